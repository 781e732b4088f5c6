/*
 * Chat presenter over JaldeliaApi. Each call reads user-id and token from SharedPreferences and
 * runs the request on the io scheduler. Results are delivered on the main thread. A 200 status
 * with a non-null body goes to showMessages or addMessage; any other reply shows a fixed retry
 * text. Thrown errors go to onError, which picks its text by exception type. Every callback
 * returns early when no view is attached.
 */
package org.jaldelia.app.chatFeature;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.api.JaldeliaApi;

/**
 * Loads the conversation and sends messages off the main thread; results reach the view, if one
 * is attached, on the main thread.
 */
public final class ChatPresenterImpl implements ChatPresenter {
    @Inject
    JaldeliaApi api;

    @Inject
    SharedPreferences preferences;

    /**
     * Read only inside the main-thread callbacks; setView(null) turns the results off.
     */
    ChatView view;

    /**
     * The context must be the JaldeliaApplication, or the cast fails.
     */
    public ChatPresenterImpl(Context context) {
        ((JaldeliaApplication) context).component.inject(this);
    }

    @Override
    public final void setView(ChatView view) {
        this.view = view;
    }

    @Override
    public final void loadMessages() {
        // Missing preferences give user id 0 and an empty token; the request is still sent and the
        // reply decides the outcome.
        api.getAllChatMessages(preferences.getInt("user-id", 0), preferences.getString("token", ""))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(res -> {
                    if (view == null) {
                        return;
                    }
                    // statusCode is a boxed Integer, so the null check prevents an unboxing
                    // NullPointerException. For example, {"status_code":200,"message":null} goes
                    // to the error branch.
                    if (res.statusCode != null && res.statusCode == 200 && res.messages != null) {
                        view.showMessages(res.messages);
                    } else {
                        view.showError("Please try again");
                    }
                }, this::onError);
    }

    @Override
    public final void sendMessage(String message) {
        api.sendChatMessage(preferences.getInt("user-id", 0), preferences.getString("token", ""), message)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(res -> {
                    if (view == null) {
                        return;
                    }
                    // The view's field is cleared inside addMessage, so only a stored message
                    // empties it.
                    if (res.statusCode != null && res.statusCode == 200 && res.message != null) {
                        view.addMessage(res.message);
                    } else {
                        view.showError("Message not sent, please try again");
                    }
                }, this::onError);
    }

    private void onError(Throwable throwable) {
        if (view == null) {
            return;
        }
        // UnknownHostException gives the connection text and SocketTimeoutException the
        // slow-network text; any other throwable, such as an HTTP error, falls to the generic
        // text.
        if (throwable instanceof UnknownHostException) {
            view.showError("Check your Internet connection");
        } else if (throwable instanceof SocketTimeoutException) {
            view.showError("Internet too slow/ No Internet");
        } else {
            view.showError("Please try again");
        }
    }
}
