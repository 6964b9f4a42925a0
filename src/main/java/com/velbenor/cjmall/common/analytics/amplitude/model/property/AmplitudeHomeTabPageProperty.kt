/*
 * Builds home-tab page-view properties: the tab's id and name, and a page name taken from a Home
 * or HiddenHome page type chosen by isHiddenHome.
 */
package com.velbenor.cjmall.common.analytics.amplitude.model.property

import com.ralnomex.ecomm.common.constants.AmplitudeConstants
import com.velbenor.cjmall.init.model.HomeMenuItem

/**
 * Home 화면 로그 프로퍼티
 */
interface AmplitudeHomeTabPageProperty : AmplitudeBaseProperty {
	val isHiddenHome: Boolean
	val homeMenu: HomeMenuItem.SubHomeMenu

	/**
	 * Recomputed on each read. A null tab id becomes an empty string, so a page type is always
	 * built.
	 */
	val pageType: AmplitudeConstants.PageViewEvent.PageViewType
		get() = if (isHiddenHome) {
			AmplitudeConstants.PageViewEvent.PageViewType.HiddenHome(
				homeMenu.homeTabMenuId ?: ""
			)
		} else {
			AmplitudeConstants.PageViewEvent.PageViewType.Home(
				homeMenu.homeTabMenuId ?: ""
			)
		}

	override val amplitudeProperty: Map<String, Any?>
		get() = mutableMapOf<String, Any?>().apply {
			// A null id or name is logged as an empty string, so all three keys are always
			// present.
			put("hometab_code", homeMenu.homeTabMenuId ?: "")
			put("hometab_name", homeMenu.homeTabMenuNm ?: "")
			put("page_name", pageType.getPageName())
		}
}
