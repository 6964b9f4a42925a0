/*
 * Shows the permission policy notice and records that the user confirmed it. The view is inflated
 * with data binding and given this fragment, and resuming sends an accessibility focus event to
 * the root. finish saves the confirmation in shared preferences and then calls the listener from
 * setListener; the fragment does not remove itself.
 */
package com.velbenor.cjmall.common.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference;
import com.velbenor.cjmall.main.manager.InitPolicyManager;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.PermissionPolicyDialogBinding;

public class PermissionPolicyDialogFragment extends Fragment {

    public static final String TAG = "PermissionPolicyDialogFragment";

	private Context mContext;
    private PermissionPolicyDialogBinding mBinding;
    private InitPolicyManager.OnCheckPermissionPolicyListener mListener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is kept as the context for inflation and for the preference write in
        // finish.
        mContext = getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater argument is not used; with a null parent the attach flag has no effect, and
        // the fragment manager attaches the returned root.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), AppResources.layout.dialog_fragment_permission_policy, null, true);
        // Binding expressions in the layout can call methods on this fragment through this
        // variable.
        mBinding.setDialogFragment(this);

        return mBinding.getRoot();
    }

	@Override
    public void onPause() {
        super.onPause();

        OShoppingLog.DEBUG_LOG(TAG, "onPause()");
    }

    @Override
    public void onResume() {
        super.onResume();

        // Moves accessibility focus to the notice each time the fragment resumes.
        mBinding.rootLayout.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
    }

    /**
     * 확인
     */
    public void finish() {
        // The flag is stored before the listener runs; with no listener only the flag is saved.
        MainSharedPreference.setCheckPermissionPolicy(mContext, true);

        if (null != mListener) {
            mListener.onCheckComplete();
        }
    }

    public void setListener(InitPolicyManager.OnCheckPermissionPolicyListener listener) {
        mListener = listener;
    }
}
