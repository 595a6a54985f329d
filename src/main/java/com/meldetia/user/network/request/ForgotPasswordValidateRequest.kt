/*
 * Carries the phone number for a password-reset check in one mutable field.
 */
package com.meldetia.user.network.request

data class ForgotPasswordValidateRequest(
        var phoneNo: String = ""
)
