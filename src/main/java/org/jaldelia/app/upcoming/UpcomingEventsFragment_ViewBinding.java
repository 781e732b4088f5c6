/*
 * Binds the five views of UpcomingEventsFragment by id from the inflated layout and clears them
 * again on unbind. ButterKnife.bind in onCreateView looks this class up by name.
 */
package org.jaldelia.app.upcoming;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.festember18.app.R;

public class UpcomingEventsFragment_ViewBinding implements Unbinder {
  private UpcomingEventsFragment target;

  public UpcomingEventsFragment_ViewBinding(UpcomingEventsFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or its view has another
    // type. The quoted text names the field in that error.
    target.spinnerVenue = Utils.findRequiredViewAsType(source, R.id.spinner_venue, "field 'spinnerVenue'", Spinner.class);
    target.spinnerCluster = Utils.findRequiredViewAsType(source, R.id.spinner_cluster, "field 'spinnerCluster'", Spinner.class);
    target.spinnerTime = Utils.findRequiredViewAsType(source, R.id.spinner_time, "field 'spinnerTime'", Spinner.class);
    target.upcomingRecyclerView = Utils.findRequiredViewAsType(source, R.id.upcomingEventsList, "field 'upcomingRecyclerView'", RecyclerView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
  }

  @Override
  public void unbind() {
    UpcomingEventsFragment target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerVenue = null;
    target.spinnerCluster = null;
    target.spinnerTime = null;
    target.upcomingRecyclerView = null;
    target.emptyText = null;
  }
}
