package app.di2;

public final class SingletonComponent implements ApplicationInjector, L3.a_2, O3.c_2, Q3.a_2 {
   public final SingletonComponent self;
   public final R3.d_2 retrofitProvider;
   public final R3.d_2 okHttpClientProvider;
   public final R3.d_2 loggingInterceptorProvider;
   public final R3.d_2 apiServicesProvider;
   public final K1.b_2 app;

   public SingletonComponent(K1.b_2 app) {
      this.self = this;
      this.app = app;
      // The factories read these fields only inside get, so all four must be assigned before any
      // provider is used.
      this.loggingInterceptorProvider = R3.a_2.a(new ServiceFactory(this, 3, 0));
      this.okHttpClientProvider = R3.a_2.a(new ServiceFactory(this, 2, 0));
      this.retrofitProvider = R3.a_2.a(new ServiceFactory(this, 1, 0));
      this.apiServicesProvider = R3.a_2.a(new ServiceFactory(this, 0, 0));
   }
}
