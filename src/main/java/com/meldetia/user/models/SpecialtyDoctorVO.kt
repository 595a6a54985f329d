/*
 * Holds one doctor's profile, availability, consultation points and time slots as a single
 * immutable-by-default record. Only doctorId, specialty and showOnlineAppointment can be
 * reassigned after construction.
 */
package com.meldetia.user.models

/**
 * Every parameter has a default, so any can be omitted: strings start empty, integers at -1, lists
 * empty and showOnlineAppointment false. As a data class it compares by all these values.
 */
data class SpecialtyDoctorVO (
    val biography: String="",
    val bookingMode: Int=-1,
    val channelId: String="",
    val chatAvailable: Int=-1,
    val chatAvailableDesc: String="",
    val contactType: Int=-1,
    var doctorId: Int=-1,
    val doctorLicense: String="",
    val doctorSubscriptionplan: List<DoctorSubscriptionPlanVO> = ArrayList(),
    val education: String="",
    val gender: Int=-1,
    val genderDesc: String="",
    val isOffLine: Int=-1,
    val isOffLineDesc: String="",
    val name: String="",
    val phoneNo: String="",
    val pointPerHour: Int=-1,
    val pointPerHourText: String="",
    val premiumDoctor: Int=-1,
    val profilePhoto: String="",
    val quickBloxId: String="",
    val timeSlot: List<TimeSlotVO> = ArrayList(),
    val videoAvailable: Int=-1,
    val videoAvailableDesc: String="",
    val videoConsultationPoint: Int=-1,
    val videoConsultationPointText: String="",
    var specialty:String="",
    var showOnlineAppointment: Boolean = false
)
