/*
 * Shows a single banner item taken from a SwipeImageBannerSortingModel sub-tuple: an image, a main
 * and a sub copy line, left tags, up to two right flags, and a divider that is hidden on the last
 * item. setData hides the module title and blank areas, fills each part in a fixed order, and
 * builds the link URL, which onClick opens in a web view. A click also sends a GA event, plus an
 * ecommerce event when the link type counts as a product. The first flag code is kept in a field
 * so the second flag can be laid out according to it.
 */
package com.velbenor.cjmall.module.view.swipe;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.constants.LiveLogConstants;
import com.velbenor.cjmall.common.analytics.ga.model.GAKey;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil;
import com.velbenor.cjmall.common.manager.TagFlagManager;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.TagFlagModel;
import com.velbenor.cjmall.module.model.swipe.SwipeImageBannerSortingModel;
import com.velbenor.cjmall.module.view.BaseModule;
import com.velbenor.common.lib.imagedownload.ImageLoader;
import com.velbenor.common.util.OShoppingLog;

import java.util.ArrayList;

import app.databinding.ModuleSwipeImageBannerSortingABinding;

/**
 * 롤링 배너 영역
 */
public class SwipeImageBannerSortingModule extends BaseModule {
	
	private static final String TAG = SwipeImageBannerSortingModule.class.getSimpleName();

	private ModuleSwipeImageBannerSortingABinding mBinding;
	private SwipeImageBannerSortingModel.SubContentsApiTuple mSubTuple;
	private String mHometabClickCode;

	/**
	 * The GA event code for a click, copied from clickCd in setData.
	 */
	private String mClickCode;
	/**
	 * Set by setLinkUrl; while it is empty, onClick does nothing, neither navigating nor logging.
	 */
	private String mLinkUrl;
	/**
	 * Set only from the first element of the first-flag list, and reset to null on every setData,
	 * so a flag from an earlier item never carries over.
	 */
	private String mFirstFlagCode;


	public SwipeImageBannerSortingModule(Context context) {
		super(context);
		initView();
	}

	/**
	 * 뷰 초기화
	 */
	private void initView() {
		// 모듈 초기화
		View view = LayoutInflater.from(getContext()).inflate(R.layout.module_swipe_image_banner_sorting_a, null);
		mBinding = DataBindingUtil.bind(view);
		mBinding.setModule(this);
		addModule(view);
	}

	public void onClick() {
		if(TextUtils.isEmpty(mLinkUrl)) {
			return;
		}

		// The home tab id is formatted into the log path that goes with the web view navigation.
		String navigationLogPath = String.format(LiveLogConstants.APP_PATH_HOME_TAB, mHomeTabId);
		NavigationUtil.gotoWebViewActivity(getContext(), mLinkUrl, navigationLogPath);

		// GA 로그 공통 처리
		String cid = mSubTuple.headerTuple != null ? String.valueOf(mSubTuple.headerTuple.contDpSeq) : "";
		String mid = String.valueOf(mSubTuple.dpSeq);

		String tid = mSubTuple.headerTuple != null ? mSubTuple.headerTuple.contVal : "";
		String gaLinkType = mSubTuple.contLinkTpCd != null ? mSubTuple.contLinkTpCd.code : "";
		String gaItemId = mSubTuple.contVal;
		String gaItemNm = mSubTuple.plnExhbNm;

		GAUtil gaUtil = new GAUtil();
		// contDpSeq is sent as the front sequence dimension after GAUtil reformats it.
		String frontSeq = String.valueOf(mSubTuple.contDpSeq);

		GAModuleModel gaModuleModel = new GAModuleModel()
				.setModuleEventTagData(mSubTuple.moduleTuple, mHomeTabId, cid, mid, String.valueOf(mSubTuple.dpSeq))
				.addDimensions(GAKey.EVENT_PRODUCT_9DEPTH_FRONTSEQ_106, gaUtil.convertSeqFormat(frontSeq))
				.setGALinkTpNItemInfo(gaLinkType, gaItemId, gaItemNm)
				.sendModuleEventTag(tid, "배너", "페이지이동", "click", mClickCode);

		// Only product link types also send an ecommerce event; every other link type sends just
		// the click event.
		if(gaUtil.isProductLinkType(gaLinkType)) {
			gaModuleModel.sendModuleEcommerce(mHomeTabId, mLinkUrl);
		}
	}

	/**
	 * 베너 카피 영역 셋팅
	 * @param bannerCopy
	 */
	private void setBannerCopy(String bannerCopy) {
		if(!TextUtils.isEmpty(bannerCopy)) {
			mBinding.bannerCopyText.setVisibility(View.VISIBLE);
			mBinding.bannerCopyText.setText(bannerCopy);
		} else {
			mBinding.bannerCopyText.setVisibility(View.GONE);
		}
	}

	/**
	 * 베너 카피 영역 셋팅
	 * @param bannerCopy
	 */
	private void setBannerSubCopy(String bannerCopy) {
		if(!TextUtils.isEmpty(bannerCopy)) {
			mBinding.bannerSubCopyText.setVisibility(View.VISIBLE);
			mBinding.bannerSubCopyText.setText(bannerCopy);
		} else {
			mBinding.bannerSubCopyText.setVisibility(View.GONE);
		}
	}

