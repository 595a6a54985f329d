package app.ui.hilt;

/** Hilt's injector of AccountFragment: the fragment component implements it; nothing is injected. */
public interface AccountFragmentInjector {
}
