/*
 * Shows one home-tab module: a title, a text line, a show-all button and up to three images placed
 * left, right top and right bottom. setData uses the first contents entry of the model: it fills
 * the title and text, stores the show-all link, copies that entry's display sequence onto each
 * detail entry, and hands the details to setImage, which spreads the first three across the slots.
 * Each slot setter saves its click code and link and builds an analytics model. The click handlers
 * read that stored state, send analytics and open the link in a web view, so they do nothing until
 * setData has stored a non-empty link.
 */
package com.velbenor.cjmall.module.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.TextThreeImageModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import java.util.ArrayList;

/**
 * [홈 탭] 텍스트와 3개 이미지(좌측 1개, 우측 상/하 2개) 모듈
 */
public class TextThreeImageModule extends RelativeLayout {
    private static final int LEFT_IMAGE_WIDTH = 480; // 기본 좌측 이미지 width
    private static final int LEFT_IMAGE_HEIGHT = 320; // 기본 좌측 이미지 height
    /**
     * Size passed to loadSquareImage for both right-hand images.
     */
    private static final int RIGHT_IMAGE_SIZE = 160; // 우측 이미지

    /**
     * These fields are filled by ButterKnife.bind in initView and are nulled again by the
     * binding's unbind.
     */
    @BindView(R.id.title) TextView mTitle;
    @BindView(R.id.text) TextView mText;
    @BindView(R.id.show_all_btn) ImageButton mShowAllBtn;
    @BindView(R.id.image_layout) ViewGroup mImageLayout;

    @BindView(R.id.left_image) ImageView mLeftImage;
    @BindView(R.id.right_top_image) ImageView mRightTopImage;
    @BindView(R.id.right_bottom_image) ImageView mRightBottomImage;

    @BindView(R.id.detail_video_ico1) ImageView mDetailVideoIcon1; // 동영상이 있습니다. 아이콘
    @BindView(R.id.detail_video_ico2) ImageView mDetailVideoIcon2; // 동영상이 있습니다. 아이콘
    @BindView(R.id.detail_video_ico3) ImageView mDetailVideoIcon3; // 동영상이 있습니다. 아이콘

    /**
     * Shows the module type code, but only in the debug mode that setData checks.
     */
    @BindView(R.id.live_easter_egg_num) TextView mLiveEasterEggNum;

    private Context mContext;

    /**
     * Click code of the first contents entry, sent with the title-layout click event.
     */
    private String mClickCode;
    private String mHometabClickCode;

    /**
     * Each slot's click code and link are written by the matching set*Contents method and read by
     * the matching click handler; the links already carry the home tab click code added by
     * appendRpic.
     */
    private String mLeftClickCode;
    private String mRightTopClickCode;
    private String mRightBottomClickCode;

    private String mShowAllLinkUrl;
    private String mLeftContentsLinkUrl;
    private String mRightTopContentsLinkUrl;
    private String mRightBottomContentsLinkUrl;

    private String mHometabId;
    private String mModuleCd;

    /**
     * Module tuple from the last setData call. Every slot's analytics model is built from it, so
     * setData must store it before setImage runs.
     */
    private TextThreeImageModel.ModuleApiTuple mModuleApiTuple;
    private GAModuleModel mGaModuleModelLeftContents;
    private GAModuleModel mGaModuleModelRightTopContents;
    private GAModuleModel mGaModuleModelRightBottomContents;
    /**
     * Analytics model for the title-layout click, built at the end of setData.
     */
    private GAModuleModel mGaModuleModelTitle;

    public TextThreeImageModule(Context context) {
        super(context);
        mContext = context;
        // Inflation and binding happen in the constructor, so the bound views exist before any
        // setter runs.
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot set to true, the layout's views become children of this
        // RelativeLayout, which is the view ButterKnife.bind(this) searches.
        inflater.inflate(R.layout.module_text_three_image, this, true);
        ButterKnife.bind(this);
    }

