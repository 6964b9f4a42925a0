/*
 * Shows a push-notification consent dialog that either starts on an agreement page or goes
 * straight to a result page, depending on the view type given at construction. Choosing yes or no
 * on the start page switches to the result page, stores the push setting in the common shared
 * preference and stamps today's date. A handler message then fires three seconds later to notify
 * the completion listener and dismiss the dialog. Back presses and outside touches are blocked, so
 * the buttons are the only way forward.
 */
package com.velbenor.cjmall.main.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velbenor.R;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.util.CommonUtil;
import com.velbenor.commons.logger.OShoppingLog;

public class MainPushPolicyDialogFragment extends DialogFragment {

    private static final String TAG = MainPushPolicyDialogFragment.class.getSimpleName();

    private LinearLayout mLLPushPoliceStartPageLayout;
    private LinearLayout mLLPushPoliceEndPageLayout;

    private ImageView mTvtPushPoliceNegativeButton;
    private TextView mTvPushPolicePositiveButton;

    private TextView mTvPushPoliceSecondText;
    private TextView mTvPushPoliceEndPageTitle;

    private TextView mTvPushTypePoliceDate;

    private ImageView mLlPushPoliceEndPageImage;

    /**
     * Compared case-insensitively with PUSH_ON and PUSH_OFF in init. Null, as left by the
     * no-argument constructor, or any other value shows the start page.
     */
    private String mViewType;

    /**
     * Optional; when it is unset, the timer still dismisses the dialog but notifies nobody.
     */
    private OnCompleteListener mOnCompleteListener;

    /**
     * Message code matched in mTimerHandler; TIMER_PERIOD is the delay in milliseconds before that
     * message is handled.
     */
    private static final int TIMER_ID = 10011;
    private static final int TIMER_PERIOD = 3000;                // MSEC 3 Second

    private static final String PUSH_ON = "pushOn";
    private static final String PUSH_OFF = "pushOff";

    public MainPushPolicyDialogFragment() {

    }

    public MainPushPolicyDialogFragment(String viewType) {
        this.mViewType = viewType;
    }

    public interface OnCompleteListener {
        void onComplete();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.dialog_fragment_main_push_police, null, false);

