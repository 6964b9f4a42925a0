/*
 * Renders one card-benefit row. setData copies a CardInfoEntity's content into the bound views,
 * and its isToday flag decides the label, background and text colors, the icon and whether a tap
 * does anything. setData also stores the module info, home tab id and a 1-based position. The two
 * ImpAmplitudeTarget methods later read these to build impression data, so before setData runs
 * they build from nulls and position -1.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr03.view.component.component

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import app.databinding.Mbnr03aRowBinding
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr03.CardInfoEntity
import com.velbenor.common.lib.image.ImageLoadBuilder
import com.velbenor.log.module.hometab.mbnr03.LogMBNR03A

/**
 * Only a one-argument constructor is declared, so the row is created in code and cannot be
 * inflated from XML with attributes.
 */
class MBNR03AModuleRowView : RelativeLayout, ImpAmplitudeTarget {

    private var entity: CardInfoEntity? = null
    /**
     * Stays -1 until setData runs; after that it holds the adapter position plus one and is sent
     * as the content sequence.
     */
    private var position: Int = -1
    private var homeTabId: String? = null
    private var moduleBaseInfo: ModuleBaseInfoEntity? = null

    private lateinit var binding: Mbnr03aRowBinding

    /**
     * Inflates with attachToRoot true, so the binding's views become children of this
     * RelativeLayout itself.
     */
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_mbnr03a_row_view,
            this,
            true
        )
        this.position = -1
    }


    /**
     * 데이터 세팅
     */
    fun setData(
        moduleBaseInfoEntity: ModuleBaseInfoEntity?,
        entity: CardInfoEntity,
        homeTabId: String?,
        position: Int
    ) {

        this.entity = entity
        this.homeTabId = homeTabId
        this.moduleBaseInfo = moduleBaseInfoEntity
        // Stored 1-based: adapter position 0 becomes 1, which getContentsInfo sends as "1".
        this.position = position + 1

        val content = entity.contentEntity
        // The label uses color2_2 for today's card and color2_5 for every other date.
        val color = if (entity.isToday) R.color.color2_2 else R.color.color2_5
        val textColor = resources.getColor(color)

        // 라벨(날짜)
        binding.labelText.text = entity.dateText
        binding.labelText.setTextColor(textColor)

        // 카드사 로고
        binding.cardLogoImage.run {
            // The logo is hidden when its URL is null or empty, but the image load still runs with
            // default resource 0.
            visibility =
                if (content.cardLogoImgUrl.isNullOrEmpty()) View.GONE else View.VISIBLE
            ImageLoadBuilder.getInstance(this)
                .setImageUrl(content.cardLogoImgUrl)
                .setDefaultImgRes(0)
                .load()
        }

        // 타이틀(카드명)
        binding.titleText.text = content.dcCardNm

        // 서브타이틀(유의사항)
        binding.cardSubText.run {
            text = content.atentAgdStmtCnts
            visibility =
                if (content.atentAgdStmtCnts.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        // Only an exact "Y" shows the wave mark; null, "N" or lowercase "y" hide it.
        binding.waveText.visibility = if (content.dcStmtMarkYn.equals("Y")) View.VISIBLE else View.GONE

        binding.infoText.text = content.dcStmtNumberCnts
        binding.valueText.text = content.dcStmtChrSymblCnts
        binding.extraText.text = content.dcTpCnts

        // 오늘 혜택인 경우만 아이콘 노출
        binding.icon.visibility = if(entity.isToday) View.VISIBLE else View.GONE

        // 배경 변경
        val backgroundColor =
            if (entity.isToday) Color.parseColor(content.cardBgColorCd) else Color.parseColor("#F0F0F0")
        // The shape drawable is tinted with SRC_IN, so it keeps its shape and takes
        // backgroundColor; if getDrawable returns null, the background is set to null.
        val drawable = ContextCompat.getDrawable(context, R.drawable.shape_mbnr03a_background)
        drawable?.setColorFilter(backgroundColor, PorterDuff.Mode.SRC_IN)
        binding.cardLayout.background = drawable


        // Uses the same rule as the background: today's card reads cardTextColorCd, other days use
        // color2_5, and all six text views and the icon share the result.
        val cardTextColor =
            if (entity.isToday) Color.parseColor(content.cardTextColorCd) else resources.getColor(R.color.color2_5)
        binding.titleText.setTextColor(cardTextColor)
        binding.cardSubText.setTextColor(cardTextColor)
        binding.waveText.setTextColor(cardTextColor)
        binding.infoText.setTextColor(cardTextColor)
        binding.valueText.setTextColor(cardTextColor)
        binding.extraText.setTextColor(cardTextColor)

        // 아이콘
        binding.icon.setColorFilter(cardTextColor)

        // Each setData call replaces the listener, which captures that call's entity. A tap on a
        // non-today card does nothing; for today's card the click is logged first and a web view
        // opens only when linkUrl is non-empty.
        this.binding.cardLayout.setOnClickListener {
            if (entity.isToday) {
                LogMBNR03A().sendClickGA(moduleBaseInfoEntity, entity.contentEntity, homeTabId)
                if (!TextUtils.isEmpty(content.linkUrl)) {
                    NavigationUtil.gotoWebViewActivity(context, content.linkUrl)
                }
            }
        }
    }

    /**
     * Builds the impression key from the module info and home tab code captured in setData.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(this.moduleBaseInfo)
            .setHomeTabCode(this.homeTabId)
            .build()
    }


    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo? {
        // The link fields are null until an entity is set; the position is sent as a string, for
        // example "3" for the third row.
        val content = this.entity?.contentEntity
        return builder.setContentLinkInfo(
            content?.linkUrl,
            content?.linkMatrNm,
            content?.linkTpCd
        )
            .setContentSequence(this.position.toString())
            .build()
    }

}
