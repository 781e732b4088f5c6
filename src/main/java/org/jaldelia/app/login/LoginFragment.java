/*
 * Implements LoginView for LoginActivity. onCreateView inflates the main layout and a separate
 * bottom sheet holding the e-mail and password form; tapping the login layout opens the sheet. The
 * form methods act on the sheet's views, while hideProgress acts on the main layout's progress
 * bar, so every LoginView call depends on onCreateView having built both holders first. The sheet
 * is dismissed when the fragment's view is destroyed.
 */
package org.jaldelia.app.login;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.festember18.app.R;

public final class LoginFragment extends Fragment implements LoginActivity.LoginView{
    /**
     * Views of the main layout, bound in onCreateView.
     */
    ViewHolder loginViews;
    /**
     * Views of the bottom-sheet form, bound in onCreateView.
     */
    DialogViewHolder dialogViews;
    /**
     * Created per onCreateView and shown whenever the login layout is tapped.
     */
    BottomSheetDialog bottomSheet;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_login, container, false);
        bottomSheet = new BottomSheetDialog(getActivity());
        // Inflated without a parent because setContentView places it inside the sheet's own
        // container.
        View sheetView = getActivity().getLayoutInflater().inflate(R.layout.bottom_sheet_dialog, null);
        bottomSheet.setContentView(sheetView);
        // Keeps the screen behind the sheet undimmed.
        bottomSheet.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialogViews = new DialogViewHolder(sheetView);
        loginViews = new ViewHolder(view);
        bottomSheet.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Once the sheet closes, the soft keyboard is set to stay hidden for the activity
                // window.
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            }
        });
        loginViews.loginLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheet.show();
            }
        });
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dismissing here keeps the dialog from outliving the view it was built with.
        bottomSheet.dismiss();
    }

    @Override
    public final void hideProgress() {
        loginViews.progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public final void setErrorVisibility(int visibility) {
        dialogViews.errorTextView.setVisibility(visibility);
    }

    @Override
    public final void setLoginEnabled(boolean enabled) {
        dialogViews.loginButton.setEnabled(enabled);
    }

    @Override
    public final EditText getEmailField() {
        return dialogViews.email;
    }

    @Override
    public final EditText getPasswordField() {
        return dialogViews.password;
    }

    /**
     * Holds the main layout views; the constructor binds them through ButterKnife.
     */
    static class ViewHolder {
        @BindView(R.id.loginLayout)
        LinearLayout loginLayout;
        @BindView(R.id.progressBarLogin)
        ProgressBar progressBar;

        @SuppressWarnings("WeakerAccess")
        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Holds the form views inside the bottom sheet; the constructor binds them through
     * ButterKnife.
     */
    static class DialogViewHolder {
        @BindView(R.id.editTextEmail)
        EditText email;
        @BindView(R.id.editTextPassword)
        EditText password;
        @BindView(R.id.loginButton)
        Button loginButton;
        @BindView(R.id.textViewError)
        TextView errorTextView;

        @SuppressWarnings("WeakerAccess")
        public DialogViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
