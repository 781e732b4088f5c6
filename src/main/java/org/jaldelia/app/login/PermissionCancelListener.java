/*
 * When the permission explanation dialog is cancelled, still requests external storage write
 * permission for LoginActivity, using request code 1, which onRequestPermissionsResult checks.
 */
package org.jaldelia.app.login;

import android.Manifest;
import android.content.DialogInterface;
import android.support.v4.app.ActivityCompat;

final class PermissionCancelListener implements DialogInterface.OnCancelListener {
    private final LoginActivity activity;

    @Override
    public final void onCancel(DialogInterface dialog) {
        ActivityCompat.requestPermissions(this.activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    PermissionCancelListener(LoginActivity activity) {
        this.activity = activity;
    }
}
