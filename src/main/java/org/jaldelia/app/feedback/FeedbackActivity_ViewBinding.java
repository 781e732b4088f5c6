/*
 * ButterKnife binding for FeedbackActivity. The constructor looks up the recycler view and both
 * edit texts in the given source view and writes them into the activity's fields, and unbind
 * clears them again.
 */
package org.jaldelia.app.feedback;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.festember18.app.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in its message.
    target.feedbackRecyclerView = Utils.findRequiredViewAsType(source, R.id.feedback_recyclerView, "field 'feedbackRecyclerView'", RecyclerView.class);
    target.feedbackSuggestionsEditText = Utils.findRequiredViewAsType(source, R.id.feedback_suggestions_editText, "field 'feedbackSuggestionsEditText'", EditText.class);
    target.feedbackArtistsEditText = Utils.findRequiredViewAsType(source, R.id.feedback_artists_editText, "field 'feedbackArtistsEditText'", EditText.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedbackRecyclerView = null;
    target.feedbackSuggestionsEditText = null;
    target.feedbackArtistsEditText = null;
  }
}
