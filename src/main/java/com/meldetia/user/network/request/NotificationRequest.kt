/*
 * Carries one integer page number for notification requests.
 */
package com.meldetia.user.network.request

data class NotificationRequest(
    val pageNo: Int
)
