/*
 * Shows the treasure hunt scoreboard. onCreate binds the SwipeRefreshLayout, injects the
 * presenter, attaches itself as the view and starts the first load. Swipes reload through
 * TreasureHuntRefreshListener. The presenter's actions call showScores, which replaces the content
 * with a new TreasureHuntScoreboardFragment, or showError, which shows a toast.
 */
package org.jaldelia.app.scoreboard;

import android.os.Bundle;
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

public class TreasureHuntScoreboardActivity extends AppCompatActivity implements TreasureHuntView {

    @Inject
    TreasureHuntPresenter presenter;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scoreboard);

        // Must run after setContentView, and with injection before presenter and
        // swipeRefreshLayout are used below.
        ButterKnife.bind(this);
        ((JaldeliaApplication)getApplication()).component.inject(this);

        Bundle extras = getIntent().getExtras();
        presenter.attachView(this);
        presenter.loadScores();

        swipeRefreshLayout.setOnRefreshListener(new TreasureHuntRefreshListener(this));
    }

    @Override
    public void showScores(List<TreasureHuntScoreboardResponse.TreasureHuntEntry> treasureHuntEntries) {
        if (swipeRefreshLayout.isRefreshing())
            swipeRefreshLayout.setRefreshing(false);

        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        Fragment mFragment = TreasureHuntScoreboardFragment.newInstance(treasureHuntEntries);
        mFragmentTransaction.replace(R.id.content_frame, mFragment);
        // A result that arrives after the state was saved commits without throwing, though the
        // change can be lost on restore.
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
        // With the view null, TreasureHuntSuccessAction and TreasureHuntErrorAction drop any
        // result still in flight.
        presenter.attachView(null);
    }
}
