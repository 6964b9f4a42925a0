/*
 * Shows one row for another product in a broadcast: a thumbnail and a one-line info view, whose
 * clicks open the item's link and send a click log. setData stores the entity, item, tab id and
 * position that the click log and the impression getters later read. If the broadcast entity or
 * its module info is null, setData returns before storing anything. setLayoutUI sets the row's
 * horizontal margins from its position in the list.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.AppResources
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity.DisplayBroadcastEntity
import com.velbenor.log.module.hometab.mbrd01.LogMBRD01A
import app.databinding.Mbnr01BroadcastOtherItemBinding

/**
 * 다른상품 row 뷰
 */
class MBRD01BroadcastOtherItemRowView : RelativeLayout, ImpModuleTarget {

    /**
     * This is assigned in the init block, which runs right after the super constructor call for
     * whichever constructor is used.
     */
    private lateinit var binding: Mbnr01BroadcastOtherItemBinding

    /**
     * The row's position, passed through to the click log. It stays 0 until setData stores a
     * value.
     */
    private var index: Int = 0
    private var contDpSeq: String? = null
    private var dpSeq: String? = null
    private var homeTabId: String? = null
    private var broadcastEntity: DisplayBroadcastEntity? = null
    private var itemInfoEntity: ItemInfoEntity? = null

    var broadType: String? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), AppResources.layout.view_mbnr01_broadcast_other_item, this, true)
    }
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

    }

    /**
     * A null url becomes "". Otherwise autoplay=Y is joined with "&" if a "?" is already present,
     * or with "?" if not. For example, "a?x=1" becomes "a?x=1&autoplay=Y", and then the isEtvItem
     * parameter is appended.
     */
    private fun appendAutoPlay(url: String?): String {
        if (url == null)
            return ""

        var uri = url

        if (uri.contains("?")) {
            uri += "&"
        } else {
            uri += "?"
        }

        uri += "autoplay=Y"

        uri = appendIsEtvItem(uri)

        return uri
    }

    private fun appendIsEtvItem(url: String): String {
        return CommonUtil.appendParameter(url, "isEtvItem", "true")
    }

    /**
     * GA 전송
     */
    private fun sendItemClickGA(item : ItemInfoEntity) {
        // The first sequence value is contDpSeq plus one: "2" gives "3", and null gives "1". The
        // row index goes in the third position.
        LogMBRD01A(broadcastEntity, homeTabId)
            .setItemInfo(item)
            .setSeqDepth7(((contDpSeq?.toInt() ?: 0) + 1).toString(), null, index.toString())    // dp 정보
            .sendOtherItem()
    }

    /**
     * 아이템 정보 UI 매핑
     */
    private fun setItem(moduleInfo: ModuleBaseInfoEntity, item: ItemInfoEntity) {
        // The thumbnail's click callback only sends the click log. This view does not navigate
        // from it.
        binding.thumbView.setData(moduleInfo, item, object : AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                sendItemClickGA(item)
            }
        })
        binding.infoView.apply {
            setData(item)
            // Null and false are passed for every display option of the info view.
            setVisibleComponent(null, false, false, false, false, false, false, false, false, false, null, null)
            setItemNameMaxLine(1)
            // A click on the info view navigates first and then logs.
            setOnClickListener {
                goToDetailPage(item)
                sendItemClickGA(item)
            }
        }

    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder
            .setItemInfoEntity(itemInfoEntity)
            .setPgmInfo(broadcastEntity?.broadType, broadcastEntity?.pgmCd, broadcastEntity?.pgmNm)
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(broadcastEntity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * 딥링크 이동 처리
     */
    fun goToDetailPage(item : ItemInfoEntity) {
        var link: String? = null
        // The link is chosen as in the header view, but with no fallback. A null link means no
        // navigation, while "" still opens "?autoplay=Y" with isEtvItem appended.
        if (item.moCodeInfo != null) {
            link = item.moCodeInfo?.moCodeLink
        } else {
            link = item.itemBaseInfo?.itemLink
        }

        if (link != null) {
            link = appendAutoPlay(link)
            NavigationUtil.gotoWebViewActivity(context, link)
        }
    }

    /**
     * 데이터 매핑
     */
    fun setData(bdEntity: DisplayBroadcastEntity?, model: ItemInfoEntity, homeTabId: String?, index: Int, contDpSeq: String?, dpSeq : String?) {
        // Both early returns happen before any field is written, so the row keeps the data from an
        // earlier call.
        if (bdEntity == null) return
        val moduleInfo = bdEntity.moduleBaseInfo ?: return
        this.homeTabId = homeTabId
        itemInfoEntity = model
        broadcastEntity = bdEntity
        this.index = index
        broadType = broadType
        this.contDpSeq = contDpSeq
        this.dpSeq = dpSeq

        setItem(moduleInfo, model)

        // 이미지 너비 설정
        binding.thumbView.setForceWidth(ConvertUtil.dpToPixel(context, 46))   // 46dp
    }

    /**
     * 첫번째 / 마지막 아이템 레이아웃 마진값 수정
     */
    fun setLayoutUI(isFirst: Boolean, isLast: Boolean) {
        val layoutParam = binding.rootLayout.layoutParams
        // Only RelativeLayout.LayoutParams is handled. Any other type returns without changing the
        // margins.
        val param = when(layoutParam) {
            is RelativeLayout.LayoutParams -> layoutParam
            else -> null
        } ?: return
        val margin20dp = context.resources.getDimension(AppResources.dimen.size_20dp).toInt()
        val margin12dp = context.resources.getDimension(AppResources.dimen.size_12dp).toInt()
        // isFirst is checked first, so a single row that is both first and last gets only the 20dp
        // left margin and no right margin.
        when {
            isFirst -> {
                param.setMargins(margin20dp, 0, 0, 0)
            }
            isLast -> {
                param.setMargins(margin12dp, 0, margin20dp, 0)
            }
            else -> {
                param.setMargins(margin12dp ,0,0,0)
            }
        }
    }
}
