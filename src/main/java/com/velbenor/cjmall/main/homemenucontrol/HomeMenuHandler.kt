/*
 * Decides which sub home tabs of a menu group are visible by checking each tab's control code
 * against the shared rule set. Companion helpers turn plain menu models into handlers through a
 * Gson JSON round trip, so field values carry over onto a type that adds the filtering methods.
 * Tab indexes are looked up in the filtered list.
 */
package com.velbenor.cjmall.main.homemenucontrol

import com.velbenor.cjmall.init.model.HomeMenuItem
import com.velbenor.cjmall.main.homemenucontrol.rules.HomeMenuControlRuleSet
import com.velbenor.cjmall.main.homemenucontrol.rules.type.RuleBase
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class HomeMenuHandler : HomeMenuItem.HomeMenu() {

    companion object {
        @JvmStatic
        fun isValidSubHomeTab(subHomeMenu: HomeMenuItem.SubHomeMenu?): Boolean {
            val ruleSet = HomeMenuControlRuleSet.instance

            // A tab whose control code has a rule is valid only when that rule's trigger returns
            // true, and a missing trigger counts as false. Any other non-null tab is valid.
            return if (ruleSet.containsKey(subHomeMenu?.hmtabCtlCd)) {
                ruleSet[subHomeMenu?.hmtabCtlCd]?.getTrigger()?.let { trigger -> trigger() } ?: false
            } else {
                subHomeMenu != null
            }
        }

        @JvmStatic
        fun toHomeMenuControlHandler(homeMenu: HomeMenuItem.HomeMenu?): HomeMenuHandler? {
            homeMenu ?: return null
            // Serializing and parsing back copies the menu's fields into a new handler instance.
            return Gson().fromJson<HomeMenuHandler>(
                Gson().toJson(homeMenu),
                HomeMenuHandler::class.java
            )
        }

        fun toHomeMenuControlHandlerList(homeMenuList: List<HomeMenuItem.HomeMenu>?): List<HomeMenuHandler>? {
            return Gson().fromJson<List<HomeMenuHandler>>(
                Gson().toJson(homeMenuList),
                object : TypeToken<List<HomeMenuHandler>>() {}.type
            )
        }
    }

    /**
     * Positions count only tabs that survive filtering, so with tabs a, h, b and h hidden, b is at
     * 1. Returns defaultIndex when no id matches.
     */
    fun getSubHomeTabIndex(subMenuId: String?, defaultIndex: Int = 0): Int {
        run loop@{
            getSubHomeTabList().forEachIndexed { i, item ->
                if (item.homeTabMenuId == subMenuId) {
                    return i
                }
            }
        }
        return defaultIndex
    }

    // Tabs with a control code are handed to their rule only when its trigger fires
    fun getSubHomeTabList(): ArrayList<HomeMenuItem.SubHomeMenu> {
        val subHomeTabList = homeTabMenuList ?: listOf()
        val result = ArrayList<HomeMenuItem.SubHomeMenu>()
        val ruleSet = HomeMenuControlRuleSet.instance
        for (item in subHomeTabList) {
            if (ruleSet.containsKey(item.hmtabCtlCd)) {
                if (ruleSet[item.hmtabCtlCd]?.getTrigger()?.let { trigger -> trigger() } == true) {
                    ruleSet[item.hmtabCtlCd]?.executeRule(result, item)
                }
            } else {
                result.add(item)
            }
        }
        return result
    }
}
