package views;

import com.meldetia.user.network.base.BaseError;
import com.meldetia.user.network.response.LoginResponse;

/**
 * Results of CustomerDetailViewModel (CustomerDetailCallback): customer detail, customer update and the
 * force-update error (error code "10").
 */
public interface LoginView extends BaseView {
    void onCustomerDetail(LoginResponse loginResponse);

    void onLogin(LoginResponse loginResponse);

    void showBaseError(BaseError baseError);
}
