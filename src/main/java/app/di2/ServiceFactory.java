/*
 * Builds objects for the dependency graph, choosing what to build from two ints fixed at
 * construction: kind 0 selects the network chain, and any other kind selects a view model by its
 * position in VIEW_MODELS. Network objects reach each other through the SingletonComponent's
 * providers, so a get for the API service pulls Retrofit, which pulls the OkHttp client, which
 * pulls the logging interceptor. SingletonComponent wraps the kind-0 factories in DoubleCheck, so
 * each network object is built once. UseCaseProviderHolder uses the view-model factories bare, so
 * every get builds a new view model.
 */
package app.di2;

import androidx.lifecycle.ViewModel;

import app.core.AccountViewModel;
import app.core.AppointmentDetailViewModel;
import app.core.AppointmentHistoryViewModel;
import app.core.ChangePasswordViewModel;
import app.core.CustomerDetailViewModel;
import app.core.ForgotPasswordViewModel;
import app.core.HealthHotlineViewModel;
import app.core.HealthPackageViewModel;
import app.core.HomeViewModel;
import app.core.LoginViewModel;
import app.core.MedicalCheckUpHistoryViewModel;
import app.core.NotificationViewModel;
import app.core.PreloadViewModel;
import app.core.AppointmentBookingViewModel;
import app.core.RoomDetailViewModel;
import app.core.ShareAppViewModel;
import app.core.SignUpViewModel;
import app.core.SpecialtyViewModel;

import com.meldetia.user.network.APIServices;
import com.meldetia.user.network.HeaderInterceptor;

