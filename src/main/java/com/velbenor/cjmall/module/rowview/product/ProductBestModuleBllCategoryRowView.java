/*
 * One cell of a category grid with five cells across: it inflates a data-bound layout whose width
 * is a fifth of the device width, and setData fills it from a category tuple plus its position and
 * the total count. setData records the id, empty flag, copy flag and position, which
 * onClickCategory later reads to pick a listener callback. Empty cells hide image and name, while
 * filled cells get image, name and a selected or unselected style. Dividers are applied after the
 * content, and the copy-view pass runs last so it can hide the dividers and the copy bar set just
 * before.
 */
package com.velbenor.cjmall.module.rowview.product;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference;
import com.velbenor.cjmall.module.model.product.ProductBestModelB;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.ViewProductBestBLlcategoryRowBinding;

/*
* 제품 : 5단 카테고리 뷰
*
* 동작 :
*    1. 카테고리 리스트 출력한다.
*
*
* */
public class ProductBestModuleBllCategoryRowView extends RelativeLayout {

    private static final String TAG = ProductBestModuleBllCategoryRowView.class.getSimpleName();

    /**
     * Size handed to ImageLoader.loadSquareImage for the category icon.
     */
    private static final int IMAGE_SIZE = 88;

    private Context mContext;

    private OnLLCategoryClickListener mLLCategoryClickListener;

    private ViewProductBestBLlcategoryRowBinding mllCategoryRowBinding;

    private String mLLCategoryId;

    /**
     * Set by setData; blocks the normal click callback and enables the bottom-line rule in
     * setDivider.
     */
    private boolean mIsEmptyView = false;

    /**
     * Position and total count come from setData; together they detect the last cell, and the
     * position is passed to both listener callbacks.
     */
    private int mPosition;
    private int mTotalCount;

    /**
     * Chooses which listener callback onClickCategory fires.
     */
    private boolean mIsCopyView;

    public ProductBestModuleBllCategoryRowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        mllCategoryRowBinding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext),
                R.layout.view_product_best_b_llcategory_row,
                this,
                true);

        // Exposes this view to the layout's binding expressions.
        mllCategoryRowBinding.setRowView(this);

        //한 단 너비 조절
        RelativeLayout.LayoutParams params =
                (RelativeLayout.LayoutParams) mllCategoryRowBinding.categoryLayout.getLayoutParams();

        //가로 5
        params.width = CommonSharedPreference.getDeviceWidth(mContext) / 5;

        // Cell width is integer division of the device width, e.g. 1080 gives 216 per cell and
        // 1082 also gives 216, with the remainder dropped.
        mllCategoryRowBinding.categoryLayout.setLayoutParams(params);
    }

    /**
     * 왼쪽과 위 라인 설정.
     * @param hasTopLine
     * @param hasLeftLine
     */
    private void setDivider(boolean hasTopLine, boolean hasLeftLine) {

        if(hasLeftLine) {
            mllCategoryRowBinding.leftDivider.setVisibility(View.VISIBLE);
        } else {
            mllCategoryRowBinding.leftDivider.setVisibility(View.GONE);
        }

        if(hasTopLine) {
            mllCategoryRowBinding.topDivider.setVisibility(View.VISIBLE);
        } else {
            mllCategoryRowBinding.topDivider.setVisibility(View.GONE);
        }

        //빈항목 하단에만 라인
        if(mIsEmptyView) {
            // Only empty cells get this rule: the last one, e.g. position 6 of totalCount 7, shows
            // the bottom line and other empty cells hide it. Filled cells leave lastDivider as it
            // was.
            if(mPosition == mTotalCount - 1) {
                mllCategoryRowBinding.lastDivider.setVisibility(View.VISIBLE);
            } else {
                mllCategoryRowBinding.lastDivider.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 카테고리 클릭했을때.
     */
    public void onClickCategory(View view) {

        // Copy cells report clicks even when empty, with arguments in (position, id) order; normal
        // cells report only when not empty, passing this view, the id and the position.
        if(mIsCopyView) {
            if(mLLCategoryClickListener != null) {
                mLLCategoryClickListener.onClickllCopyCategory(mPosition, mLLCategoryId);
            }
        } else {
            if (mLLCategoryClickListener != null && !mIsEmptyView) {
                mLLCategoryClickListener.onClickllCategory(this, mLLCategoryId, mPosition);
            }
        }
    }

    /**
     * 카테고리 이미지 설정.
     * @param imageUrl
     * @param position
     */
    public void setCategoryImage(String imageUrl, int position) {                                                                                 // position 은 가장 맨 앞에 있는 아이템 체크를 위해서.

        // Indicator is hidden first; setData then calls setSelectedCategory or
        // setUnSelectedCategory, which sets the final visibility.
        mllCategoryRowBinding.selectedIndicator.setVisibility(View.INVISIBLE);

        //이미지 있는 경우만
        if (!TextUtils.isEmpty(imageUrl)) {
            mllCategoryRowBinding.imageContainer.setVisibility(View.VISIBLE);
            ImageLoader.loadSquareImage(mllCategoryRowBinding.categoryImage,
                    imageUrl, IMAGE_SIZE, R.drawable.best_ctg_img_no);
        } else {
            // Without an icon URL, only the first cell gets the built-in best_ctg_img01 image;
            // other cells hide the container as INVISIBLE, which keeps its space in the layout.
            if (position == 0) {
                mllCategoryRowBinding.imageContainer.setVisibility(View.VISIBLE);
                mllCategoryRowBinding.categoryImage.setImageResource(R.drawable.best_ctg_img01);
            } else {
                mllCategoryRowBinding.imageContainer.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * 카테고리 이름 설정.
     * @param content
     */
    public void setCategoryName(String content) {
        // INVISIBLE keeps the name's space in the layout, unlike GONE.
        if (TextUtils.isEmpty(content)) {
            mllCategoryRowBinding.categoryName.setVisibility(View.INVISIBLE);
        } else {
            mllCategoryRowBinding.categoryName.setVisibility(View.VISIBLE);
            mllCategoryRowBinding.categoryName.setText(content);
            // Resets the name to the unselected color and weight; setData applies the selected
            // style afterwards when the tuple asks for it.
            mllCategoryRowBinding.categoryName.setTextColor(mContext.getResources().getColor(R.color.color2_2));
            mllCategoryRowBinding.categoryName.setTypeface(null, Typeface.NORMAL);
        }
    }

    /**
     * 복사 뷰일 때 구분선과 바를 숨긴다.
     * @param isCopyView
     */
    public void setCopyView(boolean isCopyView) {
        // Only hides views when true; false leaves the visibilities set by setDivider, which is
        // why setData calls this after setDivider.
        if (isCopyView == true) {
            mllCategoryRowBinding.leftDivider.setVisibility(View.GONE);
            mllCategoryRowBinding.lastDivider.setVisibility(View.GONE);
            mllCategoryRowBinding.topDivider.setVisibility(View.GONE);
            mllCategoryRowBinding.copyBar.setVisibility(View.GONE);
        }
    }

    /**
     * 모델에 따라 데이터 설정.
     * @param tuple
     * @param position
     * @param totalCount
     * @param isCopyView
     */
    public void setData(ProductBestModelB.LLContentsApiTuple tuple, int position, int totalCount, boolean isCopyView) {

        OShoppingLog.DEBUG_LOG(TAG, "setData()");

        // State is stored before any view update so later clicks see the values of this call. The
        // tuple is dereferenced without a null check, so it must not be null.
        mPosition = position;
        mTotalCount = totalCount;

        mLLCategoryId = tuple.llCateId;
        mIsEmptyView = tuple.isEmptyCategory;

        mIsCopyView = isCopyView;

        // Empty cells skip image, name and selection styling, so the selected indicator keeps
        // whatever visibility it had before.
        if (tuple.isEmptyCategory) {
            mllCategoryRowBinding.imageContainer.setVisibility(View.INVISIBLE);
            mllCategoryRowBinding.categoryName.setVisibility(View.INVISIBLE);
        } else {
            setCategoryImage(tuple.llCateIconUrl, position);
            setCategoryName(tuple.llCateNm);
            if (tuple.isSelectedCategory) {
                setSelectedCategory();
            } else {
                setUnSelectedCategory();
            }
        }

        setDivider(tuple.isShowTopDivider, tuple.isShowLeftDivider);
        setCopyView(isCopyView);
    }

    /**
     * 카테고리 클릭에 대한 리스너 설정.
     * @param listener
     */
    public void setItemClickListener(OnLLCategoryClickListener listener) {
        mLLCategoryClickListener = listener;
    }

    /**
     * 카테고리 선택 되었을때.
     */
    public void setSelectedCategory() {
        // VISIBLE here versus GONE in setUnSelectedCategory; the selected style is color1_1 bold,
        // the unselected style color2_2 normal.
        mllCategoryRowBinding.selectedIndicator.setVisibility(View.VISIBLE);
        mllCategoryRowBinding.categoryName.setTextColor(mContext.getResources().getColor(R.color.color1_1));
        mllCategoryRowBinding.categoryName.setTypeface(null, Typeface.BOLD);
    }

    /**
     * 카테고리 선택 안 된 상태.
     */
    public void setUnSelectedCategory() {
        mllCategoryRowBinding.selectedIndicator.setVisibility(View.GONE);
        mllCategoryRowBinding.categoryName.setTextColor(mContext.getResources().getColor(R.color.color2_2));
        mllCategoryRowBinding.categoryName.setTypeface(null, Typeface.NORMAL);
    }

    /**
     * Callbacks fired by onClickCategory: onClickllCategory for non-empty normal cells,
     * onClickllCopyCategory for copy cells.
     */
    public interface OnLLCategoryClickListener {

        /**
         * 카테고리 클릭했을때.
         * @param categoryRowView
         * @param llcateId
         */
        void onClickllCategory(
                ProductBestModuleBllCategoryRowView categoryRowView,
                String llcateId, int position);

        /**
         * 추가된 카테고리 클릭
         * @param position
         * @param llcateId
         */
        void onClickllCopyCategory(
                int position, String llcateId);
    }
}
