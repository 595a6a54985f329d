/*
 * Receiving side for room data: an implementer gets a room's detail, the room list or a BaseError,
 * each through its own method with the parsed object.
 */
package views;

import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.response.RoomDetailResponse;
import com.meldetia.user.network.response.RoomResponse;

/**
 * Results of RoomDetailViewModel (RoomDetailCallback): room detail, room list and the
 * force-update error.
 */
public interface RoomDetailView extends BaseView {
    void onRoomDetail(RoomDetailResponse roomDetailResponse);

    void onRoomList(RoomResponse roomResponse);

    void onError(BaseError baseError);
}
