/*
 * A login prompt for the broadcast schedule that the user can close only with its buttons or the
 * back key. On confirm, it registers a one-shot event-bus listener for the schedule-login action,
 * opens the native login screen and dismisses itself. When that listener receives an event, it
 * unregisters and, if the action matches, stores a logged-in flag through
 * BroadcastScheduleSharedPreference. Cancel and back only dismiss. newInstance(String) can replace
 * the body text, which is applied when the view is created.
 */
package com.velbenor.cjmall.schedule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velbenor.R;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.eventbus.EventBusData;
import com.velbenor.cjmall.eventbus.EventBusManager;
import com.velbenor.cjmall.schedule.sharedpreference.BroadcastScheduleSharedPreference;

import java.util.ArrayList;
import java.util.List;

import app.databinding.DialogFragmentBroadcastLoginCheckBinding;

public class BroadcastLoginCheckDialog extends DialogFragment {
    private static final String TAG = BroadcastLoginCheckDialog.class.getSimpleName();

    /**
     * Serves both as the filter passed to register and as the action checked in the listener, so
     * only an event published with this exact string sets the login flag.
     */
    public static final String INTENT_FILTER_BROADCAST_SCHEDULE_LOGIN = "intentFilterBroadcastScheduleLogin";

    private DialogFragmentBroadcastLoginCheckBinding mBinding;
    private Context mContext;

    /**
     * Empty means the layout's own body text is kept; only newInstance(String) sets a value.
     */
    private String alertBodyText = "";

    public static BroadcastLoginCheckDialog newInstance() {
        return new BroadcastLoginCheckDialog();
    }

    /**
     * Dismisses without registering the listener, so declining never sets the login flag.
     */
    public void onClickCancel(View view) {
        onDismiss(getDialog());
    }

    public void onClickConfirm(View view) {

        List<String> actions = new ArrayList<String>();
        actions.add(INTENT_FILTER_BROADCAST_SCHEDULE_LOGIN);

        // Registration happens only on confirm, so the flag can be set only after the user chose
        // to log in from this dialog.
        EventBusManager.getInstance().register(mBroadcastScheduleReceiver, actions);
        // mContext is the activity captured in onCreate, so this must run after onCreate.
        NavigationUtil.gotoNativeLoginActivity(mContext, "", 1000);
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
        // setCancelable(false) makes the default back handling ignore the key, so back is
        // overridden to dismiss explicitly.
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
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_broadcast_login_check, null, false);
        mBinding.b(this);

        // Together with setCanceledOnTouchOutside(false) below, this leaves the buttons and back
        // key as the only ways to close the dialog.
        setCancelable(false);

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Requested here, before the fragment's view becomes the dialog content, because window
        // features must be requested before content is added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);

        // Replaces the text only when a body was supplied; otherwise the layout default stays.
        if (!alertBodyText.isEmpty()) {
            mBinding.a.setText(alertBodyText);
        }

        return mBinding.getRoot();
    }

    /**
     * Returns silently for a null or destroyed manager; committing with state loss allowed lets it
     * show even after the activity saved its state.
     */
    public void show(FragmentManager fm) {
        if (fm == null || fm.isDestroyed()) {
            return;
        }

        FragmentTransaction ft = fm.beginTransaction();
        ft.add(this, TAG);
        ft.commitAllowingStateLoss();
    }

    public static BroadcastLoginCheckDialog newInstance(String bodyString) {
        BroadcastLoginCheckDialog fragment = new BroadcastLoginCheckDialog();
        fragment.alertBodyText = bodyString;
        return fragment;
    }

    /**
     * One-shot: it unregisters on the first event it receives, whatever the action, so a
     * non-matching event also ends listening without setting the flag.
     */
    private EventBusManager.OnEventBusListener mBroadcastScheduleReceiver = new EventBusManager.OnEventBusListener() {
        @Override
        public void onMessage(@NonNull EventBusData data) {
            EventBusManager.getInstance().unregister(this);
            if(INTENT_FILTER_BROADCAST_SCHEDULE_LOGIN.equals(data.getAction())) {
                BroadcastScheduleSharedPreference.setBroadcastScheduleLogin(true);
            }
        }
    };
}
