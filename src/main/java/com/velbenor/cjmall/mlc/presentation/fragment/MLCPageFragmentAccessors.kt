package com.velbenor.cjmall.mlc.presentation.fragment

import com.velbenor.cjmall.mlc.presentation.activity.detail.MLCDetailActivity

val MLCPageFragment.liveInfo get() = getLiveInfo()
val MLCPageFragment.video get() = getVideo()
val MLCPageFragment.isLive get() = isLive()
val MLCPageFragment.isLandScape get() = isLandScape()
val MLCPageFragment.isExpandingChattingList get() = isExpandingChattingList()
val MLCPageFragment.isProgressBarShown get() = isProgressBarShown()
val MLCPageFragment.isShowingSwipeGuideView get() = isShowingSwipeGuideView()
val MLCPageFragment.nickName get() = getNickName()
val MLCPageFragment.mlcDetailUrl get() = getMlcDetailUrl()
val MLCPageFragment.clickedExhibitionLink get() = getClickedExhibitionLink()
val MLCPageFragment.itemDispTpCd get() = getItemDispTpCd()
val MLCPageFragment.productItemList get() = getProductItemList()
val MLCPageFragment.brandInfo get() = getBrandInfo()
fun MLCPageFragment.isHighLight() = isHighLight
fun MLCPageFragment.setPlayerCurrentPosition(value: Long) { playerCurrentPosition = value }
fun MLCPageFragment.setEmitForPromotion(value: Boolean) { emitForPromotion = value }
fun MLCPageFragment.setForceSkip(value: Boolean) { forceSkip = value }
fun MLCPageFragment.setPageIndex(value: Int) { pageIndex = value }
val MLCDetailActivity.currentFragment get() = getCurrentFragment()
internal val MLCPageFragment.vodInfo get() = getVodInfo()
internal val MLCPageFragment.itvPgmGroupCd get() = getItvPgmGroupCd()
internal val MLCPageFragment.isReturnedFromPip get() = isReturnedFromPip()
val MLCPageFragment.appPath get() = getAppPath()
val MLCPageFragment.eventInfoList get() = getEventInfoList()
