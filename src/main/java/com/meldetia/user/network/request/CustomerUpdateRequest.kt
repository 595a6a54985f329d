/*
 * Holds a customer's profile fields for an update request; every field has a default, so callers
 * can pass just some of them by name.
 */
package com.meldetia.user.network.request

data class CustomerUpdateRequest(
        val dateOfBirth: String = "",
        val email: String = "",
        val gender: Int = -1,
        val name: String = "",
        val profilePhoto: String = "",
        val nrcStateId: Int = -1,
        val nrcTownshipId: Int = -1,
        val nrcType: Int = -1,
        val nrcNumber: String = ""
)
