/*
 * Rule for the normal-grade control code: its trigger fires unless a logged-in user holds one of
 * two level codes, and applying it appends the submenu.
 */
package com.velbenor.cjmall.main.homemenucontrol.rules.type

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.init.model.HomeMenuItem
import com.velbenor.cjmall.login.LoginSharedPreference

import java.util.ArrayList

class RuleUserGradeNormal : RuleBase {
    override fun getControlCode(): String {
        return RuleBase.USER_GRADE_NORMAL
    }

    /**
     * Always the negation of RuleUserGradeVip's trigger. A logged-out user gives true whatever the
     * level; a logged-in user at A0104010 gives false, and at any other level gives true.
     */
    override fun getTrigger(): () -> Boolean = {
        val isLogin = LoginSharedPreference.isLogin(CJmallApplication.getInstance())
        val userLevel = LoginSharedPreference.getUserLevel(CJmallApplication.getInstance())
        val userGradeNormal = userLevel == "A0104010" || userLevel == "A0105010"

        !isLogin || !userGradeNormal
    }

    override fun executeRule(
        menuList: ArrayList<HomeMenuItem.SubHomeMenu>,
        subMenu: HomeMenuItem.SubHomeMenu
    ) {
        //조건을 맞출 시 메뉴에  add.
        menuList.add(subMenu)
    }
}
