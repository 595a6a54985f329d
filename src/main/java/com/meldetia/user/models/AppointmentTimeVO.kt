/*
 * Holds a time string with a mutable flag that starts false, so new instances begin unset.
 */
package com.meldetia.user.models

data class AppointmentTimeVO (var alreadyBook : Boolean = false, var time : String = "")
