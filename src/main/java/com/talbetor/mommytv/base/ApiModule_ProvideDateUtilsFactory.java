/*
 * Dagger factory for DateUtils: get pulls the Application from its provider at call time and
 * passes it through provideInstance and proxyProvideDateUtils to ApiModule.provideDateUtils.
 * Nothing is cached here, so every get call returns whatever the module method yields on that
 * call.
 */
package com.talbetor.mommytv.base;

import android.app.Application;

import com.talbetor.mommytv.utils.DateUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideDateUtilsFactory implements Factory<DateUtils> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  public ApiModule_ProvideDateUtilsFactory(
      ApiModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DateUtils get() {
    return provideInstance(module, applicationProvider);
  }

  public static DateUtils provideInstance(
      ApiModule module, Provider<Application> applicationProvider) {
    // The Application is resolved on each call, not in the constructor, so building the factory
    // never touches the Application provider.
    return proxyProvideDateUtils(module, applicationProvider.get());
  }

  public static ApiModule_ProvideDateUtilsFactory create(
      ApiModule module, Provider<Application> applicationProvider) {
    return new ApiModule_ProvideDateUtilsFactory(module, applicationProvider);
  }

  public static DateUtils proxyProvideDateUtils(ApiModule instance, Application application) {
    return Preconditions.checkNotNull(
        instance.provideDateUtils(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
