/*
 * Performs the login. login validates the input, resets the event store, then requests event data
 * and authentication in parallel and continues only when both succeed. It then requests the user's
 * QR image, registers the FCM token, saves the image, records the session in shared preferences
 * and UserSession, and reads the events back from the store for the callback. Every result goes to
 * the callback set with setView, so setView must precede login; handleError turns failures into
 * user-facing messages.
 */
package org.jaldelia.app.login;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.util.Patterns;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.api.JaldeliaApi;
import org.jaldelia.app.config.ImageLoader;
import org.jaldelia.app.data.EventStore;

public final class LoginPresenterImpl implements LoginPresenter {
    @Inject EventStore eventService;
    @Inject QrImageSaver qrSaver;
    @Inject JaldeliaApi api;
    @Inject SharedPreferences prefs;

    /**
     * Receives all results; LoginActivity sets it and resets it to null in onDestroy.
     */
    LoginCallback view;

    /**
     * The context must be the JaldeliaApplication object, since it is cast for injection.
     */
    public LoginPresenterImpl(Context context) {
        ((JaldeliaApplication) context).component.inject(this);
    }

    /**
     * Leaves the injected fields unset until a members injector fills them.
     */
    public LoginPresenterImpl() {
    }

    @Override
    public final void setView(LoginCallback callback) {
        view = callback;
    }

    @Override
    @SuppressLint("CheckResult")
    public final void login(String username, String password) {
        // Input that passes the e-mail pattern with a non-empty password goes straight on.
        // Anything else must be a 9-digit number with a password: "123456789" gets the campus
        // suffix appended, while "12345" or an empty password ends with "Validation error".
        if (username.isEmpty() || !android.util.Patterns.EMAIL_ADDRESS.matcher(username).matches() || password.length() <= 0) {
            if (username.length() != 9 || !username.matches("[0-9]+") || password.isEmpty()) {
                view.onError("Validation error");
                return;
            }
            // A 9-digit roll number is completed to a campus e-mail address
            username = username + "@campus.example";
        }

        // The store is reset before the fresh event data is inserted.
        eventService.resetEvents();

        // Each insertEvents count of zero or less reports an error, and all emits true only if
        // every count is positive; counts 3 then 0 give an error message and false.
        Single<Boolean> eventsPositive = api.getData()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .map(response -> response.events)
                .flatMap(eventService::insertEvents)
                .doOnNext(a -> {
                    if (a <= 0) {
                        view.onError("Error fetching events");
                    }
                })
                .all(count -> count > 0);

        // Effectively final copy of the possibly extended username for the lambdas below.
        String finalUsername = username;

        // zip waits for both auth and event loading; a non-200 auth or a failed event load is
        // filtered out, so zip emits nothing and only the error message is shown.
        Observable.zip(api.authenticate(finalUsername, password)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnNext(res -> {
                // A non-200 reply is reported here and then dropped by the filter, so zip emits
                // nothing.
                if (res.statusCode != 200) {
                    view.onError("Please try again");
                }
            })
            .filter(res -> res.statusCode == 200), eventsPositive.filter(ok -> ok).toObservable(), (a, b) -> a)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(res -> {
                // Used as the QR image file name.
                String barcodeString = ImageLoader.stripAfterAt(finalUsername);
                int userId = res.userId;
                String authtoken = res.message;
                // Campus addresses use one QR path, all others the other.
                String qrPath = finalUsername.contains("@campus.example") ? ImageLoader.tshirtQrPath : ImageLoader.prQrPath;

                Observable<QrResponse> qrExtractor = api.getQr(userId, authtoken, qrPath)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io());
                String registrationToken = FirebaseInstanceId.getInstance().getToken();
                // FCM registration is attempted only with a token other than "error" and a
                // non-zero user id; its outcome goes to the two singleton consumers, which discard
                // it.
                if (!authtoken.equalsIgnoreCase("error") && userId!=0) {
                    Log.e("gcm_status","Attempt to register");
                    api.registerFcm(userId, authtoken, registrationToken)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(FcmSuccessConsumer.INSTANCE, FcmErrorConsumer.INSTANCE);
                }
                qrExtractor.observeOn(AndroidSchedulers.mainThread()).subscribe(r -> {
                    // A non-200 QR reply shows an error, but the session is still stored and the
                    // events still load.
                    if (r.statusCode==200)
                        this.qrSaver.saveQrImage(barcodeString, r.message);
                    else
                        view.onError("QR not available");
                    if (res.statusCode == 200) {
                        // Splitting on the lookahead (?=@) cuts just before the at sign, so
                        // "abc@host" yields the username "abc".
                        qrSaver.prefs.edit()
                                .putBoolean("logged_in", true)
                                .putString("email", finalUsername)
                                .putString("token", res.message)
                                .putString("username", finalUsername.split("(?=@)")[0])
                                .putInt("user-id", res.userId)
                                .putBoolean("Qr_status", false)
                                .apply();
                        // UserSession is cleared first, then filled with the same values written
                        // to preferences.
                        UserSession.reset();
                        UserSession.setEmail(finalUsername);
                        UserSession.setUsername(finalUsername.split("(?=@)")[0]);
                        UserSession.setUserId(res.userId);
                    }
                    // The events are read back from the store and handed to the callback, which
                    // opens the main screen.
                    eventService.getEvents().subscribeOn(Schedulers.io())
                                     .observeOn(AndroidSchedulers.mainThread())
                                     .subscribe(events -> view.onEventsLoaded(events));
                }, throwable -> handleError(throwable, view));
            }, throwable -> {
                handleError(throwable, view);
            });
    }

    /**
     * UnknownHostException and SocketTimeoutException are subclasses of IOException, so they must
     * be tested first or they would get the generic network message.
     */
    static void handleError(Throwable e, LoginCallback view) {
        if (e instanceof UnknownHostException) {
            view.onError("Internet connection error");
        } else if (e instanceof SocketTimeoutException) {
            view.onError("Internet too slow/ No Internet");
        } else if (e instanceof IOException) {
            view.onError("Network connection interrupted");
        } else {
            view.onError("Please try again");
        }
    }
}
