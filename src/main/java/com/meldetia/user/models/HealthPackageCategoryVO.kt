/*
 * Immutable record of one package category; every field has a default, so it can be built with no
 * arguments.
 */
package com.meldetia.user.models

data class HealthPackageCategoryVO(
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
    val updatedTime: Long = 0
)
