/*
 * Displays one product cell of a theme product module: a product image gated by adult
 * authentication, a left tag image, and up to two right-bottom flags. The constructor inflates the
 * layout into this LinearLayout and binds the views. setData then stores the module, contents, tab
 * id and click codes in fields and fills each part in turn. The first-flag step writes
 * mFirstFlagCode, which the second-flag step reads, so that order matters. The image click handler
 * reads the stored fields at click time, so it reports whatever setData last stored.
 */
package com.velbenor.cjmall.module.rowview.swipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velbenor.R;
import com.velbenor.cjmall.adult.AdultAuthentication;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.manager.TagFlagManager;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.CookieUtil;
import com.velbenor.cjmall.module.model.CommonItemTypeCd;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.velbenor.cjmall.module.model.swipe.SwipeThemeProductModel;

import java.util.ArrayList;

public class SwipeThemeProductModuleBRowView extends LinearLayout {

    private static final String TAG = "SwipeThemeProductModuleBRowView";

    @BindView(R.id.product_layout) ViewGroup mProductLayout;
    @BindView(R.id.product_image) ImageView mProductImage;
    @BindView(R.id.tag) ImageView mTagImage;

    @BindView(R.id.flag_layout) ViewGroup mFlagLayout;
    @BindView(R.id.first_flag_layout) ViewGroup mFirstFlagLayout;
    @BindView(R.id.first_flag_title) TextView mFirstFlagTitle;
    @BindView(R.id.first_flag_value) TextView mFirstFlagValue;
    @BindView(R.id.second_flag_layout) ViewGroup mSecondFlagLayout;
    @BindView(R.id.second_flag_title) TextView mSecondFlagTitle;
    @BindView(R.id.second_flag_value) TextView mSecondFlagValue;

    /**
     * Kept for the layout inflater, each TagFlagManager and the authentication certificate call.
     */
    private Context mContext;

    private SwipeThemeProductModel.ModuleApiTuple mModuleApiTuple;
    private SwipeThemeProductModel.ContentsApiTuple mContents;
    /**
     * Reset at the start of every first-flag pass and then passed to the second-flag setup.
     */
    private String mFirstFlagCode;
    private String mHometabClickCode;
    private String mHometabId;
    private String mClickCode;

    public SwipeThemeProductModuleBRowView(Context context) {
        super(context);
        this.mContext = context;

        initView();
    }

    /**
     * 상품 상세 이동 링크 취득
     */
    private String getProductLink(String contsLinkUrl, String hometabClickCode) {
        // Combines the content link with the tab click code through CommonUtil.appendRpic; the
        // result is the link given to the image setup.
        return CommonUtil.appendRpic(contsLinkUrl, hometabClickCode);
    }

