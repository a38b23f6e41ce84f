package app.di.module;

import android.app.Application;

import app.billing.flow.WordFinder;

import b.v.N;

/**
 * Builds the WordFinder through NetworkModule.provideSettingsStore. The Application is fetched
 * from its provider on each call.
 */
public final class WordFinderFactory implements e.a.b_2 {
  public final NetworkModule module;
  public final g.a.a_2<Application> applicationProvider;

  public WordFinderFactory(NetworkModule module, g.a.a_2<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    WordFinder wordFinder = module.provideSettingsStore(applicationProvider.get());
    N.a(wordFinder, "Cannot return null from a non-@Nullable @Provides method");
    return wordFinder;
  }
}
