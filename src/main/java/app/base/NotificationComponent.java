package app.base;

/** Hilt's injector of NotificationActivity: the activity component implements it; nothing is injected. */
public interface NotificationComponent {
}
