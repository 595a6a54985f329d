// Part of the stand-in of the app's API server (a local fake for development and tests, not the
// real server). The in-memory store: catalogue, accounts, sessions, one-time codes and bookings,
// seeded from /apistub/seed.json at start, and the paths of the files its answers name (the seed
// gives paths; answers carry them as URLs of the stand-in). Callers hold the store's lock (see ApiStandIn).
package apistub;

import apistub.Models.*;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * load(origin) parses the seed and rewrites every string that starts with "/" into origin plus
 * that path, recording the path in files. It then reads the seed with Gson, excluding only static
 * fields so the transient ones are read too. The constructor expands each doctor's schedules into
 * numbered time slots, sorted by day and then start time, and dates notifications relative to the
 * current time. It then seeds the accounts in order. Each seeded booking takes the first free slot
 * in the shared bookings list that isTaken checks, so earlier seeds can push later ones to other
 * slots or days.
 */
final class Store {
    static final Duration CODE_LIFETIME = Duration.ofMinutes(5);

    /** Everything in seed.json. */
    static final class Seed {
        AppUpdate appUpdate = new AppUpdate();
        Preload preload = new Preload();
        Hotlines hotlines = new Hotlines();
        List<State> states = new ArrayList<>();
        List<NrcType> nrcTypes = new ArrayList<>();
        List<MemberType> memberTypes = new ArrayList<>();
        List<Specialty> specialties = new ArrayList<>();
        List<Doctor> doctors = new ArrayList<>();
        List<HealthPackage> healthPackages = new ArrayList<>();
        List<Room> rooms = new ArrayList<>();
        List<Banner> banners = new ArrayList<>();
        List<Banner> hospitalBanners = new ArrayList<>();
        List<Notification> notifications = new ArrayList<>();
        List<Account> accounts = new ArrayList<>();
    }

    enum Purpose { REGISTER, RESET_PASSWORD }

    private record Code(String value, Purpose purpose, Instant expires) {
    }

    final Seed seed;
    /** http://127.0.0.1:PORT, the stand-in's own address. */
    private final String origin;
    private final Set<String> files = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private final Map<Integer, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final List<Booking> bookings = new ArrayList<>();
    private int nextCustomerId = 1;
    private int nextBookingId = 1001;

    private Store(JsonElement seedTree, String origin) {
        this.origin = origin;
        Gson withTransient = new GsonBuilder().excludeFieldsWithModifiers(Modifier.STATIC).create();
        this.seed = Objects.requireNonNull(withTransient.fromJson(urls(seedTree), Seed.class), "empty seed");
        int slotId = 1;
        for (Doctor doctor : seed.doctors) {
            for (Schedule schedule : doctor.schedule) {
                for (int day : schedule.days) {
                    for (String label : schedule.times) {
                        doctor.timeSlot.add(slot(slotId++, day, label));
                    }
                }
            }
            doctor.timeSlot.sort(Comparator.comparingInt((TimeSlot t) -> t.dayNumber)
                    .thenComparing(t -> Dates.slotTime(t.timeSlotText, 0)));
        }
        LocalDateTime now = LocalDateTime.now();
        for (Notification n : seed.notifications) {
            n.createdTime = Dates.stamp(now.minusDays(n.daysAgo).minusMinutes(37L * n.notificationId));
            n.updatedTime = n.createdTime;
        }
        seed.notifications.sort(Comparator.comparingInt((Notification n) -> n.daysAgo)
                .thenComparing(n -> -n.notificationId));
        for (Account account : seed.accounts) {
            seedAccount(account);
        }
    }

