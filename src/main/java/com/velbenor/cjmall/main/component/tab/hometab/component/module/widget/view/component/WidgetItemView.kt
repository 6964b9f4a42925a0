/*
 * Lays out one ranked widget item row from a data-binding layout and fills it on each setData
 * call. setData stores the entity and creates a new LogWidget from the module info and tab id. It
 * then sets the rank, the rank change, the sub text, the thumbnail and the item info block in that
 * order. The analytics call is private and is reached only through the thumbnail's click listener.
 * It reads the entity and logger left by the latest setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.widget.view.component

import textstyle.TextStyleUtil

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import app.databinding.WidgetItemRowBinding

import com.velbenor.R
import com.velbenor.cjmall.adult.AdultAuthenticationView
import com.velbenor.cjmall.domain.module.entity.ItemInfoEntity
import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.widget.WidgetItemContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.widget.util.WidgetRankUtil
import com.velbenor.log.module.hometab.widget.LogWidget

import kotlin.math.absoluteValue

/**
 * 모듈 아이템 아이템
 */
class WidgetItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var logGA: LogWidget? = null

    private var entity: WidgetItemContentEntity? = null

    private val binding: WidgetItemRowBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.view_widget_item_row,
        this,
        true
    )

    init {
        // A tap anywhere on the layout root is forwarded to the thumbnail view's click handling,
        // so the whole row reacts like its thumbnail.
        binding.root.setOnClickListener {
            binding.thumbView.callOnClick()
        }
    }

    /**
     * Nothing is sent if no entity is bound, or if the entity has no selected category name or no
     * item info. The position sent is one-based: an index of 0 is logged as 1.
     */
    private fun sendWidgetItemClickGAEvent() {
        val entity = entity ?: return

        val dataSource = entity.dataSource
        val selectedCategoryName = entity.selectedCategoryName ?: return
        val selectedCategoryPosition = entity.selectedCategoryPosition
        val categoryDepth = entity.categoryDepth

        val itemInfoEntity = entity.itemInfoEntity ?: return
        val index = entity.index + 1

        logGA?.sendWidgetItemClickEvent(dataSource, selectedCategoryName, categoryDepth, selectedCategoryPosition, itemInfoEntity, index)
    }
    private fun setItemInfo(entity: WidgetItemContentEntity) {
        binding.piItemInfo.setData(entity.itemInfoEntity)
        binding.piItemInfo.setVisibleComponent(null, null, null, false, null, false, false, false, false, null, null, null)
    }

    /**
     * A non-null value shows the sub text and hides the thumbnail's shorts tag. A null value only
     * hides the sub text and leaves the shorts tag as it was.
     */
    private fun setKbf(kbf: String?) {
        if (kbf == null) {
            binding.subText.visibility = View.GONE
        } else {
            binding.subText.text = kbf
            binding.subText.visibility = View.VISIBLE
            binding.thumbView.shortsTagView.visibility = View.GONE
        }
    }

    /**
     * When no style comes back for the rank, the appearance set by an earlier bind of this reused
     * view stays in place. A null rank shows empty text.
     */
    private fun setRank(entity: WidgetItemContentEntity) {
        val style = WidgetRankUtil.getRankTextStyle(entity.rank)
        if (style != null) {
            TextStyleUtil.setTextAppearance(binding.tvRank, style)
        }
        binding.tvRank.text = entity.rank ?: ""
    }

    private fun setRankChange(rankChange: String?) {
        val rankChangeEntity = WidgetRankUtil.getRankChangeValue(rankChange, context)
        val iconRes = rankChangeEntity.iconRes
        val changeValue = rankChangeEntity.changeValue
        val txtColor = rankChangeEntity.txtColor
        val styleRes = rankChangeEntity.styleRes

        // The util uses -1 to mean no icon, no style or no color, and each of these is checked on
        // its own.
        if (iconRes != -1) {
            binding.thumbImage.visibility  = View.VISIBLE
            binding.thumbImage.setImageResource(iconRes)
        } else {
            binding.thumbImage.visibility = View.GONE
        }

        // A numeric change is shown without its sign, so "-3" appears as 3. A value that doesn't
        // parse as an integer is shown unchanged.
        val absInt = changeValue.toIntOrNull()?.absoluteValue
        if (absInt != null) {
            binding.tvRankChange.text = absInt.toString()
        } else {
            binding.tvRankChange.text = changeValue
        }

        if (styleRes != -1) {
            TextStyleUtil.setTextAppearance(binding.tvRankChange,styleRes)
        }

        // The color is set after the text appearance, so it wins over any color that appearance
        // carries.
        if (txtColor != -1) {
            binding.tvRankChange.setTextColor(ContextCompat.getColor(context, txtColor))
        }
    }


    private fun setThumbnail(moduleEntity:ModuleBaseInfoEntity?, itemEntity: ItemInfoEntity?) {
        // Without item info the thumbnail is left untouched and keeps what an earlier bind set.
        if (itemEntity == null) {
            return
        }

        // 썸네일 이미지 설정
        binding.thumbView.setData(moduleEntity,itemEntity, object : AdultAuthenticationView.OnClickListener {
            override fun onClick() {
                sendWidgetItemClickGAEvent()
            }
        })
        binding.thumbView.tagFlag.visibility = View.GONE
    }


    fun setData(entity: WidgetItemContentEntity, moduleBaseInfo: ModuleBaseInfoEntity?, homeTabId:String?) {
        this.entity = entity
        // A fresh logger on each bind ties click events to the current module and tab.
        this.logGA = LogWidget(moduleBaseInfo,homeTabId)
        this.binding.tvRank.text = entity.rank ?: ""
        setRank(entity)
        setRankChange(entity.rankChange)

        setKbf(entity.itemKbf)
        setThumbnail(moduleBaseInfo, entity.itemInfoEntity)
        setItemInfo(entity)
    }
}
