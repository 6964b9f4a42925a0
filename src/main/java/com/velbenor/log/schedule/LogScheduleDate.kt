/*
 * Sends schedule date-area analytics to GA and, for some events, to Amplitude. Each method picks
 * the GA category from landingStack: only true gives "편성표", while false or null give "홈".
 * Amplitude methods derive the page type the same way, HiddenHome for true and Home otherwise, and
 * pass an empty tab id when homeTabId is null. A date click maps the entity's dayState to both a
 * GA label and an Amplitude filter group. A swipe sends only a GA event, and the floating live
 * shortcut sends a GA event plus an Amplitude CTA click.
 */
package com.velbenor.log.schedule

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeCommonClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeFilterClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.FilterInfo
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.domain.tab.component.schedule.date.entity.ScheduleDateEntity
import com.velbenor.cjmall.schedule.constants.ScheduleConstants

class LogScheduleDate {
    // 날짜 클릭시 발생 이벤트
    fun sendDateClickGA(entity: ScheduleDateEntity?, homeTabId: String?, landingStack: Boolean?) {
        val category = when(landingStack == true) {
            true -> "편성표"
            false -> "홈"
        }
        // A null entity returns before any event is built, so neither GA nor Amplitude logs the
        // click, even though the category is already computed.
        if (entity == null) return

        // dayState is compared against each DayState apiValue in turn. An unmatched value does not
        // skip the event: GA still receives it with an empty label.
        val label = when (entity.dayState) {
            ScheduleConstants.DayState.BEFORE.apiValue -> "날짜|지난날짜"
            ScheduleConstants.DayState.TODAY.apiValue -> "날짜|오늘"
            ScheduleConstants.DayState.AFTER.apiValue -> "날짜|미래날짜"
            else -> ""
        }
        GACommonModel()
            .setEventCategory(category, homeTabId, null)
            .setEventAction(null, "common", "공통")
            .setEventLabel(null, label, null)
            .sendCommonEventTag(null, null, "클릭")

        val pageViewType = if(landingStack == true)
            AmplitudeConstants.PageViewEvent.PageViewType.HiddenHome(homeTabId ?: "")
        else
            AmplitudeConstants.PageViewEvent.PageViewType.Home(homeTabId ?: "")

        // This repeats the dayState mapping with different wording, for example TODAY gives "오늘날짜"
        // here but "날짜|오늘" in GA, and the result becomes the Amplitude filter group.
        val index = when(entity.dayState) {
            ScheduleConstants.DayState.BEFORE.apiValue -> "지난날짜"
            ScheduleConstants.DayState.TODAY.apiValue -> "오늘날짜"
            ScheduleConstants.DayState.AFTER.apiValue -> "미래날짜"
            else -> ""
        }

        // The date click is reported as a single sorting filter whose name and code are both the
        // entity's bdDtm.
        AmplitudeFilterClickEventModel(
            listOf(FilterInfo(
                filterType = AmplitudeConstants.ClickEvent.FilterType.SORTING,
                filterGroup = index,
                filterName = entity.bdDtm,
                filterCode = entity.bdDtm
            )),
            pageName = pageViewType.pageName,
            pageUrl = AmplitudeUtil.getFullUrl(pageViewType)
        ).sendEvent()
    }

    // 날짜영역 스와이프시 발생 이벤트
    fun sendDateSwipeGA(homeTabId: String?, landingStack: Boolean?) {
        // A swipe carries no date or state, so it sends only a GA event with a fixed label.
        val category = when(landingStack == true) {
            true -> "편성표"
            false -> "홈"
        }
        GACommonModel()
            .setEventCategory(category, homeTabId, null)
            .setEventAction(null, "common", "공통")
            .setEventLabel(null, "날짜|스와이프", null)
            .sendCommonEventTag(null, null, "클릭")
    }

    // 생방송 바로가기 클릭시 이벤트(플로팅 라이브채널)
    fun sendFloatingLiveClickGA(homeTabId: String?, landingStack: Boolean?) {
        val category = when(landingStack == true) {
            true -> "편성표"
            false -> "홈"
        }
        GACommonModel()
            .setEventCategory(category, homeTabId, null)
            .setEventAction(null, "common", "공통")
            .setEventLabel("생방송바로가기", null)
            .sendCommonEventTag(null, null, "클릭")

        val pageViewType = if(landingStack == true)
            AmplitudeConstants.PageViewEvent.PageViewType.HiddenHome(homeTabId ?: "")
        else
            AmplitudeConstants.PageViewEvent.PageViewType.Home(homeTabId ?: "")

        // The shortcut is sent as a dynamic CTA click with no property delegates and a single
        // fixed button_name property.
        AmplitudeCommonClickEventModel(
            clickEventType = AmplitudeConstants.ClickEvent.ClickEventType.DYNAMIC_CTA,
            pageUrl = AmplitudeUtil.getFullUrl(pageViewType),
            pageName = pageViewType.pageName,
            propertyDelegates = emptyList(),
            properties = mapOf("button_name" to "생방송바로보기")
        ).sendEvent()
    }

}
