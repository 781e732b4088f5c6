/*
 * Shows the Aladdin scoreboard in landscape. onCreate binds the SwipeRefreshLayout, injects the
 * presenter, attaches itself as the view and starts the first load. Later loads come from swipe
 * gestures through AladdinRefreshListener. The presenter answers through showScores, which swaps
 * in a new ScoreboardFragment, or through showError, which shows a toast. onDestroy detaches the
 * activity by passing null.
 */
package org.jaldelia.app.scoreboard;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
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

public class AladdinScoreboardActivity extends AppCompatActivity implements AladdinScoreboardView {

    @Inject
    AladdinPresenter presenter;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        setContentView(R.layout.activity_scoreboard);
        // Binding and injection must come after setContentView and before presenter and
        // swipeRefreshLayout are used below; until then both fields are null.
        ButterKnife.bind(this);
        ((JaldeliaApplication)getApplication()).component.inject(this);

        Bundle extras = getIntent().getExtras();
        presenter.attachView(this);
        presenter.loadScores();

        swipeRefreshLayout.setOnRefreshListener(new AladdinRefreshListener(this));
    }

    @Override
    public void showScores(List<ScoreResponse.ScoreEntry> scoreEntries) {
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);

        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        ScoreboardFragment mFragment = ScoreboardFragment.newInstance(scoreEntries);
        mFragmentTransaction.replace(R.id.content_frame, mFragment);
        // A result that arrives after the state was saved still commits without throwing, but this
        // change can be lost if the activity is restored.
        mFragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void showError(String error) {
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);

        Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.attachView(null);
    }
}
