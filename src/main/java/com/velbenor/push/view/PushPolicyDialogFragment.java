/*
 * Shows the first-time push consent dialog and runs the follow-up flow for the user's choice. show
 * adds the fragment and reports it visible to the listener; onCreate sets mContext and the
 * PushManager, and onCreateView inflates the non-cancelable layout and colours part of the policy
 * text. Agree and disagree each log the click, mark the first showing as done, call activeApp and
 * sync the push status. On success they open a follow-up dialog and close this one. Pending push
 * event data is kept as JSON in MainSharedPreference, and the follow-up callbacks decide whether
 * to open its link and tell the listener the flow has ended.
 */
package com.velbenor.push.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference;
import com.velbenor.cjmall.common.utils.LiveLogManager;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.init.model.PushEventItem;
import com.velbenor.common.util.OShoppingLog;
import app.databinding.DialogFragmentPushPolicyBinding;
import com.velbenor.push.factory.PushPolicyDialogManager;
import com.velbenor.push.manager.PushManager;
import com.velbenor.push.util.PushUtil;
import com.google.gson.Gson;

import rx.Subscription;

/**
 * 푸시 수신 동의 정책 다이얼로그
 */
public class PushPolicyDialogFragment extends DialogFragment {

    /**
     * Used both as the log tag and as the fragment tag in show.
     */
    private static final String TAG = "PushPolicyDialogFragment";

    /**
     * Set from getActivity in onCreate, so it is null until then; initView and every click handler
     * rely on it.
     */
    private Context mContext;

    private DialogFragmentPushPolicyBinding mBinding;

    private PushManager mPushManager;

    /**
     * Set in show; told true when the dialog is shown and false when a follow-up flow ends. It may
     * be null, so every use is checked.
     */
    private PushPolicyDialogManager.OnPolicyDialogListener mListener;


    // 생성자
    public PushPolicyDialogFragment() {}

    /**
     * Push 이벤트 지면으로 이동
     * @param inputString
     */
    private void gotoPushEventPage(String inputString) {

        // Empty or null input: nothing opens and the stored event data is left as it is.
        if(TextUtils.isEmpty(inputString)) {
            return;
        }

        try {
            Gson gson = new Gson();
            // JSON without a result object throws NullPointerException on the next line, and the
            // catch below treats it like a parse error.
            PushEventItem pushEventItem = gson.fromJson(inputString, PushEventItem.class);

            String url = pushEventItem.result.link;
            NavigationUtil.gotoWebViewActivity(mContext, url);

            // Cleared after navigating, so a later call finds it empty and does nothing.
            MainSharedPreference.setPushEventData(mContext, "");

        } catch (Exception e) {
            OShoppingLog.e(TAG, "gotoPushEventPage()", e);

            // 파싱 에러 시에는 그동안 유지해줬던 푸시 이벤트 주소를 초기화해준다.
            MainSharedPreference.setPushEventData(mContext, "");
        }
    }

