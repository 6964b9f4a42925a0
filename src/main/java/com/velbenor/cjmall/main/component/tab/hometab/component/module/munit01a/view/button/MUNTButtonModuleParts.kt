/*
 * Shows one link button for a home-tab module unit and reports its clicks and impressions. setData
 * stores the entity, its first content item and the tab id in mutable fields, then binds the
 * label, the click handler and the bottom padding. The click handler, the movement log and the
 * four impression builders all read those same fields, so they give meaningful values only after
 * setData has run with a non-null entity and at least one content item. The lifecycle overrides
 * add no behaviour of their own.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.button

import util.ViewPaddingUtil
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.MuntButtonUnitBinding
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
import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNButtonUnitContent
import com.velbenor.cjmall.domain.tab.component.home.entity.munt01.MUNTButtonUnitEntity
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.log.munt.LogMUNT01A

/**
 * 버튼UNIT
 */
class MUNTButtonModuleParts @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ModuleLifeCycleCallBack,
    ImpModuleTarget, ImpAmplitudeTarget {

    /**
     * Inflated and attached to this layout at construction, so every later view access goes
     * through this binding.
     */
    val binding: MuntButtonUnitBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.module_munt_button_unit,
        this,
        true
    )

    /**
     * Holds only the first item of the entity's content list; the click handler and the impression
     * builders read it.
     */
    var content: MUNButtonUnitContent? = null
    var homeTabId: String? = null
    var entity: MUNTButtonUnitEntity? = null

    init {
        // Styles the button container once at construction, so setData never needs to restyle it.
        ViewUtil.setRoundView(
            context,
            binding.buttonContainer,
            ContextCompat.getColor(context, R.color.color2_1),
            ContextCompat.getColor(context, R.color.color2_11),
            2,
            1
        )
    }

    /**
     * A null model, or one whose content list is null or empty, hides the bound root and returns
     * early; the label, click handler, padding and tab id are then left unchanged.
     */
    fun setData(model: MUNTButtonUnitEntity?, homeTabId: String?) {
        if (model == null) {
            binding.root.visibility = View.GONE
            return
        }
        // Stored before the content check, so the entity is replaced even when the content list
        // turns out to be empty.
        entity = model
        model.contentList
            ?.getOrNull(0)
            ?.let { data ->
                // 데이터가 있는 경우에만 설정
                this.content = data
                binding.root.visibility = View.VISIBLE
            } ?: run {
            binding.root.visibility = View.GONE
            return
        }

        // Assigned only after valid content is found; the early returns leave the previous tab id
        // in place.
        this.homeTabId = homeTabId
        // 버튼
        binding.titleView.text = content?.linkTextCnts
        // content is read when the click happens, so a later setData call changes where an
        // already-bound button goes.
        binding.buttonContainer.setOnClickListener {
            // The log is sent before the web view is opened.
            sendMovePageLog()
            NavigationUtil.gotoWebViewActivity(context, content?.linkUrl)
        }
        setLastModuleContentBottomPadding()
    }

    /**
     * 화면이동 로그 호출
     */
    private fun sendMovePageLog() {
        // Uses the same link fields and sequence fields as the impression builders, so click and
        // impression records describe the unit in the same way.
        LogMUNT01A(entity?.moduleBaseInfo, homeTabId)
            .setLinkInfo(content?.linkVal, content?.linkMatrNm, content?.linkTpCd)
            .setContentsGroupInfo(entity?.contentSeq)
            .setFrontSeq(entity?.unitPosition)
            .sendButtonUnitMovePage(entity?.moduleType)
    }

    /**
     * These three overrides call the ModuleLifeCycleCallBack implementations directly and add
     * nothing.
     */
    override fun onResume(isRestore: Boolean) {
        super<ModuleLifeCycleCallBack>.onResume(isRestore)
    }

    override fun onPause() {
        super<ModuleLifeCycleCallBack>.onPause()
    }

    override fun onPageResume() {
        super<ModuleLifeCycleCallBack>.onPageResume()
    }

    private fun setLastModuleContentBottomPadding() {
        // For example, the last content gets a bottom padding of 0 and every other content gets
        // 24dp, converted to pixels and truncated to an Int.
        val defaultBottomPadding = context.resources.getDimension(R.dimen.size_24dp).toInt()
        ViewPaddingUtil.setBottomPadding(
            binding.container, if (entity?.isContentLast == true) {
                0
            } else {
                defaultBottomPadding
            }
        )
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        // Converts the stored positions to 1-based values: contentSeq 0 and unitPosition 2 become
        // "1" and "3". A null entity or field gives null.
        val moduleContentPosition = entity?.contentSeq?.plus(1)
        val index = entity?.unitPosition?.plus(1)

        return builder.setDummyItemInfo()
            .setContentLinkInfo(content?.linkVal, content?.linkMatrNm, content?.linkTpCd)
            .setContentGroupSequence(moduleContentPosition?.toString())
            .setContentSequence(index?.toString())
            .setUnitType(entity?.moduleType)
            .build()
    }

    /**
     * Amplitude 모듈의 정보를 Builder 를 통해 생성할때 사용됩니다.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        // Carries the same module and tab data as getModuleInfo, but for the Amplitude builder.
        return builder.setModuleInfo(entity?.moduleBaseInfo)
            .setHomeTabCode(homeTabId)
            .build()
    }

    /**
     * Amplitude Item 의 정보를 Builder 를 통해 생성할때 사용됩니다.
     */
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        // Uses the same 1-based conversion as getItemInfo and passes both positions into a single
        // setContentSequence call.
        val moduleContentPosition = entity?.contentSeq?.plus(1)
        val index = entity?.unitPosition?.plus(1)
        return builder.setContentLinkInfo(content?.linkVal, content?.linkMatrNm, content?.linkTpCd)
            .setContentSequence(moduleContentPosition?.toString(), index?.toString())
            .setUnitType(entity?.moduleType)
            .build()
    }

}
