package base;

/** Hilt's injector of DoctorAppointmentActivity: the activity component implements it; nothing is injected. */
public interface DoctorAppointmentActivityInjector {
}
