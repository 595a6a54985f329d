package app.ui.hilt;

/** Hilt's injector of DoctorFragment: the fragment component implements it; nothing is injected. */
public interface DoctorFragmentInjector {
}
