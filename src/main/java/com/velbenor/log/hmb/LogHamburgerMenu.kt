/*
 * Sends analytics events for actions in the left (hamburger) menu: each public method maps one
 * user action to a GA event and, for some, an Amplitude event. Most delegate to sendClickLog or
 * sendPageMoveLog, which build a GACommonModel with the same category and "left" action and differ
 * only in the click or move tag passed to sendCommonEventTag. Methods that receive an entity build
 * the GA model inline to add a sequence label, link info or a dimension. Then they build an
 * Amplitude model from the Hamburger page view type's URL and name. The class holds no state, so
 * calls need no order; shared strings come from the file-level constants.
 */
package com.velbenor.log.hmb

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeBannerClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeCommonClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.click.AmplitudeLinkClickEventModel
import com.velbenor.cjmall.common.analytics.amplitude.model.property.LinkProperty
import com.velbenor.cjmall.common.analytics.amplitude.util.AmplitudeUtil
import com.velbenor.cjmall.common.analytics.ga.model.GACommonModel
import com.velbenor.cjmall.common.analytics.ga.model.GAKey
import com.velbenor.cjmall.domain.hmb.entity.DisplayHmbCategoryOneDepth
import com.velbenor.cjmall.domain.hmb.entity.DorriLinEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerGnbBrand
import com.velbenor.cjmall.domain.hmb.entity.HamburgerMenuBrandItemEntity
import com.velbenor.cjmall.domain.hmb.entity.HamburgerNewBrand
import com.velbenor.cjmall.domain.hmb.entity.HamburgerThemeShopEntity

/**
 * 메뉴 로그 
 */
class LogHamburgerMenu {
	
	fun sendClose() {
		sendClickLog("닫기", "카테고리")
	}

	fun sendSetting() {
		sendClickLog("설정", "카테고리")
	}

	fun sendCategoryTabGA() {
		sendClickLog("카테고리탭", "카테고리")
	}

	fun sendBrandTabGA() {
		sendClickLog("브랜드탭", "카테고리")
	}

	fun sendBrandSearchLayerGA() {
		sendClickLog("브랜드검색레이어", "브랜드")
	}

	fun sendCategoryBrandGA(sortingName: String?) {
		// A null sortingName still sends, with the label "브랜드정렬소팅|null" from the string template.
		sendClickLog("브랜드정렬소팅|$sortingName", "브랜드")
	}

	/**
	 * 카테고리 배너 클릭 랜딩 GA . Amplitude 로그
	 */
	fun sendCategoryBannerList(entity: DorriLinEntity) {
		// Uses the literal "좌측메뉴", equal to leftMenu, and the move tag, so this banner counts as a
		// page move.
		GACommonModel()
				.setEventCategory("좌측메뉴", null, null)
				.setEventAction(null, "left", "카테고리")
				.setEventLabel(null, "좌측배너", null)
				.setGALinkTpNItemInfo(entity.linkTpCd, entity.linkVal, entity.linkMatrNm)
				.sendCommonEventTag(null, move, 페이지이동)

		// Page URL and name both come from the Hamburger page view type; the same three-line setup
		// repeats in every Amplitude method here.
		val pageViewType = AmplitudeConstants.PageViewEvent.PageViewType.Hamburger
		val pageUrl = AmplitudeUtil.getFullUrl(pageViewType)
		val pageName = pageViewType.pageName
		AmplitudeBannerClickEventModel(
			null,
			pageUrl,
			pageName,
			null,
			null,
			linkTpCd = entity.linkTpCd,
			linkValue = entity.linkVal,
			linkMatrNm = entity.linkMatrNm
		).sendEvent()
	}

	/**
	 * 인기브랜드 클릭 (보러가기) GA
	 */
	fun sendLandingPopularityBrandGA() {
		sendPageMoveLog("인기브랜드보러가기", "브랜드")
	}

	/**
	 * 해당 매장 클릭 GA
	 */
	fun sendLandingStoreGA(storeNm: String?) {
		sendPageMoveLog("스토어이동|$storeNm", "브랜드")
	}

