/*
 * Names a doctor by id; contactType is 1 when the caller omits it.
 */
package com.meldetia.user.network.request

data class DoctorDetailRequest(
        val contactType: Int = 1,
        val doctorId: Int = -1)
