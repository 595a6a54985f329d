/*
 * Immutable id, title and description record, with a default for every field.
 */
package com.meldetia.user.models

data class HealthPackageTCVO(
    val id: Int = -1,
    val title: String = "",
    val description: String = ""
)
