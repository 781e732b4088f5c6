package org.jaldelia.app.scoreboard;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.festember18.app.R;

import java.util.List;

/**
 * Fragment listing Aladdin scores from a static list.
 */
public final class ScoreboardFragment extends Fragment {

    /**
     * Static, so it holds only the list from the most recent newInstance call, shared by all
     * instances.
     */
    private static List<ScoreResponse.ScoreEntry> scores;

    public static ScoreboardFragment newInstance(List<ScoreResponse.ScoreEntry> items) {
        // A later call replaces the list for every instance that later builds its view.
        scores = items;
        return new ScoreboardFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scoreboard, container, false);

        // Set the adapter
        RecyclerView recyclerView = view.findViewById(R.id.scorelist);
        // Reads the static list when the view is built, not the list at creation time.
        // A fragment restored in a new process finds no list; it stays empty until the activity's
        // load replaces it.
        if (scores != null)
            recyclerView.setAdapter(new AladdinRecyclerViewAdapter(scores));

        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
