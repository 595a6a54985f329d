/*
 * An immutable file entry whose five fields must all be supplied, since none has a default.
 */
package com.meldetia.user.models

data class MedicalCheckUpFileVO(
    val fileType: Int,
    val fileURL: String,
    val id: Int,
    val medicalCheckupHistoryId: Int,
    val remark: String
)
