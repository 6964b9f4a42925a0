/*
 * Callback the info view uses to ask its owner to close it.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.component.info

interface MRNK02AInfoViewClickListener {

    fun onClickClose()
}
