/*
 * Yields the OkHttpClient by passing the UserSession from its provider to provideHttpClient, and a
 * null client throws NullPointerException. In both components it is fed by the session and feeds
 * ClientFactory.
 */
package app.di.module;

import app.session.UserSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ServiceFactory implements Factory<OkHttpClient> {
  public final NetworkModule module;
  public final Provider<UserSession> settingsProvider;

  public ServiceFactory(NetworkModule module,
                        Provider<UserSession> settingsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public OkHttpClient get() {
    OkHttpClient okHttpClient = module.provideHttpClient(settingsProvider.get());
    Preconditions.checkNotNull(okHttpClient, "Cannot return null from a non-@Nullable @Provides method");
    return okHttpClient;
  }
}
