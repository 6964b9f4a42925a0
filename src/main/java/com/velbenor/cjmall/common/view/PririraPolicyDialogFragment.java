/*
 * Full-screen policy prompt, shown as a plain Fragment, that records whether the user agrees to a
 * Pririra policy. The static isNeedToShowPririraPolicy check reads preferences to decide whether
 * to show it. Close stores "deny". Confirm stores "agree" and opens the system overlay-permission
 * screen for this app. Each choice also stores the current time. Close notifies the listener at
 * once, while confirm notifies it when the fragment resumes after the user returns from settings.
 * If a screen reader is on, the current main fragment is asked to restore accessibility tied to
 * this fragment's lifecycle.
 */
package com.velbenor.cjmall.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velbenor.AppResources;
import com.velbenor.cjmall.CJmallApplication;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.util.AccessibilityUtil;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.main.manager.InitPolicyManager;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.DialogFragmentPririraPolicyBinding;

public class PririraPolicyDialogFragment extends Fragment {
    public static final String TAG = PririraPolicyDialogFragment.class.getSimpleName();

    private DialogFragmentPririraPolicyBinding mBinding;
    private Context mContext;
    /**
     * Set by onClickConfirm so that the next onResume, after coming back from settings, completes
     * the check.
     */
    private boolean mIsMoveToSetting = false;
    private InitPolicyManager.OnCheckPermissionPolicyListener mListener;

    public static boolean isNeedToShowPririraPolicy() {
        Context context = CJmallApplication.getInstance().getApplicationContext();

        String pririraPolicyAgreeStatus = CommonSharedPreference.getPririraPolicyAgreeStatus(context);
        String appFirstRunning = CommonSharedPreference.getAppFirstRunning(context);
        boolean isNeedToShow = false;
        // The prompt is shown only while the status is "none" and the first-run value is not "N".
        // For example, "none" with a null or "Y" value gives true, while "none" with "N", or
        // "deny" with any value, gives false. TextUtils.equals tolerates null.
        if("none".equals(pririraPolicyAgreeStatus) && !TextUtils.equals("N", appFirstRunning)) {
            isNeedToShow = true;
        }else{
            isNeedToShow = false;
        }

        OShoppingLog.DEBUG_LOG(TAG, "isNeedToShowPririraPolicy : " + isNeedToShow);
        return isNeedToShow;
    }

    public void onClickClose() {
        // Storing a status other than "none" keeps isNeedToShowPririraPolicy false from then on.
        CommonSharedPreference.setPririraPolicyAgreeStatus(mContext, "deny");
        CommonSharedPreference.setPririraCheckDate(mContext, System.currentTimeMillis());

        if(mListener != null){
            mListener.onCheckComplete();
        }
    }

    public void onClickConfirm() {
        CommonSharedPreference.setPririraPolicyAgreeStatus(mContext, "agree");
        CommonSharedPreference.setPririraCheckDate(mContext, System.currentTimeMillis());

        // The intent targets this package's overlay-permission page. The cast requires mContext to
        // be an Activity, which holds because it comes from getActivity. The result arrives at the
        // activity with request code 6008.
        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + mContext.getPackageName()));
        ((Activity) mContext).startActivityForResult(intent, 6008);
        mIsMoveToSetting = true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity can be null if the fragment is not attached. Later uses of mContext, such as
        // the click handlers, assume it is not null.
        mContext = getActivity();
        if(mContext != null && AccessibilityUtil.Companion.isScreenReaderOn(mContext)) {
            if(mContext instanceof MainActivity) {
                Fragment fragment = ((MainActivity) mContext).getCurrentFragment();
                if(fragment instanceof MainFragment) {
                    ((MainFragment) fragment).resetAccessibilityFromPopupFragment(getLifecycle());
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the attachToRoot flag has no effect, and the returned root becomes
        // this fragment's view.
        mBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                AppResources.layout.dialog_fragment_pririra_policy,
                null,
                true);

        mBinding.setDialogFragment(this);

        return mBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is never reset, so every later resume after a confirm notifies the listener
        // again.
        if(mIsMoveToSetting) {
            if(mListener != null) mListener.onCheckComplete();
        }

        // Focus moves to the close button each time the fragment resumes, so screen readers start
        // there.
        mBinding.closeImage.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * 권한 체크가 완료되면 해당 listener를 실행함
     */
    public void setListener(InitPolicyManager.OnCheckPermissionPolicyListener listener) {
        // The listener may stay null. Both completion paths check for null before calling it.
        mListener = listener;
    }
}
