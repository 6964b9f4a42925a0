/*
 * Shows the dialog used when night-time push has been declined, offering push again with a night
 * checkbox and a partly tinted title. Setup follows the other PGM push dialogs: an empty argument
 * bundle, a non-cancelable no-title style, the host activity as context, and a data-binding layout
 * linked through setFragment. Agreeing checks device notification permission, turns push on, saves
 * the checkbox choice locally and through PushManager, and requests a follow-up dialog.
 * Disagreeing only closes the dialog.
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

import app.databinding.PushDisagreeSelectNightBinding;

/**
 * 야간수신 동의 거부 시 (PGM 전용)
 */
public class PGMPushDisagreeSelectNightDialogFragment extends DialogFragment  {
    /**
     * Tag used when show adds the fragment.
     */
    private static final String TAG = PGMPushDisagreeSelectNightDialogFragment.class.getSimpleName();

    private Context mContext;
    private PushDisagreeSelectNightBinding mBinding;
    private PushManager mPushManager;
    private PgmPopupInterface pgmPopupInterface;

    /**
     * Tints index 13 up to, but not including, index 26 with color1_1, which requires the title
     * string to have at least 26 characters.
     */
    private void initView() {
        String sampleText = getString(R.string.pgm_push_disagree_select_night_second_title);
        SpannableStringBuilder ssb = new SpannableStringBuilder(sampleText);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color1_1)), 13, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.titleText.setText("");
        mBinding.titleText.append(ssb);
    }

    public static PGMPushDisagreeSelectNightDialogFragment newInstance(){
        PGMPushDisagreeSelectNightDialogFragment dialogFragment = new PGMPushDisagreeSelectNightDialogFragment();

        Bundle args = new Bundle();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run in onCreate, before the dialog exists, for the style and theme to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);

        mContext = getActivity();
        mPushManager = new PushManager(mContext);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_pgm_push_disagree_select_night, null, false);
        // This binding names its variable fragment, unlike the dialogFragment used by the sibling
        // dialogs.
        mBinding.setFragment(this);

        // Only the two buttons can close the dialog.
        setCancelable(false);

        initView();

        return mBinding.getRoot();
    }

    public void onClickAgree(View view) {
        // Missing device permission shows the permission dialog and leaves everything unchanged.
        if(!PushUtil.isDevicePushEnabled(mContext)) {
            PushPolicyDialogManager.showCheckDevicePermissionDialog(mContext);
            return;
        }

        // Runs before the nightCheckBox check, so push is turned on even if the binding is
        // missing.
        CommonSharedPreference.setIsFirstShowPushPolicyDialog(mContext, false);
        PushUtil.setUsePush(mContext, true);

        // This dialog reads nightCheckBox rather than an agreeCheckBox.
        if (mBinding != null && mBinding.nightCheckBox != null) {
            boolean isChecked = mBinding.nightCheckBox.isChecked();

            // 푸시 수신동의 true 변경
            mPushManager.changePushAllowStatus(null, true, isChecked);

            // Local copy of the same choice that was just sent through PushManager.
            PushUtil.setUseNightPush(mContext, isChecked);

            // 선택 권장 다이얼로그 출력
            if (isChecked) {
                // A checked box leads to the select-night dialog, an unchecked one to the
                // disagree-night dialog.
                PushPolicyDialogManager.showPushDisagreeSelectNightDialog(mContext, null);
            } else {
                PushPolicyDialogManager.showDisagreeNightDialog(mContext, null);
            }
        }

        onDismiss(getDialog());
    }

    public void onClickDisagree(View view) {
        // Declining changes no push setting; it just closes.
        onDismiss(getDialog());
    }

    public void setCallback(PgmPopupInterface callback) {
        this.pgmPopupInterface = callback;
    }

    public void show(FragmentManager manager) {
        // Skipped for a null or destroyed manager, and the commit tolerates state loss at the cost
        // of possibly losing the add.
        if (manager != null && !manager.isDestroyed()) {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(this, TAG);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }
}
