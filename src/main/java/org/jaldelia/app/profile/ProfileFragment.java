/*
 * Profile fragment implementing ProfileView: it injects itself, inflates its layout, binds views
 * through ViewHolder and asks the injected presenter to load the profile, which is then shown
 * through showProfile. showProfile fills in the user name, the QR image and a list of registered
 * event names. Tapping the QR image opens QrDisplayActivity with a shared-element transition, and
 * the profile-info button opens RegisterActivity.
 */
package org.jaldelia.app.profile;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.ActivityOptionsCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.festember18.app.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.events.Event;
import org.jaldelia.app.register.RegisterActivity;

public final class ProfileFragment
        extends Fragment implements ProfileView {
    /**
     * Rebuilt on each onCreateView; holds the bound views that showProfile writes to.
     */
    ViewHolder viewHolder;

    @Inject
    ProfilePresenter presenter;

    @Inject
    Context context;

    public static  ProfileFragment newInstance(){
        return new ProfileFragment();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        JaldeliaApplication application = (JaldeliaApplication) getActivity().getApplication();
        // Injection happens in onCreateView, so presenter and context stay null until the view is
        // first created.
        application.component.inject(this);

        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        viewHolder = new ViewHolder(view);

        presenter.attachView(this);
        presenter.loadProfile();
        // Accounts with "@campus.example" addresses get no profile-info button. This relies on
        // loadProfile having filled the email first.
        if(presenter.getEmail().contains("@campus.example"))viewHolder.profileInfo.setVisibility(View.GONE);
        return view;
    }

    @Override
    public final void showProfile(String userName, Bitmap qrBitmap, List<Event> events) {
        viewHolder.userTextView.setText(userName);
        // A null bitmap leaves the layout's own image unchanged.
        if (qrBitmap != null){
            viewHolder.qrImageView.setImageBitmap(qrBitmap);
        }
        List<String> names = new ArrayList<>();
        // The names keep the same order as events; an empty list leaves the "registered" label
        // hidden.
        for(int i=0; i< events.size(); i++) {
            names.add(events.get(i).getEventName());
        }

        if(events.size()>0)viewHolder.regTextView.setVisibility(View.VISIBLE);
        // The injected context builds the adapter; each name goes into the textItem view of an
        // item_list row.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, R.layout.item_list, R.id.textItem, names);
        viewHolder.regEventsListView.setAdapter(arrayAdapter);
    }

    /**
     * An inner (non-static) class, so its listeners can use the fragment's context, getActivity
     * and startActivity.
     */
    class ViewHolder{
        @BindView(R.id.userNameTextView)
        TextView userTextView;

        @BindView(R.id.qrImageView)
        ImageView qrImageView;

        @BindView(R.id.profileLinearLayout)
        LinearLayout profileLinearLayout;

        @BindView(R.id.registeredEventsListView)
        ListView regEventsListView;

        @BindView(R.id.registeredTextView)
        TextView regTextView;

        @BindView(R.id.button_profile_info)
        Button profileInfo;

        public ViewHolder(final View view){
            // Binding has to come first, because the listeners below use the bound fields.
            ButterKnife.bind(this, view);
            qrImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, QrDisplayActivity.class);
                    // The QR view is the shared element, matched by the transition name of the
                    // clicked view; that view is onClick's parameter, which shadows the
                    // constructor's view and here is the QR image itself.
                    ActivityOptionsCompat ab = ActivityOptionsCompat.makeSceneTransitionAnimation(
                            getActivity(),
                            qrImageView,
                            ViewCompat.getTransitionName(view));
                    startActivity(intent, ab.toBundle());
                }
            });

            profileInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, RegisterActivity.class);
                    // Passing null options starts the activity with no transition.
                    startActivity(intent, null);
                }
            });

        }
    }
}
