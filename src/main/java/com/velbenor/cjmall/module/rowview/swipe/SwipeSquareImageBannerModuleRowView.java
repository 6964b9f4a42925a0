/*
 * A RelativeLayout row that shows one square banner in a horizontal swipe list. The constructor
 * inflates the layout and sets the root height from its declared width times heightRatio. setData
 * stores the tuples, builds the link URL with the home-tab click code appended, then loads the
 * image, toggles backImage and sets the title and subtitle. When the image is loaded, its view's
 * height is recomputed from the drawable's aspect ratio. A tap with a link sends an analytics
 * event and an ecommerce hit, then opens the link in a web view.
 */
package com.velbenor.cjmall.module.rowview.swipe;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.swipe.SwipeSquareImageBannerModel.ContentsApiTuple;
import com.velbenor.cjmall.module.model.swipe.SwipeSquareImageBannerModel.ModuleApiTuple;
import com.velbenor.cjmall.module.model.swipe.SwipeSquareImageBannerModel.TextSortCd;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.SwipeSquareImageBannerRowBinding;

/**
 * 가로 스와이프 배너(정방형) RowView
 * 신규컴포넌트
 */
public class SwipeSquareImageBannerModuleRowView extends RelativeLayout {

    private static final int WIDTH_RATIO = 180;
    private static final int HEIGHT_RATIO = 180;

    /**
     * setTitle compares only against SORT_LEFT, so any other code, or a null sort code, centres
     * the text.
     */
    private static final String SORT_LEFT = "L";
    private static final String SORT_CENTER = "C";

    // constructor parameter
    private Context mContext;

    // view data binding
    private SwipeSquareImageBannerRowBinding mBinding;

    // values of contentTuple
    private ContentsApiTuple mContentsApiTuple;

    // values of moduleTuple
    private ModuleApiTuple mModuleApiTuple;

    /**
     * All four are filled by setData. While mLinkUrl is empty, taps do nothing.
     */
    private String mHometabClickCode;
    private String mClickCode;
    private String mLinkUrl;
    private String mHometabId;


    public SwipeSquareImageBannerModuleRowView(@NonNull Context context, float heightRatio) {
        super(context);
        mContext = context;
        initView(heightRatio);
    }


