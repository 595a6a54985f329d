/*
 * Declares a single method that receives the MeldetiaCareApp instance.
 */
package app.di2;

import com.meldetia.user.utils.MeldetiaCareApp;

/** Hilt's injector of the Application: the singleton component implements it; nothing is injected. */
public interface ApplicationInjector {
   void injectMeldetiaCareApp(MeldetiaCareApp meldetiaCareApp);
}
