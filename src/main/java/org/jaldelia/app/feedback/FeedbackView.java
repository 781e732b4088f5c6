package org.jaldelia.app.feedback;

/**
 * Called by the presenter after a reply; both methods must close the loading dialog.
 */
public interface FeedbackView {
    //Presenter Talks to the view via this interface
    //These two interface Methods, creates a link between the presented to the view

    void onFeedbackSuccess(); //Method to disable the Progress Bar, when the network has returned the response
                                   // and on the basis of the response that has been returned, view responds accordingly
    void onFeedbackError(String error_msg);

}
