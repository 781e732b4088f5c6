/*
 * Turns a list of TreasureHuntScoreboardResponse.TreasureHuntEntry into list_scoreboard_item rows
 * for a RecyclerView. onCreateViewHolder inflates a row and wraps it in a ViewHolder whose
 * TextViews ButterKnife fills. onBindViewHolder writes the rank, name and score of the entry at
 * that position into them. The list comes from TreasureHuntScoreboardFragment's caller.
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

public final class TreasureHuntRecyclerViewAdapter
        extends RecyclerView.Adapter<TreasureHuntRecyclerViewAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. It must not be null, because getItemCount calls size() on it.
     */
    private final List<TreasureHuntScoreboardResponse.TreasureHuntEntry> items;
    private Context context;

    public TreasureHuntRecyclerViewAdapter(List<TreasureHuntScoreboardResponse.TreasureHuntEntry> items) {
        this.items = items;
    }

    @Override
    public TreasureHuntRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_scoreboard_item, parent, false);
        context=parent.getContext();
        return new TreasureHuntRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TreasureHuntRecyclerViewAdapter.ViewHolder holder, int position) {
        // The int fields become text before setText, because setText(int) would treat them as
        // string resource ids; rank 2 and score 45 show as "2" and "45".
        holder.mUserNameView.setText(Integer.toString(items.get(position).rank));
        holder.mClgNameView.setText(items.get(position).name);
        holder.mClgScoreView.setText(Integer.toString(items.get(position).score));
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

        /**
         * Gives the holder's default text, then the name in quotes followed by the score with no
         * separator, as in "... 'Alpha'45".
         */
        @Override
        public String toString() {
            return super.toString() + " '" + mClgNameView.getText() + "'" + mClgScoreView.getText();
        }
    }
}
