/*
 * Immutable notification record whose defaults give empty strings and -1 for notiType and
 * notificationId when nothing is supplied.
 */
package com.meldetia.user.models

data class NotificationVO(
    val createdTime: String = "",
    val description: String = "",
    val image: String = "",
    val message: String = "",
    val notiType: Int = -1,
    val notiTypeDesc: String = "",
    val notificationId: Int = -1,
    val sound: String = "",
    val title: String = ""
)
