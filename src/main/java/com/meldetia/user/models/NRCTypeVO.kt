/*
 * Pairs a numeric code with its text; isSelected stays null unless it is given, which is distinct
 * from false.
 */
package com.meldetia.user.models

data class NRCTypeVO(
	val code: Int = -1,
	val desc: String = "",
	val isSelected: Boolean? = null
)
