/*
 * Mutable record grouping a title and description with a growable list of hotlines.
 */
package com.meldetia.user.models

data class HealthHotlineVO (
    var title: String = "",
    var desctiption: String = "",
    var hotlines: MutableList<HotlineVO> = mutableListOf()
)
