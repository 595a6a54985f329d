/*
 * Carries doctor filter fields, with integers defaulting to -1 and name to empty.
 */
package com.meldetia.user.network.request

data class SpecialtyDoctorRequest(
        val contactType: Int = -1,
        val premiumDoctor: Int = -1,
        val specialtyId: Int = -1,
    val name: String = ""
)
