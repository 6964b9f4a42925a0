/*
 * Renders one scheduled item as a row in the broadcast module. setData stores the broadcast, tab
 * id, index and sequence values, binds the item into the adult-auth view and the product-info
 * child view, and draws the container as a rounded box. Tapping the product info opens the item's
 * link in a web view with autoplay and isEtvItem parameters added, then sends a GA click log. The
 * stored fields also feed the impression builders through ImpModuleTarget, so setData has to run
 * before clicks or impressions carry real data. setLayoutUI sets the row's horizontal margins by
 * its position in the list.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrd01.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.ga.manager.impression.ImpModuleTarget
import com.velbenor.cjmall.common.ga.manager.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.ga.manager.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.ga.manager.impression.info.ImpInfo
import com.velbenor.cjmall.common.ga.manager.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity.DisplayBroadcastEntity
import com.velbenor.log.module.hometab.mbrd01.LogMBRD01A

import app.databinding.Mbnr01BroadcastOtherItemBinding

/**
 * 편성 아이템
 */
class MBRD01BroadcastOtherItemRowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(
    context,
    attrs,
    defStyleAttr
), ImpModuleTarget {

    private var broadcastEntity: DisplayBroadcastEntity? = null
    private var homeTabId: String? = null
    private var index : Int = 0 // Item Index
    private var broadType : String? = null
    private var contDpSeq : String? = null
    private var dpSeq : String? = null

    private var itemInfoEntity: ItemInfoEntity? = null
    private lateinit var binding: Mbnr01BroadcastOtherItemBinding

    /**
     * Inflates with attachToRoot true, so the layout is added to this view and binding exists
     * before any setData call.
     */
    init {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.view_mbnr01_broadcast_other_item,
                this,
                true
            )
    }

    /**
     * 자동 재생
     */
    private fun appendAutoPlay(url: String?): String {
        // A null link gives an empty string, and neither parameter is added.
        if (url == null) return ""

        var urlStr = url

        // The separator depends on whether a query already exists: "a?x=1" becomes
        // "a?x=1&autoplay=Y", while "a" becomes "a?autoplay=Y".
        urlStr += if (url.contains("?")) {
            "&"
        } else {
            "?"
        }

        urlStr += "autoplay=Y"

        return appendIsEtvItem(urlStr)
    }

    private fun appendIsEtvItem(url: String): String {
        return CommonUtil.appendParameter(url, "isEtvItem", "true")
    }

    /**
     * 아이템 클릭 GA 전송
     */
    private fun sendItemClickGA(item: ItemInfoEntity) {
        // Depth is contDpSeq plus one, with null treated as "0": null gives 1, and "2" gives 3.
        val depth = (contDpSeq?:"0").toInt() + 1

        LogMBRD01A(broadcastEntity, homeTabId)
            .setItemInfo(item)
            .setSeqDepth7(depth.toString(),null, index.toString())
            .sendOtherItem()
    }

    /**
     * 아이템
     */
    private fun setItem(moduleInfo: ModuleBaseInfoEntity, entity: ItemInfoEntity) {
        // The adult-auth click only sends the GA log; opening the detail page is done by the
        // product-info click below.
        binding.adultAuthView.setData(moduleInfo, entity, object: AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                sendItemClickGA(entity)
            }
        })

        binding.productInfoView.apply {
            setData(entity)

            // Turns off the extra product components so the row stays compact, with the item name
            // limited to one line.
            setVisibleComponent(
                brandNameView = false,
                freeExView = false,
                couponView = false,
                chargeView = false,
                benefitView = false,
                imageEndTagView = false,
                rankView = false
            )

            setItemNameMaxLine(1)

            setOnClickListener {
                goToDetailPage(entity)

                sendItemClickGA(entity)
            }
        }
    }

    /**
     * ImpItemInfo 생성
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo {
        // Reads fields that setData stores; before setData runs, these are null and passed on as
        // null.
        return builder.setItemInfo(itemInfoEntity)
                .setPgmInfo(broadcastEntity?.broadType, broadcastEntity?.pgmCd, broadcastEntity?.pgmNm)
                .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo {
        return builder.setModuleInfo(broadcastEntity?.moduleBaseInfo)
                .setHomeTabCode(homeTabId)
                .build()
    }

    fun goToDetailPage(item: ItemInfoEntity) {
        // The module-code link wins whenever moCodeInfo exists, even if its link is null; in that
        // case itemUrl is null and nothing opens.
        val itemUrl = if (item.moCodeInfo != null) {
            item.moCodeInfo?.moCodeLink
        } else {
            item.itemBaseInfo?.itemLink
        }

        itemUrl?.let {
            val url = appendAutoPlay(it)
            NavigationUtil.gotoWebViewActivity(context, url)
        }
    }

    fun setData(
        bdEntity: DisplayBroadcastEntity?,
        model: ItemInfoEntity,
        homeTabId: String?,
        index: Int,
        contDpSeq: String?,
        dpSeq: String?
    ) {
        // Returns before storing anything when there is no moduleBaseInfo, so the previous fields
        // and bindings stay as they were.
        val moduleBaseInfo = bdEntity?.moduleBaseInfo ?: return
        this.homeTabId = homeTabId
        this.itemInfoEntity = model
        this.broadcastEntity = bdEntity
        this.index = index
        this.broadType = broadType
        this.contDpSeq = contDpSeq
        this.dpSeq = dpSeq
        setItem(moduleBaseInfo, model)
        // Forces the adult-auth view to 46dp, converted to pixels.
        binding.adultAuthView.setForceWidth(ConvertUtil.dpToPixel(context, 46))
        ViewUtil.setRoundView(
            context,
            binding.container,
            ContextCompat.getColor(context, R.color.color2_1),
            ContextCompat.getColor(context, R.color.color2_12),
            3,
            1
        )
    }

    fun setLayoutUI(isFirst: Boolean, isLast: Boolean) {
        // Does nothing when the container's params are not RelativeLayout params.
        val layoutParams = (binding.container.layoutParams as? LayoutParams) ?: return
        val firstMargin = context.resources.getDimension(R.dimen.size_20dp).toInt()
        val secondMargin = context.resources.getDimension(R.dimen.size_12dp).toInt()
        // The first row gets 20dp on the left. The last row gets 12dp on the left and 20dp on the
        // right. Every other row gets 12dp on the left. If a row is both first and last, the
        // first-row margins apply.
        if (isFirst) {
            layoutParams.setMargins(firstMargin, 0 ,0 ,0)
        } else if(isLast) {
            layoutParams.setMargins(secondMargin, 0, firstMargin, 0)
        } else {
            layoutParams.setMargins(secondMargin, 0, 0, 0)
        }
    }
}
