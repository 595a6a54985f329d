/*
 * Carries a screen type as a mutable integer that defaults to 1.
 */
package com.meldetia.user.network.request

data class SpecialtyCategoryRequest(
    var screenType: Int = 1
)
