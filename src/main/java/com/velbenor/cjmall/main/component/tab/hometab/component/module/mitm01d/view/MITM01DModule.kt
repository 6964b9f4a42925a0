/*
 * Shows one product card, made of a thumbnail and an info view, and styles it from a
 * MITM01DEntity. setData stores the entity and tab id, then either hides both views or fills them.
 * Taps anywhere on the card are forwarded to the thumbnail's click handling, and the thumbnail's
 * listener sends a GA log. Horizontal padding alternates by whether frontDpSeq is odd or even. The
 * impression and Amplitude getters build their info from whatever entity and homeTabId were last
 * stored.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01d.view

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ModuleMitm01dMdpl01cBinding
import com.velbenor.AppResources
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.common.analytics.impression.ImpAmplitudeTarget
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpAmplitudeItemInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpAmplitudeViewInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpAmplitudeItemInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mitm01.MITM01DEntity
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.mitm01d.LogMITM01D

/**
 * 홈/클래스탭 MDPL01C(가로스크롤 그룹형) 모듈 영역
 * MODULE_TYPE 명칭은 MITM01D
 */
class MITM01DModule(context: Context) : ConstraintLayout(context), ImpModuleTarget, ImpAmplitudeTarget {

    val binding: ModuleMitm01dMdpl01cBinding
    var entity: MITM01DEntity? = null
    var homeTabId: String? = null

    init {

        binding = ModuleMitm01dMdpl01cBinding.inflate(LayoutInflater.from(context), this)
        // The card is white regardless of entity.
        setBackgroundColor(Color.WHITE)
    }

    fun setData(entity: MITM01DEntity?, homeTabId: String?) {

        // Stored even when null, so the impression getters then report null module and item info.
        this.entity = entity
        this.homeTabId = homeTabId

        val itemInfoEntity = entity?.itemInfoEntity
        // The empty state hides both views and swaps in a no-op click listener, so a tap cannot
        // reach the click handling of a previously bound entity.
        if (entity == null || itemInfoEntity == null) {
            binding.infoView.visibility = View.GONE
            binding.thumbView.visibility = View.GONE
            binding.root.setOnClickListener { }
            return
        }

        binding.infoView.visibility = View.VISIBLE
        binding.thumbView.visibility = View.VISIBLE

        // The GA log captures this bind's homeTabId and entity.
        binding.thumbView.setData(entity.moduleInfoEntity, itemInfoEntity, object : AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                LogMITM01D().sendGA(homeTabId, entity)
            }
        })

        binding.infoView.apply {
            setData(itemInfoEntity)
            setVisibleComponent()
        }

        // Taps on the whole card trigger whatever click listener thumbView currently has.
        binding.root.setOnClickListener {
            binding.thumbView.callOnClick()
        }

        // 노출 순서가 홀수이면 왼쪽 여백을 넓게, 그 외에는 오른쪽 여백을 넓게 설정
        val isOddSeq = entity.frontDpSeq?.rem(2) == 1
        // For example, frontDpSeq 3 gives remainder 1, so left is 20dp and right is 6dp. A value
        // of 4 gives left 6dp and right 20dp. A null value, or a negative odd one (whose remainder
        // is -1), is treated like an even one.
        val leftSpace = resources.getDimension(if (isOddSeq) AppResources.dimen.size_20dp else AppResources.dimen.size_6dp).toInt()
        val rightSpace = resources.getDimension(if (isOddSeq) AppResources.dimen.size_6dp else AppResources.dimen.size_20dp).toInt()
        setPadding(leftSpace, 0, rightSpace, 0)

        // A new view model wraps the current entity on every bind.
        binding.easterEgg.setViewModel(BaseModuleViewModel(entity))
    }

    /**
     * Module info for impressions comes from the stored entity and tab id, and is null-tolerant
     * before a bind.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
                .setModuleInfo(entity?.moduleInfoEntity)
                .setHomeTabCode(homeTabId)
                .build()
    }

    /**
     * No item-level impression info is reported here.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return null
    }


    /**
     * Amplitude view info uses the same module info and tab code as getModuleInfo.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder
                .setModuleInfo(entity?.moduleInfoEntity)
                .setHomeTabCode(homeTabId)
                .build()
    }


    /**
     * When the entity or its frontDpSeq is null, string interpolation passes the literal text
     * "null" as the content sequence.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        return builder
                .setItemInfoEntity(entity?.itemInfoEntity)
                .setContentSequence("${entity?.frontDpSeq}")
                .build()
    }
}
