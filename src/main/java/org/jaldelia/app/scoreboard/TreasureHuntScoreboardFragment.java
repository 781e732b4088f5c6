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
 * Lists treasure hunt entries. The data sits in a static field, so all instances share the last
 * list given.
 */
public final class TreasureHuntScoreboardFragment extends Fragment {
    private static List<TreasureHuntScoreboardResponse.TreasureHuntEntry> entries;

    /**
     * Replaces the shared list for every instance of this fragment.
     */
    public static TreasureHuntScoreboardFragment newInstance(List<TreasureHuntScoreboardResponse.TreasureHuntEntry> scoreList) {
        entries = scoreList;
        return new TreasureHuntScoreboardFragment();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_scoreboard, container, false);

        RecyclerView rv = view.findViewById(R.id.scorelist);
        // Binds whatever list is current when the view is inflated.
        // A fragment restored in a new process finds no list; it stays empty until the activity's
        // load replaces it.
        if (entries != null)
            rv.setAdapter(new TreasureHuntRecyclerViewAdapter(entries));
        return view;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
    }
}
