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
   public ServiceFactory useCaseProvider1;
   public ServiceFactory useCaseProvider2;
   public ServiceFactory useCaseProvider3;
   public ServiceFactory useCaseProvider4;
   public ServiceFactory useCaseProvider5;
   public ServiceFactory useCaseProvider6;
   public ServiceFactory useCaseProvider7;
   public ServiceFactory useCaseProvider8;
   public ServiceFactory useCaseProvider9;
   public ServiceFactory useCaseProvider10;
   public ServiceFactory useCaseProvider11;
   public ServiceFactory useCaseProvider12;
   public ServiceFactory useCaseProvider13;
   public ServiceFactory useCaseProvider14;
   public ServiceFactory useCaseProvider15;
   public ServiceFactory useCaseProvider16;
   public ServiceFactory useCaseProvider17;
   public ServiceFactory useCaseProvider18;

   public UseCaseProviderHolder(SingletonComponent singletonComponent, ActivityComponent activityComponent, SavedStateHandle savedStateHandle, ViewModelLifecycle viewModelLifecycle) {
      this.useCaseProvider1 = new ServiceFactory(singletonComponent, 0, 1);
      this.useCaseProvider2 = new ServiceFactory(singletonComponent, 1, 1);
      this.useCaseProvider3 = new ServiceFactory(singletonComponent, 2, 1);
      this.useCaseProvider4 = new ServiceFactory(singletonComponent, 3, 1);
      this.useCaseProvider5 = new ServiceFactory(singletonComponent, 4, 1);
      this.useCaseProvider6 = new ServiceFactory(singletonComponent, 5, 1);
      this.useCaseProvider7 = new ServiceFactory(singletonComponent, 6, 1);
      this.useCaseProvider8 = new ServiceFactory(singletonComponent, 7, 1);
      this.useCaseProvider9 = new ServiceFactory(singletonComponent, 8, 1);
      this.useCaseProvider10 = new ServiceFactory(singletonComponent, 9, 1);
      this.useCaseProvider11 = new ServiceFactory(singletonComponent, 10, 1);
      this.useCaseProvider12 = new ServiceFactory(singletonComponent, 11, 1);
      this.useCaseProvider13 = new ServiceFactory(singletonComponent, 12, 1);
      this.useCaseProvider14 = new ServiceFactory(singletonComponent, 13, 1);
      this.useCaseProvider15 = new ServiceFactory(singletonComponent, 14, 1);
      this.useCaseProvider16 = new ServiceFactory(singletonComponent, 15, 1);
      this.useCaseProvider17 = new ServiceFactory(singletonComponent, 16, 1);
      this.useCaseProvider18 = new ServiceFactory(singletonComponent, 17, 1);
   }

   @Override
   public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      ServiceFactory[] providers = {useCaseProvider1, useCaseProvider2, useCaseProvider3, useCaseProvider4,
            useCaseProvider5, useCaseProvider6, useCaseProvider7, useCaseProvider8, useCaseProvider9,
            useCaseProvider10, useCaseProvider11, useCaseProvider12, useCaseProvider13, useCaseProvider14,
            useCaseProvider15, useCaseProvider16, useCaseProvider17, useCaseProvider18};
      MapBuilder<String, javax.inject.Provider<ViewModel>> map = MapBuilder.newMapBuilder(providers.length);
      for (int i = 0; i < providers.length; i++) {
         map.put(ServiceFactory.VIEW_MODELS[i].getName(), providers[i]);
      }
      return LazyClassKeyMap.of(map.build());
   }

   @Override
   public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.emptyMap();
   }
}