    /**
     * Picks slots by list size. A null or empty list hides the whole image area; one entry fills
     * the left slot; two fill left and right top; three or more fill all three. A list of five
     * therefore uses indices 0, 1 and 2 and ignores the rest.
     */
    private void setImage(ArrayList<TextThreeImageModel.ContentsDetailApiTuple> contentsDetailApiTupleList) {
        if (contentsDetailApiTupleList == null || contentsDetailApiTupleList.size() == 0) {
            mImageLayout.setVisibility(View.GONE);
        } else {
            mImageLayout.setVisibility(View.VISIBLE);
            if (contentsDetailApiTupleList.size() == 1) {
                setLeftContents(contentsDetailApiTupleList.get(0));
            } else if (contentsDetailApiTupleList.size() == 2) {
                setLeftContents(contentsDetailApiTupleList.get(0));
                setRightTopContents(contentsDetailApiTupleList.get(1));
            } else {
                setLeftContents(contentsDetailApiTupleList.get(0));
                setRightTopContents(contentsDetailApiTupleList.get(1));
                setRightBottomContents(contentsDetailApiTupleList.get(2));
            }
        }
    }

    private void setLeftContents(TextThreeImageModel.ContentsDetailApiTuple contentsDetailApiTuple) {
        // A null entry leaves the left slot, its link and its analytics model as they were.
        if (contentsDetailApiTuple == null) {
            return;
        }

        String imgUrl = contentsDetailApiTuple.contImgFileUrl;

        mLeftClickCode = contentsDetailApiTuple.clickCd;
        // The link is stored after appendRpic adds the entry's home tab click code, and the click
        // handler opens it unchanged.
        mLeftContentsLinkUrl = CommonUtil.appendRpic(contentsDetailApiTuple.contLinkUrl, contentsDetailApiTuple.homeTabClickCd);

        // The left slot gets the default_mo drawable as its fallback image, while the right slots
        // load square, center-cropped images with no fallback passed.
        ImageLoader.loadImage(
                mLeftImage,
                imgUrl,
                ContextCompat.getDrawable(mContext, R.drawable.default_mo)
        );

        BaseContApiTupleModel.ContentsLinkTypeCode linkTypeCode = contentsDetailApiTuple.contLinkTpCd;

        // The video icon shows only when the link type code is V in either case, so v also counts;
        // a null type or any other code hides it.
        if (linkTypeCode != null) {
            if ("V".equalsIgnoreCase(linkTypeCode.code)) {
                mDetailVideoIcon1.setVisibility(View.VISIBLE);
            } else {
                mDetailVideoIcon1.setVisibility(View.GONE);
            }
        } else {
            mDetailVideoIcon1.setVisibility(View.GONE);
        }

        //GA
        mGaModuleModelLeftContents = new GAModuleModel()
                .setModuleEventTagData(mModuleApiTuple, contentsDetailApiTuple, mHometabId, null)
                .setGALinkTpNItemInfo(mModuleApiTuple, contentsDetailApiTuple);
    }

    /**
     * Same steps as setLeftContents for the right top slot, without the null check on the entry
     * and with a square, center-cropped load.
     */
    private void setRightTopContents(TextThreeImageModel.ContentsDetailApiTuple contentsDetailApiTuple) {
        String imgUrl = contentsDetailApiTuple.contImgFileUrl;

        mRightTopClickCode = contentsDetailApiTuple.clickCd;
        mRightTopContentsLinkUrl = CommonUtil.appendRpic(contentsDetailApiTuple.contLinkUrl, contentsDetailApiTuple.homeTabClickCd);

        ImageLoader.loadSquareImage(
                mRightTopImage,
                imgUrl,
                RIGHT_IMAGE_SIZE,
                ImageView.ScaleType.CENTER_CROP
        );

        BaseContApiTupleModel.ContentsLinkTypeCode linkTypeCode = contentsDetailApiTuple.contLinkTpCd;

        if (linkTypeCode != null) {
            if ("V".equalsIgnoreCase(linkTypeCode.code)) {
                mDetailVideoIcon2.setVisibility(View.VISIBLE);
            } else {
                mDetailVideoIcon2.setVisibility(View.GONE);
            }
        } else {
            mDetailVideoIcon2.setVisibility(View.GONE);
        }

        //GA
        mGaModuleModelRightTopContents = new GAModuleModel()
                .setModuleEventTagData(mModuleApiTuple, contentsDetailApiTuple, mHometabId, null)
                .setGALinkTpNItemInfo(mModuleApiTuple, contentsDetailApiTuple);
    }

