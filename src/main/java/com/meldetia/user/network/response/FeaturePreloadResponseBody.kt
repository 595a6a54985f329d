/*
 * Holds preload values: a list of image strings, six URL strings and one flag. Each field is
 * mutable and defaults to empty or false.
 */
package com.meldetia.user.network.response

data class FeaturePreloadResponseBody(
    var featureImages: MutableList<String> = mutableListOf(),
    var privacyPolicyUrl: String = "",
    var termAndConditionUrl: String = "",
    var aboutUsUrl: String = "",
    var userGuideUrl: String = "",
    var helpCenterUrl: String = "",
    var faqUrl: String = "",
    var showMedicalCheckUpHistory : Boolean = false
)
