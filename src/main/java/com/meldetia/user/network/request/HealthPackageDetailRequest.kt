/*
 * Names a health package by id, which is -1 when omitted.
 */
package com.meldetia.user.network.request

data class HealthPackageDetailRequest(
        var id: Int = -1
)
