package com.velbenor.cjmall.module.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.velbenor.R;
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel;
import com.velbenor.cjmall.common.utils.CommonUtil;
import com.velbenor.cjmall.common.utils.DebugUtil;
import com.velbenor.cjmall.module.adapter.ExhibitionBannerProductModuleAdapter;
import com.velbenor.cjmall.module.model.BottomBlankModel;
import com.velbenor.cjmall.module.model.CommonItemImageInfo;
import com.velbenor.cjmall.module.model.ExhibitionBannerProductModel;
import com.velbenor.cjmall.module.model.TitleModel;
import com.velbenor.cjmall.module.model.TopBlankModel;

import app.databinding.ExhibitionBannerProductBinding;

import java.util.ArrayList;

/**
 * Banner Product Module 처리할 모듈
 * <p>
 * 1:N 형태의 모듈로서, 1개의 Banner와 Banner에 해당하는 N개의 Product List가 순차적으로 나열되는 모듈
 */
public class ExhibitionBannerProductModule extends BaseModule {

    /**
     * Only the first contents tuple is shown: one banner image plus that tuple's product list.
     */
    private static final String TAG = "ExhibitionBannerProductModule";

    private ExhibitionBannerProductBinding mBinding;

    // 부모 ga값
    private GAModuleModel mParentGAModuleModel;

    // 컨텐츠 클릭 ga tag 값
    private String mClickCode;
    // 컨텐츠 링크 url
    private String mExhibitionLinkUrl;
    // 홈탭 클릭 ga tag 값
    private String mHometabClickCode;

    private ExhibitionBannerProductModel.ModuleApiTuple mModuleTuple;
    private ExhibitionBannerProductModel.ContentsApiTuple mContent;

    public ExhibitionBannerProductModule(Context context) {
        super(context);
        initView();
    }

    /**
     * view 초기화 작업
     */
    private void initView() {
        // It is inflated without a parent, so the layout's root params are not applied. The view
        // is then placed into the base container by addModule.
        View root = LayoutInflater.from(getContext()).inflate(R.layout.module_exhibition_banner_product, null);
        mBinding = DataBindingUtil.bind(root);
        mBinding.setModule(this);

        addModule(root);
    }

    /**
     * 실제 모듈 데이터를 셋팅
     *
     * @param moduleTuple 모듈 데이터
     * @param contentsApiTuples 하위 contents 데이터 리스트
     */
    private void setView(ExhibitionBannerProductModel.ModuleApiTuple moduleTuple, ArrayList<ExhibitionBannerProductModel.ContentsApiTuple> contentsApiTuples) {
        // When the list is empty or its first item is null, nothing is updated, so the click code,
        // link and product list from an earlier call stay in place.
        if (contentsApiTuples == null || contentsApiTuples.size() == 0) {
            return;
        }

        ExhibitionBannerProductModel.ContentsApiTuple contentsApiTuple = contentsApiTuples.get(0);

        if (contentsApiTuple == null) {
            return;
        }

        // 추후 클릭 이벤트에 사용할 값 저장
        mClickCode = contentsApiTuple.clickCd;
        mHometabClickCode = contentsApiTuple.homeTabClickCd;

        // 이미지 클릭시 url 링크 생성 및 저장
        mExhibitionLinkUrl = getLinkUrl(contentsApiTuple.contLinkUrl, mHometabClickCode);

        // 모듈 이미지 셋팅
        setExhibitionImage(contentsApiTuple);

        // ContentDescription 처리
        setContentDescription(contentsApiTuple.contMainCopy, contentsApiTuple.contSubCopy);

        // 상품 정보 표기
        setProductView(moduleTuple, contentsApiTuple.contentsDetailApiTuple);
    }

