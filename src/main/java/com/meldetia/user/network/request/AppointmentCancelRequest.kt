/*
 * Request body pairing a cancel reason with a videoConsultantId; neither has a default.
 */
package com.meldetia.user.network.request

data class AppointmentCancelRequest(

        val cancelReason: String,
        val videoConsultantId: Int

)
