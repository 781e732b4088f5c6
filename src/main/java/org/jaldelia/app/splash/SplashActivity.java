/*
 * Shows the animated splash screen and then leaves it for login or the main screen. After
 * injection and binding, it starts the wind animation on a thread of its own and looks up the fade
 * and flowing views, which run their own threads. A tap on the root layout or a timer about 8
 * seconds later calls proceed, and navigationStarted lets only the first of them count. Pausing or
 * going back stops the fade and flowing animations and finishes the activity.
 */
package org.jaldelia.app.splash;

import io.reactivex.Observable;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.festember18.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.jaldelia.app.SplashPresenter;
import org.jaldelia.app.SplashView;
import org.jaldelia.app.MainActivity;
import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.config.ImageLoader;
import org.jaldelia.app.events.Event;
import org.jaldelia.app.login.LoginActivity;

public class SplashActivity extends AppCompatActivity implements SplashView {

    @Inject
    SplashPresenter presenter;

    @BindView(R.id.layoutRoot)
    RelativeLayout layoutRoot;

    FadeImageView fadeView;
    SandSimulationView sandView;
    Thread windThread;

    boolean navigationStarted = false; // this is used to prevent both touch and timer causing the next activity to load

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window calls come before setContentView, because a window feature must be requested
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        ((JaldeliaApplication) getApplication()).component.inject(this);
        // presenter is only set once inject has run, so attaching has to follow it.
        presenter.attachView(this);

        ButterKnife.bind(this);
        WindSandView view = findViewById(R.id.windsand);
        windThread = new Thread(view);
        windThread.start();
        fadeView = findViewById(R.id.fadingsand);
        sandView = findViewById(R.id.flowingsand);
        // timer waits 4000 ms and delay adds another 4000 ms, so the consumer runs about 8 seconds
        // after creation.
        Observable.timer(4000, TimeUnit.MILLISECONDS).delay(4000, TimeUnit.MILLISECONDS).subscribe(new SplashTimeoutConsumer(this));
        layoutRoot.setOnClickListener(new SplashClickListener(this));

    }

    public final void proceed() {
        // A logged-in user waits for events through the presenter; otherwise the wind thread is
        // interrupted and the login screen replaces this one.
        if (presenter.isLoggedIn()) {
            presenter.loadEvents();
        } else {
            if (!windThread.isInterrupted())
                windThread.interrupt();
            startActivity(new Intent(SplashActivity.this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public final void onEventsLoaded(List<Event> events) {
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        // The list is copied into an ArrayList, because this extra only accepts an ArrayList.
        intent.putParcelableArrayListExtra(ImageLoader.eventsParcelableKey, new ArrayList<>(events));
        startActivity(intent);
        finish();
    }

    @Override
    public final void onError() {
        // navigationStarted stays true, so neither a tap nor the timer calls proceed again until
        // onStart resets it.
        Toast.makeText(this, "Internet connection is required for first time login", Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onStart() {
        super.onStart();
        navigationStarted = false;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        fadeView.stop();
        sandView.stop();
        navigationStarted = true;
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        fadeView.stop();
        sandView.stop();
        navigationStarted = true;
        finish();
    }
}