    /**
     * Product View 정보를 셋팅
     */
    private void setProductView(ExhibitionBannerProductModel.ModuleApiTuple moduleTuple, ArrayList<ExhibitionBannerProductModel.ContentsDetailApiTuple> contentsDetailApiTuple) {
        // An empty product list hides the RecyclerView but keeps the banner.
        if (contentsDetailApiTuple == null || contentsDetailApiTuple.size() == 0) {
            mBinding.productRecyclerView.setVisibility(View.GONE);
            return;
        }

        mBinding.productRecyclerView.setVisibility(View.VISIBLE);

        // A new adapter is built on every call, using the current mHomeTabId and parent GA model.
        ExhibitionBannerProductModuleAdapter adapter = new ExhibitionBannerProductModuleAdapter(moduleTuple, contentsDetailApiTuple, mHomeTabId, mParentGAModuleModel);
        mBinding.productRecyclerView.setAdapter(adapter);
        mBinding.productRecyclerView.setInterceptTouchEventMargin((int)getContext().getResources().getDimension(R.dimen.size_18dp));
    }

    /**
     * 모듈의 클릭 url을 만든다.
     *
     * @param originalUrl 오리지널 url
     * @param homeTabClickCd   home tab click Cd
     * @return 클릭시 연결될 실제 url 값
     */
    private String getLinkUrl(String originalUrl, String homeTabClickCd) {
        // The banner link and the product link are built the same way, from the URL and the home
        // tab click code.
        return CommonUtil.appendRpic(originalUrl, homeTabClickCd);
    }

    /**
     * 상품의 클릭 url을 만든다.
     *
     * @param originalUrl 오리지널 url
     * @param homeTabClickCd   home tab click Cd
     * @return 클릭시 연결될 실제 상품 링크 url 값
     */
    private String getProductLink(String originalUrl, String homeTabClickCd) {
        return CommonUtil.appendRpic(originalUrl, homeTabClickCd);
    }

    /**
     * 모듈의 이미지 데이터 및 이미지 클릭 리스너 세팅
     * @param data 이미지 데이터
     */
    private void setExhibitionImage(ExhibitionBannerProductModel.ContentsApiTuple data) {
        CommonItemImageInfo commonItemImageInfo = new CommonItemImageInfo();
        // The module type code is fixed for this module, whatever the data holds.
        commonItemImageInfo.setModuleType("DM0010A");
        commonItemImageInfo.setHomeTabClickCd(data.homeTabClickCd);
        commonItemImageInfo.setHomeTabId(mHomeTabId);
        commonItemImageInfo.setClickCd(data.clickCd);
        commonItemImageInfo.setItemLinkUrl(getProductLink(data.contLinkUrl, data.homeTabClickCd));  //콘텐츠 링크 URL
        commonItemImageInfo.setItemImageUrl(data.contImgFileUrl); //콘텐츠 이미지 URL

        mBinding.rootLayout.setVisibility(VISIBLE);

        // The image click always goes to onExhibitionImageClick.
        mBinding.itemImage.setData(commonItemImageInfo, null, CommonItemImage.Type.TYPE01)
                .setImageClickListener(v -> onExhibitionImageClick());
    }

    /**
     * 배너 이미지가 클릭됐을 때 처리할 부분
     */
    public void onExhibitionImageClick() {
        // With no link URL, no GA event or ecommerce tag is sent.
        if (TextUtils.isEmpty(mExhibitionLinkUrl)) {
            return;
        }
        
        // mContent is set in setData and the link in setView, and both come from the first
        // contents tuple.
        String linkTp = null;
        if(null != mContent && null != mContent.contLinkTpCd) {
            linkTp = mContent.contLinkTpCd.code;
        }

        String targetUrl = null;
        if (mContent != null) {
            targetUrl = mContent.contLinkVal;
        }

        String marketingTagUrlVal = mContent != null ? mContent.contLinkMatrNm:null;

        GAModuleModel gaModuleModel = new GAModuleModel();
        if (null != mParentGAModuleModel) {
            // This refers to the parent GA instance itself, not a copy. The event category is its
            // depth-7 name, while without a parent "배너" is the category.
            gaModuleModel = mParentGAModuleModel;
            gaModuleModel.setModuleEventTagData(mModuleTuple, mHomeTabId, null, null, null)
                    .setGALinkTpNItemInfo(linkTp, targetUrl, marketingTagUrlVal)
                    .sendModuleEventTag(mParentGAModuleModel.getMDepthName7(), "배너", "페이지이동", "click", mClickCode);
        } else {
            gaModuleModel.setModuleEventTagData(mModuleTuple, mHomeTabId, null, null, null)
                    .setGALinkTpNItemInfo(linkTp, targetUrl, marketingTagUrlVal)
                    .sendModuleEventTag("배너", null, "페이지이동", "click", mClickCode);
        }

        // Sent after the event tag on the same model, whichever branch was taken.
        gaModuleModel.sendModuleEcommerce(mHomeTabId, targetUrl, marketingTagUrlVal, null, null);

    }

