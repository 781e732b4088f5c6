/*
 * Registers the user at one of two prices: 700 includes a shirt size and gender, and 550 goes
 * without them. onCreate injects the presenter. onCreateView binds views, attaches to the
 * presenter, wires the listeners and shows the cached front shirt image, downloading both images
 * if that fails. register sends the choice to the presenter, which reports back through
 * showSuccess or showError. onDestroyView cancels the image request and detaches.
 */
package org.jaldelia.app.tshirt;

import android.app.Activity;
import android.app.Fragment;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.festember18.app.R;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;
import java.io.IOException;

import javax.inject.Inject;

import org.jaldelia.app.JaldeliaApplication;
import org.jaldelia.app.config.ImageLoader;

public class TshirtRegFragment extends Fragment implements TshirtView {

    /**
     * Overwritten from the picker on each register call.
     */
    public String selectedSize = "S";
    /**
     * The picker's values 0..4 index this array, here and in SizeFormatter, so it must stay five
     * long or setMaxValue(4) must change with it.
     */
    String[] sizes = {"S", "M", "L", "XL", "XXL"};
    public String gender = "male";
    /**
     * 700 means registration with a shirt size and gender, and 550 without; it is set by
     * selectPrice700 and Button550ClickListener.
     */
    int selectedPrice = 700;

    @BindView(R.id.button_550)
    Button button550;

    @BindView(R.id.button_700)
    Button button700;

    @BindView(R.id.layout_for_tshirt)
    LinearLayout layoutForTshirt;

    @BindView(R.id.size_selector)
    NumberPicker sizePicker;

    @BindView(R.id.radiogroup_gender)
    RadioGroup genderGroup;

    @BindView(R.id.button_register_foodcard)
    Button registerButton;

    @BindView(R.id.image_view_tshirt)
    ImageView tshirtImageView;

    @Inject
    TshirtPresenter presenter;

    public TshirtRegFragment() {
    }

    /**
     * Injection runs here so that presenter is set before onCreateView attaches to it; the
     * application must be a JaldeliaApplication or the cast fails.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((JaldeliaApplication) getActivity().getApplication()).component.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tshirt_reg, container, false);
        // Views must be bound before selectPrice700 and the listeners below touch them.
        ButterKnife.bind(this, root);
        presenter.attachView(this);

        // The screen opens on the 700 option, with the size and gender layout visible.
        selectPrice700();
        button550.setOnClickListener(new Button550ClickListener(this));
        button700.setOnClickListener(new Button700ClickListener(this));

        sizePicker.setDisplayedValues(sizes);
        sizePicker.setMinValue(0);
        sizePicker.setMaxValue(4);
        sizePicker.setFormatter(new SizeFormatter(this));


        final File frontFile = new File(getActivity().getFilesDir(), "festember17front.jpeg");
        final File backFile = new File(getActivity().getFilesDir(), "festember17back.jpeg");
        // An existing file is kept even if empty. A failed create only shows a toast, and loading
        // goes on.
        if (!frontFile.exists())
            try {
                frontFile.createNewFile();
            } catch (IOException i) {
                Toast.makeText(getActivity().getApplicationContext(), "Couldn't create file for front image", Toast.LENGTH_SHORT).show();
            }
        if (!backFile.exists())
            try {
                backFile.createNewFile();
            } catch (IOException i) {
                Toast.makeText(getActivity().getApplicationContext(), "Couldn't create file for back image", Toast.LENGTH_SHORT).show();
            }
        // Attempts to show the cached front image; the onError() callback downloads both images into the
        // cache files, which fill the placeholders for later visits.
        RequestCreator request = Picasso.with(getActivity()).
                load(Uri.fromFile(frontFile));
        request.noFade();
        request.into(tshirtImageView, new Callback() {
                    @Override
                    public void onSuccess() {
                    }

                    @Override
                    public void onError() {
                        // These ImageViews are never added to the layout; they exist only as
                        // targets for loadImageInto, which is given each cache file.
                        ImageView blankImageView = new ImageView(getActivity().getApplicationContext());
                        ImageView backImageView = new ImageView(getActivity().getApplicationContext());
                        ImageLoader.loadImageInto(getActivity(), ImageLoader.tshirtImagesUrl + "tfront.jpg", blankImageView, frontFile);
                        ImageLoader.loadImageInto(getActivity(), ImageLoader.tshirtImagesUrl + "tback.jpg", backImageView, backFile);
                    }
                });

        tshirtImageView.setOnClickListener(new OpenDisplayClickListener(this));
        genderGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves gender as it was, which starts as male.
                if (checkedId == R.id.radiobutton_female) {
                    gender = "female";
                }
                if (checkedId == R.id.radiobutton_male) {
                    gender = "male";
                }
            }
        });

        registerButton.setOnClickListener(new RegisterClickListener(this));


        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Neither the picture callback nor the registration result may reach a fragment that left.
        Picasso.with(getActivity()).cancelRequest(tshirtImageView);
        presenter.detachView();
    }

    public void register() {
        // The button stays disabled until showSuccess or showError enables it again, so repeated
        // taps send no further requests in the meantime.
        registerButton.setEnabled(false);
        selectedSize = sizes[sizePicker.getValue()];
        // The 550 choice sends null size and gender, whatever the picker and radio group show.
        if (selectedPrice == 550) {
            presenter.register(550, null, null);
            return;
        }
        presenter.register(selectedPrice, selectedSize, gender);
    }

    public final void selectPrice700() {
        // Touches bound views, so it may run only after ButterKnife.bind in onCreateView.
        button700.setBackgroundResource(R.drawable.button_login_background);
        layoutForTshirt.setVisibility(View.VISIBLE);
        button550.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.colorTransparent));
        selectedPrice = 700;
    }

    @Override
    public final void showSuccess() {
        registerButton.setEnabled(true);
        // The activity is kept in a local before onBackPressed leaves this screen, and the dialog
        // is built on it.
        Activity activity = getActivity();
        getActivity().onBackPressed();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        builder.setTitle("Registered successfully");
        String message = activity.getResources().getString(R.string.register_dialog_content);
        builder.setMessage(message);
        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(true);
        alertDialog.show();
    }

    @Override
    public final void showError(String message) {
        // The button is enabled again so the user can retry, and the message follows a fixed
        // prefix in the toast.
        registerButton.setEnabled(true);
        Toast.makeText(getActivity(), "Register failed: " + message, Toast.LENGTH_SHORT).show();
    }

}
