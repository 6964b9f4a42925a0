/*
 * Builds one row of a four-image banner module, where every image opens a web page for its own
 * link and reports a GA event first. The owner constructs it with a height ratio, which fixes one
 * shared image height. It then calls setHometabClickCode, setFirstData to setFourthData,
 * setGAModuleModel and setLayoutMargin. Each slot keeps three parallel values that the click
 * handler reads: a link, a click code and a GA model. setHometabClickCode must run before
 * setGAModuleModel, because the tab id is copied into each GA model there. A click on a slot whose
 * link is still null or empty does nothing.
 */
package com.velbenor.cjmall.module.rowview.button;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.ConvertUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel;
import com.velbenor.cjmall.module.model.button.ButtonImageBannerModel.ContentsApiTuple;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.ButtonImageBannerModuleCRowBinding;

/**
 * 버튼 이미지 배너(이미지형C) 모듈 컨텐츠 아이템
 */
public class ButtonImageBannerModuleCRowView extends LinearLayout {
    private static final int WIDTH_RATIO = 154;
    private static final int HEIGHT_RATIO = 102;

    private Context mContext;
    /**
     * View binding inflated into this view in initView; every setter and click handler reaches the
     * four images through it.
     */
    private ButtonImageBannerModuleCRowBinding mBinding;
    // 홈탭 아이디
    private String mHometabId;
    // 홈탭 이동시 사용하는 파라미터 값
    private String mHometabClickCode;
    // 컨텐츠 1번째 이동 URL
    private String mFirstContentsLink;
    // 컨텐츠 2번째 이동 URL
    private String mSecondContentsLink;
    // 컨텐츠 3번째 이동 URL
    private String mThirdContentsLink;
    // 컨텐츠 4번째 이동 URL
    private String mFourthContentsLink;
    // 컨텐츠 1번째 클릭 코드
    private String mFirstClickCode;
    // 컨텐츠 2번째 클릭 코드
    private String mSecondClickCode;
    // 컨텐츠 3번째 클릭 코드
    private String mThirdClickCode;
    // 컨텐츠 4번째 클릭 코드
    private String mFourthClickCode;
    // 1번째 GA 모듈 Model
    private GAModuleModel mFirstGAModuleModel;
    // 2번째 GA 모듈 Model
    private GAModuleModel mSecondGAModuleModel;
    // 3번째 GA 모듈 Model
    private GAModuleModel mThirdGAModuleModel;
    // 4번째 GA 모듈 Model
    private GAModuleModel mFourthGAModuleModel;


    /**
     * Constructor
     * @param context
     * @param height
     */
    public ButtonImageBannerModuleCRowView(Context context, float height) {
        super(context);
        mContext = context;
        // The height is used only once, during construction; a new ratio needs a new row view.
        initView(height);
    }

    /**
     * view 초기화
     */
    private void initView(float height) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        // Attaching to this view makes the inflated row a child of this LinearLayout, so the
        // binding's views are laid out inside it.
        mBinding = ButtonImageBannerModuleCRowBinding.inflate(inflater, this, true);

