package org.jaldelia.app.feedback;

import java.util.List;

public interface FeedbackPresenter {

    /**
     * The answers list is the one the activity clears on the next submit, so it is used while
     * building the request.
     */
    void submitFeedback(List<FeedbackAnswer> answers); //Provide the Data Structure and Vairbales which the Presenter is Holding onto
                                                // viz the answers; Also, set the feedback view
    void setFeedbackView(FeedbackView view);

}
