package app.base;

/** Hilt's injector of RoomDetailActivity: the activity component implements it; nothing is injected. */
public interface RoomDetailComponent {
}
