/*
 * Shows the shared error view and routes its refresh action to the entity's onRefreshClicked
 * callback; when that callback is null, a refresh does nothing.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view

import android.content.Context

import com.velbenor.cjmall.domain.tab.component.home.entity.mbrd07.MBRD07AErrorEntity
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView
import com.velbenor.cjmall.main.fragment.MainFragment

class MBRD07AErrorModuleParts(context: Context) : CommonErrorView(context) {
    fun setData(fragment: MainFragment, entity: MBRD07AErrorEntity) {
        initView(null) {
            entity.onRefreshClicked?.invoke()
        }
    }
}
