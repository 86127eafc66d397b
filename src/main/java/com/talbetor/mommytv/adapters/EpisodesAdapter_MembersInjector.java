/*
 * Fills EpisodesAdapter's utils field from a Provider. create or the constructor stores the
 * provider, and each injectMembers call asks it for a GeneralUtils and assigns it through
 * injectUtils. The direct assignment works because utils is package-visible.
 */
package com.talbetor.mommytv.adapters;

import com.talbetor.mommytv.utils.GeneralUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EpisodesAdapter_MembersInjector implements MembersInjector<EpisodesAdapter> {
  private final Provider<GeneralUtils> utilsProvider;

  public EpisodesAdapter_MembersInjector(Provider<GeneralUtils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<EpisodesAdapter> create(Provider<GeneralUtils> utilsProvider) {
    return new EpisodesAdapter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(EpisodesAdapter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(EpisodesAdapter instance, GeneralUtils utils) {
    instance.utils = utils;
  }
}
