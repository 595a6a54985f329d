/*
 * Groups the lists and customer records for one home screen into a single mutable value.
 */
package com.meldetia.user.models

/**
 * Lists default to empty; only customerInfoVO may be null.
 */
data class HomeVO(
    var bannerImageList: List<BannerVO> = ArrayList(),
    var customerInfoVO: CustomerInfoVO? = null,
    var hospitalBannerImageList: List<BannerVO> = ArrayList(),
    var medicalPackageList: List<MedicalPackageVO> = ArrayList(),
    var roomList: List<RoomRateVO> = ArrayList(),
    var hospitalList: List<DoctorScheduleVO> = ArrayList(),
    var customerInfo: UserVO = UserVO(),
    var topicList: List<String> = ArrayList()
)
