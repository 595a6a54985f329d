package ui;

/** Hilt's injector of AppointmentHistoryActivity: the activity component implements it; nothing is injected. */
public interface AppointmentHistoryActivityInjector {
}
