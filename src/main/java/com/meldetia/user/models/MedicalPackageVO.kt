/*
 * Holds one medical package as a mutable data class; numeric prices sit beside separate text
 * fields, and every property has a default, so it can be built without arguments.
 */
package com.meldetia.user.models

data class MedicalPackageVO(
    var id: Int = -1,
    var name: String = "",
    var price: Double = 0.0,
    var priceDesc: String = "",
    var image: String = "",
    var description: String = "",
    var shortDescription: String = "",
    var originalPrice: Double = 0.0,
    var discountText: String = "",
    var priceText: String = "",
    var originalPriceText: String = ""
)
