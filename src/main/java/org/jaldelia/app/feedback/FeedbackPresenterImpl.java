/*
 * Sends the activity's answers to the API with the stored user id and token, and routes the result
 * back to the attached FeedbackView through FeedbackSuccessConsumer and FeedbackErrorConsumer.
 * setFeedbackView must have been given a view before a result arrives, since the consumers call it
 * directly.
 */
package org.jaldelia.app.feedback;

import android.content.Context;
import android.content.SharedPreferences;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.api.JaldeliaApi;

public final class FeedbackPresenterImpl implements FeedbackPresenter {

    @Inject
    JaldeliaApi api;
    FeedbackView view;

    @Inject
    SharedPreferences preferences;

    public FeedbackPresenterImpl() {}

    /**
     * The context must be the JaldeliaApplication itself; any other Context fails the cast.
     */
    public FeedbackPresenterImpl(Context context) {
        ((JaldeliaApplication) context).component.inject(this);
    }

    @Override
    public final void setFeedbackView(FeedbackView view) {
        this.view = view;
    }
    @Override
    public final void submitFeedback(List<FeedbackAnswer> answers) {
        int userId = preferences.getInt("user-id", 1);
        String user_token = preferences.getString("token", "user_token");
        FeedbackRequest feedbackRequest = new FeedbackRequest(answers, false, userId, user_token);
        Observable<FeedbackResponse> feedbackResponse = api.feedback(feedbackRequest);  //Response
        // The request runs on the io scheduler and its results are delivered on the main thread,
        // so the consumers may touch views.
        feedbackResponse
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new FeedbackSuccessConsumer(this), new FeedbackErrorConsumer(this, feedbackResponse));
    }

}
