/*
 * Builds home tab lookups from a home menu response: tab ids grouped by api type, and each tab
 * id's tab group id. updateFrom fills both maps from the same group list. The type map is rebuilt
 * on each update, while the group map only gains or overwrites entries. One shared instance is
 * exposed through getInstance, and both maps are plain HashMaps with no locking.
 */
package app.hometab

import android.text.TextUtils
import com.velbenor.cjmall.common.constants.HometabIdConstants
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.init.model.HomeMenuItem

class HomeTabRegistry {

    private val homeTabIdsByType = HashMap<String, MutableSet<String>>()
    private val tabGroupIdByHomeTabId = HashMap<String, String>()

    /**
     * Gives the first live show tab id in menu order, because ids are kept in insertion-ordered
     * sets.
     */
    val liveShowHomeTabId: String? get() =
        homeTabIdsByType[HometabIdConstants.HomeTabType.LIVESHOW.type]?.firstOrNull()

    fun getNewScheduleHomeTabId(): String? =
        homeTabIdsByType[HometabIdConstants.HomeTabType.NEW_SCHEDULE.type]?.firstOrNull()

    fun getTabGroupId(homeTabId: String?): String? =
        tabGroupIdByHomeTabId[homeTabId]

    /**
     * The tab group map is only added to here, so its entries from earlier calls remain.
     */
    fun updateFrom(homeMenuItem: HomeMenuItem?) {
        indexTabGroups(homeMenuItem)
        indexHomeTabIds(homeMenuItem)
    }

    private fun indexHomeTabIds(homeMenuItem: HomeMenuItem?) {
        val groups = homeMenuItem?.result?.gnbTabGroupList ?: return
        // Clearing happens only once a non-null group list is found, so a null menu or result
        // keeps the previous index.
        homeTabIdsByType.clear()
        for (group in groups) {
            val tabs = group.homeTabMenuList ?: continue
            for (tab in tabs) {
                // A tab without api type or id is skipped
                val apiType = tab.apiType ?: continue
                val tabId = tab.homeTabMenuId ?: continue
                // A repeated id under one type is kept once; tabs A, B, A of one type give the set
                // [A, B].
                homeTabIdsByType.getOrPut(apiType) { LinkedHashSet() }.add(tabId)
            }
        }
    }

    /**
     * 홈탭 정보 중 tab group에 관한 항목을 파싱한다.
     */
    private fun indexTabGroups(homeMenuItem: HomeMenuItem?) {
        when {
            homeMenuItem == null || homeMenuItem.result == null || CommonUtil.isNullOrZeroSizeForList(homeMenuItem.result!!.gnbTabGroupList) -> return
            else -> {
                homeMenuItem.result!!.gnbTabGroupList?.let { gnbGroup ->
                    when {
                        gnbGroup.isNotEmpty() -> {
                            for (tabs in gnbGroup) {
                                if (!CommonUtil.isNullOrZeroSizeForList(tabs.homeTabMenuList)) {
                                    for (tabItem in tabs.homeTabMenuList!!) {
                                        // Both ids must be non-empty. A tab id seen in several
                                        // groups maps to the last group visited.
                                        if (!TextUtils.isEmpty(tabItem.homeTabMenuId) && !TextUtils.isEmpty(tabs.tabGroupId)) {
                                            tabGroupIdByHomeTabId[tabItem.homeTabMenuId!!] = tabs.tabGroupId!!
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {

        private val instance = HomeTabRegistry()

        @JvmStatic
        fun getInstance(): HomeTabRegistry = instance
    }
}
