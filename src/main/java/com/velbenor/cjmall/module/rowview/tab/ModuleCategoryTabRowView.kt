/*
 * Renders one tab of a category tab strip and reports taps on it. setData stores the listener and
 * the full tab model, binds this view and both models to the layout, and shows image, text or both
 * according to the tab type. setDivider sets margins using the same type. onClickTab enables only
 * the tapped tab across the shared list and passes its index in the stored model to the listener.
 */
package com.velbenor.cjmall.module.rowview.tab

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.databinding.DataBindingUtil

import app.databinding.CategoryTabRowViewBinding

import com.velbenor.R
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.module.rowview.tab.model.TabModel

/**
 * 카테고리 모듈 row view
 */
class ModuleCategoryTabRowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseModuleCategoryTabRowView(context, attrs, defStyleAttr) {

    /****************************************************************************************
     *
     *      Member variables
     *
     ****************************************************************************************/

    var allTabModel: TabModel? = null

    /**
     * 클릭 리스너
     */
    var listener: BaseModuleCategoryTabView.OnClickTab? = null

    /**
     * Data binding
     */
    val binding = DataBindingUtil.inflate<CategoryTabRowViewBinding>(
        LayoutInflater.from(context),
        R.layout.module_category_tab_row_view,
        this, true
    )

    /****************************************************************************************
     *
     *      Override Methods
     *
     ****************************************************************************************/

    /**
     * item을 클릭했을 때 호출됨
     */
    fun onClickTab(item: TabModel.TabRowModel?, tabDatas: TabModel) {
        // A null item is ignored, so no tab state changes and the listener is not called.
        item ?: return

        // Every tab in the given list is updated, not just this row's tab. Tabs equal to item
        // become enabled and the rest disabled, and tabs whose enable is null are skipped.
        tabDatas.tabList.forEach {
            it.enable?.set(it == item)
        }

        // The index comes from the allTabModel stored by setData, not from tabDatas. It is -1 when
        // item is missing from that list and 0 when no model was stored.
        val position = getCurrentPostion(item)
        listener?.onClick(item.originalObject, item, position, true)
    }

    override fun setData(item: TabModel.TabRowModel?, allTabModel: TabModel?, listener: BaseModuleCategoryTabView.OnClickTab?) {
        // With a null item the row keeps whatever listener, model and bindings it had before.
        item ?: return

        this.listener = listener
        this.allTabModel = allTabModel

        binding.categoryTabRowView = this
        binding.tabRowModel = item
        binding.tabModel = allTabModel

        // 탭 타입("I": 이미지, "T": 텍스트, 그 외: 이미지 + 텍스트)에 따라 표시한다.
        when (item.tabType) {
            "I" -> {
                binding.container.visibility = View.VISIBLE
                binding.icon.visibility = View.GONE
                binding.subtitle.visibility = View.GONE
            }
            "T" -> {
                binding.container.visibility = View.GONE
                binding.subtitle.visibility = View.VISIBLE
                binding.subtitle.text = item.keyword
            }
            else -> {
                binding.container.visibility = View.VISIBLE
                binding.icon.visibility = View.VISIBLE
                binding.subtitle.visibility = View.GONE
                binding.title.text = item.keyword
            }
        }
    }

    override fun setDivider(isFirst: Boolean, isLast: Boolean, item: TabModel.TabRowModel?) {
        // A null item or an unknown tab type falls to the image-plus-text margins, matching the
        // default branch of setData.
        when {
            "T" == item?.tabType -> {
                this.setTextTypeDivider(isFirst, isLast)
            }
            "I" == item?.tabType -> {
                this.setImageTypeDivider(isFirst, isLast)
            }
            else -> {
                this.setImageTextTypeDivider(isFirst, isLast)
            }
        }
    }

    /**
     * 이미지 + 텍스트 타입의 divider 설정
     */
    fun setImageTextTypeDivider(isFirst: Boolean, isLast: Boolean) {
        val padding3 = ConvertUtil.dpToPixel(context, 3.0f)
        val padding15 = ConvertUtil.dpToPixel(context, 15.0f)

        val param = binding.contentLayout.layoutParams as RelativeLayout.LayoutParams
        // The margin objects are changed in place. For example, the first of several tabs gets
        // 15dp around the content and 3dp left of the container, while a middle tab gets 0dp on
        // the container.
        param.leftMargin = padding15
        param.rightMargin = padding15

        val containerParam = binding.container.layoutParams as RelativeLayout.LayoutParams
        containerParam.leftMargin = if (isFirst) padding3 else 0
        containerParam.rightMargin = if (isLast) padding3 else 0
    }

    /**
     * 이미지 타입의 divider 설정
     */
    fun setImageTypeDivider(isFirst: Boolean, isLast: Boolean) {
        val padding18 = ConvertUtil.dpToPixel(context, 18.0f)
        val padding8 = ConvertUtil.dpToPixel(context, 8.0f)

        val param = binding.contentLayout.layoutParams as RelativeLayout.LayoutParams
        param.leftMargin = 0
        param.rightMargin = 0

        val containerParam = binding.container.layoutParams as RelativeLayout.LayoutParams
        // Adjacent image tabs end up 16dp apart (8 + 8), while a lone tab that is both first and
        // last gets 18dp on each side.
        containerParam.leftMargin = if (isFirst) padding18 else padding8
        containerParam.rightMargin = if (isLast) padding18 else padding8
    }

    /**
     * 텍스트 타입의 divider 설정
     */
    fun setTextTypeDivider(isFirst: Boolean, isLast: Boolean) {
        // 첫번째 왼쪽과 마지막 오른쪽에는 padding 18
        // 그 외 에는 padding 3.5만 표시한다.
        val padding18 = ConvertUtil.dpToPixel(context, 18.0f)
        val padding3 = ConvertUtil.dpToPixel(context, 3.5f)

        val param = binding.subtitle.layoutParams as RelativeLayout.LayoutParams
        // Two neighbouring text tabs end up 7dp apart, since each contributes its own 3.5dp
        // margin.
        param.leftMargin = if (isFirst) padding18 else padding3
        param.rightMargin = if (isLast) padding18 else padding3

        binding.subtitle.layoutParams = param
    }

    /****************************************************************************************
     *
     *      Public Methods
     *
     ****************************************************************************************/

    /**
     * 현재 item의 pos을 반환
     * @param item : 현재 탭 item
     * @return int value : 클릭한 item의 pos
     */
    fun getCurrentPostion(item: TabModel.TabRowModel?): Int {
        allTabModel?.tabList?.let {
            // indexOf compares by equality and returns the first matching tab's index, or -1 when
            // none matches.
            return it.indexOf(item)
        }

        // 0 is returned when no model or tab list was stored, the same value as for the first tab.
        return 0
    }
}
