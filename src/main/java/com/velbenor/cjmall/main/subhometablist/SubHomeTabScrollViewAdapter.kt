/*
 * Shows a row of sub-tabs for one home menu and highlights the selected one. setData stores the
 * menu and finds the index that matches the given tab id. Each bind then works out the row's
 * width, height and FIRST/MIDDLE/END place and passes them through the ViewHolder to a
 * SubHomeTabScrollRowView. A tap calls setSelectItem, which redraws all rows, and then reports the
 * tab id and index to the constructor's listener.
 */
package com.velbenor.cjmall.main.subhometablist

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.velbenor.R
import com.velbenor.cjmall.common.sharedpreference.CommonSharedPreference
import com.velbenor.cjmall.common.util.CommonViewUtils
import com.velbenor.cjmall.init.model.HomeMenuItem
import com.velbenor.common.util.OShoppingLog

/**
 *
 * 홈탭 서브탭 REC Adapter
 * 유동적의 컨텐츠 width 값을 계산하여 설정한다.
 */
class SubHomeTabScrollViewAdapter(
    val context: Context,
    val listener: (tabID: String?, position: Int) -> Unit
) : RecyclerView.Adapter<SubHomeTabScrollViewAdapter.ViewHolder>() {

    /**
     * While this is null or holds no tabs, the adapter shows no rows.
     */
    var homeMenu: HomeMenuItem.HomeMenu? = null
    /**
     * Starts at 0, so the first tab is highlighted until setData finds a matching id or a tap
     * moves it.
     */
    var selectPosition = 0
    var selectedTabId: String? = null // 기본 선택 탭 아이디
    /**
     * Set to the tab count on each bind before getRowViewWidth divides by it.
     */
    var lowHomeTabSize: Int = 0

    companion object {
        val TAG: String = SubHomeTabScrollViewAdapter::class.java.simpleName

        const val DEFAULT_DPI_WIDTH: Int = 360
    }

    /**
     * 가로형("H") 서브탭일 때 탭 하나의 너비를 계산한다. 그 외에는 null 을 반환한다.
     */
    private fun getRowViewWidth(tabDispType: String?, lowHomeTabSize: Int): Int? {
        return if (TextUtils.equals("H", tabDispType)) {
            val orgWidth: Int = CommonViewUtils.getOriginDeviceWidth(context as? Activity)
            OShoppingLog.DEBUG_LOG(TAG, "orgWidth = $orgWidth")
            // A width of -1 skips the narrow case. Example: orgWidth 320 with 4 tabs gives a fixed
            // 104dp per tab. Otherwise the 18dp margins and 6dp gaps are taken off and the rest is
            // split evenly: 1080px at 3px per dp with 3 tabs gives (1080 - 108 - 36) / 3 = 312px.
            if (orgWidth != -1 && orgWidth < DEFAULT_DPI_WIDTH && lowHomeTabSize >= 3) {
                context.resources.getDimension(R.dimen.size_104dp).toInt()
            } else (CommonSharedPreference.getDeviceWidth(context) - context.resources.getDimension(R.dimen.size_18dp).toInt() * 2 - context.resources.getDimension(R.dimen.size_6dp).toInt() * (lowHomeTabSize - 1)) /
                lowHomeTabSize
        } else {
            null
        }
    }

    /**
     *
     * 서브탭 높이를 가져오는 함수
     */
    private fun getSubHomeTabHeight(tabType: String?, isShowMultiLine: Boolean): Int {
        // IMGTXT tabs use 80dp or 64dp and other types use 63dp or 40dp; the multi-line flag picks
        // the larger of each pair.
        return context.resources.getDimension(
            if (TextUtils.equals(tabType, "IMGTXT")) {
                if (isShowMultiLine) {
                    R.dimen.size_80dp
                } else {
                    R.dimen.size_64dp
                }
            } else {
                if (isShowMultiLine) {
                    R.dimen.size_63dp
                } else {
                    R.dimen.size_40dp
                }
            }
        ).toInt()
    }

    /**
     * @desc 아이템 데이터를 셋팅한다.
     */
    fun setData(homeMenu: HomeMenuItem.HomeMenu, selectedTabId: String?) {
        this.homeMenu = homeMenu

        // let does no null check here, so a null id also clears the stored one.
        selectedTabId.let { this.selectedTabId = it }
        if (homeMenu.homeTabMenuList == null || homeMenu.homeTabMenuList?.isEmpty()!!) {
            return
        }

        var index = 0
        // The return leaves setData at the first match; with no match or no tabs, selectPosition
        // keeps its old value.
        homeMenu.homeTabMenuList?.forEach { item: HomeMenuItem.SubHomeMenu ->
            if (TextUtils.equals(item.homeTabMenuId, selectedTabId)) {
                this.selectPosition = index
                return
            }
            index++
        }

    }

    /**
     *  @desc item 선택 효과를 처리하기 위해, 선택 상태를 변경한다.
     */
    fun setSelectItem(position: Int) {

        // Positions at or past the tab count are ignored.
        if (itemCount <= position) {
            return
        }

        this.selectPosition = position


        // Rebinds all rows so that both the old and the new selection redraw.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        if (homeMenu == null) {
            return 0
        }

        val rankHomeMenuList = homeMenu!!.homeTabMenuList
        return if (rankHomeMenuList == null || rankHomeMenuList.size <= 0) {
            0
        } else rankHomeMenuList.size

    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (homeMenu == null) {
            return
        }

        val rankHomeMenuList = homeMenu!!.homeTabMenuList
        if (rankHomeMenuList == null || rankHomeMenuList.size <= 0) {
            return
        }
        val item = rankHomeMenuList[position]

        val isSelect = selectPosition == position
        val tabPosition: SubTabPosition

        // 탭 위치에 따라 SubTabPosition 을 정한다.
        lowHomeTabSize = rankHomeMenuList.size

        // Position 0 is checked first, so a lone tab is FIRST; with 3 tabs, positions 0, 1 and 2
        // map to FIRST, MIDDLE and END.
        when (position) {
            0 -> tabPosition = SubTabPosition.FIRST
            lowHomeTabSize - 1 -> tabPosition = SubTabPosition.END
            else -> tabPosition = SubTabPosition.MIDDLE
        }

        val tabDispType: String? = homeMenu?.tabInTabDisplayType
        val tabType: String? = homeMenu?.tabInTabTpCd
        val width: Int? = getRowViewWidth(tabDispType, lowHomeTabSize)
        val paddingHeight: Int
        // The taller height needs both multi-line names and fixed scroll, but the row gets the
        // multi-line flag on its own.
        paddingHeight = getSubHomeTabHeight(
            tabType,
            homeMenu!!.isMultiLineHomeTabName() && homeMenu!!.isFixedScroll()
        )

        holder.setData(
            item,
            tabType,
            tabDispType,
            isSelect,
            tabPosition,
            width,
            paddingHeight,
            homeMenu!!.isMultiLineHomeTabName()
        )
        // The handler keeps this bind's position and updates the selection before it calls the
        // listener.
        holder.getRow()?.setOnClickListener { view ->
            // 선택 상태 처리
            setSelectItem(position)
            listener(item.homeTabMenuId, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val context = parent.context
        val rowView = SubHomeTabScrollRowView(context)

        return ViewHolder(rowView)
    }

    /**
     * @desc 아이템 ViewHolder
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Null if the item view is not a SubHomeTabScrollRowView; then getRow returns null and
         * setData does nothing.
         */
        private val rowView: SubHomeTabScrollRowView?

        init {
            this.rowView = itemView as? SubHomeTabScrollRowView
        }

        fun getRow(): SubHomeTabScrollRowView? {
            return rowView
        }

        fun setData(
            homeMenu: HomeMenuItem.SubHomeMenu?,
            tabType: String?,
            tabDispType: String?,
            selected: Boolean,
            positionType: SubTabPosition,
            tabWidth: Int?,
            tabHeight: Int,
            isMultiLine: Boolean
        ) {
            if (homeMenu == null) {
                return
            }

            rowView?.setData(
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
}
