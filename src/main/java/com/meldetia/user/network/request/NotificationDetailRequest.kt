/*
 * Wraps one integer notification id in a request object.
 */
package com.meldetia.user.network.request

data class NotificationDetailRequest(
    val notificationId: Int
)
