/*
 * Displays one banner of a swipe banner list and turns a tap on its image into analytics tags plus
 * a web view navigation. setData is the entry point: it stores the module and content tuples,
 * loads the image through ImageLoader.loadHalfImage, records three click codes, builds the link
 * URL by passing the content URL and home-tab click code to CommonUtil.appendRpic, sets the
 * image's accessibility text and shows or hides a video icon. onClickRowView reads that stored
 * state, so it acts only after a setData call has produced a non-empty link. The adapter name
 * passed at construction decides which GA tag shape, if any, is sent.
 */
package com.velbenor.cjmall.module.rowview.swipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.adapter.SpreadSwipeImageAdapter;
import com.velbenor.cjmall.module.adapter.swipe.SwipeImageBannerModuleAAdapter;
import com.velbenor.cjmall.module.model.BaseContApiTupleModel;
import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerModel;
import com.velbenor.common.lib.imagedownload.ImageLoader;

import app.databinding.SwipeImageBannerRowBinding;

import java.util.HashMap;

/**
 * 스와이프형 이미지 배너 로우 뷰
 */
public class SwipeImageBannerModuleARowView extends LinearLayout {

    private static final String TAG = "SwipeImageBannerModuleARowView";

    /**
     * Constructor context, used for inflation, string resources and starting the web view
     * activity.
     */
    private Context mContext;
    private SwipeImageBannerRowBinding mBinding;

    private String mHometabId;
    private String mLinkUrl;
    /**
     * Matched case-insensitively against the adapter TAGs in onClickRowView; a value matching
     * neither, null included, sends no GA tags but still navigates.
     */
    private String mAdapterName;
    private HashMap<String, String> mClickCode;
    /**
     * Stored by setData and read by the GA branches of onClickRowView.
     */
    private SwipeImageBannerModel.ModuleApiTuple mModuleTuple;
    private SwipeImageBannerModel.ContentsApiTuple mContents;

    public SwipeImageBannerModuleARowView(Context context, String adapterName) {
        super(context);

        mContext = context;
        mAdapterName = adapterName;

        initView();
    }

    private void initView() {
        mBinding = SwipeImageBannerRowBinding.inflate(LayoutInflater.from(mContext), this, true);
        // Only the image, not the whole row, reacts to taps.
        mBinding.rowImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickRowView();
            }
        });
    }

    /**
     * A null tuple leaves any earlier map in place.
     */
    private void setClickCode(SwipeImageBannerModel.ContentsApiTuple contentsApiTuple) {
        if(contentsApiTuple == null) {
            return;
        }

        mClickCode = new HashMap<>();
        mClickCode.put("clickCd", contentsApiTuple.clickCd);
        mClickCode.put("allClickCd", contentsApiTuple.allClickCd);
        mClickCode.put("homeTabClickCd", contentsApiTuple.homeTabClickCd);
    }

    private void setLink(String contLinkUrl, String homeTabClickCd) {
      mLinkUrl = CommonUtil.appendRpic(contLinkUrl, homeTabClickCd);
    }

    private void setSwipeImage(String contImgFileUrl) {
        ImageLoader.loadHalfImage(mBinding.rowImage, contImgFileUrl);
    }

    private void setVodIcon(SwipeImageBannerModel.ContentsApiTuple contentsApiTuple) {
        // Example: a link type code of "v" or "V" shows the icon; any other code, a null code or a
        // null contLinkTpCd hides it.
        if (contentsApiTuple.contLinkTpCd != null) {
            if("V".equalsIgnoreCase(contentsApiTuple.contLinkTpCd.code)) {
                mBinding.detailVideoIcon.setVisibility(View.VISIBLE);
            } else {
                mBinding.detailVideoIcon.setVisibility(View.GONE);
            }
        } else {
            mBinding.detailVideoIcon.setVisibility(View.GONE);
        }
    }

    public void onClickRowView() {
        // mLinkUrl is assigned only in setData, after mContents and mClickCode, so passing this
        // check means the GA branches can read them.
        if (!TextUtils.isEmpty(mLinkUrl)) {
            String currentScreenName = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHometabId);

            // GA 이벤트 처리
            if(SwipeImageBannerModuleAAdapter.TAG.equalsIgnoreCase(mAdapterName)) {
                // A missing link type is sent as an empty string rather than null.
                String itemType = (mContents.contLinkTpCd != null) ? mContents.contLinkTpCd.code : "";
                String itemCode = mContents.contLinkVal;
                String itemName = mContents.contLinkMatrNm;

                GAModuleModel gaModuleModel = new GAModuleModel();
                // This branch tags with the content tuple itself and the clickCd code.
                gaModuleModel.setModuleEventTagData(mModuleTuple, mContents, mHometabId, null)
                        .setGALinkTpNItemInfo(itemType, itemCode, itemName)
                        .sendModuleEventTag("배너", null, "페이지이동", "click", mClickCode.get("clickCd"))
                        .sendModuleEcommerce(mHometabId, itemCode, itemName, null, null);

            } else if(SpreadSwipeImageAdapter.TAG.equalsIgnoreCase(mAdapterName)) {
                String itemType = (mContents.contLinkTpCd != null) ? mContents.contLinkTpCd.code : "";
                String itemCode = mContents.contLinkVal;
                String itemName = mContents.contLinkMatrNm;

                GAModuleModel gaModuleModel = new GAModuleModel();
                // This branch passes contDpSeq instead of the content tuple and uses allClickCd.
                gaModuleModel.setModuleEventTagData(mModuleTuple, mHometabId, mContents.contDpSeq, null, null)
                        .setGALinkTpNItemInfo(itemType, itemCode, itemName)
                        .sendModuleEventTag("배너전체보기|배너", null, "페이지이동", "click", mClickCode.get("allClickCd"))
                        .sendModuleEcommerce(mHometabId, itemCode, itemName, null, null);
            }

            NavigationUtil.gotoWebViewActivity(mContext, mLinkUrl, currentScreenName);
        }
    }

    @Override
    public void setContentDescription(CharSequence contentDescription) {
        // Empty or null input is ignored, keeping the current description.
        if (TextUtils.isEmpty(contentDescription)) {
            return;
        }
        super.setContentDescription(String.format(mContext.getResources().getString(AppResources.string.description_banner), contentDescription));
    }

    /**
     * 데이터 셋팅
     */
    public void setData(SwipeImageBannerModel.ModuleApiTuple moduleApiTuple, SwipeImageBannerModel.ContentsApiTuple contentsApiTuple, String hometabId) {
        // A null tuple returns early, so all state from the previous call, link included, stays in
        // effect.
        if (contentsApiTuple == null) {
            return;
        }
        mHometabId = hometabId;
        mModuleTuple = moduleApiTuple;
        mContents = contentsApiTuple;

        SwipeImageBannerModuleARowView.this.setSwipeImage(contentsApiTuple.contImgFileUrl);

        setClickCode(contentsApiTuple);
        setLink(contentsApiTuple.contLinkUrl, contentsApiTuple.homeTabClickCd);

        String contVal = contentsApiTuple.contVal;
        // Set on the image view, so this class's setContentDescription override is not involved; a
        // null contVal is formatted as the text null.
        mBinding.rowImage.setContentDescription(String.format(mContext.getResources().getString(AppResources.string.description_banner), contVal));
        setVodIcon(contentsApiTuple);
    }
}
