/*
 * Builds ApiModule's objects by hand through the generated Dagger factories, wiring each Provider
 * as a component would. retrofit() chains the application, HTTP cache and CacheHelper into the
 * OkHttpClient and then into Retrofit. errorHandler() takes the handler from its factory and
 * injects that same Retrofit into it. The tests check the base URL and cache directory, and how
 * getError turns a failure into text.
 */
package com.talbetor.mommytv.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.gson.Gson;
import com.talbetor.mommytv.AppTestSupport;
import com.talbetor.mommytv.models.ErrorHandler;
import com.talbetor.mommytv.models.ErrorHandler_MembersInjector;

import java.io.File;
import java.io.IOException;

import javax.inject.Provider;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ApiModuleTest extends AppTestSupport {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ApiModule module = new ApiModule("https://api.test/");

    /** Joined as a Dagger component joins the factories. */
    private ErrorHandler errorHandler(Retrofit retrofit) {
        ErrorHandler handler = ApiModule_ProvideErrorHandlerFactory.create(module).get();
        // Members injection is a separate step from provision, so the handler holds the Retrofit
        // the test built only after this call.
        ErrorHandler_MembersInjector.create(() -> retrofit).injectMembers(handler);
        return handler;
    }

    private Retrofit retrofit() {
        Provider<Application> application = AppModule_ProvideApplicationFactory.create(new AppModule(app));
        Provider<OkHttpClient> client = ApiModule_ProvideOkhttpClientFactory.create(module,
                ApiModule_ProvideHttpCacheFactory.create(module, application),
                ApiModule_ProvideCacheHelperFactory.create(module, application));
        return ApiModule_ProvideRetrofitFactory.create(module, Gson::new, client).get();
    }

    private static HttpException httpError(String body) {
        // Status 422 with a JSON body; HttpException wraps the error Response so the handler can
        // read the body back.
        return new HttpException(Response.error(422, ResponseBody.create(MediaType.parse("application/json"), body)));
    }

    @Test
    public void retrofitUsesTheCachedClientAndErrorsAreReadFromTheBody() {
        Retrofit retrofit = retrofit();

        assertEquals("https://api.test/", retrofit.baseUrl().toString());
        // callFactory is cast to OkHttpClient to reach its cache, which must sit in an http folder
        // under the app's cache directory.
        assertEquals(new File(app.getCacheDir(), "http"), ((OkHttpClient) retrofit.callFactory()).cache().directory());
        // Each entry of the errors array becomes one line ending in a newline, so two errors give
        // "name is taken\nemail is invalid\n".
        assertEquals("name is taken\nemail is invalid\n", errorHandler(retrofit).getError(
                httpError("{\"message\":\"Invalid\",\"statusCode\":422,\"errors\":[\"name is taken\",\"email is invalid\"]}")));
    }

    @Test
    public void errorWithoutAListGivesItsMessageAndOtherFailuresTheirOwn() {
        ErrorHandler handler = errorHandler(retrofit());

        // With an empty errors list the message field is returned; a non-HTTP failure such as
        // IOException gives its own message.
        assertEquals("Invalid", handler.getError(httpError("{\"message\":\"Invalid\",\"statusCode\":422,\"errors\":[]}")));
        assertEquals("offline", handler.getError(new IOException("offline")));
    }
}
