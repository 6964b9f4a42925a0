/*
 * Employee rule: its trigger checks the staff status stored with the login preferences, and its
 * action appends the submenu.
 */
package com.velbenor.cjmall.main.homemenucontrol.rules.type

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.init.model.HomeMenuItem
import com.velbenor.cjmall.login.LoginSharedPreference

import java.util.ArrayList

class RuleUserEmployee : RuleBase {
    override fun getControlCode(): String {
        return RuleBase.USER_EMPLOYEE
    }

    /**
     * Returns a lambda, so staff status is read each time the lambda is invoked rather than once
     * when the rule is created.
     */
    override fun getTrigger(): () -> Boolean = {
        LoginSharedPreference.isStaff(CJmallApplication.getInstance())
    }

    override fun executeRule(
        menuList: ArrayList<HomeMenuItem.SubHomeMenu>,
        subMenu: HomeMenuItem.SubHomeMenu
    ) {
        //조건을 맞출 시 메뉴에  add.
        menuList.add(subMenu)
    }
}
