/*
 * Shows a list of UI models in a RecyclerView and lets callers swap a tab's content, replace one
 * row with several, or refresh a row, each with range notifications instead of a full reload. View
 * types are ordinals of the entity's component UI type, and each type maps back to a view class
 * that is built by reflection. In debug mode that view may be wrapped in a frame that labels it
 * with its class name. The private ComponentList recomputes every model's spanSpec and repeatCount
 * after each add or remove, so those fields always follow list order; set and clear skip this
 * step.
 */
package com.velbenor.cjmall.purpledot.component

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.AppResources
import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.common.utils.ConvertUtil
import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.domain.constants.PPDUiComponentType
import com.velbenor.cjmall.domain.purpledot.entity.PPDBaseEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDBlankEntity
import com.velbenor.cjmall.domain.purpledot.entity.PPDCurationTitleEntity
import com.velbenor.cjmall.extention.toPx
import com.velbenor.cjmall.extention.setStyle
import com.velbenor.cjmall.purpledot.component.provider.PPDUiModelProvider
import com.velbenor.cjmall.purpledot.component.ui.PPDUiModel
import com.velbenor.cjmall.purpledot.component.ui.base.view.PPDComponentView
import com.velbenor.cjmall.purpledot.component.ui.base.viewholder.PPDComponentViewHolder
import com.velbenor.cjmall.purpledot.fetcher.PPDContentModifyFetcher
import com.velbenor.cjmall.purpledot.provider.PPDComponentProvider

import java.util.Collections

/**
 * Also serves as the content-modify fetcher and component provider, whose overrides are
 * replaceTabContent and collectSameItemBackward.
 */
