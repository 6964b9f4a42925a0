/*
 * Sends schedule filter analytics. The alarm, buy-on-air, detail-filter, filter-layer and reset
 * clicks go to GA only. The channel click goes to both GA and Amplitude, and the last two methods
 * send Amplitude events for open-filter toggles and applied detail filters. Every method treats
 * only landingStack == true as the schedule stack, which gives GA category "편성표" and Amplitude
 * page type HiddenHome. Anything else gives "홈" and Home, with a null homeTabId passed as an empty
 * tab id. Each call builds new models, so no state is shared between calls.
 */
package com.velbenor.log.schedule

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.schedule.constants.ScheduleConstants
import com.velbenor.cjmall.schedule.model.FilterData

class LogScheduleFilter {
    // 날짜영역 채널 클릭시 발생 이벤트
    fun sendChannelClickGA(type: ScheduleConstants.ChannelType?, homeTabId: String?, landingStack: Boolean?) {
        // A null channel type returns before either event is logged.
        if (type == null) return

        val category = when(landingStack == true) {
            true -> "편성표"
            false -> "홈"
        }

        // The when is used as an expression with no else branch, so it must cover every
        // ChannelType value, and a new value without a branch will not compile. For example, TV
        // yields "채널|TV라이브".
        val label = when (type) {
            ScheduleConstants.ChannelType.ALL -> "채널|전체"
            ScheduleConstants.ChannelType.TV -> "채널|TV라이브"
            ScheduleConstants.ChannelType.PLUS -> "채널|TV플러스"
            ScheduleConstants.ChannelType.MLC -> "채널|라이브쇼"
        }

        // The same channel label is sent twice, once as the event label and once as dimension
        // EVENT_PRODUCT_PGM_TYPE_105.
        GACommonModel()
            .setEventCategory(category, homeTabId, null)
            .setEventAction(null, "common", "공통")
            .setEventLabel(null, label, null)
            .addDimensions(GAKey.EVENT_PRODUCT_PGM_TYPE_105, label)
            .sendCommonEventTag(null, null, "클릭")

        val pageViewType = if(landingStack == true)
            AmplitudeConstants.PageViewEvent.PageViewType.HiddenHome(homeTabId ?: "")
        else
            AmplitudeConstants.PageViewEvent.PageViewType.Home(homeTabId ?: "")

        // Amplitude receives the channel's dispTitle as the filter name of one sorting filter,
        // with no group and no code.
        AmplitudeFilterClickEventModel(
            listOf(FilterInfo(
                filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                filterGroup = null,
                filterName = type.dispTitle,
                filterCode = null
            )),
            pageName = pageViewType.pageName,
            pageUrl = AmplitudeUtil.getFullUrl(pageViewType)
        ).sendEvent()
    }

    // 날짜영역 알림 받는방송 클릭시 발생 이벤트
    fun sendAlarmFilterClickGA(homeTabId: String?, landingStack: Boolean?) {
        val category = when(landingStack == true) {
            true -> "편성표"
            false -> "홈"
        }
        // The alarm, buy-on-air and detail-filter methods differ only in their fixed label; all
        // three use the common action and a click event.
        GACommonModel()
            .setEventCategory(category, homeTabId, null)
            .setEventAction(null, "common", "공통")
            .setEventLabel(null, "오픈필터|알림받는방송", null)
            .sendCommonEventTag(null, null, "클릭")
    }

    // 날짜영역 방송중구매가능 클릭시 발생 이벤트
    fun sendBuyOnAirFilterClickGA(homeTabId: String?, landingStack: Boolean?) {
        val category = when(landingStack == true) {
            true -> "편성표"
            false -> "홈"
        }

        GACommonModel()
            .setEventCategory(category, homeTabId, null)
            .setEventAction(null, "common", "공통")
            .setEventLabel(null, "오픈필터|방송중구매가능", null)
            .sendCommonEventTag(null, null, "클릭")
    }

    // 상세필터 클릭시 발생 이벤트
    fun sendDetailFilterClickGA(homeTabId: String?, landingStack: Boolean?) {
        val category = when(landingStack == true) {
            true -> "편성표"
            false -> "홈"
        }

        GACommonModel()
            .setEventCategory(category, homeTabId, null)
            .setEventAction(null, "common", "공통")
            .setEventLabel(null, "상세필터", null)
            .sendCommonEventTag(null, null, "클릭")

    }

