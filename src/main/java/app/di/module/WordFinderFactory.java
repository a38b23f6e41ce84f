/*
 * Each get resolves the Application and passes it to provideWordFinder, and a null result throws
 * NullPointerException. GamingComponent wraps this factory in DoubleCheck, so the build runs at
 * most once per component.
 */
package app.di.module;

import android.app.Application;

import app.billing.flow.WordFinder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Builds the WordFinder through NetworkModule.provideWordFinder. The Application is fetched
 * from its provider on each call.
 */
public final class WordFinderFactory implements Factory<WordFinder> {
  public final NetworkModule module;
  public final Provider<Application> applicationProvider;

  public WordFinderFactory(NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WordFinder get() {
    WordFinder wordFinder = module.provideWordFinder(applicationProvider.get());
    Preconditions.checkNotNull(wordFinder, "Cannot return null from a non-@Nullable @Provides method");
    return wordFinder;
  }
}
