/*
 * Fills one data-bound product row in a horizontal banner list from a banner product model. The
 * layout is inflated and bound during construction, so binding is ready before any public call.
 * setData stores the module, contents and tab id, builds the product link, fills the image and
 * info child views, and sets their click listeners to send analytics events. Only the info click
 * also opens a web view. setLeftMargin and setRightMargin set the container spacing from the row's
 * position in the list.
 */
package com.velbenor.cjmall.module.rowview.banner

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.ga.model.GAModuleModel
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.banner.BannerProductModel
import com.velbenor.cjmall.module.view.CommonItemImage

import app.databinding.BannerProductRowBinding

class BannerProductModuleRowView(context: Context) : LinearLayout(context) {
    companion object {
        private val TAG = BannerProductModuleRowView::class.java.simpleName
        private const val IMAGE_SIZE = 550
    }

    private lateinit var binding: BannerProductRowBinding

    private var moduleTuple: BannerProductModel.ModuleApiTuple? = null
    private var contents: BannerProductModel.ContentsDetailApiTuple? = null
    private var homeTabId: String? = null
    private var linkUrl: String? = null

    init {
        initView()
    }

    private fun initView() {
        // Passing true as the last argument attaches the inflated layout to this LinearLayout as a
        // child, so nothing else has to add it.
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_banner_product_row,
                this,
                true
            )

