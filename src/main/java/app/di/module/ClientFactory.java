package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds Retrofit from the OkHttpClient provider via provideRetrofit. It sits between ServiceFactory and
 * RepositoryFactory in the chain.
 */
public final class ClientFactory implements Factory<Retrofit> {
  public final NetworkModule module;
  public final Provider<OkHttpClient> clientProvider;

  public ClientFactory(NetworkModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    Retrofit retrofit = module.provideRetrofit(clientProvider.get());
    Preconditions.checkNotNull(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
