/*
 * Request carrying only a videoConsultantId, which has no default and must be supplied.
 */
package com.meldetia.user.network.request

data class AppointmentDetailRequest(
        val videoConsultantId: Int

)
