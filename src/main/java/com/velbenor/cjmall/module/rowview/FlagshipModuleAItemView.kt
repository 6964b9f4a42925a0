/*
 * Renders one flagship-A list row: a content title block with a circular badge image, plus two
 * sub-content banners that each go through adult-content authentication and GA tagging. setData is
 * the entry point. It stores module, contents and home tab id in fields before it fills the title
 * block and then the sub-contents, because the banner click listeners and onClickItem read those
 * fields later. The view is handed to its layout as the item view at inflation, and onClickItem
 * handles clicks by view id.
 */
package com.velbenor.cjmall.module.rowview

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.FlagshipModuleAItemBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.adult.AdultAuthentication
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.analytics.ga.util.GAUtil
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.CookieUtil
import com.velbenor.cjmall.common.utils.LiveLogUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.model.BaseModuleApiTupleModel
import com.velbenor.cjmall.module.model.FlagshipModel
import com.velbenor.common.lib.imagedownload.ImageLoader
import java.util.ArrayList

class FlagshipModuleAItemView : RelativeLayout {

    companion object {
        /**
         * Sub-content lists shorter than this hide the badge area, and items past the second are
         * never shown.
         */
        private const val SUB_CONTENT_ITEM_COUNT = 2
        /**
         * Flag value that turns the title's bottom block on; the comparison is exact, so "y" or
         * null hides the block.
         */
        private const val VALUE_TRUE = "Y"
    }

    private var binding: FlagshipModuleAItemBinding? = null
    /**
     * Set by setData and read again when a click happens, so the listeners of a re-bound view
     * report the latest values.
     */
    private var module: BaseModuleApiTupleModel? = null
    private var contents: FlagshipModel.ContentsApiTuple? = null
    private var homeTabId: String? = null

    private val contentCornerRadius: Int = context.resources.getDimension(AppResources.dimen.size_4dp).toInt()

    /**
     * Link targets from the last bind; the banner click listeners read the two sub-content fields
     * when the click happens, not when the listener is built.
     */
    private var contentsTitleLinkUrl: String? = null
    private var firstContentLinkUrl: String? = null
    private var secondContentLinkUrl: String? = null

    constructor(context: Context) : super(context) {
        initView()
    }

    private fun initView() {
        // Inflates with attach-to-parent true, so the layout becomes this RelativeLayout's child;
        // setItemView then gives the layout's bindings a reference to this view.
        binding = DataBindingUtil.inflate<FlagshipModuleAItemBinding>(LayoutInflater.from(context), AppResources.layout.module_flagship_a_list_item, this, true)
        binding?.also {
            it.setItemView(this)
        }
    }

    /**
     * 컨텐츠
     */
    private fun setContentsTitle(contents: FlagshipModel.ContentsApiTuple) {

        // Stored before the flag check so onClickItem can still open the title link when the
        // bottom block is hidden.
        contentsTitleLinkUrl = contents.contLinkUrl

        if(TextUtils.equals(contents.contAllYn, VALUE_TRUE)) {
            binding?.also {

                it.bottomLayout.visibility = View.VISIBLE

                // 텍스트 세팅
                it.discountText.text = contents.contTextCont1
                it.titleText.text = contents.contTextCont2

                // 첫번째 이미지
                val contImgFileUrl1 = contents.contImgFileUrl1
                if (contImgFileUrl1.isNullOrEmpty().not()) {

                    it.badgeImage.visibility = View.VISIBLE

                    // The cast cannot fail, because the check above excludes null and empty. If
                    // the load fails, the badge is hidden rather than left blank; if the load is
                    // cleared, the placeholder is shown.
                    ImageLoader.loadCircleImage(contImgFileUrl1 as String, object : ImageLoader.OnResourceListener {
                        override fun onResourceReady(drawable: Drawable) {
                            it.badgeImage.setImageDrawable(drawable)
                        }

                        override fun onLoadFailed() {
                            it.badgeImage.visibility = View.GONE
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                            it.badgeImage.setImageDrawable(placeholder)
                        }
                    })

                } else {
                    it.badgeImage.visibility = View.GONE
                }

                // The info block is shown only when there is a title link to follow.
                if (contentsTitleLinkUrl.isNullOrEmpty().not()) {
                    it.infoLayout.visibility = View.VISIBLE
                } else {
                    it.infoLayout.visibility = View.GONE
                }

            }
        } else {
            binding?.bottomLayout?.visibility = View.GONE
        }

    }

