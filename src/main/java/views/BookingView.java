/*
 * Success callbacks of the booking screen, one for the booking result and one for the loaded time
 * slots, on top of BaseView's failure methods.
 */
package views;

import com.meldetia.user.network.response.BookingAppointmentResponse;
import com.meldetia.user.network.response.DoctorTimeSlotResponse;

/**
 * Results of AppointmentBookingViewModel (AppointmentBookingCallback): booking and time slots.
 */
public interface BookingView extends BaseView {
    void onAppointmentBooked(BookingAppointmentResponse bookingAppointmentResponse);

    void onTimeSlotsLoaded(DoctorTimeSlotResponse doctorTimeSlotResponse);
}
