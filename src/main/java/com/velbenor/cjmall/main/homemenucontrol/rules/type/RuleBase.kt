/*
 * Declares the contract each home-menu rule fulfils: a control code naming it, a trigger lambda
 * evaluated on demand, and an action that mutates the menu list.
 */
package com.velbenor.cjmall.main.homemenucontrol.rules.type

import com.velbenor.cjmall.init.model.HomeMenuItem

import java.util.ArrayList

interface RuleBase {
    companion object {
        const val USER_GRADE_VIP = "USER_GRADE_VIP"
        const val USER_GRADE_NORMAL = "USER_GRADE_NORMAL"
        const val USER_EMPLOYEE = "USER_TYPE_EMPLOYEE"
    }

    fun getControlCode(): String

    fun getTrigger(): () -> Boolean

    fun executeRule(menuList : ArrayList<HomeMenuItem.SubHomeMenu>, subMenu: HomeMenuItem.SubHomeMenu)
}
