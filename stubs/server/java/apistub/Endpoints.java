// Part of the stand-in of the app's API server (a local fake for development and tests, not the
// real server). One method per endpoint: validates the request, reads and changes the in-memory
// store, and builds the "data" the app expects. Runs under the store's lock.
package apistub;

import static apistub.ApiStandIn.GSON;

import apistub.ApiStandIn.Call;
import apistub.ApiStandIn.Failure;
import apistub.ApiStandIn.Reply;
import apistub.Models.*;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

final class Endpoints {
    static final int PAGE_SIZE = 10;
    private static final Pattern PHONE = Pattern.compile("\\+?\\d{7,15}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    private static final Pattern NRC_NUMBER = Pattern.compile("\\d{6}");

    private record Nrc(int stateId, int townshipId, int type, String number, String full) {
        static final Nrc NONE = new Nrc(-1, -1, -1, "", "");
    }

    private final Store store;

    Endpoints(Store store) {
        this.store = store;
    }

    /** The phone number as stored: spaces, dashes and brackets removed. */
    static String phone(String raw) {
        return raw == null ? "" : raw.replaceAll("[\\s()-]", "");
    }

    private static void require(boolean ok, String fieldCode, String message) {
        if (!ok) {
            throw Failure.invalid(fieldCode, message);
        }
    }

    // ---- open endpoints (no session)

    Reply preloadFeatures(Call c) {
        return Reply.of(store.seed.preload);
    }

    Reply preloadRegister(Call c) {
        JsonObject data = new JsonObject();
        data.add("states", GSON.toJsonTree(store.seed.states));
        data.add("nrcType", GSON.toJsonTree(store.seed.nrcTypes));
        return Reply.of(data);
    }

    Reply townships(Call c) {
        State state = store.state(c.number("stateId", -1));
        return Reply.of(state == null ? List.of() : state.townships);
    }

    Reply validateRegister(Call c) {
        return sendCode(signUpForm(c).profile.phoneNo, Store.Purpose.REGISTER);
    }

    Reply verifyRegister(Call c) {
        Account account = signUpForm(c);
        useCode(c, account.profile.phoneNo, Store.Purpose.REGISTER);
        return createAccount(account);
    }

    Reply register(Call c) {
        return createAccount(signUpForm(c));
    }

    Reply login(Call c) {
        String phoneNo = phone(c.text("phoneNo"));
        String password = c.text("password");
        require(!phoneNo.isEmpty(), "phoneNo", "Please enter your phone number.");
        require(!password.isEmpty(), "password", "Please enter your password.");
        Account account = store.accountByPhone(phoneNo);
        require(account != null && account.password.equals(password), "login",
                "The phone number or password is incorrect.");
        User profile = account.profile;
        if (!c.text("deviceToken").isBlank()) {
            profile.deviceToken = c.text("deviceToken");
        }
        profile.deviceTypeDesc = deviceTypeDesc(c.text("deviceType"), profile.deviceTypeDesc);
        JsonObject user = user(account, store.openSession(account));
        profile.isNewUser = 0;
        return new Reply(user, "Login successful.");
    }

    Reply requestResetCode(Call c) {
        String phoneNo = phone(c.text("phoneNo"));
        require(!phoneNo.isEmpty(), "phoneNo", "Please enter your phone number.");
        require(store.accountByPhone(phoneNo) != null, "phoneNo", "This phone number is not registered.");
        return sendCode(phoneNo, Store.Purpose.RESET_PASSWORD);
    }

    Reply resetPassword(Call c) {
        String phoneNo = phone(c.text("phoneNo"));
        Account account = store.accountByPhone(phoneNo);
        require(account != null, "phoneNo", "This phone number is not registered.");
        String password = newPassword(c);
        useCode(c, phoneNo, Store.Purpose.RESET_PASSWORD);
        account.password = password;
        return new Reply(user(account, ""), "Your password has been reset. Please log in with the new password.");
    }

    // ---- account

    Reply logout(Call c) {
        store.closeSession(c.sessionId());
        return new Reply(null, "You have been logged out.");
    }

    Reply profile(Call c) {
        return Reply.of(user(c.account(), c.sessionId()));
    }

    Reply updateProfile(Call c) {
        String name = c.text("name").trim();
        require(!name.isEmpty(), "name", "Please enter your name.");
        String email = email(c);
        int gender = gender(c);
        String dateOfBirth = dateOfBirth(c);
        Nrc nrc = nrc(c);
        User profile = c.account().profile;
        profile.name = name;
        profile.email = email;
        setGender(profile, gender);
        setBirth(profile, dateOfBirth);
        setNrc(profile, nrc);
        if (!c.text("profilePhoto").isBlank()) {
            profile.profilePhoto = photo(c.text("profilePhoto"));
        }
        profile.updatedTime = Dates.now();
        return new Reply(user(c.account(), c.sessionId()), "Your profile has been updated.");
    }

    Reply changePassword(Call c) {
        String old = c.text("oldPassword");
        require(!old.isEmpty(), "oldPassword", "Please enter your current password.");
        require(c.account().password.equals(old), "oldPassword", "The current password is incorrect.");
        String password = newPassword(c);
        require(!password.equals(old), "password", "The new password must differ from the current one.");
        c.account().password = password;
        return new Reply(null, "Your password has been changed.");
    }

    Reply shareApp(Call c) {
        Account account = c.account();
        int count = store.referralCount(account.referralCode);
        JsonObject data = new JsonObject();
        data.addProperty("customerId", account.profile.customerId);
        data.addProperty("referralCode", account.referralCode);
        data.addProperty("refferalCount", count);
        data.addProperty("overview", "Invite your friends and family with your referral code "
                + account.referralCode + ". " + count + (count == 1 ? " person has" : " people have")
                + " signed up with it so far.");
        return Reply.of(data);
    }

    Reply home(Call c) {
        User profile = c.account().profile;
        JsonArray packages = new JsonArray();
        for (HealthPackage p : store.seed.healthPackages) {
            JsonObject item = pick(p, "id", "name", "price", "image", "description", "shortDescription",
                    "originalPrice", "discountText", "priceText", "originalPriceText");
            item.addProperty("priceDesc", p.priceText);
            packages.add(item);
        }
        JsonArray schedules = new JsonArray();
        LocalDateTime now = LocalDateTime.now();
        for (Doctor doctor : store.seed.doctors) {
            JsonObject opening = nextOpening(doctor, now);
            if (opening != null) {
                schedules.add(opening);
            }
        }
        JsonObject home = new JsonObject();
        home.add("bannerImageList", GSON.toJsonTree(store.seed.banners));
        home.add("customerInfoVO", pick(profile, "genderDesc", "name", "phoneNo", "pointText", "qbId"));
        home.add("hospitalBannerImageList", GSON.toJsonTree(store.seed.hospitalBanners));
        home.add("medicalPackageList", packages);
        home.add("roomList", roomSummaries());
        home.add("hospitalList", schedules);
        home.add("customerInfo", user(c.account(), c.sessionId()));
        home.add("topicList", GSON.toJsonTree(List.of("all_users", profile.fcmTopic)));
        return Reply.of(home);
    }

    // ---- catalogue

    Reply hotlines(Call c) {
        return Reply.of(store.seed.hotlines);
    }

    Reply packages(Call c) {
        return Reply.of(store.seed.healthPackages);
    }

    Reply packageDetail(Call c) {
        int id = c.number("id", -1);
        return Reply.of(store.seed.healthPackages.stream().filter(p -> p.id == id).findFirst()
                .orElseThrow(() -> Failure.invalid("id", "This health package was not found.")));
    }

    Reply rooms(Call c) {
        return Reply.of(roomSummaries());
    }

    Reply roomDetail(Call c) {
        int id = c.number("id", -1);
        return Reply.of(store.seed.rooms.stream().filter(r -> r.id == id).findFirst()
                .orElseThrow(() -> Failure.invalid("id", "This room was not found.")));
    }

    Reply specialties(Call c) {
        return Reply.of(store.seed.specialties);
    }

    Reply doctors(Call c) {
        int specialtyId = c.number("specialtyId", -1);
        String name = c.text("name").trim().toLowerCase(Locale.ROOT);
        return Reply.of(store.seed.doctors.stream()
                .filter(d -> specialtyId <= 0 || d.specialtyId == specialtyId)
                .filter(d -> name.isEmpty() || d.name.toLowerCase(Locale.ROOT).contains(name))
                .toList());
    }

    Reply doctorDetail(Call c) {
        return Reply.of(doctor(c));
    }

    // ---- bookings

    Reply timeList(Call c) {
        Doctor doctor = doctor(c);
        LocalDate date = date(c, "date");
        int day = c.number("dayNumber", -1);
        if (day < 1 || day > 7) {
            require(date != null, "dayNumber", "Please choose a day.");
            day = Dates.dayNumber(date);
        }
        JsonArray times = new JsonArray();
        for (TimeSlot slot : Store.slotsOn(doctor, day)) {
            JsonObject time = new JsonObject();
            time.addProperty("alreadyBook", date != null && store.isTaken(doctor.doctorId, date, slot.timeSlotText));
            time.addProperty("time", slot.timeSlotText);
            times.add(time);
        }
        return Reply.of(times);
    }

    Reply book(Call c) {
        Doctor doctor = doctor(c);
        LocalDate date = date(c, "date");
        require(date != null, "date", "Please choose a date.");
        require(!date.isBefore(LocalDate.now()), "date", "Please choose today or a later date.");
        String time = c.text("time").trim();
        require(!time.isEmpty(), "time", "Please choose a time.");
        int day = Dates.dayNumber(date);
        TimeSlot slot = Store.slotsOn(doctor, day).stream()
                .filter(t -> t.timeSlotText.equalsIgnoreCase(time)).findFirst()
                .orElseThrow(() -> Failure.invalid("time",
                        doctor.name + " has no appointment at " + time + " on " + Dates.dayName(day) + "."));
        require(date.atTime(Store.startOf(slot.timeSlotText)).isAfter(LocalDateTime.now()), "time",
                "This time has already passed. Please choose a later one.");
        require(!store.isTaken(doctor.doctorId, date, slot.timeSlotText), "time",
                "This time is already booked. Please choose another one.");
        Booking booking = store.addBooking(c.account().profile.customerId, doctor.doctorId, date,
                slot.timeSlotText, c.text("patientRemark").trim());
        return new Reply(appointment(booking), "Your appointment has been booked.");
    }

    Reply bookingList(Call c) {
        List<Booking> bookings = store.bookingsOf(c.account().profile.customerId, range(c));
        return Reply.of(page(bookings, c.number("pageNo", 1)).stream().map(this::appointment).toList());
    }

    Reply bookingDetail(Call c) {
        Booking booking = ownBooking(c);
        Doctor doctor = store.doctor(booking.doctorId);
        boolean live = booking.live();
        JsonObject data = new JsonObject();
        data.addProperty("doctorName", doctor.name);
        data.addProperty("doctorEducation", doctor.education);
        data.addProperty("meetingDate", Dates.SLASH.format(booking.date));
        data.addProperty("meetingTime", booking.time);
        data.addProperty("appointmentNote", live
                ? "Please be ready for the video call a few minutes before " + booking.time.split("-")[0].trim() + "."
                : "Cancelled" + (booking.cancelReason.isEmpty() ? "." : ": " + booking.cancelReason));
        data.addProperty("patientRemark", booking.patientRemark);
        data.addProperty("statusDesc", booking.statusDesc());
        data.addProperty("medicalCheckupLink", booking.done() ? booking.medicalCheckupLink : "");
        data.addProperty("showCancelAppointButton", live);
        data.addProperty("videoConsultantId", booking.videoConsultantId);
        return Reply.of(data);
    }

    Reply cancelBooking(Call c) {
        Booking booking = ownBooking(c);
        require(booking.live(), "videoConsultantId", "This appointment is already cancelled.");
        booking.status = Booking.CANCELLED;
        booking.cancelReason = c.text("cancelReason").trim();
        return new Reply(null, "Your appointment has been cancelled.");
    }

    // ---- history and notifications

    Reply checkups(Call c) {
        Dates.Range range = range(c);
        return Reply.of(c.account().checkups.stream()
                .filter(h -> range.contains(Dates.parse(h.checkupDate)))
                .sorted(Comparator.comparing((Checkup h) -> Dates.parse(h.checkupDate)).reversed())
                .toList());
    }

    Reply notifications(Call c) {
        return Reply.of(page(store.seed.notifications, c.number("pageNo", 1)).stream()
                .map(n -> pick(n, "createdTime", "description", "image", "message", "notiType", "notiTypeDesc",
                        "notificationId", "sound", "title"))
                .toList());
    }

    Reply notificationDetail(Call c) {
        int id = c.number("notificationId", -1);
        Notification found = store.seed.notifications.stream().filter(n -> n.notificationId == id).findFirst()
                .orElseThrow(() -> Failure.invalid("notificationId", "This notification was not found."));
        return Reply.of(found);
    }

    // ---- helpers

    /** The UserVO the app stores: the profile with the caller's session id ("" = not logged in). */
    private static JsonObject user(Account account, String sessionId) {
        JsonObject user = GSON.toJsonTree(account.profile).getAsJsonObject();
        user.addProperty("sessionId", sessionId == null ? "" : sessionId);
        user.addProperty("password", "");
        return user;
    }

    /** Validates the sign-up form and builds the account from it (not stored yet). */
    private Account signUpForm(Call c) {
        String name = c.text("name").trim();
        String phoneNo = phone(c.text("phoneNo"));
        require(!name.isEmpty(), "name", "Please enter your name.");
        require(!phoneNo.isEmpty(), "phoneNo", "Please enter your phone number.");
        require(PHONE.matcher(phoneNo).matches(), "phoneNo", "Please enter a valid phone number.");
        String password = newPassword(c);
        String dateOfBirth = dateOfBirth(c);
        int gender = gender(c);
        String email = email(c);
        Nrc nrc = nrc(c);
        require(store.accountByPhone(phoneNo) == null, "phoneNo", "This phone number is already registered.");
        Account account = new Account();
        account.password = password;
        account.referredByCode = c.text("referredByCode").trim();
        User p = account.profile;
        p.name = name;
        p.phoneNo = phoneNo;
        p.email = email;
        setGender(p, gender);
        setBirth(p, dateOfBirth);
        setNrc(p, nrc);
        p.certificateNo = c.text("certificateNo").trim();
        p.deviceToken = c.text("deviceToken");
        p.deviceTypeDesc = deviceTypeDesc(c.text("deviceType"), "");
        p.profilePhoto = c.text("profilePhoto").isBlank() ? "" : photo(c.text("profilePhoto"));
        return account;
    }

    /** Stores an account from signUpForm and logs it in. */
    private Reply createAccount(Account account) {
        User p = account.profile;
        p.memberType = store.memberType(-1);
        p.memberTypeId = p.memberType.id;
        p.isNewUser = 1;
        p.createdTime = Dates.now();
        p.updatedTime = p.createdTime;
        store.addAccount(account);
        p.uniqueId = String.format("C%06d", p.customerId);
        p.qrCodeValue = p.uniqueId;
        p.qrImage = store.url("/static/qr/" + p.uniqueId + ".png");
        p.fcmTopic = "customer_" + p.customerId;
        p.fcmTopic_ios = p.fcmTopic;
        p.channelId = p.fcmTopic;
        p.welcomeTile = "Welcome";
        p.welcomeMessage = "Welcome, " + p.name + "!";
        return new Reply(user(account, store.openSession(account)), "Your account has been created.");
    }

    private Reply sendCode(String phoneNo, Store.Purpose purpose) {
        store.issueCode(phoneNo, purpose);
        return new Reply(null, "A verification code has been sent to " + phoneNo + ".");
    }

    private void useCode(Call c, String phoneNo, Store.Purpose purpose) {
        require(!c.text("otpNo").isBlank(), "otpNo", "Please enter the verification code.");
        String problem = store.useCode(phoneNo, purpose, c.text("otpNo"));
        require(problem == null, "otpNo", problem);
    }

    private static String newPassword(Call c) {
        String password = c.text("password");
        require(!password.isEmpty(), "password", "Please enter a password.");
        require(password.length() >= 6, "password", "The password must have at least 6 characters.");
        require(password.equals(c.text("confirmPassword")), "confirmPassword", "The passwords do not match.");
        return password;
    }

    private static String dateOfBirth(Call c) {
        String text = c.text("dateOfBirth").trim();
        require(!text.isEmpty(), "dateOfBirth", "Please enter your date of birth.");
        LocalDate date = Dates.parse(text);
        require(date == null || date.isBefore(LocalDate.now()), "dateOfBirth", "The date of birth must be in the past.");
        return text;
    }

    private static int gender(Call c) {
        int gender = c.number("gender", -1);
        require(gender == 1 || gender == 2, "gender", "Please choose your gender.");
        return gender;
    }

    private static String email(Call c) {
        String email = c.text("email").trim();
        require(email.isEmpty() || EMAIL.matcher(email).matches(), "email", "Please enter a valid email address.");
        return email;
    }

    private Nrc nrc(Call c) {
        int stateId = c.number("nrcStateId", -1);
        int townshipId = c.number("nrcTownshipId", -1);
        int type = c.number("nrcType", -1);
        String number = c.text("nrcNumber").trim();
        if (stateId <= 0 && number.isEmpty()) {
            return Nrc.NONE;
        }
        State state = store.state(stateId);
        require(state != null, "nrcStateId", "Please choose the NRC state.");
        Township township = state.townships.stream().filter(t -> t.townShipId == townshipId).findFirst().orElse(null);
        require(township != null, "nrcTownshipId", "Please choose the NRC township.");
        NrcType nrcType = store.nrcType(type);
        require(nrcType != null, "nrcType", "Please choose the NRC type.");
        require(NRC_NUMBER.matcher(number).matches(), "nrcNumber", "The NRC number must have 6 digits.");
        return new Nrc(stateId, townshipId, type, number,
                state.stateNo + "/" + township.nrcName + "(" + nrcType.desc + ")" + number);
    }

    private static void setNrc(User p, Nrc nrc) {
        p.nrcStateId = nrc.stateId;
        p.nrcTownshipId = nrc.townshipId;
        p.nrcType = nrc.type;
        p.nrcNumber = nrc.number;
        p.fullNRC = nrc.full;
    }

    private static void setGender(User p, int gender) {
        p.gender = gender;
        p.genderDesc = gender == 1 ? "Male" : "Female";
    }

    private static void setBirth(User p, String dateOfBirth) {
        p.dateOfBirth = dateOfBirth;
        p.dateOfBirthUI = Dates.display(dateOfBirth);
        p.age = Dates.age(dateOfBirth);
    }

    private static String deviceTypeDesc(String deviceType, String fallback) {
        return switch (deviceType.trim()) {
            case "1" -> "Android";
            case "2" -> "iOS";
            default -> fallback;
        };
    }

    /** The photo as the app can show it: URLs kept, base64 image data turned into a data: URL. */
    private static String photo(String value) {
        String v = value.trim();
        return v.startsWith("http://") || v.startsWith("https://") || v.startsWith("data:")
                ? v : "data:image/jpeg;base64," + v.replaceAll("\\s", "");
    }

    private Doctor doctor(Call c) {
        Doctor doctor = store.doctor(c.number("doctorId", -1));
        require(doctor != null, "doctorId", "This doctor was not found.");
        return doctor;
    }

    private Booking ownBooking(Call c) {
        Booking booking = store.booking(c.number("videoConsultantId", -1));
        require(booking != null && booking.customerId == c.account().profile.customerId, "videoConsultantId",
                "This appointment was not found.");
        return booking;
    }

    /** A date field of the request: null if blank, a "1000" error if it is not a date. */
    private static LocalDate date(Call c, String key) {
        LocalDate date = Dates.parse(c.text(key));
        require(date != null || c.text(key).isBlank(), key, "Please choose a valid date.");
        return date;
    }

    /** fromDate..toDate of the request; a blank end is open. */
    private static Dates.Range range(Call c) {
        LocalDate from = date(c, "fromDate");
        LocalDate to = date(c, "toDate");
        require(from == null || to == null || !from.isAfter(to), "fromDate", "The start date is after the end date.");
        return new Dates.Range(from, to);
    }

    /** Page pageNo (1-based) of PAGE_SIZE items; past the end it is empty. */
    private static <T> List<T> page(List<T> all, int pageNo) {
        int from = (Math.max(pageNo, 1) - 1) * PAGE_SIZE;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(from + PAGE_SIZE, all.size()));
    }

