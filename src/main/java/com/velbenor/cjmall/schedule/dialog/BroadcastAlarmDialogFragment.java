/*
 * Shows a popup for applying for a broadcast alarm on one item. It displays the item image, name
 * and phone number taken from the fragment arguments, and offers a receive period, a one-off or
 * repeat method, and two SMS agreement checkboxes. onCreate sets the context and manager, then
 * onCreateView binds the layout, attaches the radio listeners and calls initView, which reads the
 * arguments and applies the defaults. Radio clicks and the checkbox handlers keep the fields up to
 * date. onClickAlarmApply checks the phone number and SMS agreement before sending those fields
 * through BroadcastScheduleManager. Closing, a back press or a successful apply calls the matching
 * listener and then dismisses.
 */
package com.velbenor.cjmall.schedule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velbenor.R;
import com.velbenor.cjmall.common.utils.AlertDialogUtil;
import com.velbenor.cjmall.common.view.dialog.AlertDialogFragment;
import com.velbenor.cjmall.common.view.dialog.ShareDialogFragment;
import com.velbenor.cjmall.schedule.manager.BroadcastScheduleManager;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.DialogFragmentBroadcastAlarmPopupBinding;

@Deprecated
public class BroadcastAlarmDialogFragment extends DialogFragment {
    private static final String TAG = ShareDialogFragment.class.getSimpleName();

    /**
     * Argument keys: newInstance writes each one and initView reads it back, so both must use
     * these same constants.
     */
    protected static final String BUNDLE_KEY_ITEM_CD                            = "itemCd";
    protected static final String BUNDLE_KEY_ITEM_TYPE_CD                       = "itemTypeCd";
    protected static final String BUNDLE_KEY_ITEM_NAME                          = "itemNm";
    protected static final String BUNDLE_KEY_ITEM_IMAGE_URL                     = "itemImgUrl";
    protected static final String BUNDLE_KEY_HP_TEL1                            = "hpTel1";
    protected static final String BUNDLE_KEY_HP_TEL2                            = "hpTel2";
    protected static final String BUNDLE_KEY_HP_TEL3                            = "hpTel3";
    protected static final String BUNDLE_KEY_EMAIL_ADDRESS                      = "emailAddress";
    protected static final String BUNDLE_KEY_IS_MARKETING_EMAIL_AGREEMENT       = "isMarketingEmailAgreement";
    protected static final String BUNDLE_KEY_IS_MARKETING_SMS_AGREEMENT         = "isMarketingSmsAgreement";
    protected static final String BUNDLE_KEY_IS_MARKETING_MIDNIGHT_SMS_AGREEMENT= "isMidnightMarketingSmsAgreement";

    /**
     * Set in onCreateView; initView and every view helper dereference it, so they may only run
     * after inflation.
     */
    private DialogFragmentBroadcastAlarmPopupBinding mBinding;

    private Context mContext;

    private OnClickListener mCancelListener;
    private OnConfirmClickListener mConfirmClickListener;

    private RadioGroup mPgmAlarmNumberRadiogroup;
    private RadioGroup mPgmAlarmTermRadiogroup;

    private BroadcastScheduleManager mBroadcastScheduleManager;

    private String mItemCd;
    private String mItemTypeCode;
    private String mItemName;
    private String mItemImageUrl;
    private String mHpTel1;
    private String mHpTel2;
    private String mHpTel3;
    private String mEmailAddress;
    /**
     * "1" or "0", following mIsMarketingSmsAgreement; initReceiveYn and onCheckAgreeCheckBox set
     * it, and onClickAlarmApply sends it as the main-broadcast SMS flag.
     */
    private String mSmsReceiveYn;
    /**
     * Despite its name, holds "1" or "0" taken from the midnight SMS agreement, not the email one;
     * it is passed to requestBroadcastApply as the midnight alarm value.
     */
    private String mEmailReceiveYn;
    private boolean mIsMarketingEmailAgreement; /** 이메일 동의 여부 */
    protected boolean mIsMarketingSmsAgreement; /** 본 방송 대상 SMS 수신동의 여부 */
    protected boolean mIsMidnightMarketingSmsAgreement; /** 심야방송 대상 SMS 수신동의 여부 */
    /**
     * "01" is the repeat method. It must match the radio that initPgmAlarmNumber checks, because
     * only a click on a radio, or restoring saved radio state, changes this field.
     */
    protected String mReceiveMethod = "01"; /** 예약 발송 수신 방법 */
    /**
     * Receive period in days: 15, 30 or 60. The default 30 matches term1MonthRadio, which
     * initPgmAlarmTerm checks.
     */
    protected int mReceiveDate = 30; /** 예약 발송 수신 기간 */

