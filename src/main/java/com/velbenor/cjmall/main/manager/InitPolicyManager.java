package com.velbenor.cjmall.main.manager;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.common.sharedpreference.MainSharedPreference;
import com.velbenor.cjmall.common.view.PririraPolicyDialogFragment;
import com.velbenor.cjmall.common.view.PermissionPolicyDialogFragment;

/**
 * Runs the start-up policy dialogs in a fixed order: the default permission policy first, then the
 * pririra policy. The OnShowDialog listener is told onShow when a dialog is added and onHide when
 * the sequence ends with nothing shown.
 */
public class InitPolicyManager {
    private static final String TAG = InitPolicyManager.class.getSimpleName();

    public static final String INIT_PERMISSION_DIALOG_TAG = "init_permission_dialog_tag";
    public static final String PRIRIRA_PERMISSION_DIALOG_TAG = "pririra_permission_dialog_tag";

    private Context mContext;
    private FragmentManager mSupportFragmentManager;
    private ViewGroup mFragmentContainer;

    private OnShowDialog mOnShowDialogListener;

    public interface OnShowDialog {
        void onShow();
        void onHide();
    }

    public interface OnCheckPermissionPolicyListener {
        void onCheckComplete();
    }


    /**
     * The context must be a FragmentActivity; getSupportFragmentManager casts it and throws
     * ClassCastException otherwise.
     */
    public InitPolicyManager(@NonNull Context context,
                             @NonNull ViewGroup fragmentContainer,
                             @NonNull OnShowDialog listener) {
        mContext = context;
        mFragmentContainer = fragmentContainer;
        mOnShowDialogListener = listener;
        mSupportFragmentManager = getSupportFragmentManager();
    }


    private FragmentManager getSupportFragmentManager() {
        return ((FragmentActivity) mContext).getSupportFragmentManager();
    }


    /**
     * pririra permission policy dialog hide
     */
    private void hidePririraPolicyDialogFragment() {
        // The transaction is committed only when the tag is found; otherwise it is dropped unused.
        // commitAllowingStateLoss lets removal run after state is saved, at the cost of the
        // removal possibly not surviving a restore.
        FragmentTransaction transaction = mSupportFragmentManager.beginTransaction();

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(PRIRIRA_PERMISSION_DIALOG_TAG);
        if (fragment != null) {
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
    }


    /**
     * default permission policy dialog hide
     */
    private void hideDefaultPolicyDialogFragment() {
        FragmentTransaction transaction = mSupportFragmentManager.beginTransaction();

        Fragment fragment = getSupportFragmentManager().findFragmentByTag(INIT_PERMISSION_DIALOG_TAG);
        if (fragment != null) {
            transaction.remove(fragment);
            transaction.commitAllowingStateLoss();
        }
    }


    /**
     * show pririra permission policy dialog
     */
    private void showPririraPolicyDialog() {
        if (PririraPolicyDialogFragment.isNeedToShowPririraPolicy()) {
            PririraPolicyDialogFragment pririraFragment = new PririraPolicyDialogFragment();
            pririraFragment.setListener(() -> {
                hidePririraPolicyDialogFragment();
                mOnShowDialogListener.onHide();
            });

            FragmentTransaction transaction = mSupportFragmentManager.beginTransaction();
            // The pririra dialog goes into permission_dialog_container, not mFragmentContainer.
            // onBackpressed reaches its branch only when that id is the container's id.
            transaction.add(AppResources.id.permission_dialog_container, pririraFragment, PRIRIRA_PERMISSION_DIALOG_TAG);
            transaction.commitAllowingStateLoss();

            mOnShowDialogListener.onShow();
        } else {
            // Exactly one of onShow or onHide is reported on every call.
            mOnShowDialogListener.onHide();
        }
    }

    /**
     * BackKey Handling
     */
    public void onBackpressed() {
        // This returns the fragment most recently added to the container, so whichever policy
        // dialog is on top decides the branch.
        Fragment fragment = mSupportFragmentManager.findFragmentById(mFragmentContainer.getId());
        if (fragment != null) {
            // 기본 정책에는 다시보지않기가 없으므로 동의 저장한다.
            if (fragment instanceof PermissionPolicyDialogFragment) {
                // 기본 정책 동의 저장하고
                // 콜게이트 정책 다이얼로그를 처리하러 가기 위해 fragment gone
                MainSharedPreference.setCheckPermissionPolicy(mContext, true);
                // The default dialog is removed before the pririra step runs, so the two dialogs
                // are never stacked.
                hideDefaultPolicyDialogFragment();
                showPririraPolicyDialog();

                // 콜게이트 정책일 경우 다시보지 않기를 false로 두고, 날짜를 갱신한다.
            } else if (fragment instanceof PririraPolicyDialogFragment) {
                // Backing out of the pririra dialog is stored as "deny", stamped with the current
                // time in milliseconds.
                CommonSharedPreference.setPririraPolicyAgreeStatus(mContext, "deny");
                CommonSharedPreference.setPririraCheckDate(mContext, System.currentTimeMillis());
                hidePririraPolicyDialogFragment();
                mOnShowDialogListener.onHide();
            } else {
                mOnShowDialogListener.onHide();
            }
        } else {
            // With no dialog in the container, only onHide is reported, so the caller can carry on
            // with its own back handling.
            mOnShowDialogListener.onHide();
        }
    }


    /**
     * 기본 권한 정책에 대한 다이얼로그를 보여준다
     */
    public void showDefaultPolicyDialogFragment()  {
        if (!MainSharedPreference.isCheckPermissionPolicy(mContext)) {

            PermissionPolicyDialogFragment permissionFragment = new PermissionPolicyDialogFragment();
            permissionFragment.setListener(()-> {
                hideDefaultPolicyDialogFragment();
                showPririraPolicyDialog();
            });

            FragmentTransaction transaction = mSupportFragmentManager.beginTransaction();
            transaction.add(mFragmentContainer.getId(), permissionFragment, INIT_PERMISSION_DIALOG_TAG);
            transaction.commitAllowingStateLoss();

            mOnShowDialogListener.onShow();

        // 정책이 확인되어있다면 pririra policy없었다면 보여주지 않을 예정까지 판단하는 showPririraPolicyDialog 호출한다.
        } else {
            // Already agreed: skip straight to the pririra check, which itself reports onHide
            // when nothing needs showing.
            showPririraPolicyDialog();
        }
    }
}
