/*
 * Renders one tab of a sorting header in one of two forms: an image tab (type "I") showing a title
 * and an icon inside leftLayout, or a keyword tab (type "T") showing text in countText.
 * setImageType or setKeywordType binds a ScrollTabData. Each first clears the stored state with
 * initData, then sets the tab type, click codes and visibility, and finally applies margins from
 * the tab's position and the tab count. setSelectedStyle and setUnSelectedStyle restyle the tab
 * from the stored type and on/off image URLs, so they must follow a bind. If binding an image tab
 * throws, the row falls back to a keyword tab.
 */
package com.velbenor.cjmall.module.rowview.swipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.SwipeSortingHeaderRowBinding;

/**
 * Swipe-형 sorting 헤더 ROW
 */
public class SwipeMixSortingModuleHeaderRowView extends LinearLayout {

    private static final String TAG = "SwipeMixSortingModuleHeaderRowView";

    private SwipeSortingHeaderRowBinding mBinding;
    private ScrollTabData mContents;

    /**
     * "I" for an image tab, "T" for a keyword tab, empty before the first bind; the style methods
     * treat anything other than "I" as a keyword tab.
     */
    private String mTabType;
    /**
     * Click codes copied from the bound ScrollTabData for callers to read through the getters;
     * cleared to empty on every bind.
     */
    private String mImgClickCd;
    private String mTextClickCd;
    /**
     * URLs used to swap the icon between selected and unselected looks.
     */
    private String mSelectedOnImageUrl;
    private String mSelectedOffImageUrl;

    public SwipeMixSortingModuleHeaderRowView(Context context) {
        super(context);
        initView();
    }

