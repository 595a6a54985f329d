package app.meldetia.di;

import android.content.Context;

import app.context.ContextHolder;
import app.data.PreferenceStore;
import app.data.Preferences;
import app.data.Repository;
import app.data.RepositoryFactory;
import app.data.Service;
import app.data.ServiceProvider;
import app.datasource.DataSource;
import app.datasource.DataSourceProvider;
import app.di.Provider;
import app.network.NetworkConfig;
import app.remote.RemoteDataSource;
import app.repository.RepositoryProvider;
import app.serial.Serializer;

/** Builds one of two dependencies, chosen by {@code kind}. */
public final class DependencyProvider implements Provider {
  public final Provider first;

  public final RepositoryProvider second;

  public final Provider third;

  /**
   * Selects what get() builds: 0 gives a SignUpRepository, any other value a PreferenceStore. The
   * three providers passed in must match that choice.
   */
  public final int kind;

  public DependencyProvider(Provider first, RepositoryProvider second, Provider third, int kind) {
    this.kind = kind;
    this.first = first;this.second = second;this.third = third;
  }

  @Override
  public final Object get() {
    // Each branch casts first, second and third to different types, so providers built for the
    // other kind fail here with ClassCastException.
    switch (kind) {
      case 0:
        return new SignUpRepository(new NetworkConfig(), new Serializer(),
            (DataSource) ((DataSourceProvider) first).get(),
            (Service) ((ServiceProvider) second).get(),
            (Repository) ((RepositoryFactory) third).get());
      default:
        // In this branch first is not invoked; only its context field is read.
        Context context = (Context) ((ContextHolder) first).context;
        RemoteDataSource remoteDataSource = (RemoteDataSource) second.get();
        Preferences preferences = (Preferences) ((ModuleProvider) third).get();
        return new PreferenceStore(context, remoteDataSource, preferences);
    }
  }
}
