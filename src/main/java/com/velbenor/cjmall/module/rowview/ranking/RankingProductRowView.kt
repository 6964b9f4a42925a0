/*
 * Shows one product of a ranking module as an image plus an info block, and wires their clicks to
 * navigation and analytics. setData stores the module tuple, rank entry, home tab id and rank
 * code. It enables preview for recent-product module types, then calls setImageInfo, which builds
 * a CommonItemImageInfo and hands it to setItemInfo. Both methods build product links through
 * getProductLink. The module type code DM0061B selects a taller info block that shows the brand
 * name. setLeftMargin and setRightMargin set the row's horizontal insets according to its position
 * in a list.
 */
package com.velbenor.cjmall.module.rowview.ranking

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.databinding.RankingRecentProductRowBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.common.constants.LiveLogConstants
import com.velbenor.cjmall.common.network.UrlHostConstants
import com.velbenor.cjmall.common.network.WebUrlManager
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.module.model.CommonItemImageInfo
import com.velbenor.cjmall.module.model.ranking.RankingData
import com.velbenor.cjmall.module.model.ranking.appendRcCodeWebURL
import com.velbenor.cjmall.module.view.CommonItemImage
import com.velbenor.log.module.ranking.LogRankingProduct

/**
 * 랭킹 랭킹 상세 내 제품 하나를 표현하기 위한 클래스
 */

class RankingProductRowView : LinearLayout {

    /**
     * Inflated once in the only constructor and attached to this view.
     */
    private lateinit var binding: RankingRecentProductRowBinding

    private var homeTabId: String? = null
    private var moduleApiTuple: RankingData.ModuleApiTuple? = null
    /**
     * Null until setData runs; image and info setup do nothing while it is null.
     */
    private var contents: RankingData.Rank? = null
    /**
     * Appended to every product link by getProductLink.
     */
    private var rankCode: String? = null

    constructor(context: Context) : super(context) {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate<RankingRecentProductRowBinding>(
            layoutInflater,
            AppResources.layout.view_ranking_recent_product_module_a_row,
            this,
            true
        )
    }

    /**
     * Adds the home tab click code through appendRpic, then appends the rank code, and returns
     * null when appendRpic yields null.
     */
    private fun getProductLink(linkUrl: String?, homeTabClickCode: String?): String? {
        val itemUrl = CommonUtil.appendRpic(linkUrl, homeTabClickCode)
        return itemUrl?.appendRcCodeWebURL(rankCode)
    }

    private fun isRecentProductModule(moduleTypeCode: String?): Boolean {
        // Only DM0061A, DM0061B and DM0061C count as recent-product modules, and a null code gives
        // false. The inner return exits the function directly.
        return moduleTypeCode?.let {
            val isRecent = when(it) {
                "DM0061A",
                "DM0061B",
                "DM0061C" -> true
                else -> false
            }
            return isRecent
        } ?: false
    }

    private fun setImageInfo() {
        contents?.let { item ->
            val imageUrl = item.itemInfo?.itemImgUrl
            val harmGrade = item.itemInfo?.itemPriceInfo?.harmGrade

            val commonItemImageInfo = CommonItemImageInfo().apply {
                // Any module type other than DM0061A, including a missing tuple, is labelled
                // DM0061B for the image.
                moduleType = if (!TextUtils.equals(moduleApiTuple?.dpModuleTpCd, "DM0061A")) {
                    "DM0061B"
                } else {
                    "DM0061A"
                }
                homeTabClickCd = item.homeTabClickCd
                homeTabId = this@RankingProductRowView.homeTabId
                // Example: a tcmdClickCd of "abc_" with rank 3 gives "abc_item-3__".
                clickCd = moduleApiTuple?.tcmdClickCd + String.format("item-%1\$d__", item.rank)
                this.harmGrade = harmGrade
                itemLinkUrl = getProductLink(item.itemInfo?.getLinkUrl(), item.homeTabClickCd)
                itemImageUrl = imageUrl
                // Preview info is attached only for recent-product modules, matching the
                // setPreviewEnabled call in setData.
                if (isRecentProductModule(moduleApiTuple?.dpModuleTpCd)) {
                    productPreviewInfo = item.itemInfo
                }
            }

            binding.productImage.setData(commonItemImageInfo, item.tagFlagInfo, CommonItemImage.Type.TYPE05)
            // Image taps send the move event using the image click code.
            binding.productImage.setImageClickListener {
                sendGAForItem(commonItemImageInfo.clickCd, "move")
            }

            // Info setup reuses this image info, so both share the same click code and home tab
            // click code.
            setItemInfo(commonItemImageInfo)
        }
    }

