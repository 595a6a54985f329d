/*
 * Holds the same fields as HealthPackageCategoryVO, plus pricing display text and a nested
 * HealthPackageTCVO. Only originalPrice, priceText and originalPriceText are var, so those three
 * can be set after construction.
 */
package com.meldetia.user.models

/**
 * tc defaults to a new empty HealthPackageTCVO, so it is never null.
 */
data class HealthPackageVO(
    val categoryDesc: String = "",
    val categoryId: Int = -1,
    val createdTime: Long = 0,
    val description: String = "",
    val id: Int = -1,
    val image: String = "",
    val name: String = "",
    val price: Double = 0.0,
    val shortDescription: String = "",
    val status: Int = -1,
    val updatedTime: Long = 0,
    var originalPrice: Double = 0.0,
    val hightlight: String = "",
    val discountText: String = "",
    var priceText: String = "",
    var originalPriceText: String = "",
    val tc: HealthPackageTCVO = HealthPackageTCVO()
)
