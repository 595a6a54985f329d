/*
 * Carries a state ID for a township lookup, defaulting to -1.
 */
package com.meldetia.user.network.request

data class TownshipByStateIDRequest(
    val stateId: Int = -1,
)