    private fun setItemInfo(commonItemImageInfo: CommonItemImageInfo) {
        contents?.let { item ->
            val itemInfo = item.itemInfo ?: return
            binding.productInfo.setData(itemInfo, contents?.tagFlagInfo, null)
                .showComment(false) // 평점 숨김
                .showOrderCount(false) // 구매 건수 숨김
                .setItemInfoClickListener {
                    // Logs first, then opens the product link in a web view and passes itemInfo
                    // along with the move.
                    sendGAForItem(commonItemImageInfo.clickCd, "move")

                    val itemUrl = getProductLink(itemInfo.getLinkUrl(), commonItemImageInfo.homeTabClickCd)
                    NavigationUtil.gotoWebViewActivity(
                        this@RankingProductRowView.context,
                        itemUrl,
                        String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId),
                        itemInfo // 이동 전 정보 설정
                    )
                }
                .setBrandNameClickListener {
                    // The brand page URL is the display host's /m/brand/ path followed by the
                    // representative brand code.
                    val brandUrl = WebUrlManager.getWebUrl(UrlHostConstants.getDisplayHost(), "/m/brand/")
                    val url = brandUrl + itemInfo.itemPriceInfo?.repBrandCode
                    NavigationUtil.gotoWebViewActivity(
                        context, url,
                        String.format(LiveLogConstants.APP_PATH_HOME_TAB, homeTabId)
                    )

                    // The brand click code uses the entry's index, while the image click code uses
                    // its rank.
                    val clickCd = item.tcmdClickCd + String.format("brand-%1\$d__", item.index)
                    LogRankingProduct().sendProductBrandNameGAModel(moduleApiTuple, item.rank, homeTabId, "move", clickCd)
                }

            // DM0061B gets a 149dp info block with the brand name visible; every other type gets
            // 121dp with the brand name hidden.
            if (TextUtils.equals(moduleApiTuple?.dpModuleTpCd, "DM0061B")) {
                binding.productInfo.layoutParams.height = ConvertUtil.dpToPixel(context, 149)
            } else {
                binding.productInfo.layoutParams.height = ConvertUtil.dpToPixel(context, 121)
            }
            binding.productInfo.showBrandName(TextUtils.equals(moduleApiTuple?.dpModuleTpCd, "DM0061B"))


            // The height was changed on the existing layout params, so a relayout is requested for
            // it to take effect.
            binding.rowLayout.requestLayout()
        }
    }

    /**
     * Creates a new logger for each event and passes it the current rank entry and home tab id.
     */
    private fun sendGAForItem(clickCd: String?, liveLogActCode: String?) {
        val logRankingProduct = LogRankingProduct()
        logRankingProduct.sendProductImageGAModel(contents, homeTabId, clickCd, liveLogActCode)
    }

    fun setData(moduleApiTuple: RankingData.ModuleApiTuple?, contents: RankingData.Rank?, hometabId: String?, rankCode: String?) {
        this.homeTabId = hometabId
        this.moduleApiTuple = moduleApiTuple
        this.contents = contents

        // Preview must be enabled on itemInfo before setImageInfo builds the image info.
        if (isRecentProductModule(moduleApiTuple?.dpModuleTpCd)) {
            this.contents?.itemInfo?.setPreviewEnabled(true)
        }

        // Makes the entry passed to sendProductImageGAModel carry its module tuple.
        this.contents?.moduleTuple = this.moduleApiTuple
        // Must be set before setImageInfo, which builds links with it.
        this.rankCode = rankCode
        setImageInfo()
    }

    fun setLeftMargin(isFirst: Boolean) {
        // Resolves to LinearLayout.LayoutParams. The first item gets an 18dp left inset, and all
        // others get none.
        val layoutParam = binding.rowLayout.layoutParams as LayoutParams
        if (isFirst) {
            layoutParam.leftMargin = context.resources.getDimension(AppResources.dimen.size_18dp).toInt()
        } else {
            layoutParam.leftMargin = 0
        }
    }

    fun setRightMargin(isLast: Boolean) {
        val layoutParam = binding.rowLayout.layoutParams as LayoutParams
        // The last item ends with an 18dp inset, and the others keep 12dp as the gap to the next
        // item.
        if (isLast) {
            layoutParam.rightMargin = context.resources.getDimension(AppResources.dimen.size_18dp).toInt()
        } else {
            layoutParam.rightMargin = context.resources.getDimension(AppResources.dimen.size_12dp).toInt()
        }
    }
}
