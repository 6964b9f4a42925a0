/*
 * A LinearLayout row that draws one tab header in a horizontally scrolling tab strip, either as an
 * image tab (icon plus title inside leftLayout) or as a keyword tab (countText alone). The caller
 * fills the tuples and ids through setTabData or the setters, then calls setImageType or
 * setKeywordType with the tab's index and the tab count. Those calls record the tab type and click
 * codes, bind the text and image, and set the edge margins. setSelectedStyle and
 * setUnSelectedStyle later restyle the row from the stored type. A tap is forwarded to the
 * grandparent ModuleScrollTabView and then reported as an analytics event carrying the click code
 * of the part that was tapped.
 */
package com.velbenor.cjmall.module.rowview.swipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.module.ScrollTabData;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.rowview.ModuleScrollTabView;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import app.databinding.SwipeSortingHeaderRowBinding;

/**
 * 슬라이딩 정렬 모듈 헤더 RowView
 * 공통컴풀넌트
 */
public class SwipeSortingModuleHeaderRowView extends LinearLayout {

    private static final String TAG = SwipeSortingModuleHeaderRowView.class.getSimpleName();

    private SwipeSortingHeaderRowBinding mBinding;
    /**
     * -1 means the position is not set yet, and both click handlers ignore taps until setPosition
     * supplies a value of 0 or more.
     */
    private int mPosition = -1;
    /**
     * Must be greater than zero for a tap to be forwarded. It is filled by setGroupId or
     * setTabData.
     */
    private int mGroupId;
    private String mHometabClickCode;

    //GA
    private String mTabType;        // 텍스트 or 이미지 헤더 타입 (I:image, T:text)
    private String mImgClickCd;     // 이미지 클릭코드 (이미지 타입)
    private String mTextClickCd;    // 텍스트 클릭코드 (키워드 타입, 이미지 타입의 텍스트 부분)

    /**
     * These two URLs are overwritten only when the incoming value is non-empty, so a rebind with
     * empty URLs keeps the previous tab's images.
     */
    private String mSelectedOnImageUrl;     // 선택 시 이미지
    private String mSelectedOffImageUrl;    // 비선택 시 이미지

    /**
     * Both tuples and mHometabId feed every analytics event. mContentsTuple must be set before a
     * tap, because the event name reads its contVal.
     */
    private BaseModuleApiTupleModel mModuleTuple;
    private BaseContApiTupleModel mContentsTuple;
    private String mHometabId;

    //카피뷰 여부
    private boolean isCopyView = false;

    public SwipeSortingModuleHeaderRowView(Context context) {
        super(context);
        initView();
    }

    /**
     * 카테고리 텍스트 가져오기
     * @return
     */
    private String getCategoryText() {
        // The case-insensitive check treats "i" as image too, whereas the style methods require
        // exactly "I".
        if("I".equalsIgnoreCase(mTabType)) {
            return mBinding.titleText.getText().toString();
        } else {
            return mBinding.countText.getText().toString();
        }
    }

    /**
     * 이미지 타입 보이기
     */
    private void showImageTypeLayout() {
        mBinding.leftLayout.setVisibility(VISIBLE);
    }

    /**
     * 키워드 타입 보이기
     */
    private void showKeywordType() {
        mBinding.countText.setVisibility(VISIBLE);
    }

    /**
     * 이미지 타입 숨기기
     */
    private void hideImageTypeLayout() {
        mBinding.leftLayout.setVisibility(GONE);
    }

    /**
     * 키워드 타입 숨기기
     */
    private void hideKeywordType() {
        mBinding.countText.setVisibility(GONE);
    }

    /**
     * data 초기화
     */
    private void initData() {
        // Clears the type and click codes so a rebind cannot report the previous tab's codes. The
        // image URLs are deliberately left alone here.
        mTabType = "";
        mImgClickCd = "";
        mTextClickCd = "";
    }

