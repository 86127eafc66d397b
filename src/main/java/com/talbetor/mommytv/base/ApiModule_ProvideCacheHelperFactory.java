/*
 * Dagger factory that builds a CacheHelper: get calls provideInstance, which takes the Application
 * from its provider and hands it through proxyProvideCacheHelper to ApiModule.provideCacheHelper.
 * The factory keeps no instance, so each get call runs the module method again.
 */
package com.talbetor.mommytv.base;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideCacheHelperFactory implements Factory<CacheHelper> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  public ApiModule_ProvideCacheHelperFactory(
      ApiModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CacheHelper get() {
    return provideInstance(module, applicationProvider);
  }

  public static CacheHelper provideInstance(
      ApiModule module, Provider<Application> applicationProvider) {
    return proxyProvideCacheHelper(module, applicationProvider.get());
  }

  public static ApiModule_ProvideCacheHelperFactory create(
      ApiModule module, Provider<Application> applicationProvider) {
    return new ApiModule_ProvideCacheHelperFactory(module, applicationProvider);
  }

  public static CacheHelper proxyProvideCacheHelper(
      ApiModule instance, Application application) {
    // A null result from the module throws NullPointerException with this message instead of
    // reaching the injection site.
    return Preconditions.checkNotNull(
        instance.provideCacheHelper(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
