/*
 * Dagger component, scoped @Singleton, that draws on AppModule and ApiModule and fills the @Inject
 * members of the listed objects; BaseActivity and BaseFragment call it from onCreate through
 * MyApplication.getApp().getNetComponent().
 */
package com.talbetor.mommytv.base;

import com.talbetor.mommytv.activities.pin.PinActivity;
import com.talbetor.mommytv.activities.splash.SplashActivity;
import com.talbetor.mommytv.adapters.CartoonsAdapter;
import com.talbetor.mommytv.adapters.CategoriesAdapter;
import com.talbetor.mommytv.adapters.EpisodesAdapter;
import com.talbetor.mommytv.views.DrawerView;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, ApiModule.class})
public interface ApiComponent {
    // Injection goes by declared type, so a subclass passed here gets only the fields declared on
    // BaseActivity and its supertypes.
    void inject(BaseActivity baseActivity);
    void inject(BaseFragment baseFragment);
    void inject(SplashActivity splashActivity);
    void inject(PinActivity pinActivity);
    void inject(CategoriesAdapter categoriesAdapter);
    void inject(EpisodesAdapter episodesAdapter);
    void inject(CartoonsAdapter cartoonsAdapter);
    void inject(DrawerView drawerView);

}
