/*
 * Builds the widget content area in code as a vertical layout, with a refresh-time line on top and
 * a horizontal list of widget items below it. setData passes the content entity and the home tab
 * id to WidgetItemAdapter and shows the entity's renewal date in the refresh line. Item clicks
 * from the adapter are routed to onClickedItem.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.widget.view

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.domain.tab.component.home.entity.widget.WidgetContentEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.widget.WidgetItemContentEntity
import com.velbenor.cjmall.main.component.tab.hometab.component.module.widget.view.component.WidgetItemAdapter
import com.velbenor.common.view.RefreshTimeView

class WidgetContentModuleParts : LinearLayout {
    private val refreshTimeView: RefreshTimeView
    private val widgetItemListView: RecyclerView
    private val widgetItemAdapter: WidgetItemAdapter

    constructor(context: Context) : super(context) {

        // Uses the same 20dp left inset that the item decoration gives the first list item.
        refreshTimeView = RefreshTimeView(context).apply {
            setPadding(this.resources.getDimension(R.dimen.size_20dp).toInt(), 0, 0, 0)
        }

        widgetItemListView = RecyclerView(context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setPadding(0, this.resources.getDimension(R.dimen.size_16dp).toInt(), 0, 0)
        }

        widgetItemAdapter = WidgetItemAdapter {
            onClickedItem(it)
        }

        orientation = VERTICAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.color2_1))

        setListItemDecoration()
        widgetItemListView.adapter = widgetItemAdapter

        addView(refreshTimeView)
        addView(widgetItemListView)
    }

    private fun setListItemDecoration() {
        // Offsets are chosen by adapter position. The first item gets 20dp on the left and 10dp on
        // the right, the last item gets 20dp on the right, and every other item gets 10dp on the
        // right. The branches are tried in order, so with a single item the position-0 branch wins
        // and it ends with 10dp on the right, not 20dp.
        widgetItemListView.addItemDecoration(object: RecyclerView.ItemDecoration() {
            val left = resources.getDimension(R.dimen.size_20dp).toInt()
            val right = left
            val itemSpace = resources.getDimension(R.dimen.size_10dp).toInt()

            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)

                when(parent.getChildAdapterPosition(view)) {
                    // A view without an adapter position keeps the zero offsets set by the
                    // superclass.
                    RecyclerView.NO_POSITION -> {
                        return
                    }

                    0 -> {
                        outRect.left = left
                        outRect.right = itemSpace
                    }

                    (state.itemCount - 1) -> {
                        outRect.right = right
                    }

                    else -> {
                        outRect.right = itemSpace
                    }
                }
            }
        })
    }

    fun setData(contentsEntity: WidgetContentEntity?, homeTabId: String?) {
        widgetItemAdapter.setData(contentsEntity, homeTabId)

        // A null entity or a null renewal date passes an empty string to the refresh view.
        val renewalDate = contentsEntity?.renewalDate ?: ""
        refreshTimeView.setTimeZoneDateStringToRefreshText(renewalDate)
    }

    private fun onClickedItem(itemEntity: WidgetItemContentEntity?) {
        // 상품 클릭 이벤트 아직 없음
    }
}
