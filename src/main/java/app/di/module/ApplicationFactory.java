package app.di.module;

import android.app.Application;

import b.v.N;

/**
 * Hands out the Application already held by the module; nothing is created here.
 */
public final class ApplicationFactory implements e.a.b_2 {
  public final StorageModule module;

  public ApplicationFactory(StorageModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Application application = module.application;
    N.a((Object) application, "Cannot return null from a non-@Nullable @Provides method");
    return application;
  }
}
