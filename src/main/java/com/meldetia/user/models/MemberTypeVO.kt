/*
 * Holds one member type as a read-only record; any argument left out defaults to -1 or an empty
 * string.
 */
package com.meldetia.user.models

data class MemberTypeVO(
	val icon: String = "",
	val id: Int = -1,
	val name: String = "",
	val status: Int = -1
)
