/*
 * Asks for a doctor's time slots; doctorId is required, and every field stays mutable.
 */
package com.meldetia.user.network.request

data class DoctorTimeSlotRequest(
        var doctorId: Int,
        var dayNumber: Int = -1,
        var date: String = ""
)
