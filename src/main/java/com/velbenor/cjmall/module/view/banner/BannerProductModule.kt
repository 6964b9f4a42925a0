/*
 * Shows one exhibition banner image and, beneath it, a horizontal list of that exhibition's
 * products, built from the first entry of a BannerProductModel's content list. The constructor
 * inflates and binds the layout first, so every later call depends on mBinding. setData then
 * stores the module tuple, the first content and the home-tab id, and sets the title and blank
 * models. It then calls setView, which shows or hides the image container and fills the recycler
 * through BannerProductModuleAdapter. Tapping the image reads the stored mModuleTuple, mContent
 * and mClickCode to send GA event and ecommerce tags, so those values always come from the most
 * recent setData call.
 */
package com.velbenor.cjmall.module.view.banner

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.module.adapter.banner.BannerProductModuleAdapter
import com.velbenor.cjmall.module.model.BottomBlankModel
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.TitleModel
import com.velbenor.cjmall.module.model.TopBlankModel
import com.velbenor.cjmall.module.model.banner.BannerProductModel
import com.velbenor.cjmall.module.model.banner.BannerProductModel.ContentsApiTuple
import com.velbenor.cjmall.module.model.banner.BannerProductModel.ContentsDetailApiTuple
import com.velbenor.cjmall.module.model.banner.BannerProductModel.ModuleApiTuple
import com.velbenor.cjmall.module.view.BaseModule
import com.velbenor.cjmall.module.view.CommonItemImage

import app.databinding.ModuleBannerProductBinding

import java.util.ArrayList

/**
 * 기획전 배너+상품 모듈 (DM0063)
 */
class BannerProductModule : BaseModule {

    /**
     * Assigned once in initView, which the constructor calls. Several methods dereference it with
     * !!, so they assume the bind succeeded.
     */
    private var mBinding: ModuleBannerProductBinding? = null

    private var mModuleTuple: ModuleApiTuple? = null
    /**
     * Either the first element of contApiTupleList or null when that list is null or empty. It is
     * read only when the image is tapped.
     */
    private var mContent: ContentsApiTuple? = null
    private var mExhibitionLinkUrl: String? = null
    private var mClickCode: String? = null
    private var mHometabClickCode: String? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    /**
     * 링크 URL에 RPIC 추가
     */
    private fun getLinkUrl(linkUrl: String?, homeTabClickCode: String?): String {
        // Delegates entirely to CommonUtil.appendRpic, passing the home-tab click code to be added
        // to the link.
        return CommonUtil.appendRpic(linkUrl, homeTabClickCode)
    }

    /**
     * 상품 링크 URL에 RPIC 추가
     */
    private fun getProductLink(linkUrl: String?, homeTabClickCode: String?): String {
        return CommonUtil.appendRpic(linkUrl, homeTabClickCode)
    }

    /**
     * 초기 뷰 생성
     */
    private fun initView() {
        var layoutId = R.layout.module_banner_product
        // Because the root passed here is null, the inflate call does not apply any layout_
        // attributes declared on the layout's root. The view is attached afterwards by addModule.
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        mBinding = DataBindingUtil.bind<ModuleBannerProductBinding>(view)
        // Exposes this instance to the layout as its module variable.
        mBinding?.module = this
        addModule(view)
    }

    /**
     * 이미지 GA 정보 전송
     */
    private fun sendImageGA() {

        // All three values are null when setData found no content.
        val contLinkTpCd = mContent?.contLinkTpCd?.code
        val contLinkVal = mContent?.contLinkVal
        val contLinkMatrNm = mContent?.contLinkMatrNm

        // The calls are chained in this order: module event data, then link type and item info,
        // then the click event tag carrying mClickCode, and finally the ecommerce tag for the same
        // link value.
        val logModule = GAModuleModel()
        logModule
                .setModuleEventTagData(mModuleTuple, mHomeTabId, null, mContent?.dpSeq, null)
                .setGALinkTpNItemInfo(contLinkTpCd, contLinkVal, contLinkMatrNm)
                .sendModuleEventTag("배너", null, "페이지이동", "click", mClickCode)
                .sendModuleEcommerce(mHomeTabId, contLinkVal, contLinkMatrNm, null, null)
    }

    /**
     * 이미지 하단 컨텐츠 디스크립션 처리
     */
    private fun setContentDescription(mainCopy: String?, subCopy: String?) {
        // The method returns early only when both copies are empty. If just one of them is
        // present, it still sets a description.
        if(TextUtils.isEmpty(mainCopy) && TextUtils.isEmpty(subCopy)) {
            return
        }

        val image = mBinding?.image
        image?.let {
            val spread = context.resources.getString(R.string.description_product_banner_spread)
            it.contentDescription = String.format(spread, mainCopy + subCopy)
        }
    }


