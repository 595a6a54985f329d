package base;

/** Hilt's injector of ConfirmationAppointActivity: the activity component implements it; nothing is injected. */
public interface ConfirmationAppointActivityInjector {
}
