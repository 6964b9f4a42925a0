/*
 * Rule for the VIP control code: its trigger fires only for a logged-in user at one of two level
 * codes, and applying it appends the submenu.
 */
package com.velbenor.cjmall.main.homemenucontrol.rules.type

import com.velbenor.cjmall.CJmallApplication
import com.velbenor.cjmall.init.model.HomeMenuItem
import com.velbenor.cjmall.login.LoginSharedPreference

import java.util.ArrayList

class RuleUserGradeVip : RuleBase {
    override fun getControlCode(): String {
        return RuleBase.USER_GRADE_VIP
    }

    /**
     * Both conditions must hold. A user logged in at A0105010 gives true, while a logged-out user
     * gives false whatever level is read.
     */
    override fun getTrigger(): () -> Boolean = {
        val isLogin = LoginSharedPreference.isLogin(CJmallApplication.getInstance())
        val userLevel = LoginSharedPreference.getUserLevel(CJmallApplication.getInstance())
        val userGradeNormal = userLevel == "A0104010" || userLevel == "A0105010"

        isLogin && userGradeNormal
    }

    override fun executeRule(
        menuList: ArrayList<HomeMenuItem.SubHomeMenu>,
        subMenu: HomeMenuItem.SubHomeMenu
    ) {
        //조건을 맞출 시 메뉴에  add.
        menuList.add(subMenu)
    }
}
