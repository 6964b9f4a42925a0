/*
 * Contract for starting and stopping automatic rolling; MVOD09AModule implements it.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod09.view

interface MVOD09ViewPager {
    fun startRolling()
    fun stopRolling()
}
