/*
 * Turns an integer view type into a BaseViewHolder for one module row of a RecyclerView list.
 * getViewHolder resolves the integer to a ModuleTypeConstants entry and gets the container view
 * for that entry from ModuleFactory. A single when expression then picks the holder class and
 * passes it the container, the nullable homeTabId and, for many holders, the MainFragment. Null
 * comes back for an unknown view type, for a missing container, or for an entry with no branch.
 * Several entries, such as image and video variants, share one holder class, and the factory keeps
 * no state of its own between calls.
 */
package com.velbenor.cjmall.module.factory

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.velbenor.cjmall.common.view.viewholder.BaseViewHolder
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants
import com.velbenor.cjmall.main.component.module.loading.CommonPagingLoadingViewModuleHolder
import com.velbenor.cjmall.main.component.module.title.CommonTitleModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mads01a.viewholder.MADS01AModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mads02.viewholder.MADS02ItemViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mads02.viewholder.MADS02ModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni01.viewholder.MBNI01ViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni02.viewholder.MBNI02ABannerViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni02.viewholder.MBNI02AProductViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni02.viewholder.MBNI02AVideoBannerViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni03.viewholder.MBNI03AViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.viewholder.MBNR01ViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr02.viewholder.MBNR02AViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr02b.viewholder.MBNR02BViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr03.viewholder.MBNR03AViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr03b.viewholder.MBNR03BViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr04.viewholder.MBNR04ViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05a.viewholder.MBNR05AViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05b.viewholder.MBNR05BModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05c.viewholder.MBNR05CViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05d.viewholder.MBNR05DViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05e.viewholder.MBNR05EViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05f.view.MBNR05FFitViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05f.view.MBNR05FScrollViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05g.viewholder.MBNR05GModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr07a.viewholder.MBNR07AModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.viewholder.MBRD01BlankModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.viewholder.MBRD01BroadcastViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.viewholder.MBRD01LoadingModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.viewholder.MBRD01ViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd02.viewholder.MBRD02AMobileLiveViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd03.viewholder.MBRD03ABannerViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd03.viewholder.MBRD03AProductViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd05.viewholder.MBRD05AModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd05.viewholder.MBRD05BModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd06.viewholder.MBRD06ANoticeViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd06.viewholder.MBRD06BNoticeViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.viewholder.MBRD07ABroadcastDtmViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.viewholder.MBRD07ABroadcastViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.viewholder.MBRD07ACalendarTabViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.viewholder.MBRD07AErrorViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.viewholder.MBRD07ATitleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd08a.viewholder.MBRD08AModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.viewholder.MBRD10ALoadingHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.viewholder.MBRD10AMLCViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.viewholder.MBRD10ATvLiveViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mcom04.viewholder.MCOM04AViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mcom05a.viewholder.MCOM05AViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl01a.viewholder.MDPL01AModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl01b.viewholder.MDPL01BModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl01c.viewholder.MDPL01CModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl02a.viewholder.MDPL02AViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl04.viewholder.MDPL04ADealPlanItemMixViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl04.viewholder.MDPL04ADealPlanItemMultiViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl04.viewholder.MDPL04ADealPlanItemSingleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl04.viewholder.MDPL04ADealPlanSortingTabViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt01.viewholder.MEVT01ItemViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt01.viewholder.MEVT01SortingTabViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt02.viewholder.MEVT02ViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.viewholder.MEVT04AViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt05.viewholder.MEVT05AViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt06.viewholder.MEVT06AViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt07.viewholder.MEVT07AViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.viewholder.MEVT08AContentViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.viewholder.MEVT08ALoadingViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.viewholder.MEVT08ARewardViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.viewholder.MEVT08ASortingViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.viewholder.MEVT08ATitleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt09.viewholder.MEVT09AContentViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt09.viewholder.MEVT09ALoadingViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt09.viewholder.MEVT09ASortingViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt09.viewholder.MEVT09ATitleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt10.viewholder.MEVT10AViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01a.viewholder.MITM01AModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01b.viewholder.MITM01BModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01c.viewholder.MITM01CModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01d.viewholder.MITM01DModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm02.viewholder.MITM02AModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm02.viewholder.MITM02ASwipeModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mjsp01a.viewholder.MJSP01ViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mmem01.viewholder.MMEM01AViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01.viewholder.MREC01BottomViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01.viewholder.MREC01ContentViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01.viewholder.MREC01LoadingViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01.viewholder.MREC01TabViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01.viewholder.MREC01ViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02.viewholder.MREC02BottomViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02.viewholder.MREC02ContentViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02.viewholder.MREC02LoadingViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02.viewholder.MREC02TabViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02.viewholder.MREC02ViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec03.viewholder.MREC03AContentsViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec03.viewholder.MREC03AInitialViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec03.viewholder.MREC03ATitleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.viewholder.MREC05ACarouseModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.viewholder.MREC05ACategoryModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.viewholder.MREC05ALoadingModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.viewholder.MREC05ATitleModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.viewholder.MREC05AVerticalModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.viewholder.MREC06ACarouseModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.viewholder.MREC06ALoadingModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.viewholder.MREC06ATopAreaComponentModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.viewholder.MREC06AVerticalModuleVideoViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.viewholder.MREC06AVerticalModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.viewholder.MRNK01BottomViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.viewholder.MRNK01ContentViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.viewholder.MRNK01TabViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.viewholder.MRNK01ViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.viewholder.compoent.MRNK01LoadingViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.viewholder.MRNK02AProductHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.viewholder.MRNK02ARenewalToolTipHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.viewholder.MRNK02SortingTabHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.viewholder.ad.MRNK03AAdItemViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.viewholder.category.MRNK03ACategoryStickyViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.viewholder.category.MRNK03ACategoryViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.viewholder.header.MRNK03AHeaderViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.viewholder.item.MRNK03ABrandItemViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.viewholder.item.MRNK03AItemViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk04.viewholder.MRNK04AViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk04.viewholder.MRNK04ContentViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk04.viewholder.MRNK04TabViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.viewholder.MRNK05ContentViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.viewholder.MRNK05TabViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.viewholder.MRNK05ViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk06.viewholder.MRNK06AContentViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk06.viewholder.MRNK06ATabViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk07.viewholder.MRNK07ContentViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk07.viewholder.MRNK07TabViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk08.viewholder.MRNK08AItemListModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk08.viewholder.MRNK08ASortingTabModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk08.viewholder.MRNK08AToolTipModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10a.viewholder.MRNK10AContentsViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10a.viewholder.MRNK10ASortingViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.viewholder.MRNK10BCategoryViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.viewholder.MRNK10BItemViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.viewholder.MRNK10BPagingErrorViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.viewholder.MRNK10CContentViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.viewholder.MRNK10CTabViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.viewholder.MRNK10CTitleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk11.viewholder.MRNK11AContentModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk11.viewholder.MRNK11ALoadingModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk11.viewholder.MRNK11ATitleModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt01.viewholder.MSRT01BannerModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt01.viewholder.MSRT01RelatedProductModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt01.viewholder.MSRT01SortingTabModuleHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt02a.viewholder.MSRT02AProductViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt02a.viewholder.MSRT02ASortingTabViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.viewholder.content.MSRT04AItemViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.viewholder.loading.MSRT04ALoadingViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.viewholder.sorting.MSRT04ASortingViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.viewholder.content.MSRT05AExhibitionContentViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.viewholder.content.MSRT05AHighlightClipContentViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.viewholder.content.MSRT05AItemListContentViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.viewholder.content.MSRT05ANoticeContentViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.viewholder.content.MSRT05APgmContentViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.viewholder.content.MSRT05AVideoContentViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.viewholder.sorting.MSRT05ASortingViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.viewholder.sorting.MSRT05AStickySortingViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt07.viewholder.MSRT07AH1ItemViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt07.viewholder.MSRT07ASortingViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt07.viewholder.MSRT07AStickySortingViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.viewholder.MSRT08AContentViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.viewholder.MSRT08AHeaderViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.viewholder.MSRT09ABannerViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.viewholder.MSRT09AItemListViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.viewholder.MSRT09ASortingTabViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mtxt01a.viewholder.MTXT01AViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.viewholder.MUNTBannerDoubleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.viewholder.MUNTBannerFitInViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.viewholder.MUNTBannerFullOutViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.viewholder.MUNTBannerFullViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.viewholder.MUNTBannerItemCardViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.viewholder.MUNTBannerTripleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.viewholder.MUNTButtonViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.viewholder.MUNTItemCard01ViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.viewholder.MUNTItemCard02LeftViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.viewholder.MUNTItemCard02RightViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.viewholder.MUNTItemCard03ViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.viewholder.MUNTItemCard04ViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.viewholder.MUNTItemCard05ViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.viewholder.MUNTTextViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.viewholder.MUNTTitleImageViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.viewholder.MUNTTitleTextViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod01.viewholder.MVOD01ViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod02.viewholder.MVOD02AModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod03.viewholder.MVOD03AItemViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod03.viewholder.MVOD03AVideoViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.viewholder.MVOD04ABroadCastViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.viewholder.MVOD04ACommercialViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.viewholder.MVOD04AMLCViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.viewholder.MVOD04AModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.viewholder.MVOD04APageLoadingViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.viewholder.MVOD04APageViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod05.viewholder.MVOD05ACurationViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod05.viewholder.MVOD05AModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod06.viewholder.MVOD06ACurationViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod06.viewholder.MVOD06AModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod07.viewholder.MVOD07ACurationViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod07.viewholder.MVOD07AModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod09.viewholder.MVOD09AModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod10.viewholder.MVOD10AModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod10.viewholder.MVOD10ATitleModuleViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.widget.viewholder.WidgetContentViewHolder
import com.velbenor.cjmall.main.component.tab.hometab.component.module.widget.viewholder.WidgetTitleViewHolder
import com.velbenor.cjmall.main.fragment.MainFragment
import com.velbenor.cjmall.module.viewholder.SubTitleHolder
import app.hometab.blank.CommonBlankViewHolder
import app.main.viewholder.ButtonViewHolder

