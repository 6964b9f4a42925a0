/*
 * Shows a one-button notice whose title is picked from a type number passed to newInstance.
 * Confirming reports that same type to the listener and dismisses. The back key dismisses without
 * calling the listener. The type is stored under "alertType" in the arguments and read back in
 * initView.
 */
package com.velbenor.cjmall.schedule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velbenor.R;

import app.databinding.DialogFragmentBroadcastEmailBinding;

public class BroadcastEmailDialog extends DialogFragment {
    private static final String TAG = "BroadcastEmailDialog";

    /**
     * Type values that setTitleView and the listener use; any other value leaves the title as the
     * layout defines it.
     */
    public static final int AGREE_EMAIL_TYPE = 1;
    public static final int COMPLETE_EMAIL_TYPE = 2;
    public static final int CANCEL_EMAIL_TYPE = 3;

    private DialogFragmentBroadcastEmailBinding mBinding;

    private OnClickListener mListener;

    private Context mContext;

    private int mAlertType;

    public interface OnClickListener {
        void onConfirm(int type);
    }


    private void initView() {
        Bundle bundle = getArguments();

        if (bundle == null) return;

        // A missing key reads as 0, which matches no type, so the title is left unchanged.
        mAlertType = bundle.getInt("alertType");

        setTitleView();
    }

    public static BroadcastEmailDialog newInstance(int type) {
        BroadcastEmailDialog dialog = new BroadcastEmailDialog();
        Bundle args = new Bundle();
        args.putInt("alertType", type);

        dialog.setArguments(args);
        return dialog;
    }


    private void setTitleView() {
        // For example, type 2 sets the apply-complete text, and the listener later receives 2.
        if (mAlertType == AGREE_EMAIL_TYPE) {
            mBinding.titleText.setText(getResources().getString(R.string.broadcast_schedule_email_agree_txt));
        } else if (mAlertType == COMPLETE_EMAIL_TYPE) {
            mBinding.titleText.setText(getResources().getString(R.string.broadcast_schedule_email_apply_complete_txt));
        }else if (mAlertType == CANCEL_EMAIL_TYPE) {
            mBinding.titleText.setText(getResources().getString(R.string.broadcast_schedule_email_apply_cancel_txt));
        }
    }


    /**
     * The listener gets the same type the dialog was created with, so one listener can tell the
     * notices apart.
     */
    public void onClickConfirm(View view) {
        if (mListener != null) {
            mListener.onConfirm(mAlertType);
        }

        onDismiss(getDialog());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog theme set here is what getTheme returns in onCreateDialog.
        setStyle(DialogFragment.STYLE_NO_TITLE,  android.R.style.Theme_Holo_Light_Dialog_MinWidth);

        mContext = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // The back key dismisses without calling the listener, unlike the confirm button.
                onDismiss(getDialog());
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding  = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_broadcast_email, null, false);
        mBinding.setHandler(this);

        setCancelable(false);
        initView();
        // Transparent window background, so only the layout's own shape is visible around the
        // content.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // requestFeature must run before the dialog's content is set, which DialogFragment does
        // after onCreateView returns.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Together with setCancelable(false), only the button or the back key can close the
        // dialog.
        getDialog().setCanceledOnTouchOutside(false);
        return mBinding.getRoot();
    }

    public void setListener(OnClickListener listener) {
        this.mListener = listener;
    }


    public void show(FragmentManager fm) {
        // A null or destroyed manager means nothing is shown; state loss is allowed on commit.
        if (fm != null && !fm.isDestroyed()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(this, TAG);
            ft.commitAllowingStateLoss();
        }
    }
}