    /**
     * Called by the close button and the back key, before the popup dismisses itself.
     */
    public interface OnClickListener {
        void onCancel();
    }

    /**
     * Receives the message from onNext after a successful apply.
     */
    public interface OnConfirmClickListener {
        void OnConfirm(String message);
    }

    /**
     * setChecked does not fire the click listeners attached in onCreateView, so mReceiveMethod
     * keeps its default; the checked radio and the field agree only because both mean repeat.
     */
    private void initPgmAlarmNumber() {
        mBinding.numberOnlyOneRadio.setChecked(false);
        mBinding.numberRepeatRadio.setChecked(true);
    }

    /**
     * Same rule as initPgmAlarmNumber: the 1-month check does not touch mReceiveDate, which is
     * already 30.
     */
    private void initPgmAlarmTerm() {
        mBinding.term15DayRadio.setChecked(false);
        mBinding.term1MonthRadio.setChecked(true);
        mBinding.term2MonthRadio.setChecked(false);
    }

    /**
     * Must run after initView reads the booleans from the arguments, or both strings would reflect
     * false.
     */
    private void initReceiveYn() {
        if(mIsMarketingSmsAgreement) {
            mSmsReceiveYn = "1";
        } else {
            mSmsReceiveYn = "0";
        }

        if(mIsMidnightMarketingSmsAgreement) {
            mEmailReceiveYn = "1";
        } else {
            mEmailReceiveYn = "0";
        }
    }

    /**
     * With no arguments, it returns before any view is filled or any radio is reset.
     */
    private void initView() {
        Bundle bundle = getArguments();
        if(bundle == null) return;

        mItemCd = bundle.getString(BUNDLE_KEY_ITEM_CD);
        mItemTypeCode = bundle.getString(BUNDLE_KEY_ITEM_TYPE_CD);
        mItemName = bundle.getString(BUNDLE_KEY_ITEM_NAME);
        mItemImageUrl = bundle.getString(BUNDLE_KEY_ITEM_IMAGE_URL);
        mHpTel1 = bundle.getString(BUNDLE_KEY_HP_TEL1);
        mHpTel2 = bundle.getString(BUNDLE_KEY_HP_TEL2);
        mHpTel3 = bundle.getString(BUNDLE_KEY_HP_TEL3);
        mEmailAddress = bundle.getString(BUNDLE_KEY_EMAIL_ADDRESS);
        mIsMarketingEmailAgreement = bundle.getBoolean(BUNDLE_KEY_IS_MARKETING_EMAIL_AGREEMENT);
        mIsMarketingSmsAgreement = bundle.getBoolean(BUNDLE_KEY_IS_MARKETING_SMS_AGREEMENT);
        mIsMidnightMarketingSmsAgreement = bundle.getBoolean(BUNDLE_KEY_IS_MARKETING_MIDNIGHT_SMS_AGREEMENT);

        // initView runs on every onCreateView, so the radios go back to their defaults here;
        // onViewStateRestored later restores any saved choice and syncs the fields to it.
        setItemImage();
        setItemText();
        setPhoneText();
        initPgmAlarmTerm();
        initPgmAlarmNumber();
        initReceiveYn();

        mBinding.smsAgreeCheckBox.setChecked(mIsMarketingSmsAgreement);
        mBinding.midnightSmsAgreeCheckBox.setChecked(mIsMidnightMarketingSmsAgreement);
    }