    /**
     * 초기화
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);

        // attachToRoot is true, so the inflated children become children of this view and
        // ButterKnife.bind(this) can find them; the generated binder requires every id, so binding
        // before inflation would fail.
        inflater.inflate(R.layout.view_swipe_theme_product_module_b_row, this, true);
        ButterKnife.bind(this);

        this.setGravity(Gravity.CENTER);
    }

    /**
     * 상품 이미지 설정
     */
    private void setProductImage(String harmGrade, String itemImgUrl, final String contsLinkUrl) {

        // Hands the harm grade, user age, adult-certification cookie flag, image and link URLs,
        // tab codes, target views and adult placeholder drawable to the builder;
        // certificate(mContext) receives them all along with the click handler below.
        new AdultAuthentication.Builder()
                .harmGrade(harmGrade)
                .moduleType("DM0008B")
                .userAge(CookieUtil.getUserAge())
                .certYn(CookieUtil.isAdultYn())
                .imageUrl(itemImgUrl)
                .linkUrl(contsLinkUrl)
                .hometabClickCode(mHometabClickCode)
                .appPath(String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId))
                .clickCode(mClickCode)
                .imageView(mProductImage)
                .rowView(mProductLayout)
                .harmGradeImageRes(R.drawable.adult_product)
                .clickListener(() -> {
                    // Runs at click time and reads mContents then; a null itemTypeCd sends an
                    // empty item type code.
                    CommonItemTypeCd itemTypeCd = this.mContents.itemTypeCd;
                    String itemTypeCode = itemTypeCd != null ? itemTypeCd.getCode() : "";
                    String contVal = this.mContents.contVal;
                    String itemName = this.mContents.itemName;
                    String itemChnCd = this.mContents.itemChnCd;
                    // Sends a module event tag built from the stored module, contents and tab id,
                    // then an ecommerce event in which contVal is passed both second and last.
                    new GAModuleModel()
                            .setModuleEventTagData(mModuleApiTuple, mContents, mHometabId, null)
                            .setGALinkTpNItemInfo(itemTypeCode, contVal, itemName)
                            .sendModuleEventTag("\uc0c1\ud488",
                                                null,
                                                "\ud398\uc774\uc9c0\uc774\ub3d9",
                                                "click",
                                                mClickCode)
                            .sendModuleEcommerce(mHometabId, contVal, itemName, itemChnCd, contVal);
                })
                .build()
                .certificate(mContext);
    }

    /**
     * 왼쪽 태그 플래그 설정
     */
    private void setProductLeftTag(ArrayList<TagFlagModel.LeftTagFlagTuple> leftTagFlagList) {
        // A new manager is created for each call, and the list is passed on unchanged, null
        // included.
        TagFlagManager tagFlagManager = new TagFlagManager(mContext);
        tagFlagManager.setProductLeftTag(mTagImage, leftTagFlagList);
    }

    /**
     * 1번째 오른쪽 태그 플래그 설정
     */
    private void setProductRightFirstFlag(ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomFirstTupleList) {
        // Cleared first so that a code from an earlier setData cannot reach the second flag when
        // this list is empty or has no class code.
        mFirstFlagCode = null;

        // A null or empty list hides the first flag and returns before the manager runs, leaving
        // mFirstFlagCode null.
        if (rightBottomFirstTupleList == null
            || rightBottomFirstTupleList.size() == 0) {
            mFirstFlagLayout.setVisibility(View.GONE);
            return;
        }

        // Only the first tuple is read; for example, a first entry with a null tagFlagClsCd keeps
        // the code null and the layout hidden.
        if (rightBottomFirstTupleList.get(0) != null
            && rightBottomFirstTupleList.get(0).tagFlagClsCd != null) {
            mFirstFlagCode = rightBottomFirstTupleList.get(0).tagFlagClsCd.code;
        }

        if (!TextUtils.isEmpty(mFirstFlagCode)) {
            mFirstFlagLayout.setVisibility(View.VISIBLE);
        } else {
            mFirstFlagLayout.setVisibility(View.GONE);
        }

        TagFlagManager tagFlagManager = new TagFlagManager(this.mContext);
        tagFlagManager.setProductRightFirstFlag(mFirstFlagLayout,
                                                mFirstFlagTitle,
                                                mFirstFlagValue,
                                                rightBottomFirstTupleList);
    }

    /**
     * 2번째 오른쪽 태그 플래그 설정
     */
    private void setProductRightSecondFlag(
            ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomSecondTupleList) {
        TagFlagManager tagFlagManager = new TagFlagManager(mContext);
        // mFirstFlagCode, as set by the first-flag step, is passed as the last argument.
        tagFlagManager.setProductRightSecondFlag(mSecondFlagLayout,
                                                 mSecondFlagTitle,
                                                 mSecondFlagValue,
                                                 rightBottomSecondTupleList,
                                                 mFirstFlagCode);
    }

    public void setData(SwipeThemeProductModel.ModuleApiTuple moduleApiTuple,
            SwipeThemeProductModel.ContentsApiTuple contents,
            String hometabId) {
        // Null contents returns without touching any stored field, so the row keeps its previous
        // data and click handling.
        if (null == contents) {
            return;
        }

        this.mModuleApiTuple = moduleApiTuple;
        this.mContents = contents;
        this.mHometabClickCode = contents.homeTabClickCd;
        this.mHometabId = hometabId;
        this.mClickCode = contents.clickCd;

        // The link is derived before the image setup because the image setup takes it as its link
        // URL.
        String link = getProductLink(contents.contLinkUrl, mHometabClickCode);
        setProductImage(contents.harmGrade, contents.itemImgUrl, link);
        setProductLeftTag(contents.leftTopStatTupleList);
        // Must run before the second flag, which reads the mFirstFlagCode written here.
        setProductRightFirstFlag(contents.rightBottomStatFirstTupleList);
        setProductRightSecondFlag(contents.rightBottomStateSecondTupleList);
    }
}
