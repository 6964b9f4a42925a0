/*
 * Callback the banner adapter calls with the tapped row's position.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd03.view.component

interface OnPgmListItemClickListener {

    fun onClick(position: Int)
}
