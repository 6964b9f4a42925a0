/*
 * Data classes for the theme section. The top model holds a list of theme areas. Each area carries
 * display and link fields plus its own list of broadcast items. Most fields can be read publicly
 * but have private setters, so only class code can assign them. Area index and broadcast dpTemplNo
 * are the exceptions and stay publicly writable.
 */
package com.velbenor.cjmall.liveshowtab.theme.model

import com.velbenor.cjmall.liveshowtab.common.model.LinkTypeCode
import com.velbenor.cjmall.liveshowtab.common.model.LiveShowBaseModel

/**
 * 테마 Model
 */
class LiveShowThemeModel: LiveShowBaseModel() {

    /**
     * Returns the same module type string as LiveShowThemeAreaItem, so the top model and its areas
     * report one type.
     */
    override fun getModuleType(): String {
        return "LiveShow-Theme"
    }

    var themeList: List<LiveShowThemeAreaItem>? = null
        private set

    /**
     * 테마리스트 Item
     */
    class LiveShowThemeAreaItem : LiveShowBaseModel() {
        var themeId: String? = null
            private set

        var themeImg: String? = null
            private set

        var dispSeq: String? = null
            private set

        var themeNm: String? = null
            private set

        var linkTpCd: LinkTypeCode? = null
            private set

        var linkVal: String? = null
            private set

        var linkMatrNm: String? = null
            private set

        var linkPathNm: String? = null
            private set

        var broadcastInfo: List<LiveShowThemeBroadcastItem>? = null
            private set

        /**
         * Defaults to 0 and has a public setter, so outside code can assign a position after
         * loading.
         */
        var index: Int = 0

        override fun getModuleType(): String {
            return "LiveShow-Theme"
        }
    }

    /**
     * 방송리스트 Item
     */
    class LiveShowThemeBroadcastItem {
        // 썸네일이미지
        var repImg: String? = null
            private set

        // 방송상태
        var bdStat: String? = null
            private set

        // 방송시작일시
        var scheStrDtm: String? = null
            private set

        // 방송종료일시
        var scheEndDtm: String? = null
            private set

        // ADMIN 디스플레이 순번
        var dispSeq: String? = null
            private set

        // 방송코드
        var bdCd: String? = null
            private set

        // 방송타이틀
        var bdTit: String? = null
            private set

        // 방송PV
        var pvCnt: String? = null
            /**
             * The count is kept as text. The row view converts it with toInt when it builds the
             * thumbnail.
             */
            private set

        // 링크URL
        var linkUrl: String? = null
            private set

        // 라이브쇼 템플릿번호
        var dpTemplNo: String? = null

        // 프로그램코드
        var pgmCd: String? = null
            private set

        // 프로그램명
        var pgmNm: String? = null
            private set
    }
}