    /**
     * 컴포넌트 초기화
     *
     * @param heightRatio
     */
    private void initView(float heightRatio) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.view_swipe_square_image_banner_row, this, true);
        // Registers this instance with the binding so the layout's expressions can refer to this
        // row.
        mBinding.setRowView(this);

        LinearLayout.LayoutParams rootLayoutParam = (LinearLayout.LayoutParams) mBinding.rootLayout.getLayoutParams();
        // This reads the width declared in the layout's params, not a measured width. A 300px
        // width with ratio 1.0 gives a 300px height.
        rootLayoutParam.height = (int) (rootLayoutParam.width * heightRatio);

        mBinding.rootLayout.setLayoutParams(rootLayoutParam);
    }


    /**
     * VOD 재생 아이콘 노출
     *
     * @param contentsApiTuple
     */
    private void setVodIcon(final ContentsApiTuple contentsApiTuple) {
        // VOD 재생 아이콘 활성화
        if (contentsApiTuple.contLinkTpCd != null) {
            // backImage is shown only for the link-type code "V", in any case. Every other code,
            // or a missing code object, hides it.
            if ("V".equalsIgnoreCase(contentsApiTuple.contLinkTpCd.code)) {
                mBinding.backImage.setVisibility(View.VISIBLE);
            } else {
                mBinding.backImage.setVisibility(View.GONE);
            }
        } else {
            mBinding.backImage.setVisibility(View.GONE);
        }
    }


    /**
     * 이미지 클릭 이벤트
     */
    public void onClickImage() {
        // With no link there is no navigation and no analytics event either.
        if (TextUtils.isEmpty(mLinkUrl)) {
            return;
        }

        //Hometab ID 추가
        String appPathHomeTab = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);

        //GA
        String contLinkTpCd = null;
        String gaItemName = null;

        if(mContentsApiTuple.contLinkTpCd != null) {
            // The link-type code is passed on as null when the tuple has none.
            contLinkTpCd = mContentsApiTuple.contLinkTpCd.code;
        }

        //링크 매트릭스명 순으로 들어가고 없을경우 컨텐츠 값(contVal) 들어감
        if (!TextUtils.isEmpty(mContentsApiTuple.contLinkMatrNm)) {
            // The link's name is preferred, and the contents value is used only when that name is
            // empty.
            gaItemName = mContentsApiTuple.contLinkMatrNm;
        } else {
            gaItemName = mContentsApiTuple.contVal;
        }

        String moduleName = "\ubc30\ub108";

        //일반적인 스와이프 베너 클릭 이벤트
        new GAModuleModel()
                .setModuleEventTagData(mModuleApiTuple, mContentsApiTuple, mHometabId, null)
                .setGALinkTpNItemInfo(contLinkTpCd, mContentsApiTuple.contLinkVal, gaItemName)
                .sendModuleEventTag(moduleName, null, 
                        "\ud398\uc774\uc9c0\uc774\ub3d9", "click", mClickCode )
                .sendModuleEcommerce(mHometabId, mContentsApiTuple.contLinkVal, gaItemName, null, null);
        // Navigation runs after both analytics hits have been sent, using the home-tab path built
        // above.
        NavigationUtil.gotoWebViewActivity(mContext, mLinkUrl, appPathHomeTab);
    }

    /**
     * 배너 데이터 설정
     *
     * @param moduleApiTuple
     * @param contentsApiTuple
     * @param hometabId
     */
    public void setData(ModuleApiTuple moduleApiTuple, ContentsApiTuple contentsApiTuple, String hometabId) {
        // A null contents tuple leaves every field and view unchanged. The module tuple may be
        // null and is stored as given.
        if(contentsApiTuple == null) {
            return;
        }

        //데이터 바인딩을 위한 데이터 설정
        mContentsApiTuple = contentsApiTuple;
        mModuleApiTuple = moduleApiTuple;

        mHometabClickCode = contentsApiTuple.homeTabClickCd;
        mHometabId = hometabId;
        mClickCode = contentsApiTuple.clickCd;
        // The click code is appended to the content link via appendRpic, and that result is what
        // the tap opens.
        mLinkUrl = CommonUtil.appendRpic(contentsApiTuple.contLinkUrl, mHometabClickCode);

        //이미지 설정
        setImage(contentsApiTuple.contImgFileUrl);

        //VOD 아이콘
        setVodIcon(contentsApiTuple);

        //제목 및 소제목 설정
        setTitle(contentsApiTuple.contTextCont1, contentsApiTuple.contTextCont2, contentsApiTuple.textSortCd);
    }


    /**
     * 배너 이미지 설정
     *
     * @param imageUrl
     */
    public void setImage(String imageUrl) {
        //이미지 레이아웃 넓이로 이미지 사이즈 설정
        ImageLoader.newLoadDrawableToSimpleTarget(mBinding.playImage, new ImageLoader.OnResourceListener() {
            @Override
            public void onResourceReady(Drawable resource) {
                // Posting defers the work until the view has been laid out, so getWidth returns
                // the measured width. For example, a 600x300 drawable gives a ratio of 0.5, and a
                // 360px-wide view gets a height of 180.
                mBinding.playImage.post(
                        () -> {
                            int resourceWidth = resource.getIntrinsicWidth();
                            int resourceHeight = resource.getIntrinsicHeight();
                            float ratio = (float) resourceHeight / (float) resourceWidth;

                            //imageView의 Layout Param를 가져온다.
                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mBinding.playImage.getLayoutParams();

                            //비율에 따라 높이 설정
                            params.height = Math.round(mBinding.playImage.getWidth() * ratio);

                            //변경된 높이로 LayoutParams를 적용한다.
                            mBinding.playImage.setLayoutParams(params);
                            mBinding.playImage.setVisibility(VISIBLE);
                            mBinding.playImage.setImageDrawable(resource);
                        }
                );

            }

            @Override
            public void onLoadFailed() {
                // A failed load removes the image from the layout instead of leaving an empty box.
                mBinding.playImage.setVisibility(GONE);
            }

            @Override
            public void onResourceCleared(@Nullable Drawable placeholder) {
                // When the loaded resource is released, the view falls back to the supplied
                // placeholder.
                mBinding.playImage.setImageDrawable(placeholder);
            }
        }, imageUrl);
    }


    /**
     * 제목 및 부제목 설정
     *
     * @param title
     * @param subTitle
     */
    public void setTitle(String title, String subTitle, TextSortCd textSortCd) {
        //타이틀
        mBinding.titleText.setText(!TextUtils.isEmpty(title) ? title : "");
        // An empty title is hidden with GONE, so it takes no space. The subtitle follows the same
        // rule.
        mBinding.titleText.setVisibility(!TextUtils.isEmpty(title) ? VISIBLE : GONE);

        //서브타이틀
        mBinding.subtitleText.setText(!TextUtils.isEmpty(subTitle) ? subTitle : "");
        mBinding.subtitleText.setVisibility(!TextUtils.isEmpty(subTitle) ? VISIBLE : GONE);

        // The title and subtitle always share one gravity, either LEFT or CENTER.
        if(textSortCd != null && TextUtils.equals(SORT_LEFT, textSortCd.code)) {
            mBinding.titleText.setGravity(Gravity.LEFT);
            mBinding.subtitleText.setGravity(Gravity.LEFT);
        } else {
            mBinding.titleText.setGravity(Gravity.CENTER);
            mBinding.subtitleText.setGravity(Gravity.CENTER);
        }
    }

}
