/*
 * Carries a from date and a to date, both as plain strings.
 */
package com.meldetia.user.network.request

data class MedicalCheckUpHistoryRequest(
    val fromDate: String,
    val toDate: String
    )
