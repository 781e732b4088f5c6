/*
 * Turns a list of CollegeScoreboardResponse.CollegeScore into list_scoreboard_item rows for a
 * RecyclerView. onCreateViewHolder inflates a row and wraps it in a ViewHolder whose TextViews
 * ButterKnife fills. onBindViewHolder writes the rank, college name and points of the entry at
 * that position into them. The row layout is the same one the other scoreboards use.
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

public final class CollegeScoreboardRecyclerViewAdapter
        extends RecyclerView.Adapter<CollegeScoreboardRecyclerViewAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. It must not be null, because getItemCount calls size() on it.
     */
    private final List<CollegeScoreboardResponse.CollegeScore> items;
    private Context context;

    public CollegeScoreboardRecyclerViewAdapter(List<CollegeScoreboardResponse.CollegeScore> items) {
        this.items = items;
    }

    @Override
    public CollegeScoreboardRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_scoreboard_item, parent, false);
        context=parent.getContext();
        return new CollegeScoreboardRecyclerViewAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CollegeScoreboardRecyclerViewAdapter.ViewHolder holder, int position) {
        // Both int fields are converted to text, because setText(int) would treat them as string
        // resource ids; rank 3 and points 120 show as "3" and "120".
        holder.mUserNameView.setText(Integer.toString(items.get(position).rank));
        holder.mClgNameView.setText(items.get(position).collegeName);
        holder.mClgScoreView.setText(Integer.toString(items.get(position).points));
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
         * Gives the holder's default text, then the college name in quotes followed by the score
         * with no separator, as in "... 'Alpha'120".
         */
        @Override
        public String toString() {
            return super.toString() + " '" + mClgNameView.getText() + "'" + mClgScoreView.getText();
        }
    }
}