    /** The seeded store of the stand-in at origin (http://127.0.0.1:PORT). */
    static Store load(String origin) {
        try (InputStream in = Store.class.getResourceAsStream("/apistub/seed.json")) {
            if (in == null) {
                throw new IllegalStateException("resource /apistub/seed.json not found on the classpath");
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            return new Store(JsonParser.parseReader(reader), origin);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The seed with each path ("/static/...", "/pages/...") turned into its URL. */
    private JsonElement urls(JsonElement element) {
        if (element.isJsonPrimitive() && element.getAsString().startsWith("/")) {
            return new JsonPrimitive(url(element.getAsString()));
        }
        if (element.isJsonObject()) {
            element.getAsJsonObject().entrySet().forEach(e -> e.setValue(urls(e.getValue())));
        } else if (element.isJsonArray()) {
            JsonArray array = element.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, urls(array.get(i)));
            }
        }
        return element;
    }

    // ---- files

    /** The URL of the file at this path of the stand-in, which from now on the store names. */
    String url(String path) {
        files.add(path);
        return origin + path;
    }

    boolean names(String path) {
        return files.contains(path);
    }

    /** The account whose QR code image is at this path, or null. */
    Account qrOwner(String path) {
        return accounts.values().stream().filter(a -> a.profile.qrImage.equals(origin + path)).findFirst().orElse(null);
    }

    private static TimeSlot slot(int id, int day, String label) {
        TimeSlot slot = new TimeSlot();
        slot.id = id;
        slot.dayNumber = day;
        slot.dayText = Dates.dayName(day);
        slot.timeSlotText = label;
        if (Dates.slotTime(label, 0) == null || Dates.slotTime(label, 1) == null) {
            throw new IllegalStateException("bad slot label in seed: " + label);
        }
        slot.startTime = label.split("-")[0].trim();
        slot.endTime = label.split("-")[1].trim();
        return slot;
    }

    private void seedAccount(Account account) {
        User profile = account.profile;
        profile.memberType = memberType(profile.memberTypeId);
        profile.fcmTopic = "customer_" + profile.customerId;
        profile.fcmTopic_ios = profile.fcmTopic;
        profile.dateOfBirthUI = Dates.display(profile.dateOfBirth);
        profile.age = Dates.age(profile.dateOfBirth);
        accounts.put(account.profile.customerId, account);
        nextCustomerId = Math.max(nextCustomerId, account.profile.customerId + 1);
        YearMonth month = YearMonth.now();
        int checkupFileId = 1;
        for (Checkup checkup : account.checkups) {
            YearMonth when = month.minusMonths(checkup.monthsAgo);
            LocalDate date = when.atDay(Math.min(checkup.day, when.lengthOfMonth()));
            date = date.isAfter(LocalDate.now()) ? LocalDate.now() : date;
            checkup.customerId = account.profile.customerId;
            checkup.checkupDate = Dates.LONG.format(date);
            checkup.createdTime = Dates.stamp(date.atTime(16, 0));
            checkup.updatedTime = checkup.createdTime;
            for (CheckupFile file : checkup.medicalCheckupFiles) {
                file.id = checkupFileId++;
                file.medicalCheckupHistoryId = checkup.id;
            }
        }
        for (SeedBooking s : account.bookings) {
            Booking booking = seedBooking(account.profile.customerId, s, month.minusMonths(s.monthsAgo));
            booking.medicalCheckupLink = s.medicalCheckupLink;
            if (s.cancelled) {
                booking.status = Booking.CANCELLED;
                booking.cancelReason = "Cannot attend";
            }
        }
    }

    /** Books the seeded slot on its day of the month, or on the next day of that month the doctor works. */
    private Booking seedBooking(int customerId, SeedBooking s, YearMonth month) {
        Doctor doctor = doctor(s.doctorId);
        int length = month.lengthOfMonth();
        for (int k = 0; doctor != null && k < length; k++) {
            LocalDate date = month.atDay((Math.min(s.dayOfMonth, length) - 1 + k) % length + 1);
            List<TimeSlot> slots = slotsOn(doctor, Dates.dayNumber(date));
            for (int j = 0; j < slots.size(); j++) {
                String time = slots.get((s.slot + j) % slots.size()).timeSlotText;
                if (!isTaken(doctor.doctorId, date, time)) {
                    return addBooking(customerId, doctor.doctorId, date, time, s.remark);
                }
            }
        }
        throw new IllegalStateException("seed booking cannot be placed for doctor " + s.doctorId);
    }

    // ---- catalogue

    Doctor doctor(int id) {
        return seed.doctors.stream().filter(d -> d.doctorId == id).findFirst().orElse(null);
    }

    State state(int id) {
        return seed.states.stream().filter(s -> s.id == id).findFirst().orElse(null);
    }

    NrcType nrcType(int code) {
        return seed.nrcTypes.stream().filter(t -> t.code == code).findFirst().orElse(null);
    }

    /** The member type with this id, else the first one (new accounts). */
    MemberType memberType(int id) {
        return seed.memberTypes.stream().filter(m -> m.id == id).findFirst()
                .orElse(seed.memberTypes.isEmpty() ? new MemberType() : seed.memberTypes.get(0));
    }

    static List<TimeSlot> slotsOn(Doctor doctor, int dayNumber) {
        return doctor.timeSlot.stream().filter(t -> t.dayNumber == dayNumber).toList();
    }

    // ---- accounts and sessions

    Account accountByPhone(String phoneNo) {
        return accounts.values().stream().filter(a -> a.profile.phoneNo.equals(phoneNo)).findFirst().orElse(null);
    }

    Account account(int customerId) {
        return accounts.get(customerId);
    }

    /** Gives the account its customer id and a unique referral code, and stores it. */
    Account addAccount(Account account) {
        account.profile.customerId = nextCustomerId++;
        do {
            account.referralCode = randomCode("ABCDEFGHJKLMNPQRSTUVWXYZ23456789", 8);
        } while (accounts.values().stream().anyMatch(a -> a.referralCode.equals(account.referralCode)));
        accounts.put(account.profile.customerId, account);
        return account;
    }

    int referralCount(String referralCode) {
        return (int) accounts.values().stream()
                .filter(a -> !referralCode.isEmpty() && a.referredByCode.equalsIgnoreCase(referralCode)).count();
    }

    String openSession(Account account) {
        String id = randomCode("0123456789abcdef", 32);
        sessions.put(id, account.profile.customerId);
        return id;
    }

    Account sessionAccount(String sessionId) {
        Integer customerId = sessionId == null ? null : sessions.get(sessionId);
        return customerId == null ? null : accounts.get(customerId);
    }

    void closeSession(String sessionId) {
        sessions.remove(sessionId);
    }

    // ---- one-time codes

    /** Issues a fresh 6-digit code for the phone (replacing any earlier one) and "sends" it. */
    String issueCode(String phoneNo, Purpose purpose) {
        String value = randomCode("0123456789", 6);
        codes.put(phoneNo, new Code(value, purpose, Instant.now().plus(CODE_LIFETIME)));
        System.out.println("OTP for " + phoneNo + ": " + value);
        return value;
    }

    String lastCode(String phoneNo) {
        Code code = codes.get(phoneNo);
        return code == null ? null : code.value;
    }

    /** Null when the code is right (and uses it up), else why it is not. */
    String useCode(String phoneNo, Purpose purpose, String value) {
        Code code = codes.get(phoneNo);
        if (code == null || code.purpose != purpose) {
            return "Please request a verification code first.";
        }
        if (Instant.now().isAfter(code.expires)) {
            return "The verification code has expired. Please request a new one.";
        }
        if (!code.value.equals(value.trim())) {
            return "The verification code is incorrect.";
        }
        codes.remove(phoneNo);
        return null;
    }

    private String randomCode(String alphabet, int length) {
        StringBuilder code = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            code.append(alphabet.charAt(random.nextInt(alphabet.length())));
        }
        return code.toString();
    }

