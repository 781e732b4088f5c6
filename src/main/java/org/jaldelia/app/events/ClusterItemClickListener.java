/*
 * Passes a tap on a cluster card to the adapter's listener, with the cluster name the holder
 * currently shows.
 */
package org.jaldelia.app.events;

import android.view.View;

final class ClusterItemClickListener implements View.OnClickListener {
    private final ClusterAdapter adapter;
    private final ClusterAdapter.ClusterViewHolder holder;

    ClusterItemClickListener(ClusterAdapter adapter, ClusterAdapter.ClusterViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The listener is read on each tap, so a null listener turns the tap into a no-op.
        if (null != adapter.listener) {
            adapter.listener.onClusterClick(holder.clusterName);
        }
    }
}
