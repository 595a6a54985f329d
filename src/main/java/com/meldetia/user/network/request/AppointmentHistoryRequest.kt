/*
 * Paged history query; fromDate and toDate are optional and stay reassignable after construction.
 */
package com.meldetia.user.network.request

data class AppointmentHistoryRequest(

        val pageNo: Int,
        val status: Int,
        var fromDate: String = "",
        var toDate: String = ""

)
