package app.ui.hilt;

/** Hilt's injector of HiltBaseFragment: the fragment component implements it; nothing is injected. */
public interface BaseFragmentInjector {
}
