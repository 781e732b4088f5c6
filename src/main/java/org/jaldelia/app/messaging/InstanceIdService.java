/*
 * Firebase service that sends the FCM registration token to the backend whenever it changes,
 * together with the stored user id and user token. It reads these from SharedPreferences built
 * through AppModule2, builds a one-off Retrofit client for JaldeliaApi and subscribes with
 * singleton consumers that discard both the result and the error. Nothing is sent until both the
 * "token" and "user-id" preferences hold real values.
 */
package org.jaldelia.app.messaging;

import android.content.SharedPreferences;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jaldelia.app.AppModule2;
import org.jaldelia.app.api.JaldeliaApi;
import org.jaldelia.app.config.ImageLoader;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class InstanceIdService extends FirebaseInstanceIdService {

    /**
     * Last values read from preferences; both are overwritten on every token callback.
     */
    String token;
    int userId;

    @Inject
    SharedPreferences preferences;


    @Override
    public final void onTokenRefresh(){
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        preferences = new AppModule2(getApplication()).provideSharedPreferences();

        // No component injects this service, so the field is filled above from the same
        // preferences file that AppModule2 provides to the rest of the app.
        if (preferences != null){

            // "error" and -1 mark a missing value; the check below skips registration if either
            // one is missing, and also if the stored token is any casing of "error".
            token = preferences.getString("token", "error");
            userId = preferences.getInt("user-id", -1);

            if ( !token.equalsIgnoreCase("error") && userId != -1 ){
                Log.e("gcm_status", "Attempt to register");
                String baseUrl = ImageLoader.getBaseUrl();
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                // Request bodies carry the user and FCM tokens, so they are not logged
                logging.setLevel(HttpLoggingInterceptor.Level.NONE);
                OkHttpClient httpClient = new OkHttpClient.Builder().addInterceptor(logging).build();
                Retrofit retrofit = new Retrofit.Builder()
                        .client(httpClient)
                        .baseUrl(baseUrl)
                        .addConverterFactory(GsonConverterFactory.create())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
                JaldeliaApi api = retrofit.create(JaldeliaApi.class);

                // The request runs on the io scheduler (subscribeOn) and its outcome is delivered
                // on the main thread; the returned subscription is not kept, so the call cannot be
                // cancelled from here.
                api.registerFcm(userId, token, refreshedToken)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(SuccessConsumer.instance, ErrorConsumer.instance);
            }
        }
    }

    /**
     * Empty targets for ErrorConsumer and SuccessConsumer; calling them has no effect.
     */
    static final void ignoreError() throws Exception {}

    static final void ignoreResult() throws Exception {}
}
