package base;

/** Hilt's injector of MedicalCheckUpHistoryActivity: the activity component implements it; nothing is injected. */
public interface MedicalCheckUpHistoryActivityInjector {
}
