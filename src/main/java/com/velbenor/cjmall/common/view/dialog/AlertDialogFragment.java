/*
 * Shows a modal message dialog with a confirm button and an optional cancel button, reading its
 * text and button mode from the fragment arguments. onCreateView inflates the binding and fills it
 * from the "message" and "buttonType" arguments, so those must be set before the fragment is
 * shown. onViewCreated then wires the two buttons to confirm() and cancel(). Each of those runs
 * its listener, if one was registered through the matching setter, and then dismisses, so a click
 * closes the dialog whether or not a listener exists.
 */
package com.velbenor.cjmall.common.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.databinding.AlertDialogBinding;

public class AlertDialogFragment extends DialogFragment {
    /**
     * Only this exact buttonType value hides the cancel button; any other value, including a
     * missing (null) one, leaves it visible.
     */
    private static final String BUTTON_TYPE_ONE = "oneButton";

    private AlertDialogBinding mBinding;
    private OnConfirmClickListener mConfirmClickListener;
    private OnCancelClickListener mCancelClickListener;

    private void initView(String buttonType, String message) {
        // Back press and outside touches can't close the dialog, so its buttons are the only way
        // to dismiss it.
        setCancelable(false);

        if(BUTTON_TYPE_ONE.equals(buttonType)) {
            mBinding.alertCancelButton.setVisibility(View.GONE);
        } else {
            mBinding.alertCancelButton.setVisibility(View.VISIBLE);
        }

        mBinding.alertBody.setText(message);
    }

    public void cancel() {
        if(mCancelClickListener != null) {
            // The listener runs before dismiss() is called, so it still sees the fragment attached
            // to its host.
            mCancelClickListener.OnCancelClick();
            dismiss();
        } else {
            dismiss();
        }
    }

    public void confirm() {
        if(mConfirmClickListener != null) {
            mConfirmClickListener.OnConfirmClick();
            dismiss();
        } else {
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = AlertDialogBinding.inflate(inflater, container, false);

        // getArguments() is used without a null check, so the fragment must be given an arguments
        // bundle before it is shown.
        String message = getArguments().getString("message");
        String buttonType = getArguments().getString("buttonType");
        initView(buttonType, message);

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mBinding.alertConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });

        mBinding.alertCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    public void setOnCancelClickListener(OnCancelClickListener cancelClickListener) {
        mCancelClickListener = cancelClickListener;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener confirmClickListener) {
        mConfirmClickListener = confirmClickListener;
    }

    public interface OnCancelClickListener {
        void OnCancelClick();
    }

    public interface OnConfirmClickListener {
        void OnConfirmClick();
    }
}
