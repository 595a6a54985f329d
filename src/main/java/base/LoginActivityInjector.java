package base;

/** Hilt's injector of LoginActivity: the activity component implements it; nothing is injected. */
public interface LoginActivityInjector {
}
