// Part of the stand-in of the app's API server (a local fake for development and tests, not the
// real server). Plain data classes for the seed file and the JSON the stand-in sends; field names
// are the JSON names the app reads. Defaults make every field present in the answers; transient
// fields are read from the seed file only and never sent.
package apistub;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Plain mutable data holders with package-private fields and no logic of their own, apart from
 * Booking, whose status is either BOOKED or CANCELLED. Store fills these holders from the seed
 * through Gson and then derives the fields the seed leaves out, such as a doctor's time slots from
 * its schedules, an account's dates and ages, and notification times. Booking.done() counts a
 * booking as done only while it is live and its slot's start time, as read by Store.startOf, is
 * before the current time.
 */
final class Models {
    private Models() {
    }

    static final class State {
        int id, stateNo;
        String name = "", stateNoStr = "";
        boolean selected;
        transient List<Township> townships = new ArrayList<>();
    }

    static final class Township {
        String name = "", nrcName = "";
        int townShipId;
    }

    static final class NrcType {
        int code;
        String desc = "";
        Boolean isSelected = false;
    }

    static final class MemberType {
        String icon = "", name = "";
        int id, status = 1;
    }

    static final class Specialty {
        int specialtyId, chatAvailable = 0, videoAvailable = 1;
        String name = "", icon = "", chatAvailableDesc = "Not available", videoAvailableDesc = "Available";
        boolean selected;
    }

    static final class SubscriptionPlan {
        int id, point, totalHours;
        String name = "", pointText = "", totalHoursText = "";
    }

    static final class TimeSlot {
        int id, dayNumber;
        String dayText = "", startTime = "", endTime = "", timeSlotText = "";
        boolean alreadyBook;
    }

    /** Weekly schedule in the seed: every label on every listed day (1 = Sunday .. 7 = Saturday). */
    static final class Schedule {
        List<Integer> days = new ArrayList<>();
        List<String> times = new ArrayList<>();
    }

    static final class Doctor {
        int doctorId, gender = 1, bookingMode = 1, contactType = 2, premiumDoctor = 1, isOffLine = 0;
        int chatAvailable = 0, videoAvailable = 1, pointPerHour, videoConsultationPoint;
        String name = "", genderDesc = "", specialty = "", education = "", biography = "", doctorLicense = "";
        String phoneNo = "", profilePhoto = "", channelId = "", quickBloxId = "", isOffLineDesc = "Online";
        String chatAvailableDesc = "Not available", videoAvailableDesc = "Available";
        String pointPerHourText = "", videoConsultationPointText = "";
        boolean showOnlineAppointment = true;
        List<SubscriptionPlan> doctorSubscriptionplan = new ArrayList<>();
        List<TimeSlot> timeSlot = new ArrayList<>();
        transient int specialtyId;
        transient List<Schedule> schedule = new ArrayList<>();
    }

    static final class Terms {
        int id;
        String title = "", description = "";
    }

    static final class HealthPackage {
        int id, categoryId, status = 1;
        long createdTime, updatedTime;
        double price, originalPrice;
        String name = "", categoryDesc = "", image = "", description = "", shortDescription = "", hightlight = "";
        String discountText = "", priceText = "", originalPriceText = "";
        Terms tc = new Terms();
    }

    static final class Facility {
        int id, status = 1;
        long createdTime, updatedTime;
        String name = "", icon = "";
    }

    static final class Room {
        int id, status = 1;
        long createdTime, updatedTime;
        double price;
        String name = "", image = "", priceDesc = "";
        List<Facility> facilityList = new ArrayList<>();
    }

    static final class Banner {
        int bannerImageId, autoRotateRate = 5;
        String image = "";
    }

    static final class Preload {
        List<String> featureImages = new ArrayList<>();
        String privacyPolicyUrl = "", termAndConditionUrl = "", aboutUsUrl = "", userGuideUrl = "";
        String helpCenterUrl = "", faqUrl = "";
        boolean showMedicalCheckUpHistory = true;
    }

    static final class HotlineGroup {
        String contextTitle = "";
        List<String> contactNumbers = new ArrayList<>();
    }

    static final class Hotlines {
        String title = "", desctiption = "";
        List<HotlineGroup> hotlines = new ArrayList<>();
    }

