/*
 * Shows a popup grid of brand categories where the user picks one and then confirms or closes.
 * newInstance stores the category list and the current category name in the arguments.
 * onCreateView inflates the binding, then initView reads those arguments, marks the matching index
 * and builds a two-column grid. Taps in the adapter record the chosen name, code and position,
 * which the confirm button passes to the confirm listener before the dialog closes. The close
 * button and back report to the cancel listener instead.
 */
package com.velbenor.cjmall.schedule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.velbenor.R;
import com.velbenor.cjmall.common.deco.GridSpacingItemDecoration;
import com.velbenor.cjmall.common.view.dialog.ShareDialogFragment;
import com.velbenor.cjmall.schedule.adapter.BrandCategoryAdapter;
import com.velbenor.cjmall.schedule.model.BroadcastScheduleBrandModel;

import java.util.ArrayList;

import app.databinding.BrandCategoryPopupBinding;

/**
 * A simple {@link DialogFragment} subclass.
 *
 * 브랜드관 카테고리 팝업 화면
 */
public class BrandCategoryDialogFragment extends DialogFragment
{
    private final static String TAG = ShareDialogFragment.class.getSimpleName();

    private BrandCategoryPopupBinding mBinding = null;

    private Context mContext;

    /**
     * Name and code of the last category tapped in the grid. Both stay null until the adapter
     * reports a tap, and confirm sends nothing while either is empty.
     */
    private String mCateNm;
    private String mCateCd;
    private String mHometabId;
    private ArrayList<BroadcastScheduleBrandModel.CategoryList> mCategoryList = new ArrayList();
    private BrandCategoryAdapter mBrandCategoryAdapter;

    /**
     * Index of the selected category. It is first taken from the name passed in the arguments and
     * later replaced by taps, and it stays 0 when no name matches.
     */
    private int mLastCheckedPosition;

    private OnClickListener mCancleListener;
    private OnConfirmClickListener mConfirmClickListener;

    // 확인버튼 클릭 리스너
    public interface OnConfirmClickListener {
        public void OnConfirm(String cateNm, String cateCd, int position);
    }

    // 취소버튼 클릭 리스너
    public interface OnClickListener {
        void onCancel();
    }

    public BrandCategoryDialogFragment() {

    }

    private void initView() {

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        // The list must be stored as a serializable ArrayList under this key, as newInstance does.
        // A missing key leaves it null, and setView then builds nothing.
        mCategoryList = (ArrayList<BroadcastScheduleBrandModel.CategoryList>) bundle.getSerializable("brand_category");
        String catName = bundle.getString("cateNm");
        mHometabId = bundle.getString("hometabId");

        checkPosition(catName);

        setView();
    }

    public static BrandCategoryDialogFragment newInstance(ArrayList<BroadcastScheduleBrandModel.CategoryList> arg1, String arg2) {

        BrandCategoryDialogFragment fragment = new BrandCategoryDialogFragment();

        Bundle bundle = new Bundle();

        bundle.putSerializable("brand_category", arg1);
        bundle.putString("cateNm", arg2);

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * 브랜드관 카테고리 클릭한 여부 Flag 체크
     * @param catName
     */
    public void checkPosition(String catName) {

        if (mCategoryList == null) {
            return;
        }

        int categoryCount = mCategoryList.size();
        // The loop compares every entry and does not stop early, so with duplicates the last match
        // wins. For names A, B and a with catName "a", the position ends at 2. A null catName
        // matches nothing.
        for(int i=0; i<categoryCount; i++) {
            if (mCategoryList.get(i).cateNm.equalsIgnoreCase(catName)) {
                mLastCheckedPosition = i;
            }
        }
    }

    /**
     * 닫기버튼
     * @param view
     */
    public void onClickClose(View view) {

        if (mCancleListener != null) {
            mCancleListener.onCancel();
        }

        onDismiss(getDialog());
    }

    /**
     * 확인버튼
     * @param view
     */
    public void onClickConfirm(View view) {

        if (mConfirmClickListener != null) {

            // When a listener is set but no category has been tapped yet, the dialog only closes
            // and no callback runs.
            if (TextUtils.isEmpty(mCateNm) || TextUtils.isEmpty(mCateCd)) {
                onDismiss(getDialog());
                return;
            }

            mConfirmClickListener.OnConfirm(mCateNm, mCateCd, mLastCheckedPosition);


        }

        // This is reached with or without a listener, so pressing confirm always closes the
        // dialog.
        onDismiss(getDialog());

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);

        // Used by setView for the grid layout manager. It is set here so that it exists before
        // onCreateView runs initView.
        mContext = getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {

                if (mCancleListener != null) {
                    mCancleListener.onCancel();
                }

                onDismiss(getDialog());
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_brand_category_popup, null, false);
        mBinding.setFragment(this);

        // Stops the dialog from cancelling itself on outside touches or back. Back is still
        // handled by the override in onCreateDialog.
        setCancelable(false);

        // Must come after inflation, because setView writes into mBinding.
        initView();

        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(false);

        return mBinding.getRoot();
    }

    public void setCancleListener(OnClickListener listener) {

        this.mCancleListener = listener;
    }

    /**
     * 확인버튼 클릭 리스너
     * @param listener
     */
    public void setConfirmListener(OnConfirmClickListener listener) {
        this.mConfirmClickListener = listener;
    }

    /**
     * 브랜드관 카테고리 팝업 화면 구성
     */
    public void setView() {

        if (mCategoryList == null || mCategoryList.size() == 0) {
            return;
        }

        int column = 2;

        GridLayoutManager manager     = new GridLayoutManager(mContext, column);
        GridSpacingItemDecoration decoration  = new GridSpacingItemDecoration(column, 25, 0, false);

        mBinding.categoryRecyclerView.setLayoutManager(manager);
        mBinding.categoryRecyclerView.addItemDecoration(decoration);

        mBrandCategoryAdapter = new BrandCategoryAdapter(mCategoryList, mHometabId);
        mBinding.categoryRecyclerView.setAdapter(mBrandCategoryAdapter);

        // Passes on the initial selection from checkPosition, so the matching item appears checked
        // when the list opens.
        mBrandCategoryAdapter.setCheckedPosition(mLastCheckedPosition);
        mBrandCategoryAdapter.setBrandCategoryNameListener(new BrandCategoryAdapter.BrandCategoryNameListener() {
            @Override
            public void onBrandCategory(String catName, String cateCd, int position) {
                // Taps are recorded only when a confirm listener is set. setConfirmListener must
                // therefore be called before the user can tap, or confirm has nothing to send.
                if(mConfirmClickListener != null) {

                    mCateNm = catName;
                    mCateCd = cateCd;
                    mLastCheckedPosition = position;
                }
            }
        });
    }

    public void show(FragmentManager manager) {

        // Nothing is shown when there is no manager or it is already destroyed.
        // commitAllowingStateLoss lets the add go through even after the host has saved its state.
        if (manager == null || manager.isDestroyed()) {
            return;
        }

        FragmentTransaction transaction = manager.beginTransaction();

        transaction.add(this, TAG);
        transaction.commitAllowingStateLoss();
    }
}
