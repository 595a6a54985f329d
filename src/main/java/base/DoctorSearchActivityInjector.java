package base;

/** Hilt's injector of DoctorSearchActivity: the activity component implements it; nothing is injected. */
public interface DoctorSearchActivityInjector {
}
