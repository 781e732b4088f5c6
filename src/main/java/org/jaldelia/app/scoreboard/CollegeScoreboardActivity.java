/*
 * Shows the college scoreboard and, when started with the cloudOutAnimation extra, plays a cloud
 * animation once. onCreate binds the SwipeRefreshLayout, injects the presenter, registers itself
 * with setView and loads the scoreboard. Swipe gestures reload it through
 * CollegeScoreboardRefreshListener. The presenter answers through showScores, which swaps in a new
 * CollegeScoreboardFragment, or through showError, which shows a toast. onDestroy passes null to
 * setView.
 */
package org.jaldelia.app.scoreboard;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.festember18.app.R;

import java.util.List;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.main.CloudsViewReverse;

public class CollegeScoreboardActivity extends AppCompatActivity implements CollegeScoreboardView{

    @Inject
    CollegeScoreboardPresenter presenter;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scoreboard);
        getSupportActionBar().setTitle("Scoreboard");
        // The views must be bound and the presenter injected before either is used below.
        ButterKnife.bind(this);
        ((JaldeliaApplication)getApplication()).component.inject(this);

        Bundle extras = getIntent().getExtras();
        presenter.setView(this);
        presenter.loadScoreboard();

        swipeRefreshLayout.setOnRefreshListener(new CollegeScoreboardRefreshListener(this));
    }

    @Override
    public void showScores(List<CollegeScoreboardResponse.CollegeScore> scores) {
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);

        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment mFragment = CollegeScoreboardFragment.newInstance(scores);
        mFragmentTransaction.replace(R.id.content_frame, mFragment);
        // A result that arrives after the state was saved commits without throwing, at the risk of
        // the change being lost on restore.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showError(String error) {
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);

        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

        /**
         * Set on the first onResume, so the animation runs at most once per activity instance; a
         * recreated activity starts at false again.
         */
        private boolean animationPlayed = false;


        @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.setView(null);
    }

       @Override
        protected void onResume() {
            Intent intent = getIntent();
            if (!animationPlayed) {
                boolean cloudOutAnimation = intent != null && intent.getBooleanExtra("cloudOutAnimation", false);
                if (cloudOutAnimation) {
                    getSupportActionBar().hide();
                    CloudsViewReverse cloudsView = findViewById(R.id.cloud_out);
                    cloudsView.restartAnimation();
                    cloudsView.createClouds();
                    cloudsView.setMode(1);

                    // CloudsViewReverse is run as a Runnable on its own thread, and that thread
                    // and the view are handed to CollegeScoreboardExitTask.
                    Thread t = new Thread(cloudsView);
                    t.start();
                    // A Handler built here uses the main thread's looper, so the task posted 1200
                    // ms ahead runs on the UI thread.
                    Handler handler = new Handler();
                    handler.postDelayed(new CollegeScoreboardExitTask(this, t, cloudsView), 1200);
                }
                // Set even when no animation was requested, so later resumes never read the extra
                // again.
                animationPlayed = true;
            }
            super.onResume();
        }


}
