/*
 * Gathers sign-up fields in one object, and every field has a default of either an empty string or
 * -1, so callers may leave out any of them.
 */
package com.meldetia.user.network.request

data class SignUpRequest(
        val confirmPassword: String = "",
        val dateOfBirth: String = "",
        val deviceToken: String = "",
        var deviceType: String = "",
        val email: String = "",
        val gender: Int = -1,
        val name: String = "",
        val password: String = "",
        val phoneNo: String = "",
        val profilePhoto: String = "",
        val signUpType: Int = -1,
        val nrcStateId: Int = -1,
        val nrcTownshipId: Int = -1,
        val nrcType: Int = -1,
        val nrcNumber: String = "",
        val certificateNo: String = "",
        var otpNo: String = "",
        var referredByCode: String = ""

)
