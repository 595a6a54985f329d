// Part of the stand-in of the app's API server (a local fake for development and tests, not the
// real server). Date and time helpers: parses the date formats the app sends and formats the
// dates the stand-in sends back.
package apistub;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;
import java.util.List;
import java.util.Locale;

final class Dates {
    /** Booking dates and the appointment-history range: 05/03/2025. */
    static final DateTimeFormatter SLASH = DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH);
    /** Check-up dates, dates of birth shown to the user: 05 Mar 2025. */
    static final DateTimeFormatter LONG = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
    /** Created/updated times: 05/03/2025 09:30 AM. */
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("dd/MM/yyyy hh:mm a", Locale.ENGLISH);

    private static final DateTimeFormatter CLOCK = strict("h:mm a");
    private static final List<DateTimeFormatter> ACCEPTED = List.of(
            strict("d/M/uuuu"), strict("d MMM uuuu"), strict("d MMMM uuuu"),
            strict("uuuu-M-d"), strict("d-M-uuuu"), strict("d-MMM-uuuu"));
    private static final String[] DAY_NAMES =
            {"Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday", "Saturday"};

    /** Dates from..to inclusive; a null end is open. */
    record Range(LocalDate from, LocalDate to) {
        boolean contains(LocalDate date) {
            return (from == null || !date.isBefore(from)) && (to == null || !date.isAfter(to));
        }
    }

    private Dates() {
    }

    private static DateTimeFormatter strict(String pattern) {
        return new DateTimeFormatterBuilder().parseCaseInsensitive().appendPattern(pattern)
                .toFormatter(Locale.ENGLISH).withResolverStyle(ResolverStyle.STRICT);
    }

    /** The date in any accepted format ("dd/MM/yyyy", "dd MMM yyyy", "yyyy-MM-dd", ...), or null. */
    static LocalDate parse(String text) {
        String value = text == null ? "" : text.trim();
        for (DateTimeFormatter format : ACCEPTED) {
            try {
                return LocalDate.parse(value, format);
            } catch (DateTimeParseException ignored) {
                // try the next format
            }
        }
        return null;
    }

    /** Start or end of a slot label "09:00 AM - 09:30 AM" (part 0 or 1), or null if malformed. */
    static LocalTime slotTime(String label, int part) {
        String[] parts = label.split("-");
        if (parts.length != 2) {
            return null;
        }
        try {
            return LocalTime.parse(parts[part].trim(), CLOCK);
        } catch (DateTimeParseException e) {
            return null;
        }
    }

    /** Day number as java.util.Calendar.DAY_OF_WEEK: Sunday = 1 .. Saturday = 7. */
    static int dayNumber(LocalDate date) {
        return date.getDayOfWeek().getValue() % 7 + 1;
    }

    static String dayName(int dayNumber) {
        return dayNumber >= 1 && dayNumber <= 7 ? DAY_NAMES[dayNumber - 1] : "";
    }

    /** A date of birth as shown to the user ("dd MMM yyyy"), or the text as sent if it is not a date. */
    static String display(String text) {
        LocalDate date = parse(text);
        return date == null ? text : LONG.format(date);
    }

    /** Age in whole years today, 0 if the text is not a date. */
    static int age(String dateOfBirth) {
        LocalDate date = parse(dateOfBirth);
        return date == null ? 0 : Math.max(0, Period.between(date, LocalDate.now()).getYears());
    }

    static String stamp(LocalDateTime time) {
        return STAMP.format(time);
    }

    static String now() {
        return stamp(LocalDateTime.now());
    }
}
