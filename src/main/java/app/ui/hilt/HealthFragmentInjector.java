package app.ui.hilt;

/** Hilt's injector of HealthFragment: the fragment component implements it; nothing is injected. */
public interface HealthFragmentInjector {
}