    static final class Notification {
        int notificationId, notiType = 1, sendToType = 1, status = 1;
        String title = "", message = "", description = "", image = "", sound = "default";
        String notiTypeDesc = "General", sendToTypeDesc = "All users", statusDesc = "Active";
        String createdTime = "", updatedTime = "";
        transient int daysAgo;
    }

    static final class AppUpdate {
        String message = "", playStoreUrl = "", huaweiAppStoreUrl = "", webLinkUrl = "";
    }

    static final class CheckupFile {
        int id, medicalCheckupHistoryId, fileType = 1;
        String fileURL = "", remark = "";
    }

    static final class Checkup {
        int id, customerId;
        String description = "", attachment = "", checkupDate = "", createdTime = "", updatedTime = "";
        boolean forPagination;
        List<CheckupFile> medicalCheckupFiles = new ArrayList<>();
        transient int monthsAgo;
        transient int day = 1;
    }

    /** The app's user object (login, profile, home). */
    static final class User {
        int customerId, age, gender, customerType = 1, isNewUser, patientCount, point, signUpType = 1, status = 1;
        int nrcStateId = -1, nrcTownshipId = -1, nrcType = -1, memberTypeId;
        boolean isCreateAablePatient;
        String name = "", phoneNo = "", email = "", password = "", sessionId = "", uniqueId = "";
        String genderDesc = "", dateOfBirth = "", dateOfBirthUI = "", profilePhoto = "", countryCode = "95";
        String customerTypeDesc = "Customer", signUpTypeDesc = "Phone", statusDesc = "Active", pointText = "0 Points";
        String createdTime = "", updatedTime = "", deviceToken = "", deviceTypeDesc = "";
        String applozicAppId = "", channelId = "", groupId = "", qbId = "", facebookId = "", fbProfileUrl = "";
        String fcmTopic = "", fcmTopic_ios = "", onDoctorSubscriptionExpire = "";
        String termAndConditionLink = "", userGuidLink = "", welcomeMessage = "", welcomeTile = "";
        String qrImage = "", qrCodeValue = "", certificateNo = "", cpinumber = "", nrcNumber = "", fullNRC = "";
        MemberType memberType = new MemberType();
    }

    /** A seeded booking: placed on this day of the month monthsAgo, or the next day the doctor works. */
    static final class SeedBooking {
        int dayOfMonth = 1, monthsAgo, doctorId, slot;
        String remark = "", medicalCheckupLink = "";
        boolean cancelled;
    }

    static final class Account {
        String password = "", referralCode = "", referredByCode = "";
        User profile = new User();
        List<Checkup> checkups = new ArrayList<>();
        List<SeedBooking> bookings = new ArrayList<>();
    }

    static final class Booking {
        static final int BOOKED = 1, CANCELLED = 2;
        int videoConsultantId, customerId, doctorId, status = BOOKED;
        LocalDate date;
        String uniqueId = "", time = "", patientRemark = "", cancelReason = "", medicalCheckupLink = "";

        boolean live() {
            return status == BOOKED;
        }

        /** Booked and its time has passed. */
        boolean done() {
            return live() && date.atTime(Store.startOf(time)).isBefore(LocalDateTime.now());
        }

        String statusDesc() {
            return live() ? "Booked" : "Cancelled";
        }
    }

    /** The app's booking and appointment-history object; the booking answer ignores the extra fields. */
    static final class Appointment {
        int videoConsultantId, customerId, patientId, doctorId, status, alarmNotify, callingTimer;
        int meetingStartDay, meetingStartHour, meetingStartMinute, timerMinutes, timerSeconds;
        int providerType = 1, videoBookingType = 1;
        boolean showCallButton, showCancelButton, showStartBtn;
        String uniqueId = "", statusDesc = "", meetingDate = "", meetingTime = "", meetingDurationText = "";
        String meetingTitle = "", meetingRoomName = "", meetingToken = "", remark = "", alarmTitle = "";
        String customerName = "", customerQbId = "", customerJoinMeetingTime = "", patientChannelId = "";
        String doctorName = "", doctorQbId = "", doctorChannelId = "", doctorJoinMeetingTime = "", specialtyName = "";
        String providerTypeDesc = "Video consultation", videoBookingTypeDesc = "Appointment", accessCode = "";
        String supportChannelId = "", supportChatTitle = "";
        String zoomAppKey = "", zoomAppSecret = "", zoomMeetingId = "", zoomMeetingPassword = "";
        String zoomSDKKey = "", zoomSDKSecret = "";
    }
}
