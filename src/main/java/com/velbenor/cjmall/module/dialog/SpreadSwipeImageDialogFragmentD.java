/*
 * Shows a full-screen dialog with a transparent background that lists swipe-banner images
 * vertically and opens scrolled to a given position. newInstance stores the module tuple, image
 * list, tab codes and start position in the arguments. onCreateDialog reads them into fields and
 * calls setView, which builds a SwipeImageBannerAdapter and jumps to that position. Callers open
 * it with show, passing a listener that both overridden dismiss methods notify before the fragment
 * is removed; the close handler also sends an analytics click event.
 */
package com.velbenor.cjmall.module.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SpreadSwipeImageDialogBinding;

import com.ralnomex.ecomm.common.dialog.InsetSystemBarsDialogFragment;
import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.module.adapter.SwipeImageBannerAdapter;
import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerModel;

import java.io.Serializable;
import java.util.ArrayList;

public class SpreadSwipeImageDialogFragmentD extends InsetSystemBarsDialogFragment {

    public static final String TAG = SpreadSwipeImageDialogFragmentD.class.getSimpleName();

    /**
     * These keys must equal the literal strings newInstance writes, or the reads fall back to 0
     * for the position and null for the tab id.
     */
    private static final String BUNDLE_KEY_CURRENT_POSITION = "currentPosition";
    private static final String BUNDLE_KEY_HOME_MENU_ID = "hometabId";
    private Context mContext;
    private SpreadSwipeImageDialogBinding mBinding;
    private String mAllCloseBtnCd;
    private String mHomeTabClickCd;
    private int mCurrentPosition;
    private String mHometabId;
    /**
     * Held only in this field and not in the arguments, so a fragment the system recreates has no
     * listener and its dismissals skip the callback.
     */
    private OnSpreadSwipeImageDialogListener mListener;
    private SwipeImageBannerModel.ModuleApiTuple mModuleTuple;

    public static SpreadSwipeImageDialogFragmentD newInstance(SwipeImageBannerModel.ModuleApiTuple moduleApiTuple, ArrayList<SwipeImageBannerModel.ContentsApiTuple> items, String hometabId, String allCloseBtnCd, String homeTabClickCd, int currentPosition) {
        SpreadSwipeImageDialogFragmentD fragment = new SpreadSwipeImageDialogFragmentD();

        Bundle args = new Bundle();
        args.putSerializable("swipe_images_module_tuple", moduleApiTuple);
        args.putSerializable("swipe_images", items);
        args.putString("allCloseBtnCd", allCloseBtnCd);
        args.putString("homeTabClickCd", homeTabClickCd);
        args.putString("hometabId", hometabId);
        args.putInt("currentPosition", currentPosition);

        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        mBinding = (SpreadSwipeImageDialogBinding) DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                AppResources.layout.dialog_fragment_spread_swipe_image_d,
                null,
                false
        );

        // Sets this fragment as the binding's variable so the layout's expressions can reach its
        // methods.
        mBinding.setDialogFragment(this);

        // Dialog Setting
        Dialog dialog = new Dialog(mContext);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(mBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // MATCH_PARENT in both directions over a transparent background makes the window cover the
        // whole screen, unlike the wrap-content sheet in SpreadSwipeImageDialogFragment.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setGravity(Gravity.TOP);

        Bundle bundle = getArguments();
        // Falls back to 0, the first item, when no position was stored.
        mCurrentPosition = bundle.getInt(BUNDLE_KEY_CURRENT_POSITION, 0);
        mHometabId = bundle.getString(BUNDLE_KEY_HOME_MENU_ID);

        Serializable args = bundle.getSerializable("swipe_images");
        mAllCloseBtnCd = bundle.getString("allCloseBtnCd");
        mHomeTabClickCd = bundle.getString("homeTabClickCd");
        // Every field setView reads (mModuleTuple, mHometabId, mCurrentPosition) is assigned
        // before the call below.
        mModuleTuple = (SwipeImageBannerModel.ModuleApiTuple) bundle.getSerializable("swipe_images_module_tuple");

        setView(args);

        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // 애니메이션
        if (this.getDialog() != null) {
            this.getDialog().getWindow().getAttributes().windowAnimations = AppResources.style.DialogAnimation;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This goes through the dismiss override below, so the listener is told about it, but no
        // close event is sent.
        dismiss();
    }

    public void setView(Serializable tupleList) {
        LinearLayoutManager linearLayout = new LinearLayoutManager(mContext);

        linearLayout.setOrientation(RecyclerView.VERTICAL);

        mBinding.imageList.setLayoutManager(linearLayout);

        // Unchecked cast: a value under "swipe_images" that is not an ArrayList makes this throw
        // ClassCastException.
        SwipeImageBannerAdapter bannerAdapter = new SwipeImageBannerAdapter(mModuleTuple, (ArrayList<SwipeImageBannerModel.ContentsApiTuple>) tupleList, mHometabId);
        mBinding.imageList.setAdapter(bannerAdapter);
        // Jumps to mCurrentPosition without smooth scrolling; the layout manager applies it on its
        // next layout pass.
        mBinding.imageList.scrollToPosition(mCurrentPosition);
    }

    public void onClickCloseBtn() {
        // dismiss runs first, which also notifies the listener, and only then is the click event
        // sent.
        dismiss();
        new GAModuleModel().setModuleEventTagData(mModuleTuple,
                null, mHometabId, null)
                .sendModuleEventTag("배너전체보기|닫기", null, "클릭", "click", mAllCloseBtnCd);
    }

    @Override
    public void dismiss() {
        // The listener runs before super.dismiss removes the fragment, so it is called while the
        // fragment is still attached.
        if(mListener != null){
            mListener.Dismiss();
        }

        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        // Same callback for the state-loss variant, so a listener is notified by either dismiss
        // method.
        if(mListener != null){
            mListener.Dismiss();
        }
        super.dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View getBindingRootView() {
        return mBinding == null ? null : mBinding.getRoot();
    }

    /**
     * Dialog 띄우기
     */
    public void show( final FragmentManager manager, OnSpreadSwipeImageDialogListener listener) {
        // The listener is stored even when the manager check below fails, in which case nothing is
        // added and the dialog is not shown.
        mListener = listener;

        // FragmentManager가 null이 아니고 파괴된 상태가 아닐 때만
        if ( manager != null && !manager.isDestroyed() ) {
            FragmentTransaction fragmentTransaction = manager.beginTransaction();
            fragmentTransaction.add(this, TAG);
            // commitAllowingStateLoss lets the add go through after the activity has saved its
            // state instead of throwing IllegalStateException, though the add is then lost if that
            // saved state is restored.
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * 다이얼로그 이벤트 리스너
     */
    public interface OnSpreadSwipeImageDialogListener {
        /**
         * Called from both dismiss and dismissAllowingStateLoss.
         */
        void Dismiss();
    }
}
