/*
 * A bottom-anchored popup, without a background dim, that offers to refresh or stay. Each button
 * runs its optional callback and then dismisses. The back key behaves like stay. Callbacks are
 * plain fields set through the setters before showing, and a missing callback just means the
 * dialog closes.
 */
package com.velbenor.cjmall.schedule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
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
import com.velbenor.cjmall.common.view.dialog.ShareDialogFragment;

import app.databinding.DialogFragmentBroadcastRefreshPopupBinding;

public class BroadcastRefreshDialogFragment extends DialogFragment {
    private static final String TAG = ShareDialogFragment.class.getSimpleName();

    private DialogFragmentBroadcastRefreshPopupBinding mBinding;
    private Context mContext;

    /**
     * Both are optional and held only in fields, so they are not restored if the system recreates
     * the fragment; callers set them again after recreation.
     */
    private OnRefreshClickListener mRefreshClickListener;
    private OnStayClickListener mStayClickListener;

    public static BroadcastRefreshDialogFragment newInstance() {
        return new BroadcastRefreshDialogFragment();
    }

    /**
     * The callback runs before dismissal, so it still sees the dialog attached.
     */
    public void onClickRefresh(View view) {
        if (mRefreshClickListener != null) {
            mRefreshClickListener.OnRefresh();
        }
        onDismiss(getDialog());
    }

    public void onClickStay(View view) {
        if (mStayClickListener != null) {
            mStayClickListener.onStay();
        }
        onDismiss(getDialog());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        mContext = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back is routed through the stay callback, because setCancelable(false) would otherwise
        // make the default handling ignore it.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                if (mStayClickListener != null) {
                    mStayClickListener.onStay();
                }
                onDismiss(getDialog());
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_broadcast_refresh_popup, null, false);
        mBinding.b(this);

        setCancelable(false);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Clearing the dim flag leaves the screen behind fully visible, and the gravity set below
        // places the popup at the bottom as a bar over the content.
        getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // Requested before the view is set as dialog content, as window features require.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);

        return mBinding.getRoot();
    }

    public void setRefreshClickListener (OnRefreshClickListener refreshClickListener) {
        this.mRefreshClickListener = refreshClickListener;
    }

    public void setStayClickListener (OnStayClickListener stayClickListener) {
        this.mStayClickListener = stayClickListener;
    }

    /**
     * Does nothing for a null or destroyed manager; state loss is allowed so it can be shown after
     * the activity saved its state.
     */
    public void show(FragmentManager fm) {
        if (fm == null || fm.isDestroyed()) {
            return;
        }

        FragmentTransaction ft = fm.beginTransaction();
        ft.add(this, TAG);
        ft.commitAllowingStateLoss();
    }

    public interface OnRefreshClickListener {
        public void OnRefresh();
    }

    public interface OnStayClickListener {
        public void onStay();
    }
}
