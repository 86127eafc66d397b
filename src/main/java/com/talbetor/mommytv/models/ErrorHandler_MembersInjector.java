/*
 * Sets the Retrofit field of an ErrorHandler: injectMembers takes one instance from the provider
 * on each call and passes it to the static injectRetrofit, which assigns the package-private field
 * directly, so this class must stay in ErrorHandler's package.
 */
package com.talbetor.mommytv.models;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ErrorHandler_MembersInjector implements MembersInjector<ErrorHandler> {
    private final Provider<Retrofit> retrofitProvider;

    public ErrorHandler_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<ErrorHandler> create(Provider<Retrofit> retrofitProvider) {
        return new ErrorHandler_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(ErrorHandler instance) {
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(ErrorHandler instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
