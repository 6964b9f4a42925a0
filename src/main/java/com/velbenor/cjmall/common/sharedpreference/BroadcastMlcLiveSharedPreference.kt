package com.velbenor.cjmall.common.sharedpreference

import android.content.Context
import com.velbenor.cjmall.webview.WebViewStorage
import com.velbenor.common.sharedpreference.SharedPreference
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 면세점 생방송 채널 관련 SharedPreference
 *
 * @see [WebViewStorage]
 */
class BroadcastMlcLiveSharedPreference : SharedPreference() {

    companion object {

        // PIP 면세 실시간 TOAST 메시지 출력 시간
        private const val PREF_PIP_LAST_SHOW_MLC_LIVE_INFO = "displayedMlcLiveInfo"

        // PIP 면세 실시간 LOCAL 출시간 값에 의한 중복 방지 로직
        private const val PREF_PIP_LAST_SHOW_LOCAL_MLC_DATE = "pref_pip_last_show_local_mlc_date"

        /**
         * 표시됐던 broadcast 방송 이력 데이터 구하기
         *
         * @return 목록
         */
        @JvmStatic
        fun getLastShowBrdIds(): Set<String> {
            // Both the shown-id set and the toast start time are stored as one JSON object under
            // this single local-storage key.
            val localBdCds = WebViewStorage.getValue(
                name = PREF_PIP_LAST_SHOW_MLC_LIVE_INFO,
                isFileStored = true,
                token = object : TypeToken<DisplayedBroadcast>() {}
            ) as? DisplayedBroadcast

            // A missing record or a null set both read as an empty set.
            return localBdCds?.bdCds ?: emptySet()
        }

        /**
         * 모든 이력 데이터 삭제
         */
        @JvmStatic
        fun clearBrdInfo() {
            // Both fields share one key, so this clears the id set and the toast start time
            // together.
            WebViewStorage.writeValue(
                name = PREF_PIP_LAST_SHOW_MLC_LIVE_INFO,
                jsonDataStr = "",
                isFileStored = true
            )
        }

        /**
         * 표시됐던 broadcast 방송 이력 데이터 추가
         *
         * @param id 추가할 방송 ID
         */
        @JvmStatic
        fun appendLastShowBrdId(id: String?) {
            if (id == null) {
                return
            }
            val localBdCds = WebViewStorage.getValue(
                name = PREF_PIP_LAST_SHOW_MLC_LIVE_INFO,
                isFileStored = true,
                token = object : TypeToken<DisplayedBroadcast>() {}
            ) as? DisplayedBroadcast

            // The stored set is copied into a mutable set. Adding an id that is already present
            // leaves it unchanged.
            val newBdCds = (localBdCds?.bdCds ?: emptySet()).toMutableSet()
            newBdCds.add(id)
            // The existing start time is written back, so adding an id does not erase it.
            val newBdCdsStringValue = Gson().toJson(DisplayedBroadcast(newBdCds, localBdCds?.lastDisplayedStartTime))

            WebViewStorage.writeValue(
                name = PREF_PIP_LAST_SHOW_MLC_LIVE_INFO,
                jsonDataStr = newBdCdsStringValue,
                isFileStored = true
            )
        }

        /**
         * 표시됐던 broadcast 방송에 대한 toast 메시지 진입 시간 반환
         *
         * @return 진입 시간
         */
        @JvmStatic
        fun getDisplayedLiveToastMessageStartTime(): String {
            val localBdCds = WebViewStorage.getValue(
                name = PREF_PIP_LAST_SHOW_MLC_LIVE_INFO,
                isFileStored = true,
                token = object : TypeToken<DisplayedBroadcast>() {}
            ) as? DisplayedBroadcast
            return localBdCds?.lastDisplayedStartTime ?: ""
        }

        /**
         * 표시됐던 broadcast 방송에 대한 toast 메시지 진입 시간을 업데이트
         *
         * @param startDtm 진입 시간
         */
        @JvmStatic
        fun setDisplayedLiveToastMessageStartTime(startDtm: String?) {
            val localBdCds = WebViewStorage.getValue(
                name = PREF_PIP_LAST_SHOW_MLC_LIVE_INFO,
                isFileStored = true,
                token = object : TypeToken<DisplayedBroadcast>() {}
            ) as? DisplayedBroadcast
            // The id set is written back unchanged. A null startDtm is stored as null and is later
            // read back as "".
            val newStringValue = Gson().toJson(DisplayedBroadcast(localBdCds?.bdCds, startDtm))

            WebViewStorage.writeValue(
                name = PREF_PIP_LAST_SHOW_MLC_LIVE_INFO,
                jsonDataStr = newStringValue,
                isFileStored = true
            )
        }

        /**
         * 마지막 면세점 실시간 라이브가 표시됐던 데이터 조회
         *
         * @param context context
         * @return pip 면세점 생방송 라이브
         */
        @JvmStatic
        fun getLastShowLocalMlcDate(context: Context): String? {
            // This value lives in the regular SharedPreference rather than WebView storage, so
            // clearBrdInfo leaves it untouched.
            return getStringValue(context, PREF_PIP_LAST_SHOW_LOCAL_MLC_DATE)
        }

        /**
         * 면세점 실시간 라이브가 표시된 데이터 설정
         *
         * @param context context
         * @param date    date of pip mlc live
         */
        @JvmStatic
        fun setLastShowLocalMlcDate(context: Context, date: String?) {
            setStringValue(context, PREF_PIP_LAST_SHOW_LOCAL_MLC_DATE, date)
        }
    }

    /**
     * @param bdCds 방송 ID 목록
     * @param lastDisplayedStartTime 마지막 표시된 토스트 생방송 시간
     */
    data class DisplayedBroadcast(val bdCds: Set<String>?, val lastDisplayedStartTime: String?)
}