        // Runs in onCreateView, before the fragment's view is placed into the dialog, which
        // requestFeature requires.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true consumes the back key so it cannot cancel the dialog; every other
                // key passes through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                } else {
                    return false;
                }
            }
        });

        init(view);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void init(View view) {

        mLLPushPoliceStartPageLayout = (LinearLayout) view.findViewById(R.id.ll_push_police_start_page_layout);
        mLLPushPoliceEndPageLayout = (LinearLayout) view.findViewById(R.id.ll_push_police_end_page_layout);

        mTvtPushPoliceNegativeButton = (ImageView) view.findViewById(R.id.tv_push_police_negative_button);
        mTvPushPolicePositiveButton = (TextView) view.findViewById(R.id.tv_push_police_positive_button);

        mTvPushPoliceSecondText = (TextView) view.findViewById(R.id.tv_push_police_2);
        mTvPushPoliceEndPageTitle = (TextView) view.findViewById(R.id.tv_push_police_end_page_title);
        mLlPushPoliceEndPageImage = (ImageView) view.findViewById(R.id.ll_push_police_end_page_image);
        mTvPushTypePoliceDate = (TextView) view.findViewById(R.id.tv_push_type_police_date);

        // When the type is known, the result view is chosen here directly, so an on or off type
        // skips the start page and also writes the preference and starts the timer at once.
        if (PUSH_ON.equalsIgnoreCase(mViewType)) {
            setPushOnTypeView();
        } else if (PUSH_OFF.equalsIgnoreCase(mViewType)) {
            setPushOffTypeView();
        } else {
            setNormalTypeView();
        }

        mTvtPushPoliceNegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View unused) {
                OShoppingLog.DEBUG_LOG(TAG, "PushPolicy mTvtPushPoliceNegativeButton");
                setPushOffTypeView();
            }
        });

        mTvPushPolicePositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OShoppingLog.DEBUG_LOG(TAG, "PushPolicy mTvPushPolicePositiveButton");
                setPushOnTypeView();
            }
        });
    }

    /**
     * 푸시 ON일때 뷰타입 설정
     */
    private void setPushOnTypeView() {
        OShoppingLog.DEBUG_LOG(TAG, "PushPolicy MainPushPolicyDialogFragment setPushOnTypeView()");

        mLLPushPoliceStartPageLayout.setVisibility(View.GONE);
        mLLPushPoliceEndPageLayout.setVisibility(View.VISIBLE);

        mTvPushPoliceEndPageTitle.setText(getString(R.string.push_type_on_first_title));
        // Only the on result shows the end-page image; setPushOffTypeView hides it, so the same
        // layout serves both outcomes.
        mLlPushPoliceEndPageImage.setVisibility(View.VISIBLE);
        setPoliceDate();
        CommonSharedPreference.setUsePush(getActivity(), true);

        // Each call queues its own delayed message, so every result-view call leads to one
        // completion callback and one onDismiss call.
        mTimerHandler.sendEmptyMessageDelayed(TIMER_ID, TIMER_PERIOD);
    }

    /**
     * 푸시 Off일때 뷰타입 설정
     */
    private void setPushOffTypeView() {
        OShoppingLog.DEBUG_LOG(TAG, "PushPolicy MainPushPolicyDialogFragment setPushOffTypeView()");

        mLLPushPoliceStartPageLayout.setVisibility(View.GONE);
        mLLPushPoliceEndPageLayout.setVisibility(View.VISIBLE);

        mTvPushPoliceEndPageTitle.setText(getString(R.string.push_type_off_first_title));
        mLlPushPoliceEndPageImage.setVisibility(View.GONE);
        setPoliceDate();
        CommonSharedPreference.setUsePush(getActivity(), false);

        mTimerHandler.sendEmptyMessageDelayed(TIMER_ID, TIMER_PERIOD);
    }

    /**
     * 푸시약관 동의 페이지로 갔을때 뷰타입 설정
     */
    private void setNormalTypeView() {
        OShoppingLog.DEBUG_LOG(TAG, "PushPolicy MainPushPolicyDialogFragment setNormalTypeView()");

        mLLPushPoliceStartPageLayout.setVisibility(View.VISIBLE);
        mLLPushPoliceEndPageLayout.setVisibility(View.GONE);

        // Colors the characters from index 21 up to, but not including, 32 of the string resource.
        // The string must be at least 32 characters long or setSpan throws.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(getString(R.string.push_type_on_second_title));

        int textColor = getResources().getColor(R.color.color_19);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(textColor), 21, 32, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // append adds to whatever text the view already holds from the layout instead of replacing
        // it.
        mTvPushPoliceSecondText.append(spannableStringBuilder);
    }

    /**
     * 하단 날짜 설정
     */
    private void setPoliceDate() {
        // Skips the date when the fragment is no longer attached, since the format string is read
        // through the activity.
        if (getActivity() != null) {
            String currentYear = CommonUtil.getCurrentFormatDay("yyyy");
            String currentMonth = CommonUtil.getCurrentFormatDay("MM");
            String currentDay = CommonUtil.getCurrentFormatDay("dd");
            // Year, month and day are read separately as yyyy, MM and dd strings and passed in
            // that order to the resource format.
            String currentDate = String.format(getActivity().getString(R.string.push_type_police_date), currentYear, currentMonth, currentDay);
            mTvPushTypePoliceDate.setText(currentDate);
        }
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.mOnCompleteListener = onCompleteListener;
    }

    Handler mTimerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case TIMER_ID:
                    if (mOnCompleteListener != null) {
                        mOnCompleteListener.onComplete();
                    }
                    OShoppingLog.DEBUG_LOG(TAG, "PushPolicy MainPushPolicyDialogFragment onDismiss");
                    // Calls the fragment's onDismiss callback with the current dialog only after
                    // the listener has run.
                    onDismiss(getDialog());
                    break;
            }
        }
    };

    @Override
    public void onResume() {
        super.onResume();

        // Applied in onResume, after onStart has shown the dialog, so the window takes the fixed
        // width from the dimension resource and wraps its height.
        int dialogWidth = (int)getResources().getDimension(R.dimen.push_policy_dialog_width);
        getDialog().getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
