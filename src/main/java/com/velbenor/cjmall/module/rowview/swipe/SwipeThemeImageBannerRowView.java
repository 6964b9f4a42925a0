/*
 * A theme image banner tile. The constructor inflates the layout and binds views with ButterKnife.
 * setData fills the image, left tag, two right flags, copy, sub copy, link and video icon from a
 * contents tuple, then builds a GA model. The first-flag step stores mFirstFlagCode, which the
 * second-flag step passes to TagFlagManager, so the first flag must be set before the second.
 * onClick, bound to the row image, sends GA events and opens the link in a web view only when the
 * link is non-empty. It reads mGaModuleModel, so it depends on setData having run.
 */
package com.velbenor.cjmall.module.rowview.swipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.manager.TagFlagManager;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.velbenor.cjmall.module.model.swipe.SwipeThemeImageBannerModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import java.util.ArrayList;

/**
 * Theme Image Banner
 */
public class SwipeThemeImageBannerRowView extends LinearLayout {

    private static final String TAG = SwipeThemeImageBannerRowView.class.getSimpleName();

    /**
     * These hold the tuples from the most recent setData call.
     */
    private SwipeThemeImageBannerModel.ContentsApiTuple mContents;
    private SwipeThemeImageBannerModel.ModuleApiTuple mModuleTuple;

    /**
     * The generated ViewBinder in this package assigns these fields directly, so they must not be
     * private.
     */
    @BindView(R.id.row_image) ImageView mRowImage;              // Row Image
    @BindView(R.id.tag) ImageView mTagImage;                    // 좌측 상단 Tag
    @BindView(R.id.flag_layout) ViewGroup mFlagLayout;          // 우측 Flag 영역
    @BindView(R.id.first_flag_layout) ViewGroup mFirstFlagLayout;
    @BindView(R.id.first_flag_title) TextView mFirstFlagTitle;  // 우측 첫번째 Flag Title
    @BindView(R.id.first_flag_value) TextView mFirstFlagValue;  // 우측 첫번째 Flag Value
    @BindView(R.id.second_flag_layout) ViewGroup mSecondFlagLayout;
    @BindView(R.id.second_flag_title) TextView mSecondFlagTitle;// 우측 두번째 Flag Title
    @BindView(R.id.second_flag_value) TextView mSecondFlagValue;// 우측 두번째 Flag Value
    @BindView(R.id.copy) TextView mCopy;                        // copy
    @BindView(R.id.sub_copy) TextView mSubCopy;                 // Sub copy
    @BindView(R.id.detail_video_ico) ImageView mDetailVideoIcon;// Video Icon

    /**
     * The constructor's context, used for the inflater, TagFlagManager and navigation.
     */
    private Context mContext;

    // Product Flag Data
    private String mFirstFlagCode;      // 첫번째 Flag 코드값 저장용
    /**
     * The link with the RPIC parameter appended. When it is empty, a click does nothing.
     */
    private String mLinkUrl;
    private String mHometabClickCode;
    private String mHometabId;
    private String mClickCode;
    private GAModuleModel mGaModuleModel;

    public SwipeThemeImageBannerRowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_swipe_theme_image_banner_row, this, true);

        // Binding must follow inflation, because the binder looks up ids among this view's
        // children.
        ButterKnife.bind(this);

        setGravity(Gravity.CENTER);
    }

    private void setCopy(String copy) {
        if (TextUtils.isEmpty(copy)) {
            mCopy.setVisibility(GONE);
            return;
        }

        // VISIBLE is set explicitly because an earlier call may have hidden the view.
        mCopy.setVisibility(VISIBLE);
        mCopy.setText(copy);
    }

    private void setImage(String imageUrl) {
        ImageLoader.loadHalfImage(mRowImage, imageUrl);
    }

    /**
     * Link URL RPIC 연결
     *
     * @param linkUrl Link Url
     */
    private void setLink(String linkUrl, String clickCode) {
        // setData passes the home-tab click code, not the item click code.
        mLinkUrl = CommonUtil.appendRpic(linkUrl, clickCode);
    }

    /**
     * 상품 우측 첫번째 Flag
     *
     * @param rightUpTagFlagTupleList 우측 첫번째 Flag 리스트
     */
    private void setProductFirstFlag(ArrayList<TagFlagModel.RightTagFlagTuple> rightUpTagFlagTupleList) {
        // Reset first, so a tuple without flags does not pass the previous tuple's code to the
        // second flag.
        mFirstFlagCode = null;

        if (rightUpTagFlagTupleList == null || rightUpTagFlagTupleList.size() == 0) {
            mFirstFlagLayout.setVisibility(GONE);
            return;
        }

        // Only the first entry's class code is read. If that entry's tagFlagClsCd is null, the
        // code stays null and the layout is hidden.
        if (rightUpTagFlagTupleList.get(0) != null && rightUpTagFlagTupleList.get(0).tagFlagClsCd != null) {
            mFirstFlagCode = rightUpTagFlagTupleList.get(0).tagFlagClsCd.code;
        }

        if (TextUtils.isEmpty(mFirstFlagCode)) {
            mFirstFlagLayout.setVisibility(GONE);
        } else {
            mFirstFlagLayout.setVisibility(VISIBLE);
        }

        // TagFlagManager is still called after visibility is decided, and it receives the whole
        // list.
        TagFlagManager tagFlagManager = new TagFlagManager(mContext);
        tagFlagManager.setProductRightFirstFlag(mFirstFlagLayout, mFirstFlagTitle, mFirstFlagValue, rightUpTagFlagTupleList);
    }

    /**
     * 상품 우측 두번째 Flag
     *
     * @param rightBottomFirstTagFlagList 우측 두번째 Flag 리스트
     */
    private void setProductSecondFlag(ArrayList<TagFlagModel.RightTagFlagTuple> rightBottomFirstTagFlagList) {
        TagFlagManager tagFlagManager = new TagFlagManager(mContext);
        // mFirstFlagCode is passed along, so this must run after setProductFirstFlag.
        tagFlagManager.setProductRightSecondFlag(mSecondFlagLayout, mSecondFlagTitle, mSecondFlagValue, rightBottomFirstTagFlagList, mFirstFlagCode);
    }

    /**
     * 상품 Tag
     *
     * @param productTagList 좌측 태그 리스트
     */
    private void setProductTag(ArrayList<TagFlagModel.LeftTagFlagTuple> productTagList) {
        TagFlagManager tagFlagManager = new TagFlagManager(mContext);
        tagFlagManager.setProductLeftTag(mTagImage, productTagList);
    }

    private void setSubCopy(String copy) {
        if (TextUtils.isEmpty(copy)) {
            mSubCopy.setVisibility(GONE);
            return;
        }

        mSubCopy.setVisibility(VISIBLE);
        mSubCopy.setText(copy);
    }

    /**
     * 동영상 아이콘
     */
    private void setVodIcon(SwipeThemeImageBannerModel.ContentsApiTuple contentsTuple) {
        // Only a link type code of "V", in any case, shows the video icon; a null type or any
        // other code hides it.
        if (contentsTuple.contLinkTpCd != null) {
            if ("V".equalsIgnoreCase(contentsTuple.contLinkTpCd.code)) {
                mDetailVideoIcon.setVisibility(VISIBLE);
            } else {
                mDetailVideoIcon.setVisibility(GONE);
            }
        } else {
            mDetailVideoIcon.setVisibility(GONE);
        }
    }

    @OnClick
    public void onClick() {
        // With an empty link, no GA event is sent and no navigation happens.
        if (!TextUtils.isEmpty(mLinkUrl)) {
            String appPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);

            // The link type defaults to "P" when empty, and is set on the model before the events
            // are sent.
            if (TextUtils.isEmpty(mGaModuleModel.getMLinkType())) mGaModuleModel.setMLinkType("P");
            mGaModuleModel.sendModuleEventTag("\ubc30\ub108", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mClickCode)
                    .sendModuleEcommerce(mHometabId, mLinkUrl);
            // Navigation happens after the tracking calls.
            NavigationUtil.gotoWebViewActivity(mContext, mLinkUrl, appPath);
        }
    }

    public void setData(SwipeThemeImageBannerModel.ContentsApiTuple contents, SwipeThemeImageBannerModel.ModuleApiTuple moduleTuple, String hometabId) {
        // Null contents are ignored, and the fields from an earlier call are kept.
        if (contents == null) return;
        mModuleTuple = moduleTuple;
        mContents = contents;

        mHometabClickCode = mContents.homeTabClickCd;
        mHometabId = hometabId;
        mClickCode = mContents.clickCd;

        setImage(contents.contImgFileUrl);
        setProductTag(contents.leftTopStatTupleList);
        // The first flag is set before the second so mFirstFlagCode is current when
        // setProductSecondFlag reads it.
        setProductFirstFlag(contents.rightBottomStatFirstTupleList);
        setProductSecondFlag(contents.rightBottomStateSecondTupleList);
        setCopy(contents.contMainCopy);
        setSubCopy(contents.contSubCopy);
        // The link uses homeTabClickCd, not clickCd.
        setLink(contents.contLinkUrl, contents.homeTabClickCd);
        setVodIcon(contents);

        // The GA model is built last, and onClick relies on it being present.
        mGaModuleModel = new GAModuleModel()
                .setModuleEventTagData(mModuleTuple, mContents, mHometabId, null)
                .setGALinkTpNItemInfo(mModuleTuple, mContents);
    }
}
