/*
 * Booking request where date, doctorId and time are required, while hospitalId and patientRemark
 * are optional.
 */
package com.meldetia.user.network.request

data class BookingAppointmentRequest(

        val date: String,
        val doctorId: Int,
        var hospitalId: String = "",
        val time: String,
        var patientRemark: String = ""

)
