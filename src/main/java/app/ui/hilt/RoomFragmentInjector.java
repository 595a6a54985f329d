package app.ui.hilt;

/** Hilt's injector of RoomFragment: the fragment component implements it; nothing is injected. */
public interface RoomFragmentInjector {
}
