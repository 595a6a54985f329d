package app.base;

/** Hilt's injector of NotificationDetailActivity: the activity component implements it; nothing is injected. */
public interface NotificationDetailComponent {
}
