/*
 * Dagger factory for GeneralUtils, built like the other ApiModule factories: get resolves the
 * Application from its provider and passes it through provideInstance and proxyProvideGeneralUtils
 * to ApiModule.provideGeneralUtils.
 */
package com.talbetor.mommytv.base;

import android.app.Application;

import com.talbetor.mommytv.utils.GeneralUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApiModule_ProvideGeneralUtilsFactory implements Factory<GeneralUtils> {
  private final ApiModule module;

  private final Provider<Application> applicationProvider;

  public ApiModule_ProvideGeneralUtilsFactory(
      ApiModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public GeneralUtils get() {
    return provideInstance(module, applicationProvider);
  }

  public static GeneralUtils provideInstance(
      ApiModule module, Provider<Application> applicationProvider) {
    // applicationProvider.get runs on each call, so the Application is looked up afresh every time
    // a GeneralUtils is requested.
    return proxyProvideGeneralUtils(module, applicationProvider.get());
  }

  public static ApiModule_ProvideGeneralUtilsFactory create(
      ApiModule module, Provider<Application> applicationProvider) {
    return new ApiModule_ProvideGeneralUtilsFactory(module, applicationProvider);
  }

  public static GeneralUtils proxyProvideGeneralUtils(
      ApiModule instance, Application application) {
    // A null return is turned into a NullPointerException here, so consumers never receive null.
    return Preconditions.checkNotNull(
        instance.provideGeneralUtils(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
