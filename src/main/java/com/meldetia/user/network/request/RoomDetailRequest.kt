/*
 * Carries one room id, which defaults to -1 when not given.
 */
package com.meldetia.user.network.request

data class RoomDetailRequest(val id: Int = -1)
