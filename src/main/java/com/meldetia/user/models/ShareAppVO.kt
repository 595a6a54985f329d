/*
 * Mutable referral record; defaults are customerId -1, refferalCount 0 and empty strings.
 */
package com.meldetia.user.models

data class ShareAppVO(
    var customerId: Int = -1,
    var referralCode: String = "",
    var refferalCount: Int = 0,
    var overview: String = ""
)
