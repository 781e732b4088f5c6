/*
 * Adapter over a message list it holds by reference and never copies. Rows are inflated from
 * list_chat_item. Binding sets the row's gravity, bubble colour, text and time from the message at
 * that position, so the list's owner must notify after each change.
 */
package org.jaldelia.app.chatFeature;

import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.festember18.app.R;

import java.util.List;

/**
 * Chat rows: the user's messages on the right in green, the organisers' on the left in grey.
 */
final class ChatAdapter extends RecyclerView.Adapter<ChatAdapter.ViewHolder> {
    private final List<ChatMessage> items;

    ChatAdapter(List<ChatMessage> items) {
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_chat_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Gravity and colour are set on every bind because recycled rows keep whatever the
        // previous message set.
        ChatMessage item = items.get(position);
        ((LinearLayout) holder.itemView).setGravity(item.isAdmin ? Gravity.START : Gravity.END);
        holder.messageView.setBackgroundColor(item.isAdmin ? 0xFFE0E0E0 : 0xFFC8E6C9);
        holder.messageView.setText(item.message);
        holder.timeView.setText(item.time);
    }

    @Override
    public int getItemCount() {
        // The count is read live from the shared list, so it is right only once the owner has
        // notified.
        return items.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final TextView messageView;
        final TextView timeView;

        ViewHolder(View view) {
            super(view);
            messageView = view.findViewById(R.id.chat_message);
            timeView = view.findViewById(R.id.chat_time);
        }
    }
}
