/*
 * Displays one image banner of a swipe list and handles taps on it through a data-bound layout.
 * setData stores the module and content tuples, sizes and loads the banner image, records click
 * codes, builds the link URL via CommonUtil.appendRpic and sets the image's accessibility text.
 * The layout receives this view through its rowView binding variable. Once setData has produced a
 * non-empty link, onClickImage sends GA tags chosen by the adapter name and opens the link in a
 * web view activity.
 */
package com.velbenor.cjmall.module.rowview.swipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.adapter.SwipeImageBannerAdapter;
import com.velbenor.cjmall.module.adapter.swipe.SwipeImageBannerModuleDAdapter;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.SwipeImageBannerRowBinding2;

import java.util.HashMap;

public class SwipeImageBannerModuleDRowView extends LinearLayout {

    /** 로그용 TAG */
    private static final String TAG = "SwipeImageBannerModuleDRowView";

    /** Binding */
    private SwipeImageBannerRowBinding2 mBinding;
    /**
     * Both set by setData and read only by onClickImage for GA tagging.
     */
    private SwipeImageBannerModel.ModuleApiTuple mModuleTuple;
    private SwipeImageBannerModel.ContentsApiTuple mContents;

    /** 클릭코드 */
    private HashMap<String, String> mClickCode;

    /** 클릭시 오픈 링크 */
    private String mLinkUrl;

    /** Home Tab Id */
    private String mHometabId;

    /** Adapter Name */
    private String mAdapterName;

    /**
     * The adapter name controls both the image width in setSwipeImage and the GA tag shape in
     * onClickImage.
     */
    public SwipeImageBannerModuleDRowView(Context context, String adapterName) {
        super(context);

        mAdapterName = adapterName;
        initView();
    }

    /**
     * Leaves mAdapterName null, so the image keeps its layout width and taps navigate without GA
     * tags.
     */
    public SwipeImageBannerModuleDRowView(Context context) {
        super(context);

        initView();
    }

