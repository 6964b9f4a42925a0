/*
 * Shows a non-cancelable dialog with a transparent, undimmed window that asks the user to log in
 * for mobile live. Confirm launches the native login screen and then dismisses the dialog; cancel
 * and the back key only dismiss it. The layout's button bindings reach onClickCancel and
 * onClickConfirm because this fragment is set as its handler. show adds the fragment by tag in a
 * transaction committed with state loss allowed, and does nothing when given a null manager.
 */
package com.velbenor.cjmall.mobilelive;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velbenor.R;
import app.databinding.DialogFragmentMobileLiveLoginCheckBinding;
import com.velbenor.cjmall.common.utils.NavigationUtil;

public class MobileLiveLoginCheckDialog extends DialogFragment {

    private static final String TAG = MobileLiveLoginCheckDialog.class.getSimpleName();

    private DialogFragmentMobileLiveLoginCheckBinding mBinding;

    /**
     * Captured in onCreate from the hosting activity and later used as the context for launching
     * login.
     */
    private Context mContext;

    public static MobileLiveLoginCheckDialog newInstance() {

        return new MobileLiveLoginCheckDialog();
    }

    public void onClickCancel(View v) {
        onDismiss(getDialog());
    }

    public void onClickConfirm(View v) {
        // Passes an empty string and request code 1000 to the login launcher, then dismisses the
        // dialog.
        NavigationUtil.gotoNativeLoginActivity(mContext, "", 1000);
        onDismiss(getDialog());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PopupDialog);

        mContext = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back is overridden here so that it still dismisses the dialog even though
        // setCancelable(false) turns off the default back handling.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                onDismiss(getDialog());
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated without a parent, because the dialog fragment attaches the returned root view
        // itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_mobilelive_login_check, null, false);
        mBinding.setHandler(this);

        // Stops outside taps and the default back handling from cancelling the dialog.
        setCancelable(false);

        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        return mBinding.getRoot();
    }

    public void show(FragmentManager fm) {

        if(fm != null) {
            FragmentTransaction fragmentTransaction = fm.beginTransaction();
            fragmentTransaction.add(this, TAG);
            // Committing with state loss allowed lets show run after the host has saved its state
            // without throwing.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
