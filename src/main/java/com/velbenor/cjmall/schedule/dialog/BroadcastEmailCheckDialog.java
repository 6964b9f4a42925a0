/*
 * Asks the user to confirm an email step, carrying only the email agreement flag given to
 * newInstance. Confirming calls BroadcastScheduleManager.requestSaveEmail with that flag and
 * passes the type from its onNext to the listener. Cancel and the back key just dismiss. The
 * manager and context come from onCreate, and the flag is read in onCreateView.
 */
package com.velbenor.cjmall.schedule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velbenor.R;
import com.velbenor.cjmall.schedule.manager.BroadcastScheduleManager;

import app.databinding.DialogFragmentBroadcastEmailCheckBinding;

public class BroadcastEmailCheckDialog extends DialogFragment {
    private static final String TAG = "BroadcastEmailCheckDialog";

    /**
     * newInstance writes and initView reads this key, so both use the one constant.
     */
    private static final String BUNDLE_KEY_IS_MARKETING_EMAIL_AGREEMENT       = "isMarketingEmailAgreement";

    private DialogFragmentBroadcastEmailCheckBinding mBinding;

    private BroadcastScheduleManager mBroadcastScheduleManager;

    /**
     * Receives the type that requestSaveEmail reports through onNext.
     */
    private OnClickListener mListener;

    private Context mContext;

    private boolean mIsMarketingEmailAgreement; /** 이메일 동의 여부 */

    public interface OnClickListener {
        void onConfirm(int type);
    }


    /**
     * With no arguments the flag stays false, and that value is sent on confirm.
     */
    private void initView() {
        Bundle bundle = getArguments();

        if (bundle == null) return;

        mIsMarketingEmailAgreement = bundle.getBoolean(BUNDLE_KEY_IS_MARKETING_EMAIL_AGREEMENT);
    }


    /**
     *
     * @param isMarketingEmailAgreement     이메일 동의 여부
     */
    public static BroadcastEmailCheckDialog newInstance(boolean isMarketingEmailAgreement) {
        BroadcastEmailCheckDialog dialog = new BroadcastEmailCheckDialog();
        Bundle args = new Bundle();
        args.putBoolean(BUNDLE_KEY_IS_MARKETING_EMAIL_AGREEMENT, isMarketingEmailAgreement);

        dialog.setArguments(args);
        return dialog;
    }


    public void onClickCancel(View view) {
        onDismiss(getDialog());
    }


    public void onClickConfirm(View view) {
        // onStart, onComplete and onError are empty here; only onNext reaches the listener.
        mBroadcastScheduleManager.requestSaveEmail(new BroadcastScheduleManager.OnRequestEmailApplyListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError() {
            }

            @Override
            public void onNext(int type) {
                if (mListener != null) {
                    mListener.onConfirm(type);
                }
            }
        }, mIsMarketingEmailAgreement);

        // The popup dismisses as soon as requestSaveEmail returns, without waiting for onNext, so
        // the listener may fire after it is gone.
        onDismiss(getDialog());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);

        mContext = getActivity();

        // Created in onCreate, so it exists before any button in the view can be clicked.
        mBroadcastScheduleManager = new BroadcastScheduleManager(mContext);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                onDismiss(getDialog());
            }
        };
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding  = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_broadcast_email_check, null, false);
        mBinding.setHandler(this);

        // Blocks the default cancel; the onBackPressed override dismisses instead.
        setCancelable(false);
        initView();

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Fixed width from resources; the height wraps the content.
        int width = (int) mContext.getResources().getDimension(R.dimen.size_300dp);

        getDialog().getWindow().setLayout(
                width,
                WindowManager.LayoutParams.WRAP_CONTENT
        );
    }

    public void setListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public void show(FragmentManager fm) {
        if (fm != null && !fm.isDestroyed()) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(this, TAG);
            ft.commitAllowingStateLoss();
        }
    }
}
