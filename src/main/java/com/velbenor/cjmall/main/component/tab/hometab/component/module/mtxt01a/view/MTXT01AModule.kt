/*
 * Shows a title and description block built from the first entry of an MTXT01AEntity's content
 * list. Each constructor inflates the same layout attached to this view and keeps its binding.
 * setData stores the model and tab id, then either hides the whole container when there is no
 * first entry or sets both texts, their visibility, the background and text colors, and the
 * alignment.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mtxt01a.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.domain.tab.component.home.entity.mtxt01.MTXT01AEntity
import com.velbenor.cjmall.module.common.ModuleLifeCycleCallBack

import app.databinding.ModuleMtxt01aBinding

/**
 * 제목설명형 모듈
 */
class MTXT01AModule : ConstraintLayout, ModuleLifeCycleCallBack {
    /**
     * Last model given to setData; it is stored even when null.
     */
    var model: MTXT01AEntity? = null
    var homeTabId: String? = null

    /**
     * Set in every constructor, so it is ready before setData can run.
     */
    val binding: ModuleMtxt01aBinding

    constructor(context: Context) : super(context) {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.module_mtxt01a,
                this,
                true
            )
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.module_mtxt01a,
                this,
                true
            )
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.module_mtxt01a,
                this,
                true
            )
    }

    companion object {
        /**
         * Values of textSortGbCd; only LEFT is compared, so CENTER or any other code gives
         * centered text.
         */
        const val LEFT: String = "L"
        const val CENTER: String = "C"
    }

    /**
     * 데이터 설정
     */
    fun setData(model: MTXT01AEntity?, homeTabId: String?) {
        this.model = model
        this.homeTabId = homeTabId

        // Null for a null model, a null list or an empty list, and every one of these hides the
        // module.
        val item = model?.contentList?.getOrNull(0)
        // A missing code falls back to LEFT, so text is left-aligned unless the data says
        // otherwise.
        val textSortGbCd = model?.moduleBaseInfo?.textSortGbCd ?: LEFT

        if (item == null) {
            // Returning here leaves texts and colors from an earlier bind on the now hidden views.
            binding.container.visibility = View.GONE
            return
        }

        // Needed because a previous bind with no entry may have hidden the container.
        binding.container.visibility = View.VISIBLE
        val titleText = item.tit
        val contentText = item.cnts

        val isTitleEmpty = titleText.isNullOrEmpty()
        binding.txtTitle.visibility = if (!isTitleEmpty) View.VISIBLE else View.GONE
        // The text is set even when empty, so a hidden view never keeps an old title.
        binding.txtTitle.text = titleText

        val isContentEmpty = contentText.isNullOrEmpty()
        binding.txtContent.visibility = if (!isContentEmpty) View.VISIBLE else View.GONE
        binding.txtContent.text = contentText

        // The space between title and content is shown only when both are present
        binding.viewSpace.visibility = if (isTitleEmpty || isContentEmpty) View.GONE else View.VISIBLE

        val bgColor = item.bgColorCd
        // color2_1 is passed as the fallback when bgColorCd gives no usable color.
        val bgColorInt = ConvertUtil.stringToColor(bgColor, ContextCompat.getColor(context, R.color.color2_1))

        binding.container.setBackgroundColor(bgColorInt)

        val textColor = item.textColorCd
        val textColorInt = ConvertUtil.stringToColor(textColor, ContextCompat.getColor(context, R.color.color2_2))

        // Title and content always share one text color.
        binding.txtTitle.setTextColor(textColorInt)
        binding.txtContent.setTextColor(textColorInt)

        // For example, "L" gives left alignment centered vertically, while "C" or an unknown code
        // such as "R" centers both texts.
        if (textSortGbCd == LEFT) {
            binding.txtTitle.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
            binding.txtContent.gravity = Gravity.LEFT or Gravity.CENTER_VERTICAL
        } else {
            binding.txtTitle.gravity = Gravity.CENTER
            binding.txtContent.gravity = Gravity.CENTER
        }
    }
}
