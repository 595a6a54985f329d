/*
 * Change-password body with three string fields, each optional at construction.
 */
package com.meldetia.user.network.request

data class ChangePasswordRequest(

        val confirmPassword: String = "",
        val oldPassword: String = "",
        val password: String = ""

)
