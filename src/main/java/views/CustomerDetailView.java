/*
 * Callbacks of the customer detail screen: loading and updating both deliver a LoginResponse, and
 * showBaseError adds a typed error path beside BaseView's.
 */
package views;

import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.response.LoginResponse;

/**
 * Results of CustomerDetailViewModel (CustomerDetailCallback): customer detail, customer update and the
 * force-update error (error code "10").
 */
public interface CustomerDetailView extends BaseView {
    void onCustomerDetail(LoginResponse loginResponse);

    void onCustomerUpdate(LoginResponse loginResponse);

    void showBaseError(BaseError baseError);
}
