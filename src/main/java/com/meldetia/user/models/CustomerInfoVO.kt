/*
 * Immutable record of five strings, each defaulting to empty, which also allows building one with
 * no arguments.
 */
package com.meldetia.user.models

data class CustomerInfoVO (val genderDesc: String = "", val name: String = "", val phoneNo: String = "", val pointText: String = "", val qbId: String = "")
