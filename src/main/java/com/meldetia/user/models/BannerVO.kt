/*
 * Immutable banner record; every property has a default, so Kotlin also generates a no-argument
 * constructor.
 */
package com.meldetia.user.models

data class BannerVO(
    val autoRotateRate: Int = -1,
    val bannerImageId: Int = -1,
    val image: String = "")
