/*
 * Displays one event with its subscribe, navigate and call buttons, while an injected
 * EventDetailsInterface presenter does the work behind them. The presenter gets this view and the
 * event once the views are bound and labelled, and is given nulls again in onDestroyView. Results
 * come back through setSubscribed, showMessage and showError. showMessage also tells the hosting
 * activity through EventSubscriptionListener.
 */
package org.jaldelia.app.events;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.festember18.app.R;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;

public class EventDetailsFragment extends Fragment implements EventDetailsView {

    @BindView(R.id.cardview_event_details)
    RelativeLayout mEventCardView;

    @BindView(R.id.eventNameTextView)
    TextView eventNameTextView;
    @BindView(R.id.textview_venue)
    TextView mEventVenueView;
    @BindView(R.id.textview_event_description)
    TextView mEventDescpView;
    @BindView(R.id.textview_start_time)
    TextView mEventStartTimeView;
    @BindView(R.id.textview_end_time)
    TextView mEventEndTimeView;
    @BindView(R.id.textview_date)
    TextView mEventDate;
    @BindView(R.id.button_register)
    Button registerButton;
    @BindView(R.id.imageButton_navigation)
    ImageButton navigateButton;
    @BindView(R.id.contactButton)
    ImageButton contactButton;

    @Inject
    EventDetailsInterface presenter;

    ProgressDialog progressDialog;
    /**
     * Static, so every instance shares it: the latest newInstance call decides which event any
     * fragment shows, and the value lives only as long as the process.
     */
    static Event event;
    /**
     * Set only when the host activity implements the interface. showMessage calls it without a
     * null check, so the host must implement it.
     */
    private EventSubscriptionListener listener;

    public static EventDetailsFragment newInstance(Event event) {
        EventDetailsFragment.event = event;
        return new EventDetailsFragment();
    }


    /**
     * The presenter is injected before super.onCreate so it is ready by onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((JaldeliaApplication) getActivity().getApplication()).component.inject(this);

        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_event_details, container, false);
        ButterKnife.bind(this, view);


        // Drops everything from the first '(' onward, for example "Quiz (P)" becomes "Quiz ". Only
        // the shown text is cut; the shared event object keeps its name.
        if (EventClusters.sanitize(event.eventName).contains("("))

            eventNameTextView.setText(EventClusters.sanitize(event.eventName).substring(0, EventClusters.sanitize(event.eventName).indexOf('(')));
        else eventNameTextView.setText(EventClusters.sanitize(event.eventName));
        mEventVenueView.setText(EventClusters.sanitize(EventClusters.sanitize(event.venue)));
        mEventDescpView.setText(event.description);
        mEventStartTimeView.setText(EventClusters.formatTime(event.startTime));
        mEventEndTimeView.setText(EventClusters.formatTime(event.endTime));
        mEventDate.setText(EventClusters.formatDate(event.date));

        mEventCardView.setBackgroundResource(R.color.colorTransparent);

        // Sets the initial button label from the presenter's stored state; later changes arrive
        // through setSubscribed and showMessage.
        if (presenter.isSubscribed(event)) {
            registerButton.setText("UNSUBSCRIBE");
        } else {
            registerButton.setText("SUBSCRIBE");
        }


        registerButton.setOnClickListener(new SubscribeClickListener(this));


        navigateButton.setOnClickListener(new NavigateClickListener(this));

        contactButton.setOnClickListener(new CallClickListener(this));

        // Attached last, after every view is bound and labelled, so presenter callbacks can touch
        // any of them.
        presenter.attachView(this, event);
        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof EventSubscriptionListener) {
            listener = (EventSubscriptionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    /**
     * Only relabels the button. Unlike showMessage, it leaves event.subscribed, the progress
     * dialog and the listener untouched.
     */
    @Override
    public void setSubscribed(boolean subscribed) {
        if (subscribed)
            registerButton.setText("UNSUBSCRIBE");
        else
            registerButton.setText("SUBSCRIBE");
    }

    @Override
    public void showMessage(String result) {

        // Any text beginning with "Subscribed" counts as subscribed and anything else as not. For
        // example, "Unsubscribed" sets the flag false and the label to SUBSCRIBE.
        if (result.startsWith("Subscribed")) {
            registerButton.setText("UNSUBSCRIBE");
            event.subscribed = true;
        } else {
            registerButton.setText("SUBSCRIBE");
            event.subscribed = false;
        }
        Toast.makeText(getActivity(), result, Toast.LENGTH_SHORT).show();
        // The host is told after the shared event's flag has changed, so it receives the updated
        // state.
        listener.onEventSubscriptionChanged(event);
        // progressDialog is never assigned in this class, so it must already be set when
        // showMessage or showError runs.
        progressDialog.dismiss();
    }

    @Override
    public void showError(String errorMessage) {
        Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
        progressDialog.dismiss();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Passing nulls replaces the view and event the presenter was given in onCreateView.
        presenter.attachView(null, null);
    }

    /**
     * Implemented by the host activity to learn of a subscription change, as EventDetailsActivity
     * does.
     */
    public interface EventSubscriptionListener {
        void onEventSubscriptionChanged(Event event);
    }
}
