/*
 * Runs the login screen. onCreate injects the presenter, registers this activity as its callback,
 * asks for external storage permission and attaches a LoginFragment that serves as the LoginView.
 * A tap on login shows a non-cancelable loading dialog and hands the typed e-mail and password to
 * the presenter. The presenter answers through onEventsLoaded or onError; both re-enable the
 * button and dismiss that dialog, so login must run before either callback. On success the events
 * go to MainActivity and this activity finishes.
 */
package org.jaldelia.app.login;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.festember18.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jaldelia.app.MainActivity;
import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.config.ImageLoader;
import org.jaldelia.app.events.Event;
import org.jaldelia.app.register.RegisterActivity;

public class LoginActivity extends AppCompatActivity implements LoginCallback {
    /**
     * The LoginFragment attached in onCreate, used only through the LoginView operations.
     */
    LoginView view;
    /**
     * Created anew on every login call; both presenter callbacks dismiss it.
     */
    Dialog loadingDialog;

    @Inject LoginPresenter presenter;

    /**
     * Form operations the activity drives; LoginFragment implements them on its bottom sheet and
     * main layout.
     */
    interface LoginView {
        void setLoginEnabled(boolean enabled);
        void setErrorVisibility(int visibility);
        void hideProgress();
        EditText getEmailField();
        EditText getPasswordField();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, otherwise Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_login);
        ((JaldeliaApplication) getApplication()).component.inject(this);
        // Injection has to come first, because presenter is null until the component fills it.
        presenter.setView(this);

        // Without the permission an explanation dialog is shown; its OK button and cancelling it
        // both request the permission with request code 1, which onRequestPermissionsResult
        // matches.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Please enable External Storage permissions");
            builder.setMessage("This is needed to save QR image to your gallery");
            builder.setPositiveButton("OK", (dialog, id) -> ActivityCompat.requestPermissions(LoginActivity.this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1));

            DialogInterface.OnCancelListener listener = new PermissionCancelListener(this);
            builder.setOnCancelListener(listener);
            AlertDialog dialog = builder.create();
            dialog.show();
        } else {
            permissionGranted = true;
        }

        // After a recreate the fragment manager restores the fragment, so it is added only once.
        LoginFragment fragment = savedInstanceState == null ? new LoginFragment()
                : (LoginFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().add(R.id.frameLayout, fragment)
                .commit();
        view = fragment;
    }

    private boolean permissionGranted = false;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled; an empty grantResults array, as for an interrupted
        // request, counts as denied.
        switch (requestCode) {
            case 1: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    permissionGranted = true;
                } else {
                    permissionGranted = false;
                }
            }
        }
    }

    /**
     * Called once login and the event load succeed. The events go to MainActivity as a parcelable
     * list under ImageLoader's key, with "login" set to false, and finish removes this screen from
     * the back stack.
     */
    @Override
    public void onEventsLoaded(List<Event> events) {
        Toast.makeText(this, "Login Complete!", Toast.LENGTH_SHORT).show();
        view.setLoginEnabled(true);
        view.hideProgress();
        loadingDialog.dismiss();
        Intent i = new Intent(this, MainActivity.class);
        i.putParcelableArrayListExtra(ImageLoader.eventsParcelableKey, new ArrayList<>(events));
        i.putExtra("login",false);
        startActivity(i);
        finish();
    }

    /**
     * "Validation error" shows the inline error text on the form; any other message appears as a
     * toast.
     */
    @Override
    public void onError(String error) {
        view.hideProgress();
        view.setLoginEnabled(true);
        if (error.equals("Validation error")) {
            view.setErrorVisibility(View.VISIBLE);
        } else {
            Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
        }
        loadingDialog.dismiss();
    }

    /**
     * Takes a View so it can serve as a click handler; the parameter shadows the field, hence
     * this.view below.
     */
    public void login(View view) {
        this.view.setErrorVisibility(View.INVISIBLE);
        this.view.setLoginEnabled(false);
        // From Lollipop on a plain dialog shows the custom loading layout; older versions use a
        // titled ProgressDialog.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            loadingDialog = new Dialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setContentView(R.layout.loading_dialog);
        } else {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            loadingDialog.setTitle("Logging in");
        }

        // The user cannot dismiss it, so it stays until a presenter callback does.
        loadingDialog.setCancelable(false);
        loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        loadingDialog.show();

        EditText emailField = this.view.getEmailField();
        EditText passwordField = this.view.getPasswordField();
        presenter.login(
                emailField.getText().toString(),
                passwordField.getText().toString()
        );
    }

    public void register(View view) {
        Intent i = new Intent(this, RegisterActivity.class);
        startActivity(i);
        // Called straight after startActivity so the slide-up animation applies to this
        // transition.
        overridePendingTransition(R.anim.slide_up, R.anim.stay);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's reference so it no longer holds this destroyed activity.
        presenter.setView(null);
    }
}