    // ---- bookings

    Booking addBooking(int customerId, int doctorId, LocalDate date, String time, String remark) {
        Booking booking = new Booking();
        booking.videoConsultantId = nextBookingId++;
        booking.uniqueId = "VC" + Dates.SLASH.format(date).replace("/", "") + "-" + booking.videoConsultantId;
        booking.customerId = customerId;
        booking.doctorId = doctorId;
        booking.date = date;
        booking.time = time;
        booking.patientRemark = remark;
        bookings.add(booking);
        return booking;
    }

    Booking booking(int videoConsultantId) {
        return bookings.stream().filter(b -> b.videoConsultantId == videoConsultantId).findFirst().orElse(null);
    }

    /** Whether a live (not cancelled) booking of anyone holds this doctor, date and slot. */
    boolean isTaken(int doctorId, LocalDate date, String time) {
        return bookings.stream().anyMatch(b -> b.live()
                && b.doctorId == doctorId && b.date.equals(date) && b.time.equals(time));
    }

    /** The customer's bookings in the date range, latest meeting first. */
    List<Booking> bookingsOf(int customerId, Dates.Range range) {
        return bookings.stream()
                .filter(b -> b.customerId == customerId && range.contains(b.date))
                .sorted(Comparator.comparing((Booking b) -> b.date.atTime(startOf(b.time)))
                        .thenComparingInt(b -> b.videoConsultantId).reversed())
                .toList();
    }

    static LocalTime startOf(String slotLabel) {
        LocalTime start = Dates.slotTime(slotLabel, 0);
        return start == null ? LocalTime.MIDNIGHT : start;
    }
}