    /**
     * Right bottom counterpart of setRightTopContents, which toggles the third video icon.
     */
    private void setRightBottomContents(TextThreeImageModel.ContentsDetailApiTuple contentsDetailApiTuple) {
        String imgUrl = contentsDetailApiTuple.contImgFileUrl;

        mRightBottomClickCode = contentsDetailApiTuple.clickCd;
        mRightBottomContentsLinkUrl = CommonUtil.appendRpic(contentsDetailApiTuple.contLinkUrl, contentsDetailApiTuple.homeTabClickCd);

        ImageLoader.loadSquareImage(
                mRightBottomImage,
                imgUrl,
                RIGHT_IMAGE_SIZE,
                ImageView.ScaleType.CENTER_CROP
        );

        BaseContApiTupleModel.ContentsLinkTypeCode linkTypeCode = contentsDetailApiTuple.contLinkTpCd;

        if (linkTypeCode != null) {
            if ("V".equalsIgnoreCase(linkTypeCode.code)) {
                mDetailVideoIcon3.setVisibility(View.VISIBLE);
            } else {
                mDetailVideoIcon3.setVisibility(View.GONE);
            }
        } else {
            mDetailVideoIcon3.setVisibility(View.GONE);
        }

        //GA
        mGaModuleModelRightBottomContents = new GAModuleModel()
                .setModuleEventTagData(mModuleApiTuple, contentsDetailApiTuple, mHometabId, null)
                .setGALinkTpNItemInfo(mModuleApiTuple, contentsDetailApiTuple);
    }

    /**
     * Empty or null text hides the line. A non-empty colour code is parsed with black as the
     * fallback, while an empty one keeps the current colour.
     */
    private void setText(String text, String textColorCode) {
        if (TextUtils.isEmpty(text)) {
            mText.setVisibility(View.GONE);
        } else {
            mText.setVisibility(View.VISIBLE);
            mText.setText(text);
            if (!TextUtils.isEmpty(textColorCode)) {
                mText.setTextColor(ConvertUtil.stringToColor(textColorCode, Color.BLACK));
            }
        }
    }

    /**
     * Follows the same rules as setText, applied to the title.
     */
    private void setTitle(String title, String titleColorCode) {
        if (TextUtils.isEmpty(title)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(title);
            if (!TextUtils.isEmpty(titleColorCode)) {
                mTitle.setTextColor(ConvertUtil.stringToColor(titleColorCode, Color.BLACK));
            }
        }
    }

