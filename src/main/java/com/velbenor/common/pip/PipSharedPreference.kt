package com.velbenor.common.pip

import android.content.Context

import com.velbenor.common.sharedpreference.SharedPreference

/**
 * PIP 공유 프레퍼런스
 */
class PipSharedPreference : SharedPreference() {

    companion object {
        /** 마지막으로 로컬 PIP 알림을 보여준 날짜 */
        private const val PREF_PIP_LAST_SHOW_LOCAL_MLC_DATE = "pref_pip_last_show_local_mlc_date"
        /** 마지막으로 로컬 PIP 알림을 보여준 브로드캐스트 ID */
        private const val PREF_PIP_LAST_SHOW_PIP_BRD_ID_SET = "pref_pip_last_show_pip_broadcast_id_set"

        /**
         * 마지막 로컬 PIP 알림을 보여준 날짜를 가져온다.
         */
        @JvmStatic
        fun getLastShowLocalMlcDate(context: Context?): String? {
            return getStringValue(context, PREF_PIP_LAST_SHOW_LOCAL_MLC_DATE)
        }

        /**
         * 마지막 로컬 PIP 알림을 보여준 날짜를 셋팅한다.
         */
        @JvmStatic
        fun setLastShowLocalMlcDate(context: Context?, date: String?) {
            setStringValue(context, PREF_PIP_LAST_SHOW_LOCAL_MLC_DATE, date)
        }

        /**
         * 마지막으로 PIP 알림을 보여준 브로드캐스트 ID 목록을 반환한다.
         */
        @JvmStatic
        fun getLastShowPipBrdIds(context: Context?): Set<String> {
            // A missing value gives an empty set, so callers never get null.
            return getStringSetValue(context, PREF_PIP_LAST_SHOW_PIP_BRD_ID_SET) ?: setOf()
        }

        /**
         * 마지막으로 PIP 알림을 보여준 브로드캐스트 ID 목록을 저장한다.
         */
        @JvmStatic
        fun setLastShowPipBrdIds(context: Context?, idSet : Set<String>) {
            setStringSetValue(context, PREF_PIP_LAST_SHOW_PIP_BRD_ID_SET, idSet)
        }

        /**
         * 마지막으로 PIP 알림을 보여준 브로드캐스트 ID를 추가한다.
         */
        @JvmStatic
        fun appendLastShowPipBrdId(context: Context?, id: String?) {
            // A null id returns before anything is read or written.
            if(id == null) return

            // The stored set is copied into a new mutable set before adding. Adding an id that is
            // already present leaves the set unchanged.
            val brdIds = getLastShowPipBrdIds(context).toMutableSet()
            brdIds.add(id)

            // The whole set is written back, replacing the stored one.
            setStringSetValue(context, PREF_PIP_LAST_SHOW_PIP_BRD_ID_SET, brdIds)
        }
    }
}