import java.util.concurrent.TimeUnit;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Provider;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ServiceFactory implements Provider {
   /**
    * The view models of kind 1, by index: the ServiceFactory switch below builds VIEW_MODELS[i] for
    * index i, and the key map (SingletonComponentHolder) and provider map (UseCaseProviderHolder)
    * are built from this table, so all three stay in one order.
    */
   public static final Class<?>[] VIEW_MODELS = {
      AccountViewModel.class, AppointmentDetailViewModel.class, AppointmentHistoryViewModel.class,
      ChangePasswordViewModel.class, CustomerDetailViewModel.class, AppointmentBookingViewModel.class,
      PreloadViewModel.class, ForgotPasswordViewModel.class, HealthHotlineViewModel.class,
      HealthPackageViewModel.class, HomeViewModel.class, LoginViewModel.class,
      MedicalCheckUpHistoryViewModel.class, NotificationViewModel.class, SignUpViewModel.class,
      RoomDetailViewModel.class, ShareAppViewModel.class, SpecialtyViewModel.class};

   /**
    * 0 for network objects, anything else for view models; UseCaseProviderHolder passes 1 for all
    * of its factories.
    */
   public final int kind;
   /**
    * Graph whose providers and application context module supply every dependency built here.
    */
   public final SingletonComponent component;
   /**
    * Position within the chosen kind: 0 to 3 for network objects and 0 to 17 for view models; any
    * other value makes get throw AssertionError.
    */
   public final int index;

   public ServiceFactory(SingletonComponent component, int index, int kind) {
      this.kind = kind;
      this.component = component;
      this.index = index;
   }

   @Override
   public final Object get() {
      // Kind 0 provides the network objects, any other kind the view models.
      switch(this.kind) {
      case 0:
         Retrofit retrofit;
         switch(this.index) {
         case 0:
            // Reads the cached Retrofit through the component, which runs index 1 the first time.
            retrofit = (Retrofit)this.component.retrofitProvider.get();
            // Kotlin's null checks throw right away if a provider yields null, so a broken
            // dependency fails here rather than inside Retrofit.
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            // Retrofit generates an implementation of the APIServices interface; its calls use the
            // converter and client configured at index 1.
            Object service = retrofit.create(APIServices.class);
            Intrinsics.checkNotNullExpressionValue(service, "create(...)");
            return (APIServices)service;
         case 1:
            // Comes from index 2 through the cached provider, so every Retrofit call shares one
            // client with its interceptors and timeouts.
            OkHttpClient okHttpClient = (OkHttpClient)this.component.okHttpClientProvider.get();
            Intrinsics.checkNotNullParameter(okHttpClient, "okHttpClient");
            // Retrofit rejects a base URL without a trailing slash, so keep the slash when
            // changing the address (system property meldetia.api.baseUrl, e.g. a local server).
            // Callbacks run on the main thread, as Retrofit does on Android by itself.
            retrofit = (new Retrofit.Builder()).addConverterFactory(GsonConverterFactory.create()).baseUrl(System.getProperty("meldetia.api.baseUrl", "https://api.example/app_api/api/")).client(okHttpClient).callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
            Intrinsics.checkNotNullExpressionValue(retrofit, "build(...)");
            return retrofit;
         case 2:
            // The cached interceptor from index 3; this same instance is added to the client
            // below.
            HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor)this.component.loggingInterceptorProvider.get();
            Intrinsics.checkNotNullParameter(loggingInterceptor, "httpLoggingInterceptor");
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // One header interceptor is made for each client build; because the client is cached,
            // a single instance serves all requests.
            HeaderInterceptor interceptor = new HeaderInterceptor();
            // Interceptors keep their order: the header interceptor comes before the logging
            // interceptor.
            builder.addInterceptor(interceptor);
            // Connect and read timeouts of 60 seconds each; other OkHttp timeouts keep the library
            // defaults.
            builder.connectTimeout(60, TimeUnit.SECONDS);
            builder.readTimeout(60, TimeUnit.SECONDS);
            builder.addInterceptor(loggingInterceptor);
            return builder.build();
         case 3:
            HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
            // BODY level logs the request and response lines, headers and bodies of every call the
            // client makes.
            logger.setLevel(HttpLoggingInterceptor.Level.BODY);
            return logger;
         default:
            // Network indices above 3 have no case.
            throw new AssertionError(this.index);
         }
      default:
         // Every view model takes the same two arguments, from applicationContextModule and apiServicesProvider.
         // Indices 0 to 17 follow the order of VIEW_MODELS, so add new ones in both places.
         SingletonComponent component = this.component;
         int index = this.index;
         ViewModel viewModel;
         switch(index) {
         // Example: homeViewModelProvider in UseCaseProviderHolder has index 10, reaches case 10
         // and builds HomeViewModel, which is VIEW_MODELS[10], so the map entry under that class
         // name yields the matching type.
         case 0:
            viewModel = new AccountViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), (APIServices)component.apiServicesProvider.get());
            break;
         case 1:
            viewModel = new AppointmentDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), (APIServices)component.apiServicesProvider.get());
            break;
         case 2:
            viewModel = new AppointmentHistoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), (APIServices)component.apiServicesProvider.get());
            break;
         case 3:
            viewModel = new ChangePasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), (APIServices)component.apiServicesProvider.get());
            break;
         case 4:
            viewModel = new CustomerDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), (APIServices)component.apiServicesProvider.get());
            break;
         case 5:
            viewModel = new AppointmentBookingViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), (APIServices)component.apiServicesProvider.get());
            break;
         case 6:
            viewModel = new PreloadViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), (APIServices)component.apiServicesProvider.get());
            break;
         case 7:
            viewModel = new ForgotPasswordViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), (APIServices)component.apiServicesProvider.get());
            break;
         case 8:
            viewModel = new HealthHotlineViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), (APIServices)component.apiServicesProvider.get());
            break;
         case 9:
            viewModel = new HealthPackageViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), (APIServices)component.apiServicesProvider.get());
            break;
         case 10:
            viewModel = new HomeViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), (APIServices)component.apiServicesProvider.get());
            break;
         case 11:
            viewModel = new LoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), (APIServices)component.apiServicesProvider.get());
            break;
         case 12:
            viewModel = new MedicalCheckUpHistoryViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), (APIServices)component.apiServicesProvider.get());
            break;
         case 13:
            viewModel = new NotificationViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), (APIServices)component.apiServicesProvider.get());
            break;
         case 14:
            viewModel = new SignUpViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), (APIServices)component.apiServicesProvider.get());
            break;
         case 15:
            viewModel = new RoomDetailViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), (APIServices)component.apiServicesProvider.get());
            break;
         case 16:
            viewModel = new ShareAppViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), (APIServices)component.apiServicesProvider.get());
            break;
         case 17:
            viewModel = new SpecialtyViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationContextModule), (APIServices)component.apiServicesProvider.get());
            break;
         default:
            // View-model indices above 17 have no case.
            throw new AssertionError(index);
         }
         return viewModel;
      }
   }
}
