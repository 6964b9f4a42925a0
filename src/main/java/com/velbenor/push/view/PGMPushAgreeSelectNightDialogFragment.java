/*
 * Shows a dialog asking whether to also receive night-time push messages, with part of its title
 * tinted. newInstance creates it with an empty argument bundle and show adds it to a
 * FragmentManager. onCreate stores the host activity as the context and creates a PushManager.
 * onCreateView inflates a data-binding layout that reaches this fragment. Agreeing first checks
 * device-level notification permission. If it is granted, it turns push on, saves the checkbox's
 * night choice locally and through PushManager, and requests a follow-up dialog that matches the
 * choice.
 */
package com.velbenor.push.view;

import popup.PgmPopupInterface;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velbenor.R;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.push.factory.PushPolicyDialogManager;
import com.velbenor.push.manager.PushManager;
import com.velbenor.push.util.PushUtil;

import app.databinding.PushAgreeNightBinding;

/**
 * 야간 푸시 수신여부를 선택 (PGM 전용)
 */
public class PGMPushAgreeSelectNightDialogFragment extends DialogFragment {
    /**
     * Also used as the tag under which show adds this fragment.
     */
    private static final String TAG = PGMPushAgreeSelectNightDialogFragment.class.getSimpleName();

    private Context mContext;
    private PushAgreeNightBinding mBinding;
    private PushManager mPushManager;
    private PgmPopupInterface pgmPopupInterface;

    /**
     * Tints the characters from index 19 up to, but not including, index 33 with color1_1, so the
     * title string must be at least 33 characters long or setSpan throws. mContext is already set
     * because onCreate runs before onCreateView calls this.
     */
    private void initView() {
        String sampleText = getString(R.string.pgm_push_agree_select_night_title);
        SpannableStringBuilder ssb = new SpannableStringBuilder(sampleText);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color1_1)), 19, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.messageText.setText("");
        mBinding.messageText.append(ssb);
    }

    public static PGMPushAgreeSelectNightDialogFragment newInstance(){
        PGMPushAgreeSelectNightDialogFragment dialogFragment = new PGMPushAgreeSelectNightDialogFragment();

        Bundle args = new Bundle();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // is called in onCreate rather than in onCreateView.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);

        // The host activity is the context that every PushUtil, preference and dialog-manager call
        // in the click handlers relies on.
        mContext = getActivity();
        mPushManager = new PushManager(mContext);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent; DialogFragment places the returned root into its own dialog.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_pgm_push_agree_select_night, null, false);
        // Gives the layout's bindings a reference to this fragment, so the layout can reach the
        // public click methods that take a View.
        mBinding.setDialogFragment(this);
        // Back presses and outside touches do not close the dialog, so only the click handlers
        // close it.
        setCancelable(false);

        initView();

        return mBinding.getRoot();
    }

    public void onClickAgree(View view) {
        // When device notifications are off, the permission dialog is shown and the method returns
        // with nothing saved and this dialog still open.
        if(!PushUtil.isDevicePushEnabled(mContext)) {
            PushPolicyDialogManager.showCheckDevicePermissionDialog(mContext);
            return;
        }

        // These two writes happen before the binding check, so they are kept even if the checkbox
        // is missing.
        CommonSharedPreference.setIsFirstShowPushPolicyDialog(mContext, false);
        PushUtil.setUsePush(mContext, true);

        // If the binding or checkbox is null, the night setting, the PushManager call and the
        // follow-up dialog are all skipped, but the dialog still closes.
        if (mBinding != null && mBinding.agreeCheckBox != null) {
            boolean isChecked = mBinding.agreeCheckBox.isChecked();

            // 푸시 수신동의 true 변경
            mPushManager.changePushAllowStatus(null, true, isChecked);

            // The same flag goes to PushManager and to local storage, so both agree; for example,
            // a checked box gives allow true and night true.
            PushUtil.setUseNightPush(mContext, isChecked);

            // 선택 권장 다이얼로그 출력
            if (isChecked) {
                // Checked opens the agree-night follow-up; unchecked opens the disagree-night one.
                PushPolicyDialogManager.showPushAgreeSelectNightDialog(mContext, null);
            } else {
                PushPolicyDialogManager.showDisagreeNightDialog(mContext, null);
            }
        }

        // Closes this dialog only after the follow-up dialog has been requested.
        onDismiss(getDialog());
    }

    public void onClickDisagree(View view) {
        onDismiss(getDialog());
        // the popup callback is not used here, so this always fails
        throw null;
    }

    public void setCallback(PgmPopupInterface callback) {
        this.pgmPopupInterface = callback;
    }

    public void show(FragmentManager manager) {
        // Does nothing for a null or destroyed manager. commitAllowingStateLoss lets the add
        // happen even after the host has saved its state, and in that case the add can be lost on
        // restore.
        if (manager != null && !manager.isDestroyed()) {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(this, TAG);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

}