        // Each listener only forwards to the public handler for its slot, so owners can also
        // trigger a click directly.
        mBinding.firstContentsImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onFirstContentsClick();
            }
        });

        mBinding.secondContentsImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onSecondContentsClick();
            }
        });

        mBinding.thirdContentsImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onThirdContentsClick();
            }
        });

        mBinding.fourthContentsImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onFourthContentsClick();
            }
        });

        // Runs after inflation because it edits the layout params of the bound images.
        setItemHeight(height);
    }

    /**
     * 컨텐츠 설명 descript 설정
     */
    private void setContentDescription(View view, String contVal) {
        // A null or empty text leaves any description set by an earlier bind unchanged instead of
        // clearing it.
        if(TextUtils.isEmpty(contVal)){
            return;
        }
        //a11y. 이미지 설명 추가
        view.setContentDescription(contVal);
    }

    /**
     * 컨텐츠 아이템의 높이 설정
     */
    private void setItemHeight(float height) {
        // 모듈 별 아이템 여백사이즈
        int betweenMargin = ConvertUtil.dpToPixel(mContext, 9) * 3;
        // 모듈 별 좌우 여백사이즈
        int leftPadding = ConvertUtil.dpToPixel(mContext, 14);
        int rightPadding = ConvertUtil.dpToPixel(mContext, 14);

        int displayWidth = CommonUtil.getDisplayWidth(mContext);
        int imageHeight;
        // A zero or negative ratio selects the fixed design height in place of a width-based one.
        if (height <= 0) {
            // 디자인 시안에 명시된 높이
            imageHeight = (int)mContext.getResources().getDimension(AppResources.dimen.module_102px);
        } else {
            // 비율로 계산된 높이값
            imageHeight = Math.round(((displayWidth - betweenMargin - leftPadding - rightPadding) / 4.0f) * height);
        }

        //첫번째 Item
        RelativeLayout.LayoutParams firstItemLayoutParams = (RelativeLayout.LayoutParams) mBinding.firstContentsImage.getLayoutParams();
        // All four slots get the same height, so the row stays even whatever image sizes arrive
        // later.
        firstItemLayoutParams.height = imageHeight;
        mBinding.firstContentsImage.setLayoutParams(firstItemLayoutParams);

        //두번째 Item
        RelativeLayout.LayoutParams secondItemLayoutParams = (RelativeLayout.LayoutParams) mBinding.secondContentsImage.getLayoutParams();
        secondItemLayoutParams.height = imageHeight;
        mBinding.secondContentsImage.setLayoutParams(secondItemLayoutParams);

        //세번째 Item
        RelativeLayout.LayoutParams thirdItemLayoutParams = (RelativeLayout.LayoutParams) mBinding.thirdContentsImage.getLayoutParams();
        thirdItemLayoutParams.height = imageHeight;
        mBinding.thirdContentsImage.setLayoutParams(thirdItemLayoutParams);

        //네번째 Item
        RelativeLayout.LayoutParams fourthItemLayoutParams = (RelativeLayout.LayoutParams) mBinding.fourthContentsImage.getLayoutParams();
        fourthItemLayoutParams.height = imageHeight;
        mBinding.fourthContentsImage.setLayoutParams(fourthItemLayoutParams);
    }

    /**
     * 컨텐츠 1번째 이미지 클릭 이벤트
     */
    public void onFirstContentsClick() {
        // The empty-link check is the only guard, so setGAModuleModel must already have created
        // the slot's GA model by the time a slot with a link is clicked.
        if(!TextUtils.isEmpty(mFirstContentsLink)) {
            // The tab path is formatted from the current tab id and passed as the page that
            // started the web view.
            String hometabPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB,  mHometabId);

            // GA 모듈 이벤트 전송
            if(TextUtils.isEmpty(mFirstGAModuleModel.getMLinkType())) {
                // A GA model with no link type is defaulted to "P" before the event is sent, and
                // the value stays on the reused model.
                mFirstGAModuleModel.setMLinkType("P");
            }
            // The event tag is sent first, then the ecommerce data with the tab id and the final
            // link, and only after both does navigation start.
            mFirstGAModuleModel.sendModuleEventTag("버튼", null, "페이지이동", "click", mFirstClickCode)
                    .sendModuleEcommerce(mHometabId, mFirstContentsLink);

            // 상세 페이지로 이동
            NavigationUtil.gotoWebViewActivity(mContext, mFirstContentsLink, hometabPath);
        }
    }

    /**
     * 컨텐츠 4번째 이미지 클릭 이벤트
     */
    public void onFourthContentsClick() {
        // Same flow as the first slot, using the fourth slot's link, click code and GA model.
        if(!TextUtils.isEmpty(mFourthContentsLink)) {
            String hometabPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB,  mHometabId);

            // GA 모듈 이벤트 전송
            if(TextUtils.isEmpty(mFourthGAModuleModel.getMLinkType())) {
                mFourthGAModuleModel.setMLinkType("P");
            }
            mFourthGAModuleModel.sendModuleEventTag("버튼", null, "페이지이동", "click", mFourthClickCode)
                    .sendModuleEcommerce(mHometabId, mFourthContentsLink);

            // 상세 페이지로 이동
            NavigationUtil.gotoWebViewActivity(mContext, mFourthContentsLink, hometabPath);
        }
    }

    /**
     * 컨텐츠 2번째 이미지 클릭 이벤트
     */
    public void onSecondContentsClick() {
        // Same flow as the first slot, using the second slot's fields.
        if(!TextUtils.isEmpty(mSecondContentsLink)) {
            String hometabPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB,  mHometabId);

            // GA 모듈 이벤트 전송
            if(TextUtils.isEmpty(mSecondGAModuleModel.getMLinkType())) {
                mSecondGAModuleModel.setMLinkType("P");
            }
            mSecondGAModuleModel.sendModuleEventTag("버튼", null, "페이지이동", "click", mSecondClickCode)
                    .sendModuleEcommerce(mHometabId, mSecondContentsLink);

            // 상세 페이지로 이동
            NavigationUtil.gotoWebViewActivity(mContext, mSecondContentsLink, hometabPath);
        }
    }

    /**
     * 컨텐츠 3번째 이미지 클릭 이벤트
     */
    public void onThirdContentsClick() {
        // Same flow as the first slot, using the third slot's fields.
        if(!TextUtils.isEmpty(mThirdContentsLink)) {
            String hometabPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB,  mHometabId);

            // GA 모듈 이벤트 전송
            if(TextUtils.isEmpty(mThirdGAModuleModel.getMLinkType())) {
                mThirdGAModuleModel.setMLinkType("P");
            }
            mThirdGAModuleModel.sendModuleEventTag("버튼", null, "페이지이동", "click", mThirdClickCode)
                    .sendModuleEcommerce(mHometabId, mThirdContentsLink);

            // 상세 페이지로 이동
            NavigationUtil.gotoWebViewActivity(mContext, mThirdContentsLink, hometabPath);
        }
    }

    /**
     * 컨텐츠 1번째 이미지 설정
     * @param imageUrl
     */
    public void setFirstContentsImage(String imageUrl) {
        // The default drawable is passed to the loader along with the URL and target view.
        ImageLoader.loadImage(mBinding.firstContentsImage,
                imageUrl,
                ContextCompat.getDrawable(mContext, AppResources.drawable.default_mo));
    }

    /**
     * 컨텐츠 1번째 데이터 설정
     * @param firstData
     */
    public void setFirstData(ContentsApiTuple firstData) {
        // A null tuple returns before anything changes, so the slot keeps the link, click code,
        // image and description from any earlier bind.
        if(firstData == null) {
            return;
        }

        // The stored link is the content URL combined with the tuple's home tab click code by
        // appendRpic, and it is this combined value that clicks both report and open.
        mFirstContentsLink = CommonUtil.appendRpic(firstData.contLinkUrl, firstData.homeTabClickCd);
        mFirstClickCode = firstData.clickCd;

        setFirstContentsImage(firstData.contImgFileUrl);
        setContentDescription(mBinding.firstContentsImage, firstData.contVal);   //a11y. 이미지 설명 추가
    }

    /**
     * 컨텐츠 2번째 이미지 설정
     * @param imageUrl
     */
    public void setSecondContentsImage(String imageUrl) {
        ImageLoader.loadImage(mBinding.secondContentsImage,
                imageUrl,
                ContextCompat.getDrawable(mContext, AppResources.drawable.default_mo));
    }

    /**
     * 컨텐츠 2번째 데이터 설정
     * @param secondData
     */
    public void setSecondData(ContentsApiTuple secondData) {
        // As with the first slot, a null tuple leaves every earlier value of this slot in place.
        if(secondData == null) {
            return;
        }

        mSecondContentsLink = CommonUtil.appendRpic(secondData.contLinkUrl, secondData.homeTabClickCd);
        mSecondClickCode = secondData.clickCd;

        setSecondContentsImage(secondData.contImgFileUrl);
        setContentDescription(mBinding.secondContentsImage, secondData.contVal);   //a11y. 이미지 설명 추가
    }

    /**
     * 컨텐츠 3번째 이미지 설정
     * @param imageUrl
     */
    public void setThirdContentsImage(String imageUrl) {
        ImageLoader.loadImage(mBinding.thirdContentsImage,
                imageUrl,
                ContextCompat.getDrawable(mContext, AppResources.drawable.default_mo));
    }

    /**
     * 컨텐츠 3번째 데이터 설정
     * @param thirdData
     */
    public void setThirdData(ContentsApiTuple thirdData) {
        // As with the first slot, a null tuple leaves every earlier value of this slot in place.
        if(thirdData == null) {
            return;
        }

        mThirdContentsLink = CommonUtil.appendRpic(thirdData.contLinkUrl, thirdData.homeTabClickCd);
        mThirdClickCode = thirdData.clickCd;

        setThirdContentsImage(thirdData.contImgFileUrl);
        setContentDescription(mBinding.thirdContentsImage, thirdData.contVal);   //a11y. 이미지 설명 추가
    }

    /**
     * 컨텐츠 4번째 이미지 설정
     * @param imageUrl
     */
    public void setFourthContentsImage(String imageUrl) {
        ImageLoader.loadImage(mBinding.fourthContentsImage,
                imageUrl,
                ContextCompat.getDrawable(mContext, AppResources.drawable.default_mo));
    }

    /**
     * 컨텐츠 4번째 데이터 설정
     * @param fourthData
     */
    public void setFourthData(ContentsApiTuple fourthData) {
        // As with the first slot, a null tuple leaves every earlier value of this slot in place.
        if(fourthData == null) {
            return;
        }

        mFourthContentsLink = CommonUtil.appendRpic(fourthData.contLinkUrl, fourthData.homeTabClickCd);
        mFourthClickCode = fourthData.clickCd;

        setFourthContentsImage(fourthData.contImgFileUrl);
        setContentDescription(mBinding.fourthContentsImage, fourthData.contVal);   //a11y. 이미지 설명 추가
    }

    /**
     * GA 모듈 이벤트 전송 데이터 설정
     * @param apiTupelModelData
     * @param firstData
     * @param secondData
     * @param thirdData
     * @param fourthData
     */
    public void setGAModuleModel(BaseModuleApiTupleModel apiTupelModelData,
                                 ContentsApiTuple firstData,
                                 ContentsApiTuple secondData,
                                 ContentsApiTuple thirdData,
                                 ContentsApiTuple fourthData) {
        // 1번째
        if (mFirstGAModuleModel == null) {
            // Each model is created only on the first call and reused afterwards, so a rebind
            // overwrites its data instead of replacing the object.
            mFirstGAModuleModel = new GAModuleModel();
        }
        // Both steps take the shared module tuple plus the slot's own tuple, and the current
        // mHometabId is passed in at this point.
        mFirstGAModuleModel
                .setModuleEventTagData(apiTupelModelData, firstData, mHometabId, null)
                .setGALinkTpNItemInfo(apiTupelModelData, firstData);

        // 2번째
        if (mSecondGAModuleModel == null) {
            mSecondGAModuleModel = new GAModuleModel();
        }
        mSecondGAModuleModel
                .setModuleEventTagData(apiTupelModelData, secondData, mHometabId, null)
                .setGALinkTpNItemInfo(apiTupelModelData, secondData);

        // 3번째
        if (mThirdGAModuleModel == null) {
            mThirdGAModuleModel = new GAModuleModel();
        }
        mThirdGAModuleModel
                .setModuleEventTagData(apiTupelModelData, thirdData, mHometabId, null)
                .setGALinkTpNItemInfo(apiTupelModelData, thirdData);

        // 4번째
        if (mFourthGAModuleModel == null) {
            mFourthGAModuleModel = new GAModuleModel();
        }
        mFourthGAModuleModel
                .setModuleEventTagData(apiTupelModelData, fourthData, mHometabId, null)
                .setGALinkTpNItemInfo(apiTupelModelData, fourthData);
    }

    /**
     * Both values are stored as given; the tab id is read later by setGAModuleModel and by every
     * click handler.
     */
    public void setHometabClickCode(String tabId, String clickCode) {
        mHometabId = tabId;
        mHometabClickCode = clickCode;
    }

    /**
     * 레이아웃 마진 설정
     * 마지막 아이템은 마진 0으로 설정
     * @param isEnd - 마지막 아이템 여부 값
     */
    public void setLayoutMargin(boolean isEnd) {
        // The row's root layout params are replaced each call, which resets any margin set
        // earlier.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        // Rows are spaced 16 dp apart, and the last row gets no bottom margin so nothing trails
        // after the module.
        layoutParams.bottomMargin =  isEnd ? 0 : ConvertUtil.dpToPixel(mContext, 16);
        mBinding.layout.setLayoutParams(layoutParams);
    }
}
