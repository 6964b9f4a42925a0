/*
 * Holds a serializable rank list with its renewal timestamp text and data source, and exposes that
 * timestamp in milliseconds.
 */
package com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.entitiy

import com.velbenor.cjmall.domain.tab.component.home.entity.mrnk02.MRNK02AProductEntity
import app.date.TextFormatter
import java.io.Serializable

data class MRNK02ARankListEntity(
    var renewalDate: String? = null,
    var rankList: ArrayList<MRNK02AProductEntity>? = null,
    val dataSource: String? = null
) : Serializable {
    /**
     * Recomputed on each read, so later changes to renewalDate show up immediately.
     */
    val dateMillis: Long
        get(){
            return TextFormatter.parseMillis(renewalDate, "yyyy-MM-dd'T'HH:mm:ss")
        }
}
