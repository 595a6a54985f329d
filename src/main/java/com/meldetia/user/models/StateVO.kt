/*
 * Immutable state record whose fields fall back to -1 or empty text when omitted.
 */
package com.meldetia.user.models

data class StateVO(

        val id: Int = -1,
        val name: String = "",
        val selected: Boolean = false,
        val stateNo: Int = -1,
        val stateNoStr: String = ""

)