    /**
     * 모듈 데이터를 만들어서 화면 처리 담당 함수로 전달
     *
     * @param data 모듈 데이터
     * @param homeTabId 홈탭 id
     */
    public void setData(ExhibitionBannerProductModel data, String homeTabId) {
        // A null model leaves the view as it was.
        if (data == null) {
            return;
        }

        // This description is replaced later in setView when the main or sub copy is present.
        if (!CommonUtil.isNullOrZeroSizeForList(data.contApiTupleList) && data.contApiTupleList.get(0) != null) {
            setContentDescription(data.contApiTupleList.get(0).contVal);
        }

        // 1. 부모의 GA값 저장
        if (data.parentGAModuleModel != null) {
            // The parent GA model is replaced only when a new one is given, so an earlier one is
            // kept.
            mParentGAModuleModel = data.parentGAModuleModel;
        }

        // 2. 모듈 데이터 저장
        mModuleTuple = data.moduleApiTuple;
        if(!CommonUtil.isNullOrZeroSizeForList(data.contApiTupleList)) {
            mContent = data.contApiTupleList.get(0);
        } else {
            mContent = null;
        }

        // 3. 화면 처리
        mHomeTabId = homeTabId;

        // mHomeTabId must be set above first, because the title and the product adapter both read
        // it.
        setTitleModel(new TitleModel(data, homeTabId));
        setTopBlankModel(new TopBlankModel(data.moduleApiTuple));
        setBottomBlankModel(new BottomBlankModel(data.moduleApiTuple));
        setView(data.moduleApiTuple, data.contApiTupleList);

        //모듈 타입 코드 표시
        if (DebugUtil.getUseModuleCd(getContext())) {
            String moduleNm = data.moduleApiTuple.dpModuleTpCd;
            
            // The module type code is shown only when the title text is empty.
            if(CommonUtil.isTextViewEmpty(mBinding.titleText) && !TextUtils.isEmpty(moduleNm)) {
                mBinding.titleText.setText(moduleNm);
                mBinding.titleText.setVisibility(View.VISIBLE);
            }
        }

        setView(data.moduleApiTuple, data.contApiTupleList);
    }

    // 상품 타이틀 설정
    public void setProductTitle(TextView textView, String message) {
        // An empty message hides the text view rather than leaving old text in it.
        if (!TextUtils.isEmpty(message)) {
            textView.setVisibility(View.VISIBLE);
            textView.setText(message);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    private void setContentDescription(String val) {
        // An empty value leaves the earlier description in place.
        if (TextUtils.isEmpty(val)) {
            return;
        }

        mBinding.itemImage.setContentDescription(String.format(getContext().getResources().getString(R.string.description_product_image), val));
    }

    private void setContentDescription(String contMainCopy, String contSubCopy) {
        // This runs when either copy is non-empty.
        if (TextUtils.isEmpty(contMainCopy) && TextUtils.isEmpty(contSubCopy)) {
            return;
        }

        // Both copies are joined with no separator and passed as a single format argument.
        mBinding.itemImage.setContentDescription(String.format(getContext().getResources().getString(R.string.description_product_banner_spread), (contMainCopy == null ? "" : contMainCopy) + (contSubCopy == null ? "" : contSubCopy)));
    }
}
