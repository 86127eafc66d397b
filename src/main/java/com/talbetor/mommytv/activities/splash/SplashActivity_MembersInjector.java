/*
 * Fills SplashActivity's utils field from a Provider. create or the constructor stores the
 * provider, and each injectMembers call asks it for a GeneralUtils and assigns it through
 * injectUtils. The direct assignment works because utils is package-visible in the same package.
 */
package com.talbetor.mommytv.activities.splash;

import com.talbetor.mommytv.utils.GeneralUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<GeneralUtils> utilsProvider;

  public SplashActivity_MembersInjector(Provider<GeneralUtils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<SplashActivity> create(Provider<GeneralUtils> utilsProvider) {
    return new SplashActivity_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(SplashActivity instance, GeneralUtils utils) {
    instance.utils = utils;
  }
}
