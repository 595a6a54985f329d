/*
 * View-model component that Hilt asks for view-model providers: it creates one kind-1
 * ServiceFactory for each entry of ServiceFactory.VIEW_MODELS and returns them in a map keyed by
 * class name. The factories are not wrapped in DoubleCheck, so each get through the map builds a
 * new view model. The map pairs the i-th provider with VIEW_MODELS[i], so the provider array, the
 * constructor indices and that table must all keep one order.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

/**
 * Eighteen slots, as many as ServiceFactory's view-model indices: slot i + 1 builds view model
 * ServiceFactory.VIEW_MODELS[i], a new one on every get.
 */
public final class UseCaseProviderHolder implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent, ViewModelComponent {
   /**
    * The index given in the constructor decides what each factory builds, not the field name.
    */
   public ServiceFactory accountViewModelProvider;
   public ServiceFactory appointmentDetailViewModelProvider;
   public ServiceFactory appointmentHistoryViewModelProvider;
   public ServiceFactory changePasswordViewModelProvider;
   public ServiceFactory customerDetailViewModelProvider;
   /**
    * Holds index 5, which builds AppointmentBookingViewModel.
    */
   public ServiceFactory responseErrorViewModelProvider;
   public ServiceFactory preloadViewModelProvider;
   public ServiceFactory forgotPasswordViewModelProvider;
   public ServiceFactory healthHotlineViewModelProvider;
   public ServiceFactory healthPackageViewModelProvider;
   public ServiceFactory homeViewModelProvider;
   public ServiceFactory loginViewModelProvider;
   public ServiceFactory medicalCheckUpHistoryViewModelProvider;
   public ServiceFactory notificationViewModelProvider;
   public ServiceFactory signUpViewModelProvider;
   public ServiceFactory roomDetailViewModelProvider;
   public ServiceFactory shareAppViewModelProvider;
   public ServiceFactory specialtyViewModelProvider;

   public UseCaseProviderHolder(SingletonComponent singletonComponent, ActivityComponent activityComponent, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      // Every factory here reads its dependencies from singletonComponent only; for example, index
      // 4 builds CustomerDetailViewModel, which is VIEW_MODELS[4].
      this.accountViewModelProvider = new ServiceFactory(singletonComponent, 0, 1);
      this.appointmentDetailViewModelProvider = new ServiceFactory(singletonComponent, 1, 1);
      this.appointmentHistoryViewModelProvider = new ServiceFactory(singletonComponent, 2, 1);
      this.changePasswordViewModelProvider = new ServiceFactory(singletonComponent, 3, 1);
      this.customerDetailViewModelProvider = new ServiceFactory(singletonComponent, 4, 1);
      this.responseErrorViewModelProvider = new ServiceFactory(singletonComponent, 5, 1);
      this.preloadViewModelProvider = new ServiceFactory(singletonComponent, 6, 1);
      this.forgotPasswordViewModelProvider = new ServiceFactory(singletonComponent, 7, 1);
      this.healthHotlineViewModelProvider = new ServiceFactory(singletonComponent, 8, 1);
      this.healthPackageViewModelProvider = new ServiceFactory(singletonComponent, 9, 1);
      this.homeViewModelProvider = new ServiceFactory(singletonComponent, 10, 1);
      this.loginViewModelProvider = new ServiceFactory(singletonComponent, 11, 1);
      this.medicalCheckUpHistoryViewModelProvider = new ServiceFactory(singletonComponent, 12, 1);
      this.notificationViewModelProvider = new ServiceFactory(singletonComponent, 13, 1);
      this.signUpViewModelProvider = new ServiceFactory(singletonComponent, 14, 1);
      this.roomDetailViewModelProvider = new ServiceFactory(singletonComponent, 15, 1);
      this.shareAppViewModelProvider = new ServiceFactory(singletonComponent, 16, 1);
      this.specialtyViewModelProvider = new ServiceFactory(singletonComponent, 17, 1);
   }

   @Override
   public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // Array position must equal each factory's index, because the loop pairs providers[i] with
      // VIEW_MODELS[i]; swapping two entries would register a class name against a provider of
      // another type.
      ServiceFactory[] providers = {accountViewModelProvider, appointmentDetailViewModelProvider, appointmentHistoryViewModelProvider, changePasswordViewModelProvider,
            customerDetailViewModelProvider, responseErrorViewModelProvider, preloadViewModelProvider, forgotPasswordViewModelProvider, healthHotlineViewModelProvider,
            healthPackageViewModelProvider, homeViewModelProvider, loginViewModelProvider, medicalCheckUpHistoryViewModelProvider, notificationViewModelProvider,
            signUpViewModelProvider, roomDetailViewModelProvider, shareAppViewModelProvider, specialtyViewModelProvider};
      // Sized exactly to the eighteen providers.
      MapBuilder<String, javax.inject.Provider<ViewModel>> map = MapBuilder.newMapBuilder(providers.length);
      for (int i = 0; i < providers.length; i++) {
         // Reads VIEW_MODELS with the same i, so the table needs at least as many entries as this
         // array, or the loop throws ArrayIndexOutOfBoundsException.
         map.put(ServiceFactory.VIEW_MODELS[i].getName(), providers[i]);
      }
      // Each call returns a new map, but the provider objects in it are the same ones made in the
      // constructor.
      return LazyClassKeyMap.of(map.build());
   }

   @Override
   public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // No view model here takes assisted arguments.
      return Collections.emptyMap();
   }
}
