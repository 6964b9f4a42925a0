/*
 * Feeds MRNK11 content cards to a RecyclerView, one card per chunk of review items. setData copies
 * the model's chunkedItem lists into contentList and refreshes the whole list. Each bind then
 * hands the full model plus the position to MRNK11ContentContextView, which picks its own chunk
 * from chunkedItem, so contentList and chunkedItem must stay in step.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk11.view.component

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.date.AppUtils
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.main.component.module.uimodel.ModuleBaseInfoUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.MRNK11AItemReviewUiModel
import com.velbenor.cjmall.main.component.module.uimodel.module.mrnk.RecommendSearchItemUiModel

/**
 * [MRNK11ContentContextView] 아이템 뷰를 담고있는 어댑터
 */
class MRNK11ContentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * One entry per page, each a chunk of items; setData replaces its contents wholesale.
     */
    val contentList: ArrayList<List<RecommendSearchItemUiModel>> = arrayListOf()

    private var uiModel: MRNK11AItemReviewUiModel? = null
    private var baseModuleInfo: ModuleBaseInfoUiModel? = null
    private var homeTabId: String? = null
    // 기본으로 사용하는 좌우 여백 fix
    private var horizontalPadding: Float = 40.toPx()
    // 컨텐츠 개수가 3개 이상이면 고정 너비 사용
    private var fixedModuleWidth: Float = 300.toPx()

    /**
     * Counts chunks, not individual items, so it is also the page count that getCardWidth checks.
     */
    override fun getItemCount(): Int {
        return contentList.size
    }

    override fun getItemViewType(position: Int): Int {
        return ModuleTypeConstants.MODULE_TYPE_MRNK11A_CONTENT_REVIEW.code
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Guards against a bind for a position past the current list by returning without touching
        // the holder.
        if (contentList.size <= position) {
            return
        }

        when (holder) {
            is MRNK11ContentContextViewHolder -> {
                holder.view.layoutParams?.width = getCardWidth(holder.view.context)
                holder.view.setData(uiModel, baseModuleInfo, homeTabId, position)
            }

            else -> {
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = MRNK11ContentContextView(parent.context).apply {
            // With more than two pages each card is the fixed 300px width. Otherwise it is screen
            // width minus 40px, e.g. 1080 - 40 = 1040. The width is set again on each bind, so a
            // recycled holder follows the current page count.
            layoutParams = RecyclerView.LayoutParams(
                    getCardWidth(parent.context),
                    ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        return MRNK11ContentContextViewHolder(view)
    }

    /**
     * The branch switches at more than two chunks. With 3 chunks the card uses fixedModuleWidth,
     * while 1 or 2 chunks span the screen less horizontalPadding. The Float result is truncated
     * toward zero by toInt.
     */
    private fun getCardWidth(context: Context): Int =
        if (getItemCount() > 2) {
            fixedModuleWidth
        }
        else {
            (AppUtils.getScreenWidth(context) - horizontalPadding)
        }.toInt()

    class MRNK11ContentContextViewHolder(val view: MRNK11ContentContextView) : RecyclerView.ViewHolder(view)

    /**
     * Clears before refilling so no stale chunks remain; a null chunkedItem leaves the list empty
     * and the adapter shows nothing.
     */
    fun setData(uiModel: MRNK11AItemReviewUiModel, baseModuleInfo: ModuleBaseInfoUiModel?, homeTabId: String?) {
        this.homeTabId = homeTabId
        contentList.clear()
        this.uiModel = uiModel
        this.baseModuleInfo = baseModuleInfo
        uiModel.chunkedItem?.let {
            contentList.addAll(it)
        }
        notifyDataSetChanged()
    }
}