    /**
     *
     * @param isMarketingEmailAgreement     이메일 동의 여부
     * @param isMarketingSmsAgreement       SMS 동의 여부 본 방송용
     * @param isMidnightMarketingSmsAgreement   SMS 동의 여부 심야방송용
     */
    public static BroadcastAlarmDialogFragment newInstance(String itemCode, String itemTypeCode, String itemName, String itemImageUrl,
                                                           String hpTel1, String hpTel2, String hpTel3, String emailAddress,
                                                           boolean isMarketingEmailAgreement, boolean isMarketingSmsAgreement, boolean isMidnightMarketingSmsAgreement) {
        // Values travel in the argument Bundle so they survive fragment recreation; null strings
        // are stored as null and shown as empty text by the setters.
        BroadcastAlarmDialogFragment dialog = new BroadcastAlarmDialogFragment();
        Bundle args = new Bundle();
        args.putString(BUNDLE_KEY_ITEM_CD, itemCode);
        args.putString(BUNDLE_KEY_ITEM_TYPE_CD, itemTypeCode);
        args.putString(BUNDLE_KEY_ITEM_NAME, itemName);
        args.putString(BUNDLE_KEY_ITEM_IMAGE_URL, itemImageUrl);
        args.putString(BUNDLE_KEY_HP_TEL1, hpTel1);
        args.putString(BUNDLE_KEY_HP_TEL2, hpTel2);
        args.putString(BUNDLE_KEY_HP_TEL3, hpTel3);
        args.putString(BUNDLE_KEY_EMAIL_ADDRESS, emailAddress);
        args.putBoolean(BUNDLE_KEY_IS_MARKETING_EMAIL_AGREEMENT, isMarketingEmailAgreement);
        args.putBoolean(BUNDLE_KEY_IS_MARKETING_SMS_AGREEMENT, isMarketingSmsAgreement);
        args.putBoolean(BUNDLE_KEY_IS_MARKETING_MIDNIGHT_SMS_AGREEMENT, isMidnightMarketingSmsAgreement);
        dialog.setArguments(args);
        return dialog;
    }


    /**
     * 상품 이미지
     */
    private void setItemImage() {
        // A null URL is replaced by "" before it reaches ImageLoader; the drawable is resolved
        // through mContext, which onCreate set.
        ImageLoader.loadImage(
                mBinding.itemImageView,
                mItemImageUrl == null ? "" : mItemImageUrl,
                ContextCompat.getDrawable(mContext, R.drawable.default_mo)
        );
    }


    /**
     * 상품 명
     */
    private void setItemText() {
        if(TextUtils.isEmpty(mItemName)) {
            mBinding.itemNameText.setText("");
        } else {
            mBinding.itemNameText.setText(mItemName);
        }
    }

    /**
     * 핸드폰 번호
     */
    private void setPhoneText() {
        // Left blank when any of the three parts is empty. Otherwise shown as tel1-tel2-tel3, e.g.
        // 010-1234-5678. onClickAlarmApply treats a blank field as "no phone number".
        if(TextUtils.isEmpty(mHpTel1) || TextUtils.isEmpty(mHpTel2) || TextUtils.isEmpty(mHpTel3)) {
            // A blank field here makes onClickAlarmApply stop with the phone number alert.
            mBinding.phoneNumberText.setText("");
        } else {
            String phoneNumber = mHpTel1 + "-" + mHpTel2 + "-" + mHpTel3;
            mBinding.phoneNumberText.setText(phoneNumber);
        }
    }


