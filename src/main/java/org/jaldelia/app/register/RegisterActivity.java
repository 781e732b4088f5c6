/*
 * Hosts the registration fragment and closes itself on each outcome the fragment reports. Success
 * and already-registered show a toast and finish with a slide-down exit. Failure finishes without
 * the toast or the custom animation. Back also finishes with the slide-down exit.
 */
package org.jaldelia.app.register;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.festember18.app.R;

public class RegisterActivity extends AppCompatActivity implements RegisterFragment.RegisterListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // After a recreate the fragment manager restores the fragment, so it is added only once.
        RegisterFragment registerFragment = savedInstanceState == null ? RegisterFragment.newInstance()
                : (RegisterFragment) getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        // Both fields are set on every create, including when the fragment was restored, because a
        // restored fragment is a new object whose plain fields start out null.
        registerFragment.context = this;
        registerFragment.listener = this;
        // commitAllowingStateLoss does not throw if the activity's state has already been saved.
        if (savedInstanceState == null) getSupportFragmentManager().beginTransaction().disallowAddToBackStack().add(R.id.frameLayout, registerFragment).commitAllowingStateLoss();
    }

    @Override
    public final void onSuccess() {
        Toast.makeText(this, "Success", Toast.LENGTH_SHORT).show();
        finish();
        // Called after finish() so that the slide-down replaces the default exit transition.
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    public final void onFailure() {
        finish();
    }

    @Override
    public final void onAlreadyRegistered() {
        Toast.makeText(this, "You have already registered", Toast.LENGTH_SHORT).show();
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.stay, R.anim.slide_down);
    }
}
