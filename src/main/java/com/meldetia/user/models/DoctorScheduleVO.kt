/*
 * Mutable schedule entry whose properties can be reassigned after construction; the integer id
 * defaults to -1 and every string defaults to empty.
 */
package com.meldetia.user.models

data class DoctorScheduleVO (
        var id: Int = -1,
        var image: String = "",
        var name: String = "",
        var speciality: String = "",
        var scheduleDate: String = "",
        var scheduleTime: String = "")