    /**
     * This runs at the start of every bind. The on and off image URLs are reset here too; setImage
     * sets them only from non-empty values.
     */
    private void initData() {
        mSelectedOnImageUrl = "";
        mSelectedOffImageUrl = "";
        mTabType = "";
        mImgClickCd = "";
        mTextClickCd = "";
        mContents = null;
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                AppResources.layout.view_swipe_sorting_module_header_row, this, true);
    }

    private void hideImageTypeLayout() {
        mBinding.leftLayout.setVisibility(View.GONE);
    }

    private void hideKeywordType() {
        mBinding.countText.setVisibility(View.GONE);
    }

    private void setImage(ScrollTabData tabData) {
        // Only non-empty tuple URLs are copied, so a missing one stays as the empty string left by
        // initData.
        if (!CommonUtil.isStringEmpty(tabData.contOnImgFileUrl)) {
            mSelectedOnImageUrl = tabData.contOnImgFileUrl;
        }
        if (!CommonUtil.isStringEmpty(tabData.contOffImgFileUrl)) {
            mSelectedOffImageUrl = tabData.contOffImgFileUrl;
        }

        //선택 상태 상관 없이 Off 상태 이미지가 있다면 Off이미지를 로드한다.
        if (!CommonUtil.isStringEmpty(mSelectedOffImageUrl)) {
            ImageLoader.loadImage(mBinding.icon, mSelectedOffImageUrl,
                    getContext().getResources().getDrawable(AppResources.drawable.default_mo));
            mBinding.icon.setVisibility(View.VISIBLE);
        } else if (!CommonUtil.isStringEmpty(mSelectedOnImageUrl)) {
            // Off이미지가 없다면 On이미지를 로드한다.
            ImageLoader.loadImage(mBinding.icon, mSelectedOnImageUrl,
                    getContext().getResources().getDrawable(AppResources.drawable.default_mo));
            mBinding.icon.setVisibility(View.VISIBLE);
        } else {
            // On, Off 이미지가 둘 다 없다면 View를 숨김처리
            mBinding.icon.setVisibility(View.INVISIBLE);
        }
    }

    private void showImageTypeLayout() {
        mBinding.leftLayout.setVisibility(View.VISIBLE);
    }

    private void showKeywordType() {
        mBinding.countText.setVisibility(View.VISIBLE);
    }

    public String getImageClickCd() {
        return mImgClickCd;
    }

    public String getKeyword() {
        // Reads the text view directly; initData does not clear it, so for an image tab this
        // returns whatever text countText last received.
        return mBinding.countText.getText().toString();
    }

    public ScrollTabData getScrollTabData() {
        return mContents;
    }

    public String getTextClickCd() {
        return mTextClickCd;
    }

    /**
     * Used for image tabs by setImageType: the icon gets 15 dp on both sides and leftLayout gets a
     * 3 dp margin only on the outer edge of the first and last tabs.
     */
    public void setImageTextTypeDivider(int position, int count) {
        int leftMargin = ConvertUtil.dpToPixel(getContext(), 3.0f);
        int textMargin = ConvertUtil.dpToPixel(getContext(), 15.0f);
        RelativeLayout.LayoutParams iconLayoutParams = (RelativeLayout.LayoutParams)mBinding.icon.getLayoutParams();
        iconLayoutParams.leftMargin = textMargin;
        iconLayoutParams.rightMargin = textMargin;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.leftLayout.getLayoutParams();

        // Example: with count 1 the only tab has position 0, so the first branch wins and it gets
        // just the left outer margin.
        if (position == 0) {
            layoutParams.leftMargin = leftMargin;
            layoutParams.rightMargin = 0;
        } else if (position == count - 1) {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = leftMargin;
        } else {
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
        }
    }

    public void setImageType(ScrollTabData contents, int position, int count) {
        try {
            // 변수 초기화
            initData();
            mTabType = "I";
            // Both codes are captured before any view work, but the image code is cleared again if
            // the fallback path runs.
            mImgClickCd = contents.tbimgClickCd;
            mTextClickCd = contents.tbtexClickCd;
            mContents = contents;

            //전시타이틀 설정
            mBinding.titleText.setText(contents.contVal);
            showImageTypeLayout();
            hideKeywordType();
            setImage(contents);
            setImageTextTypeDivider(position, count);
        } catch(Exception e) {
            // Any exception while binding the image tab lands here; the row is rebuilt as a
            // keyword tab, and setKeywordType re-runs initData, so the image click code and image
            // URLs from this attempt are discarded.
            OShoppingLog.e(TAG, "setImageType() Exception", e);

            //이미지 안보이게하고 텍스트 보이게한다.
            hideImageTypeLayout();
            setKeywordType(contents, position, count);
            mTabType = "T";
        }
    }

    /**
     * 이미지 카테고리에 대한 간격을 준다.
     */
    public void setImageTypeDivider(int position, int count) {
        // Spacing for a pure image layout: icon margins are zeroed, leftLayout gets 18 dp on the
        // outer edge of the first and last tabs and 8 dp on every inner edge.
        int leftMargin = ConvertUtil.dpToPixel(getContext(), 18.0f);
        int textMargin = ConvertUtil.dpToPixel(getContext(), 8.0f);
        RelativeLayout.LayoutParams iconLayoutParams = (RelativeLayout.LayoutParams)mBinding.icon.getLayoutParams();
        iconLayoutParams.leftMargin = 0;
        iconLayoutParams.rightMargin = 0;

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.leftLayout.getLayoutParams();

        // Example with count 3: position 0 gets 18 left and 8 right, position 1 gets 8 on both
        // sides, position 2 gets 8 left and 18 right (all dp).
        if (position == 0) {
            layoutParams.leftMargin = leftMargin;
            layoutParams.rightMargin = textMargin;
        } else if (position == count - 1) {
            layoutParams.leftMargin = textMargin;
            layoutParams.rightMargin = leftMargin;
        } else {
            layoutParams.leftMargin = textMargin;
            layoutParams.rightMargin = textMargin;
        }
    }

    /**
     * Binds a keyword tab; mContents and the type are set even when the text is empty.
     */
    public void setKeywordType(ScrollTabData contents, int position, int count) {
        // 변수 초기화
        initData();
        mContents = contents;
        mTabType = "T";

        // With empty contVal neither layout's visibility changes and the text click code stays
        // empty, so the row keeps whatever was visible before.
        if(!TextUtils.isEmpty(contents.contVal)) {
            showKeywordType();
            hideImageTypeLayout();
            mBinding.countText.setText(contents.contVal);
            mTextClickCd = contents.tbtexClickCd;
        }

        setTextTypeDivider(position, count);
    }

    public void setSelectedStyle() {
        // Matches only the exact string "I"; an empty type before any bind takes the keyword
        // branch.
        if(TextUtils.equals("I", mTabType)) {
            mBinding.titleText.setTextColor(getContext().getResources().getColor(AppResources.color.color1_1));

            // Selected image tabs prefer the on image and fall back to the off image; with
            // neither, the icon is INVISIBLE so it still reserves its space.
            if(!TextUtils.isEmpty(mSelectedOnImageUrl)) {
                ImageLoader.loadImage(mBinding.icon, mSelectedOnImageUrl,
                        getContext().getResources().getDrawable(AppResources.drawable.default_mo));
                mBinding.icon.setVisibility(View.VISIBLE);
            } else if(!TextUtils.isEmpty(mSelectedOffImageUrl)) {
                ImageLoader.loadImage(mBinding.icon, mSelectedOffImageUrl,
                        getContext().getResources().getDrawable(AppResources.drawable.default_mo));
                mBinding.icon.setVisibility(View.VISIBLE);
            } else {
                mBinding.icon.setVisibility(View.INVISIBLE);
            }

            showImageTypeLayout();
            hideKeywordType();
        } else {
            // Selected keyword tabs switch to the on colour and background drawable.
            mBinding.countText.setTextColor(getContext().getResources().getColor(AppResources.color.color2_1));
            mBinding.countText.setBackground(getContext().getResources().getDrawable(AppResources.drawable.border_category_module_row_keyword_bg_on));

            showKeywordType();
            hideImageTypeLayout();
        }
    }

    /**
     * Margins for countText in keyword tabs: 18 dp on the outer edge of the first and last tabs,
     * 3.5 dp on inner edges, with the same branch order as the other divider methods.
     */
    public void setTextTypeDivider(int position, int count) {
        int leftMargin = ConvertUtil.dpToPixel(getContext(), 18.0f);
        int textMargin = ConvertUtil.dpToPixel(getContext(), 3.5f);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mBinding.countText.getLayoutParams();

        if (position == 0) {
            layoutParams.leftMargin = leftMargin;
            layoutParams.rightMargin = textMargin;
        } else if (position == count - 1) {
            layoutParams.leftMargin = textMargin;
            layoutParams.rightMargin = leftMargin;
        } else {
            layoutParams.leftMargin = textMargin;
            layoutParams.rightMargin = textMargin;
        }
    }

    public void setUnSelectedStyle() {
        if(TextUtils.equals("I", mTabType)) {
            mBinding.titleText.setTextColor(getContext().getResources().getColor(AppResources.color.color3_14));

            // Unselected image tabs reverse the preference: off image first, then on image,
            // matching the initial load in setImage.
            if(!TextUtils.isEmpty(mSelectedOffImageUrl)) {
                ImageLoader.loadImage(mBinding.icon, mSelectedOffImageUrl,
                        getContext().getResources().getDrawable(AppResources.drawable.default_mo));
                mBinding.icon.setVisibility(View.VISIBLE);
            } else if(!TextUtils.isEmpty(mSelectedOnImageUrl)) {
                ImageLoader.loadImage(mBinding.icon, mSelectedOnImageUrl,
                        getContext().getResources().getDrawable(AppResources.drawable.default_mo));
                mBinding.icon.setVisibility(View.VISIBLE);
            } else {
                mBinding.icon.setVisibility(View.INVISIBLE);
            }

            showImageTypeLayout();
            hideKeywordType();
        } else {
            mBinding.countText.setTextColor(getContext().getResources().getColor(AppResources.color.color2_4));
            mBinding.countText.setBackground(getContext().getResources().getDrawable(AppResources.drawable.border_category_module_row_keyword_bg_off));

            showKeywordType();
            hideImageTypeLayout();
        }
    }
}
