package com.velbenor.cjmall.schedule.fragment

import com.velbenor.cjmall.domain.tab.component.schedule.date.entity.ScheduleDateListResponseEntity.PgmListApiType
import com.velbenor.cjmall.schedule.view.LoadMoreScrollListener

/**
 * Requests the previous or next program page when LoadMoreScrollListener fires.
 */
class LoadMoreListener(private val fragment: ScheduleFragment) : LoadMoreScrollListener() {

    override fun onLoadPrev() {
        fragment.getPgmList(PgmListApiType.PREV)
    }

    override fun onLoadNext() {
        fragment.getPgmList(PgmListApiType.NEXT)
    }
}
