/*
 * Shows the result of registering a broadcast alarm, with text chosen from the result code passed
 * to newInstance. onCreateView inflates the layout, then reads the code from the arguments to set
 * the message and whether the alarm list button is visible. Both buttons close the dialog and
 * notify the listener. The alarm list button then also opens the registered push list. onStart
 * sizes the window to a fixed width with the height following the content.
 */
package com.velbenor.cjmall.schedule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velbenor.R;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.push.activity.MyPushListActivity;

import app.databinding.BroadcastAlarmApplyCompleteBinding;

public class BroadcastAlarmApplyCompleteDialog extends DialogFragment
{
    private final static String TAG = BroadcastAlarmApplyCompleteDialog.class.getSimpleName();

    private BroadcastAlarmApplyCompleteBinding mBinding = null;

    private Context mContext;
    /**
     * Result code read from the arguments. Only "00" and "10" change the layout; any other value
     * leaves it as inflated.
     */
    private String mResultCode;

    private OnClickListener mListener;


    // 확인버튼 클릭 리스너
    public interface OnClickListener {
        public void onConfirm();
    }

    public BroadcastAlarmApplyCompleteDialog() {

    }

    private void initView() {

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        mResultCode = bundle.getString("resultCode");

        setChangText();
    }

    public static BroadcastAlarmApplyCompleteDialog newInstance(String resultCode) {

        BroadcastAlarmApplyCompleteDialog fragment = new BroadcastAlarmApplyCompleteDialog();

        Bundle bundle = new Bundle();

        bundle.putString("resultCode", resultCode);

        fragment.setArguments(bundle);

        return fragment;
    }


    private void setChangText() {

        // A null or empty code leaves the message and button exactly as the layout defines them.
        if (TextUtils.isEmpty(mResultCode)) {
            return;
        }

        // 정상 처리
        if (mResultCode.equalsIgnoreCase("00")) {
            // A successful registration shows the button that leads to the alarm list.
            mBinding.alarmViewButton.setVisibility(View.VISIBLE);
            mBinding.mainText.setText(mContext.getResources().getString(R.string.broadcast_schedule_pgm_alarm_complete_main_txt));
        }
        // 이미 등록된 정보
        else if(mResultCode.equalsIgnoreCase("10")) {
            // For an already registered alarm, the list button is hidden and only the message
            // changes.
            mBinding.alarmViewButton.setVisibility(View.GONE);
            mBinding.mainText.setText(mContext.getResources().getString(R.string.push_already_registed));

        }

    }

    /**
     * 알람 조회 페이지 이동
     * @param view
     */
    public void onClickAlarmViewButton(View view) {
        // Closes first, then notifies the listener, and only after that navigates, using mContext,
        // the host activity kept in onCreate.
        onDismiss(getDialog());

        if(mListener != null) {
            mListener.onConfirm();
        }

        NavigationUtil.gotoMyPushListActivity(mContext, MyPushListActivity.Type.REGISTER_PUSH_LIST);
    }

    /**
     * 확인 버튼
     * @param view
     */
    public void onClickConfirmButton(View view) {
        onDismiss(getDialog());

        if(mListener != null) {
            mListener.onConfirm();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);

        mContext = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                // Back only closes the dialog. Unlike the buttons, it does not call the listener.
                onDismiss(getDialog());
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_broadcast_alarm_apply_complete, null, false);
        mBinding.setDialog(this);

        // Outside touches do not close the dialog; back still does through the override in
        // onCreateDialog.
        setCancelable(false);

        // Called after inflation because setChangText writes into mBinding and reads resources
        // through mContext, which was set in onCreate.
        initView();

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, once the dialog window exists, so the fixed width is reapplied each
        // time.
        int width  = (int) mContext.getResources().getDimension(R.dimen.size_316dp);

        getDialog().getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setListener(OnClickListener listener) {
        this.mListener = listener;
    }

    public void show(FragmentManager manager) {

        // Nothing is shown when there is no manager or it is already destroyed. The commit is
        // allowed to go through even after the host has saved its state.
        if (manager == null || manager.isDestroyed()) {
            return;
        }

        FragmentTransaction transaction = manager.beginTransaction();

        transaction.add(this, TAG);
        transaction.commitAllowingStateLoss();
    }
}
