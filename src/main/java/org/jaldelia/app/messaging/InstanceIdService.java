package org.jaldelia.app.messaging;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jaldelia.app.api.JaldeliaApi;
import org.jaldelia.app.config.ImageLoader;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Receives FCM token refreshes and sends the new token to the backend, but only for a user who is
 * already logged in.
 */
public class InstanceIdService extends FirebaseInstanceIdService {

    String token;
    int userId;

    @Inject
    SharedPreferences preferences;


    @Override
    public final void onTokenRefresh(){
        String refreshedToken = FirebaseInstanceId.a().b();

        // The field is filled only by injection, and nothing in this class injects it, so when it
        // is null the refresh is dropped without a report.
        if (preferences != null){

            token = preferences.getString("token", "error");
            userId = preferences.getInt("user-id", -1);

            // "error" and -1 are the defaults for missing keys, so both a stored token and a
            // stored user id are needed before registering.
            if ( !token.equalsIgnoreCase("error") && userId != -1 ){
                Log.e("gcm_status", "Attempt to register");
                String baseUrl = ImageLoader.getBaseUrl();
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                // Request bodies carry the user and FCM tokens, so they are not logged
                logging.setLevel(HttpLoggingInterceptor.Level.NONE);
                // A new client and Retrofit instance are built on every refresh; nothing is cached
                // between calls.
                OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(logging).build();
                Retrofit retrofit = new Retrofit.Builder()
                        .client(httpClient)
                        .baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create()).build();
                JaldeliaApi api = retrofit.create(JaldeliaApi.class);

                // The result and any error are both discarded, so a failed registration is not
                // retried here.
                api.registerFcm(userId, token, refreshedToken)
                        .observeOn(a.b.a.b.a_2.a())
                        .subscribeOn(a.b.i.a_2.b())
                        .subscribe(SuccessConsumer.instance, ErrorConsumer.instance);
            }
        }
    }

    static final void ignoreError() throws Exception {}

    static final void ignoreResult() throws Exception {}
}
