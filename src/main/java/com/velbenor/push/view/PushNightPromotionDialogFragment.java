/*
 * Shows a night-push promotion dialog that cannot be cancelled and whose two text views carry
 * styled spans, reports each button press to analytics, and passes the choice to an optional
 * listener. The host calls newInstance, may call setOnButtonClickListener, and then calls show.
 * onCreate captures the activity context before onCreateView inflates the data-bound layout and
 * runs initView, which needs that context to resolve a color. Both button handlers send their
 * event, notify the listener if one is set, and then close the dialog through onDismiss.
 */
package com.velbenor.push.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.push.manager.PushManager;

import app.databinding.DialogFragmentNightPushPromotionBinding;

public class PushNightPromotionDialogFragment extends DialogFragment {

    private static final String TAG = PushNightPromotionDialogFragment.class.getSimpleName();
    private Context mContext;
    private PushManager mPushManager;
    /**
     * Optional; while it is null, a button press only sends its analytics event and dismisses.
     */
    private OnClickListener mOnClickListener;
    private DialogFragmentNightPushPromotionBinding mBinding;


    private void initView() {
        // The pre string needs at least 19 characters, or setSpan throws IndexOutOfBoundsException
        // for the 3..19 range below.
        SpannableStringBuilder sb = new SpannableStringBuilder( getString(AppResources.string.push_main_policy_promotion_pre) );

        // Bolds characters 3 through 18, because the end index 19 is exclusive.
        sb.setSpan(
                new StyleSpan(Typeface.BOLD),
                3, 19,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // Clearing and then appending replaces any text set by the layout while keeping the spans
        // of the builder.
        mBinding.fourthText.setText("");
        mBinding.fourthText.append(sb);

        sb = new SpannableStringBuilder( getString(AppResources.string.push_main_policy_promotion_end) );
        // Colors the first three characters with color3_16, resolved against mContext, so onCreate
        // must already have set it.
        sb.setSpan(
                new ForegroundColorSpan(ContextCompat.getColor(mContext, AppResources.color.color3_16)),
                0,
                3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        mBinding.thirdText.setText("");
        mBinding.thirdText.append(sb);
    }

    public static PushNightPromotionDialogFragment newInstance() {
        PushNightPromotionDialogFragment dialogFragment = new PushNightPromotionDialogFragment();

        Bundle args = new Bundle();
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    public void onClickAfterButton(final View view) {
        final GACommonModel gaCommonModel = new GACommonModel();
        // Sends a click event with a category, an action and a label specific to this button,
        // under the NOTI_NIGHT_PUSH_PROMOTION_CONFIRM key.
        gaCommonModel.setEventCategory("알림", null, null)
                .setEventAction(null, "push", "푸시최초설정")
                .setEventLabel("심야푸시 적립금확인", null)
                .sendCommonEventTag(LiveLogConstants.NOTI_NIGHT_PUSH_PROMOTION_CONFIRM, "click", "클릭");

        // The handler name and the listener method differ: this button reports onClickCancel.
        if (mOnClickListener != null) {
            mOnClickListener.onClickCancel();
        }
        // Closes the dialog by passing the current dialog to onDismiss.
        this.onDismiss(getDialog());
    }

    public void onClickConfirmButton(final View view) {
        final GACommonModel gaCommonModel = new GACommonModel();
        gaCommonModel.setEventCategory("알림", null, null)
                .setEventAction(null, "push", "푸시최초설정")
                .setEventLabel("심야푸시 적립금나중에", null)
                .sendCommonEventTag(LiveLogConstants.NOTI_NIGHT_PUSH_LATER, "click", "클릭");
        // This button reports onClickConfirm, after logging under the NOTI_NIGHT_PUSH_LATER key.
        if (mOnClickListener != null) {
            mOnClickListener.onClickConfirm();
        }
        this.onDismiss(getDialog());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drops the title bar and uses the Holo light minimum-width dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);

        mContext = getActivity();
        mPushManager = new PushManager(mContext);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates with no parent and attachToRoot false; the dialog attaches the returned root
        // itself.
        mBinding = (DialogFragmentNightPushPromotionBinding) DataBindingUtil.inflate(inflater, AppResources.layout.dialog_fragment_night_push_promotion, null, false);
        // Gives the layout a reference to this fragment, so its bindings can reach the public
        // click handlers.
        mBinding.setFragment(this);

        // Back presses do not close the dialog, so only the two buttons end it.
        setCancelable(false);

        // Must run after mBinding is assigned, because it writes into the bound text views.
        initView();

        return mBinding.getRoot();
    }

    public void setOnButtonClickListener(OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
    }

    public void show(final FragmentManager manager) {
        // A null or destroyed manager makes show return silently without adding the dialog.
        if(manager == null || manager.isDestroyed()) {
            return;
        }

        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, PushNightPromotionDialogFragment.TAG);
        // Commits even after the host has saved its state, so the dialog may not come back after
        // the host is recreated.
        ft.commitAllowingStateLoss();
    }


    public interface OnClickListener {
        void onClickConfirm();
        void onClickCancel();
    }
}
