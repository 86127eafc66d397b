/*
 * Dagger module that builds one instance each of the app's helpers and of its HTTP stack. The
 * stack is an OkHttp client whose responses are cached on disk, and a Retrofit that sends requests
 * to the base URL fixed at construction and turns responses into objects with Gson. Retrofit needs
 * the client and the client needs the cache, so Dagger builds them in that order. The Gson
 * instance comes from elsewhere in the graph.
 */
package com.talbetor.mommytv.base;

import android.app.Application;

import com.google.gson.Gson;
import com.talbetor.mommytv.models.ErrorHandler;
import com.talbetor.mommytv.utils.DateUtils;
import com.talbetor.mommytv.utils.GeneralUtils;

import java.io.File;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Provides the helpers and the network stack: an OkHttp client with a disk cache in the app's
 * cache directory, and Retrofit on the base URL given at construction.
 */
@Module
public class ApiModule {

    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes; past this size OkHttp evicts the least recently used
     * entries.
     */
    private static final long HTTP_CACHE_SIZE = 10 * 1024 * 1024;

    private final String baseUrl;

    /**
     * Retrofit.Builder.baseUrl throws if this is not a valid HTTP URL, and it must end in '/' when
     * it has path segments.
     */
    public ApiModule(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    @Provides
    @Singleton
    GeneralUtils provideGeneralUtils(Application application) {
        return new GeneralUtils(application);
    }

    @Provides
    @Singleton
    CacheHelper provideCacheHelper(Application application) {
        return new CacheHelper(application);
    }

    @Provides
    @Singleton
    DateUtils provideDateUtils(Application application) {
        return new DateUtils(application);
    }

    @Provides
    @Singleton
    ErrorHandler provideErrorHandler() {
        return new ErrorHandler();
    }

    @Provides
    @Singleton
    Cache provideHttpCache(Application application) {
        // An "http" folder in the app's cache directory, which Android may clear when storage runs
        // low.
        return new Cache(new File(application.getCacheDir(), "http"), HTTP_CACHE_SIZE);
    }

    @Provides
    @Singleton
    OkHttpClient provideOkhttpClient(Cache cache, CacheHelper cacheHelper) {
        // Every request goes through the disk cache; no interceptors or timeouts are set, so
        // OkHttp's defaults apply.
        return new OkHttpClient.Builder().cache(cache).build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .client(okHttpClient)
                .build();
    }
}
