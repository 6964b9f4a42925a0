/*
 * A row that shows one image-text contents item as a title and an image and opens its link on tap.
 * setData stores the module and contents tuples, builds the link from the contents link and home
 * tab click code, and fills the title and image. onClickImageTextARow later reads that stored
 * state to send analytics and open a web view. Until setData has run with non-null contents, the
 * link is empty and a tap does nothing.
 */
package com.velbenor.cjmall.module.rowview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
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
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.ImageTextModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;

/**
 * 이미지텍스트 모듈 A 열을 그려주는 ROW 뷰
 */

public class ImageTextModuleARowView extends RelativeLayout {

    private Context mContext;

    @BindView(R.id.title)
    TextView mTitle;

    @BindView(R.id.image)
    ImageView mImage;

    private ImageTextModel.ModuleApiTuple mModuleApiTuple; //모듈 api 튜플
    private ImageTextModel.ContentsApiTuple mContentsApiTuple; //1depth api 튜플

    /**
     * Contents link combined with the home tab click code by CommonUtil.appendRpic; when empty or
     * null, a tap does nothing.
     */
    private String mLinkUrl; //링크 url
    private String mHometabId;
    private String mHometabClickCode;
    /**
     * Click code of the contents item, passed as the last argument of the module event tag on tap.
     */
    private String mClickCode;

    private static final int WIDTH_RATIO = 114;
    private static final int HEIGHT_RATIO = 70;

    public ImageTextModuleARowView(Context context) {
        super(context);
        mContext = context;
        initView();
    }


    private void initView() {
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_image_module_text_a_row, this, true);
        // Binding after inflation fills mTitle and mImage and wires the row click to
        // onClickImageTextARow.
        ButterKnife.bind(this);
    }

    private void setImage(String contImgFileUrl) {
        // An empty or null URL hides the image with GONE; otherwise the image is loaded with
        // default_mo passed as the placeholder drawable.
        if (TextUtils.isEmpty(contImgFileUrl)) {
            mImage.setVisibility(View.GONE);
        } else {
            mImage.setVisibility(View.VISIBLE);
            ImageLoader.loadImage
                    (
                            mImage,
                            contImgFileUrl,
                            ContextCompat.getDrawable(mContext, R.drawable.default_mo)
                    );
        }
    }


    private void setTitle(String contVal) {
        // An empty title is hidden with GONE rather than shown as blank text.
        if (TextUtils.isEmpty(contVal)) {
            mTitle.setVisibility(View.GONE);
        } else {
            mTitle.setVisibility(View.VISIBLE);
            mTitle.setText(contVal);
        }
    }


    @OnClick()
    public void onClickImageTextARow() {

        //링크 URL이 있는 경우에만 이동
        if (!TextUtils.isEmpty(mLinkUrl)) {

            // The home tab id fills the APP_PATH_HOME_TAB format to give the path tag passed to
            // the web view.
            String tag = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);

            //log
            GAModuleModel gaModuleModel = new GAModuleModel();
            // The event tag and ecommerce calls chain on one GAModuleModel and run before
            // navigation, using the tuples and codes stored by setData.
            gaModuleModel.setModuleEventTagData(
                    mModuleApiTuple
                    , mContentsApiTuple
                    , mHometabId
                    , null
            ).setGALinkTpNItemInfo(
                    mModuleApiTuple
                    , mContentsApiTuple
            ).sendModuleEventTag(
                    "키워드|텍스트"
                    , null
                    , "페이지이동"
                    , "click"
                    , mClickCode
            )
                    .sendModuleEcommerce(mHometabId, mLinkUrl);

            //Action
            NavigationUtil.gotoWebViewActivity(mContext, mLinkUrl, tag);
        }
    }


    public void setData(ImageTextModel.ModuleApiTuple moduleApiTuple, ImageTextModel.ContentsApiTuple contentsApiTuple, String hometabId) {

        // Null contents returns before any field changes, so the row keeps its previous data and
        // link.
        if (contentsApiTuple == null) return;

        //set data
        mModuleApiTuple = moduleApiTuple;
        // The module tuple may be stored as null, because only contents is checked; both tuples
        // are passed to the analytics calls on tap.
        mContentsApiTuple = contentsApiTuple;

        //홈탭 클릭 코드를 적용한 Link url
        mLinkUrl = CommonUtil.appendRpic(contentsApiTuple.contLinkUrl, contentsApiTuple.homeTabClickCd);

        mHometabClickCode = contentsApiTuple.homeTabClickCd;
        mHometabId = hometabId;
        mClickCode = contentsApiTuple.clickCd;

        //set view
        setTitle(contentsApiTuple.contVal); //타이틀 셋팅
        // Views are filled last, after every field a tap reads has been set.
        setImage(contentsApiTuple.contImgFileUrl); //이미지 셋팅
    }
}
