/*
 * Dagger member injector for DrawerView. injectMembers asks the provider for a GeneralUtils on
 * every call and writes it straight into the view's utils field.
 */
package com.talbetor.mommytv.views;

import com.talbetor.mommytv.utils.GeneralUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawerView_MembersInjector implements MembersInjector<DrawerView> {
  private final Provider<GeneralUtils> utilsProvider;

  public DrawerView_MembersInjector(Provider<GeneralUtils> utilsProvider) {
    this.utilsProvider = utilsProvider;
  }

  public static MembersInjector<DrawerView> create(Provider<GeneralUtils> utilsProvider) {
    return new DrawerView_MembersInjector(utilsProvider);
  }

  @Override
  public void injectMembers(DrawerView instance) {
    // Whether each call gets the same object depends on the provider's scope.
    injectUtils(instance, utilsProvider.get());
  }

  public static void injectUtils(DrawerView instance, GeneralUtils utils) {
    instance.utils = utils;
  }
}