    private void initView() {
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), AppResources.layout.view_swipe_image_banner_module_d_row, this, true);
        // Exposes this view to layout expressions as the rowView variable.
        mBinding.setRowView(this);
    }

    /**
     * 클릭코드 저장
     */
    private void setClickCode(SwipeImageBannerModel.ContentsApiTuple contentsApiTuple) {
        // Null input keeps the previous map.
        if(contentsApiTuple == null) {
            return;
        }

        mClickCode = new HashMap<>();
        mClickCode.put("clickCd", contentsApiTuple.clickCd);
        mClickCode.put("allClickCd", contentsApiTuple.allClickCd);
        mClickCode.put("homeTabClickCd", contentsApiTuple.homeTabClickCd);
    }

    /**
     * 클릭시 오픈해야할 링크 정보에 홈탭 클릭코드를 붙여서 저장
     */
    private void setLink(String contLinkUrl, String homeTabClickCd) {
        mLinkUrl = CommonUtil.appendRpic(contLinkUrl, homeTabClickCd);
    }

    /**
     * 이미지 설정
     */
    private void setSwipeImage(String contImgFileUrl) {
        ImageView imageView = mBinding.bannerImage;

        // Width is forced to the display width only when the name matches
        // SwipeImageBannerAdapter.TAG; a ModuleD adapter name, null or any other name keeps the
        // layout's own width.
        if(!SwipeImageBannerModuleDAdapter.TAG.equalsIgnoreCase(mAdapterName)) {
            if(SwipeImageBannerAdapter.TAG.equalsIgnoreCase(mAdapterName)) {
                // 화면 너비에 맞춤
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.bannerImage.getLayoutParams();
                // The cast requires bannerImage to sit directly in a ConstraintLayout; the params
                // are written back with setLayoutParams so the new width takes effect.
                params.width = CommonUtil.getDisplayWidth(getContext());
                mBinding.bannerImage.setLayoutParams(params);
            }
        }

        ImageLoader.loadImage(imageView, contImgFileUrl);
    }

    /**
     * ImageView 반환
     */
    public ImageView getRowImage() {
        // Returns the same ImageView that setData fills and sizes.
        return mBinding.bannerImage;
    }

    /**
     * ImageView 선택시 동작
     */
    public void onClickImage() {
        // The link is set only by setData, after the tuples and click codes, so reaching the GA
        // code implies they are present.
        if (!TextUtils.isEmpty(mLinkUrl)) {

            String currentScreenName = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);

            // GA 이벤트 처리
            if(SwipeImageBannerModuleDAdapter.TAG.equalsIgnoreCase(mAdapterName)) {
                // For a ModuleD adapter the tag uses the content tuple and the clickCd code; an
                // absent link type becomes an empty string.
                String itemType = (mContents.contLinkTpCd != null) ? mContents.contLinkTpCd.code : "";
                String itemCode = mContents.contLinkVal;
                String itemName = mContents.contLinkMatrNm;

                GAModuleModel gaModuleModel = new GAModuleModel();
                gaModuleModel.setModuleEventTagData(mModuleTuple, mContents, mHometabId, null)
                        .setGALinkTpNItemInfo(itemType, itemCode, itemName)
                        .sendModuleEventTag("배너", null, "페이지이동", "click", mClickCode.get("clickCd"))
                        .sendModuleEcommerce(mHometabId, itemCode, itemName, null, null);

            } else if(SwipeImageBannerAdapter.TAG.equalsIgnoreCase(mAdapterName)) {
                String itemType = (mContents.contLinkTpCd != null) ? mContents.contLinkTpCd.code : "";
                String itemCode = mContents.contLinkVal;
                String itemName = mContents.contLinkMatrNm;

                GAModuleModel gaModuleModel = new GAModuleModel();
                // For SwipeImageBannerAdapter the tag uses contDpSeq in place of the tuple and the
                // allClickCd code.
                gaModuleModel.setModuleEventTagData(mModuleTuple, mHometabId, mContents.contDpSeq, null, null)
                        .setGALinkTpNItemInfo(itemType, itemCode, itemName)
                        .sendModuleEventTag("배너전체보기|배너", null, "페이지이동", "click", mClickCode.get("allClickCd"))
                        .sendModuleEcommerce(mHometabId, itemCode, itemName, null, null);
            }

            // Navigation runs for every non-empty link, whether or not a GA branch matched.
            NavigationUtil.gotoWebViewActivity(getContext(), mLinkUrl, currentScreenName);
        }
    }

    @Override
    public void setContentDescription(CharSequence contentDescription) {
        // Empty input leaves the existing description unchanged.
        if(TextUtils.isEmpty(contentDescription)) {
            return;
        }
        super.setContentDescription(String.format(getContext().getResources().getString(AppResources.string.description_banner), contentDescription));
    }

    /**
     * 데이터 셋팅
     */
    public void setData(SwipeImageBannerModel.ModuleApiTuple moduleApiTuple, SwipeImageBannerModel.ContentsApiTuple contentsApiTuple, String hometabId) {
        // A null tuple is ignored and every stored value from the previous bind stays.
        if(contentsApiTuple == null) {
            return;
        }
        mModuleTuple = moduleApiTuple;
        mContents = contentsApiTuple;
        mHometabId = hometabId;

        // 이미지 설정
        setSwipeImage(contentsApiTuple.contImgFileUrl);

        // 클릭코드
        setClickCode(contentsApiTuple);

        // 링크 정보
        setLink(contentsApiTuple.contLinkUrl, contentsApiTuple.homeTabClickCd);

        // 컨텐츠 설명
        String contVal = contentsApiTuple.contVal;
        // The description goes on the image view directly, bypassing this class's override; unlike
        // that override it is applied even when contVal is empty.
        mBinding.bannerImage.setContentDescription(String.format(getContext().getResources().getString(AppResources.string.description_banner), contVal));
    }
}