/**
 * 모듈 ViewHolder 생성 factory.
 * 새로운 모듈을 추가하려면 이 곳에 모듈과 매핑되는 ViewHolder를 추가하면 된다.
 */
class ModuleViewHolderFactory {
    companion object {
        /**
         * 모듈 타입에 따른 ViewHolder 생성
         */
        @JvmStatic
        fun getViewHolder(
            context: Context,
            viewType: Int,
            homeTabId: String?,
            mainFragment: MainFragment
        ): BaseViewHolder<*>? {

            // The integer is mapped back to its module type entry, and every later step is keyed
            // by that entry rather than by the raw number. A viewType that indexOf cannot resolve
            // yields null here, so nothing further is built for it.
            val moduleTypeConstants = ModuleTypeConstants.indexOf(viewType)

            // Unresolved types stop before ModuleFactory is asked for a view. Callers must
            // therefore handle a null holder; no exception is raised for an unknown type.
            if (moduleTypeConstants == null) {
                return null;
            }

            // The container is the root view that every branch below passes as the holder's first
            // argument. It is requested after the type lookup because ModuleFactory needs the
            // resolved entry. If ModuleFactory returns nothing for that entry, the method returns
            // null instead of building a holder around a missing view.
            val container = ModuleFactory.getModule(context, moduleTypeConstants)
            if (container == null) {
                return null
            }

            // Each branch ends in return, so the value of the when itself only matters for the
            // else branch, whose null becomes the result. Because of that else, a new
            // ModuleTypeConstants entry added without a branch here still compiles and quietly
            // produces null for that type. Branches are tested top to bottom and the first match
            // wins, so a constant listed twice would only reach its first branch. Constructor
            // argument order differs between holders: some take (container, homeTabId,
            // mainFragment), others (container, mainFragment, homeTabId). Follow the target
            // class's order, not the neighbouring line's.
            return when (moduleTypeConstants) {
                // The shared title row needs only its container and the tab id; it gets no access
                // to the fragment.
                ModuleTypeConstants.MODULE_TYPE_COMMON_TITLE -> return CommonTitleModuleHolder(container, homeTabId)
                // Sub title rows use SubTitleHolder from the module.viewholder package rather than
                // a per-module holder, so a change to that class reaches every row of this type.
                ModuleTypeConstants.MODULE_TYPE_COMMON_SUB_TITLE -> return SubTitleHolder(container, homeTabId)
                // The common button is the one shared holder in this group that also receives
                // mainFragment; the title, sub title and blank holders do not.
                ModuleTypeConstants.MODULE_TYPE_COMMON_BUTTON -> return ButtonViewHolder(container, homeTabId, mainFragment)
                // Blank spacer rows come from CommonBlankViewHolder, which is imported from a
                // package outside the com.velbenor.cjmall tree.
                ModuleTypeConstants.MODULE_TYPE_COMMON_BLANK -> return CommonBlankViewHolder(container, homeTabId)
                // The common error row is served by MRNK10BPagingErrorViewHolder from the mrnk10b
                // module package, so edits to that holder also change every COMMON_ERROR row.
                ModuleTypeConstants.MODULE_TYPE_COMMON_ERROR -> return MRNK10BPagingErrorViewHolder(container, homeTabId)
                // Like the other common rows, the paging loading row gets only the container and
                // the tab id.
                ModuleTypeConstants.MODULE_TYPE_COMMON_PAGING_LOADING -> return CommonPagingLoadingViewModuleHolder(container, homeTabId)
                // MBNR01ViewHolder takes mainFragment before homeTabId, which is the reverse of
                // the order MBNR03BViewHolder uses a few branches down.
                ModuleTypeConstants.MODULE_TYPE_MBNR01A -> return MBNR01ViewHolder(container, mainFragment, homeTabId)
                // MBNR02A and MBNR02B are separate entries with separate holder classes from
                // separate packages, and both are built from the container and tab id alone.
                ModuleTypeConstants.MODULE_TYPE_MBNR02A -> return MBNR02AViewHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MBNR02B -> return MBNR02BViewHolder(container, homeTabId)
                // Of the two MBNR03 entries, only the B holder is given mainFragment; the A holder
                // gets just the container and tab id.
                ModuleTypeConstants.MODULE_TYPE_MBNR03A -> return MBNR03AViewHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MBNR03B -> return MBNR03BViewHolder(container, homeTabId, mainFragment)
                // The MBNR04A entry maps to MBNR04ViewHolder, which is built from the container
                // and tab id only.
                ModuleTypeConstants.MODULE_TYPE_MBNR04A -> return MBNR04ViewHolder(container, homeTabId)
                // The plain and video MBNR05A entries share one holder built with identical
                // arguments, so the holder is not told which of the two entries produced it.
                ModuleTypeConstants.MODULE_TYPE_MBNR05A, ModuleTypeConstants.MODULE_TYPE_MBNR05A_VIDEO ->
                    return MBNR05AViewHolder(container, homeTabId)
                // MBNR05B and MBNR05C get different holder classes but the same two constructor
                // arguments.
                ModuleTypeConstants.MODULE_TYPE_MBNR05B -> return MBNR05BModuleHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MBNR05C -> return MBNR05CViewHolder(container, homeTabId)
                // MBNI01 is built from the container and tab id only.
                ModuleTypeConstants.MODULE_TYPE_MBNI01 -> return MBNI01ViewHolder(container, homeTabId)
                // Each of the three MBNI02 row types (banner, video banner and product) has its
                // own holder class. This differs from the MBNR05A pair above, where the video
                // variant reuses the plain holder.
                ModuleTypeConstants.MODULE_TYPE_MBNI02_BANNER -> return MBNI02ABannerViewHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MBNI02_VIDEO_BANNER -> return MBNI02AVideoBannerViewHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MBNI02_PRODUCT -> return MBNI02AProductViewHolder(container, homeTabId)
                // The MBRD02A mobile live holder is given mainFragment along with the tab id.
                ModuleTypeConstants.MODULE_TYPE_MBRD02A -> return MBRD02AMobileLiveViewHolder(container, homeTabId, mainFragment)
                // Within MBRD03A, the banner holder receives mainFragment, while the product
                // holder on the next branch does not.
                ModuleTypeConstants.MODULE_TYPE_MBRD03A_BANNER -> return MBRD03ABannerViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MODULE_TYPE_MBRD03A_PRODUCT -> return MBRD03AProductViewHolder(container, homeTabId)
                // MVOD01A and MVOD02A holders are created from the container and tab id only.
                ModuleTypeConstants.MODULE_TYPE_MVOD01A -> return MVOD01ViewHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MVOD02A -> return MVOD02AModuleViewHolder(container, homeTabId)
                // MVOD03A is split into a video row and an item row, each with its own holder
                // class and the same two arguments.
                ModuleTypeConstants.MODULE_TYPE_MVOD03A_VIDEO -> return MVOD03AVideoViewHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MVOD03A_ITEM -> return MVOD03AItemViewHolder(container, homeTabId)
                // MITM01A and its video entry share one holder with the same two arguments, so the
                // holder is not told which of the two entries it was created for.
                ModuleTypeConstants.MODULE_TYPE_MITM01A, ModuleTypeConstants.MODULE_TYPE_MITM01A_VIDEO ->
                    return MITM01AModuleHolder(container, homeTabId)
                // The MITM02A list and swipe layouts use different holder classes, and both
                // receive mainFragment after the tab id.
                ModuleTypeConstants.MODULE_TYPE_MITM02A_LIST ->  return MITM02AModuleHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MODULE_TYPE_MITM02A_SWIPE ->  return MITM02ASwipeModuleHolder(container, homeTabId, mainFragment)
                // MDPL01A and its video entry share MDPL01AModuleHolder, built with just the
                // container and tab id.
                ModuleTypeConstants.MODULE_TYPE_MDPL01A, ModuleTypeConstants.MODULE_TYPE_MDPL01A_VIDEO ->
                    return MDPL01AModuleHolder(container, homeTabId)
                // The bare MDPL04A entry yields the sorting tab holder. The deal plan items come
                // as the separate MIX, MULTI and SINGLE entries below.
                ModuleTypeConstants.MODULE_TYPE_MDPL04A -> return MDPL04ADealPlanSortingTabViewHolder(container, homeTabId, mainFragment)
                // The mix and multi item rows each have their own holder. Like every MDPL04A
                // holder, they take (container, homeTabId, mainFragment).
                ModuleTypeConstants.MODULE_TYPE_MDPL04A_ITEM_MIX -> return MDPL04ADealPlanItemMixViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MODULE_TYPE_MDPL04A_ITEM_MULTI -> return MDPL04ADealPlanItemMultiViewHolder(container, homeTabId, mainFragment)
                // Single items and their video variant share one holder, so a row moved between
                // these two entries keeps the same holder class.
                ModuleTypeConstants.MODULE_TYPE_MDPL04A_ITEM_SINGLE, ModuleTypeConstants.MODULE_TYPE_MDPL04A_ITEM_SINGLE_VIDEO ->
                    return MDPL04ADealPlanItemSingleViewHolder(container, homeTabId, mainFragment)
                // The MSRT01A sorting tab gets mainFragment; the banner and related product
                // holders that follow do not.
                ModuleTypeConstants.MODULE_TYPE_MSRT01A_SORTING_TAB -> return MSRT01SortingTabModuleHolder(container, homeTabId, mainFragment)
                // MSRT01A banner images and banner videos share one holder built from the
                // container and tab id.
                ModuleTypeConstants.MODULE_TYPE_MSRT01A_BANNER, ModuleTypeConstants.MODULE_TYPE_MSRT01A_BANNER_VIDEO ->
                    return MSRT01BannerModuleHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MSRT01A_RELATED_PRODUCT -> return MSRT01RelatedProductModuleHolder(container, homeTabId)
                // MBRD01A sits among the MSRT entries. Branch position only matters if a constant
                // is listed more than once. Its holder takes mainFragment before homeTabId.
                ModuleTypeConstants.MODULE_TYPE_MBRD01A -> return MBRD01ViewHolder(container, mainFragment, homeTabId)
                // MSRT02A splits into product and tab rows, and only the tab holder receives
                // mainFragment.
                ModuleTypeConstants.MODULE_TYPE_MSRT02A_PRODUCT -> return MSRT02AProductViewHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MSRT02A_TAB -> return MSRT02ASortingTabViewHolder(container, homeTabId, mainFragment)
                // The MSRT04A loading holder is built with only the container and mainFragment, so
                // the tab id is not passed to it at all.
                ModuleTypeConstants.MODULE_TYPE_MSRT04A_LOADING -> return MSRT04ALoadingViewHolder(container, mainFragment)
                // Plain and sticky MSRT04A tabs share MSRT04ASortingViewHolder. By contrast,
                // MSRT05A and MSRT07A give their sticky sorting rows a class of their own.
                ModuleTypeConstants.MODULE_TYPE_MSRT04A_TAB,
                ModuleTypeConstants.MODULE_TYPE_MSRT04A_STICKY_TAB -> return MSRT04ASortingViewHolder(container, homeTabId, mainFragment)
                // Left and right MSRT04A items share one holder with identical arguments, so the
                // holder is not told which side it was created for.
                ModuleTypeConstants.MODULE_TYPE_MSRT04A_ITEM_LEFT, ModuleTypeConstants.MODULE_TYPE_MSRT04A_ITEM_RIGHT ->
                    return MSRT04AItemViewHolder(container, homeTabId, mainFragment)
                // The MSRT09A sorting tab and item list holders receive mainFragment, while the
                // banner holder between them does not.
                ModuleTypeConstants.MODULE_TYPE_MSRT09A_TAB -> return MSRT09ASortingTabViewHolder(container, homeTabId, mainFragment)
                // MSRT09A banner images and banner videos map to the same MSRT09ABannerViewHolder.
                ModuleTypeConstants.MODULE_TYPE_MSRT09A_BANNER_IMAGE, ModuleTypeConstants.MODULE_TYPE_MSRT09A_BANNER_VIDEO ->
                    return MSRT09ABannerViewHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MSRT09A_ITEM_LIST -> return MSRT09AItemListViewHolder(container, homeTabId, mainFragment)
                // MSRT05A sorting and sticky sorting each get their own holder, and both receive
                // mainFragment after the tab id.
                ModuleTypeConstants.MODULE_TYPE_MSRT05A_SORTING -> return MSRT05ASortingViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MODULE_TYPE_MSRT05A_STICKY_SORTING -> return MSRT05AStickySortingViewHolder(container, homeTabId, mainFragment)
                // From here on, the MSRT05A content rows come in plain and video pairs. Each pair
                // maps to one holder that receives only the container and tab id.
                ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_EXHIBITION,
                ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_EXHIBITION_VIDEO ->
                    return MSRT05AExhibitionContentViewHolder(container, homeTabId)
                // The item list content and its video entry share
                // MSRT05AItemListContentViewHolder.
                ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_ITEM_LIST,
                    ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_ITEM_LIST_VIDEO ->
                    return MSRT05AItemListContentViewHolder(container, homeTabId)
                // The notice content and its video entry share MSRT05ANoticeContentViewHolder.
                ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_NOTICE,
                    ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_NOTICE_VIDEO ->
                    return MSRT05ANoticeContentViewHolder(container, homeTabId)
                // The program content and its video entry share MSRT05APgmContentViewHolder.
                ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_PGM,
                    ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_PGM_VIDEO ->
                    return MSRT05APgmContentViewHolder(container, homeTabId)
                // The VOD content and its video entry share MSRT05AVideoContentViewHolder.
                ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_VOD,
                    ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_VOD_VIDEO ->
                    return MSRT05AVideoContentViewHolder(container, homeTabId)
                // The highlight clip content has a single entry with no video counterpart among
                // these branches.
                ModuleTypeConstants.MODULE_TYPE_MSRT05A_CONTENT_HIGHLIGHT_CLIP ->
                    return MSRT05AHighlightClipContentViewHolder(container, homeTabId)
                // The TV, TV plus and cable broadcast rows of MBRD01A all use
                // MBRD01BroadcastViewHolder with the same arguments, so the constructor does not
                // tell the holder which of the three types produced it.
                ModuleTypeConstants.MODULE_TYPE_MBRD01A_TV,
                    ModuleTypeConstants.MODULE_TYPE_MBRD01A_TV_PLUS,
                    ModuleTypeConstants.MODULE_TYPE_MBRD01A_CABLE ->
                    return MBRD01BroadcastViewHolder(container, mainFragment, homeTabId)
                // MRNK02A splits into sorting tab, renewal date tool tip and product rows, and
                // only the sorting tab holder receives mainFragment.
                ModuleTypeConstants.MODULE_TYPE_MRNK02A_SORTING_TAB ->
                    return MRNK02SortingTabHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MODULE_TYPE_MRNK02A_RENEWAL_DATE_TOOL_TIP ->
                    return MRNK02ARenewalToolTipHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MRNK02A_PRODUCT ->
                    return MRNK02AProductHolder(container, homeTabId)
                // The MBRD01A bottom blank and empty rows share one blank holder, which takes
                // mainFragment before homeTabId.
                ModuleTypeConstants.MODULE_TYPE_MBRD01A_BOTTOM_BLANK,
                    ModuleTypeConstants.MODULE_TYPE_MBRD01A_EMPTY ->
                    return MBRD01BlankModuleHolder(container, mainFragment, homeTabId)
                // MBRD01A loading uses its own holder with the same argument order as the blank
                // and broadcast holders of that module.
                ModuleTypeConstants.MODULE_TYPE_MBRD01A_LOADING ->
                    return MBRD01LoadingModuleHolder(container, mainFragment, homeTabId)
                // MREC01 has five rows (module, tab, content, bottom blank and loading), and each
                // holder takes (container, mainFragment, homeTabId).
                ModuleTypeConstants.MODULE_TYPE_MREC01 -> return MREC01ViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MREC01_TAB -> return MREC01TabViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MREC01_CONTENT -> return MREC01ContentViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MREC01_BOTTOM_BLANK -> return MREC01BottomViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MREC01_LOADING -> return MREC01LoadingViewHolder(container, mainFragment, homeTabId)
                // The MREC02 branches mirror MREC01 one for one but use their own holder classes,
                // so a change to one set is not picked up by the other.
                ModuleTypeConstants.MODULE_TYPE_MREC02 -> return MREC02ViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MREC02_TAB -> return MREC02TabViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MREC02_CONTENT -> return MREC02ContentViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MREC02_BOTTOM_BLANK -> return MREC02BottomViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MREC02_LOADING -> return MREC02LoadingViewHolder(container, mainFragment, homeTabId)
                // The MRNK01 module holder is built without mainFragment, while its tab, content,
                // loading and bottom blank holders all receive it.
                ModuleTypeConstants.MODULE_TYPE_MRNK01 ->  return MRNK01ViewHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MRNK01_TAB ->  return MRNK01TabViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MRNK01_CONTENT ->  return MRNK01ContentViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MRNK01_LOADING ->  return MRNK01LoadingViewHolder(container, mainFragment, homeTabId)
                // The MRNK07A tab and content holders take the fragment and the tab id in opposite
                // orders.
                ModuleTypeConstants.MODULE_TYPE_MRNK07A_TAB ->  return MRNK07TabViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MRNK07A_CONTENT ->  return MRNK07ContentViewHolder(container, homeTabId, mainFragment)
                // The MRNK01 bottom blank sits after the MRNK07A entries. This placement has no
                // effect on matching, because its constant appears in no other branch.
                ModuleTypeConstants.MODULE_TYPE_MRNK01_BOTTOM_BLANK ->  return MRNK01BottomViewHolder(container, mainFragment, homeTabId)
                // The MRNK05A module holder gets no fragment, while its tab and content holders
                // do.
                ModuleTypeConstants.MODULE_TYPE_MRNK05A -> return MRNK05ViewHolder(container, homeTabId)
                // The tab entry's constant is named MODULE_TYPE_MRNK05_TAB, without the A that the
                // module and content entries carry. It is matched exactly as declared in
                // ModuleTypeConstants.
                ModuleTypeConstants.MODULE_TYPE_MRNK05_TAB -> return MRNK05TabViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MRNK05A_CONTENT -> return MRNK05ContentViewHolder(container, mainFragment, homeTabId)
                // The MVOD04A holders receive homeTabId.orEmpty() rather than the raw value. For
                // example, with homeTabId null, MVOD04AModuleViewHolder is given an empty string,
                // while MRNK05ViewHolder above is given null. These holders are never handed null
                // for the tab id.
                ModuleTypeConstants.MODULE_TYPE_MVOD04A -> return MVOD04AModuleViewHolder(container, mainFragment, homeTabId.orEmpty())
                // The MLC item row of MVOD04A has its own holder and the same fragment-first,
                // non-null tab id arguments.
                ModuleTypeConstants.MODULE_TYPE_MVOD04A_MLC_ITEM -> return MVOD04AMLCViewHolder(container, mainFragment, homeTabId.orEmpty())
                // Broadcast items of MVOD04A use MVOD04ABroadCastViewHolder with the same three
                // arguments as the rest of the module.
                ModuleTypeConstants.MODULE_TYPE_MVOD04A_BROADCAST_ITEM ->
                    return MVOD04ABroadCastViewHolder(container, mainFragment, homeTabId.orEmpty())
                // Commercial items get a separate holder class, again with a non-null tab id.
                ModuleTypeConstants.MODULE_TYPE_MVOD04A_COMMERCIAL_ITEM ->
                    return MVOD04ACommercialViewHolder(container, mainFragment, homeTabId.orEmpty())
                // Page item rows use MVOD04APageViewHolder, while the page loading row on the next
                // branch has its own class.
                ModuleTypeConstants.MODULE_TYPE_MVOD04A_PAGE_ITEM ->
                    return MVOD04APageViewHolder(container, mainFragment, homeTabId.orEmpty())
                ModuleTypeConstants.MODULE_TYPE_MVOD04A_PAGE_LOADING ->
                    return MVOD04APageLoadingViewHolder(container, mainFragment, homeTabId.orEmpty())
                // The MVOD05A and MVOD06A module holders take mainFragment and their curation
                // holders do not. All four receive homeTabId unchanged, including null.
                ModuleTypeConstants.MODULE_TYPE_MVOD05A -> return MVOD05AModuleViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MVOD05A_CONTENTS -> return MVOD05ACurationViewHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MVOD06A -> return MVOD06AModuleViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MVOD06A_CONTENTS -> return MVOD06ACurationViewHolder(container, homeTabId)
                // MVOD07A and MVOD09A return to orEmpty, so these holders never receive a null tab
                // id, unlike MVOD05A and MVOD06A just above.
                ModuleTypeConstants.MODULE_TYPE_MVOD07A -> return MVOD07AModuleViewHolder(container, mainFragment, homeTabId.orEmpty())
                ModuleTypeConstants.MODULE_TYPE_MVOD07A_CONTENTS -> return MVOD07ACurationViewHolder(container, homeTabId.orEmpty())
                ModuleTypeConstants.MODULE_TYPE_MVOD09A -> return MVOD09AModuleViewHolder(container, mainFragment, homeTabId.orEmpty())
                // The MVOD10A title and content holders both take mainFragment first and the
                // nullable tab id as is.
                ModuleTypeConstants.MODULE_TYPE_MVOD10A_TITLE -> return MVOD10ATitleModuleViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MVOD10A_CONTENT -> return MVOD10AModuleViewHolder(container, mainFragment, homeTabId)
                // MRNK03A gives the category row and its sticky copy separate holder classes, and
                // both take (container, homeTabId, mainFragment).
                ModuleTypeConstants.MODULE_TYPE_MRNK03A_CATEGORY ->  return MRNK03ACategoryViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MODULE_TYPE_MRNK03A_STICKY_CATEGORY ->  return MRNK03ACategoryStickyViewHolder(container, homeTabId, mainFragment)
                // The MRNK03A header holder receives the fragment like the category holders.
                ModuleTypeConstants.MODULE_TYPE_MRNK03A_HEADER ->  return MRNK03AHeaderViewHolder(container, homeTabId, mainFragment)
                // Left and right MRNK03A items share one holder built without mainFragment, so
                // side is not passed through the constructor.
                ModuleTypeConstants.MODULE_TYPE_MRNK03A_ITEM_LEFT,
                ModuleTypeConstants.MODULE_TYPE_MRNK03A_ITEM_RIGHT -> return MRNK03AItemViewHolder(container, homeTabId)
                // The brand item row, unlike plain items, receives mainFragment.
                ModuleTypeConstants.MODULE_TYPE_MRNK03A_BRAND -> return MRNK03ABrandItemViewHolder(container, homeTabId, mainFragment)
                // Left and right ad items share MRNK03AAdItemViewHolder with just the container
                // and tab id.
                ModuleTypeConstants.MODULE_TYPE_MRNK03A_AD_ITEM_LEFT,
                ModuleTypeConstants.MODULE_TYPE_MRNK03A_AD_ITEM_RIGHT -> return MRNK03AAdItemViewHolder(container, homeTabId)
                // Widget title and content rows get separate holders, and neither receives the
                // fragment.
                ModuleTypeConstants.MODULE_TYPE_WIDGET_TITLE ->  return WidgetTitleViewHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_WIDGET_CONTENT ->  return WidgetContentViewHolder(container, homeTabId)

                // MBRD07A calendar has five rows: title, tab, broadcast content, DTM and error.
                // Every holder except the DTM one receives mainFragment, placed before homeTabId.
                ModuleTypeConstants.MODULE_TYPE_MBRD07A_CALENDAR_TITLE -> return MBRD07ATitleViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MBRD07A_CALENDAR_TAB -> return MBRD07ACalendarTabViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MBRD07A_CALENDAR_CONTENT -> return MBRD07ABroadcastViewHolder(container, mainFragment, homeTabId)
                // The DTM row is the only MBRD07A calendar holder built without the fragment.
                ModuleTypeConstants.MODULE_TYPE_MBRD07A_CALENDAR_DTM -> return MBRD07ABroadcastDtmViewHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MBRD07A_CALENDAR_ERROR -> return MBRD07AErrorViewHolder(container, mainFragment, homeTabId)
                // The MEVT01A sorting tab receives mainFragment, while the item holder gets only
                // the tab id.
                ModuleTypeConstants.MODULE_TYPE_MEVT01A_SORTING_TAB -> return MEVT01SortingTabViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MODULE_TYPE_MEVT01A_ITEM -> return MEVT01ItemViewHolder(container, homeTabId)
                // MEVT02A is built from the container and tab id alone.
                ModuleTypeConstants.MODULE_TYPE_MEVT02A -> return MEVT02ViewHolder(container, homeTabId)
                // MEVT05A and MEVT06A both take (container, homeTabId, mainFragment).
                ModuleTypeConstants.MODULE_TYPE_MEVT05A -> return MEVT05AViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MODULE_TYPE_MEVT06A -> return MEVT06AViewHolder(container, homeTabId, mainFragment)
                // MJSP01A is built from the container and tab id only.
                ModuleTypeConstants.MODULE_TYPE_MJSP01A -> return MJSP01ViewHolder(container, homeTabId)
                // The MBRD05A and MBRD05B module holders both receive mainFragment after the tab
                // id.
                ModuleTypeConstants.MODULE_TYPE_MBRD05A -> return MBRD05AModuleViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MODULE_TYPE_MBRD05B -> return MBRD05BModuleViewHolder(container, homeTabId, mainFragment)
                // MBNR05E is placed here instead of next to the other MBNR05 entries, and that
                // position has no bearing on which branch matches.
                ModuleTypeConstants.MODULE_TYPE_MBNR05E -> return MBNR05EViewHolder(container, homeTabId)
                // MBRD06A and MBRD06B notices have separate holders, each with just the container
                // and tab id.
                ModuleTypeConstants.MODULE_TYPE_MBRD06A -> return MBRD06ANoticeViewHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MBRD06B -> return MBRD06BNoticeViewHolder(container, homeTabId)
                // Of the MBNR05 family handled so far, only MBNR05D's holder receives
                // mainFragment.
                ModuleTypeConstants.MODULE_TYPE_MBNR05D -> return MBNR05DViewHolder(container, homeTabId, mainFragment)
                // MITM01B to D and MDPL01B and C get only the container and tab id and have no
                // video entries, unlike MITM01A and MDPL01A above.
                ModuleTypeConstants.MODULE_TYPE_MITM01C -> return MITM01CModuleHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MDPL01B -> return MDPL01BModuleHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MITM01B -> return MITM01BModuleHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MITM01D -> return MITM01DModuleHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MDPL01C -> return MDPL01CModuleHolder(container, homeTabId)
                // MDPL02A receives mainFragment after the tab id.
                ModuleTypeConstants.MODULE_TYPE_MDPL02A -> return MDPL02AViewHolder(container, homeTabId, mainFragment)
                // The MRNK04A module holder gets no fragment, while its tab and content holders
                // receive it first.
                ModuleTypeConstants.MODULE_TYPE_MRNK04A -> return MRNK04AViewHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MRNK04_TAB -> return MRNK04TabViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MRNK04_CONTENT -> return MRNK04ContentViewHolder(container, mainFragment, homeTabId)
                // MRNK06A has only tab and content rows here, both with (container, mainFragment,
                // homeTabId).
                ModuleTypeConstants.MODULE_TYPE_MRNK06A_TAB -> return MRNK06ATabViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MRNK06A_CONTENT -> return MRNK06AContentViewHolder(container, mainFragment, homeTabId)
                // MCOM04A and MCOM05A are built from the container and tab id only.
                ModuleTypeConstants.MODULE_TYPE_MCOM04A -> return MCOM04AViewHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MCOM05A -> return MCOM05AViewHolder(container, homeTabId)
                // MEVT04A receives mainFragment after the tab id.
                ModuleTypeConstants.MODULE_TYPE_MEVT04A -> return MEVT04AViewHolder(container, homeTabId, mainFragment)
                // The MRNK08A title entry is served by the tool tip holder. All three MRNK08A
                // holders take mainFragment before homeTabId.
                ModuleTypeConstants.MODULE_TYPE_MRNK08A_TITLE -> return MRNK08AToolTipModuleHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MRNK08A_ITEM_LIST -> return MRNK08AItemListModuleHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MRNK08A_SORTING_TAB -> return MRNK08ASortingTabModuleHolder(container, mainFragment, homeTabId)
                // The bare MRNK10B entry yields the category holder, and item rows arrive as the
                // separate entries below.
                ModuleTypeConstants.MODULE_TYPE_MRNK10B -> return MRNK10BCategoryViewHolder(container, homeTabId, mainFragment)
                // Left items, right items and the plain content entry of MRNK10B all share
                // MRNK10BItemViewHolder with the same two arguments.
                ModuleTypeConstants.MODULE_TYPE_MRNK10B_ITEM_LEFT,
                ModuleTypeConstants.MODULE_TYPE_MRNK10B_ITEM_RIGHT,
                ModuleTypeConstants.MODULE_TYPE_MRNK10B_CONTENT -> return MRNK10BItemViewHolder(container, homeTabId)
                // The MREC03A initial, title and contents rows each get their own holder, all
                // taking (container, mainFragment, homeTabId). The first constant is used under
                // its declared name MODULE_TYPE_MREC03A_INITIAIL.
                ModuleTypeConstants.MODULE_TYPE_MREC03A_INITIAIL -> return MREC03AInitialViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MREC03A_TITLE -> return MREC03ATitleViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MREC03A_CONTENTS -> return MREC03AContentsViewHolder(container, mainFragment, homeTabId)
                // MBNR05G uses only the container and tab id, while MBNR07A on the next branch
                // also takes the fragment first.
                ModuleTypeConstants.MODULE_TYPE_MBNR05G -> return MBNR05GModuleHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MBNR07A -> return MBNR07AModuleHolder(container, mainFragment, homeTabId)
                // MMEM01A receives mainFragment after the tab id.
                ModuleTypeConstants.MODULE_TYPE_MMEM01A -> return MMEM01AViewHolder(container, homeTabId, mainFragment)
                // MSRT07A gives sorting and sticky sorting separate holders, both receiving
                // mainFragment.
                ModuleTypeConstants.MODULE_TYPE_MSRT07A_SORTING -> return MSRT07ASortingViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MODULE_TYPE_MSRT07A_SORTING_STICKY -> return MSRT07AStickySortingViewHolder(container, homeTabId, mainFragment)
                // The H1 item and its video entry share MSRT07AH1ItemViewHolder, built without the
                // fragment.
                ModuleTypeConstants.MODULE_TYPE_MSRT07A_H1_ITEM, ModuleTypeConstants.MODULE_TYPE_MSRT07A_H1_VIDEO_ITEM ->
                    return MSRT07AH1ItemViewHolder(container, homeTabId)
                // MBNR05F splits into a fit content row and a horizontal scroll row, with separate
                // holders from the module's view package.
                ModuleTypeConstants.MODULE_TYPE_MBNR05F_FIT_CONTENT -> return MBNR05FFitViewHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MBNR05F_SCROLL_HORIZONTAL -> return MBNR05FScrollViewHolder(container, homeTabId)
                // MTXT01A and MEVT07A are built from the container and tab id only.
                ModuleTypeConstants.MODULE_TYPE_MTXT01A -> return MTXT01AViewHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MEVT07A -> return MEVT07AViewHolder(container, homeTabId)
                // MEVT08A has title, loading, reward, sorting and content rows. The loading,
                // reward and sorting holders receive mainFragment, while the title and content
                // holders do not.
                ModuleTypeConstants.MODULE_TYPE_MEVT08A_TITLE -> return MEVT08ATitleViewHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MEVT08A_LOADING -> return MEVT08ALoadingViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MODULE_TYPE_MEVT08A_REWARD -> return MEVT08ARewardViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MODULE_TYPE_MEVT08A_SORTING -> return MEVT08ASortingViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MODULE_TYPE_MEVT08A_CONTENT -> return MEVT08AContentViewHolder(container, homeTabId)
                // MEVT09A repeats the MEVT08A split without a reward row, and follows the same
                // rule for which holders get mainFragment.
                ModuleTypeConstants.MODULE_TYPE_MEVT09A_TITLE -> return MEVT09ATitleViewHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MEVT09A_LOADING -> return MEVT09ALoadingViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MODULE_TYPE_MEVT09A_SORTING -> return MEVT09ASortingViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MODULE_TYPE_MEVT09A_CONTENT -> return MEVT09AContentViewHolder(container, homeTabId)
                // MEVT10A receives mainFragment after the tab id.
                ModuleTypeConstants.MODULE_TYPE_MEVT10A -> return MEVT10AViewHolder(container, homeTabId, mainFragment)
                // MBNI03A and its video entry share one holder built from the container and tab
                // id.
                ModuleTypeConstants.MODULE_TYPE_MBNI03A,
                ModuleTypeConstants.MODULE_TYPE_MBNI03A_VIDEO ->
                    return MBNI03AViewHolder(container, homeTabId)
                // The MSRT08A header and content holders both take (container, homeTabId,
                // mainFragment).
                ModuleTypeConstants.MODULE_TYPE_MSRT08A_HEADER -> return MSRT08AHeaderViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MODULE_TYPE_MSRT08A_CONTENT -> return MSRT08AContentViewHolder(container, homeTabId, mainFragment)
                // The MRNK10C tab, content and title holders all take mainFragment before
                // homeTabId.
                ModuleTypeConstants.MODULE_TYPE_MRNK10C_TAB -> return MRNK10CTabViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MRNK10C_CONTENT -> return MRNK10CContentViewHolder(container, mainFragment, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MRNK10C_TITLE -> return MRNK10CTitleViewHolder(container, mainFragment, homeTabId)
                // The MADS01A and MADS02A module holders both receive mainFragment after the tab
                // id.
                ModuleTypeConstants.MODULE_TYPE_MADS01A -> return MADS01AModuleHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MODULE_TYPE_MADS02A -> return MADS02ModuleHolder(container, homeTabId, mainFragment)
                // Left and right MADS02A items share one item holder, which receives mainFragment.
                ModuleTypeConstants.MODULE_TYPE_MADS02A_ITEM_LEFT,
                ModuleTypeConstants.MODULE_TYPE_MADS02A_ITEM_RIGHT -> return MADS02ItemViewHolder(container, homeTabId, mainFragment)
                // MBRD08A receives mainFragment after the tab id.
                ModuleTypeConstants.MODULE_TYPE_MBRD08A -> return MBRD08AModuleViewHolder(container, homeTabId, mainFragment)
                // MRNK10A content and sorting rows use separate holders, both with (container,
                // homeTabId, mainFragment).
                ModuleTypeConstants.MODULE_TYPE_MRNK10A_CONTENT -> return MRNK10AContentsViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MODULE_TYPE_MRNK10A_SORTING -> return MRNK10ASortingViewHolder(container, homeTabId, mainFragment)
                // The entries from here through the card units use the MUNIT_TYPE_ prefix rather
                // than MODULE_TYPE_. Every one of their holders takes (container, homeTabId,
                // mainFragment).
                ModuleTypeConstants.MUNIT_TYPE_TITLE_TEXT_UNIT -> return MUNTTitleTextViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MUNIT_TYPE_TITLE_IMAGE_UNIT -> return MUNTTitleImageViewHolder(container, homeTabId, mainFragment)
                // The full banner unit and the fit-in banner unit on the next branch have distinct
                // holder classes.
                ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_UNIT -> return MUNTBannerFullViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_IN_UNIT -> return MUNTBannerFitInViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MUNIT_TYPE_BANNER_FIT_OUT_UNIT -> return MUNTBannerFullOutViewHolder(container, homeTabId, mainFragment)
                // Double and triple banner units each have their own holder class.
                ModuleTypeConstants.MUNIT_TYPE_BANNER_DOUBLE_UNIT -> return MUNTBannerDoubleViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MUNIT_TYPE_BANNER_TRIPLE_UNIT -> return MUNTBannerTripleViewHolder(container, homeTabId, mainFragment)
                // Text and button units map to MUNTTextViewHolder and MUNTButtonViewHolder
                // respectively.
                ModuleTypeConstants.MUNIT_TYPE_TEXT_UNIT -> return MUNTTextViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MUNIT_TYPE_BUTTON_UNIT -> return MUNTButtonViewHolder(container, homeTabId, mainFragment)
                // Card 01 and its video unit share MUNTItemCard01ViewHolder, so the holder is not
                // told which of the two it serves.
                ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD01_UNIT, ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD01_VIDEO_UNIT ->
                    return MUNTItemCard01ViewHolder(container, homeTabId, mainFragment)
                // Card 02 uses separate left and right holder classes, unlike the MRNK03A and
                // MADS02A item pairs, which share one class for both sides.
                ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD02_UNIT_LEFT -> return MUNTItemCard02LeftViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD02_UNIT_RIGHT -> return MUNTItemCard02RightViewHolder(container, homeTabId, mainFragment)
                // Cards 03, 04 and 05 each have their own holder.
                ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD03_UNIT -> return MUNTItemCard03ViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD04_UNIT -> return MUNTItemCard04ViewHolder(container, homeTabId, mainFragment)
                ModuleTypeConstants.MUNIT_TYPE_ITEM_CARD05_UNIT -> return MUNTItemCard05ViewHolder(container, homeTabId, mainFragment)
                // BANNER_FULL_ITEM_UNIT is served by MUNTBannerItemCardViewHolder, a class
                // separate from MUNTBannerFullViewHolder.
                ModuleTypeConstants.MUNIT_TYPE_BANNER_FULL_ITEM_UNIT -> return MUNTBannerItemCardViewHolder(container, homeTabId, mainFragment)
                // The MRNK11A loading holder receives only mainFragment besides the container,
                // while the content and title holders receive only the tab id.
                ModuleTypeConstants.MODULE_TYPE_MRNK11A_LOADING -> return MRNK11ALoadingModuleViewHolder(container, mainFragment)
                ModuleTypeConstants.MODULE_TYPE_MRNK11A_CONTENT -> return MRNK11AContentModuleViewHolder(container, homeTabId)
                ModuleTypeConstants.MODULE_TYPE_MRNK11A_TITLE -> return MRNK11ATitleModuleViewHolder(container, homeTabId)
                // The MBRD10A holders take mainFragment first and a non-null tab id through
                // orEmpty.
                ModuleTypeConstants.MODULE_TYPE_MBRD10A_LOADING -> return MBRD10ALoadingHolder(container, mainFragment, homeTabId.orEmpty())
                // MBRD10A TV image and TV video entries share MBRD10ATvLiveViewHolder.
                ModuleTypeConstants.MODULE_TYPE_MBRD10A_TV_IMAGE,
                ModuleTypeConstants.MODULE_TYPE_MBRD10A_TV_VIDEO -> return MBRD10ATvLiveViewHolder(container, mainFragment, homeTabId.orEmpty())
                // The four MBRD10A MLC entries (item image, video, live and BD image) all share
                // MBRD10AMLCViewHolder with identical arguments.
                ModuleTypeConstants.MODULE_TYPE_MBRD10A_MLC_ITEM_IMAGE,
                ModuleTypeConstants.MODULE_TYPE_MBRD10A_MLC_VIDEO,
                ModuleTypeConstants.MODULE_TYPE_MBRD10A_MLC_LIVE,
                ModuleTypeConstants.MODULE_TYPE_MBRD10A_MLC_BD_IMAGE -> return MBRD10AMLCViewHolder(container, mainFragment, homeTabId.orEmpty())

                // Every MREC05A holder receives homeTabId.orEmpty(), so none of them is given
                // null.
                ModuleTypeConstants.MODULE_TYPE_MREC05A_LOADING -> return MREC05ALoadingModuleViewHolder(container, mainFragment, homeTabId.orEmpty())
                ModuleTypeConstants.MODULE_TYPE_MREC05A_TITLE -> return MREC05ATitleModuleViewHolder(container, mainFragment, homeTabId.orEmpty())
                // The MREC05A text and image category entries share one category holder.
                ModuleTypeConstants.MODULE_TYPE_MREC05A_CATEGORY_TEXT,
                ModuleTypeConstants.MODULE_TYPE_MREC05A_CATEGORY_IMAGE -> return MREC05ACategoryModuleViewHolder(container, mainFragment, homeTabId.orEmpty())
                // The four carousel entries (first and second level, with and without rank) share
                // MREC05ACarouseModuleViewHolder. The second level constants are spelled 2ST as
                // declared.
                ModuleTypeConstants.MODULE_TYPE_MREC05A_CAROUSEL_1ST_LEVEL,
                ModuleTypeConstants.MODULE_TYPE_MREC05A_CAROUSEL_RANK_1ST_LEVEL,
                ModuleTypeConstants.MODULE_TYPE_MREC05A_CAROUSEL_2ST_LEVEL,
                ModuleTypeConstants.MODULE_TYPE_MREC05A_CAROUSEL_RANK_2ST_LEVEL -> return MREC05ACarouseModuleViewHolder(container, mainFragment, homeTabId.orEmpty())
                // The four MREC05A vertical list entries (left, right, and their rank variants)
                // share one vertical holder.
                ModuleTypeConstants.MODULE_TYPE_MREC05A_VERTICAL_LIST_LEFT,
                ModuleTypeConstants.MODULE_TYPE_MREC05A_VERTICAL_LIST_RIGHT,
                ModuleTypeConstants.MODULE_TYPE_MREC05A_VERTICAL_RANK_LIST_LEFT,
                ModuleTypeConstants.MODULE_TYPE_MREC05A_VERTICAL_RANK_LIST_RIGHT -> return MREC05AVerticalModuleViewHolder(container, mainFragment, homeTabId.orEmpty())

                // MREC06A holders, unlike those of MREC05A, receive the nullable homeTabId as is.
                ModuleTypeConstants.MODULE_TYPE_MREC06A_LOADING -> return MREC06ALoadingModuleViewHolder(container, mainFragment, homeTabId)
                // The image and text top area category entries share
                // MREC06ATopAreaComponentModuleViewHolder.
                ModuleTypeConstants.MODULE_TYPE_MREC06A_TOP_AREA_COMPONENT_CATEGORY_TYPE_IMAGE,
                ModuleTypeConstants.MODULE_TYPE_MREC06A_TOP_AREA_COMPONENT_CATEGORY_TYPE_TEXT -> return MREC06ATopAreaComponentModuleViewHolder(container, mainFragment, homeTabId)
                // MREC06A lists only first level carousel entries, plain and rank, and both map to
                // one carousel holder.
                ModuleTypeConstants.MODULE_TYPE_MREC06A_CAROUSEL_1ST_LEVEL,
                ModuleTypeConstants.MODULE_TYPE_MREC06A_CAROUSEL_RANK_1ST_LEVEL-> return MREC06ACarouseModuleViewHolder(container, mainFragment, homeTabId)
                // The four non-video vertical list entries of MREC06A share
                // MREC06AVerticalModuleViewHolder.
                ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_LIST_LEFT,
                ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_LIST_RIGHT,
                ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_RANK_LIST_LEFT,
                ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_RANK_LIST_RIGHT -> return MREC06AVerticalModuleViewHolder(container, mainFragment, homeTabId)
                // The four video vertical list entries map to a separate video holder, so moving a
                // row between a list entry and its _VIDEO entry changes the holder class.
                ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_LIST_LEFT_VIDEO,
                ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_LIST_RIGHT_VIDEO,
                ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_RANK_LIST_LEFT_VIDEO,
                ModuleTypeConstants.MODULE_TYPE_MREC06A_VERTICAL_RANK_LIST_RIGHT_VIDEO -> return MREC06AVerticalModuleVideoViewHolder(container, mainFragment, homeTabId)

                // Empty content rows get an anonymous BaseViewHolder<Any> created right here
                // instead of a named class. It wraps the container from ModuleFactory as is.
                ModuleTypeConstants.MODULE_TYPE_COMMON_EMPTY_CONTENT_VIEW ->
                    return object : BaseViewHolder<Any>(container) {
                        // The holder reports the tpCd of MODULE_TYPE_COMMON_EMPTY_CONTENT_VIEW, so
                        // it identifies itself by the same entry it was created for.
                        override fun getModuleType(): String {
                            return ModuleTypeConstants.MODULE_TYPE_COMMON_EMPTY_CONTENT_VIEW.tpCd
                        }

                        // Binding does nothing, so the row shows the container exactly as
                        // ModuleFactory built it, and no model, adapter or position reaches the
                        // view. The model is typed Any, so any item can be bound without a cast.
                        override fun onBindView(adapter: RecyclerView.Adapter<*>, model: Any, position: Int) {
                            //empty content에서는 bindView 안함
                        }
                    }
                else -> null
            }
        }
    }
}
