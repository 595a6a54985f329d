/*
 * Like RoomDetailVO minus facilityList, but every field is var and can be reassigned.
 */
package com.meldetia.user.models

data class RoomRateVO(
    var id: Int = -1,
    var name: String = "",
    var price: Double = 0.0,
    var priceDesc: String = "",
    var image: String = "",
    var status: Int = -1,
    var createdTime: Long = 0,
    var updatedTime: Long = 0
)
