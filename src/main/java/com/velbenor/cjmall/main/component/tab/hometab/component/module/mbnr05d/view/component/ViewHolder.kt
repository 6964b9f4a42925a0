/*
 * Holds one MBNR05DItemView and passes each bound item, together with the shared module info, tab
 * id and logger, straight to the view's setData.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05d.view.component

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.domain.module.entity.ModuleBaseInfoEntity
import com.velbenor.cjmall.domain.tab.component.home.entity.mbnr05.MBNR05DContentsEntity
import com.velbenor.log.module.hometab.mbnr05.LogMBNR05D

/**
 * The view is typed as MBNR05DItemView so bind can call setData without a cast.
 */
class ViewHolder(val view: MBNR05DItemView): RecyclerView.ViewHolder(view) {

    fun bind(entity: MBNR05DContentsEntity?, moduleBaseInfoEntity: ModuleBaseInfoEntity?,
             homeTabId: String?, logGA: LogMBNR05D?) {
        view.setData(entity, moduleBaseInfoEntity, homeTabId, logGA)
    }

}
