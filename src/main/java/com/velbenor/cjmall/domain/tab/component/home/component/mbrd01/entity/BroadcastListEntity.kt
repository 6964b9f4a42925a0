package com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.entity

import com.velbenor.cjmall.domain.module.ModuleModel

/**
 * 방송 리스트 엔티티
 */

data class BroadcastListEntity(

        /**
         * 방송 리스트
         */
        val broadcastList: ArrayList<ModuleModel>
)
