/*
 * Builds the query map sent with popup requests. For a non-null context it always sets the media
 * type and the staff flag, adds the page type and value only when they are non-empty, and then
 * lets DebugUtil add its own parameters.
 */
package com.velbenor.cjmall.main.popup

import android.content.Context

import com.velbenor.cjmall.common.utils.DebugUtil
import com.velbenor.cjmall.login.LoginSharedPreference

/**
 * 팝업 조회 파라미터 클래스
 */
object PopupQueryMapUtil {

    // API QueryParam Keys
    private const val KEY_DISP_MED_TYPE = "dispMedType"
    private const val KEY_DISP_PAGE_TYPE = "dispPageType"
    private const val KEY_DISP_PAGE_VAL = "dispPageVal"
    private const val KEY_IS_EMPLOYEE = "isEmployee"

    // API QueryParam values
    private const val VALUE_DISP_MED_APP = "APP"

    // dispPageType
    const val VALUE_DISP_PAGE_TYPE_HOME_TAB = "HMTAB"

    fun createQueryMap(
        context: Context?,
        dispPageType: String? = null,
        dispPageVal: String? = null
    ): HashMap<String, Any> {
        val queryMap = HashMap<String, Any>()

        // A null context yields an empty map that lacks even the media type.
        if (context == null) return queryMap

        queryMap[KEY_DISP_MED_TYPE] = VALUE_DISP_MED_APP

        // 전시 타입
        if (dispPageType?.isNotEmpty() == true) {
            // Callers that pass only a context, as MainPopupController does, get no page type or
            // page value keys.
            queryMap[KEY_DISP_PAGE_TYPE] = dispPageType
        }

        // 전시 값
        if (dispPageVal?.isNotEmpty() == true) {
            queryMap[KEY_DISP_PAGE_VAL] = dispPageVal
        }

        // 직원 여부
        queryMap[KEY_IS_EMPLOYEE] = LoginSharedPreference.isStaff(context)

        // 디버그용 검색일 파라미터 추가
        DebugUtil.setSearchDayParams(context, queryMap)

        return queryMap
    }
}
