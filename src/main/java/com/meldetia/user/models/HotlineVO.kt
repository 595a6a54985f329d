/*
 * Pairs contextTitle with a list of contact numbers, both empty by default.
 */
package com.meldetia.user.models

data class HotlineVO(
    var contextTitle: String = "",
    var contactNumbers: List<String> = ArrayList()
)