    /** Only these fields of the object's JSON. */
    private static JsonObject pick(Object source, String... keys) {
        JsonObject all = GSON.toJsonTree(source).getAsJsonObject();
        JsonObject picked = new JsonObject();
        for (String key : keys) {
            picked.add(key, all.get(key));
        }
        return picked;
    }

    private JsonArray roomSummaries() {
        JsonArray rooms = new JsonArray();
        for (Room room : store.seed.rooms) {
            rooms.add(pick(room, "id", "name", "price", "priceDesc", "image", "status", "createdTime", "updatedTime"));
        }
        return rooms;
    }

    /** The doctor's next free slot in the coming two weeks, as the home screen's schedule item. */
    private JsonObject nextOpening(Doctor doctor, LocalDateTime now) {
        for (int k = 0; k < 14; k++) {
            LocalDate date = now.toLocalDate().plusDays(k);
            for (TimeSlot slot : Store.slotsOn(doctor, Dates.dayNumber(date))) {
                if (date.atTime(Store.startOf(slot.timeSlotText)).isAfter(now)
                        && !store.isTaken(doctor.doctorId, date, slot.timeSlotText)) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", doctor.doctorId);
                    item.addProperty("image", doctor.profilePhoto);
                    item.addProperty("name", doctor.name);
                    item.addProperty("speciality", doctor.specialty);
                    item.addProperty("scheduleDate", Dates.SLASH.format(date));
                    item.addProperty("scheduleTime", slot.timeSlotText);
                    return item;
                }
            }
        }
        return null;
    }

    /** The full booking object (BookingAppointmentVO and AppointmentHistoryVO fields). */
    private Appointment appointment(Booking booking) {
        Doctor doctor = store.doctor(booking.doctorId);
        User customer = store.account(booking.customerId).profile;
        boolean live = booking.live();
        LocalDateTime start = booking.date.atTime(Store.startOf(booking.time));
        LocalTime end = Dates.slotTime(booking.time, 1);
        Appointment a = new Appointment();
        a.alarmNotify = live ? 1 : 0;
        a.alarmTitle = "Appointment with " + doctor.name;
        a.customerId = customer.customerId;
        a.customerName = customer.name;
        a.customerQbId = customer.qbId;
        a.doctorChannelId = doctor.channelId;
        a.doctorId = doctor.doctorId;
        a.doctorName = doctor.name;
        a.doctorQbId = doctor.quickBloxId;
        a.meetingDate = Dates.SLASH.format(booking.date);
        a.meetingTime = booking.time;
        a.meetingDurationText = (end == null ? 0 : Duration.between(start.toLocalTime(), end).toMinutes()) + " minutes";
        a.meetingRoomName = "room-" + booking.videoConsultantId;
        a.meetingTitle = "Video consultation with " + doctor.name;
        Duration wait = Duration.between(LocalDateTime.now(), start);
        if (live && !wait.isNegative()) {
            a.meetingStartDay = (int) wait.toDays();
            a.meetingStartHour = wait.toHoursPart();
            a.meetingStartMinute = wait.toMinutesPart();
        }
        a.patientChannelId = customer.fcmTopic;
        a.patientId = customer.customerId;
        a.remark = booking.patientRemark;
        a.showCallButton = live && booking.date.equals(LocalDate.now());
        a.showStartBtn = a.showCallButton;
        a.showCancelButton = live;
        a.specialtyName = doctor.specialty;
        a.status = booking.status;
        a.statusDesc = booking.statusDesc();
        a.uniqueId = booking.uniqueId;
        a.videoConsultantId = booking.videoConsultantId;
        return a;
    }
}
