/*
 * Shows one benefit flag as a text label in a row of flags, inflating its own layout when built.
 * An entity passed to setData is converted to a UI model and handed on, so both overloads end in
 * the same method. That method stores the model, writes its text and, by the item's position in
 * the row, shows a round dot before it.
 */
package com.velbenor.cjmall.module.common.compoent.item.component.flag.benefit.component

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.velbenor.AppResources
import com.velbenor.cjmall.common.util.ViewUtil
import com.velbenor.cjmall.domain.module.entity.BaseFlagInfoEntity
import com.velbenor.cjmall.main.component.module.uimodel.BaseFlagInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.toUiModel
import com.velbenor.cjmall.module.common.compoent.item.component.flag.BaseFlagItemComponent

import app.databinding.ViewBenefitFlagBinding

/**
 * 혜택 플래그 아이템 컴포넌트
 */
class BenefitFlagItemComponent @JvmOverloads constructor(
    context: Context,
    ) : BaseFlagItemComponent(context) {

    private val binding: ViewBenefitFlagBinding

    private var data: BaseFlagInfoUiModel? = null

    init {
        // inflate
        val inflater = LayoutInflater.from(context)
        // Attaching to this view (last argument true) makes the layout the component's content;
        // binding is set here because every later method reads it.
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.layout.view_benefit_flag,
            this,
            true
        )

        binding.setBenefitFlagComponent(this)
    }

    /**
     * 중간점 추가
     * (혜택 아이템에서 2개 이상일 때 item 앞에 추가)
     */
    private fun addDot() {
        ViewUtil.setRoundView(
            context,
            binding.viewDivider,
            ContextCompat.getColor(context, AppResources.color.color2_9),
            2
        )

        binding.viewDivider.visibility = View.VISIBLE
    }

    override fun setBgColor(bgColor: Int) {
        binding.layoutBenefitFlag.setBackgroundColor(bgColor)
    }

    /**
     * 데이터 설정 (BaseFlagInfoEntity를 전달받는 경우)
     */
    fun setData(data: BaseFlagInfoEntity, index: Int, totalCount: Int) {
        setData(data.toUiModel(), index, totalCount)
    }

    override fun setData(data: BaseFlagInfoUiModel, index: Int, totalCount: Int) {
        this.data = data

        // A null flagValue shows as empty text instead of failing.
        binding.textBenefit.text = data.flagValue.orEmpty()

        // Example: with 3 flags, indexes 1 and 2 get a dot and index 0 does not; a single flag
        // (totalCount 1) never gets one.
        if (totalCount > 1 && index > 0) {
            // 혜택 아이템이 2개 이상인 경우 첫번 째 아이템을 제외한 아이템 앞에 중간점을 추가한다.
            addDot()
        }
    }

    companion object {
        val TAG = BenefitFlagItemComponent::class.simpleName

        private const val RADIUS = 15
        private const val STROKE_WIDTH = 1
    }
}
