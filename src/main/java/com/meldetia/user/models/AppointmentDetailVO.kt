package com.meldetia.user.models

/**
 * One booking as the detail screen shows it. An empty medicalCheckupLink hides the link to the
 * check-up results; showCancelAppointButton shows the cancel button.
 */
data class AppointmentDetailVO(
    var videoConsultantId: Int = 0,
    var doctorName: String = "",
    var doctorEducation: String = "",
    var meetingDate: String = "",
    var meetingTime: String = "",
    var appointmentNote: String = "",
    var patientRemark: String = "",
    var statusDesc: String = "",
    var medicalCheckupLink: String = "",
    var showCancelAppointButton: Boolean = false
)
