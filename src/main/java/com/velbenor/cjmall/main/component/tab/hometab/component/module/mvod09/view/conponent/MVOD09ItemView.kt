/*
 * Shows one item as a full-size card, with a thumbnail, an info block and an optional KBF label,
 * and supplies impression data for analytics. setData stores the module info, tab id, content
 * entity, item and 1-based position, and the four impression getters build their results from
 * those fields. Before a setData call with a non-null item, the getters therefore pass nulls to
 * the builders. A tap anywhere on the card is forwarded to the thumbnail, whose listener saves the
 * schedule info and logs the click.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod09.view.conponent

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.velbenor.R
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
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.domain.module.entity.BaseFlagInfoEntity
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mvod09.MVOD09AContentEntity
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack
import com.velbenor.log.module.hometab.mvod09.LogMVOD09A
import app.databinding.VodItemBinding3

class MVOD09ItemView @JvmOverloads  constructor(context: Context, attrs: AttributeSet? = null, defStyle:Int = -1) :
    ConstraintLayout(context, attrs, defStyle), ModuleLifeCycleCallBack,
    ImpModuleTarget, ImpAmplitudeTarget {

    private val binding: VodItemBinding3 = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_mvod09_item_view, this, true)

    private var moduleBaseInfoEntity: ModuleBaseInfoEntity? = null
    private var contentEntity: MVOD09AContentEntity?  = null
    private var entity: ItemInfoEntity? = null
    private var homeTabId: String?  = null
    private var position: String? = null

    init {
        // These params last only until the owner assigns its own; MVOD09ItemAdapter replaces them
        // right after construction.
        val param = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams = param

        // Forwards a tap on the root to the thumbnail's click handler, so the whole card behaves
        // like a thumbnail tap.
        binding.root.setOnClickListener{
            binding.thumbnailView.callOnClick()
        }
    }

    /**
     * Hides the label first so a recycled view does not keep the previous item's text. It then
     * shows the first flag whose msgView02 is non-empty and hides the shorts tag in its place. A
     * null list, or no flag with text, leaves the label hidden.
     */
    private fun setKBF(flagInfoEntity: ArrayList<BaseFlagInfoEntity>?) {
        binding.kbfText.visibility = View.GONE
        flagInfoEntity?.let {
            for (data in it) {
                if (data.msgView02.isNullOrEmpty().not()) {
                    binding.thumbnailView.shortsTagView.visibility = View.GONE
                    binding.kbfText.visibility = View.VISIBLE
                    binding.kbfText.text = data.msgView02
                    break
                }
            }
        }
    }

    /**
     * Delegates to the info view; the caller decides when to close the tooltip.
     */
    fun closeToolTip(){
        binding.infoView.closeToolTip()
    }


    /**
     * Uses the same module info and tab id as getModuleInfo, so both impression kinds describe the
     * same module.
     */
    override fun getAmplitudeViewInfo(builder: ImpAmplitudeViewInfoBuilder): ImpAmplitudeInfo? {
        return builder.setModuleInfo(moduleBaseInfoEntity).setHomeTabCode(homeTabId).build()
    }
    override fun getContentsInfo(builder: ImpAmplitudeItemInfoBuilder): ImpAmplitudeItemInfo {
        // Pairs the module's frontDpSeq with this card's 1-based position string.
        return builder
            .setItemInfoEntity(entity)
            .setContentSequence(contentEntity?.frontDpSeq, position)
            .build()
    }

    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return builder
            .setItemInfoEntity(entity)
            .setItemIndex(position)
            .setScheduleInfo(entity?.scheduleInfo)
            .build()
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return builder.setModuleInfo(moduleBaseInfoEntity).setHomeTabCode(homeTabId).build()
    }

    /**
     * A null item skips the whole block, so the fields and views keep whatever the previous bind
     * set.
     */
    fun setData(entity: ItemInfoEntity?, moduleBaseInfoEntity: ModuleBaseInfoEntity?, contentEntity: MVOD09AContentEntity?, homeTabId: String?, position: String){
        entity?.let {
            this.moduleBaseInfoEntity = moduleBaseInfoEntity
            this.homeTabId = homeTabId
            this.contentEntity = contentEntity
            this.entity = entity
            this.position = position
            // The listener captures this call's parameters rather than the fields, so each click
            // logs the values from the bind that created it.
            binding.thumbnailView.setData(moduleBaseInfoEntity, entity, object  : AdultAuthenticationView.OnClickListener{
                override fun onClick() {
                    val scheduleInfo = entity.scheduleInfo
                    CommonSharedPreference.setScheduleInfo(context, scheduleInfo)
                    LogMVOD09A().clickProductItem(homeTabId ,moduleBaseInfoEntity, contentEntity, entity, position, scheduleInfo)
                }
            })
            binding.thumbnailView.tagFlag.visibility = View.GONE

            binding.infoView.setData(entity)
            binding.infoView.setVisibleComponent(
                isVisibleBasicFlag = false,
                isVisibleSingleLabel = false,
                isVisibleAttributeFlag = false,
                isVisibleOrderCount =false,
                isVisibleReview = false,
                isVisibleBroadSchedule =false
            )

            // Runs after the thumbnail is bound, so its change to the shorts tag is the last one
            // made in this method.
            setKBF(entity.kbfList)
        }
    }

}
