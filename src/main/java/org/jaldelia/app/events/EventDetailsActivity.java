/*
 * Shows one event's details in an EventDetailsFragment and reports subscription changes back to
 * the screen that started it. The event arrives as a Parcelable under the "EVENT ID" extra,
 * together with a transition name.
 */
package org.jaldelia.app.events;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.festember18.app.R;

import org.jaldelia.app.config.ImageLoader;

public class EventDetailsActivity extends AppCompatActivity implements EventDetailsFragment.EventSubscriptionListener {
    private Event event;
    String transitionName;

    @BindView(R.id.content_frame)
    FrameLayout frameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_details);
        // On Lollipop and later the enter transition is postponed, then started again once the
        // extras have been read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            postponeEnterTransition();
        }
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras the event stays null, and the fragment is created with null.
            event = bundle.getParcelable("EVENT ID");
            transitionName = bundle.getString("transitionName");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startPostponedEnterTransition();
        }
        // A recreated activity gets its fragment back from the saved state.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.content_frame, EventDetailsFragment.newInstance(event))
                    .commitAllowingStateLoss();

    }

    @Override
    public void onEventSubscriptionChanged(Event event) {
        // Result code 1 carries the changed event so the launching screen can update its copy.
        // setResult only records it until this activity finishes.
        Intent intent = new Intent();
        intent.putExtra(ImageLoader.eventParcelableKey, event);
        setResult(1, intent);

    }
}
