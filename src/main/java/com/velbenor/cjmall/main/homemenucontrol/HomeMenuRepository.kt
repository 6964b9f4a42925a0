/*
 * Keeps the menu groups from the latest setHomeMenu call and derives the displayed list: groups
 * with at least one visible sub tab after rule filtering. It also tracks the default home tab's
 * group and sub tab positions in that list. refreshDisplayList can be rerun when rule triggers may
 * answer differently.
 */
package com.velbenor.cjmall.main.homemenucontrol

import com.velbenor.cjmall.init.model.HomeMenuItem
import com.google.gson.Gson

class HomeMenuRepository {

    private var originList = listOf<HomeMenuHandler>()
    private var displayList = listOf<HomeMenuHandler>()
    private var defaultHomeTab : HomeMenuItem.DefaultHomeMenu? = null
    var homeTabPosition = 0
    var subHomeTabPosition = 0

    /**
     * Compares the Gson JSON output, so lists with equal field values count as the same even when
     * they hold different instances.
     */
    private fun isSameMenuList(list1: List<HomeMenuHandler>, list2: List<HomeMenuHandler>): Boolean {
        with(Gson()) {
            return this.toJson(list1) == this.toJson(list2)
        }
    }

    fun isDefaultHomeMenu(subHomeId: String?) : Boolean {
        return defaultHomeTab?.homeTabMenuId == subHomeId
    }

    fun refreshDisplayList(): Boolean {
        val newDisplayList = mutableListOf<HomeMenuHandler>()
        originList.forEach {
            if (it.getSubHomeTabList().isNotEmpty()) {
                newDisplayList.add(it)
            }
        }

        // When nothing changed, the positions stay as they were and false is returned.
        if (isSameMenuList(newDisplayList, displayList)) {
            return false
        }

        displayList = newDisplayList
        setDefaultHomeTabPosition()
        return true
    }

    private fun setDefaultHomeTabPosition(){
        // Groups [A: x, y] and [B: z] with default tab z give positions 1 and 0. If nothing
        // matches, both positions keep their previous values.
        displayList.forEachIndexed { i, item ->
            item.getSubHomeTabList().forEachIndexed { j, subItem ->
                if (subItem.homeTabMenuId == defaultHomeTab?.homeTabMenuId) {
                    homeTabPosition = i
                    subHomeTabPosition = j
                    return
                }
            }
        }
    }

    fun setHomeMenu(homeMenuItem: HomeMenuItem?) {
        defaultHomeTab = homeMenuItem?.result?.gnbTabBaseHomeMenu

        val originData = homeMenuItem?.result?.gnbTabGroupList
        originList = HomeMenuHandler.toHomeMenuControlHandlerList(originData) ?: listOf()
        // A false result means the positions were not recalculated, but the default tab may have
        // changed, so they are set here.
        if (!refreshDisplayList()) {
            setDefaultHomeTabPosition()
        }
    }

    fun getDefaultHomeMenu() : HomeMenuItem.DefaultHomeMenu? {
        return defaultHomeTab
    }

    fun getDefaultSubHomeTab(): HomeMenuItem.SubHomeMenu? {
        return displayList.getOrNull(homeTabPosition)?.getSubHomeTabList()?.getOrNull(subHomeTabPosition)
    }

    fun getDisplayHomeMenuList(): List<HomeMenuHandler> {
        return displayList
    }

    fun getMenu(groupId: String?): HomeMenuHandler? {
        return try {
            // first throws when no group matches, and that is caught and turned into null.
            displayList.first { it.tabGroupId == groupId }
        }catch (e: Exception) {
            null
        }
    }

    fun getMenuGroupId(position: Int): String {
        return displayList.getOrNull(position)?.tabGroupId ?: ""
    }

    fun getOriginHomeMenuList(): List<HomeMenuHandler> {
        return originList
    }
}