    /**
     * view initialize
     */
    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Passing this with attach=true adds the inflated layout as this view's child, so no
        // separate addView is needed.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_swipe_sorting_module_header_row, this, true);
    }

    /**
     * 이미지 클릭 GA Send
     */
    private void sendGATabImage() {
        // The event name is a fixed prefix and the contents value joined by "|". The image click
        // code distinguishes this event from the text one.
        String gaTabName = String.format("%s|%s", "\ud0ed", mContentsTuple.contVal);
        new GAModuleModel()
                .setModuleEventTagData(mModuleTuple, mContentsTuple, mHometabId, null)
                .sendModuleEventTag(gaTabName, null, "\ud074\ub9ad", "click", mImgClickCd);
    }

    /**
     * 텍스트 클릭 GA Send
     */
    private void sendGATabText() {
        String gaTabName = String.format("%s|%s", "\ud0ed", mContentsTuple.contVal);
        new GAModuleModel()
                .setModuleEventTagData(mModuleTuple, mContentsTuple, mHometabId, null)
                .sendModuleEventTag(gaTabName, null, "\ud074\ub9ad", "click", mTextClickCd);


    }

    /**
     * 이미지 세팅
     * @param data
     */
    private void setImage(ScrollTabData data) {
        // Empty values leave the stored URL untouched instead of clearing it.
        if(!CommonUtil.isStringEmpty(data.contOnImgFileUrl)) {
            mSelectedOnImageUrl = data.contOnImgFileUrl;
        }

        if(!CommonUtil.isStringEmpty(data.contOffImgFileUrl)) {
            mSelectedOffImageUrl = data.contOffImgFileUrl;
        }

        // The unselected (off) image is shown first and the on image is the fallback. INVISIBLE
        // rather than GONE keeps the icon's space, so tab widths stay equal.
        if (!CommonUtil.isStringEmpty(mSelectedOffImageUrl)) {
            ImageLoader.loadImage(mBinding.icon, mSelectedOffImageUrl, getContext().getResources().getDrawable(R.drawable.default_mo));
            mBinding.icon.setVisibility(VISIBLE);
        } else if (!CommonUtil.isStringEmpty(mSelectedOnImageUrl)) {
            ImageLoader.loadImage(mBinding.icon, mSelectedOnImageUrl, getContext().getResources().getDrawable(R.drawable.default_mo));
            mBinding.icon.setVisibility(VISIBLE);
        } else {
            mBinding.icon.setVisibility(INVISIBLE);
        }
    }

    public int getGroupId() {
        return mGroupId;
    }

    public int getPosition() {
        return mPosition;
    }

    /**
     * 이미지 클릭
     */
    public void onClickImage() {
        // Taps are handled only when this row sits exactly two levels below a ModuleScrollTabView.
        if (!(getParent().getParent() instanceof ModuleScrollTabView)) {
            return;
        }

        // Both guards must pass, so a row whose position or group was never assigned swallows the
        // tap and sends no event.
        if (mPosition >= 0 && mGroupId > 0) {
            ((ModuleScrollTabView) getParent().getParent()).onTabClick(mPosition, mGroupId, isCopyView);

            //GA EVENT
            sendGATabImage();
        }
    }

    /**
     * 텍스트 클릭
     */
    public void onClickText() {
        if (!(getParent().getParent() instanceof ModuleScrollTabView)) {
            return;
        }

        if (mPosition >= 0 && mGroupId > 0) {
            ((ModuleScrollTabView) getParent().getParent()).onTabClick(mPosition, mGroupId, isCopyView);

            //GA EVENT
            sendGATabText();
        }
    }

    public void setCopyView(boolean isCopyView) {
        this.isCopyView = isCopyView;
    }

    public void setGroupId(int groupId) {
        mGroupId = groupId;
    }

    public void setHometabClickCode(String hometabClickCode) {
        mHometabClickCode = hometabClickCode;
    }

    public void setHometabId(String hometabId) {
        mHometabId = hometabId;
    }

    /**
     * Image + Text Divider 설정
     * @param position
     * @param count
     */
    public void setImageTextTypeDivider(int position, int count) {
        // The icon gets 15dp on both sides, and leftLayout gets a 3dp outer margin only on the
        // strip's edges. For example, with count 1 and position 0 the first branch wins, so only
        // the left edge gets the 3dp.
        int MARGIN_MID = ConvertUtil.dpToPixel(getContext(), 3);
        int MARGIN_LEFT = ConvertUtil.dpToPixel(getContext(), 15);

        //Image
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.icon.getLayoutParams();
        params.leftMargin = MARGIN_LEFT;
        params.rightMargin = MARGIN_LEFT;

        //LeftLayout
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) mBinding.leftLayout.getLayoutParams();
        if(position == 0){
            params2.leftMargin = MARGIN_MID;
            params2.rightMargin = 0;
        } else if(position == count - 1){
            params2.leftMargin = 0;
            params2.rightMargin = MARGIN_MID;
        } else {
            params2.leftMargin = 0;
            params2.rightMargin = 0;
        }
    }

    /**
     * set image tab
     *
     * @param data
     */
    public void setImageType(ScrollTabData data, int position, int count) {
        // Any exception during image setup falls through to keyword rendering, and the row ends
        // with type "T". An exception inside setKeywordType itself is not caught here.
        try{
            initData();

            mTabType = "I";
            mImgClickCd = data.tbimgClickCd;
            mTextClickCd = data.tbtexClickCd;

            // The icon and the title both select the tab, but each reports its own click code.
            mBinding.icon.setOnClickListener(v -> onClickImage());

            //좌측 텍스트
            mBinding.titleText.setOnClickListener(v -> onClickText());
            mBinding.titleText.setText(data.contVal);

            //타입에 따라 보여지는 레이아웃 제어
            showImageTypeLayout();
            hideKeywordType();

            setImage(data);
            // Image tabs use the image+text spacing, not setImageTypeDivider.
            setImageTextTypeDivider(position, count);
        }catch (Exception e){
            OShoppingLog.e(TAG, "setImageType() Exception", e);
            hideImageTypeLayout();
            setKeywordType(data, position, count);
            mTabType = "T";
        }
    }

    /**
     * Image Type Divider 설정
     *
     * @param position 탭 위치
     * @param count 탭 전체 갯수
     */
    public void setImageTypeDivider(int position, int count) {
        // Outer edges get 18dp and inner sides get 8dp, so two neighbouring middle tabs sit 16dp
        // apart. The icon's own margins are zeroed.
        int MARGIN_MID = ConvertUtil.dpToPixel(getContext(), 8);
        int MARGIN_LEFT = ConvertUtil.dpToPixel(getContext(), 18);

        //Image
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.icon.getLayoutParams();
        params.leftMargin = 0;
        params.rightMargin = 0;

        //LeftLayout
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) mBinding.leftLayout.getLayoutParams();
        if(position == 0){
            params2.leftMargin = MARGIN_LEFT;
            params2.rightMargin = MARGIN_MID;
        } else if(position == count - 1){
            params2.leftMargin = MARGIN_MID;
            params2.rightMargin = MARGIN_LEFT;
        } else {
            params2.leftMargin = MARGIN_MID;
            params2.rightMargin = MARGIN_MID;
        }
    }

    /**
     * keyword tab
     *
     * @param data
     */
    public void setKeywordType(ScrollTabData data, int position, int count) {
        // Also resets the click codes, so when contVal is empty mTextClickCd stays empty and the
        // keyword view's visibility is left as it was. The type is still set to "T" and the
        // margins are still applied.
        initData();

        //키워드 타입 설정
        mTabType = "T";
        if (!TextUtils.isEmpty(data.contVal)) {
            showKeywordType();
            hideImageTypeLayout();
            mBinding.countText.setOnClickListener(v -> onClickText());
            mBinding.countText.setText(data.contVal);
            mTextClickCd = data.tbtexClickCd;
        }

        setTextTypeDivider(position, count);
    }

    public void setModuleTuple(BaseModuleApiTupleModel mModuleTuple) {
        this.mModuleTuple = mModuleTuple;
    }

    public void setPosition(int position) {
        mPosition = position;
    }

    /**
     * set Selected UI
     */
    public void setSelectedStyle() {
        //공통 로직
        if(TextUtils.equals("I", mTabType)) {
            //이미지 타입
            mBinding.titleText.setTextColor(getContext().getResources().getColor(R.color.color1_1));

            //이미지가 변경 가능한 경우 온상태 이미지로 보여준다.
            if (!TextUtils.isEmpty(mSelectedOnImageUrl)) {
                // The selected state prefers the on image and falls back to the off image, which
                // is the reverse of the unselected order.
                ImageLoader.loadImage(mBinding.icon, mSelectedOnImageUrl, getContext().getResources().getDrawable(R.drawable.default_mo));
                mBinding.icon.setVisibility(VISIBLE);
            } else if(!TextUtils.isEmpty(mSelectedOffImageUrl)) { //없는 경우 디폴트 이미지로 보여준다.
                ImageLoader.loadImage(mBinding.icon, mSelectedOffImageUrl, getContext().getResources().getDrawable(R.drawable.default_mo));
                mBinding.icon.setVisibility(VISIBLE);
            } else {
                mBinding.icon.setVisibility(INVISIBLE);
            }

            //타입에 따라 보여지는 레이아웃 제어
            showImageTypeLayout();
            hideKeywordType();
        } else {
            //키워드 타입
            mBinding.countText.setTextColor(getContext().getResources().getColor(R.color.color2_1));
            // Reached for every mTabType other than exactly "I", including null before any setter
            // ran and the empty value left by initData.
            mBinding.countText.setBackground(getContext().getResources().getDrawable(R.drawable.border_category_module_row_keyword_bg_on));

            //타입에 따라 보여지는 레이아웃 제어
            showKeywordType();
            hideImageTypeLayout();
        }
    }

    /**
     * Null data is ignored and the previous state is kept. Position is not part of the data, so
     * setPosition is still needed for taps to work.
     */
    public void setTabData(ScrollTabData data) {
        if (data == null) {
            return;
        }

        mModuleTuple = data.moduleTuple;
        mContentsTuple = data.contentsTuple;
        mHometabClickCode = data.homeTabClickCd;
        mGroupId = data.groupId;
    }

    /**
     * Text Type Divider 설정
     *
     * @param position 탭 위치
     * @param count 탭 전체 갯수
     */
    public void setTextTypeDivider(int position, int count) {
        // The first tab gets 18dp left and 3.5dp right, the last gets 3.5dp left and 18dp right,
        // and every other tab gets 3.5dp on each side. With count 1, position 0 takes the first
        // branch.
        int MARGIN_MID = ConvertUtil.dpToPixel(getContext(), 3.5f);
        int MARGIN_LEFT = ConvertUtil.dpToPixel(getContext(), 18);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.countText.getLayoutParams();
        if(position == 0){
            params.leftMargin = MARGIN_LEFT;
            params.rightMargin = MARGIN_MID;
        } else if(position == count - 1){
            params.leftMargin = MARGIN_MID;
            params.rightMargin = MARGIN_LEFT;
        } else {
            params.leftMargin = MARGIN_MID;
            params.rightMargin = MARGIN_MID;
        }
    }

    /**
     * Mirrors setSelectedStyle with the unselected colour and background, and shows the off image
     * first.
     */
    public void setUnSelectedStyle() {
        //공통 로직
        if(TextUtils.equals("I", mTabType)) {
            //이미지 타입
            mBinding.titleText.setTextColor(getContext().getResources().getColor(R.color.color3_14));

            //이미지가 변경 가능한 경우 오프상태 이미지로 보여준다.
            if (!TextUtils.isEmpty(mSelectedOffImageUrl)) {
                ImageLoader.loadImage(mBinding.icon, mSelectedOffImageUrl, getContext().getResources().getDrawable(R.drawable.default_mo));
                mBinding.icon.setVisibility(VISIBLE);
            } else if(!TextUtils.isEmpty(mSelectedOnImageUrl)) { //없는 경우 디폴트 이미지로 보여준다.
                ImageLoader.loadImage(mBinding.icon, mSelectedOnImageUrl, getContext().getResources().getDrawable(R.drawable.default_mo));
                mBinding.icon.setVisibility(VISIBLE);
            } else {
                mBinding.icon.setVisibility(INVISIBLE);
            }

            //타입에 따라 보여지는 레이아웃 제어
            showImageTypeLayout();
            hideKeywordType();
        } else {
            //키워드 타입
            mBinding.countText.setTextColor(getContext().getResources().getColor(R.color.color2_4));
            mBinding.countText.setBackground(getContext().getResources().getDrawable(R.drawable.border_category_module_row_keyword_bg_off));

            //타입에 따라 보여지는 레이아웃 제어
            showKeywordType();
            hideImageTypeLayout();
        }
    }
}
