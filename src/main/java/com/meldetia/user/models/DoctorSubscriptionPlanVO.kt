/*
 * Immutable plan record pairing numeric point and hour values with separate text fields, numbers
 * defaulting to -1.
 */
package com.meldetia.user.models

data class DoctorSubscriptionPlanVO (val id : Int = -1, val name: String = "", val point: Int = -1, val pointText: String = "", val totalHours: Int = -1, val totalHoursText: String = "")
