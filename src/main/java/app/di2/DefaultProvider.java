package app.di2;

public final class DefaultProvider implements R3.d_2 {
   @Override
   public final Object get() {
      // Builds a new N3.g_2 on every call.
      return new N3.g_2();
   }
}