        // Hands this row to the layout's binding variable so layout expressions can reach it.
        binding.setRowView(this)
    }

    private fun getProductLink(linkUrl: String?, homeTabClickCode: String?): String {

        // The result is stored in the linkUrl field and used twice: once as the image's item link
        // and once as the navigation target on an info click.
        return CommonUtil.appendRpic(linkUrl, homeTabClickCode)
    }

    fun setData(moduleTuple: BannerProductModel.ModuleApiTuple?, contents: BannerProductModel.ContentsDetailApiTuple?, homeTabId: String?) {
        // The binding gets contents even when it is null. Everything after the null checks runs
        // only when both contents and its itemInfo are present. Otherwise linkUrl and the child
        // views keep whatever an earlier call gave them.
        binding.setContentsDetail(contents);
        this.moduleTuple = moduleTuple
        this.contents = contents
        this.homeTabId = homeTabId

        contents?.let {
            var contentsDetail = contents

            contentsDetail.itemInfo?.let { itemInfo ->

                linkUrl = getProductLink(
                    itemInfo!!.getLinkUrl(),
                    contentsDetail!!.homeTabClickCd
                )

                // This sets the flag on the shared itemInfo model object itself, not on a copy
                // made for this row.
                itemInfo?.enablePreview = true

                // Collects everything the image view needs in one object, which is then passed
                // with type TYPE05.
                var commonItemImageInfo = CommonItemImageInfo()
                commonItemImageInfo?.moduleType = moduleTuple?.dpModuleTpCd
                commonItemImageInfo?.homeTabClickCd = contentsDetail!!.homeTabClickCd
                commonItemImageInfo?.homeTabId = homeTabId
                commonItemImageInfo?.clickCd = contentsDetail!!.itemClickCd
                commonItemImageInfo?.harmGrade = itemInfo!!.itemPriceInfo?.harmGrade
                commonItemImageInfo?.itemLinkUrl = linkUrl
                commonItemImageInfo?.itemImageUrl = itemInfo!!.itemImgUrl
                commonItemImageInfo?.productPreviewInfo = itemInfo
                binding.itemImage.setData(commonItemImageInfo, contentsDetail!!.tagFlagInfo,CommonItemImage.Type.TYPE05);

                // The image click only sends the module event tag and then the ecommerce event.
                // Unlike the info click, it makes no navigation call here.
                binding.itemImage.setImageClickListener(View.OnClickListener {
                    val gaModuleModel = GAModuleModel()
                    // homeTabId is read from the field when the click happens, not when the
                    // listener is set. A later setData call therefore changes what an older
                    // listener reports.
                    gaModuleModel.setModuleEventTagData(moduleTuple, this@BannerProductModuleRowView.homeTabId, contents.contDpSeq.toString(), contents.dpSeq.toString(), null).setGALinkTpNItemInfo(itemInfo)
                        .sendModuleEventTag("\uc0c1\ud488", null, "\ud398\uc774\uc9c0\uc774\ub3d9", "click", contentsDetail!!.itemClickCd)
                    gaModuleModel.sendModuleEcommerce(this@BannerProductModuleRowView.homeTabId, itemInfo!!)
                })

                // The modified name wins only when moCdNm is non-empty. For example, moCdNm "" or
                // null falls back to itemPriceInfo.itemName.
                var modifiedItemName : String?
                if (!TextUtils.isEmpty(itemInfo?.mocdItemInfo?.moCdInfo?.moCdNm)) {
                    modifiedItemName = itemInfo?.mocdItemInfo?.moCdInfo?.moCdNm
                } else {
                    modifiedItemName = itemInfo?.itemPriceInfo?.itemName
                }

                // 상품 정보 데이터 바인딩
                binding.itemInfo.setData(itemInfo, contentsDetail!!.tagFlagInfo, modifiedItemName)
                    .showBrandName(false)
                    .showComment(false)
                    .showOrderCount(false)
                    .setItemInfoClickListener(View.OnClickListener {
                        // 상품 상세로 이동
                        NavigationUtil.gotoWebViewActivity(context, linkUrl, String.format(LiveLogConstants.APP_PATH_HOME_TAB, this@BannerProductModuleRowView.homeTabId), itemInfo)
                        // The web view opens with the linkUrl field as it stands at click time,
                        // before the analytics events are sent.
                        val gaModuleModel = GAModuleModel()
                        gaModuleModel.setModuleEventTagData(moduleTuple,this@BannerProductModuleRowView.homeTabId,contents.contDpSeq.toString(),contents.dpSeq.toString(),null).setGALinkTpNItemInfo(itemInfo)
                            .sendModuleEventTag("\uc0c1\ud488",null, "\ud398\uc774\uc9c0\uc774\ub3d9","click", contents.itemClickCd)
                        gaModuleModel.sendModuleEcommerce(this@BannerProductModuleRowView.homeTabId, itemInfo)
                    })

                // dp_module_cd Debug
                if (DebugUtil.getUseModuleCd(context) && moduleTuple != null) {
                    // Debug aid: shows dpModuleCd in the title only when the debug setting is on
                    // and the title is still empty, so a real title is never overwritten.
                    if (CommonUtil.isTextViewEmpty(binding.titleView)) {
                        val tempModelName = moduleTuple.dpModuleCd
                        if (!TextUtils.isEmpty(tempModelName)) {
                            binding.titleView.text = tempModelName
                            binding.titleView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

    }

    /**
     * 첫번째 아이템인 경우, 리스트 앞은 18dp margin을 가져야 해서 첫 번째 아이템을 알기위한 코드
     */
    fun setLeftMargin(isFirst: Boolean){
        // The cast requires frameContainer to sit inside a LinearLayout. The margin is written
        // into the existing params object in place.
        val layoutParams = (binding.frameContainer.layoutParams as LinearLayout.LayoutParams)

        if(isFirst) {
            // For example, in a three-item list the left margins are 18dp, 6dp, 6dp, and
            // setRightMargin gives 6dp, 6dp, 18dp.
            layoutParams.leftMargin = context.resources.getDimension(R.dimen.size_18dp).toInt()
        }else {
            layoutParams.leftMargin = context.resources.getDimension(R.dimen.size_6dp).toInt()
        }
    }
    /**
     * 마지막 아이템인 경우, 리스트 끝은 18dp margin을 가져야 해서 마지막 아이템을 알기위한 코드
     */
    fun setRightMargin(isLast: Boolean){
        val layoutParams = (binding.frameContainer.layoutParams as LinearLayout.LayoutParams)

        if(isLast) {
            layoutParams.rightMargin = context.resources.getDimension(R.dimen.size_18dp).toInt()
        }else {
            layoutParams.rightMargin = context.resources.getDimension(R.dimen.size_6dp).toInt()
        }
    }

}
