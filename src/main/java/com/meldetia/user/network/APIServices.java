/*
 * Retrofit interface that maps each method to one backend endpoint; the paths are resolved against
 * the base URL the Retrofit instance is built with. A method returns a Call that sends nothing
 * until execute or enqueue is invoked, and a Call can run only once; RoomFragment therefore
 * requests a new getRoomList Call on each resume. Request objects marked @Body are turned into the
 * HTTP body by the converter registered with Retrofit, and the response JSON is decoded into the
 * declared response type.
 */
package com.meldetia.user.network;

import com.meldetia.user.network.request.AppointmentCancelRequest;
import com.meldetia.user.network.request.AppointmentDetailRequest;
import com.meldetia.user.network.request.AppointmentHistoryRequest;
import com.meldetia.user.network.request.BookingAppointmentRequest;
import com.meldetia.user.network.request.ChangePasswordRequest;
import com.meldetia.user.network.request.CustomerUpdateRequest;
import com.meldetia.user.network.request.DoctorDetailRequest;
import com.meldetia.user.network.request.DoctorTimeSlotRequest;
import com.meldetia.user.network.request.EmptyRequest;
import com.meldetia.user.network.request.ForgotPasswordValidateRequest;
import com.meldetia.user.network.request.ForgotPasswordVerifyWithOTPRequest;
import com.meldetia.user.network.request.HealthPackageDetailRequest;
import com.meldetia.user.network.request.LoginRequest;
import com.meldetia.user.network.request.MedicalCheckUpHistoryRequest;
import com.meldetia.user.network.request.NotificationDetailRequest;
import com.meldetia.user.network.request.NotificationRequest;
import com.meldetia.user.network.request.RoomDetailRequest;
import com.meldetia.user.network.request.SignUpRequest;
import com.meldetia.user.network.request.SpecialtyCategoryRequest;
import com.meldetia.user.network.request.SpecialtyDoctorRequest;
import com.meldetia.user.network.request.TownshipByStateIDRequest;
import com.meldetia.user.network.response.AppointmentDetailResponse;
import com.meldetia.user.network.response.AppointmentHistoryResponse;
import com.meldetia.user.network.response.BookingAppointmentResponse;
import com.meldetia.user.network.response.DoctorDetailResponse;
import com.meldetia.user.network.response.DoctorTimeSlotResponse;
import com.meldetia.user.network.response.FeaturePreloadResponse;
import com.meldetia.user.network.response.HealthHotlineResponse;
import com.meldetia.user.network.response.HealthPackageDetailResponse;
import com.meldetia.user.network.response.HealthPackageResponse;
import com.meldetia.user.network.response.HomeResponse;
import com.meldetia.user.network.response.LoginResponse;
import com.meldetia.user.network.response.MedicalCheckUpHistoryResponse;
import com.meldetia.user.network.response.NotificationDetailResponse;
import com.meldetia.user.network.response.NotificationResponse;
import com.meldetia.user.network.response.RegisterPreloadResponse;
import com.meldetia.user.network.response.RoomDetailResponse;
import com.meldetia.user.network.response.RoomResponse;
import com.meldetia.user.network.response.ShareAppResponse;
import com.meldetia.user.network.response.SpecialtyCategoryResponse;
import com.meldetia.user.network.response.SpecialtyDoctorResponse;
import com.meldetia.user.network.response.SuccessResponse;
import com.meldetia.user.network.response.TownshipResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface APIServices {
    /**
     * Paths have no leading slash, so Retrofit appends them to the base URL's path; that base URL
     * must end in "/" for Retrofit to accept it.
     */
    @POST("customer/cancel-booking")
    Call<SuccessResponse> appointmentCancel(@Body AppointmentCancelRequest request);

    @POST("booking/booking")
    Call<BookingAppointmentResponse> bookingAppointment(@Body BookingAppointmentRequest request);

    @POST("customer/change-password")
    Call<SuccessResponse> changePassword(@Body ChangePasswordRequest request);

    /**
     * The request object carries all lookup parameters in the JSON body, not in query parameters,
     * as it does for every POST here.
     */
    @POST("booking/timeList")
    Call<DoctorTimeSlotResponse> doctorTimeSlot(@Body DoctorTimeSlotRequest request);

    /**
     * The OTP request step yields only a SuccessResponse, while the matching verify endpoint below
     * returns a LoginResponse.
     */
    @POST("otp/request")
    Call<SuccessResponse> forgotPasswordValidate(@Body ForgotPasswordValidateRequest request);

    @POST("otp/verify-customer-forgot-password-otp")
    Call<LoginResponse> forgotPasswordVerifyWithOTP(@Body ForgotPasswordVerifyWithOTPRequest request);

    @POST("customer/video-consultant/booking-detail")
    Call<AppointmentDetailResponse> getAppointmentDetail(@Body AppointmentDetailRequest request);

    @POST("customer/video-consultant/booking-list")
    Call<AppointmentHistoryResponse> getAppointmentHistory(@Body AppointmentHistoryRequest request);

    @POST("customer/profile-info")
    Call<LoginResponse> getCustomerDetail(@Body EmptyRequest request);

    @POST("customer/update-profile")
    Call<LoginResponse> getCustomerUpdate(@Body CustomerUpdateRequest request);

    @POST("doctor/doctor-detail")
    Call<DoctorDetailResponse> getDoctorDetail(@Body DoctorDetailRequest request);

    @GET("hotlines")
    Call<HealthHotlineResponse> getHealthHotline();

    @POST("health/medical-package-detail")
    Call<HealthPackageDetailResponse> getHealthPackageDetail(@Body HealthPackageDetailRequest request);

    @POST("health/medical-package-list")
    Call<HealthPackageResponse> getHealthPackageList();

    @POST("customer/home")
    Call<HomeResponse> getHomeData();

    @POST("customer/medical-checkup-history")
    Call<MedicalCheckUpHistoryResponse> getMedicalCheckUpHistory(@Body MedicalCheckUpHistoryRequest request);

    @POST("notification/notification-list")
    Call<NotificationResponse> getNotification(@Body NotificationRequest request);

    @POST("notification/notification-detail")
    Call<NotificationDetailResponse> getNotificationDetail(@Body NotificationDetailRequest request);

    @POST("room/room-detail")
    Call<RoomDetailResponse> getRoomDetail(@Body RoomDetailRequest request);

    /**
     * Called from RoomFragment.onResume through the view model. The RoomResponse data list then
     * feeds the room adapter.
     */
    @POST("room/room-list")
    Call<RoomResponse> getRoomList();

    @POST("customer/share-app")
    Call<ShareAppResponse> getShareApp();

    @POST("customer/doctor-list")
    Call<SpecialtyDoctorResponse> getSpecialtyDoctorBySpecialtyId(@Body SpecialtyDoctorRequest request);

    @POST("customer/townships")
    Call<TownshipResponse> getTownshipByStateID(@Body TownshipByStateIDRequest request);

    @POST("customer/login")
    Call<LoginResponse> login(@Body LoginRequest request);

    /**
     * Takes the same EmptyRequest type as getCustomerDetail, so a change to that class alters both
     * request bodies.
     */
    @POST("customer/logout")
    Call<SuccessResponse> logout(@Body EmptyRequest request);

    @GET("common/preload/features")
    Call<FeaturePreloadResponse> preloadFeature();

    @GET("customer/preloadRegister")
    Call<RegisterPreloadResponse> preloadRegister();

    /**
     * signUp, signUpValidate and signUpWithOTP share SignUpRequest. Changing its fields changes
     * all three request bodies, while their response types differ.
     */
    @POST("customer/register")
    Call<LoginResponse> signUp(@Body SignUpRequest request);

    @POST("customer/validate-customer-register")
    Call<SuccessResponse> signUpValidate(@Body SignUpRequest request);

    @POST("customer/verify-otp-register-customer")
    Call<LoginResponse> signUpWithOTP(@Body SignUpRequest request);

    /**
     * Returns SpecialtyCategoryResponse, decoded by the same converter as every other response
     * type here.
     */
    @POST("customer/specialty/list")
    Call<SpecialtyCategoryResponse> specialtyCategory(@Body SpecialtyCategoryRequest request);
}
