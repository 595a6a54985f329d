package app.base;

/** Hilt's injector of MyProfileActivity: the activity component implements it; nothing is injected. */
public interface MyProfileComponent {
}
