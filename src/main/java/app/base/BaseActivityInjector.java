package app.base;

/** Hilt's injector of BaseActivity: the activity component implements it; nothing is injected. */
public interface BaseActivityInjector {
}
