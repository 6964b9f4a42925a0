/*
 * Error view for a failed further page of rankings. Its retry action asks MRNK10BModuleManager
 * again for the page at the stored next token, using the stored filter map.
 */
package com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view

import android.content.Context
import android.util.AttributeSet

import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk10.MRNK10ErrorEntity
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.manager.MRNK10BModuleManager

/**
 * 페이징 에러 모듈 클래스 (재시도 시 필터 적용된 데이터 재요청)
 */
class MRNK10BPagingErrorModule : CommonErrorView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val manager = MRNK10BModuleManager.getInstance()

    fun setData(entity: MRNK10ErrorEntity, homeTabId: String?) {
        // The retry lambda captures this error entity and tab id. Nothing is requested if the
        // error entity holds no request entity.
        initView(message = null) {
            val moduleEntity = entity.entity

            if (moduleEntity != null ) {
                manager.requestApiWithFilter(moduleEntity, entity.filterMap.orEmpty(), homeTabId, true, entity.nextToken, false)
            }
        }
    }
}
