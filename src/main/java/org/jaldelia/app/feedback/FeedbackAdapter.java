/*
 * Adapts the FeedbackQuestion list to RecyclerView rows and takes each row's view type from the
 * question's type: 2 inflates the plain layout, 3 the checkbox layout, and any other value the
 * rating layout. Each view holder listens to its rating bar or checkbox and forwards changes, with
 * the row's adapter position, to OnRatingChangedListener. Those positions line up with indexes in
 * the list passed to the constructor.
 */
package org.jaldelia.app.feedback;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.festember18.app.R;

import java.util.List;

public final class FeedbackAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<FeedbackQuestion> questions;
    private OnRatingChangedListener listener;

    /**
     * Receives a row position and its value: the star rating, or 1.0 and 0.0 for a ticked and a
     * cleared checkbox.
     */
    public interface OnRatingChangedListener {
        void onAnswerChanged(int i, float f);
    }

    /**
     * Binds whichever input its layout contains; a layout with neither a rating bar nor a checkbox
     * gets no listener and reports nothing.
     */
    final class FeedbackViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {
        RatingBar ratingBar;
        TextView questionText;
        CheckBox checkBox;

        FeedbackViewHolder(View view) {
            super(view);
            this.questionText = view.findViewById(R.id.feedback_question);
            // The rating bar is checked first, so a layout holding both only reports ratings.
            if (view.findViewById(R.id.ratingBar) != null) {
                this.ratingBar = view.findViewById(R.id.ratingBar);
                this.ratingBar.setOnRatingBarChangeListener(this);
            } else if (view.findViewById(R.id.feedback_checkbox) != null) {
                this.checkBox = view.findViewById(R.id.feedback_checkbox);
                this.checkBox.setOnCheckedChangeListener(this);
            }
        }

        @Override
        public final void onRatingChanged(RatingBar ratingBar, float f, boolean z) {
            // getAdapterPosition is read when the event fires, so a recycled holder reports the
            // row it is currently bound to.
            FeedbackAdapter.this.listener.onAnswerChanged(getAdapterPosition(), f);
        }

        @Override
        public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            FeedbackAdapter.this.listener.onAnswerChanged(getAdapterPosition(), z ? 1.0f : 0.0f);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FeedbackViewHolder feedbackViewHolder = (FeedbackViewHolder) viewHolder;
        // Checkbox rows show the question as the checkbox label instead of in questionText.
        if (feedbackViewHolder.getItemViewType() == 3) {
            feedbackViewHolder.checkBox.setText(this.questions.get(i).text);
            return;
        }
        feedbackViewHolder.questionText.setText(this.questions.get(i).text);
    }

    public FeedbackAdapter(Context context, List<FeedbackQuestion> list, OnRatingChangedListener onRatingChangedListener) {
        this.context = context;
        this.questions = list;
        this.listener = onRatingChangedListener;
    }

    @Override
    public final int getItemCount() {
        // A null list is treated as empty.
        return this.questions != null ? this.questions.size() : 0;
    }

    @Override
    public final int getItemViewType(int i) {
        return this.questions.get(i).type;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case 2:
                return new FeedbackViewHolder(LayoutInflater.from(this.context).inflate(R.layout.feedback_plain_list_item, viewGroup, false));
            case 3:
                return new FeedbackViewHolder(LayoutInflater.from(this.context).inflate(R.layout.feedback_mcq_list_item, viewGroup, false));
            default:
                return new FeedbackViewHolder(LayoutInflater.from(this.context).inflate(R.layout.feedback_rating_list_item, viewGroup, false));
        }
    }
}
