/*
 * Binds a list of cluster names to RecyclerView cards, each showing the name, a common card
 * background and an icon chosen by the name. A tap goes through ClusterItemClickListener, which
 * reads this adapter's listener field and the holder's clusterName at the moment of the tap. The
 * adapter keeps a reference to the list it was given and applies no filtering or sorting.
 */
package org.jaldelia.app.events;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.festember18.app.R;

import java.util.List;

public final class ClusterAdapter extends RecyclerView.Adapter {
    /**
     * Package-private so that ClusterItemClickListener can read it on each tap; a null listener
     * makes taps do nothing.
     */
    ClusterClickListener listener;
    /**
     * The item count and every bind position index straight into this list, so RecyclerView must
     * be told whenever the list changes.
     */
    private List<String> clusters;

    public ClusterAdapter(List<String> clusters, ClusterClickListener listener) {
        this.clusters = clusters;
        this.listener = listener;
    }

    /**
     * Receives the bound cluster name of the card that was tapped.
     */
    public interface ClusterClickListener {
        void onClusterClick(String cluster);
    }

    @Override
    public int getItemCount() {
        return clusters.size();
    }

    @Override
    public ClusterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_cluster_item, parent, false);
        ClusterViewHolder viewHolder = new ClusterViewHolder(view);
        return viewHolder;
    }

    /**
     * Looks up the card's child views once, when the holder is created, so that binding only sets
     * values.
     */
    public class ClusterViewHolder extends RecyclerView.ViewHolder {
        public final View view;
        public final TextView nameView;
        public final CardView cardView;
        public final ImageView imageView;
        /**
         * Rewritten on every bind, so a recycled holder reports the name it currently shows.
         */
        public String clusterName;

        public ClusterViewHolder(View view) {
            super(view);
            this.view = view;
            cardView = view.findViewById(R.id.cardview_clusterlist);
            nameView = view.findViewById(R.id.textview_cluster_name);
            imageView = view.findViewById(R.id.cluster_image);
        }
    }

    @SuppressWarnings("ConstantConditions")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder genericHolder, int position) {
        // The cast holds because onCreateViewHolder creates only ClusterViewHolder instances.
        ClusterViewHolder holder = (ClusterViewHolder) genericHolder;
        holder.clusterName = clusters.get(position);
        holder.nameView.setText(clusters.get(position));
        holder.cardView.setBackgroundResource(R.drawable.background_cluster_list);
        // The switch is an exact, case-sensitive string match. "Music" picks the music icon, while
        // "music" or any name not listed falls through to the default. A null name throws
        // NullPointerException at this switch.
        switch (clusters.get(position)) {
            case "Music": {
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(),R.drawable.music));
                break;
            }
            // The name "GL" selects the guest_lectures drawable.
            case "GL": {
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(), R.drawable.guest_lectures));
                break;
            }
            case "Shrutilaya": {
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(),R.drawable.shruthilaya));
                break;
            }
            case "Photography": {
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(),R.drawable.photography));
                break;
            }
            case "Informal": {
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(),R.drawable.informals));
                break;
            }

            case "Tamil Lits" : {
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(),R.drawable.englishlits));
                break;
            }
            case "Dance" : {
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(),R.drawable.dance));
                break;
            }
            case "Dramatics" : {
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(),R.drawable.drama));
                break;
            }
            case "English Lits" : {
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(),R.drawable.englishlits));
                break;
            }
            case "Telugu Lits" : {
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(),R.drawable.englishlits));
                break;
            }
            case "Hindi Lits" : {
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(),R.drawable.hindilits));
                break;
            }
            case "Workshop" : {
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(),R.drawable.workshops));
                break;
            }
            case "Arts" : {
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(),R.drawable.arts));
                break;
            }
            case "Fashion" : {
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(),R.drawable.fashion));
                break;
            }
            case "Other" : {
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(),R.drawable.other));
                break;
            }
            case "Proshows" : {
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(),R.drawable.proshows));
                break;
            }
            // A name not listed reuses the icon of "Other", so every card gets an icon.
            default: {
                holder.imageView.setImageDrawable(ContextCompat.getDrawable(holder.imageView.getContext(),R.drawable.other));
            }
        }
        // A new listener is attached on each bind so that it holds this holder. Because the
        // listener reads clusterName at tap time, the name it reports is the name on the card.
        holder.view.setOnClickListener(new ClusterItemClickListener(this, holder));
    }
}
