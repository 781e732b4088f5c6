/*
 * Butter Knife binding that assigns the activity's qrImageView by id and nulls it on unbind;
 * findRequiredViewAsType throws if the view is missing or is not an ImageView.
 */
package org.jaldelia.app.profile;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.festember18.app.R;

public class QrDisplayActivity_ViewBinding implements Unbinder {


    private QrDisplayActivity activity;

    public QrDisplayActivity_ViewBinding(final QrDisplayActivity target, View view) {
        this.activity = target;

        target.qrImageView = Utils.findRequiredViewAsType(view, R.id.qrDisplayImageView, "field 'qrImageView'", ImageView.class);

    }


    @Override
    public void unbind(){
        QrDisplayActivity target = activity;
        // A second unbind throws, since the first one already cleared the reference.
        if (target == null){
            throw new IllegalStateException("Bindings already cleared.");
        }
        activity = null;

        target.qrImageView = null;

    }
}