    /**
     * 핸드폰번호 체크
     */
    private void showAlarmPhoneNumberCheckAlert() {
        // The confirm callback is empty, so the alert only informs; the popup stays open for
        // another try.
        AlertDialogUtil.openConfirmAlertDialog(
                mContext,
                getResources().getString(R.string.broadcast_schedule_pgm_alarm_phone_number_error_txt),
                new AlertDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void OnConfirmClick() {

                    }
                }
        );
    }

    /**
     * SMS 수신 동의 체크
     */
    private void showAlarmPushAgreeCheckAlert() {
        AlertDialogUtil.openConfirmAlertDialog(
                mContext,
                getResources().getString(R.string.broadcast_schedule_pgm_alarm_push_agree_error_txt),
                new AlertDialogFragment.OnConfirmClickListener() {
                    @Override
                    public void OnConfirmClick() {

                    }
                }
        );
    }

    private void showAlertDialogOnError(String message) {
        // Shows the message from the apply request's onError; a null listener means confirming
        // only closes the alert.
        AlertDialogUtil.openConfirmAlertDialog(mContext, message, null);
    }

    /**
     * Keeps the string and the boolean for the main-broadcast agreement in step; onClickAlarmApply
     * sends the boolean to requestModifySmsAgreement and the string to requestBroadcastApply.
     */
    public void onCheckAgreeCheckBox(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            mSmsReceiveYn = "1"; // 본방송 SMS
            mIsMarketingSmsAgreement = true;
        } else {
            mSmsReceiveYn = "0";
            mIsMarketingSmsAgreement = false;
        }
    }
    /**
     * Same pairing for the midnight agreement: mEmailReceiveYn and
     * mIsMidnightMarketingSmsAgreement change together.
     */
    public void onCheckNightAgreeCheckBox(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            mEmailReceiveYn = "1"; //  심야방송 SMS
            mIsMidnightMarketingSmsAgreement = true;
        } else {
            mEmailReceiveYn = "0";
            mIsMidnightMarketingSmsAgreement = false;
        }
    }

    /**
     * 알림 신청 버튼
     */
    public void onClickAlarmApply(View view) {
        // Trimmed, so text made only of spaces counts as no phone number.
        String phoneNumber = mBinding.phoneNumberText.getText().toString().trim();
        if(TextUtils.isEmpty(phoneNumber)) {
            showAlarmPhoneNumberCheckAlert();
            return;
        }
        // Reads the checkbox view itself rather than mIsMarketingSmsAgreement. The midnight
        // checkbox alone cannot pass this check.
        if(!mBinding.smsAgreeCheckBox.isChecked()) {
            showAlarmPushAgreeCheckAlert();
            return;
        }

        // The agreement update is sent before the apply request; both use the current checkbox
        // state.
        mBroadcastScheduleManager.requestModifySmsAgreement(mIsMarketingSmsAgreement, mIsMidnightMarketingSmsAgreement);

        String PgmReceiveYn;
        // Derived from the same midnight flag, so it equals mEmailReceiveYn once initReceiveYn or
        // the midnight handler has run; with no arguments mEmailReceiveYn stays null while this is
        // "0".
        if(mIsMidnightMarketingSmsAgreement) {
            PgmReceiveYn = "1";
        } else {
            PgmReceiveYn = "0";
        }

        // With the defaults untouched, the request carries mReceiveDate 30 and mReceiveMethod
        // "01"; choosing 15 days and once sends 15 and "02".
        mBroadcastScheduleManager.requestBroadcastApply(
                mItemCd,
                mItemTypeCode,
                mSmsReceiveYn,
                mEmailReceiveYn, //  심야방송알림
                mReceiveDate,
                mReceiveMethod,
                PgmReceiveYn,
                new BroadcastScheduleManager.OnBroadcastApplyListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(String message) {
                        // On failure the popup stays open and only the error alert appears.
                        showAlertDialogOnError(message);
                    }

                    @Override
                    public void onNext(String message) {

                        // Success path: the caller gets the message first, then the popup
                        // dismisses; onStart and onComplete do nothing.
                        if(mConfirmClickListener != null) {
                            mConfirmClickListener.OnConfirm(message);
                        }

                        onDismiss(getDialog());
                    }
                }
        );
    }


    /**
     * 취소 버튼
     */
    public void onClickClose(View view) {
        if(mCancelListener != null) {
            mCancelListener.onCancel();
        }

        // Dismisses whether or not a cancel listener is set.
        onDismiss(getDialog());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
        // The host activity; it supplies resources, the image placeholder and the alert context
        // for the rest of this fragment's life.
        mContext = getActivity();
        mBroadcastScheduleManager = new BroadcastScheduleManager(mContext);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // setCancelable(false) in onCreateView blocks the default back dismissal, so this override
        // routes the back key through the cancel listener, like the close button.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed()
            {
                if(mCancelListener != null) {
                    mCancelListener.onCancel();
                }

                onDismiss(getDialog());
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,  @Nullable Bundle savedInstanceState) {
        // Inflated with no parent; setHandler(this) lets the layout reach the public handler
        // methods such as onClickAlarmApply.
        mBinding  = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_broadcast_alarm_popup, null, false);
        mBinding.setHandler(this);

        mPgmAlarmNumberRadiogroup = mBinding.getRoot().findViewById(R.id.pgm_alarm_number_radiogroup);
        mPgmAlarmTermRadiogroup = mBinding.getRoot().findViewById(R.id.pgm_alarm_term_radiogroup);
        // Click listeners, not checked-change listeners, so only user taps update mReceiveDate and
        // mReceiveMethod, never setChecked calls.
        mBinding.term15DayRadio.setOnClickListener(mOnClickPgmAlarmTermRadioButton);
        mBinding.term1MonthRadio.setOnClickListener(mOnClickPgmAlarmTermRadioButton);
        mBinding.term2MonthRadio.setOnClickListener(mOnClickPgmAlarmTermRadioButton);
        mBinding.numberOnlyOneRadio.setOnClickListener(mOnClickPgmAlarmNumberRadioButton);
        mBinding.numberRepeatRadio.setOnClickListener(mOnClickPgmAlarmNumberRadioButton);

        setCancelable(false);
        initView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Fixed window size from dimension resources, applied in onStart once the dialog window
        // exists.
        int width = (int) mContext.getResources().getDimension(R.dimen.size_316dp);
        int height = (int) mContext.getResources().getDimension(R.dimen.size_480dp);


        getDialog().getWindow().setLayout(
                width,
                height
        );
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // On a first show there is no saved state, so the defaults set by initView stand.
        if (savedInstanceState == null || mBinding == null) return;
        // The radios are restored to the user's choice here, so the fields follow them.
        mReceiveDate = mBinding.term15DayRadio.isChecked() ? 15 : (mBinding.term2MonthRadio.isChecked() ? 60 : 30);
        mReceiveMethod = mBinding.numberOnlyOneRadio.isChecked() ? "02" : "01";
    }

    /**
     * Maps the tapped radio id to a period: 15 days to 15, 1 month to 30, 2 months to 60; any
     * other id leaves mReceiveDate unchanged.
     */
    private View.OnClickListener mOnClickPgmAlarmTermRadioButton = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.pgm_alarm_term_15day:
                    mReceiveDate = 15;
                    break;
                case R.id.pgm_alarm_term_1month:
                    mReceiveDate = 30;
                    break;
                case R.id.pgm_alarm_term_2month:
                    mReceiveDate = 60;
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The only-one radio sets "02" and the repeat radio sets "01"; other ids change nothing.
     */
    private View.OnClickListener mOnClickPgmAlarmNumberRadioButton = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.pgm_alarm_number_only_one:
                    mReceiveMethod = "02";
                    break;
                case R.id.pgm_alarm_number_pmg_repeat:
                    mReceiveMethod = "01";
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Listeners live only in fields, so a recreated fragment has none until the caller sets them
     * again.
     */
    public void setCancelListener(OnClickListener listener) {
        this.mCancelListener = listener;
    }

    public void setConfirmListener(OnConfirmClickListener listener) {
        this.mConfirmClickListener = listener;
    }

    /**
     * Does nothing for a null or destroyed manager; commitAllowingStateLoss lets the add go
     * through even after the host's state has been saved.
     */
    public void show(FragmentManager fm) {
        if (fm != null && !fm.isDestroyed()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(this, TAG);
            ft.commitAllowingStateLoss();
        }
    }

}
