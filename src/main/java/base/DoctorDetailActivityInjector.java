package base;

/** Hilt's injector of DoctorDetailActivity: the activity component implements it; nothing is injected. */
public interface DoctorDetailActivityInjector {
}
