/*
 * Immutable patient record; with no arguments it holds empty strings and patientId -1.
 */
package com.meldetia.user.models

data class PatientVO(
    val channelId: String = "",
    val groupId: String = "",
    val name: String = "",
    val password: String = "",
    val patientId: Int = -1
)
