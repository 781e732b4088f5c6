/*
 * Collects feedback through a RecyclerView of rating, plain and checkbox questions plus two
 * free-text fields, checks the input and hands a list of FeedbackAnswer to the injected presenter.
 * The adapter reports each change by row position into onAnswerChanged, which writes a string into
 * the answers array at that same index. feedback() then reads the array, packs it into nine
 * answers and shows a blocking dialog until the presenter calls onFeedbackSuccess or
 * onFeedbackError. onCreate must run first, because it fills the question list and sizes the
 * array. onResume can play a one-second cloud exit animation once per activity instance.
 */
package org.jaldelia.app.feedback;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.festember18.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.main.CloudsViewReverse;

public class FeedbackActivity extends AppCompatActivity implements FeedbackAdapter.OnRatingChangedListener, FeedbackView{


    @BindView(R.id.feedback_recyclerView)
    RecyclerView feedbackRecyclerView;
    @BindView(R.id.feedback_suggestions_editText)
    EditText feedbackSuggestionsEditText;
    @BindView(R.id.feedback_artists_editText)
    EditText feedbackArtistsEditText;

    @Inject
    FeedbackPresenter presenter;
    /**
     * Set on the first onResume so the cloud animation is not replayed when the activity resumes
     * again.
     */
    private boolean cloudAnimationPlayed = false;
    /**
     * Order matters: a question's index here is also its adapter position and its slot in answers.
     * feedback() relies on indexes 0-5 being ratings, 6 the plain question and 7-14 the
     * checkboxes.
     */
    private List<FeedbackQuestion> questions=new ArrayList<>();
    private List<FeedbackAnswer> submittedAnswers;// Answers
    /**
     * One string per question, holding "0" until answered, followed by the suggestions text at
     * index 15 and the artists text at index 16.
     */
    private String[] answers;
    private Dialog loadingDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setTitle("Feedback");
        ((JaldeliaApplication) getApplication()).component.inject(this);

        // The injection on the line before must come first, otherwise presenter is still null
        // here.
        presenter.setFeedbackView(this);

        // Must follow setContentView, because binding looks the views up in the inflated layout;
        // the RecyclerView and edit texts stay null until this call.
        ButterKnife.bind(this);

        //View types of the questions
        // 1 -> rating questions // 2 -> plain questions // 3 -> MCQ questions;
        Integer type_1 = 1; Integer type_2 = 2; Integer type_3 = 3;
        //Strings to be added from String.xml
        questions.add(new FeedbackQuestion(getString(R.string.feedback_rating_question_one), type_1));
        questions.add(new FeedbackQuestion(getString(R.string.feedback_rating_question_two), type_1));
        questions.add(new FeedbackQuestion(getString(R.string.feedback_rating_question_three), type_1));
        questions.add(new FeedbackQuestion(getString(R.string.feedback_rating_question_four), type_1));
        questions.add(new FeedbackQuestion(getString(R.string.feedback_rating_question_five), type_1));
        questions.add(new FeedbackQuestion(getString(R.string.feedback_rating_question_six), type_1));
        questions.add(new FeedbackQuestion("How did you come to know about Festember?",type_2 ));
        questions.add(new FeedbackQuestion(getString(R.string.feedback_mcq_question_one), type_3));
        questions.add(new FeedbackQuestion(getString(R.string.feedback_mcq_question_two), type_3));
        questions.add(new FeedbackQuestion(getString(R.string.feedback_mcq_question_three), type_3));
        questions.add(new FeedbackQuestion(getString(R.string.feedback_mcq_question_four), type_3));
        questions.add(new FeedbackQuestion(getString(R.string.feedback_mcq_question_five), type_3));
        questions.add(new FeedbackQuestion(getString(R.string.feedback_mcq_question_six), type_3));
        questions.add(new FeedbackQuestion(getString(R.string.feedback_mcq_question_seven), type_3));
        questions.add(new FeedbackQuestion(getString(R.string.feedback_mcq_question_eight), type_3));