    @OnClick(R.id.left_image)
    public void onClickLeftImage() {
        // With no stored link the click is ignored and no analytics are sent.
        if (!TextUtils.isEmpty(mLeftContentsLinkUrl)) {

            // The app path is the home tab path format filled with the current home tab id, and it
            // is passed to the web view.
            String appPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);

            //GA
            mGaModuleModelLeftContents.sendModuleEventTag("배너", null, "페이지이동", "click", mLeftClickCode)
                    .sendModuleEcommerce(mHometabId, mLeftContentsLinkUrl);

            // Navigation runs after both analytics calls. The model used above was built by
            // setLeftContents in the same call that stored this link.
            NavigationUtil.gotoWebViewActivity(mContext, mLeftContentsLinkUrl,appPath);
        }
    }

    /**
     * Right bottom counterpart of onClickLeftImage, using its own link, click code and analytics
     * model.
     */
    @OnClick(R.id.right_bottom_image)
    public void onClickRightBottomImage() {
        if (!TextUtils.isEmpty(mRightBottomContentsLinkUrl)) {

            String appPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);

            //GA
            mGaModuleModelRightBottomContents.sendModuleEventTag("배너", null, "페이지이동", "click", mRightBottomClickCode)
                    .sendModuleEcommerce(mHometabId, mRightBottomContentsLinkUrl);

            NavigationUtil.gotoWebViewActivity(mContext, mRightBottomContentsLinkUrl,appPath);
        }
    }

    /**
     * Right top counterpart of onClickLeftImage, using its own link, click code and analytics
     * model.
     */
    @OnClick(R.id.right_top_image)
    public void onClickRightTopImage() {
        if (!TextUtils.isEmpty(mRightTopContentsLinkUrl)) {

            String appPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);

            //GA
            mGaModuleModelRightTopContents.sendModuleEventTag("배너", null, "페이지이동", "click", mRightTopClickCode)
                    .sendModuleEcommerce(mHometabId, mRightTopContentsLinkUrl);

            NavigationUtil.gotoWebViewActivity(mContext, mRightTopContentsLinkUrl,appPath);
        }
    }

    /**
     * Bound to the title layout, not to the button. It uses the first entry's click code and the
     * title analytics model, and logs under a different event category than the image banners.
     */
    @OnClick(R.id.title_layout)
    public void onClickShowAllBtn() {
        if (!TextUtils.isEmpty(mShowAllLinkUrl)) {

            String appPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);

            //GA
            mGaModuleModelTitle.sendModuleEventTag("키워드|텍스트", null, "페이지이동", "click", mClickCode)
                    .sendModuleEcommerce(mHometabId, mShowAllLinkUrl);

            NavigationUtil.gotoWebViewActivity(mContext, mShowAllLinkUrl,appPath);
        }
    }

    /**
     * Returns without changes for a null model or an empty contents list, so earlier content stays
     * on screen; only the first contents entry is ever shown.
     */
    public void setData(TextThreeImageModel moduleModel, String hometabId) {
        if (moduleModel == null) {
            return;
        }

        ArrayList<TextThreeImageModel.ContentsApiTuple> contentsApiTupleList = moduleModel.contApiTupleList;
        if (contentsApiTupleList == null || contentsApiTupleList.isEmpty()) {
            return;
        }

        // The module tuple and home tab id are stored before setImage, because each slot's
        // analytics model is built from them.
        mModuleApiTuple = moduleModel.moduleApiTuple;
        mHometabId = hometabId;

        TextThreeImageModel.ContentsApiTuple contentsApiTuple = contentsApiTupleList.get(0);

        if (contentsApiTuple != null) {

            mClickCode = contentsApiTuple.clickCd;
            mHometabClickCode = contentsApiTuple.homeTabClickCd;

            // The module type is shown only in this debug mode and only while the label is empty,
            // so the first value set stays on later calls.
            if (DebugUtil.getUseModuleCd(mContext)) {
                mModuleCd = moduleModel.getModuleType();

                if (CommonUtil.isTextViewEmpty(mLiveEasterEggNum) && !TextUtils.isEmpty(mModuleCd)) {
                    mLiveEasterEggNum.setText(mModuleCd);
                    mLiveEasterEggNum.setVisibility(View.VISIBLE);
                }
            }

            setTitle(contentsApiTuple.contentsText, contentsApiTuple.contentsTextColorCd);
            setText(contentsApiTuple.contVal, contentsApiTuple.contValColorCd);
            // The show-all link uses the entry's own link and its home tab click code.
            setShowAllLinkUrl(contentsApiTuple.contLinkUrl, contentsApiTuple.clickCd, contentsApiTuple.homeTabClickCd);

            ArrayList<TextThreeImageModel.ContentsDetailApiTuple> detailApiTupleList = contentsApiTuple.contentsDetailApiTuple;

            // 해당 contentsTuple의 dpSeq를 detailApiTuple에 적용
            for (int i = 0; detailApiTupleList != null && i < detailApiTupleList.size(); i++) {
                // Each detail entry takes the parent's dpSeq, overwriting its own, before the
                // slots build analytics models from those entries; with a parent dpSeq of 3, every
                // image reports 3.
                detailApiTupleList.get(i).dpSeq = contentsApiTuple.dpSeq;
            }

            // Runs after the dpSeq copy, so the analytics models built in the slot setters see the
            // parent's value.
            setImage(detailApiTupleList);

            //GA Show All버튼에 적용되는 Title
            mGaModuleModelTitle = new GAModuleModel()
                    .setModuleEventTagData(moduleModel.moduleApiTuple, null, mHometabId, null)
                    .setGALinkTpNItemInfo(moduleModel.moduleApiTuple, contentsApiTuple);

        }
    }

    /**
     * An empty link hides the show-all button. Otherwise the button is shown and the link is
     * stored after appendRpic adds the home tab click code.
     */
    public void setShowAllLinkUrl(String linkUrl, String clickCode, String homeTabClickCode) {
        if (TextUtils.isEmpty(linkUrl)) {
            mShowAllBtn.setVisibility(View.GONE);
        } else {
            mShowAllBtn.setVisibility(View.VISIBLE);
            mShowAllLinkUrl = CommonUtil.appendRpic(linkUrl, homeTabClickCode);
        }
    }
}
