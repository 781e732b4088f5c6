package org.jaldelia.app;

import dagger.Provides;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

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
        // BODY level builds full request and response text, but NoOpLogger discards all of it.
        return (new HttpLoggingInterceptor(NoOpLogger.INSTANCE)).setLevel(HttpLoggingInterceptor.Level.BODY);
    }

    // Sets two builder flags, then collects its adapter factories and adds date adapters
    // for the configured date pattern or date/time styles before building the instance.
    @Provides()
    public final com.google.gson.f provideGson() {
        com.google.gson.g builder = new com.google.gson.g();
        builder.k = true;
        builder.m = false;
        // The list is sized for both factory lists plus the three date adapters that may be added.
        List<com.google.gson.u> factories = new ArrayList<>(builder.e.size() + builder.f.size() + 3);
        factories.addAll(builder.e);
        // Reversing the combined list flips the order of the first group. The second group is
        // reversed in place on the builder itself, so the builder's state is changed.
        Collections.reverse(factories);
        Collections.reverse(builder.f);
        factories.addAll(builder.f);
        String datePattern = builder.h;
        int dateStyle = builder.i;
        int timeStyle = builder.j;
        com.google.gson.a_2 timestampAdapter;
        com.google.gson.a_2 sqlDateAdapter;
        com.google.gson.a_2 dateAdapter;
        // A non-blank pattern takes precedence. Style-based adapters are used only when both
        // dateStyle and timeStyle differ from 2.
        if (datePattern != null && !"".equals(datePattern.trim())) {
            dateAdapter = new com.google.gson.a_2(Date.class, datePattern);
            timestampAdapter = new com.google.gson.a_2(Timestamp.class, datePattern);
            sqlDateAdapter = new com.google.gson.a_2(java.sql.Date.class, datePattern);
            factories.add(com.google.gson.internal.bind.i.a(Date.class, dateAdapter));
            factories.add(com.google.gson.internal.bind.i.a(Timestamp.class, timestampAdapter));
            factories.add(com.google.gson.internal.bind.i.a(java.sql.Date.class, sqlDateAdapter));
        } else if (dateStyle != 2 && timeStyle != 2) {
            dateAdapter = new com.google.gson.a_2(Date.class, dateStyle, timeStyle);
            timestampAdapter = new com.google.gson.a_2(Timestamp.class, dateStyle, timeStyle);
            sqlDateAdapter = new com.google.gson.a_2(java.sql.Date.class, dateStyle, timeStyle);
            factories.add(com.google.gson.internal.bind.i.a(Date.class, dateAdapter));
            factories.add(com.google.gson.internal.bind.i.a(Timestamp.class, timestampAdapter));
            factories.add(com.google.gson.internal.bind.i.a(java.sql.Date.class, sqlDateAdapter));
        }
        // The argument order must match the constructor of com.google.gson.f exactly, because it
        // is positional.
        return new com.google.gson.f(builder.a, builder.c, builder.d_3, builder.g, builder.k, builder.o, builder.m,
                builder.n, builder.p, builder.l, builder.b, factories);
    }

    @Provides()
    public final OkHttpClient provideOkHttpClient(HttpLoggingInterceptor interceptor) {
        // The logging interceptor is added as an application interceptor, so it sees each call
        // once.
        OkHttpClient okHttpClient = (new OkHttpClient.Builder()).addInterceptor(interceptor).build();
        return okHttpClient;
    }


    @Provides()
    public final Retrofit provideRetrofit(OkHttpClient client, com.google.gson.f gson) {
        // Requests resolve against ImageLoader.baseUrl. The Gson converter is the instance from
        // provideGson. The RxJava2 adapter is what lets api.getData() be subscribed to.
        Retrofit retrofit = (new Retrofit.Builder())
                .client(client)
                .baseUrl(ImageLoader.baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        return retrofit;
    }

    @Provides()
    public final JaldeliaApi provideApi(Retrofit retrofit) {
        return retrofit.create(JaldeliaApi.class);
    }
}
