/*
 * Holds one specialty category as mutable fields; since every field has a default, a no-argument
 * constructor exists.
 */
package com.meldetia.user.models

/**
 * The generated equals and hashCode compare all eight properties, so two otherwise equal
 * categories differ when only selected differs.
 */
data class SpecialtyCategoryVO(
    var specialtyId: Int = -1,
    var name: String = "",
    var chatAvailable: Int = -1,
    var chatAvailableDesc: String = "",
    var icon: String = "",
    var videoAvailable: Int = -1,
    var videoAvailableDesc: String = "",
    var selected: Boolean = false
)
