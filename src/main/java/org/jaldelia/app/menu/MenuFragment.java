/*
 * Shows the main menu as nine buttons over animated cloud views and turns a tap into a timed,
 * three-stage transition before handing the chosen item to the host activity. A tap disables every
 * button, starts a zoom animation and stores the item's index in a static field. About 400 ms
 * later transitionStarter runs the clouds-in animation on its own thread and hides the floating
 * clouds. About 1000 ms after that, a MenuTransitionRunnable stops that thread and passes the
 * index to the listener.
 */
package org.jaldelia.app.menu;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import com.festember18.app.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import org.jaldelia.app.MainActivity;
import org.jaldelia.app.main.CloudsView;
import org.jaldelia.app.main.FloatingCloudsView;

/**
 * Encapsulates menu items
 */

public class MenuFragment extends Fragment {
    /**
     * Static, so every instance shares it, and MenuTransitionRunnable reads it instead of
     * receiving it; it is -1 until the first tap. The values are: upcoming 0, events 1, scoreboard
     * 2, schedule 3, profile 4, map 5, games 6, feedback 7, chat 8.
     */
    public static int selectedIndex = -1;

    Button buttonUpcoming, buttonProfile, buttonEvents, buttonSchedule, buttonMap, buttonGames, buttonScoreboard, buttonFeedback, buttonChat;

    PercentRelativeLayout layout;
    View rootView;
    Animation zoomAnimation;

    FloatingCloudsView floatingClouds;
    /**
     * Replaced by a new Thread running floatingClouds on each onResume; onPause and
     * transitionStarter interrupt whichever thread is current.
     */
    Thread cloudsThread;

    MenuItemListener listener;

