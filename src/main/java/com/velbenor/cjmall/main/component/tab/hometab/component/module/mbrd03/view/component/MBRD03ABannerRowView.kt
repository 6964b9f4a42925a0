/*
 * Shows one banner item as an image loaded from the entity's tab image URL with a default
 * fallback, a selected state on the card and a date badge. Each constructor inflates the same
 * layout into this view and keeps the binding. setData runs the image step before the badge step.
 * The badge step hides the badge, styles it for today, or shows a days-left count, depending on
 * the program's next remaining-days value.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd03.view.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import textstyle.TextStyleUtil

import app.databinding.ViewMbrd03aBannerListItemBinding

import com.velbenor.R
import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd03.MBRD03AContentEntity
import com.velbenor.common.lib.image.ImageLoadBuilder

import android.widget.TextViewStyleApplier.StyleBuilder as TextStyleBuilder

/**
 * 배너 아이템 뷰
 */
class MBRD03ABannerRowView : RelativeLayout {

    /**
     * Assigned in every constructor, and all child views are reached through it.
     */
    private val binding: ViewMbrd03aBannerListItemBinding // ViewDataBinding 객체

    /**
     * With attachToRoot set to true, the inflated layout is added as a child of this
     * RelativeLayout.
     */
    constructor(context: Context) : super(context) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_mbrd03a_banner_list_item,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_mbrd03a_banner_list_item,
            this,
            true
        )
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_mbrd03a_banner_list_item,
            this,
            true
        )
    }

    /**
     * 이미지와 날짜를 설정한다.
     */
    fun setData(entity: MBRD03AContentEntity) {
        setPgmImage(entity) // 이미지 설정
        setPgmDate(entity)  // 날짜 설정
    }

    /**
     * 날짜 정보를 설정한다.
     */
    private fun setPgmDate(entity: MBRD03AContentEntity) {
        // 날짜 데이터가 없으면 날짜 뷰를 감춘다.
        if (entity.programInfo?.nextBdRemainDays == null) {
            // With no remaining-days value the badge is removed from layout and no text or style
            // is applied.
            binding.pgmDate.visibility = View.GONE
        } else {

            // 오늘 방송이면 TV 또는 MLC 여부에 따라 배경을 바꾸고, 아니면 남은 일수를 표시한다.
            if (entity.programInfo?.nextBdRemainDays == "0") {

                // The background depends on program type. TV is checked before MLC, so an entity
                // that passes both checks gets the TV background.
                when {
                    entity.isTVPgm() -> {
                        binding.pgmDate.background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.border_mbrd03a_list_item_today_tv
                            )
                    }

                    entity.isMLCPgm() -> {
                        binding.pgmDate.background =
                            ContextCompat.getDrawable(
                                context,
                                R.drawable.border_mbrd03a_list_item_today_mlc
                            )
                    }
                }

                // set text
                binding.pgmDate.text = context.getString(R.string.tv_rep_pgm_today)

                // set property
                TextStyleBuilder()
                    .apply { add(R.style.t20b) }
                    .apply { TextStyleUtil.setTextColor(this, ContextCompat.getColor(context, R.color.color2_1)) }
                    .build()
                    .let {
                        // The text for today uses style t20b with color color2_1.
                        TextStyleUtil.applyStyle(binding.pgmDate, it)
                    }

            } else {

                // set background
                binding.pgmDate.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.border_mbrd03a_list_item_other_day
                    )

                // The raw string value comes before the suffix resource, so "3" shows as "3"
                // followed by that suffix text. The value is not parsed or validated.
                binding.pgmDate.text =
                    entity.programInfo?.nextBdRemainDays + context.getString(R.string.tv_rep_pgm_remaiin_day)

                // set property
                TextStyleBuilder()
                    .apply { add(R.style.t20b) }
                    .apply { TextStyleUtil.setTextColor(this, ContextCompat.getColor(context, R.color.color2_2)) }
                    .build()
                    .let {
                        // Uses the same t20b style as the badge for today but with color color2_2,
                        // so only the color, background and text tell the two cases apart.
                        TextStyleUtil.applyStyle(binding.pgmDate, it)
                    }
            }

            // Made visible again because this view may have been hidden by an earlier setData call
            // with a null value.
            binding.pgmDate.visibility = View.VISIBLE
        }
    }

    /**
     * 배너 이미지와 선택 상태를 설정한다.
     */
    private fun setPgmImage(entity: MBRD03AContentEntity) {
        ImageLoadBuilder.getInstance(binding.pgmImage)
            .setImageUrl(entity.tabImgUrl)
            .setDefaultImgRes(R.drawable.default_mo)
            .load()

        // Set from the entity on every setData call, so the card does not keep the selected state
        // of an item shown earlier.
        binding.cardView.isSelected = entity.isSelected
    }
}