	/**
	 * 즐겨찾는 브랜드 클릭 GA
	 */
	fun sendLandingBrandGA(brandNm: String?, brandCode: String?) {
		// The GA event is sent whether or not the brand fields are null.
		sendPageMoveLog("브랜드관이동|$brandNm", "브랜드")

		// Amplitude
		if (brandCode != null && brandNm != null) {
			val pageViewType = AmplitudeConstants.PageViewEvent.PageViewType.Hamburger
			val pageUrl = AmplitudeUtil.getFullUrl(pageViewType)
			val pageName = pageViewType.pageName
			// Link type is fixed to LINK_BRAND, with brandCode as the link value and brandNm as
			// the link name.
			AmplitudeLinkClickEventModel(
				AmplitudeConstants.LinkType.LINK_BRAND.typeCode,
				brandCode,
				brandNm,
				null,
				null,
				null,
				null,
				pageUrl,
				pageName,
				null
			).sendEvent()
		}
	}

	/**
	 * 테마샵 클릭 GA . Amplitude 로그
	 */
	fun sendCategoryThemeShopList(entity: HamburgerThemeShopEntity) {
		val model = GACommonModel()
		// dpFrontIndex is turned into a String first, and a null index passes null; seq goes to
		// the EVENT_FRONT_7DEPTH_SEQ_102 dimension, while dpSeq goes to the label.
		val seq = model.convertSeqFormat(entity.dpFrontIndex?.toString())
		val dpSeq = model.convertSeqFormat(entity.dpSeq)

		model
				.setEventCategory("좌측메뉴", null, null)
				.setEventAction(null, "left", "카테고리")
				.setEventLabel(dpSeq, "테마샵|${entity.contentsName}", null)
				.addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, seq)
				.sendCommonEventTag(null, move, 페이지이동)
		