    /**
     * view 초기화
     */
    private void initView() {
        // 푸시 서비스 정책에 대한 텍스트 변경
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.push_main_policy_second_title));
        // Colours characters 22 to 38 of the string (end 39 is exclusive); the indices are fixed,
        // so the resource text must be at least 39 characters long or setSpan throws.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color1_1)), 22, 39, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Clearing, then appending, replaces any earlier text while keeping the span.
        mBinding.policyText.setText("");
        mBinding.policyText.append(spannableStringBuilder);
    }

    /**
     * 푸시 이벤트 지면 이동이 가능한지 여부 체크
     * @param inputString
     */
    private boolean isAvailablePushEvent(String inputString) {

        // Same parse as gotoPushEventPage, but it only reports whether a non-empty link exists and
        // never changes the stored data.
        if(TextUtils.isEmpty(inputString)) {
            return false;
        }

        try {
            Gson gson = new Gson();
            PushEventItem pushEventItem = gson.fromJson(inputString, PushEventItem.class);

            String url = pushEventItem.result.link;

            if(TextUtils.isEmpty(url)) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            OShoppingLog.e(TAG, "gotoPushEventPage()", e);

            return false;
        }
    }

    /**
     * newInstance
     * @return PushPolicyDialogFragment
     */
    public static PushPolicyDialogFragment newInstance() {
        PushPolicyDialogFragment fragment = new PushPolicyDialogFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);

        // The host activity; PushManager and every follow-up dialog are built from it.
        mContext = getActivity();

        mPushManager = new PushManager(mContext);
    }

    @SuppressLint("InflateParams")
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with no parent; the root is returned below for the DialogFragment to place, and
        // setFragment hands this fragment to the layout binding.
        mBinding = (DialogFragmentPushPolicyBinding)DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_push_policy, null, false);
        mBinding.setFragment(this);

        // Back presses and outside touches do not close the dialog, so it ends only through agree
        // or disagree.
        setCancelable(false);

        // View Init
        initView();

        return mBinding.getRoot();
    }

    /**
     * OnClickAgree
     * 좋아요(동의)
     * @param view
     */
    public void onClickAgree(View view) {

        // 라이브로그
        new LiveLogManager(mContext)
                .setAppPath(LiveLogConstants.APP_PATH_PUSH)
                .sendLog(LiveLogConstants.NOTI_PUSH_AGREE, "click");

        // GA
        new GACommonModel()
                .setEventCategory("알림", null, null)
                .setEventAction(null, "push", "푸시최초설정")
                .setEventLabel("좋아요(동의)", null)
                .sendCommonEventTag(LiveLogConstants.NOTI_PUSH_AGREE, "click", "클릭");

        // With device notifications off, it shows the permission dialog and returns before the
        // first-show flag or the sync, leaving this dialog open.
        if(!PushUtil.isDevicePushEnabled(mContext)) {
            PushPolicyDialogManager.showCheckDevicePermissionDialog(mContext);
            return;
        }

        // 정책 다이얼로그 최초 노출 완료 처리
        CommonSharedPreference.setIsFirstShowPushPolicyDialog(mContext, false);

        mPushManager.activeApp();

        // 야간 푸시 수신 동의 여부
        boolean isUseNightPush = mBinding.nightPushCheckBox.isChecked();
        // The callbacks branch on isUseNightPush, which was read once from the checkbox above, and
        // the call passes true and that value as its last two arguments.
        mPushManager.syncPushStatus(new PushManager.OnCompleteGetPushStatusChangeListener() {
            @Override
            public void onStart() {}

            @Override
            public void onComplete() {

                // With night push on, the accept-all dialog ends the flow, and no push event
                // request is made on this branch.
                if(isUseNightPush) {
                    PushPolicyDialogManager.showPushAcceptAllDialog(mContext);
                } else {
                    // Starts an event-data request with "02" (disagree uses "01"); the
                    // subscription is kept so the close callback can cancel it if it is still
                    // running.
                    Subscription pushEventSubscription = mPushManager.setPushEventData("02");
                    // Runs when the push-on dialog closes and reads whatever event data has been
                    // stored by then.
                    PushPolicyDialogManager.showPushPolicyOnlyPushOnDialog(mContext, () -> {
                        // 푸시 이벤트 정보 가지고 오는 시작한 subscription 있다면 취소해준다
                        if( !(pushEventSubscription.isUnsubscribed())) {
                            pushEventSubscription.unsubscribe();
                        }

                        // 저장된 푸시 이벤트 데이터
                        String pushEventData = MainSharedPreference.getPushEventData(mContext);
                        // 푸시 이벤트 지면 이동이 가능한 여부 체크
                        if(!isAvailablePushEvent(pushEventData)) {

                            // With no usable link, the flow ends here and the listener is told it
                            // is hidden.
                            if(mListener != null) {
                                mListener.onVisibility(false);
                            }

                            return;
                        }

                        // 야간 푸시 프로모션 다이얼로그 노출
                        PushPolicyDialogManager.showNightPushPromotionDialog(mContext, new PushNightPromotionDialogFragment.OnClickListener() {
                            @Override
                            public void onClickCancel() {
                                // 취소를 눌렀을 때:
                                // 지면 이동 없이 다이얼로그 종료
                                if(mListener != null) {
                                    mListener.onVisibility(false);
                                }
                            }

                            @Override
                            public void onClickConfirm() {
                                // 확인을 눌렀을 때:
                                // 이벤트 지면으로 이동

                                if(mListener != null) {
                                    mListener.onVisibility(false);
                                }

                                // Uses the value read before the promotion dialog, even if the
                                // stored data changes while that dialog is open.
                                gotoPushEventPage(pushEventData);
                            }
                        });
                    });
                }
                // This dialog is closed right after the follow-up dialog is shown, without waiting
                // for it; the later callbacks still use mContext and mListener.
                onDismiss(getDialog());
            }

            @Override
            public void onFail() {
                // On failure no follow-up dialog appears: a network alert is shown and this dialog
                // is closed.
                mPushManager.showNetworkErrorAlert();
                onDismiss(getDialog());
            }
        }, true, isUseNightPush);
    }

    /**
     * OnClickDisagree
     * 닫기(미동의)
     * @param view
     */
    public void onClickDisagree(View view) {

        // 라이브로그
        new LiveLogManager(mContext)
                .setAppPath(LiveLogConstants.APP_PATH_PUSH)
                .sendLog(LiveLogConstants.NOTI_PUSH_DISAGREE, "click");

        // GA
        new GACommonModel()
                .setEventCategory("알림", null, null)
                .setEventAction(null, "push", "푸시최초설정")
                .setEventLabel("닫기(미동의)", null)
                .sendCommonEventTag(LiveLogConstants.NOTI_PUSH_DISAGREE, "click", "클릭");

        // 디바이스 권한 사용여부와 상관없이 정책 다이얼로그 최초 노출 완료 처리
        CommonSharedPreference.setIsFirstShowPushPolicyDialog(mContext, false);

        // Unlike agree, there is no device permission check, so the first-show flag is cleared and
        // the sync always runs.
        mPushManager.activeApp();

        mPushManager.syncPushStatus(new PushManager.OnCompleteGetPushStatusChangeListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
                // Event data is requested with "01" here, so the close callback may find it
                // already stored.
                Subscription pushEventSubscription = mPushManager.setPushEventData("01");
                // On close, the listener is told it is hidden, the request is cancelled if still
                // pending, and the stored link is opened if it parses. Unlike agree, there is no
                // availability check or promotion dialog, and gotoPushEventPage ignores empty
                // data.
                PushPolicyDialogManager.showPushOffDialog(mContext, () -> {
                    if(mListener != null) {
                        mListener.onVisibility(false);
                    }

                    // 푸시 이벤트 정보 가지고 오는 시작한 subscription 있다면 취소해준다
                    if( !(pushEventSubscription.isUnsubscribed())) {
                        pushEventSubscription.unsubscribe();
                    }

                    gotoPushEventPage(MainSharedPreference.getPushEventData(mContext));
                });
                onDismiss(getDialog());
            }

            @Override
            public void onFail() {
                mPushManager.showNetworkErrorAlert();
                onDismiss(getDialog());
            }
        }, false, false);
    }

    /**
     * 야간 푸시 수신 동의 여부 checkbox
     * @param buttonView
     * @param isChecked
     */
    public void onCheckNightPushCheckBox(CompoundButton buttonView, boolean isChecked) {

        // Each toggle sends one live log and one GA event; the choice itself is not stored here,
        // since onClickAgree reads the checkbox directly.
        LiveLogManager liveLogManager = new LiveLogManager(mContext);

        // 라이브로그, GA
        if (isChecked) {
            liveLogManager.setAppPath(LiveLogConstants.APP_PATH_PUSH)
                    .sendLog(LiveLogConstants.NOTI_NIGHT_PUSH_AGREE, "click");
            new GACommonModel()
                    .setEventCategory("알림", null, null)
                    .setEventAction(null, "push", "푸시최초설정")
                    .setEventLabel("심야푸시|동의", null)
                    .sendCommonEventTag(LiveLogConstants.NOTI_NIGHT_PUSH_AGREE, "click", "클릭");

        } else {
            liveLogManager.setAppPath(LiveLogConstants.APP_PATH_PUSH)
                    .sendLog(LiveLogConstants.NOTI_NIGHT_PUSH_DISAGREE, "click");
            new GACommonModel()
                    .setEventCategory("알림", null, null)
                    .setEventAction(null, "push", "푸시최초설정")
                    .setEventLabel("심야푸시|미동의", null)
                    .sendCommonEventTag(LiveLogConstants.NOTI_NIGHT_PUSH_DISAGREE, "click", "클릭");
        }
    }

    public void show(FragmentManager fragmentManager, PushPolicyDialogManager.OnPolicyDialogListener listener) {

        // Stored before the checks below, so the listener is kept but never notified when the
        // dialog cannot be shown.
        mListener = listener;

        if(fragmentManager == null) {
            return;
        }

        if(fragmentManager.isDestroyed()) {
            return;
        }

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(this, TAG);
        // commitAllowingStateLoss avoids an exception when the host state is already saved; in
        // that case the add can be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();

        if(mListener != null) {
            // Reported as visible as soon as the transaction is committed; the commit itself runs
            // asynchronously.
            mListener.onVisibility(true);
        }
    }
}
