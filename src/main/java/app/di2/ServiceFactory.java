package app.di2;

import C4.A_2;
import C4.z_2;

import com.meldetia.user.network.APIServices;

import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One provider class for every binding: kind selects network objects or view models, index selects
 * the object. An index with no case throws AssertionError.
 */
public final class ServiceFactory implements R3.d_2 {
   public final int kind;
   public final SingletonComponent component;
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
         // The network objects form a chain: 0 builds from Retrofit (1), 1 from the HTTP client
         // (2), 2 from the logging interceptor (3).
         switch(this.index) {
         case 0:
            retrofit = (Retrofit)this.component.retrofitProvider.get();
            l4.i.e(retrofit, "retrofit");
            Object service = retrofit.create(APIServices.class);
            l4.i.d(service, "create(...)");
            return (APIServices)service;
         case 1:
            A_2 okHttpClient = (A_2)this.component.okHttpClientProvider.get();
            l4.i.e(okHttpClient, "okHttpClient");
            // Retrofit rejects a base URL without a trailing slash, so keep the slash when
            // changing the address.
            retrofit = (new Retrofit.Builder()).addConverterFactory(GsonConverterFactory.create()).baseUrl("https://api.example/app_api/api/").client(okHttpClient).build();
            l4.i.d(retrofit, "build(...)");
            return retrofit;
         case 2:
            P4.b_2 loggingInterceptor = (P4.b_2)this.component.loggingInterceptorProvider.get();
            l4.i.e(loggingInterceptor, "httpLoggingInterceptor");
            z_2 builder = new z_2();
            H4.b_2 interceptor = new H4.b_2(1);
            // Additions to builder.c keep their order: H4.b_2 comes before the logging
            // interceptor.
            builder.c.add(interceptor);
            l4.i.e(TimeUnit.SECONDS, "unit");
            builder.s = D4.b_2.b();
            builder.r = D4.b_2.b();
            builder.c.add(loggingInterceptor);
            return new A_2(builder);
         case 3:
            P4.b_2 logger = new P4.b_2();
            logger.b = 4;
            return logger;
         default:
            throw new AssertionError(this.index);
         }
      default:
         // Every view model takes the same two arguments, from app and apiServicesProvider.
         // Indices 0 to 17 follow the key order in SingletonComponentHolder.a, so add new ones in
         // both places.
         SingletonComponent component = this.component;
         int index = this.index;
         androidx.lifecycle.a_2 viewModel;
         switch(index) {
         case 0:
            viewModel = new A3.b_2(P3.a_2.a(component.app), (APIServices)component.apiServicesProvider.get());
            break;
         case 1:
            viewModel = new A3.d_2(P3.a_2.a(component.app), (APIServices)component.apiServicesProvider.get());
            break;
         case 2:
            viewModel = new A3.e_2(P3.a_2.a(component.app), (APIServices)component.apiServicesProvider.get());
            break;
         case 3:
            viewModel = new A3.f_2(P3.a_2.a(component.app), (APIServices)component.apiServicesProvider.get());
            break;
         case 4:
            viewModel = new A3.h(P3.a_2.a(component.app), (APIServices)component.apiServicesProvider.get());
            break;
         case 5:
            viewModel = new A3.j_2(P3.a_2.a(component.app), (APIServices)component.apiServicesProvider.get());
            break;
         case 6:
            viewModel = new A3.k_2(P3.a_2.a(component.app), (APIServices)component.apiServicesProvider.get());
            break;
         case 7:
            viewModel = new A3.m_2(P3.a_2.a(component.app), (APIServices)component.apiServicesProvider.get());
            break;
         case 8:
            viewModel = new A3.n_2(P3.a_2.a(component.app), (APIServices)component.apiServicesProvider.get());
            break;
         case 9:
            viewModel = new A3.p_2(P3.a_2.a(component.app), (APIServices)component.apiServicesProvider.get());
            break;
         case 10:
            viewModel = new A3.q_2(P3.a_2.a(component.app), (APIServices)component.apiServicesProvider.get());
            break;
         case 11:
            viewModel = new A3.r_2(P3.a_2.a(component.app), (APIServices)component.apiServicesProvider.get());
            break;
         case 12:
            viewModel = new A3.s_2(P3.a_2.a(component.app), (APIServices)component.apiServicesProvider.get());
            break;
         case 13:
            viewModel = new A3.u_2(P3.a_2.a(component.app), (APIServices)component.apiServicesProvider.get());
            break;
         case 14:
            viewModel = new A3.w_2(P3.a_2.a(component.app), (APIServices)component.apiServicesProvider.get());
            break;
         case 15:
            viewModel = new A3.y_2(P3.a_2.a(component.app), (APIServices)component.apiServicesProvider.get());
            break;
         case 16:
            viewModel = new A3.z_2(P3.a_2.a(component.app), (APIServices)component.apiServicesProvider.get());
            break;
         case 17:
            viewModel = new A3.B_2(P3.a_2.a(component.app), (APIServices)component.apiServicesProvider.get());
            break;
         default:
            throw new AssertionError(index);
         }
         return viewModel;
      }
   }
}
