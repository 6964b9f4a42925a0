/*
 * Shows a one-button dialog whose message and button label come from its argument bundle. The
 * newInstance overloads all funnel into the six-argument version, which stores every value under a
 * key constant. In onCreateView, initView reads those values back and fills the message and the
 * button. The sub copy becomes the button's label, optionally tinted over a character range.
 * Pressing the button runs the optional listener and then dismisses.
 */
package com.velbenor.push.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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

import app.databinding.PushConfirmButtonDialogBinding;

public class PushConfirmButtonDialogFragment extends DialogFragment {
    private static final String TAG = PushConfirmButtonDialogFragment.class.getSimpleName();

    /**
     * These keys link newInstance to initView. A key changed on one side only reads back as a
     * default: null for strings, false for booleans and 0 for ints.
     */
    private static final String ARGUMENT_MAIN = "mainCopy";
    private static final String ARGUMENT_SUB = "subCopy";
    private static final String ARGUMENT_SUB_VISIBLE = "isShowSubCopy";
    private static final String ARGUMENT_SUB_COLOR = "setSubColor";
    private static final String ARGUMENT_SUB_COLOR_START = "startSubColor";
    private static final String ARGUMENT_SUB_COLOR_END = "endSubColor";


    private PushConfirmButtonDialogBinding mBinding;
    /**
     * Set in onCreate and needed by setColorSubCopy to resolve the tint color.
     */
    private Context mContext;

    /**
     * Held only in a field and not in the arguments, so a fragment the system recreates has no
     * listener.
     */
    private OnClickConfirmListener mListener;

    private void initView() {
        Bundle arguments = getArguments();
        // With no arguments, the layout's default texts and visibility stay as inflated.
        if (arguments == null) {
            return;
        }

        String mainCopy = arguments.getString(ARGUMENT_MAIN);
        String subCopy = arguments.getString(ARGUMENT_SUB);
        boolean isShowSubCopy = arguments.getBoolean(ARGUMENT_SUB_VISIBLE);
        boolean setSubColor = arguments.getBoolean(ARGUMENT_SUB_COLOR);
        int startSubColor = arguments.getInt(ARGUMENT_SUB_COLOR_START);
        int endSubColor = arguments.getInt(ARGUMENT_SUB_COLOR_END);

        initMainCopy(mainCopy);
        initSubCopy(isShowSubCopy, subCopy, setSubColor, startSubColor, endSubColor);
    }

    private void initMainCopy(String mainCopy) {
        // A null or empty message keeps whatever text the layout already has.
        if (TextUtils.isEmpty(mainCopy)) {
            return;
        }

        mBinding.messageView.setText(mainCopy);
    }

    private void initSubCopy(boolean isShowSubCopy, String subCopy, boolean setSubColor, int startSubColor, int endSubColor) {
        // The button is visible only when isShowSubCopy is true and subCopy is non-empty. For
        // example, newInstance("msg", true) passes "" and therefore hides the button.
        if (isShowSubCopy) {
            if (TextUtils.isEmpty(subCopy)) {
                mBinding.confirmButton.setVisibility(View.GONE);
            } else {
                if (setSubColor) {
                    setColorSubCopy(subCopy, startSubColor, endSubColor);
                } else {
                    mBinding.confirmButton.setText(subCopy);
                }
                mBinding.confirmButton.setVisibility(View.VISIBLE);
            }
        } else {
            mBinding.confirmButton.setVisibility(View.GONE);
        }
    }

    // Sub Copy
    private void setColorSubCopy(String sampleText, int startColor, int endColor) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(sampleText);
        ssb.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.color1_1)), startColor, endColor, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mBinding.confirmButton.setText("");
        mBinding.confirmButton.append(ssb);
    }

    public static PushConfirmButtonDialogFragment newInstance(String mainCopy, boolean isShowSubCopy) {

        // Fills in an empty sub copy, which hides the button even when isShowSubCopy is true.
        return newInstance(mainCopy, "", isShowSubCopy, false, 0, 0);
    }

    public static PushConfirmButtonDialogFragment newInstance(String mainCopy, String subCopy, boolean isShowSubCopy) {

        // No tinting: setSubColor is false and the range is 0 to 0.
        return newInstance(mainCopy, subCopy, isShowSubCopy, false, 0, 0);
    }

    public static PushConfirmButtonDialogFragment newInstance(
            String mainCopy, String subCopy, boolean isShowSubCopy, boolean setSubColor, int startSubColor, int endSubColor) {
        PushConfirmButtonDialogFragment dialogFragment = new PushConfirmButtonDialogFragment();

        Bundle args = new Bundle();
        args.putString(ARGUMENT_MAIN, mainCopy);
        args.putString(ARGUMENT_SUB, subCopy);
        args.putBoolean(ARGUMENT_SUB_VISIBLE, isShowSubCopy);
        args.putBoolean(ARGUMENT_SUB_COLOR, setSubColor);
        args.putInt(ARGUMENT_SUB_COLOR_START, startSubColor);
        args.putInt(ARGUMENT_SUB_COLOR_END, endSubColor);

        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The style must be set before the dialog is created, which is why it is set here.
        setStyle(DialogFragment.STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);

        mContext = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = DataBindingUtil.inflate(inflater
                , R.layout.dialog_fragment_push_confirm_button, null, false);
        mBinding.setDialogFragment(this);

        // The dialog can only be closed through the confirm button; if that button is hidden,
        // nothing in this class closes it.
        setCancelable(false);
        initView();

        return mBinding.getRoot();
    }

    public void onClickConfirmButton(View view) {
        // The listener is optional; dismiss runs either way, after the listener returns.
        if (mListener != null) {
            mListener.onClick();
        }

        dismiss();
    }

    public void setClickListener(OnClickConfirmListener listener) {
        mListener = listener;
    }

    public void show(FragmentManager manager) {
        // Does nothing for a null or destroyed manager, and the commit tolerates state loss, so
        // the add may be dropped on restore.
        if (manager != null && !manager.isDestroyed()) {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(this, TAG);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Callback run when the confirm button is pressed, just before the dialog is dismissed.
     */
    public interface OnClickConfirmListener {
        void onClick();
    }
}
