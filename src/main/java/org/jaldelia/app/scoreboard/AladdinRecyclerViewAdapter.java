/*
 * Turns a list of ScoreResponse.ScoreEntry into list_scoreboard_item rows for a RecyclerView.
 * onCreateViewHolder inflates a row and wraps it in a ViewHolder whose TextViews ButterKnife
 * fills. onBindViewHolder then writes the rank, full name and high score of the entry at that
 * position into those views. The list is kept by reference, not copied.
 */
package org.jaldelia.app.scoreboard;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.festember18.app.R;

import java.util.List;

public final class AladdinRecyclerViewAdapter
        extends RecyclerView.Adapter<AladdinRecyclerViewAdapter.ViewHolder> {

    /**
     * Must not be null, because getItemCount calls size() on it.
     */
    private final List<ScoreResponse.ScoreEntry> items;
    private Context context;

    public AladdinRecyclerViewAdapter(List<ScoreResponse.ScoreEntry> items) {
        this.items = items;
    }

    @Override
    public AladdinRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_scoreboard_item, parent, false);
        context=parent.getContext();
        return new AladdinRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AladdinRecyclerViewAdapter.ViewHolder holder, int position) {
        holder.mUserNameView.setText(items.get(position).userRank);
        holder.mClgNameView.setText(items.get(position).userFullName);
        // The int is turned into text first, because setText(int) would look it up as a string
        // resource id; a highScore of 120 shows as "120".
        holder.mClgScoreView.setText(Integer.toString(items.get(position).highScore));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.textview_user_name)
        public TextView mUserNameView;
        @BindView(R.id.textview_college_name)
        public TextView mClgNameView;
        @BindView(R.id.textview_score)
        public TextView mClgScoreView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mClgNameView.getText() + "'" + mClgScoreView.getText();
        }
    }
}
