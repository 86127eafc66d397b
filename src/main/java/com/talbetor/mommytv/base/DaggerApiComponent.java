/*
 * Builds the app's dependency graph and fills the utils field of three adapters, a drawer view and
 * two activities. The builder must receive both modules before build, which then creates two
 * cached providers: one for the Application and one for GeneralUtils built from it. Each inject
 * call that sets a field takes the same GeneralUtils from that provider, so all objects injected
 * by one component share a single instance. The base activity and fragment overloads accept their
 * targets but set nothing on them.
 */
package com.talbetor.mommytv.base;

import android.app.Application;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.talbetor.mommytv.activities.pin.PinActivity;
import com.talbetor.mommytv.activities.pin.PinActivity_MembersInjector;
import com.talbetor.mommytv.activities.splash.SplashActivity;
import com.talbetor.mommytv.activities.splash.SplashActivity_MembersInjector;
import com.talbetor.mommytv.adapters.CartoonsAdapter;
import com.talbetor.mommytv.adapters.CartoonsAdapter_MembersInjector;
import com.talbetor.mommytv.adapters.CategoriesAdapter;
import com.talbetor.mommytv.adapters.CategoriesAdapter_MembersInjector;
import com.talbetor.mommytv.adapters.EpisodesAdapter;
import com.talbetor.mommytv.adapters.EpisodesAdapter_MembersInjector;
import com.talbetor.mommytv.utils.GeneralUtils;
import com.talbetor.mommytv.views.DrawerView;
import com.talbetor.mommytv.views.DrawerView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApiComponent implements ApiComponent {
    private Provider<Application> provideApplicationProvider;

    /**
     * Also cached; this is the object handed to every filling inject call.
     */
    private Provider<GeneralUtils> provideGeneralUtilsProvider;

    /**
     * Private so instances come only from Builder.build after its module checks.
     */
    private DaggerApiComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {
        // Wrapped in DoubleCheck, so each factory runs at most once and later get calls return the
        // cached value. The Application provider is created first because the GeneralUtils factory
        // takes it as an argument; swapping these two statements would pass null into that
        // factory.
        this.provideApplicationProvider = DoubleCheck
                .provider(AppModule_ProvideApplicationFactory.create(builder.appModule));
        this.provideGeneralUtilsProvider = DoubleCheck.provider(
                ApiModule_ProvideGeneralUtilsFactory.create(builder.apiModule, provideApplicationProvider));
    }

    /**
     * Sets no members on the base activity; the fragment overload below does the same.
     */
    @Override
    public void inject(BaseActivity baseActivity) {
    }

    @Override
    public void inject(BaseFragment baseFragment) {
    }

    @Override
    public void inject(CategoriesAdapter categoriesAdapter) {
        injectCategoriesAdapter(categoriesAdapter);
    }

    @Override
    public void inject(CartoonsAdapter cartoonsAdapter) {
        injectCartoonsAdapter(cartoonsAdapter);
    }

    @Override
    public void inject(DrawerView drawerView) {
        injectDrawerView(drawerView);
    }

    @Override
    public void inject(EpisodesAdapter episodesAdapter) {
        injectEpisodesAdapter(episodesAdapter);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
        injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(PinActivity pinActivity) {
        injectPinActivity(pinActivity);
    }
    /**
     * Fetches the cached GeneralUtils and writes it into the adapter through its members injector;
     * the instance is returned only to allow chaining, and the inject overloads ignore it.
     */
    @CanIgnoreReturnValue
    private CategoriesAdapter injectCategoriesAdapter(CategoriesAdapter instance) {
        CategoriesAdapter_MembersInjector.injectUtils(instance, provideGeneralUtilsProvider.get());
        return instance;
    }
    @CanIgnoreReturnValue
    private CartoonsAdapter injectCartoonsAdapter(CartoonsAdapter instance) {
        CartoonsAdapter_MembersInjector.injectUtils(instance, provideGeneralUtilsProvider.get());
        return instance;
    }
    @CanIgnoreReturnValue
    private DrawerView injectDrawerView(DrawerView instance) {
        DrawerView_MembersInjector.injectUtils(instance, provideGeneralUtilsProvider.get());
        return instance;
    }
    @CanIgnoreReturnValue
    private EpisodesAdapter injectEpisodesAdapter(EpisodesAdapter instance) {
        EpisodesAdapter_MembersInjector.injectUtils(instance, provideGeneralUtilsProvider.get());
        return instance;
    }
    @CanIgnoreReturnValue
    private SplashActivity injectSplashActivity(SplashActivity instance) {
        SplashActivity_MembersInjector.injectUtils(instance, provideGeneralUtilsProvider.get());
        return instance;
    }
    @CanIgnoreReturnValue
    private PinActivity injectPinActivity(PinActivity instance) {
        PinActivity_MembersInjector.injectUtils(instance, provideGeneralUtilsProvider.get());
        return instance;
    }

    /**
     * Collects the two modules; both are required and each setter rejects null, so a missing
     * module surfaces at build time rather than when a provider is first used.
     */
    public static final class Builder {
        private AppModule appModule;

        private ApiModule apiModule;

        private Builder() {
        }

        public ApiComponent build() {
            // The API module is checked first, so if both are missing the message names ApiModule.
            if (apiModule == null) {
                throw new IllegalStateException(ApiModule.class.getCanonicalName() + " must be set");
            }
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerApiComponent(this);
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }

        public Builder apiModule(ApiModule apiModule) {
            this.apiModule = Preconditions.checkNotNull(apiModule);
            return this;
        }
    }
}
