/*
 * Application-wide component that owns the four cached network providers and the application
 * context module, the two sources ServiceFactory reads from; it also hands out builders for
 * activity-retained components.
 */
package app.di2;

import com.meldetia.user.utils.MeldetiaCareApp;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class SingletonComponent implements ApplicationInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {
   public final SingletonComponent self;
   public final Provider retrofitProvider;
   public final Provider okHttpClientProvider;
   public final Provider loggingInterceptorProvider;
   public final Provider apiServicesProvider;
   /**
    * Supplies the Application object passed to every view model.
    */
   public final ApplicationContextModule applicationContextModule;

   public SingletonComponent(ApplicationContextModule applicationContextModule) {
      this.self = this;
      this.applicationContextModule = applicationContextModule;
      // Each provider is a kind-0 ServiceFactory wrapped in DoubleCheck, so its object is built on
      // the first get and reused after that. The constructor calls no get, so the order of these
      // four lines doesn't matter as long as all four are set before the first request.
      this.loggingInterceptorProvider = DoubleCheck.provider(new ServiceFactory(this, 3, 0));
      this.okHttpClientProvider = DoubleCheck.provider(new ServiceFactory(this, 2, 0));
      this.retrofitProvider = DoubleCheck.provider(new ServiceFactory(this, 1, 0));
      this.apiServicesProvider = DoubleCheck.provider(new ServiceFactory(this, 0, 0));
   }

   /**
    * The application object receives no injected fields.
    */
   @Override
   public void injectMeldetiaCareApp(MeldetiaCareApp meldetiaCareApp) {
   }

   @Override
   public Set<Boolean> getDisableFragmentGetContextFix() {
      // Contributes no flag value, so Hilt keeps its default behaviour for the fragment context
      // fix.
      return Collections.emptySet();
   }

   @Override
   public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Returns a new builder on each call, given this component.
      return new ActivityRetainedCBuilder(this.self);
   }
}
