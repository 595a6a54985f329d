/*
 * Read-only room fields plus a var, mutable facilityList; each instance made without one gets its
 * own empty list.
 */
package com.meldetia.user.models

data class RoomDetailVO(
    val createdTime: Long = 0,
    val id: Int = -1,
    val image: String = "",
    val name: String = "",
    val price: Double = 0.0,
    val priceDesc: String = "",
    val status: Int = -1,
    val updatedTime: Long = 0,
    var facilityList: MutableList<FacilityVO> = mutableListOf()
)
