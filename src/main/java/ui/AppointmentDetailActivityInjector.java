package ui;

/** Hilt's injector of AppointmentDetailActivity: the activity component implements it; nothing is injected. */
public interface AppointmentDetailActivityInjector {
}
