/*
 * Dagger factory for ErrorHandler, which needs nothing but the module: get runs provideInstance,
 * then proxyProvideErrorHandler, which calls ApiModule.provideErrorHandler on every request and
 * keeps no result.
 */
package com.talbetor.mommytv.base;

import com.talbetor.mommytv.models.ErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideErrorHandlerFactory implements Factory<ErrorHandler> {
  private final ApiModule module;

  public ApiModule_ProvideErrorHandlerFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public ErrorHandler get() {
    return provideInstance(module);
  }

  public static ErrorHandler provideInstance(ApiModule module) {
    return proxyProvideErrorHandler(module);
  }

  public static ApiModule_ProvideErrorHandlerFactory create(ApiModule module) {
    return new ApiModule_ProvideErrorHandlerFactory(module);
  }

  public static ErrorHandler proxyProvideErrorHandler(ApiModule instance) {
    // Rejects a null ErrorHandler with a NullPointerException carrying this message, so injected
    // fields never receive null.
    return Preconditions.checkNotNull(
        instance.provideErrorHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
