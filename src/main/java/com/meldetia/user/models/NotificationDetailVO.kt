/*
 * Holds one notification as a read-only record; each numeric type or status field has a matching
 * text field, times are kept as plain strings, and any field left out defaults to -1 or an empty
 * string.
 */
package com.meldetia.user.models

data class NotificationDetailVO(
	val createdTime: String = "",
	val description: String = "",
	val image: String = "",
	val message: String = "",
	val notiType: Int = -1,
	val notiTypeDesc: String = "",
	val notificationId: Int = -1,
	val sendToType: Int = -1,
	val sendToTypeDesc: String = "",
	val sound: String = "",
	val status: Int = -1,
	val statusDesc: String = "",
	val title: String = "",
	val updatedTime: String = ""
)
