package app.di.module;

import app.network.NetworkServices;

import b.v.N;

import m.K;

/**
 * Last link of the chain: builds NetworkServices from the K provider passed to the constructor.
 */
public final class RepositoryFactory implements e.a.b_2 {
  public final NetworkModule module;
  public final g.a.a_2<K> retrofitProvider;

  public RepositoryFactory(NetworkModule module, g.a.a_2<K> ktorProvider) {
    this.module = module;
    this.retrofitProvider = ktorProvider;
  }

  @Override
  public Object get() {
    NetworkServices networkServices = module.provideNetworkServices(retrofitProvider.get());
    N.a(networkServices, "Cannot return null from a non-@Nullable @Provides method");
    return networkServices;
  }

}
