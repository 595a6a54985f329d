package app.di2;

public final class ActivityComponent implements O3.a_2, O3.e_2, Q3.a_2 {
   public final R3.d_2 lazyProvider;
   public final SingletonComponent singletonComponent;
   public final ActivityComponent self;

   public ActivityComponent(SingletonComponent singletonComponent) {
      this.self = this;
      this.singletonComponent = singletonComponent;
      // A new provider is wrapped for each ActivityComponent instance.
      this.lazyProvider = R3.a_2.a(new DefaultProvider());
   }
}