    /**
     * 서브 컨텐츠
     */
    private fun setSubContents(subCateContApiTupleList: ArrayList<FlagshipModel.SubContentsApiTuple>?) {
        // For example, a one-item list hides the badge area and returns before any text or
        // listener is set, while a three-item list shows only its first two items.
        if (subCateContApiTupleList == null ||
                subCateContApiTupleList.size < SUB_CONTENT_ITEM_COUNT) {
            binding?.badgeLayout?.visibility = View.GONE
            return
        }

        binding?.also {
            binding?.badgeLayout?.visibility = View.VISIBLE

            // 타이틀 내 공백을 줄바꿈 없는 공백으로 치환
            val firstInfo = subCateContApiTupleList[0]
            firstContentLinkUrl = firstInfo.contLinkUrl
            val title = firstInfo.contTextCont1?.replace(" ", "\u00a0")
            it.brandText.text = title
            it.nameText.text = firstInfo.contTextCont2?.replace(" ", "\u00a0")

            // Item name sent to GA: the material name, or contVal when that is null.
            val contLinkVal = firstInfo.contLinkMatrNm ?: firstInfo.contVal

            // Passes the banner's harm grade, the module type, and the user's age and adult flag
            // from cookies, together with the image and row views to fill; the click listener
            // given here sends the banner GA event.
            AdultAuthentication.Builder()
                    .harmGrade(firstInfo.harmGrade)
                    .moduleType(module?.dpModuleTpCd)
                    .userAge(CookieUtil.getUserAge())
                    .certYn(CookieUtil.isAdultYn())
                    .imageUrl(firstInfo.contImgFileUrl1)
                    .linkUrl(firstInfo.contLinkUrl)
                    .hometabClickCode(contents?.homeTabClickCd)
                    .clickCode(firstInfo.bannClickCd)
                    .appPath(LiveLogUtil.getAppPath(context))
                    .imageView(it.thumbnailImage)
                    .rowView(it.priceLayout)
                    .harmGradeImageRes(AppResources.drawable.adult)
                    .clickListener {
                        GAModuleModel()
                                .setModuleEventTagData(module, homeTabId, null, firstInfo.dpSeq, null)
                                .setGALinkTpNItemInfo(firstInfo.contLinkTpCd.code, firstInfo.contLinkVal, contLinkVal)
                                .sendModuleEventTag("배너", null, "페이지이동", "move", firstInfo.bannClickCd)
                                .also { model ->
                                    if((firstContentLinkUrl != null && GAUtil().isProduct(firstContentLinkUrl)) || firstContentLinkUrl?.contains("/celebshop/item/") == true) {
                                        model.sendModuleEcommerce(homeTabId, firstInfo.contLinkVal, contLinkVal, null, null)
                                    }
                                }
                    }
                    .build()
                    .certificate(context)

            // The second banner fills the price texts and uses the icon image and the overlay row.
            val secondInfo = subCateContApiTupleList[1]
            secondContentLinkUrl = secondInfo.contLinkUrl
            // Despite its name, this is the GA item name, with the same fallback as the first
            // banner.
            val linkUrl = secondInfo.contLinkMatrNm ?: secondInfo.contVal
            it.priceText.text = secondInfo.contTextCont1?.replace(" ", "\u00a0")
            it.originalPriceText.text = secondInfo.contTextCont2?.replace(" ", "\u00a0")

            AdultAuthentication.Builder()
                    .harmGrade(secondInfo.harmGrade)
                    .moduleType(module?.dpModuleTpCd)
                    .userAge(CookieUtil.getUserAge())
                    .certYn(CookieUtil.isAdultYn())
                    .imageUrl(secondInfo.contImgFileUrl1)
                    .linkUrl(secondInfo.contLinkUrl)
                    .hometabClickCode(contents?.homeTabClickCd)
                    .clickCode(secondInfo.bannClickCd)
                    .appPath(LiveLogUtil.getAppPath(context))
                    .imageView(it.iconImage)
                    .rowView(it.overlayLayout)
                    .harmGradeImageRes(AppResources.drawable.adult)
                    .clickListener {
                        GAModuleModel()
                                .setModuleEventTagData(module, homeTabId, null, secondInfo.dpSeq, null)
                                .setGALinkTpNItemInfo(secondInfo.contLinkTpCd.code, secondInfo.contLinkVal, linkUrl)
                                .sendModuleEventTag("배너", null, "페이지이동", "move", secondInfo.bannClickCd)
                                .also { model ->
                                    if((secondContentLinkUrl != null && GAUtil().isProduct(secondContentLinkUrl)) || secondContentLinkUrl?.contains("/celebshop/item/") == true) {
                                        model.sendModuleEcommerce(homeTabId, secondInfo.contLinkVal, linkUrl, null, null)
                                    }
                                }
                    }
                    .build()
                    .certificate(context)
        }
    }

    /**
     * Acts only on the title layout and the more button; any other id does nothing.
     */
    fun onClickItem(view: View) {

        var linkUrl: String? = null

        if (view.id == AppResources.id.title_layout ||
                view.id == AppResources.id.more_btn) {

            // The title GA event is sent even when there is no title link, so such a click is
            // logged but does not navigate.
            GAModuleModel()
                    .setModuleEventTagData(module, homeTabId, null, contents?.dpSeq, null)
                    .setGALinkTpNItemInfo(contents?.contLinkTpCd?.code, contents?.contLinkVal, contents?.contLinkMatrNm)
                    .sendModuleEventTag("콘텐츠타이틀", null, "페이지이동", "move", contents?.titleClickCd)
                    .apply {
                        if (!TextUtils.isEmpty(contentsTitleLinkUrl)) {
                            // The link used below is the result of CommonUtil.appendRpic over the
                            // title link and the home tab click code; both the product check and
                            // the navigation use it.
                            linkUrl = CommonUtil.appendRpic(contentsTitleLinkUrl, contents?.homeTabClickCd)

                            if(GAUtil().isProduct(linkUrl) || linkUrl?.contains("/celebshop/item/")!!) {
                                sendModuleEcommerce(homeTabId, contents?.contLinkVal, contents?.contLinkMatrNm, null, null)
                            }

                        }
                    }
        }

        // linkUrl stays null unless the title link was non-empty, so navigation happens only in
        // that case.
        if (linkUrl != null) {
            NavigationUtil.gotoWebViewActivity(context, linkUrl)
        }
    }

    fun setData(module: BaseModuleApiTupleModel, contents: FlagshipModel.ContentsApiTuple, homeTabId: String) {
        // Gives the layout's binding expressions direct access to the contents.
        binding?.contentsApiTuple = contents
        this.homeTabId = homeTabId
        this.module = module
        this.contents = contents

        // The fields are set above first because setSubContents reads module, contents and
        // homeTabId while it builds its listeners.
        setContentsTitle(contents)
        setSubContents(contents.subCateContApiTupleList)
    }
}
