/*
 * Shows a horizontal row of sub home tabs whose row view, width and height all depend on the tab
 * type code of the current HomeMenuHandler. setData must be called first: it stores the handler,
 * finds the selected index from the given tab id and, for TOGGLE tabs, measures the widest tab
 * name. Each bind hands the row its menu item, selection flag, position kind and computed size
 * through SetSubHomeTab, then wires a click that moves the selection and reports the tab id and
 * index to the listener.
 */
package com.velbenor.cjmall.main.subhometablist.component

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.AppResources
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.util.CommonViewUtils
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.init.model.HomeMenuItem
import com.velbenor.cjmall.main.homemenucontrol.HomeMenuHandler
import com.velbenor.cjmall.main.subhometablist.SubTabPosition
import com.velbenor.common.util.OShoppingLog

class SubHomeTabScrollViewAdapter(
    val context: Context,
    val listener: (String, Int) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        val TAG: String = SubHomeTabScrollViewAdapter::class.java.simpleName

        /**
         * Tab names are cut to this many characters, both when measuring in getMaxTabTextWidth and
         * by the length filter that onCreateViewHolder puts on toggle rows, so the measured width
         * matches the shown text.
         */
        private const val TOGGLE_TAB_TEXT_MAX_LENGTH = 10

        const val DEFAULT_DPI_WIDTH = 360
    }

    var homeMenu: HomeMenuHandler? = null
    var selectedTabId: String? = null
    /**
     * Index of the highlighted tab; setData leaves it unchanged when no tab id matches.
     */
    var selectPosition = 0
    /**
     * Rewritten on every bind with the current list size, which getRowViewWidth and the END
     * position check use.
     */
    var lowHomeTabSize = 0
    /**
     * Computed in setData and read only in onCreateViewHolder, so toggle rows created before a
     * later setData keep the old width.
     */
    private var maxTabTextWidth: Int? = null

    private enum class ItemType(val type: Int) {
        UNKNOWN(-1),
        TEXT(0),
        IMAGE(1),
        IMAGE_TEXT(2),
        TOGGLE(3),
        SAUSAGE(4),
    }

    interface SetSubHomeTab {
        fun getRow(): View?
        fun setData(
            homeMenu: HomeMenuItem.SubHomeMenu?,
            tabType: String?,
            tabDispType: String?,
            selected: Boolean,
            positionType: SubTabPosition,
            tabWidth: Int?,
            tabHeight: Int,
            isMultiLine: Boolean
        )
    }

    /**
     * The adapter's own holder returns the row itself from getRow, so clicks attach to the whole
     * row even though the toggle view returns null from its own getRow.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        SetSubHomeTab {

        override fun getRow(): View {
            return itemView
        }

        override fun setData(
            homeMenu: HomeMenuItem.SubHomeMenu?,
            tabType: String?,
            tabDispType: String?,
            selected: Boolean,
            positionType: SubTabPosition,
            tabWidth: Int?,
            tabHeight: Int,
            isMultiLine: Boolean
        ) {
            // Binding only forwards to rows that implement SetSubHomeTab; the plain View used for
            // unknown types gets nothing.
            if (homeMenu == null) return

            (itemView as? SetSubHomeTab)?.setData(
                homeMenu,
                tabType,
                tabDispType,
                selected,
                positionType,
                tabWidth,
                tabHeight,
                isMultiLine
            )
        }
    }

    /**
     * Only TOGGLE tabs are measured, and null is returned otherwise. Each name is measured on a
     * throwaway toggle row's TextView, padding included, and capped at device width divided by tab
     * count. For example, names measuring 150 and 260 px with a 240 px cap give 240.
     */
    private fun getMaxTabTextWidth(homeHandler: HomeMenuHandler?): Int? {
        if (!TextUtils.equals(homeHandler?.tabInTabTpCd, "TOGGLE")) return null
        val subHomeMenuList = homeHandler?.getSubHomeTabList() ?: return null

        val rowViewWidth = getRowViewWidth(homeHandler.tabInTabTpCd, homeHandler.tabInTabDisplayType, subHomeMenuList.size) ?: return null

        val subHomeTabRowView = SubHomeTabToggleTextRowView(context)
        val textView = subHomeTabRowView.getTabNameView()

        var maxWidth = 0
        for (subHomeMenu in subHomeMenuList) {
            var text = subHomeMenu.homeTabMenuNm ?: ""
            if (text.length > TOGGLE_TAB_TEXT_MAX_LENGTH) {
                text = text.substring(0, TOGGLE_TAB_TEXT_MAX_LENGTH)
            }

            val width = Math.min(
                CommonUtil.getTextViewWidth(textView, text) + textView.paddingStart + textView.paddingEnd,
                rowViewWidth
            )

            if (maxWidth < width) {
                maxWidth = width
            }
        }

        return maxWidth
    }

    /**
     * IMGTXT tabs get 80dp when multi line and 64dp otherwise; all other types get 63dp or 40dp.
     */
    private fun getSubHomeTabHeight(tabType: String?, isShowMultiLine: Boolean): Int {
        val heightDimen = if (TextUtils.equals(tabType, "IMGTXT")) {
            if (isShowMultiLine) AppResources.dimen.size_80dp else AppResources.dimen.size_64dp
        } else {
            if (isShowMultiLine) AppResources.dimen.size_63dp else AppResources.dimen.size_40dp
        }
        return context.resources.getDimension(heightDimen).toInt()
    }

    /**
     * 서브홈 tab 에 들어갈 width 계산
     * - TOGGLE, IMG 는 디바이스 width 를 tab 갯수로 나눔, SSG, TXT 는 WRAP_CONTENT
     * - 그 외 tabDispType = H (수평) 일때 원래 디바이스 width 가 360 미만이고 tab 이 3개 이상이면 104dp 적용
     * - 그 외에는 좌우 18dp 와 tab 간격 6dp 를 뺀 width 를 tab 의 갯수로 나눔
     * @param tabType
     * @return width
     */
    private fun getRowViewWidth(tabType: String?, tabDispType: String?, lowHomeTabSize: Int): Int? {

        var rowWidthPx: Int? = null
        when (tabType) {
            "TXT" -> rowWidthPx = ViewGroup.LayoutParams.WRAP_CONTENT
            "SSG" -> rowWidthPx = ViewGroup.LayoutParams.WRAP_CONTENT
            "TOGGLE" -> rowWidthPx = CommonSharedPreference.getDeviceWidth(context) / lowHomeTabSize
            "IMG" -> rowWidthPx = CommonSharedPreference.getDeviceWidth(context) / lowHomeTabSize
        }

        // TXT, SSG, TOGGLE and IMG always return here. Other types get a computed width only when
        // the display type is "H"; otherwise they get null.
        if ((rowWidthPx != null) || !TextUtils.equals("H", tabDispType)) return rowWidthPx

        val orgDeviceWidth = CommonViewUtils.getOriginDeviceWidth(context as? Activity)

        OShoppingLog.DEBUG_LOG(TAG, "orgWidth = $orgDeviceWidth")

        // A -1 from getOriginDeviceWidth is treated as unknown and falls through to the even
        // split.
        if (orgDeviceWidth != -1 && orgDeviceWidth < DEFAULT_DPI_WIDTH && lowHomeTabSize >= 3) {
            return context.resources.getDimension(AppResources.dimen.size_104dp).toInt()
        } else {
            // For example, a 1080 px screen with 18dp as 54 px and 6dp as 18 px and three tabs
            // gives (1080 - 108 - 36) / 3 = 312 px per tab.
            return (CommonSharedPreference.getDeviceWidth(context)
                    - context.resources.getDimension(AppResources.dimen.size_18dp).toInt() * 2
                    - context.resources.getDimension(AppResources.dimen.size_6dp).toInt() * (lowHomeTabSize - 1)) / lowHomeTabSize
        }
    }

    override fun getItemCount(): Int {
        return if (homeMenu?.getSubHomeTabList() != null && (homeMenu?.getSubHomeTabList()?.size ?: 0) > 0) {
            homeMenu?.getSubHomeTabList()?.size ?: 0
        } else {
            0
        }
    }

    /**
     * The type depends only on the handler's tab type code, so every position shares one view
     * type. Unknown codes and a missing handler map to UNKNOWN.
     */
    override fun getItemViewType(position: Int): Int {
        var type = ItemType.UNKNOWN

        homeMenu?.let {
            when (it.tabInTabTpCd) {
                "TXT" -> type = ItemType.TEXT
                "IMG" -> type = ItemType.IMAGE
                "IMGTXT" -> type = ItemType.IMAGE_TEXT
                "TOGGLE" -> type = ItemType.TOGGLE
                "SSG" -> type = ItemType.SAUSAGE
            }
        }

        return type.type
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val handler = homeMenu ?: return
        val setHomeTab = holder as? SetSubHomeTab ?: return
        val tabMenu = if (handler.getSubHomeTabList().size > 0) {
            handler.getSubHomeTabList()[position]
        } else {
            return
        }

        val isSelected = position == selectPosition
        // Recomputed here so the END check and width use the list size at bind time.
        lowHomeTabSize = handler.getSubHomeTabList().size
        val tabPositionType = if (position == 0) {
            SubTabPosition.FIRST
        } else if (position == lowHomeTabSize - 1) {
            SubTabPosition.END
        } else {
            SubTabPosition.MIDDLE
        }

        val tabInTabDisplayType = handler.tabInTabDisplayType
        val tabInTabTpCd = handler.tabInTabTpCd
        val rowWidthPx = getRowViewWidth(tabInTabTpCd, tabInTabDisplayType, lowHomeTabSize)
        val isMultiLineName = handler.isMultiLineHomeTabName()

        setHomeTab.setData(
            tabMenu,
            tabInTabTpCd,
            tabInTabDisplayType,
            isSelected,
            tabPositionType,
            rowWidthPx,
            getSubHomeTabHeight(tabInTabTpCd, isMultiLineName && handler.isFixedScroll()),
            isMultiLineName
        )

        // The click sets the selection before calling the listener. A missing tab id is sent as an
        // empty string.
        setHomeTab.getRow()?.setOnClickListener {
            setSelectItem(position)
            listener(tabMenu.homeTabMenuId.orEmpty(), position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            ItemType.TOGGLE.type -> {
                val view = SubHomeTabToggleTextRowView(parent.context).apply {
                    // The length filter here and the width from setData keep toggle names within
                    // the measured size.
                    setTabMaxLength(TOGGLE_TAB_TEXT_MAX_LENGTH)
                    setTabNameMaxWidth(maxTabTextWidth)
                }
                ViewHolder(view)
            }
            ItemType.TEXT.type -> ViewHolder(
                SubHomeTabScrollTextRowView(parent.context)
            )
            ItemType.IMAGE.type -> ViewHolder(
                SubHomeTabScrollImageRowView(parent.context)
            )
            ItemType.IMAGE_TEXT.type -> ViewHolder(
                SubHomeTabScrollRowView(parent.context)
            )
            ItemType.SAUSAGE.type -> ViewHolder(
                SubHomeTabScrollSausageRowView(parent.context)
            )
            else -> ViewHolder(View(parent.context))
        }
    }

    fun setData(homeMenu: HomeMenuHandler, selectedTabId: String?) {
        this.homeMenu = homeMenu
        this.selectedTabId = selectedTabId

        val subHomeMenuList = homeMenu.getSubHomeTabList()

        // An empty list returns before the selection search and width measurement, so both keep
        // their earlier values.
        if (subHomeMenuList.isEmpty()) return
        for ((index, data) in subHomeMenuList.withIndex()) {
            if (TextUtils.equals(data.homeTabMenuId, selectedTabId)) {
                selectPosition = index
                break
            }
        }

        maxTabTextWidth = getMaxTabTextWidth(homeMenu)
    }

    fun setSelectItem(position: Int) {

        // Positions at or beyond the item count are ignored. A valid one rebinds every row so the
        // old and new tabs redraw.
        if (itemCount <= position) return

        selectPosition = position
        notifyDataSetChanged()
    }
}