    MainActivity mainActivity = new MainActivity();
    /**
     * Created without a Looper argument, so it posts to the Looper of the thread that constructs
     * the fragment, and every delayed step of the transition runs there.
     */
    public Handler handler = new Handler();
    public Runnable transitionRunnable;
    public static MenuFragment newInstance() {
        Bundle args = new Bundle();

        MenuFragment fragment = new MenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    // Listens to menu item navigation
    public interface MenuItemListener{
        /**
         * Receives one of the indices stored in selectedIndex; MenuTransitionRunnable ignores the
         * returned int.
         */
        int selectItem(int index);
    }

    @Override
    public void onAttach(Context context){
        // The host context is cast to MainActivity, so attaching to any other activity throws
        // ClassCastException.
        listener = (MainActivity) context;
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_zoom_layout, container, false);

        buttonUpcoming = rootView.findViewById(R.id.button_upcoming);
        buttonProfile = rootView.findViewById(R.id.button_profile);
        buttonEvents = rootView.findViewById(R.id.button_events);
        buttonSchedule = rootView.findViewById(R.id.button_schedule);
        buttonMap = rootView.findViewById(R.id.button_map);
        buttonGames = rootView.findViewById(R.id.button_games);
        buttonScoreboard = rootView.findViewById(R.id.button_scoreboard);
        buttonFeedback = rootView.findViewById(R.id.button_feedback);
        buttonChat = rootView.findViewById(R.id.button_chat);

        layout = rootView.findViewById(R.id.layout);

        // All nine handlers follow the same order. They disable every button first so a second tap
        // cannot post another transition, start that button's own zoom on the layout, record the
        // index, then post transitionStarter 400 ms later. A tap at t=0 reaches the listener at
        // about t=1400.
        buttonUpcoming.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelected();
                zoomAnimation = AnimationUtils.loadAnimation(getActivity().getBaseContext(), R.anim.zoom_in_upcoming);
                layout.startAnimation(zoomAnimation);
                selectedIndex= 0;
                handler.postDelayed(transitionStarter,400);
            }
        });

        buttonProfile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelected();
                zoomAnimation = AnimationUtils.loadAnimation(getActivity().getBaseContext(), R.anim.zoom_in_profile);
                layout.startAnimation(zoomAnimation);
                selectedIndex = 4;
                handler.postDelayed(transitionStarter,400);
            }
        });

        buttonEvents.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelected();
                zoomAnimation = AnimationUtils.loadAnimation(getActivity().getBaseContext(), R.anim.zoom_in_events);
                layout.startAnimation(zoomAnimation);
                selectedIndex = 1;
                handler.postDelayed(transitionStarter,400);
            }
        });

        buttonSchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelected();
                zoomAnimation = AnimationUtils.loadAnimation(getActivity().getBaseContext(), R.anim.zoom_in_schedule);
                layout.startAnimation(zoomAnimation);
                selectedIndex = 3;
                handler.postDelayed(transitionStarter,400);
            }
        });

        buttonMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelected();
                zoomAnimation = AnimationUtils.loadAnimation(getActivity().getBaseContext(), R.anim.zoom_in_map);
                layout.startAnimation(zoomAnimation);
                selectedIndex=5;
                handler.postDelayed(transitionStarter,400);
            }
        });

        buttonGames.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelected();
                zoomAnimation = AnimationUtils.loadAnimation(getActivity().getBaseContext(), R.anim.zoom_in_games);
                layout.startAnimation(zoomAnimation);
                selectedIndex=6;
                handler.postDelayed(transitionStarter,400);
            }
        });

        buttonScoreboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelected();
                zoomAnimation = AnimationUtils.loadAnimation(getActivity().getBaseContext(), R.anim.zoom_in_scoreboard);
                layout.startAnimation(zoomAnimation);
                selectedIndex=2;
                handler.postDelayed(transitionStarter,400);
            }
        });

        buttonFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Today's date is taken in a fixed +5:30 offset zone and formatted as yyyy-MM-dd.
                // Its zero-padded fields make plain string comparison match date order, so the
                // button works only on or after the fixed cutoff date. Before that date only a
                // toast appears, onItemSelected is skipped, and the buttons stay enabled.
                Calendar c = new GregorianCalendar(TimeZone.getTimeZone("GMT+5:30"));
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                sdf.setTimeZone(c.getTimeZone());
                if (sdf.format(c.getTime()).compareTo("2018-09-13")>=0) {
                    onItemSelected();
                    zoomAnimation = AnimationUtils.loadAnimation(getActivity().getBaseContext(), R.anim.zoom_in_feedback);
                    layout.startAnimation(zoomAnimation);
                    selectedIndex = 7;
                    handler.postDelayed(transitionStarter, 400);
                }
                else
                    Toast.makeText(getContext(), "Festember is yet to start", Toast.LENGTH_SHORT).show();
            }
        });

        buttonChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemSelected();
                zoomAnimation = AnimationUtils.loadAnimation(getActivity().getBaseContext(), R.anim.zoom_in_chat);
                layout.startAnimation(zoomAnimation);
                selectedIndex = 8;
                handler.postDelayed(transitionStarter,400);
            }
        });

        return rootView;
    }

    @Override
    public void onResume(){
        // Resetting the clouds-in view to mode 0 on each resume replaces modes 1 and 2, which were
        // set during the last transition.
        CloudsView inClouds = rootView.findViewById(R.id.cloud_in);
        inClouds.restartAnimation();
        inClouds.createClouds();
        inClouds.setMode(0);

        floatingClouds = rootView.findViewById(R.id.floating_clouds_view);
        floatingClouds.setVisibility(View.VISIBLE);
        // A fresh Thread is needed on every resume because a Thread object cannot be started
        // twice; the view itself is the Runnable.
        cloudsThread = new Thread(floatingClouds);
        cloudsThread.start();

        // Re-enables the buttons that onItemSelected disabled, so the menu can be tapped again
        // after returning from a transition.
        buttonUpcoming.setEnabled(true);
        buttonProfile.setEnabled(true);
        buttonEvents.setEnabled(true);
        buttonSchedule.setEnabled(true);
        buttonMap.setEnabled(true);
        buttonGames.setEnabled(true);
        buttonScoreboard.setEnabled(true);
        buttonFeedback.setEnabled(true);
        buttonChat.setEnabled(true);

        super.onResume();
    }

    /**
     * Stops the floating clouds thread; the next onResume starts a new one.
     */
    @Override
    public void onPause() {
        super.onPause();
        cloudsThread.interrupt();
    }


    /**
     * Only onResume turns the buttons back on.
     */
    private void onItemSelected(){
        buttonUpcoming.setEnabled(false);
        buttonProfile.setEnabled(false);
        buttonEvents.setEnabled(false);
        buttonSchedule.setEnabled(false);
        buttonMap.setEnabled(false);
        buttonGames.setEnabled(false);
        buttonScoreboard.setEnabled(false);
        buttonFeedback.setEnabled(false);
        buttonChat.setEnabled(false);
    }

    // Runs the clouds-in animation, then hands the selected item to the listener after a second
    public Runnable transitionStarter  = new Runnable() {
        @Override
        public void run() {
            // Runs the clouds-in view in mode 1 on a new thread, then hides the floating clouds
            // and interrupts their thread.
            layout = rootView.findViewById(R.id.layout);
            CloudsView inClouds = rootView.findViewById(R.id.cloud_in);
            inClouds.restartAnimation();
            Thread inCloudsThread = new Thread(inClouds);

            inClouds.setMode(1);
            inCloudsThread.start();

            floatingClouds.setVisibility(View.GONE);
            // cloudsThread is the one started in onResume(), so onResume() must have run before any tap reaches
            // this point.
            if(!cloudsThread.isInterrupted())
                cloudsThread.interrupt();

            // The final step is posted 1000 ms later and receives inCloudsThread so it can
            // interrupt that thread itself.
            transitionRunnable = new MenuTransitionRunnable(MenuFragment.this, inCloudsThread, inClouds);
            handler.postDelayed(transitionRunnable, 1000);
            // Removes any other still-pending posts of this same runnable from the handler queue;
            // the copy that is running was already taken off the queue.
            handler.removeCallbacks(transitionStarter);
        }
    };

}
