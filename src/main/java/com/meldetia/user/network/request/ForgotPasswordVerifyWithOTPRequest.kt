/*
 * Bundles the phone number, the one-time code, and the new password with its confirmation.
 */
package com.meldetia.user.network.request

data class ForgotPasswordVerifyWithOTPRequest(
        var confirmPassword: String = "",
        var otpNo: String = "",
        var password: String = "",
        var phoneNo: String = ""
)
