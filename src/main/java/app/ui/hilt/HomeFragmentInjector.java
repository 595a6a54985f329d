package app.ui.hilt;

/** Hilt's injector of HomeFragment: the fragment component implements it; nothing is injected. */
public interface HomeFragmentInjector {
}
