/*
 * Fills CartoonsAdapter's utils field from a Provider. create or the constructor stores the
 * provider, and each injectMembers call asks it for a GeneralUtils and assigns it through
 * injectUtils. The direct assignment works because utils is package-visible.
 */
package com.talbetor.mommytv.adapters;

import com.talbetor.mommytv.utils.GeneralUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartoonsAdapter_MembersInjector implements MembersInjector<CartoonsAdapter> {
  private final Provider<GeneralUtils> utilsProvider;

  public CartoonsAdapter_MembersInjector(Provider<GeneralUtils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<CartoonsAdapter> create(Provider<GeneralUtils> utilsProvider) {
    return new CartoonsAdapter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(CartoonsAdapter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(CartoonsAdapter instance, GeneralUtils utils) {
    instance.utils = utils;
  }
}
