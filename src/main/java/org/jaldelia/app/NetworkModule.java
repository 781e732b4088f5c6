/*
 * Builds the HTTP stack in layers: a logging interceptor goes into an OkHttpClient, which together
 * with a configured Gson backs a Retrofit instance, and that instance creates the JaldeliaApi
 * implementation.
 */
package org.jaldelia.app;

import dagger.Provides;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jaldelia.app.api.JaldeliaApi;
import org.jaldelia.app.config.ImageLoader;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public final class NetworkModule {

    @Provides()
    public final HttpLoggingInterceptor provideLoggingInterceptor() {
        // Level BODY makes the interceptor format request and response headers and bodies, but
        // NoOpLogger drops every line, so nothing is written.
        return (new HttpLoggingInterceptor(NoOpLogger.INSTANCE)).setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    // Sets two builder flags before building the instance.
    @Provides()
    public final Gson provideGson() {
        // Map keys that are complex objects are written as arrays of key/value pairs instead of
        // strings, and characters such as < and & stay unescaped.
        return new GsonBuilder().enableComplexMapKeySerialization().disableHtmlEscaping().create();
    }

    @Provides()
    public final OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor) {
        return (new OkHttpClient.Builder()).addInterceptor(interceptor).build();
    }


    @Provides()
    public final Retrofit provideRetrofit(OkHttpClient client, Gson gson) {
        // The RxJava2 adapter lets api methods return reactive types, such as the one loadEvents
        // subscribes to, and relative endpoint paths resolve against ImageLoader.baseUrl.
        return (new Retrofit.Builder())
                .client(client)
                .baseUrl(ImageLoader.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
    }

    @Provides()
    public final JaldeliaApi provideApi(Retrofit retrofit) {
        return retrofit.create(JaldeliaApi.class);
    }
}
