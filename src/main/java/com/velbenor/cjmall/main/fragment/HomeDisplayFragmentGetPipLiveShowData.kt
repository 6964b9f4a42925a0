package com.velbenor.cjmall.main.fragment

import com.velbenor.cjmall.common.sharedpreference.BroadcastMlcLiveSharedPreference
import com.velbenor.cjmall.common.utils.CommonUtil
import com.velbenor.cjmall.domain.mlc.pip.entity.LiveShowPIPEntity

internal class HomeDisplayFragmentGetPipLiveShowData(
    private val callback: ((LiveShowPIPEntity?) -> Unit),
    private val fragment: HomeDisplayFragment
) : (List<LiveShowPIPEntity>) -> Unit {
    /**
     * Calls callback exactly once: with the first entity not in lastShowBrdIds and still
     * available, otherwise with null.
     */
    override fun invoke(mlcLiveList: List<LiveShowPIPEntity>) {
        if (mlcLiveList.isEmpty()) {
            callback(null)
            return
        }

        // Read once so every entity is checked against the same time.
        val fixedTimeMillisWithServer: Long = CommonUtil.getFixedTimeMillisWithServer(fragment.context)
        val lastShowBrdIds = BroadcastMlcLiveSharedPreference.getLastShowBrdIds()

        for (entity in mlcLiveList) {
            if (entity.bdCd !in lastShowBrdIds &&
                fragment.isAvailableLocalPipLiveShowData(entity, fixedTimeMillisWithServer)
            ) {
                callback(entity)
                return
            }
        }

        // 방송 표출 가능한 MLC방송이 없음
        callback(null)
    }
}
