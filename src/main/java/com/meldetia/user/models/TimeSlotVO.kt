/*
 * Time slot record where alreadyBook is the only field that can still change after construction.
 */
package com.meldetia.user.models

data class TimeSlotVO(

        val dayNumber: Int = -1,
        val dayText: String = "",
        val endTime: String = "",
        val id: Int = -1,
        val startTime: String = "",
        val timeSlotText: String = "",
        var alreadyBook: Boolean = false

)
