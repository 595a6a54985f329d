/*
 * Login data: password and phoneNo must be given, while the device fields stay mutable and default
 * to empty.
 */
package com.meldetia.user.network.request

data class LoginRequest(
        val name: String = "",
        val password: String,
        val phoneNo: String,
        var deviceToken: String = "",
        var deviceType: String = "")
