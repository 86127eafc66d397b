/*
 * Dagger factory for the OkHttp Cache: get takes the Application from its provider and passes it
 * through provideInstance and proxyProvideHttpCache to ApiModule.provideHttpCache. The
 * OkHttpClient factory takes a Cache through its own Provider<Cache>.
 */
package com.talbetor.mommytv.base;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class ApiModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  public ApiModule_ProvideHttpCacheFactory(
      ApiModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Cache get() {
    return provideInstance(module, applicationProvider);
  }

  public static Cache provideInstance(
      ApiModule module, Provider<Application> applicationProvider) {
    return proxyProvideHttpCache(module, applicationProvider.get());
  }

  public static ApiModule_ProvideHttpCacheFactory create(
      ApiModule module, Provider<Application> applicationProvider) {
    return new ApiModule_ProvideHttpCacheFactory(module, applicationProvider);
  }

  public static Cache proxyProvideHttpCache(ApiModule instance, Application application) {
    // Each call asks the module anew, and a null Cache fails here with NullPointerException
    // instead of being passed on.
    return Preconditions.checkNotNull(
        instance.provideHttpCache(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
