/*
 * Immutable record whose Long time fields default to 0 while id and status default to -1.
 */
package com.meldetia.user.models

data class FacilityVO(
    val createdTime: Long = 0,
    val icon: String = "",
    val id: Int = -1,
    val name: String = "",
    val status: Int = -1,
    val updatedTime: Long = 0
)
