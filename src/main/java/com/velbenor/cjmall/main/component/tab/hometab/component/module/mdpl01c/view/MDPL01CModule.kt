/*
 * Draws one product cell of the flex_flex module, template C, and supplies impression data for it.
 * setData stores the entity and tab id, and getItemInfo and getModuleInfo read them later, so
 * impressions reflect the last bound data. With no item, it hides both child views. Otherwise it
 * fills the thumbnail and info views, pads the cell by display-sequence parity, and routes row
 * taps to the thumbnail.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl01c.view

import com.velbenor.cjmall.adult.AdultAuthenticationView
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.velbenor.AppResources
import com.velbenor.cjmall.common.analytics.impression.ImpModuleTarget
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemRequiredInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.databuilder.key.ImpModuleInfoBuilder
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfo
import com.velbenor.cjmall.domain.tab.component.home.entity.mdpl01.MDPL01CEntity
import com.velbenor.cjmall.module.viewmodel.BaseModuleViewModel
import com.velbenor.log.module.hometab.mdpl01.LogMDPL01C
import app.databinding.ModuleMitm01dMdpl01cBinding

/**
 * 반반 모듈(flex_flex) 템플릿 C
 */
class MDPL01CModule : ConstraintLayout, ImpModuleTarget  {

    lateinit var binding: ModuleMitm01dMdpl01cBinding
        private set
    var entity: MDPL01CEntity? = null
    var homeTabId: String? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflates with this layout as parent, so binding exists before any setData call; the
        // constructor runs this first.
        binding = ModuleMitm01dMdpl01cBinding.inflate(LayoutInflater.from(context), this)
        setBackgroundColor(Color.WHITE)
    }

    /**
     * Returns null when no item is bound, so no item impression is reported; the item index is the
     * front display sequence as text.
     */
    override fun getItemInfo(builder: ImpItemRequiredInfoBuilder): ImpItemInfo? {
        return entity?.itemInfoEntity?.let {
            builder.setItemInfoEntity(it)
                    .setItemIndex(entity?.frontDpSeq?.toString())
                    .setScheduleInfo(it.scheduleInfo)
                    .build()
        }
    }

    override fun getModuleInfo(builder: ImpModuleInfoBuilder): ImpInfo? {
        return  builder.setModuleInfo(entity?.moduleInfoEntity)
                .setHomeTabCode(homeTabId)
                .build()
    }

    /**
     * 데이터 설정
     */
    fun setData(entity: MDPL01CEntity?, homeTabId: String?) {
        this.entity = entity
        this.homeTabId = homeTabId

        // Replacing the click listener with an empty lambda keeps a recycled view from firing the
        // previous item's handler.
        if (entity == null || entity.itemInfoEntity == null) {
            binding.infoView.visibility = View.GONE
            binding.thumbView.visibility = View.GONE
            binding.root.setOnClickListener { }
            return
        } else {
            binding.infoView.visibility = View.VISIBLE
            binding.thumbView.visibility = View.VISIBLE
        }

        val itemInfoEntity = entity.itemInfoEntity ?: return

        // GA logging runs from the thumbnail's click callback, so a row tap reaches it through
        // callOnClick below.
        binding.thumbView.setData(entity.moduleInfoEntity, itemInfoEntity, object : AdultAuthenticationView.OnClickListener { override fun onClick() {
            LogMDPL01C().sendGA(homeTabId, entity)
        } })
        binding.infoView.apply {
            setData(itemInfoEntity)
            setVisibleComponent()
        }

        // 홀수인 경우 왼쪽 20dp 오른쪽 6dp, 짝수인 경우 왼쪽 6dp 오른쪽 20dp
        val left = if(entity.frontDpSeq?.rem(2) == 1) resources.getDimension(AppResources.dimen.size_20dp).toInt()
        else resources.getDimension(AppResources.dimen.size_6dp).toInt()
        // Parity of frontDpSeq picks the side: 3 gives 20dp left and 6dp right, while 4 gives 6dp
        // left and 20dp right. A null sequence is not equal to 1, so it is treated as even.
        val right = if(entity.frontDpSeq?.rem(2) == 1) resources.getDimension(AppResources.dimen.size_6dp).toInt()
        else resources.getDimension(AppResources.dimen.size_20dp).toInt()
        setPadding(left, 0, right,0)

        binding.root.setOnClickListener {
            binding.thumbView.callOnClick()
        }

        binding.easterEgg.setViewModel(BaseModuleViewModel(entity))
    }
}
