/*
 * Holds the list of states and the list of NRC types, both defaulting to empty.
 */
package com.meldetia.user.network.response

import com.meldetia.user.models.NRCTypeVO
import com.meldetia.user.models.StateVO

data class RegisterPreloadResponseBody(
    var states: List<StateVO> = mutableListOf(),
    var nrcType: List<NRCTypeVO> = mutableListOf()
)
