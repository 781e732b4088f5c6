/*
 * Butter Knife binding that looks up the six views of ProfileFragment.ViewHolder by id inside the
 * given view and assigns them to its fields, then clears them on unbind. findRequiredViewAsType
 * throws if an id is missing or its view has the wrong type, and the message names the field
 * concerned.
 */
package org.jaldelia.app.profile;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.festember18.app.R;

public class ProfileFragment$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind; a second unbind then throws IllegalStateException.
     */
    private ProfileFragment.ViewHolder target;

    public ProfileFragment$ViewHolder_ViewBinding(ProfileFragment.ViewHolder target, View view) {
        this.target = target;

        target.userTextView = Utils.findRequiredViewAsType(view, R.id.userNameTextView, "field 'userTextView'", TextView.class);
        target.qrImageView = Utils.findRequiredViewAsType(view, R.id.qrImageView, "field 'qrImageView'", ImageView.class);
        target.profileLinearLayout = Utils.findRequiredViewAsType(view, R.id.profileLinearLayout, "field 'profileLinearLayout'", LinearLayout.class);
        target.regEventsListView = Utils.findRequiredViewAsType(view, R.id.registeredEventsListView, "field 'regEventsListView'", ListView.class);
        target.regTextView = Utils.findRequiredViewAsType(view, R.id.registeredTextView, "field 'regTextView'", TextView.class);
        target.profileInfo = Utils.findRequiredViewAsType(view, R.id.button_profile_info, "field 'profileInfo'", Button.class);
    }

    public void unbind() {
        ProfileFragment.ViewHolder target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Clearing the target first makes unbind work only once; the field resets that follow
            // drop the holder's view references.
            this.target = null;
            target.userTextView = null;
            target.qrImageView = null;
            target.profileLinearLayout = null;
            target.regEventsListView = null;
            target.regTextView = null;
            target.profileInfo = null;
        }
    }
}
