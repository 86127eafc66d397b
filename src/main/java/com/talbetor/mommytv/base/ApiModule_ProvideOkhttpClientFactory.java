/*
 * Dagger factory for OkHttpClient: on each get it fetches a Cache and a CacheHelper from their
 * providers and hands both to ApiModule.provideOkhttpClient through provideInstance and
 * proxyProvideOkhttpClient. The Retrofit factory in turn takes an OkHttpClient through its own
 * provider.
 */
package com.talbetor.mommytv.base;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkhttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<Cache> cacheProvider;

  private final Provider<CacheHelper> cacheHelperProvider;

  public ApiModule_ProvideOkhttpClientFactory(
      ApiModule module,
      Provider<Cache> cacheProvider,
      Provider<CacheHelper> cacheHelperProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.cacheHelperProvider = cacheHelperProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module, cacheProvider, cacheHelperProvider);
  }

  public static OkHttpClient provideInstance(
      ApiModule module, Provider<Cache> cacheProvider, Provider<CacheHelper> cacheHelperProvider) {
    // Both dependencies are fetched on every call, the cache first, and the module method runs
    // each time.
    return proxyProvideOkhttpClient(module, cacheProvider.get(), cacheHelperProvider.get());
  }

  public static ApiModule_ProvideOkhttpClientFactory create(
      ApiModule module,
      Provider<Cache> cacheProvider,
      Provider<CacheHelper> cacheHelperProvider) {
    return new ApiModule_ProvideOkhttpClientFactory(module, cacheProvider, cacheHelperProvider);
  }

  public static OkHttpClient proxyProvideOkhttpClient(
      ApiModule instance, Cache cache, CacheHelper cacheHelper) {
    // A null client triggers NullPointerException with this message instead of being handed to
    // Retrofit.
    return Preconditions.checkNotNull(
        instance.provideOkhttpClient(cache, cacheHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
