/*
 * Shows a dialog with a title, an optional message, and confirm and cancel actions, with all text
 * taken from its argument bundle. newInstance stores the title, the message and a show flag under
 * key constants. initView reads them back in onCreateView to fill the title and to show or hide
 * the message. Each button forwards to the matching method of an optional listener and then
 * dismisses. The listener lives only in a field, so it is null after the system recreates the
 * fragment.
 */
package com.velbenor.push.view;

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

import app.databinding.PushConfirmCancelButtonDialogBinding;

public class PushConfirmCancelButtonDialogFragment extends DialogFragment {
    private static final String TAG = PushConfirmCancelButtonDialogFragment.class.getSimpleName();

    /**
     * Keys shared by newInstance and initView; the two sides must use the same ones.
     */
    private static final String ARGUMENT_MAIN = "mainCopy";
    private static final String ARGUMENT_SUB = "subCopy";
    private static final String ARGUMENT_SUB_VISIBLE = "isShowSubCopy";


    private PushConfirmCancelButtonDialogBinding mBinding;
    /**
     * Stored in onCreate; nothing shown in this class reads it afterward.
     */
    private Context mContext;

    private OnClickListener mListener;

    private void initView() {

        Bundle arguments = getArguments();
        // A missing bundle leaves the layout's default title and message untouched.
        if (arguments == null) {
            return;
        }

        String mainCopy = arguments.getString(ARGUMENT_MAIN);
        String subCopy = arguments.getString(ARGUMENT_SUB);
        boolean isShowSubCopy = arguments.getBoolean(ARGUMENT_SUB_VISIBLE);


        initMainCopy(mainCopy);
        initSubCopy(isShowSubCopy, subCopy);
    }

    private void initMainCopy(String mainCopy) {
        // An empty or null title keeps the layout's own text.
        if (TextUtils.isEmpty(mainCopy)) {
            return;
        }

        mBinding.titleView.setText(mainCopy);

    }

    private void initSubCopy(boolean isShowSubCopy, String subCopy) {
        // The message shows only when the flag is true and the text is non-empty; otherwise it is
        // GONE, so it takes no space. Button visibility is never changed here.
        if (isShowSubCopy) {
            if (TextUtils.isEmpty(subCopy)) {
                mBinding.messageView.setVisibility(View.GONE);
            } else {
                mBinding.messageView.setText(subCopy);
                mBinding.messageView.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.messageView.setVisibility(View.GONE);
        }
    }



    public static PushConfirmCancelButtonDialogFragment newInstance(String mainCopy, boolean isShowSubCopy) {

        // Passes an empty message, so the message view stays hidden whatever the flag is.
        return newInstance(mainCopy, "", isShowSubCopy);
    }

    public static PushConfirmCancelButtonDialogFragment newInstance(String mainCopy, String subCopy, boolean isShowSubCopy) {
        PushConfirmCancelButtonDialogFragment dialogFragment = new PushConfirmCancelButtonDialogFragment();

        Bundle args = new Bundle();
        args.putString(ARGUMENT_MAIN, mainCopy);
        args.putString(ARGUMENT_SUB, subCopy);
        args.putBoolean(ARGUMENT_SUB_VISIBLE, isShowSubCopy);

        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Called in onCreate because setStyle has no effect once the dialog exists.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);

        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater
                , R.layout.dialog_fragment_push_confirm_cancel_button, null, false);
        mBinding.setDialogFragment(this);

        // Only the two buttons can close the dialog.
        setCancelable(false);
        initView();

        return mBinding.getRoot();
    }

    public void onClickConfirmButton(View view) {
        // With no listener set, the click still dismisses the dialog.
        if (mListener != null) {
            mListener.onConfirm();
        }

        dismiss();
    }

    public void onClickCancelButton(View view) {
        // Mirrors the confirm path but calls onCancel.
        if (mListener != null) {
            mListener.onCancel();
        }

        dismiss();
    }

    public void setListener(OnClickListener listener) {
        mListener = listener;
    }

    public void show(FragmentManager manager) {
        // Skipped for a null or destroyed manager. commitAllowingStateLoss avoids an exception
        // after state is saved, but the add may be lost on restore.
        if (manager != null && !manager.isDestroyed()) {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(this, TAG);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Exactly one of its two methods runs per dialog, right before the dismiss.
     */
    public interface OnClickListener{
        void onConfirm();

        void onCancel();
    }
}
