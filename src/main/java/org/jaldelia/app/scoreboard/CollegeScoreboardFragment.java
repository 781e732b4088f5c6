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
 * Shows the college scores in a RecyclerView. The list is passed through a static field rather
 * than arguments, so every instance shows the most recently given list.
 */
public final class CollegeScoreboardFragment extends Fragment {
    private static List<CollegeScoreboardResponse.CollegeScore> scores;

    /**
     * Overwrites the shared list for all fragments of this class, including any that are recreated
     * later.
     */
    public static CollegeScoreboardFragment newInstance(List<CollegeScoreboardResponse.CollegeScore> scoreList) {
        scores = scoreList;
        return new CollegeScoreboardFragment();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scoreboard, container, false);

        RecyclerView rv = view.findViewById(R.id.scorelist);
        // The adapter gets the static list as it stands when the view is created.
        // A fragment restored in a new process finds no list; it stays empty until the activity's
        // load replaces it.
        if (scores != null)
            rv.setAdapter(new CollegeScoreboardRecyclerViewAdapter(scores));
        return view;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }
}
