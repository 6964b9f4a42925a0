/*
 * Holds the latest program recommendation entity in one shared instance and republishes it through
 * the pgmRecommendEntity LiveData. setPgmRecommend posts each new entity, so observers receive it
 * on the main thread and only the newest value is kept.
 */
package com.velbenor.cjmall.schedule.manager

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.entity.SchedulePgmRecommendEntity

class ScheduleRecommendManager(val context: Context) {

    private val _pgmRecommendEntity = MutableLiveData<SchedulePgmRecommendEntity>()
    val pgmRecommendEntity: LiveData<SchedulePgmRecommendEntity> get() = _pgmRecommendEntity

    companion object {
        @SuppressLint("StaticFieldLeak")
        private var sInstance: ScheduleRecommendManager? = null

        private var TAG = ScheduleRecommendManager::class.java.simpleName

        /**
         * Singleton S/W Pattern
         * ScheduleRecommendManager 객체
         */
        fun getInstance(context: Context): ScheduleRecommendManager {
            if (null == sInstance) {
                synchronized(this) {
                    if (null == sInstance) {
                        sInstance = ScheduleRecommendManager(context)
                    }
                }
            }
            return sInstance as ScheduleRecommendManager
        }
    }

    /**
     * postValue may be called from any thread. If several posts land before the main thread runs,
     * observers see only the last.
     */
    fun setPgmRecommend(pgmRecommend : SchedulePgmRecommendEntity){
        _pgmRecommendEntity.postValue(pgmRecommend)
    }
}