    // 각각의 상세필터 카테고리(방송프로그램,브랜드, 카테고리) 각 라벨값(depth7Name) 넘어옴
    fun sendFilterLayerClickGA(depth7Name: String?, homeTabId: String?, landingStack: Boolean?) {
        val category = when(landingStack == true) {
            true -> "편성표"
            false -> "홈"
        }
        // This method uses action "filter"/"상세필터" instead of the common action, and it passes the
        // caller's depth7Name through unchanged as the label, including null.
        GACommonModel()
            .setEventCategory(category, homeTabId, null)
            .setEventAction(null, "filter", "상세필터")
            .setEventLabel(null, depth7Name, null)
            .sendCommonEventTag(null, null, "클릭")
    }

    // 필터 초기화 버튼 클릭시 발생 이벤트 / 필터 적용 0일때 발생
    fun sendFilterInitGA(homeTabId: String?, landingStack: Boolean?) {
        val category = when (landingStack == true) {
            true -> "편성표"
            false -> "홈"
        }

        // Reset is logged under action "result"/"결과없음" rather than the common action that the
        // other GA clicks use.
        GACommonModel()
            .setEventCategory(category, homeTabId, null)
            .setEventAction(null, "result", "결과없음")
            .setEventLabel(null, "초기화", null)
            .sendCommonEventTag(null, null, "클릭")
    }

    // 홈 탭 필터
    fun sendToggleOpenFilterClickAmplitude(
        homeTabId: String?, landingStack: Boolean?, filterName: String,
        isOn: Boolean
    ) {

        val pageViewType = if(landingStack == true)
            AmplitudeConstants.PageViewEvent.PageViewType.HiddenHome(homeTabId ?: "")
        else
            AmplitudeConstants.PageViewEvent.PageViewType.Home(homeTabId ?: "")

        // A toggle is reported as one open-type filter whose code is the new state as text, either
        // "true" or "false".
        AmplitudeFilterClickEventModel(
            listOf(FilterInfo(
                filterType = AmplitudeConstants.ClickEvent.FilterType.OPEN,
                filterGroup = null,
                filterName = filterName,
                filterCode = isOn.toString()
            )),
            pageName = pageViewType.pageName,
            pageUrl = AmplitudeUtil.getFullUrl(pageViewType)
        ).sendEvent()
    }

    /**
     * Flattens every selected detail filter into a single Amplitude event: program filters come
     * first, then brands, then categories, and each entry is tagged with its group name.
     */
    fun sendDetailFilterApplyAmplitude(
        homeTabId: String?, landingStack: Boolean?, currentFilters: FilterData
    ) {
        val pageViewType = if(landingStack == true)
            AmplitudeConstants.PageViewEvent.PageViewType.HiddenHome(homeTabId ?: "")
        else
            AmplitudeConstants.PageViewEvent.PageViewType.Home(homeTabId ?: "")

        // If no filters are selected, the list stays empty and the event is still sent with an
        // empty filter list.
        val filters = ArrayList<FilterInfo>()

        // Only the map values are read: each value's filterNm becomes the name and filterId the
        // code. For example, two programs and one brand give three entries, with the two program
        // entries first.
        currentFilters.programFilters.values.forEach {
            filters.add(FilterInfo(
                filterType = AmplitudeConstants.ClickEvent.FilterType.DETAIL,
                filterGroup = "방송프로그램",
                filterName = it.filterNm,
                filterCode = it.filterId
            ))
        }

        currentFilters.brandFilters.values.forEach {
            filters.add(FilterInfo(
                filterType = AmplitudeConstants.ClickEvent.FilterType.DETAIL,
                filterGroup = "브랜드",
                filterName = it.filterNm,
                filterCode = it.filterId
            ))
        }

        currentFilters.categoryFilters.values.forEach {
            filters.add(FilterInfo(
                filterType = AmplitudeConstants.ClickEvent.FilterType.DETAIL,
                filterGroup = "카테고리",
                filterName = it.filterNm,
                filterCode = it.filterId
            ))
        }

        // This is the only Amplitude event here whose filter list can hold several entries, one
        // per selected filter across all three groups.
        AmplitudeFilterClickEventModel(
            filterList = filters,
            pageName = pageViewType.pageName,
            pageUrl = AmplitudeUtil.getFullUrl(pageViewType)
        ).sendEvent()
    }
}
