/*
 * Shows a dialog asking the user to agree to push messages, with a checkbox for night-time push
 * and part of the title tinted. It is created, styled, inflated and shown the same way as the
 * other PGM push dialogs. Agreeing checks device notification permission, turns push on, records
 * the checkbox choice locally and through PushManager, and requests a follow-up dialog.
 * Disagreeing requests the PGM push-off dialog instead. Both paths then close this dialog.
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

import app.databinding.PgmPushDisagreeSelectDayDialogBinding;

/**
 * 주간 푸시 수신 선택 다이얼로그 (PGM 전용)
 */
public class PGMPushDisagreeSelectDayDialogFragment extends DialogFragment {
    /**
     * Tag under which show adds the fragment.
     */
    private static final String TAG = PGMPushDisagreeSelectDayDialogFragment.class.getSimpleName();

    private Context mContext;
    private PgmPushDisagreeSelectDayDialogBinding mBinding;
    private PushManager mPushManager;
    private PgmPopupInterface pgmPopupInterface;


    public static PGMPushDisagreeSelectDayDialogFragment newInstance(){
        PGMPushDisagreeSelectDayDialogFragment dialogFragment = new PGMPushDisagreeSelectDayDialogFragment();

        Bundle args = new Bundle();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);

        mContext = getActivity();
        // Created once per fragment instance in onCreate; onClickAgree calls it to report the new
        // push and night settings.
        mPushManager = new PushManager(mContext);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root comes back without a parent, and the dialog hosts it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_pgm_push_disagree_select_day, null, false);
        mBinding.setDialogFragment(this);

        // Back presses and outside touches do not close the dialog; a button must be used.
        setCancelable(false);

        initView();

        return mBinding.getRoot();
    }

    /**
     * 텍스트 마크업 처리
     */
    private void initView() {
        // Colors index 22 up to, but not including, index 39, so push_main_policy_second_title
        // must be at least 39 characters long or setSpan throws.
        String sampleText = getString(R.string.push_main_policy_second_title);
        SpannableStringBuilder ssb = new SpannableStringBuilder(sampleText);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color1_1)), 22, 39, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.titleView.setText("");
        mBinding.titleView.append(ssb);
    }

    /**
     * 수신동의 버튼
     */
    public void onClickAgree(View view) {
        // Without device-level permission, only the permission dialog is shown; preferences stay
        // untouched and this dialog stays open.
        if(!PushUtil.isDevicePushEnabled(mContext)) {
            PushPolicyDialogManager.showCheckDevicePermissionDialog(mContext);
            return;
        }

        // This flag and the push-on setting are written before the checkbox is read, so a missing
        // binding still leaves push turned on.
        CommonSharedPreference.setIsFirstShowPushPolicyDialog(mContext, false);

        PushUtil.setUsePush(mContext, true);

        if (mBinding != null && mBinding.agreeCheckBox != null) {
            boolean isChecked = mBinding.agreeCheckBox.isChecked();

            // 푸시 수신동의 true 변경
            mPushManager.changePushAllowStatus(null, true, isChecked);

            // The checkbox value is used both for the PushManager call and for the local night
            // setting.
            PushUtil.setUseNightPush(mContext, isChecked);

            // 선택 권장 다이얼로그 출력
            if (isChecked) {
                // Checked opens the select-night follow-up. Unchecked opens the only-push-on
                // dialog, and the cast on null picks the overload whose second parameter is
                // PgmPopupInterface.
                PushPolicyDialogManager.showPushDisagreeSelectNightDialog(mContext, null);
            } else {
                PushPolicyDialogManager.showPushPolicyOnlyPushOnDialog(mContext, (PgmPopupInterface) null);
            }
        }

        // Closes this dialog after the follow-up has been requested, whichever branch ran.
        onDismiss(getDialog());
    }

    /**
     * 수신동의 거부
     */
    public void onClickDisagree(View view) {
        // PGM용 푸시 거부 다이얼로그 출력
        PushPolicyDialogManager.showPushOffDialogForPGM(mContext, null);
        // Push settings are not changed on this path; only the push-off dialog is requested before
        // closing.
        onDismiss(getDialog());
    }

    public void setCallback(PgmPopupInterface callback) {
        this.pgmPopupInterface = callback;
    }

    public void show(FragmentManager manager) {
        // A null or destroyed manager means nothing is shown. The state-loss-tolerant commit means
        // the add may be dropped if the host's saved state is later restored.
        if (manager != null && !manager.isDestroyed()) {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(this, TAG);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