    /**
     * Builds image info tagged with module type "DM0063A". The link gets the home-tab click code
     * appended through getProductLink.
     */
    private fun setExhibitionImage(contents: ContentsApiTuple?) {
        val binding = mBinding ?: return

        val info = CommonItemImageInfo()
        info.moduleType = "DM0063A"
        info.homeTabClickCd = contents?.homeTabClickCd
        info.homeTabId = mHomeTabId
        info.clickCd = contents?.bannClickCd
        info.itemLinkUrl = getProductLink(contents?.contLinkUrl, contents?.homeTabClickCd)
        info.itemImageUrl = contents?.contImgFileUrl1

        // The container is made visible again here because setView hides it whenever a previous
        // content item had no image URL.
        binding.container.visibility = View.VISIBLE
        binding.image.setData(info, null, CommonItemImage.Type.TYPE01)
        binding.image.setImageClickListener(View.OnClickListener { sendImageGA() })
    }

    /**
     * 상품 뷰 구성
     */
    private fun setProductView(moduleTuple: ModuleApiTuple?, productList: ArrayList<ContentsDetailApiTuple>?) {
        val binding = mBinding ?: return

        // A null or empty list hides the recycler.
        if(productList == null || productList.size == 0) {
            binding.recycler.visibility = View.GONE

        } else {
            // When there are products but no module tuple, the method returns without touching the
            // recycler, so it keeps whatever visibility it had before.
            if(moduleTuple == null) {
                return
            }

            binding.recycler.visibility = View.VISIBLE

            // Each call creates a new adapter and replaces the old one.
            val adapter = BannerProductModuleAdapter(moduleTuple, productList, mHomeTabId)
            binding.recycler.adapter = adapter
            // The 18dp dimension is converted to pixels and truncated to an Int before it is
            // passed as the touch-intercept margin.
            binding.recycler.setInterceptTouchEventMargin(context.resources.getDimension(R.dimen.size_18dp).toInt())
        }
    }

    /**
     * 뷰 구성
     */
    private fun setView(moduleTuple: ModuleApiTuple?, contentsList: ArrayList<ContentsApiTuple>?) {

        // With no content, the method returns and the image and recycler keep their previous
        // state. Only index 0 of the list is ever used.
        if(contentsList == null || contentsList.size <= 0) {
            return
        }

        val contents = contentsList.get(0)

        mClickCode = contents.bannClickCd
        mHometabClickCode = contents.homeTabClickCd
        mExhibitionLinkUrl = getLinkUrl(contents.contLinkUrl, contents.homeTabClickCd)

        // The presence of an image URL decides the container's visibility. For example, if
        // contImgFileUrl1 is empty, the container is GONE, but the product list below it is still
        // set up.
        if(!TextUtils.isEmpty(contents.contImgFileUrl1)) {
            setExhibitionImage(contents)
        } else {
            mBinding!!.container.visibility = View.GONE
        }

        setProductView(moduleTuple, contents.subCateContApiTupleList)
    }

    /**
     * 데이터 설정
     */
    fun setData(model: BannerProductModel?, hometabId: String) {

        // A null model is ignored and the current views stay as they are.
        if(model != null) {

            // Sets the image description from the first content's contVal, using the one-argument
            // overload. This happens before the fields are updated.
            setContentDescription(model.contApiTupleList?.getOrNull(0)?.contVal)

            mModuleTuple = model.moduleApiTuple
            mContent= if(!CommonUtil.isNullOrZeroSizeForList(model.contApiTupleList)) {
                model.contApiTupleList.get(0)
            } else {
                null
            }
            // This must be assigned before TitleModel, setView and the adapter run, because all of
            // them read mHomeTabId.
            mHomeTabId = hometabId

            // Title
            this.setTitleModel(TitleModel(model, mHomeTabId))

            // Top 여백
            this.setTopBlankModel(TopBlankModel(model))

            // Bottom 여백
            this.setBottomBlankModel(BottomBlankModel(model))

            // 뷰 설정
            setView(model.moduleApiTuple, model.contApiTupleList)

            // Only when the debug module-code flag is on does an empty title get filled with the
            // model's moduleType, so the module can be identified on screen.
            if(DebugUtil.getUseModuleCd(context)) {
                val moduleType = model.moduleType
                if(CommonUtil.isTextViewEmpty(mBinding!!.title) && !TextUtils.isEmpty(moduleType)) {
                    mBinding!!.title.text = moduleType
                    mBinding!!.title.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Public method that hides the given TextView when the title is null or empty, and otherwise
     * shows it with that text.
     */
    fun setProductTitle(titleView: TextView, title: String?) {
        if(TextUtils.isEmpty(title)) {
            titleView.visibility = View.GONE
        } else {
            titleView.visibility = View.VISIBLE
            titleView.text = title
        }
    }

    /**
     * 이미지 컨텐츠 디스크립션 처리
     */
    private fun setContentDescription(contVal: String?) {
        // An empty contVal leaves any earlier description in place.
        if(TextUtils.isEmpty(contVal)) {
            return
        }

        val image = mBinding!!.image
        val productImage = context.resources.getString(R.string.description_product_image)
        image.contentDescription = String.format(productImage, contVal)
    }

    companion object {
        private val TAG = BannerProductModule::class.java.simpleName
    }
}
