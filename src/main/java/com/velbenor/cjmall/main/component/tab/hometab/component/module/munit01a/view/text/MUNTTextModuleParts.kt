/*
 * Shows one text unit of a home-tab module and reports its impression data. setData stores the
 * entity and tab id, then puts the first content item's text into one or two text views, depending
 * on whether a sub text is present. The four impression getters read those stored fields, so until
 * setData has stored a model they pass nulls to their builders. Every constructor inflates the
 * same data-bound layout into this view.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.text

import util.ViewPaddingUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.MuntTextUnitBinding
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
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTTextUnitEntity
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack

class MUNTTextModuleParts : ConstraintLayout, ModuleLifeCycleCallBack, ImpModuleTarget, ImpAmplitudeTarget {

    /**
     * Assigned in every constructor by inflating with attachToRoot true, so the layout's root is a
     * child of this view.
     */
    val binding: MuntTextUnitBinding

    /**
     * Assigned by setData whenever the model is non-null, even when it has no content.
     */
    var entity: MUNTTextUnitEntity? = null
    /**
     * Updated by setData only after a first content item is found.
     */
    var homeTabId: String? = null

    constructor(context: Context) : super(context) {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.module_munt_text_unit, this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.module_munt_text_unit, this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.module_munt_text_unit, this, true
        )
    }

    /**
     * The container gets 24dp of bottom padding unless the entity marks this content as last, in
     * which case it gets 0.
     */
    private fun setLastModuleContentBottomPadding() {
        val bottomPadding = context.resources.getDimension(R.dimen.size_24dp).toInt()

        ViewPaddingUtil.setBottomPadding(
            binding.container,
            if (entity?.isContentLast == true) 0 else bottomPadding
        )
    }

    /**
     * impression amplitude 섹션
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        // The module info and tab code come from the last setData call; before one, both arguments
        // are null.
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * Both sequence values are shifted by one and turned into strings; for example, contentSeq 0
     * becomes "1" and unitPosition 2 becomes "3", while a null value stays null.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        // 문맥상 아래의 컨텐츠는 유닛임. 그런데 구조상 모듈이라고 정의되어 있음.
        return builder
            .setUnitType(entity?.moduleType)
            .setContentSequence(
                entity?.contentSeq?.plus(1)?.toString(),
                entity?.unitPosition?.plus(1)?.toString()
            )
            .build()
    }

    /**
     * impression 섹션
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // 문맥상 아래의 컨텐츠는 유닛임. 그런데 구조상 모듈이라고 정의되어 있음.
        return builder
            .setDummyItemInfo()
            .setContentGroupSequence(entity?.contentSeq?.plus(1)?.toString())
            .setContentSequence(entity?.unitPosition?.plus(1)?.toString())
            .setUnitType(entity?.moduleType)
            .build()
    }

    /**
     * Uses the same module info and tab code as getAmplitudeViewInfo.
     */
    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder
            .setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    fun setData(model: MUNTTextUnitEntity?, homeTabId: String?) {
        if (model == null) {
            // A null model hides the root and leaves any earlier entity in place.
            binding.root.visibility = View.GONE
            return
        }

        entity = model

        // 컨텐츠 없으면 빈 화면 표시
        val content = model.contentList?.getOrNull(0)
        // Only the first item in contentList is shown; an empty or null list hides the root.
        if (content == null) {
            binding.root.visibility = View.GONE
            return
        }
        binding.root.visibility = View.VISIBLE

        this.homeTabId = homeTabId

        // 보조 텍스트
        val subText: String? = content.mainTextN02
        val isEmptySubText = subText.isNullOrEmpty()

        // With no sub text, the main text goes into leadText and the top title is hidden. With a
        // sub text, the main text moves up into txtTopTitle and the sub text takes leadText.
        if (isEmptySubText) {
            // 메인 텍스트
            binding.leadText.text = content.mainTextN01
            // 서브 텍스트
            binding.txtTopTitle.visibility = View.GONE
        } else {
            binding.txtTopTitle.visibility = View.VISIBLE
            // 메인 텍스트
            binding.txtTopTitle.text = content.mainTextN01
            // 서브 텍스트
            binding.leadText.text = subText
        }

        // Runs last because it reads entity, which was set above.
        setLastModuleContentBottomPadding()
    }
}
