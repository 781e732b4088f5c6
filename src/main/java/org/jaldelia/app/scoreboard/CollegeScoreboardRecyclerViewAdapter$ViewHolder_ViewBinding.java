/*
 * Fills the three TextViews of one scoreboard row into a
 * CollegeScoreboardRecyclerViewAdapter.ViewHolder, and clears them again on unbind.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's binary name plus
 * _ViewBinding, so the class name must keep that form.
 */
package org.jaldelia.app.scoreboard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.festember18.app.R;

public class CollegeScoreboardRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CollegeScoreboardRecyclerViewAdapter.ViewHolder target;

  public CollegeScoreboardRecyclerViewAdapter$ViewHolder_ViewBinding(
      CollegeScoreboardRecyclerViewAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is missing from the row or
    // is not a TextView.
    target.mUserNameView = Utils.findRequiredViewAsType(source, R.id.textview_user_name, "field 'mUserNameView'", TextView.class);
    target.mClgNameView = Utils.findRequiredViewAsType(source, R.id.textview_college_name, "field 'mClgNameView'", TextView.class);
    target.mClgScoreView = Utils.findRequiredViewAsType(source, R.id.textview_score, "field 'mClgScoreView'", TextView.class);
  }

  @Override
  public void unbind() {
    CollegeScoreboardRecyclerViewAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mUserNameView = null;
    target.mClgNameView = null;
    target.mClgScoreView = null;
  }
}
