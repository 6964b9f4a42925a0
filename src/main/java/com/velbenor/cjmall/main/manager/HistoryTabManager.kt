/*
 * Keeps a short back history of home tab groups and navigates to the previous one. setHistory
 * records a menu, skipping it when its tab group matches the top entry and clearing all history
 * when its first tab is the default tab. canGoBack and goBack read that stack, and goBack calls
 * NavigationUtil.gotoMainActivity with the tab id to return to.
 */
package com.velbenor.cjmall.main.manager

import android.content.Context
import android.content.Intent

import com.velbenor.cjmall.common.utils.NavigationUtil
import com.velbenor.cjmall.init.model.HomeMenuItem.DefaultHomeMenu
import com.velbenor.cjmall.init.model.HomeMenuItem.HomeMenu

import java.util.Stack

/**
 * 히스토리 탭 관리를 위한 class 입니다.
 */
class HistoryTabManager(
    private val context: Context,
    private val defaultMenuCallback: () -> DefaultHomeMenu?
) {
    companion object {
        /**
         * When a third menu is pushed, the oldest one is dropped, so pushing groups A, B, C leaves
         * [B, C].
         */
        private const val STACK_CAPACITY = 2
    }

    // 3개째 쌓이면 첫번째꺼 지워줌
    private val homeTabStack = Stack<HomeMenu>()

    /**
     * 디폴트 homeTabMenuId(디폴트 홈탭의 menuId)를 반환하는 함수
     */
    private fun getDefaultMenuId() = defaultMenuCallback()?.homeTabMenuId ?: ""

    private fun pushHistory(homeMenu: HomeMenu) {
        val homeTabMenuId = homeMenu.homeTabMenuList?.firstOrNull()?.homeTabMenuId
        // Reaching the default tab resets history, so going back cannot pass home. A null first id
        // never equals the non-null string from getDefaultMenuId.
        if(homeTabMenuId == getDefaultMenuId()) {
            homeTabStack.clear()
        }

        if (homeTabStack.isNotEmpty()) {
            // 직전과 같은 탭 그룹이면 쌓지않는다.
            if (homeTabStack.peek().tabGroupId != homeMenu.tabGroupId) {
                homeTabStack.push(homeMenu)
            }
        } else {
            homeTabStack.push(homeMenu)
        }

        while (homeTabStack.size > STACK_CAPACITY) {
            homeTabStack.removeFirst()
        }
    }

    fun canGoBack(): Boolean {
        return when {
            homeTabStack.size > 1 -> true
            // A single entry still allows going back when it is not the default tab, because going
            // back then lands on the default tab.
            homeTabStack.size == 1 -> homeTabStack.peek().homeTabMenuList?.firstOrNull()?.homeTabMenuId != getDefaultMenuId()
            else -> false
        }
    }

    /**
     * 백 버튼 이동
     */
    fun goBack() {
        if (!canGoBack()) return

        // Drops the current menu, then pops the previous one too and uses the id of its last tab.
        // With [B, C] this removes C and B, targets B's last tab id and leaves the stack empty.
        homeTabStack.pop()

        val currentTabItemId = if (homeTabStack.size > 0) {
            homeTabStack.pop().homeTabMenuList?.lastOrNull()?.homeTabMenuId ?: getDefaultMenuId()
        } else getDefaultMenuId()

        NavigationUtil.gotoMainActivity(
            context,
            Intent().apply {
                putExtra("schemeLandingType", "home_history_back")
                putExtra("schemeLandingValue", "")
                putExtra("schemeLandingHomeTabId", currentTabItemId)
                putExtra("schemeIgnoreLandingStackHome", true)
            }
        )
    }

    /**
     * 탭의 히스토리를 쌓아줌
     */
    fun setHistory(homeMenu: HomeMenu) {
        pushHistory(homeMenu)
    }
}
