/*
 * Binds a title-only home module from the first content unit of its entity. It chooses between a
 * one-line and a two-line title and shows an optional subtitle. setData is the entry point: it
 * stores the entity and the home tab id that the four impression methods read later, so those
 * methods pass nulls to their builders until setData has stored them. The layout is inflated and
 * attached to this view once, when the binding field is initialised.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.title

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.MuntTitleTextUnitBinding
import com.velbenor.R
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
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTTitleTextUnitEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTTitleUnitContent
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack

/**
 * 텍스트만 있는 타이틀 모듈
 */
class MUNTTitleTextModuleParts : ConstraintLayout,
        ModuleLifeCycleCallBack,
        ImpModuleTarget,
        ImpAmplitudeTarget {

    //<editor-fold desc="View constructors">
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
    //</editor-fold>

    val binding: MuntTitleTextUnitBinding = DataBindingUtil.inflate<MuntTitleTextUnitBinding>(
        LayoutInflater.from(context),
        R.layout.module_munt_title_text_unit,
        this,
        true
    )


    /**
     * Last non-null model passed to setData; it is kept even when its content list turns out empty
     * and the view is hidden.
     */
    var entity: MUNTTitleTextUnitEntity? = null
    /**
     * Home tab code reported by getModuleInfo and getAmplitudeViewInfo; it is only updated when
     * the model has a first content unit.
     */
    var homeTabId: String? = null

    /**
     * 모듈 데이터 바인딩
     */
    fun setData(
        model: MUNTTitleTextUnitEntity?,
        homeTabId: String?
    ) {

        // A null model hides the whole view and leaves entity and homeTabId as they were.
        if (model == null) {
            binding.root.visibility = View.GONE
            return
        }

        this.entity = model

        // 첫 번째 unit
        val unit: MUNTTitleUnitContent = model.contentList?.getOrNull(0) ?: run {
            binding.root.visibility = View.GONE
            return
        }

        // Set back to visible explicitly, so a view hidden by an earlier call to setData shows
        // again.
        binding.root.visibility = View.VISIBLE


        // 홈 탭 id를 저장한다.
        this.homeTabId = homeTabId

        // 타이틀을 설정한다.
        unit.mainTextN02.takeIf { it.isNullOrEmpty() == false }?.also {
            // Two-line case: when mainTextN02 is set, mainTextN01 moves to the upper txtTopTitle
            // line and mainTextN02 becomes the title, so N01 "A" and N02 "B" show "A" above "B".
            // Otherwise N01 alone is the title and the upper line is hidden.
            binding.txtTopTitle.visibility = View.VISIBLE

            // 타이틀 소제목
            binding.txtTopTitle.text = unit.mainTextN01

            // 타이틀 제목
            binding.titleText.text = it
        } ?: run {
            // 타이틀 제목
            binding.titleText.text = unit.mainTextN01

            // 타이틀 소제목 숨김 처리
            binding.txtTopTitle.visibility = View.GONE
        }

        // 서브 타이틀이 있으면 서브제목 표기
        unit.subTextN01.takeIf { it.isNullOrEmpty() == false }?.also {
            binding.txtSubTitle.text = it
            binding.txtSubTitle.visibility = View.VISIBLE
        } ?: run {
            // Hidden when subTextN01 is null or empty, so subtitle text from a previous bind is
            // not left showing.
            binding.txtSubTitle.visibility = View.GONE
        }

        // 간격을 설정한다.
        // -> 타이틀 텍스트가 없으면 간격을 주지 않는다.
        val space = if (unit.mainTextN02.isNullOrEmpty() == false) {
            // Both title branches give the same size_3dp gap. The gap is 0 only when mainTextN01
            // and mainTextN02 are both null or empty, which puts the subtitle right under an empty
            // title.
            context.resources.getDimension(R.dimen.size_3dp).toInt()
        } else if (unit.mainTextN01.isNullOrEmpty() == false) {
            context.resources.getDimension(R.dimen.size_3dp).toInt()
        } else {
            0
        }

        // 서브 타이틀 상단 여백을 적용한다.
        (binding.txtSubTitle.layoutParams as ConstraintLayout.LayoutParams).also {
            it.topMargin = space
            // Assigning the params back makes the view request a new layout, so the changed top
            // margin is applied.
            binding.txtSubTitle.layoutParams = it
        }
    }

    //<editor-fold desc="ImpModuleTarget">
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {

        // Positions shift from zero-based to one-based: a contentSeq of 0 and a unitPosition of 2
        // are sent as "1" and "3". A null entity or value stays null.
        return builder
            .setDummyItemInfo()
            .setContentGroupSequence(entity?.contentSeq?.let { (it.toInt() + 1).toString() })
            .setContentSequence(entity?.unitPosition?.let {(it.toInt() + 1).toString() })
            .setUnitType(entity?.moduleType)
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        // Module and tab info come from the fields stored by setData, not from arguments.
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }
    //</editor-fold>

    //<editor-fold desc="ImpAmplitudeTarget">
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        // Uses the same one-based shift as getItemInfo, but passes the group and unit positions
        // together in one builder call.
        return builder
            .setUnitType(entity?.moduleType)
            .setContentSequence(
                entity?.contentSeq?.let { (it.toInt() + 1).toString() },
                entity?.unitPosition?.let { (it.toInt() + 1).toString() }
            )
            .build()
    }
    //</editor-fold>

}
