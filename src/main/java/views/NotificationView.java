/*
 * Receiving side for notification results: an implementer gets one notification's detail or the
 * whole notification list, each as its parsed response.
 */
package views;

import com.meldetia.user.network.response.NotificationDetailResponse;
import com.meldetia.user.network.response.NotificationResponse;

/**
 * Results of NotificationViewModel (NotificationCallback).
 */
public interface NotificationView extends BaseView {
    void onNotificationDetail(NotificationDetailResponse notificationDetailResponse);

    void onNotifications(NotificationResponse notificationResponse);
}