	/**
	 * 라인 사용 여부 결정
	 * @param isLast
	 */
	private void setDivider(boolean isLast) {
		if(!isLast) {
			mBinding.divider.setVisibility(View.VISIBLE);
		} else {
			mBinding.divider.setVisibility(View.GONE);
		}
	}

	/**
	 * 이동해야하는 Link 셋팅
	 * @param naviLink
	 * @param rPic
	 */
	private void setLinkUrl(String naviLink, String rPic) {
		// The home tab click code is passed as the rPic value, so the stored URL already carries
		// it when onClick opens it.
		mLinkUrl = CommonUtil.appendRpic(naviLink, rPic);
	}

	/**
	 * 상품 - 첫번째 flag 표시 영역
	 * @param tagFlagTupleList
	 */
	private void setProductFirstFlag(ArrayList<TagFlagModel.RightTagFlagTuple> tagFlagTupleList) {
		mFirstFlagCode = null;
		if(tagFlagTupleList == null || tagFlagTupleList.size() == 0) {
			mBinding.flagLayout.setVisibility(View.GONE);
		} else {
			// Only the first element decides the code. A null element or a null class code leaves
			// it null, which hides the flag area, yet TagFlagManager still receives the whole
			// list.
			if(tagFlagTupleList.get(0) != null && tagFlagTupleList.get(0).tagFlagClsCd != null) {
				mFirstFlagCode = tagFlagTupleList.get(0).tagFlagClsCd.code;
			}

			if(TextUtils.isEmpty(mFirstFlagCode)) {
				mBinding.flagLayout.setVisibility(View.GONE);
			} else {
				mBinding.flagLayout.setVisibility(View.VISIBLE);
			}

			new TagFlagManager(getContext()).setProductRightFirstFlag(mBinding.flagLayout, mBinding.firstFlagImage, mBinding.firstFlagText, tagFlagTupleList);
		}
	}

	/**
	 * 이미지 셋팅
	 * @param imgUrl
	 */
	private void setProductImage(String imgUrl) {

		OShoppingLog.DEBUG_LOG(TAG, "imgUrl : " + imgUrl);

		{
			ImageLoader.loadHalfImage(mBinding.productImage, imgUrl);
		}
	}

	/**
	 * 상품 - 태그 영역
	 * @param tagTupleList
	 */
	private void setProductTag(ArrayList<TagFlagModel.LeftTagFlagTuple> tagTupleList) {

		new TagFlagManager(getContext()).setProductLeftTag(mBinding.productTagLayout, tagTupleList);
	}

	/**
	 * 상품 - 두번째 flag 표시 영역
	 * @param tagFlagTupleList
	 */
	private void setProductSecondFlag(ArrayList<TagFlagModel.RightTagFlagTuple> tagFlagTupleList) {

		// 첫번째 플래그가 있을 경우 플래그 영역을 표시한다.
		if(!TextUtils.isEmpty(mFirstFlagCode)) {
			// Shows the flag area again when a first flag exists, so this relies on
			// setProductFirstFlag having run first in setData.
			mBinding.flagLayout.setVisibility(View.VISIBLE);
		}

		new TagFlagManager(getContext()).setProductRightSecondFlag(mBinding.secondFlagLayout, mBinding.secondFlagImage, mBinding.secondFlagText, tagFlagTupleList, mFirstFlagCode);
	}
	
	/**
	 * data
	 * @param subTuple
	 * @param homeTabId
	 */
	public void setData(SwipeImageBannerSortingModel.SubContentsApiTuple subTuple, String homeTabId) {
		if(subTuple == null) {
			return;
		}

		this.mSubTuple = subTuple;
		this.mHomeTabId = homeTabId;

		hideTitle();
		hideBlank();

		mHometabClickCode = mSubTuple.homeTabClickCd;
		mClickCode = mSubTuple.clickCd;

		// The module type is shown only when the debug setting is on, the text view is still
		// empty, and a type is present, so it is filled once and never overwritten.
		if(DebugUtil.getUseModuleCd(getContext())) {
			String moudleCd = mSubTuple.getModuleType();
			if(CommonUtil.isTextViewEmpty(mBinding.moduleCodeText)) {
				if(!TextUtils.isEmpty(moudleCd)) {
					mBinding.moduleCodeText.setText(moudleCd);
					mBinding.moduleCodeText.setVisibility(View.VISIBLE);
				}
			}
		}

		setProductImage(subTuple.contImgFileUrl);
		setBannerCopy(mSubTuple.contBannerMainCopy);
		setBannerSubCopy(mSubTuple.contBannerSubCopy);
		setProductTag(mSubTuple.leftTopStatTupleList);
		// The first flag must come before the second, because setProductSecondFlag reads
		// mFirstFlagCode, which this call sets.
		setProductFirstFlag(mSubTuple.rightBottomStatFirstTupleList);
		setProductSecondFlag(mSubTuple.rightBottomStateSecondTupleList);
		setLinkUrl(mSubTuple.contLinkUrl, mSubTuple.homeTabClickCd);
		setDivider(mSubTuple.isLastItem);
	}	
}
