/*
 * Shows a popup that asks the user to log in and cannot be cancelled by touching outside it; data
 * binding connects the layout to onClickCancel and onClickConfirm. Callers set the mode with
 * setOnlyConfirmMode, setPgmLogin or setScheduleLogin, then call show. In confirm-only mode the
 * confirm button only notifies the listener. Otherwise it opens a login screen chosen by the
 * schedule and program flags, and the schedule flag wins when both are set. Every button and the
 * back key end by passing the current dialog to onDismiss.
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

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.utils.NavigationUtil;

import app.databinding.LoginCheckDialogFragmentBinding;

/**
 * 로그인이 필요할 때 사용자에게 로그인 여부를 묻는 팝업
 */
public class LoginCheckDialog extends DialogFragment {
    private static final String TAG = LoginCheckDialog.class.getSimpleName();
    private LoginCheckDialogFragmentBinding mBinding;
    private Context mContext;
    /**
     * -1 means no request code was given; the program-login path in onClickConfirm then uses 1000
     * instead.
     */
    private int mRequestCode = -1;
    private boolean mIsSchedule;
    private boolean mIsPgmLogin;
    private boolean isOnlyConfirmMode = false; // 확인버튼만 보이는 모드인지?
    private OnClickListener onClickListener = null;

    public static LoginCheckDialog newInstance() {
        return new LoginCheckDialog();
    }

    public void onClickCancel(View view) {
        // Cancel notifies the listener in both modes before dismissing.
        if (onClickListener != null) {onClickListener.onCancelButton();}
        onDismiss(getDialog());
    }

    public void onClickConfirm(View view) {
        if (isOnlyConfirmMode) {
            if (onClickListener != null) {onClickListener.onConfirmButton();}
            onDismiss(getDialog());
        } else {
            // With both flags set, the schedule login screen opens and receives mIsPgmLogin as an
            // argument; its request code is fixed at 1000, so mRequestCode has no effect on this
            // path.
            if (mIsSchedule) {
                NavigationUtil.gotoScheduleLoginActivity(mContext, "", mIsPgmLogin, 1000);
            } else if (mIsPgmLogin) {
                // Example: setPgmLogin(true, 2000) starts login with 2000, and setPgmLogin(true,
                // -1) starts it with 1000.
                int requestCode = mRequestCode != -1 ? mRequestCode : 1000;
                NavigationUtil.gotoNativeLoginActivity(mContext, "", true, requestCode);
            } else {
	            NavigationUtil.gotoNativeLoginActivity(mContext, "", 1000);
            }
            onDismiss(getDialog());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, AppResources.style.PopupDialog);
        // The hosting activity is stored as the Context that later starts the login screens.
        mContext = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overriding onBackPressed lets the back key dismiss the dialog even though
        // setCancelable(false) is applied in onCreateView. No listener callback fires on this
        // path.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                onDismiss(getDialog());
            }
        };
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with no parent. Binding this fragment as the dialog variable lets
        // the layout call its public click methods.
        mBinding = DataBindingUtil.inflate(inflater, AppResources.layout.dialog_fragment_login_check, null, false);
        mBinding.setDialog(this);
	    setCancelable(false);
	    
        // The dialog already exists here because onCreateDialog runs before onCreateView. The
        // transparent background and the cleared dim flag leave the popup's look to the layout
        // alone.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        return mBinding.getRoot();
    }

    /**
     * The listener is called only by cancel and by confirm in confirm-only mode; a confirm that
     * opens login never calls it.
     */
    public void setOnlyConfirmMode(boolean isOnlyConfirmMode, OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        this.isOnlyConfirmMode = isOnlyConfirmMode;
    }

    public void setPgmLogin(boolean isPgm, int requestCode) {
        mIsPgmLogin = isPgm;
        mRequestCode = requestCode;
    }

    public void setScheduleLogin(boolean isSchedule) {
        mIsSchedule = isSchedule;
    }

    public interface OnClickListener {
        void onCancelButton();
        void onConfirmButton();
    }

    /**
     * A null or destroyed manager makes this do nothing. commitAllowingStateLoss lets the popup be
     * added even after the activity has saved its state.
     */
    public void show(@Nullable FragmentManager manager) {
        if (manager != null) {
            if (manager.isDestroyed()) return;

            FragmentTransaction transaction = manager.beginTransaction();

            transaction.add(this, TAG);
            transaction.commitAllowingStateLoss();
        }
    }
}
