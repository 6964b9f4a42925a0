/*
 * Shows one event-plan tile in a two-column grid. setData stores the EventInfo and home tab id,
 * then sets the padding for its column, the banner, the title, the benefit flags, the
 * remaining-days badge and the click handler. The impression callbacks read the same stored
 * fields, so they report whatever was last bound.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt01.view

import util.setLeftPadding
import util.setRightPadding

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mevt.mevt01.EventInfo
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt01.view.component.MEVT01BenefitFlagView
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.log.module.hometab.mevt01.LogMEVT01A

import app.databinding.ModuleMevt01ItemViewBinding

import java.util.Calendar

/**
 * 기획전 아이템 상품
 */

class MEVT01ItemModuleParts : ConstraintLayout, ImpModuleTarget {

    /**
     * Set only by setData. setDateFlag dereferences it with !!, so it must not run before a
     * successful bind.
     */
    private var entity : EventInfo? = null
    private val binding: ModuleMevt01ItemViewBinding
    private var homeTabId : String? = null

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context) : super(context)

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.module_mevt01_item_view, this, true)
    }

    /**
     * These are 6 dp and 20 dp in pixels: the gap between the two columns and the outer screen
     * margin.
     */
    private val middleSpacing = ConvertUtil.dpToPixel(context, 6)
    private val outerSpacing = ConvertUtil.dpToPixel(context, 20)

    //홀수 상품 padding 은 왼쪽 20, 오른쪽 6 dp 로 설정
    private fun leftSideProduct(){
        val module = binding.root
        module.setLeftPadding(outerSpacing)
        module.setRightPadding(middleSpacing)
    }

    //짝수 상품 padding 은 오른쪽 20, 왼쪽 6 dp 로 설정
    private fun rightSideProduct(){
        val module = binding.root
        module.setLeftPadding(middleSpacing)
        module.setRightPadding(outerSpacing)
    }

    private fun setDateFlag() {
        // This is the number of milliseconds until dpEndDtm. Dividing by 86,400,000 floors it to
        // whole days, so 2.5 days ahead gives day 2 and 0.5 days ahead gives day 0.
        val diffTime = ConvertUtil.getStringDateWithTimeZoneToLongTime(entity!!.dpEndDtm , "yyyy-MM-dd'T'HH:mm:ss") - Calendar.getInstance().timeInMillis
        val day = diffTime / (24*60*60*1000)

        // The badge is shown only for a future end within 99 days. A past end hides it, but the
        // text and background are still set.
        binding.dateFlag.visibility = if(diffTime > 0 && day < 100) View.VISIBLE else View.GONE

        val dateText = if (day <= 0) "오늘 종료" else day.toString() + "일 남음"

        // Fewer than six whole days left, such as day 5, uses the first drawable. Day 6 and above
        // use the second.
        val drawable = if (day < 6)
            ContextCompat.getDrawable(context, R.drawable.shape_top_right_bottom_left_radius_2_color_3_20)
        else
            ContextCompat.getDrawable(context, R.drawable.shape_top_right_bottom_left_radius_2_color_2_2)

        binding.dateFlag.background = drawable
        binding.dateFlag.text = dateText
    }

    //혜택 정보마다 플래그 뷰를 추가
    private fun setFlag(){
        // Clearing first keeps a rebound view from stacking the flags of an earlier item. A null
        // offerList leaves the container empty.
        binding.container.removeAllViews()
        entity?.offerList?.forEach {
            MEVT01BenefitFlagView(context).apply {
                setData(it)
            }.run {
                binding.container.addView(this)
            }
        }
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // The content sequence is categoryIndex plus one, so index 0 reports "1". Before any bind,
        // every field is passed as null.
        return builder
            .setDummyItemInfo()
            .setListTabInfo(entity?.srttbFavrGbCd, entity?.srttbNm)
            .setContentSequence(entity?.categoryIndex?.plus(1)?.toString())
            .setContentLinkInfo(entity?.plnExhbId, entity?.plnExhbNm, "P")
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(entity?.moduleBaseInfoEntity)
            .setHomeTabCode(homeTabId)
            .build()
    }

    fun setData(entity: EventInfo?, homeTabId : String?) {
        // A null entity returns before any field changes, so the view keeps showing the item it
        // had before.
        entity?:return
        this.entity = entity
        this.homeTabId = homeTabId

        // An odd itemSeq goes in the left column (20 dp on the left, 6 dp on the right) and an
        // even one in the right column. For example, 3 goes left and 4 goes right.
        if(!(entity.itemSeq%2 == 0))
            leftSideProduct()
        else
            rightSideProduct()

        // The image area is hidden when the URL is null or empty, but the loader is still called
        // with default resource 0.
        binding.imageLayout.visibility = if (!entity.bannerImgUrl.isNullOrEmpty()) View.VISIBLE else View.GONE
        ImageLoadBuilder.getInstance(binding.bannerImage)
            .setImageUrl(entity.bannerImgUrl)
            .setDefaultImgRes(0)
            .load()

        binding.title.text = entity.plnExhbNm
        setFlag()
        setDateFlag()

        binding.itemLayout.setOnClickListener {
            // A dpSeq that is null or not an integer is logged as -1. Every click is logged, but
            // the web view opens only when plnExhbUrl is non-empty.
            LogMEVT01A(entity.moduleBaseInfoEntity, homeTabId).sendItemClickGA(entity.srttbNm, entity.dpSeq?.toIntOrNull() ?: -1, entity)
            if(!TextUtils.isEmpty(entity.plnExhbUrl))
                NavigationUtil.gotoWebViewActivity(context, entity.plnExhbUrl)
        }
    }
}
