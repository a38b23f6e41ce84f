package app.di.module;

import b.v.N;

import j.B;

import m.K;

/**
 * Builds K from the B provider via provideRetrofit. It sits between ServiceFactory and
 * RepositoryFactory in the chain.
 */
public final class ClientFactory implements e.a.b_2 {
  public final NetworkModule module;
  public final g.a.a_2<B> clientProvider;

  public ClientFactory(NetworkModule module, g.a.a_2<B> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Object get() {
    K retrofit = module.provideRetrofit(clientProvider.get());
    N.a(retrofit, "Cannot return null from a non-@Nullable @Provides method");
    return retrofit;
  }
}
