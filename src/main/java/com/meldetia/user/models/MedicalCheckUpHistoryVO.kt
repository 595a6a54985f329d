/*
 * Holds one mutable checkup record with its list of files.
 */
package com.meldetia.user.models

/**
 * Ids default to -1 and text to empty, so the record can be built with no arguments.
 */
data class MedicalCheckUpHistoryVO(
    var id: Int = -1,
    var customerId: Int = -1,
    var description: String = "",
    var attachment: String = "",
    var checkupDate: String = "",
    var createdTime: String = "",
    var updatedTime: String = "",
    var forPagination: Boolean = false,
    var medicalCheckupFiles: List<MedicalCheckUpFileVO> = java.util.ArrayList()
)