class PPDComponentAdapter :
    RecyclerView.Adapter<PPDComponentViewHolder>(),
    PPDContentModifyFetcher,
    PPDComponentProvider {

    /**
     * Every read and mutation below goes through this list, so span and repeat fields are
     * refreshed by its own overrides rather than by the adapter.
     */
    private val componentItemList = ComponentList()

    override fun onBindViewHolder(holder: PPDComponentViewHolder, position: Int) {
        holder.setUiModel(componentItemList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PPDComponentViewHolder {
        return getViewHolder(parent, viewType)
    }

    fun getItemSpanSize(position: Int): Int {
        // Positions outside the list fall back to 2, which updateSpanInfoAndRepeatCount treats as
        // a full-width row, so span lookups never throw.
        return componentItemList.getOrNull(position)?.spanSize ?: 2
    }

    override fun getItemViewType(position: Int): Int {
        // getViewHolder turns this ordinal back into the enum with values().getOrNull, so an
        // unknown ordinal falls back to an empty View.
        return componentItemList[position].entity.componentUiType.ordinal
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setComponentItems(componentItems: List<PPDBaseEntity>) {
        // clear does not recompute spans, but the following addAll recomputes them over the whole
        // new list.
        componentItemList.clear()
        val initComponentList =
            PPDUiModelProvider.getUiModelList(componentItems)
        componentItemList.addAll(initComponentList)
        notifyDataSetChanged()
    }

    override fun replaceTabContent(
        titleEntity: PPDCurationTitleEntity,
        newContentList: List<PPDBaseEntity>
    ) {
        // The title row stays in place, and only the rows after it are replaced; an unknown title
        // makes the call a no-op.
        val startIndex = componentItemList.indexOfFirst {
            it.entity == titleEntity
        }

        if (startIndex == -1) {
            return
        }

        // The tab's current content is every row sharing the title's compressedRaw except the
        // title itself. The removal notification expects these rows to sit contiguously right
        // after the title.
        val needDeleteList = componentItemList.filter {
            it.entity.compressedRaw == titleEntity.compressedRaw &&
                it.entity != titleEntity
        }

        val newUiModelList = PPDUiModelProvider.getUiModelList(newContentList)

        componentItemList.removeAll(needDeleteList)
        // Example: with the title at 3 and four content rows, rows 4 to 7 are reported removed and
        // the new models are then inserted starting at 4.
        notifyItemRangeRemoved(startIndex + 1, needDeleteList.size)

        componentItemList.addAll(startIndex + 1, newUiModelList)
        notifyItemRangeInserted(startIndex + 1, newUiModelList.size)
    }

    override fun collectSameItemBackward(entity: PPDBaseEntity?): List<PPDBaseEntity> {
        val startIndex = componentItemList.indexOfFirst {
            it.entity == entity
        }

        // blank items are skipped; stop at the first item of another class type
        return (startIndex - 1 downTo 0).map {
            componentItemList[it].entity
        }.takeWhile {
            it is PPDBlankEntity || (entity?.compressedRaw?.classType === it.compressedRaw?.classType)
        }.filter {
            it !is PPDBlankEntity && (entity?.javaClass == it.javaClass)
        }.reversed().toSet().toList()
    }

    fun replaceContentItems(oldEntity: PPDBaseEntity, newEntities: List<PPDBaseEntity>) {
        val startIndex = componentItemList.indexOfFirst {
            it.entity == oldEntity
        }

        if (startIndex == -1) {
            return
        }

        val newUiModelList = PPDUiModelProvider.getUiModelList(newEntities)

        // The removal and the insert each trigger a full span recompute, so neighbours of the
        // replaced row get fresh spanSpec values.
        componentItemList.removeAt(startIndex)

        componentItemList.addAll(startIndex, newUiModelList)
        // The old row is reported removed first, so the insert below lands at the same index.
        notifyItemRemoved(startIndex)

        // When nothing replaces the row, a blank row that slides into its place is removed too.
        // The method returns before the insert notification, which would cover zero items anyway.
        if (newEntities.isEmpty()) {
            componentItemList.getOrNull(startIndex)?.let {
                if (it.entity is PPDBlankEntity) {
                    componentItemList.removeAt(startIndex)
                    notifyItemRemoved(startIndex)
                    return
                }
            }
        }
        // The new models at startIndex are reported as inserted.
        notifyItemRangeInserted(startIndex, newUiModelList.size)
    }

    fun changeItem(entity: PPDBaseEntity) {
        val startIndex = componentItemList.indexOfFirst {
            it.entity == entity
        }
        if (startIndex == -1) {
            return
        }
        // Only rebinds the existing row, for models changed in place; nothing is rebuilt or
        // reordered.
        notifyItemChanged(startIndex)
    }

    override fun getItemCount(): Int {
        return componentItemList.size
    }

    private fun getViewHolder(parent: ViewGroup, viewType: Int): PPDComponentViewHolder {
        // An out-of-range viewType gives null here and produces a holder with an empty View.
        val uiComponentType = PPDUiComponentType.values().getOrNull(viewType)

        val context = ConvertUtil.getActivityContext(parent.context)
        return if (uiComponentType != null) {
            val targetView = PPDUiModelProvider.getViewClass(uiComponentType)

            PPDComponentViewHolder(
                showDebugClassType(context!!, getView(context, targetView))
            )
        } else {
            PPDComponentViewHolder(View(context))
        }
    }

    private fun getView(context: Context, clazz: Class<out View>): View {
        // getConstructor runs outside the try, so only failures of newInstance fall back to a
        // plain View.
        val constructor =
            clazz.getConstructor(Context::class.java)

        return try {
            constructor.newInstance(context)
        } catch (e: Exception) {
            View(context)
        }
    }

    private fun showDebugClassType(context: Context, childView: View): View {
        // When this returns true, every typed view is wrapped in DebugFrameLayout at match-parent
        // width.
        val showDebugClassName = DebugUtil.getUseModuleType(CJmallApplication.instance)

        return if (showDebugClassName) {
            DebugFrameLayout(context, childView).apply {
                layoutParams = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            }
        } else {
            childView
        }
    }

    fun getItemOrNull(position: Int): PPDUiModel? {
        return componentItemList.getOrNull(position)
    }

    /**
     * The list is wrapped with synchronizedList, and each structural override also locks on it so
     * the mutation and the following recompute happen together.
     */
    private class ComponentList(
        private val list: MutableList<PPDUiModel> = Collections.synchronizedList(mutableListOf())
    ) : MutableList<PPDUiModel> by list {

        override val size: Int
            get() = list.size

        override fun add(element: PPDUiModel): Boolean {
            synchronized(list) {
                val result = list.add(element)
                updateSpanInfoAndRepeatCount()
                return result
            }
        }

        override fun remove(element: PPDUiModel): Boolean {
            synchronized(list) {
                val result = list.remove(element)
                updateSpanInfoAndRepeatCount()
                return result
            }
        }

        override fun addAll(index: Int, elements: Collection<PPDUiModel>): Boolean {
            synchronized(list) {
                val result = list.addAll(index, elements)
                updateSpanInfoAndRepeatCount()
                return result
            }
        }

        override fun addAll(elements: Collection<PPDUiModel>): Boolean {
            synchronized(list) {
                val result = list.addAll(elements)
                updateSpanInfoAndRepeatCount()
                return result
            }
        }

        override fun removeAll(elements: Collection<PPDUiModel>): Boolean {
            synchronized(list) {
                val result = list.removeAll(elements)
                updateSpanInfoAndRepeatCount()
                return result
            }
        }

        override fun add(index: Int, element: PPDUiModel) {
            synchronized(list) {
                list.add(index, element)
                updateSpanInfoAndRepeatCount()
            }
        }

        override fun removeAt(index: Int): PPDUiModel {
            synchronized(list) {
                val result = list.removeAt(index)
                updateSpanInfoAndRepeatCount()
                return result
            }
        }

        /**
         * Neither set nor clear recomputes spans or repeat counts.
         */
        override fun set(index: Int, element: PPDUiModel): PPDUiModel {
            return list.set(index, element)
        }

        override fun clear() {
            list.clear()
        }

        /**
         * Example with spanSizes [2,1,1,1,2]: counts run 2 (FULL), 3 (LEFT), 4 (RIGHT), 5 (LEFT).
         * The last item follows a LEFT, so it adds 2 plus 1 to reach 8 (FULL), padding the open
         * half so the next single item starts on the left again.
         */
        private fun updateSpanInfoAndRepeatCount() {
            var repeatCount = 0

            var spanCount = 0
            var spanSize = 0

            var spanSpec: PPDUiModel.SpanSpec? = null
            var beforePPDUiModel: PPDUiModel? = null

            for (ppdUiModel in list) {
                // repeatCount is 0 for the first model of a run of the same entity class, then 1,
                // 2 and so on for each following one.
                repeatCount = if (beforePPDUiModel?.entity?.javaClass == ppdUiModel.entity.javaClass) {
                    repeatCount + 1
                } else {
                    0
                }

                val currentSpanItemCount = ppdUiModel.spanSize

                spanCount += currentSpanItemCount

                if (spanSpec == PPDUiModel.SpanSpec.LEFT && currentSpanItemCount == 2) {
                    spanCount += 1
                }

                spanSize = spanCount % 2

                spanSpec = if (currentSpanItemCount == 2) {
                    PPDUiModel.SpanSpec.FULL
                } else {
                    if (spanSize == 1) {
                        PPDUiModel.SpanSpec.LEFT
                    } else {
                        PPDUiModel.SpanSpec.RIGHT
                    }
                }

                // 각각의 spanSpec, repeatCount 변경
                ppdUiModel.spanSpec = spanSpec
                ppdUiModel.repeatCount = repeatCount

                // linked List 처럼
                beforePPDUiModel = ppdUiModel
            }
        }
    }

    /**
     * The real component is child 0 and the red class-name label is child 1. setUiModel forwards
     * to child 0, so binding still reaches the wrapped view.
     */
    private class DebugFrameLayout(context: Context, childView: View) : FrameLayout(context), PPDComponentView {
        init {
            addView(childView)

            addView(
                TextView(context).apply {
                    text = childView.javaClass.simpleName
                    setTextColor(Color.RED)
                    setStyle(AppResources.style.t1)
                    gravity = Gravity.BOTTOM
                    setPadding(5.toPx().toInt(), 0, 5.toPx().toInt(), 0)
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                }
            )
        }

        override fun setUiModel(uiModel: PPDUiModel?) {
            (getChildAt(0) as? PPDComponentView)?.setUiModel(uiModel)
        }
    }
}
