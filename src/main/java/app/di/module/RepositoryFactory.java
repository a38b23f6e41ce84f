/*
 * Each get resolves the Retrofit provider first and passes the result to provideNetworkServices. A
 * null result throws NullPointerException. In both components the provider is DoubleCheck-wrapped,
 * so this runs once.
 */
package app.di.module;

import app.network.NetworkServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Last link of the chain: builds NetworkServices from the Retrofit provider passed to the constructor.
 */
public final class RepositoryFactory implements Factory<NetworkServices> {
  public final NetworkModule module;
  public final Provider<Retrofit> retrofitProvider;

  public RepositoryFactory(NetworkModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NetworkServices get() {
    NetworkServices networkServices = module.provideNetworkServices(retrofitProvider.get());
    Preconditions.checkNotNull(networkServices, "Cannot return null from a non-@Nullable @Provides method");
    return networkServices;
  }

}
