package base;

/** Hilt's injector of HealthPackageTCActivity: the activity component implements it; nothing is injected. */
public interface HealthPackageTCActivityInjector {
}
