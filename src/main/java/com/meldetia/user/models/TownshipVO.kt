/*
 * Township record with a name, nrcName and townShipId, which defaults to -1.
 */
package com.meldetia.user.models

data class TownshipVO(

        val name: String = "",
        val nrcName: String = "",
        val townShipId: Int = -1

)
