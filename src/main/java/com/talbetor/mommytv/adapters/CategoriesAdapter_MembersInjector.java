/*
 * Fills CategoriesAdapter's utils field from a Provider. create or the constructor stores the
 * provider, and each injectMembers call asks it for a GeneralUtils and assigns it through
 * injectUtils. The direct assignment works because utils is package-visible.
 */
package com.talbetor.mommytv.adapters;

import com.talbetor.mommytv.utils.GeneralUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoriesAdapter_MembersInjector implements MembersInjector<CategoriesAdapter> {
  private final Provider<GeneralUtils> utilsProvider;

  public CategoriesAdapter_MembersInjector(Provider<GeneralUtils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<CategoriesAdapter> create(Provider<GeneralUtils> utilsProvider) {
    return new CategoriesAdapter_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(CategoriesAdapter instance) {
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(CategoriesAdapter instance, GeneralUtils utils) {
    instance.utils = utils;
  }
}
