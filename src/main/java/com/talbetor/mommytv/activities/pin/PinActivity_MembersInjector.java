/*
 * Dagger member injector for PinActivity: injectMembers asks the provider for a GeneralUtils on
 * each call and writes it to the activity's field through injectUtils.
 */
package com.talbetor.mommytv.activities.pin;

import com.talbetor.mommytv.utils.GeneralUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Writes PinActivity.utils directly, so that field must stay non-private and in this package.
 */
public final class PinActivity_MembersInjector implements MembersInjector<PinActivity> {
  private final Provider<GeneralUtils> utilsProvider;

  public PinActivity_MembersInjector(Provider<GeneralUtils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<PinActivity> create(Provider<GeneralUtils> utilsProvider) {
    return new PinActivity_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(PinActivity instance) {
    // ApiModule binds GeneralUtils as a singleton, so each call hands over the same instance.
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(PinActivity instance, GeneralUtils utils) {
    instance.utils = utils;
  }
}
