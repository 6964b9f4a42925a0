package com.velbenor.cjmall.common.analytics.amplitude.model.property

import com.velbenor.cjmall.init.model.HomeMenuItem

/**
 * 홈 탭 전용 page property
 *
 */
data class HomeTabPageProperty(
    override val homeMenu: HomeMenuItem.SubHomeMenu,
    override val isHiddenHome: Boolean,
) : AmplitudeHomeTabPageProperty