        // With the 15 questions above this gives 18 slots, so the array can only be sized after
        // the list is filled.
        answers = new String[questions.size() + 2 + 1]; /* 2 includes both edit texts - Suggestions and Artists */

        submittedAnswers = new ArrayList<>();

        // The activity is both the context and the listener, so every rating or checkbox change
        // lands in onAnswerChanged with its row position.
        FeedbackAdapter adapter = new FeedbackAdapter(this, questions, this);
        feedbackRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        feedbackRecyclerView.setHasFixedSize(true);
        feedbackRecyclerView.setAdapter(adapter);
        feedbackRecyclerView.setNestedScrollingEnabled(false);


        // Fill the answers string array to 0
        for (int i = 0; i < questions.size(); ++i) {
            // Every question slot starts as "0", which the checks in feedback() read as
            // unanswered, so none of them compares against null.
            answers[i] = "0";
        }


    }


    /**
     * Click handler for the submit view. It rejects the form with a toast if no checkbox is ticked
     * or any rating is still "0"; otherwise it builds submittedAnswers and submits them.
     */
    public void feedback(View v) {
        // Clearing first stops answers from an earlier rejected or failed attempt from being sent
        // twice.
        submittedAnswers.clear();

        // These two edit texts are common for both the types of questions, so store them explicitly
        if(feedbackSuggestionsEditText.getText().toString().isEmpty() ||
                feedbackSuggestionsEditText.getText().toString().equals(""))
        {
            // A blank field is sent as an empty string rather than left null.
            answers[questions.size()] = "";
        }
        else
        {
            answers[questions.size()] = feedbackSuggestionsEditText.getText().toString();
        }

        if(feedbackArtistsEditText.getText().toString().isEmpty() ||
                feedbackArtistsEditText.getText().toString().equals(""))
        {
            answers[questions.size()+1] = "";
        }
        else
        {
            answers[questions.size()+1] = feedbackArtistsEditText.getText().toString();
        }
        boolean filledAtleastOne = false;


        // Indexes 7 to 14 are the eight checkbox questions, and onAnswerChanged stores "1" for a
        // ticked box.
        for(int i = 7; i < 15; i++) // Check 8 checkboxes
        {
            if(answers[i].equals("1"))
            {
                filledAtleastOne = true;
                break;
            }
        }

        if(filledAtleastOne==false)
        {
            Toast.makeText(FeedbackActivity.this, "Please fill at least 1 Checkbox", Toast.LENGTH_SHORT).show();
            return;
        }

        /* IMP: Answers to the MCQ answers is stored differently than, first concatenate those 8 MCQ checkboxes and add them
        into the FeedbackAnswer arraylist in next step. The Rating answers and the two edit texts can be easily added*/

        // Flag values |--> Correspond to the answers of RATING QUESTIONS
        int flag = 1;
        // Ratings are floored before they are stored, so a half star (0.5) stays "0" and still
        // counts as not filled.
        for (int i = 0; i< 6; ++i)
        {
            if (answers[i].equals("0")) {
                flag = 0;
                break;
            }
        }

        if (flag != 0) {
            // Question ids run from 1 but do not match the array index: ids 1-6 are the ratings,
            // id 7 carries the checkbox string, and ids 8 and 9 carry the suggestions and artists
            // text, nine answers in total. The plain question at index 6 sends nothing of its own.
            int question_id = 1;
            int i = 0;
            while (i < questions.size() + 2) {
                if (i < 6) //For the 6 Rating Type of Questions
                {
                    submittedAnswers.add(new FeedbackAnswer(question_id, answers[i]));
                }

                else if (i == 6) //The MCQ answers are sent under question id 7
                {
                    //Concatenate all the 8 MCQ answers
                    StringBuilder answer = new StringBuilder();
                    //Fetch answers of MCQ Type Questions
                    for (int j = 7; j < 15; ++j) {
                        // Each slot is "0" or "1", so ticking the first and fourth boxes gives
                        // "10010000".
                        answer.append(answers[j]);
                    }
                    String answer_string = answer.toString(); //Convert StringBuilder to String
                    submittedAnswers.add(new FeedbackAnswer(question_id, answer_string)); //Add the MCQ answers to the arraylist
                    // Together with ++i below this jumps to 15, the suggestions slot, and skips
                    // the checkbox slots already packed.
                    i = 14; // Now, the control flow will continue with the Suggestions and Artists answers
                }

                else // For the Suggestions and Artists edit texts
                {

                    submittedAnswers.add(new FeedbackAnswer(question_id, answers[i])); // Data Added
                }
                ++i;
                question_id++;
            }

            for (int j = 0; j < submittedAnswers.size(); ++j) {
                if (submittedAnswers.get(j).response.equals("") || submittedAnswers.get(j).response.isEmpty()) {
                    String answer = "Question Id = " + String.valueOf(submittedAnswers.get(j).questionId) + " Response :Is empty";
                } else {
                    String answer = "Question Id = " + String.valueOf(submittedAnswers.get(j).questionId) + " Response :" + submittedAnswers.get(j).response;
                }
            }

            // The dialog cannot be cancelled, so it stays up until onFeedbackSuccess or
            // onFeedbackError dismisses it.
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.loading_dialog);
            loadingDialog.setCancelable(false);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            loadingDialog.show();

            presenter.submitFeedback(submittedAnswers);
        }
        else
        {
            Toast.makeText(FeedbackActivity.this, "Please fill all the Rating Bars", Toast.LENGTH_SHORT).show();
        }
    }



    /**
     * Receives the adapter position and value of a changed row. Ratings are floored, so 3.5 stars
     * is stored as "3"; a checkbox arrives as 1.0 or 0.0 and is stored as "1" or "0".
     */
    @Override
    public void onAnswerChanged(int index, float rating) {
        int ratingInt = (int) Math.floor(rating);
        if(ratingInt==0){
            answers[index] = "0";
        }
        else{
            answers[index] = String.valueOf(ratingInt);
        }
    }
    /**
     * Called by the presenter for a 200 response. It dismisses the dialog created in feedback(),
     * which has always been shown before submitFeedback runs, and closes the activity.
     */
    @Override
    public void onFeedbackSuccess() {
        loadingDialog.dismiss();
        Toast.makeText(this, "Thank You", Toast.LENGTH_SHORT).show();
        finish();
    }

    /**
     * Called for a non-200 response or a network failure. The activity stays open so the user can
     * submit again, and feedback() creates a new dialog each time.
     */
    @Override
    public void onFeedbackError(String errorMessage) {
        loadingDialog.dismiss();
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Drops the presenter's reference to this activity so the destroyed activity is no longer
     * reachable from it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.setFeedbackView(null);
    }

    /**
     * Reads the boolean extra "cloudOutAnimation" from the launching intent. When it is true, the
     * action bar is hidden and the clouds view is reset and started on its own thread; one second
     * later CloudOutRunnable stops that thread and restores the action bar.
     */
    @Override
    protected void onResume() {
        Intent intent = getIntent();
        if(!cloudAnimationPlayed) {
            boolean cloudOutAnim = false;
            if (intent != null)
                cloudOutAnim = intent.getBooleanExtra("cloudOutAnimation", false);

            if (cloudOutAnim) {
                //animation
                getSupportActionBar().hide();
                CloudsViewReverse cloudsView = findViewById(R.id.cloud_out);
                cloudsView.restartAnimation();
                cloudsView.createClouds();
                cloudsView.setMode(1);
                // The clouds view is the thread's Runnable, and the thread reference is passed on
                // so CloudOutRunnable can interrupt it.
                Thread thread = new Thread(cloudsView);
                thread.start();
                new Handler().postDelayed(new CloudOutRunnable(this, thread, cloudsView), 1000);
                //animation ends
            }
            cloudAnimationPlayed=true;
        }
        super.onResume();
    }
}