		val pageViewType = AmplitudeConstants.PageViewEvent.PageViewType.Hamburger
		val pageUrl = AmplitudeUtil.getFullUrl(pageViewType)
		val pageName = pageViewType.pageName
		// Link type is fixed to DIRECT_INPUT_URL, and a null linkVal or contentsName is sent as an
		// empty string.
		AmplitudeBannerClickEventModel(
			null,
			pageUrl,
			pageName,
			null,
			null,
			linkTpCd = AmplitudeConstants.LinkType.DIRECT_INPUT_URL.typeCode,
			linkValue = entity.linkVal ?: "",
			linkMatrNm = entity.contentsName ?: ""
		).sendEvent()
	}

	/**
	 * 신상브랜드 클릭 GA
	 */
	fun sendNewBrandGA(entity: HamburgerNewBrand) {
		val model = GACommonModel()
		// Unlike the theme shop, dpFrontIndex is passed as is, with no toString conversion.
		val seq = model.convertSeqFormat(entity.dpFrontIndex)
		val dpSeq = model.convertSeqFormat(entity.dpSeq)

		// Tagged as a click rather than a move, and it also sends an ecommerce event built from
		// the link type code and link name.
		model
				.setEventCategory("좌측메뉴", null, null)
				.setEventAction(null, "left", "브랜드")
				.setEventLabel(dpSeq, "신상브랜드배너", null)
				.setGALinkTpNItemInfo(entity.linkTpCd, entity.linkVal, entity.linkMatrNm)
				.addDimensions(GAKey.EVENT_FRONT_7DEPTH_SEQ_102, seq)
				.sendCommonEventTag(null, click, 클릭)
				.sendCommonEcommerce(null, entity.linkTpCd, entity.linkMatrNm, null, null)
	}

	/**
	 * 추천브랜드(GNB) 클릭 GA . Amplitude 로그
	 */
	fun sendGnbBrandGA(info: HamburgerGnbBrand) {
		sendClickLog("추천브랜드|${info.contentsName}", "브랜드")

		val pageViewType = AmplitudeConstants.PageViewEvent.PageViewType.Hamburger
		val pageUrl = AmplitudeUtil.getFullUrl(pageViewType)
		val pageName = pageViewType.pageName
		// Null link type, link value or contents name become empty strings, so Amplitude always
		// gets non-null link fields.
		AmplitudeBannerClickEventModel(
			null,
			pageUrl,
			pageName,
			null,
			null,
			linkTpCd = info.linkTpCd ?: "",
			linkValue = info.linkVal ?: "",
			linkMatrNm = info.contentsName ?: ""
		).sendEvent()
	}

	/**
	 * 카테고리명(1depth) List 선택 GA
	 */
	fun sendOneDepthCategoryList(entity: DisplayHmbCategoryOneDepth) {
		// For dpCateNm "Women Shoes", the label becomes "Women Shoes 전체", then all spaces are
		// removed to give "대대분류|WomenShoes전체"; a null name formats as "null전체".
		sendClickLog("대대분류|${String.format("%s 전체", entity.dpCateNm).replace(" ","")}", "카테고리")
	}

	/**
	 * 카테고리명(2depth) clicked
	 */
	fun sendTwoDepthCategoryList(depth7Nm: String) {
		sendPageMoveLog(depth7Nm, "카테고리")
	}

	/**
	 * 브랜드 카테고리 조건 소팅 GA
	 */
	fun sendConditionBrandGA(sortingName: String?) {
		// %s formats a null sortingName as "null", as in sendCategoryBrandGA.
		sendClickLog(String.format("브랜드정렬조건|%s", sortingName), "브랜드")
	}

	/**
	 * 찜한 브랜드소팅 버튼 (이동) GA
	 */
	fun sendMoveBrandSearchGA() {
		// Same label as sendMyZzimBrandGA, but sent with the move tag instead of click.
		sendPageMoveLog("찜한브랜드소팅", "브랜드")
	}

	/**
	 * 좌측메뉴 > 브랜드 > 찜한브랜드소팅 클릭
	 */
	fun sendMyZzimBrandGA() {
		sendClickLog("찜한브랜드소팅", "브랜드")
	}

	/**
	 * 좌측메뉴 > 브랜드 > 브랜드 찜하기
	 *
	 * 찜등록을 하였을 경우만 Amplitude 로깅한다.
	 */
	fun sendSaveZzimBrandGA(isSave: Boolean, entity: HamburgerMenuBrandItemEntity?) {
		// GA records both saving and cancelling; only a save reaches Amplitude.
		sendClickLog(if (isSave) "찜등록" else "찜취소", "브랜드")

		if (isSave) {
			val clickEventType = AmplitudeConstants.ClickEvent.ClickEventType.WISHLIST
			val pageViewType = AmplitudeConstants.PageViewEvent.PageViewType.Hamburger
			val pageUrl = AmplitudeUtil.getFullUrl(pageViewType)
			val pageName = pageViewType.pageName
			// Holds a single LinkProperty; a null entity gives a null brand code and name.
			val linkPropertyList = listOf(LinkProperty(
				null,
				entity?.repBrandCd,
				entity?.repBrandNm)
			)
			AmplitudeCommonClickEventModel(clickEventType, pageUrl, pageName, linkPropertyList).sendEvent()
		}
	}

	/**
	 * 브랜드 검색 팝업 닫기 버튼
	 */
	fun sendCloseSearchPopup() {
		sendClickLog("브랜드검색닫기", "브랜드")
	}

	fun sendClickSearchButton() {
		sendClickLog("브랜드검색버튼", "브랜드")
	}

	fun sendClickSearchResultButton() {
		sendClickLog("브랜드검색결과", "브랜드")
	}

	/**
	 * 테마샵 스위핑 GA
	 */
	fun sendSwipeThemeShopGA() {
		sendClickLog("테마샵스와이프", "카테고리")
	}

	/**
	 * Shared builder for page-move events, tagged move and 페이지이동.
	 */
	private fun sendPageMoveLog(depth7Nm: String, desc: String) {
		GACommonModel()
			.setEventCategory(leftMenu, null, null)
			.setEventAction(null, "left", desc)
			.setEventLabel(null, depth7Nm, null)
			.sendCommonEventTag(null, move, 페이지이동)
	}

	/**
	 * Same as sendPageMoveLog except for the click tag, so the event type is the only difference
	 * between the two helpers.
	 */
	private fun sendClickLog(depth7Nm: String, desc: String) {
		GACommonModel()
			.setEventCategory(leftMenu, null, null)
			.setEventAction(null, "left", desc)
			.setEventLabel(null, depth7Nm, null)
			.sendCommonEventTag(null, click, 클릭)
	}
}

/**
 * These file-private constants are shared by the helpers and the inline GA builders.
 */
private const val leftMenu = "좌측메뉴"
private const val click = "click"
private const val move = "move"
private const val 클릭 = "클릭"
private const val 페이지이동 = "페이지이동"
