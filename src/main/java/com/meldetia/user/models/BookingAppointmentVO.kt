/*
 * Holds one video booking appointment as an immutable value: the customer, doctor and patient
 * taking part, the meeting's date and time strings, status codes with their descriptions, timer
 * values, and the Zoom meeting and SDK key fields, with no logic of its own.
 */
package com.meldetia.user.models

/**
 * Equality, hashCode, copy and toString cover all forty constructor properties. None has a default
 * or a nullable type, so every value must be supplied when an instance is built.
 */
data class BookingAppointmentVO(
    val accessCode: String,
    val alarmNotify: Int,
    val alarmTitle: String,
    val callingTimer: Int,
    val customerId: Int,
    val customerJoinMeetingTime: String,
    val customerName: String,
    val customerQbId: String,
    val doctorChannelId: String,
    val doctorId: Int,
    val doctorJoinMeetingTime: String,
    val doctorName: String,
    val doctorQbId: String,
    val meetingDate: String,
    val meetingDurationText: String,
    val meetingRoomName: String,
    val meetingTime: String,
    val meetingTitle: String,
    val meetingToken: String,
    val patientChannelId: String,
    val patientId: Int,
    val providerType: Int,
    val providerTypeDesc: String,
    val remark: String,
    val showStartBtn: Boolean,
    val specialtyName: String,
    val status: Int,
    val statusDesc: String,
    val timerMinutes: Int,
    val timerSeconds: Int,
    val uniqueId: String,
    val videoBookingType: Int,
    val videoBookingTypeDesc: String,
    val videoConsultantId: Int,
    val zoomAppKey: String,
    val zoomAppSecret: String,
    val zoomMeetingId: String,
    val zoomMeetingPassword: String,
    val zoomSDKKey: String,
    val zoomSDKSecret: String
)
