/*
 * Builds the on-screen view for one content module from a type tag supplied by the caller. Two
 * static overloads of getModule do the lookup: one switches on a ModuleTypeConstants enum value,
 * the other on a legacy String key. Each creates a new instance of a View subclass, passing the
 * caller's Context to its constructor, and returns it, or returns null when the tag matches no
 * case. Several tags share one class, and some image and video pairs share a class but pass a
 * different MediaViewStub.MediaType to its constructor. The class keeps no fields, so calls are
 * independent and may come in any order, and nothing is cached: every call builds a fresh view.
 */
package com.velbenor.cjmall.module.factory;

import android.content.Context;
import android.view.View;

import com.velbenor.cjmall.brand.dmbr01.DMBR01MainBanner;
import com.velbenor.cjmall.brand.dmbr02.DMBR02Recommendation;
import com.velbenor.cjmall.brand.dmbr03.DMBR03Event;
import com.velbenor.cjmall.brand.dmbr04.DMBR04Sorting;
import com.velbenor.cjmall.brand.dmbr05.ranking.DMBR05Rank;
import com.velbenor.cjmall.brand.dmbr05.ranking.loading.DMBR05Loading;
import com.velbenor.cjmall.brand.dmbr05.recommendation.DMBR05RankRecommendation;
import com.velbenor.cjmall.brand.dmbr05.tab.DMBR05RankTab;
import com.velbenor.cjmall.deal.common.best.view.DMDLBestDealImageModule;
import com.velbenor.cjmall.deal.common.bundle.view.DMDLBundleProductCategoryTabModule;
import com.velbenor.cjmall.deal.common.bundle.view.DMDLBundleProductModule;
import com.velbenor.cjmall.deal.dm0032e.DM0032EProduct;
import com.velbenor.cjmall.deal.dm0032f.DM0032FProduct;
import com.velbenor.cjmall.deal.dmdl03.view.DMDL03BestDealVideoModuleA;
import com.velbenor.cjmall.deal.dmdl03.view.DMDL03BestDealVideoModuleB;
import com.velbenor.cjmall.deal.dmdl04.view.DMDL04TimeDealModule;
import com.velbenor.cjmall.deal.dmdl05.view.DMDL05SwipeContentModule;
import com.velbenor.cjmall.deal.dmdl05.view.DMDL05SwipeProductModule;
import com.velbenor.cjmall.domain.constants.ModuleTypeConstants;
import com.velbenor.cjmall.hometab.common.blank.CommonBlankModule;
import com.velbenor.cjmall.main.component.module.button.CommonBottomButtonModule;
import com.velbenor.cjmall.main.component.module.loading.CommonPagingLoadingModule;
import com.velbenor.cjmall.main.component.module.title.CommonTitleModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.common.CommonEmptyContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mads01a.view.MADS01AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mads02.view.MADS02AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mads02.view.MADS02LeftItemModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mads02.view.MADS02RightItemModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni01.view.MBNI01AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni02.view.MBNI02ABannerModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni02.view.MBNI02AProductModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbni03.view.MBNI03AContentParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr01.view.MBNR01Module;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr02.view.MBNR02AIconQuickMenuModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr02b.view.MBNR02BModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr03.view.MBNR03AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr03b.view.MBNR03BModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr04.view.MBNR04AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05a.view.MBNR05AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05b.view.MBNR05BModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05c.view.MBNR05CModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05d.view.MBNR05DModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05e.view.MBNR05EModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05f.view.MBNR05FFitModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05f.view.MBNR05FScrollModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr05g.view.MBNR05GModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbnr07a.view.MBNR07AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.MBRD01BottomModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.MBRD01BroadcastCableModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.MBRD01BroadcastTVModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.MBRD01BroadcastTVPlusModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.MBRD01LoadingModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd01.view.MBRD01Module;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd02.view.MBRD02AMobileLiveModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd03.view.MBRD03ABannerModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd03.view.MBRD03AProductModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd05.view.MBRD05AModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd05.view.MBRD05BModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd06.view.MBRD06ANoticeModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd06.view.MBRD06BNoticeModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.MBRD07ABroadcastDtmModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.MBRD07ABroadcastModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.MBRD07ACalendarTabModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.MBRD07AErrorModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.MBRD07ATitleModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd08a.view.MBRD08AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view.MBRD10ALoadingModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view.MBRD10AMLCModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd10.view.MBRD10ATvLiveModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mcom04.view.MCOM04AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mcom05a.view.MCOM05AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl01a.view.MDPL01AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl01b.view.MDPL01BModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl01c.view.MDPL01CModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl02a.view.MDPL02AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl04.view.MDPL04ADealPlanItemMixModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl04.view.MDPL04ADealPlanItemMultiModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl04.view.MDPL04ADealPlanItemSingleModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mdpl04.view.MDPL04ADealPlanSortingModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt01.view.MEVT01ItemModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt01.view.MEVT01SortingTabModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt02.view.MEVT02Module;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt04.view.MEVT04AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt05.view.MEVT05AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt06.view.MEVT06AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt07.view.MEVT07AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.view.MEVT08AContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.view.MEVT08ALoadingModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.view.MEVT08ARewardModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt08.view.MEVT08ASortingModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt09.view.MEVT09AContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt09.view.MEVT09ALoadingModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt09.view.MEVT09ASortingModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mevt10.view.MEVT10AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01a.view.MITM01AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01b.view.MITM01BModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01c.view.MITM01CModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm01d.view.MITM01DModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm02.view.MITM02Module;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mitm02.view.MITM02SwipeModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mjsp01a.view.MJSP01AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mmem01.view.MMEM01AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec.view.CommonRecommendTitleModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01.MREC01BottomModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01.MREC01ContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01.MREC01LoadingModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01.MREC01ModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec01.MREC01TabModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02.MREC02BottomModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02.MREC02ContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02.MREC02LoadingModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02.MREC02ModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec02.MREC02TabModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec03.view.MREC03AContentsModulePart;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec03.view.MREC03AInitialModulePart;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec03.view.MREC03ATitleModulePart;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.view.MREC05ACarouseModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.view.MREC05ACategoryModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.view.MREC05ALoadingModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.view.MREC05ATitleModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec05.view.MREC05AVerticalModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.view.MREC06ACarouseModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.view.MREC06ALoadingModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.view.MREC06ATopAreaComponentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrec06.view.MREC06AVerticalModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.MRNK01BottomModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.MRNK01ContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.MRNK01LoadingModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.MRNK01ModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk01.MRNK01TabModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.MRNK02AProductModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.MRNK02ARenewalToolTipModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.MRNK02ASortingTabModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.ad.MRNK03AdLeftItemModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.ad.MRNK03AdRightItemModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.category.MRNK03ACategoryModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.category.MRNK03ACategoryStickyModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.header.MRNK03AHeaderModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.item.MRNK03ABrandItemModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.item.MRNK03ALeftItemModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk03.atype.view.item.MRNK03ARightItemModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk04.view.MRNK04AContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk04.view.MRNK04ModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk04.view.MRNK04TabModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.view.MRNK05ContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.view.MRNK05ModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk05a.view.MRNK05TabModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk06.view.MRNK06AContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk06.view.MRNK06ATabModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk07.view.MRNK07ContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk07.view.MRNK07TabModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk08.view.MRNK08AItemListModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk08.view.MRNK08ASortingTabModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk08.view.MRNK08AToolTipTitleModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10a.view.MRNK10AContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10a.view.MRNK10ASortingModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.MRNK10BCategoryModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.MRNK10BLeftItemModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.MRNK10BPagingErrorModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10b.view.MRNK10BRightItemModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.view.module.MRNK10CContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.view.module.MRNK10CTabModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk10c.view.module.MRNK10CTitleModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk11.view.MRNK11AContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk11.view.MRNK11ALoadingModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk11.view.MRNK11ATitleModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt01.view.MSRT01BannerModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt01.view.MSRT01RelatedProductModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt01.view.MSRT01SortingTabModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt02a.view.MSRT02AProductModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt02a.view.MSRT02ASortingTabModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.view.content.MSRT04ALeftItemContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.view.content.MSRT04ARightContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.view.loading.MSRT04ALoadingModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.view.sorting.MSRT04ASortingTabModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt04a.view.sorting.MSRT04ASortingTabStickyModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.MSRT05AExhibitionContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.MSRT05AHighlightClipContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.MSRT05AItemListContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.MSRT05ANoticeContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.MSRT05APgmContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.content.MSRT05AVideoContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.sorting.MSRT05ASortingModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.view.sorting.MSRT05ASortingStickyModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt07.view.MSRT07AH1ItemModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt07.view.MSRT07ASortingModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt07.view.MSRT07AStickySortingModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.MSRT08AContentParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt08.view.MSRT08AHeaderParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.view.MSRT09ABannerModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.view.MSRT09AItemListModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt09a.view.MSRT09ASortingTabModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mtxt01a.view.MTXT01AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.MUNTBannerDoubleModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.MUNTBannerFitInModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.MUNTBannerFitOutModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.MUNTBannerFullModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banner.MUNTBannerTripleModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.banneritem.MUNTBannerItemCardModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.button.MUNTButtonModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item.MUNTItemCard01ModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item.MUNTItemCard02LeftModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item.MUNTItemCard02RightModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item.MUNTItemCard03ModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item.MUNTItemCard04ModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.item.MUNTItemCard05ModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.text.MUNTTextModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.title.MUNTTitleImageModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.munit01a.view.title.MUNTTitleTextModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod01.view.MVOD01AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod02.view.MVOD02AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod03.view.MVOD03AItemModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod03.view.MVOD03AVideoModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.MVOD04AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.MVOD04APageLoadingModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.MVOD04APageModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.MVOD04ABroadCastModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.MVOD04ACommercialModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod04.view.special.MVOD04AMLCModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod05.view.MVOD05ACurationModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod05.view.MVOD05AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod06.view.MVOD06ACurationModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod06.view.MVOD06AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod07.view.MVOD07ACurationModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod07.view.MVOD07AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod09.view.MVOD09AModule;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mvod10.view.MVOD10AContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.widget.view.WidgetContentModuleParts;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.widget.view.WidgetTitleModuleParts;
import com.velbenor.cjmall.media.dm0077.DM0077AVideo;
import com.velbenor.cjmall.media.dm0078.product.DM0078AProduct;
import com.velbenor.cjmall.media.dm0078.video.DM0078AVideo;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;
import com.velbenor.cjmall.module.rowview.olivemarket.OliveMarketContentTypeView;
import com.velbenor.cjmall.module.rowview.swipe.SwipeProductSortingModuleBHeader;
import com.velbenor.cjmall.module.view.BottomBlankModule;
import com.velbenor.cjmall.module.view.CountingModuleA;
import com.velbenor.cjmall.module.view.ExhibitionBannerProductModule;
import com.velbenor.cjmall.module.view.FlagshipModuleA;
import com.velbenor.cjmall.module.view.HotSearchesModuleA;
import com.velbenor.cjmall.module.view.ImageTextModuleB;
import com.velbenor.cjmall.module.view.NewStylingModuleA;
import com.velbenor.cjmall.module.view.ProductBottomMoreButtonModule;
import com.velbenor.cjmall.module.view.ShareModuleA;
import com.velbenor.cjmall.module.view.ShowHostFollowModuleA;
import com.velbenor.cjmall.module.view.SubTitleModule;
import com.velbenor.cjmall.module.view.SwipeImageBannerModuleE;
import com.velbenor.cjmall.module.view.SwipeStylingProductCategoryModuleA;
import com.velbenor.cjmall.module.view.TitleModule;
import com.velbenor.cjmall.module.view.TopBlankModule;
import com.velbenor.cjmall.module.view.TrendKeywordModuleA;
import com.velbenor.cjmall.module.view.TvBestProductModuleA;
import com.velbenor.cjmall.module.view.banner.BannerProductModule;
import com.velbenor.cjmall.module.view.beneift.SortingBenefitModuleA;
import com.velbenor.cjmall.module.view.beneift.SortingBenefitTabModuleA;
import com.velbenor.cjmall.module.view.button.ButtonImageBannerModuleA;
import com.velbenor.cjmall.module.view.button.ButtonImageBannerModuleB;
import com.velbenor.cjmall.module.view.button.ButtonImageBannerModuleC;
import com.velbenor.cjmall.module.view.button.ButtonImageTextBannerModuleA;
import com.velbenor.cjmall.module.view.button.ButtonImageTextBannerModuleB;
import com.velbenor.cjmall.module.view.button.ButtonImageTextBannerModuleC;
import com.velbenor.cjmall.module.view.button.ButtonImageTextBannerModuleD;
import com.velbenor.cjmall.module.view.button.ButtonImageTextBannerModuleE;
import com.velbenor.cjmall.module.view.button.ButtonImageTextBannerModuleF;
import com.velbenor.cjmall.module.view.button.ButtonTextModuleA;
import com.velbenor.cjmall.module.view.button.ButtonTextModuleB;
import com.velbenor.cjmall.module.view.button.ButtonTextModuleC;
import com.velbenor.cjmall.module.view.common.CommonLandingButtonModule;
import com.velbenor.cjmall.module.view.drop.DropHeaderModuleA;
import com.velbenor.cjmall.module.view.drop.DropModuleA;
import com.velbenor.cjmall.module.view.hooking.HookingDealModule;
import com.velbenor.cjmall.module.view.imagebanner.ImageBannerModuleA;
import com.velbenor.cjmall.module.view.imagebanner.ImageBannerModuleB;
import com.velbenor.cjmall.module.view.imagebanner.ImageBannerModuleC;
import com.velbenor.cjmall.module.view.imagebanner.ImageBannerModuleD;
import com.velbenor.cjmall.module.view.imagebanner.ImageBannerModuleE;
import com.velbenor.cjmall.module.view.live.OnStyleTvModule;
import com.velbenor.cjmall.module.view.olivemarket.OliveMarketModuleAGallery;
import com.velbenor.cjmall.module.view.olivemarket.OliveMarketModuleATimeLine;
import com.velbenor.cjmall.module.view.olivemarket.OliveMarketModuleBGallery;
import com.velbenor.cjmall.module.view.olivemarket.OliveMarketModuleBTimeLine;
import com.velbenor.cjmall.module.view.pgmnotification.PGMNotificationModuleA;
import com.velbenor.cjmall.module.view.pgmnotification.PGMNotificationModuleB;
import com.velbenor.cjmall.module.view.pgmnotification.PGMNotificationModuleC;
import com.velbenor.cjmall.module.view.pgmnotification.PGMNotificationModuleD;
import com.velbenor.cjmall.module.view.product.ProductAdvertisingModuleA;
import com.velbenor.cjmall.module.view.product.ProductAdvertisingModuleATab;
import com.velbenor.cjmall.module.view.product.ProductBackgroundModuleA;
import com.velbenor.cjmall.module.view.product.ProductBackgroundModuleB;
import com.velbenor.cjmall.module.view.product.ProductBackgroundModuleC;
import com.velbenor.cjmall.module.view.product.ProductBackgroundModuleD;
import com.velbenor.cjmall.module.view.product.ProductListModule24C;
import com.velbenor.cjmall.module.view.product.ProductListModule32D;
import com.velbenor.cjmall.module.view.product.ProductListModuleB;
import com.velbenor.cjmall.module.view.product.ProductListModuleE;
import com.velbenor.cjmall.module.view.product.ProductLogicModuleA;
import com.velbenor.cjmall.module.view.product.ProductLogicModuleHeader;
import com.velbenor.cjmall.module.view.product.ProductLogicRecommendationModule;
import com.velbenor.cjmall.module.view.ranking.EventRankingModule;
import com.velbenor.cjmall.module.view.ranking.InterestProductModule;
import com.velbenor.cjmall.module.view.ranking.ProductRankingModule;
import com.velbenor.cjmall.module.view.ranking.RankingBrandModule;
import com.velbenor.cjmall.module.view.ranking.RankingCategoryFilterTabModule;
import com.velbenor.cjmall.module.view.ranking.RankingCategoryTabModule;
import com.velbenor.cjmall.module.view.ranking.RankingCategoryTabModuleB;
import com.velbenor.cjmall.module.view.ranking.RankingRollingBrandModule;
import com.velbenor.cjmall.module.view.ranking.RecentProductModule;
import com.velbenor.cjmall.module.view.review.ReviewModuleA;
import com.velbenor.cjmall.module.view.styling.StylingModuleA;
import com.velbenor.cjmall.module.view.swipe.SwipeImageBannerModuleA;
import com.velbenor.cjmall.module.view.swipe.SwipeImageBannerModuleD;
import com.velbenor.cjmall.module.view.swipe.SwipeProductSortingModuleB;
import com.velbenor.cjmall.module.view.swipe.SwipeSquareImageBannerModule;
import com.velbenor.cjmall.module.view.swipe.SwipeStyleModule;
import com.velbenor.cjmall.module.view.swipe.SwipeThemeProductModuleA;
import com.velbenor.cjmall.module.view.swipe.SwipeThemeProductModuleC;
import com.velbenor.cjmall.module.view.swipe.WebViewModule;
import com.velbenor.cjmall.module.view.tv.pgm.TvRepPgmABannerModule;
import com.velbenor.cjmall.module.view.tv.pgm.TvRepPgmAProductModule;
import com.velbenor.cjmall.module.view.tv.preview.TvPreviewModuleA;
import com.velbenor.cjmall.module.view.tv.ranking.TvRankingProductModule;
import com.velbenor.cjmall.module.view.tv.ranking.TvRankingTabModule;
import com.velbenor.cjmall.module.view.tv.rep.TvRepLiveModule;
import com.velbenor.cjmall.module.view.tv.rep.TvRepLiveRelatedProductModule;
import com.velbenor.cjmall.module.view.tv.rep.TvRepProductModule;
import com.velbenor.cjmall.module.view.video.VideoModule;
import com.velbenor.cjmall.module.view.video.product.VideoProductModule;
import com.velbenor.cjmall.module.view.vod.ContinuousPlayVideoModule;
import com.velbenor.cjmall.module.view.vod.Mixed16x9Module;
import com.velbenor.cjmall.module.view.vod.Mixed1x1Module;
import com.velbenor.cjmall.module.view.vod.Mixed9x16Module;
import com.velbenor.cjmall.tester.dm0079.DM0079ATester;

/**
 * 신규 모듈 : MODULE_TYPE , 구모듈 : 모듈 키값으로 모듈 처리
 * 모듈 적재 클래스
 */
public class ModuleFactory {

    ///////////////////////////////////////////////////////////////////////////
    // SECTION :: 로드 대상 모듈을 가져오는 기능 (신규버젼) - MODULE TYPE을 사용
    ///////////////////////////////////////////////////////////////////////////

    public static View getModule(Context context, ModuleTypeConstants moduleTypeConstants){
        // Maps a ModuleTypeConstants value to a newly built view. The local starts as null and is
        // only reassigned inside a matching case, so any enum constant without a case below falls
        // out of the switch untouched and the method returns null. Java does not require a switch
        // statement over an enum to cover every constant, so a constant added to the enum without
        // a case here compiles cleanly and yields null at run time; callers must null-check the
        // result.
        View module = null;

        // Switching on an enum reference dereferences it, so a null moduleTypeConstants throws
        // NullPointerException here instead of returning null. There is no default branch. Each
        // case assigns once and breaks, so at most one constructor runs per call. Java rejects
        // duplicate case labels at compile time, so each constant can map to only one class and
        // the order of the cases never changes which class is chosen.
        switch(moduleTypeConstants)
        {
            // Every branch assigns to a View variable, so each class named below must be a View
            // subtype for this file to compile; the caller gets the base type back and must cast
            // if it needs the concrete class.
            case MODULE_TYPE_COMMON_TITLE:
                module = new CommonTitleModule(context);
                break;
            case MODULE_TYPE_COMMON_SUB_TITLE:
                // SubTitleModule is imported from the com.velbenor.cjmall.module.view package, not
                // from the hometab module packages that supply most of the neighbouring cases, so
                // edits to it are not local to the hometab modules.
                module = new SubTitleModule(context);
                break;
            case MODULE_TYPE_COMMON_BUTTON:
                module = new CommonBottomButtonModule(context);
                break;
            case MODULE_TYPE_COMMON_BLANK:
                module = new CommonBlankModule(context);
                break;
            case MODULE_TYPE_COMMON_ERROR:
                // The common error constant builds MRNK10BPagingErrorModule, the class imported
                // from the mrnk10b package next to the MRNK10B item parts, so any change to that
                // class changes every screen that requests MODULE_TYPE_COMMON_ERROR as well as the
                // MRNK10B screens.
                module = new MRNK10BPagingErrorModule(context);
                break;
            case MODULE_TYPE_COMMON_PAGING_LOADING:
                module = new CommonPagingLoadingModule(context);
                break;
            case MODULE_TYPE_MBNR01A:
                // The MBNR family is spread over several places in this switch: 01A to 05C here,
                // 05D and 05E further down, 05G and 07A later, and the two 05F variants near
                // MTXT01A. Search the whole switch before assuming a constant has no case.
                module = new MBNR01Module(context);
                break;
            case MODULE_TYPE_MBNR02A:
                module = new MBNR02AIconQuickMenuModule(context);
                break;
            case MODULE_TYPE_MBNR02B:
                module = new MBNR02BModule(context);
                break;
            case MODULE_TYPE_MBNR03A:
                module = new MBNR03AModule(context);
                break;
            case MODULE_TYPE_MBNR03B:
                module = new MBNR03BModule(context);
                break;
            case MODULE_TYPE_MBNR04A:
                module = new MBNR04AModule(context);
                break;
            case MODULE_TYPE_MBNR05A:
                // MBNR05A and MBNR05A_VIDEO share MBNR05AModule and differ only in the
                // MediaViewStub.MediaType handed to its constructor: IMAGE here and PLAYER_TYPE_03
                // for the _VIDEO constant. To add another media form, add a constant and a case
                // that passes the matching MediaType; routing it through this branch would always
                // build the IMAGE form.
                module = new MBNR05AModule(context, MediaViewStub.MediaType.IMAGE);
                break;
            case MODULE_TYPE_MBNR05A_VIDEO:
                // PLAYER_TYPE_03 is chosen by this branch, by the five MSRT05A _VIDEO content
                // cases and by MBRD10A_MLC_LIVE. The MITM01A, MDPL01A, MDPL04A single, MSRT01A,
                // MSRT09A, MSRT07A, MBNI03A, MUNIT card01, MBRD10A video and MREC06A video
                // branches pass PLAYER_TYPE_02, so the player type is fixed per module family, not
                // shared.
                module = new MBNR05AModule(context, MediaViewStub.MediaType.PLAYER_TYPE_03);
                break;
            case MODULE_TYPE_MBNR05B:
                module = new MBNR05BModule(context);
                break;
            case MODULE_TYPE_MBNR05C:
                module = new MBNR05CModule(context);
                break;
            case MODULE_TYPE_MBNI01:
                module = new MBNI01AModule(context);
                break;
            case MODULE_TYPE_MBRD02A:
                // MBRD02A is a single-constant family and always builds MBRD02AMobileLiveModule
                // through the one-argument constructor.
                module = new MBRD02AMobileLiveModule(context);
                break;
            case MODULE_TYPE_MBRD03A_BANNER:
                // MBRD03A is split into two constants: the _BANNER one builds
                // MBRD03ABannerModuleParts and the _PRODUCT one builds MBRD03AProductModuleParts,
                // so the banner and product rows are separate views.
                module = new MBRD03ABannerModuleParts(context);
                break;
            case MODULE_TYPE_MBRD03A_PRODUCT:
                module = new MBRD03AProductModuleParts(context);
                break;
            case MODULE_TYPE_MVOD01A:
                module = new MVOD01AModule(context);
                break;
            case MODULE_TYPE_MVOD02A:
                module = new MVOD02AModule(context);
                break;
            case MODULE_TYPE_MVOD03A_VIDEO:
                // MVOD03A likewise has separate constants for its video part and its item part,
                // each with its own class and no media argument.
                module = new MVOD03AVideoModuleParts(context);
                break;
            case MODULE_TYPE_MVOD03A_ITEM:
                module = new MVOD03AItemModuleParts(context);
                break;
            case MODULE_TYPE_MITM01A:
                // The plain MITM01A constant uses the one-argument constructor, so this method
                // picks no media type for it, while MITM01A_VIDEO uses the two-argument form with
                // PLAYER_TYPE_02. Families such as MSRT01A instead pass MediaType.IMAGE explicitly
                // for their image case, so the two patterns are not interchangeable when adding a
                // variant.
                module = new MITM01AModule(context);
                break;
            case MODULE_TYPE_MITM01A_VIDEO:
                module = new MITM01AModule(context, MediaViewStub.MediaType.PLAYER_TYPE_02);
                break;
            case MODULE_TYPE_MITM02A_SWIPE:
                // The MITM02A constants do not share a class: _SWIPE builds MITM02SwipeModule and
                // _LIST builds MITM02Module.
                module = new MITM02SwipeModule(context);
                break;
            case MODULE_TYPE_MITM02A_LIST:
                module = new MITM02Module(context);
                break;
            case MODULE_TYPE_MADS01A:
                module = new MADS01AModule(context);
                break;
            case MODULE_TYPE_MADS02A:
                module = new MADS02AModule(context);
                break;
            case MODULE_TYPE_MADS02A_ITEM_LEFT:
                // MADS02A has three constants: the plain one builds MADS02AModule, while the
                // _ITEM_LEFT and _ITEM_RIGHT constants build separate left and right item classes.
                module = new MADS02LeftItemModuleParts(context);
                break;
            case MODULE_TYPE_MADS02A_ITEM_RIGHT:
                module = new MADS02RightItemModuleParts(context);
                break;
            case MODULE_TYPE_MDPL01A:
                module = new MDPL01AModule(context);
                break;
            case MODULE_TYPE_MDPL01A_VIDEO:
                // The MDPL01A video constant follows the same pattern as MITM01A: the plain case
                // uses the one-argument constructor and this case passes PLAYER_TYPE_02.
                module = new MDPL01AModule(context, MediaViewStub.MediaType.PLAYER_TYPE_02);
                break;
            case MODULE_TYPE_MDPL04A:
                // The bare MODULE_TYPE_MDPL04A constant builds the sorting view,
                // MDPL04ADealPlanSortingModuleParts. The item views come from the _ITEM_MIX,
                // _ITEM_MULTI and _ITEM_SINGLE constants below, and only the single item has a
                // video form.
                module = new MDPL04ADealPlanSortingModuleParts(context);
                break;
            case MODULE_TYPE_MDPL04A_ITEM_MIX:
                module = new MDPL04ADealPlanItemMixModuleParts(context);
                break;
            case MODULE_TYPE_MDPL04A_ITEM_MULTI:
                module = new MDPL04ADealPlanItemMultiModuleParts(context);
                break;
            case MODULE_TYPE_MDPL04A_ITEM_SINGLE:
                module = new MDPL04ADealPlanItemSingleModuleParts(context);
                break;
            case MODULE_TYPE_MDPL04A_ITEM_SINGLE_VIDEO:
                // MDPL04A_ITEM_SINGLE_VIDEO reuses the single-item class with PLAYER_TYPE_02; the
                // non-video single case above calls the one-argument constructor.
                module = new MDPL04ADealPlanItemSingleModuleParts(context, MediaViewStub.MediaType.PLAYER_TYPE_02);
                break;
            case MODULE_TYPE_MSRT01A_SORTING_TAB:
                module = new MSRT01SortingTabModuleParts(context);
                break;
            case MODULE_TYPE_MSRT01A_BANNER:
                // MSRT01A_BANNER and MSRT01A_BANNER_VIDEO share MSRT01BannerModuleParts; this
                // branch passes IMAGE explicitly and the next one passes PLAYER_TYPE_02.
                module = new MSRT01BannerModuleParts(context, MediaViewStub.MediaType.IMAGE);
                break;
            case MODULE_TYPE_MSRT01A_BANNER_VIDEO:
                module = new MSRT01BannerModuleParts(context, MediaViewStub.MediaType.PLAYER_TYPE_02);
                break;
            case MODULE_TYPE_MSRT01A_RELATED_PRODUCT:
                module = new MSRT01RelatedProductModuleParts(context);
                break;
            case MODULE_TYPE_MSRT02A_PRODUCT:
                module = new MSRT02AProductModuleParts(context);
                break;
            case MODULE_TYPE_MSRT02A_TAB:
                module = new MSRT02ASortingTabModuleParts(context);
                break;
            case MODULE_TYPE_MSRT04A_LOADING:
                // MSRT04A has five constants: loading, tab, sticky tab, left item and right item.
                // The sticky tab is a separate class, MSRT04ASortingTabStickyModuleParts, rather
                // than a flag on the normal tab.
                module = new MSRT04ALoadingModuleParts(context);
                break;
            case MODULE_TYPE_MSRT04A_TAB:
                module = new MSRT04ASortingTabModuleParts(context);
                break;
            case MODULE_TYPE_MSRT04A_STICKY_TAB:
                module = new MSRT04ASortingTabStickyModuleParts(context);
                break;
            case MODULE_TYPE_MSRT04A_ITEM_LEFT:
                module = new MSRT04ALeftItemContentModuleParts(context);
                break;
            case MODULE_TYPE_MSRT04A_ITEM_RIGHT:
                module = new MSRT04ARightContentModuleParts(context);
                break;
            case MODULE_TYPE_MSRT09A_TAB:
                module = new MSRT09ASortingTabModuleParts(context);
                break;
            case MODULE_TYPE_MSRT09A_BANNER_IMAGE:
                // MSRT09A banners follow the explicit IMAGE versus PLAYER_TYPE_02 pattern:
                // _BANNER_IMAGE passes IMAGE and _BANNER_VIDEO passes PLAYER_TYPE_02 to the same
                // MSRT09ABannerModuleParts class.
                module = new MSRT09ABannerModuleParts(context, MediaViewStub.MediaType.IMAGE);
                break;
            case MODULE_TYPE_MSRT09A_BANNER_VIDEO:
                module = new MSRT09ABannerModuleParts(context, MediaViewStub.MediaType.PLAYER_TYPE_02);
                break;
            case MODULE_TYPE_MSRT09A_ITEM_LIST:
                module = new MSRT09AItemListModuleParts(context);
                break;
            case MODULE_TYPE_MSRT05A_SORTING:
                // MSRT05A has a normal and a sticky sorting view, each its own class, followed by
                // content cases that come in IMAGE and PLAYER_TYPE_03 pairs.
                module = new MSRT05ASortingModuleParts(context);
                break;
            case MODULE_TYPE_MSRT05A_STICKY_SORTING:
                module = new MSRT05ASortingStickyModuleParts(context);
                break;
            case MODULE_TYPE_MSRT05A_CONTENT_EXHIBITION:
                // Five MSRT05A content kinds (exhibition, item list, notice, pgm and vod) each
                // have an image constant passing IMAGE and a _VIDEO constant passing
                // PLAYER_TYPE_03 to the same class, giving ten branches and five classes.
                module = new MSRT05AExhibitionContentModuleParts(context, MediaViewStub.MediaType.IMAGE);
                break;
            case MODULE_TYPE_MSRT05A_CONTENT_EXHIBITION_VIDEO:
                module = new MSRT05AExhibitionContentModuleParts(context, MediaViewStub.MediaType.PLAYER_TYPE_03);
                break;
            case MODULE_TYPE_MSRT05A_CONTENT_ITEM_LIST:
                module = new MSRT05AItemListContentModuleParts(context, MediaViewStub.MediaType.IMAGE);
                break;
            case MODULE_TYPE_MSRT05A_CONTENT_ITEM_LIST_VIDEO:
                module = new MSRT05AItemListContentModuleParts(context, MediaViewStub.MediaType.PLAYER_TYPE_03);
                break;
            case MODULE_TYPE_MSRT05A_CONTENT_NOTICE:
                module = new MSRT05ANoticeContentModuleParts(context, MediaViewStub.MediaType.IMAGE);
                break;
            case MODULE_TYPE_MSRT05A_CONTENT_NOTICE_VIDEO:
                module = new MSRT05ANoticeContentModuleParts(context, MediaViewStub.MediaType.PLAYER_TYPE_03);
                break;
            case MODULE_TYPE_MSRT05A_CONTENT_PGM:
                module = new MSRT05APgmContentModuleParts(context, MediaViewStub.MediaType.IMAGE);
                break;
            case MODULE_TYPE_MSRT05A_CONTENT_PGM_VIDEO:
                module = new MSRT05APgmContentModuleParts(context, MediaViewStub.MediaType.PLAYER_TYPE_03);
                break;
            case MODULE_TYPE_MSRT05A_CONTENT_VOD:
                module = new MSRT05AVideoContentModuleParts(context, MediaViewStub.MediaType.IMAGE);
                break;
            case MODULE_TYPE_MSRT05A_CONTENT_VOD_VIDEO:
                module = new MSRT05AVideoContentModuleParts(context, MediaViewStub.MediaType.PLAYER_TYPE_03);
                break;
            case MODULE_TYPE_MSRT05A_CONTENT_HIGHLIGHT_CLIP:
                // MSRT05A_CONTENT_HIGHLIGHT_CLIP is the one MSRT05A content constant without a
                // media pair; it uses the one-argument constructor.
                module = new MSRT05AHighlightClipContentModuleParts(context);
                break;
            case MODULE_TYPE_MBRD01A:
                // The MBRD01A family maps four constants to four distinct classes: the plain
                // module and the TV, TV_PLUS and CABLE broadcast views.
                module = new MBRD01Module(context);
                break;
            case MODULE_TYPE_MBRD01A_TV:
                module = new MBRD01BroadcastTVModule(context);
                break;
            case MODULE_TYPE_MBRD01A_TV_PLUS:
                module = new MBRD01BroadcastTVPlusModule(context);
                break;
            case MODULE_TYPE_MBRD01A_CABLE:
                module = new MBRD01BroadcastCableModule(context);
                break;
            case MODULE_TYPE_MRNK02A_SORTING_TAB:
                // MRNK02A has a sorting tab, a renewal-date tooltip and a product view, each built
                // from its own class.
                module = new MRNK02ASortingTabModuleParts(context);
                break;
            case MODULE_TYPE_MRNK02A_RENEWAL_DATE_TOOL_TIP:
                module = new MRNK02ARenewalToolTipModuleParts(context);
                break;
            case MODULE_TYPE_MRNK02A_PRODUCT:
                module = new MRNK02AProductModuleParts(context);
                break;
            // MBRD01A_BOTTOM_BLANK has no statements, so it falls through to the EMPTY label. Both
            // constants return an MBRD01BottomModule, so the returned type alone does not show
            // which one was requested. Putting a statement between the two labels would split
            // them.
            case MODULE_TYPE_MBRD01A_BOTTOM_BLANK:
            case MODULE_TYPE_MBRD01A_EMPTY:
                module = new MBRD01BottomModule(context);
                break;
            case MODULE_TYPE_MBRD01A_LOADING:
                // MBRD01A_LOADING has its own class, MBRD01LoadingModule, separate from the bottom
                // view shared by BOTTOM_BLANK and EMPTY.
                module = new MBRD01LoadingModule(context);
                break;
            case MODULE_TYPE_MREC01:
                // MREC01 and MREC02 each map five constants (plain, tab, content, bottom blank and
                // loading) to five classes of their own package; none are shared between the two
                // families.
                module = new MREC01ModuleParts(context);
                break;
            case MODULE_TYPE_MREC01_TAB:
                module = new MREC01TabModuleParts(context);
                break;
            case MODULE_TYPE_MREC01_CONTENT:
                module = new MREC01ContentModuleParts(context);
                break;
            case MODULE_TYPE_MREC01_BOTTOM_BLANK:
                module = new MREC01BottomModuleParts(context);
                break;
            case MODULE_TYPE_MREC01_LOADING:
                module = new MREC01LoadingModuleParts(context);
                break;
            case MODULE_TYPE_MREC02:
                module = new MREC02ModuleParts(context);
                break;
            case MODULE_TYPE_MREC02_TAB:
                module = new MREC02TabModuleParts(context);
                break;
            case MODULE_TYPE_MREC02_CONTENT:
                module = new MREC02ContentModuleParts(context);
                break;
            case MODULE_TYPE_MREC02_LOADING:
                module = new MREC02LoadingModuleParts(context);
                break;
            case MODULE_TYPE_MREC02_BOTTOM_BLANK:
                module = new MREC02BottomModuleParts(context);
                break;
            case MODULE_TYPE_MRNK01:
                // The MRNK01 constants are interleaved with the MRNK07A tab and content cases.
                // Because enum case order does not affect matching, MRNK01_BOTTOM_BLANK still
                // resolves correctly after them.
                module = new MRNK01ModuleParts(context);
                break;
            case MODULE_TYPE_MRNK01_TAB:
                module = new MRNK01TabModuleParts(context);
                break;
            case MODULE_TYPE_MRNK01_CONTENT:
                module = new MRNK01ContentModuleParts(context);
                break;
            case MODULE_TYPE_MRNK01_LOADING:
                module = new MRNK01LoadingModuleParts(context);
                break;
            case MODULE_TYPE_MRNK07A_TAB:
                // MRNK07A has only tab and content constants here, each built through the
                // one-argument constructor.
                module = new MRNK07TabModuleParts(context);
                break;
            case MODULE_TYPE_MRNK07A_CONTENT:
                module = new MRNK07ContentModuleParts(context);
                break;
            case MODULE_TYPE_MRNK01_BOTTOM_BLANK:
                module = new MRNK01BottomModuleParts(context);
                break;
            case MODULE_TYPE_MRNK05A:
                // MRNK05A uses MODULE_TYPE_MRNK05A and MODULE_TYPE_MRNK05A_CONTENT, but its tab
                // constant is MODULE_TYPE_MRNK05_TAB without the A, so take the constant names
                // from the enum exactly as they are.
                module = new MRNK05ModuleParts(context);
                break;
            case MODULE_TYPE_MRNK05_TAB:
                module = new MRNK05TabModuleParts(context);
                break;
            case MODULE_TYPE_MRNK05A_CONTENT:
                module = new MRNK05ContentModuleParts(context);
                break;
            case MODULE_TYPE_MVOD04A:
                // MVOD04A maps six constants to six classes: the module, three item kinds from the
                // special subpackage (MLC, broadcast and commercial), a page item and a page
                // loading view.
                module = new MVOD04AModule(context);
                break;
            case MODULE_TYPE_MVOD04A_MLC_ITEM:
                module = new MVOD04AMLCModuleParts(context);
                break;
            case MODULE_TYPE_MVOD04A_BROADCAST_ITEM:
                module = new MVOD04ABroadCastModuleParts(context);
                break;
            case MODULE_TYPE_MVOD04A_COMMERCIAL_ITEM:
                module = new MVOD04ACommercialModuleParts(context);
                break;
            case MODULE_TYPE_MVOD04A_PAGE_ITEM:
                module = new MVOD04APageModuleParts(context);
                break;
            case MODULE_TYPE_MVOD04A_PAGE_LOADING:
                module = new MVOD04APageLoadingModuleParts(context);
                break;
            case MODULE_TYPE_MVOD05A:
                // MVOD05A, MVOD06A and MVOD07A each pair a module constant with a _CONTENTS
                // constant that builds that family's curation parts.
                module = new MVOD05AModule(context);
                break;
            case MODULE_TYPE_MVOD05A_CONTENTS:
                module = new MVOD05ACurationModuleParts(context);
                break;
            case MODULE_TYPE_MVOD06A:
                module = new MVOD06AModule(context);
                break;
            case MODULE_TYPE_MVOD06A_CONTENTS:
                module = new MVOD06ACurationModuleParts(context);
                break;
            case MODULE_TYPE_MVOD07A:
                module = new MVOD07AModule(context);
                break;
            case MODULE_TYPE_MVOD07A_CONTENTS:
                module = new MVOD07ACurationModuleParts(context);
                break;
            case MODULE_TYPE_MVOD09A:
                // MVOD09A has a single module constant, and MVOD10A has only its content constant
                // here; the MVOD10A title is handled by the shared title case below.
                module = new MVOD09AModule(context);
                break;
            case MODULE_TYPE_MVOD10A_CONTENT:
                module = new MVOD10AContentModuleParts(context);
                break;
            // Three title constants from different families (MVOD10A, MEVT08A and MEVT09A) stack
            // their labels and fall through to one statement, so all three build
            // CommonRecommendTitleModuleParts; a change to that class affects all three screens.
            case MODULE_TYPE_MVOD10A_TITLE:
            case MODULE_TYPE_MEVT08A_TITLE:
            case MODULE_TYPE_MEVT09A_TITLE:
                module = new CommonRecommendTitleModuleParts(context);
                break;
            case MODULE_TYPE_MEVT08A_LOADING:
                // MEVT08A has loading, sorting, reward and content views; MEVT09A has the same set
                // minus reward. Each builds a family-specific class, and only their titles are
                // shared.
                module = new MEVT08ALoadingModuleParts(context);
                break;
            case MODULE_TYPE_MEVT08A_SORTING:
                module = new MEVT08ASortingModuleParts(context);
                break;
            case MODULE_TYPE_MEVT08A_REWARD:
                module = new MEVT08ARewardModuleParts(context);
                break;
            case MODULE_TYPE_MEVT08A_CONTENT:
                module = new MEVT08AContentModuleParts(context);
                break;
            case MODULE_TYPE_MEVT09A_LOADING:
                module = new MEVT09ALoadingModuleParts(context);
                break;
            case MODULE_TYPE_MEVT09A_SORTING:
                module = new MEVT09ASortingModuleParts(context);
                break;
            case MODULE_TYPE_MEVT09A_CONTENT:
                module = new MEVT09AContentModuleParts(context);
                break;
            case MODULE_TYPE_MEVT10A:
                module = new MEVT10AModule(context);
                break;
            case MODULE_TYPE_MRNK03A_CATEGORY:
                // MRNK03A maps eight constants to eight classes: category, sticky category,
                // header, left and right items, brand, and left and right ad items. The ad items
                // come from the atype.view.ad subpackage, not the item subpackage.
                module = new MRNK03ACategoryModuleParts(context);
                break;
            case MODULE_TYPE_MRNK03A_STICKY_CATEGORY:
                module = new MRNK03ACategoryStickyModuleParts(context);
                break;
            case MODULE_TYPE_MRNK03A_HEADER:
                module = new MRNK03AHeaderModuleParts(context);
                break;
            case MODULE_TYPE_MRNK03A_ITEM_LEFT:
                module = new MRNK03ALeftItemModuleParts(context);
                break;
            case MODULE_TYPE_MRNK03A_ITEM_RIGHT:
                module = new MRNK03ARightItemModuleParts(context);
                break;
            case MODULE_TYPE_MRNK03A_BRAND:
                module = new MRNK03ABrandItemModuleParts(context);
                break;
            case MODULE_TYPE_MRNK03A_AD_ITEM_LEFT:
                module = new MRNK03AdLeftItemModuleParts(context);
                break;
            case MODULE_TYPE_MRNK03A_AD_ITEM_RIGHT:
                module = new MRNK03AdRightItemModuleParts(context);
                break;
            case MODULE_TYPE_MRNK04A:
                // The bare MODULE_TYPE_MRNK04A builds MRNK04ModuleParts, while the content and tab
                // constants use MRNK04_ without the A and build MRNK04AContentModuleParts and
                // MRNK04TabModuleParts.
                module = new MRNK04ModuleParts(context);
                break;
            case MODULE_TYPE_MRNK04_CONTENT:
                module = new MRNK04AContentModuleParts(context);
                break;
            case MODULE_TYPE_MRNK04_TAB:
                module = new MRNK04TabModuleParts(context);
                break;
            case MODULE_TYPE_MRNK06A_CONTENT:
                // MRNK06A has content and tab constants only.
                module = new MRNK06AContentModuleParts(context);
                break;
            case MODULE_TYPE_MRNK06A_TAB:
                module = new MRNK06ATabModuleParts(context);
                break;
            case MODULE_TYPE_MBRD07A_CALENDAR_TITLE:
                // The MBRD07A calendar family maps title, tab, content, dtm and error constants to
                // five classes. The _CALENDAR_CONTENT constant builds MBRD07ABroadcastModuleParts
                // and _CALENDAR_DTM builds MBRD07ABroadcastDtmModuleParts.
                module = new MBRD07ATitleModuleParts(context);
                break;
            case MODULE_TYPE_MBRD07A_CALENDAR_TAB:
                module = new MBRD07ACalendarTabModuleParts(context);
                break;
            case MODULE_TYPE_MBRD07A_CALENDAR_CONTENT:
                module = new MBRD07ABroadcastModuleParts(context);
                break;
            case MODULE_TYPE_MBRD07A_CALENDAR_DTM:
                module = new MBRD07ABroadcastDtmModuleParts(context);
                break;
            case MODULE_TYPE_MBRD07A_CALENDAR_ERROR:
                module = new MBRD07AErrorModuleParts(context);
                break;
            case MODULE_TYPE_MEVT01A_SORTING_TAB:
                // MEVT01A is split into a sorting tab and an item view.
                module = new MEVT01SortingTabModuleParts(context);
                break;
            case MODULE_TYPE_MEVT01A_ITEM:
                module = new MEVT01ItemModuleParts(context);
                break;
            case MODULE_TYPE_MEVT02A:
                // MEVT02A, MEVT05A, MEVT06A, MJSP01A, MITM01C, MDPL01B and MBNR05D each build a
                // single module class through the one-argument constructor.
                module = new MEVT02Module(context);
                break;
            case MODULE_TYPE_MEVT05A:
                module = new MEVT05AModule(context);
                break;
            case MODULE_TYPE_MEVT06A:
                module = new MEVT06AModule(context);
                break;
            case MODULE_TYPE_MJSP01A:
                module = new MJSP01AModule(context);
                break;
            case MODULE_TYPE_MITM01C:
                module = new MITM01CModule(context);
                break;
            case MODULE_TYPE_MDPL01B:
                module = new MDPL01BModule(context);
                break;
            case MODULE_TYPE_MBNR05D:
                module = new MBNR05DModule(context);
                break;
            case MODULE_TYPE_MBRD05A:
                // MBRD05A and MBRD05B build separate parts classes, MBRD05AModuleParts and
                // MBRD05BModuleParts.
                module = new MBRD05AModuleParts(context);
                break;
            case MODULE_TYPE_MBRD05B:
                module = new MBRD05BModuleParts(context);
                break;
            case MODULE_TYPE_MBNR05E:
                module = new MBNR05EModule(context);
                break;
            case MODULE_TYPE_MBRD06A: //공지사항
                module = new MBRD06ANoticeModuleParts(context);
                break;
            case MODULE_TYPE_MBRD06B:
                // MBRD06B builds its own notice class, MBRD06BNoticeModuleParts, distinct from the
                // MBRD06A one above.
                module = new MBRD06BNoticeModuleParts(context);
                break;
            case MODULE_TYPE_WIDGET_TITLE:
                // The widget title and content constants build the two classes of the widget view
                // package.
                module = new WidgetTitleModuleParts(context);
                break;
            case MODULE_TYPE_WIDGET_CONTENT:
                module = new WidgetContentModuleParts(context);
                break;
            // MBNI02_BANNER and MBNI02_VIDEO_BANNER fall through to one statement that uses the
            // one-argument constructor, so this method builds the same MBNI02ABannerModuleParts
            // for both and passes no media type to tell them apart.
            case MODULE_TYPE_MBNI02_BANNER:
            case MODULE_TYPE_MBNI02_VIDEO_BANNER:
                module = new MBNI02ABannerModuleParts(context);
                break;
            case MODULE_TYPE_MBNI02_PRODUCT:
                module = new MBNI02AProductModuleParts(context);
                break;
            case MODULE_TYPE_MITM01B:
                // MITM01B, MITM01D, MDPL01C, MDPL02A, MCOM04A and MCOM05A each map one constant to
                // one module class with no media argument.
                module = new MITM01BModule(context);
                break;
            case MODULE_TYPE_MITM01D:
                module = new MITM01DModule(context);
                break;
            case MODULE_TYPE_MDPL01C:
                module = new MDPL01CModule(context);
                break;
            case MODULE_TYPE_MDPL02A:
                module = new MDPL02AModule(context);
                break;
            case MODULE_TYPE_MCOM04A:
                module = new MCOM04AModule(context);
                break;
            case MODULE_TYPE_MCOM05A:
                module = new MCOM05AModule(context);
                break;
            case MODULE_TYPE_MRNK08A_TITLE:
                // MRNK08A is split into a tooltip title, a sorting tab and an item list view.
                module = new MRNK08AToolTipTitleModuleParts(context);
                break;
            case MODULE_TYPE_MRNK08A_SORTING_TAB:
                module = new MRNK08ASortingTabModuleParts(context);
                break;
            case MODULE_TYPE_MRNK08A_ITEM_LIST:
                module = new MRNK08AItemListModuleParts(context);
                break;
            case MODULE_TYPE_MREC03A_INITIAIL:
                // MREC03A has three parts (initial, title and contents) whose classes end in
                // ModulePart, singular. The initial constant is named MODULE_TYPE_MREC03A_INITIAIL
                // and must be referenced exactly as written in the enum.
                module = new MREC03AInitialModulePart(context);
                break;
            case MODULE_TYPE_MREC03A_TITLE:
                module = new MREC03ATitleModulePart(context);
                break;
            case MODULE_TYPE_MREC03A_CONTENTS:
                module = new MREC03AContentsModulePart(context);
                break;
            case MODULE_TYPE_MBNR07A:
                module = new MBNR07AModule(context);
                break;
            case MODULE_TYPE_MBNR05G:
                module = new MBNR05GModule(context);
                break;
            case MODULE_TYPE_MEVT04A:
                module = new MEVT04AModule(context);
                break;
            case MODULE_TYPE_MBNR05F_FIT_CONTENT:
                // The two MBNR05F constants build different classes: _FIT_CONTENT builds
                // MBNR05FFitModule and _SCROLL_HORIZONTAL builds MBNR05FScrollModule.
                module = new MBNR05FFitModule(context);
                break;
            case MODULE_TYPE_MBNR05F_SCROLL_HORIZONTAL:
                module = new MBNR05FScrollModule(context);
                break;
            case MODULE_TYPE_MTXT01A:
                module = new MTXT01AModule(context);
                break;
            case MODULE_TYPE_MEVT07A:
                module = new MEVT07AModule(context);
                break;
            case MODULE_TYPE_MMEM01A:
                module = new MMEM01AModule(context);
                break;
            case MODULE_TYPE_MSRT07A_SORTING:
                // MSRT07A has a normal and a sticky sorting class and an H1 item that comes in two
                // forms.
                module = new MSRT07ASortingModuleParts(context);
                break;
            case MODULE_TYPE_MSRT07A_SORTING_STICKY:
                module = new MSRT07AStickySortingModuleParts(context);
                break;
            case MODULE_TYPE_MSRT07A_H1_ITEM:
                module = new MSRT07AH1ItemModuleParts(context);
                break;
            case MODULE_TYPE_MSRT07A_H1_VIDEO_ITEM:
                // MSRT07A_H1_VIDEO_ITEM passes PLAYER_TYPE_02 to the H1 item class, while the
                // non-video H1 case uses the one-argument constructor.
                module = new MSRT07AH1ItemModuleParts(context, MediaViewStub.MediaType.PLAYER_TYPE_02);
                break;
            case MODULE_TYPE_MBNI03A:
                // MBNI03A passes IMAGE explicitly and MBNI03A_VIDEO passes PLAYER_TYPE_02, both to
                // MBNI03AContentParts, whose name ends in Parts, not ModuleParts.
                module = new MBNI03AContentParts(context, MediaViewStub.MediaType.IMAGE);
                break;
            case MODULE_TYPE_MBNI03A_VIDEO:
                module = new MBNI03AContentParts(context, MediaViewStub.MediaType.PLAYER_TYPE_02);
                break;
            case MODULE_TYPE_MSRT08A_HEADER:
                // MSRT08A has header and content views only.
                module = new MSRT08AHeaderParts(context);
                break;
            case MODULE_TYPE_MSRT08A_CONTENT:
                module = new MSRT08AContentParts(context);
                break;
            case MODULE_TYPE_MRNK10C_TAB:
                // MRNK10C has tab, content and title views, all from its view.module subpackage.
                module = new MRNK10CTabModuleParts(context);
                break;
            case MODULE_TYPE_MRNK10C_CONTENT:
                module = new MRNK10CContentModuleParts(context);
                break;
            case MODULE_TYPE_MRNK10C_TITLE:
                module = new MRNK10CTitleModuleParts(context);
                break;
            case MODULE_TYPE_MBRD08A:
                module = new MBRD08AModule(context);
                break;
            case MODULE_TYPE_MRNK10B:
                // The bare MODULE_TYPE_MRNK10B builds the category view; the item views come from
                // the _ITEM_LEFT and _ITEM_RIGHT constants. The paging error class from the same
                // package is reached through MODULE_TYPE_COMMON_ERROR, not through an MRNK10B
                // constant.
                module = new MRNK10BCategoryModuleParts(context);
                break;
            case MODULE_TYPE_MRNK10B_ITEM_LEFT:
                module = new MRNK10BLeftItemModuleParts(context);
                break;
            case MODULE_TYPE_MRNK10B_ITEM_RIGHT:
                module = new MRNK10BRightItemModuleParts(context);
                break;
            case MODULE_TYPE_MRNK10A_CONTENT:
                // MRNK10A has content and sorting constants only.
                module = new MRNK10AContentModuleParts(context);
                break;
            case MODULE_TYPE_MRNK10A_SORTING:
                module = new MRNK10ASortingModuleParts(context);
                break;

            //MUNIT 관련
            case MUNIT_TYPE_TITLE_TEXT_UNIT:
                // The MUNIT block uses constants prefixed MUNIT_TYPE_ instead of MODULE_TYPE_, but
                // they belong to the same enum and are matched like any other case. Each builds a
                // class from the munit01a package.
                module = new MUNTTitleTextModuleParts(context);
                break;
            case MUNIT_TYPE_TITLE_IMAGE_UNIT:
                module = new MUNTTitleImageModuleParts(context);
                break;
            case MUNIT_TYPE_BANNER_FULL_UNIT:
                // The banner units map full, fit-in, fit-out, double and triple constants
                // one-to-one onto five banner classes.
                module = new MUNTBannerFullModuleParts(context);
                break;
            case MUNIT_TYPE_BANNER_FIT_IN_UNIT:
                module = new MUNTBannerFitInModuleParts(context);
                break;
            case MUNIT_TYPE_BANNER_FIT_OUT_UNIT:
                module = new MUNTBannerFitOutModuleParts(context);
                break;
            case MUNIT_TYPE_BANNER_DOUBLE_UNIT:
                module = new MUNTBannerDoubleModuleParts(context);
                break;
            case MUNIT_TYPE_BANNER_TRIPLE_UNIT:
                module = new MUNTBannerTripleModuleParts(context);
                break;
            case MUNIT_TYPE_TEXT_UNIT:
                module = new MUNTTextModuleParts(context);
                break;
            case MUNIT_TYPE_BUTTON_UNIT:
                // The text and button units each build a single class through the one-argument
                // constructor.
                module = new MUNTButtonModuleParts(context);
                break;
            case MUNIT_TYPE_ITEM_CARD01_UNIT:
                // MUNIT card01 comes in two forms: the plain constant uses the one-argument
                // constructor and the _VIDEO constant passes PLAYER_TYPE_02 to the same class.
                module = new MUNTItemCard01ModuleParts(context);
                break;
            case MUNIT_TYPE_ITEM_CARD01_VIDEO_UNIT:
                module = new MUNTItemCard01ModuleParts(context, MediaViewStub.MediaType.PLAYER_TYPE_02);
                break;
            case MUNIT_TYPE_ITEM_CARD02_UNIT_LEFT:
                // Card02 is split into left and right classes, while cards 03, 04 and 05 each have
                // one class.
                module = new MUNTItemCard02LeftModuleParts(context);
                break;
            case MUNIT_TYPE_ITEM_CARD02_UNIT_RIGHT:
                module = new MUNTItemCard02RightModuleParts(context);
                break;
            case MUNIT_TYPE_ITEM_CARD03_UNIT:
                module = new MUNTItemCard03ModuleParts(context);
                break;
            case MUNIT_TYPE_ITEM_CARD04_UNIT:
                module = new MUNTItemCard04ModuleParts(context);
                break;
            case MUNIT_TYPE_ITEM_CARD05_UNIT:
                module = new MUNTItemCard05ModuleParts(context);
                break;
            case MUNIT_TYPE_BANNER_FULL_ITEM_UNIT:
                // MUNIT_TYPE_BANNER_FULL_ITEM_UNIT builds MUNTBannerItemCardModuleParts from the
                // banneritem subpackage, not the full-banner class used by
                // MUNIT_TYPE_BANNER_FULL_UNIT.
                module = new MUNTBannerItemCardModuleParts(context);
                break;
            case MODULE_TYPE_MRNK11A_LOADING:
                // MRNK11A has loading, content and title views.
                module = new MRNK11ALoadingModuleParts(context);
                break;
            case MODULE_TYPE_MRNK11A_CONTENT:
                module = new MRNK11AContentModuleParts(context);
                break;
            case MODULE_TYPE_MRNK11A_TITLE:
                module = new MRNK11ATitleModuleParts(context);
                break;
            case MODULE_TYPE_MBRD10A_LOADING:
                // The MBRD10A loading view is its own class; the media-bearing MBRD10A cases
                // follow.
                module = new MBRD10ALoadingModuleParts(context);
                break;

            case MODULE_TYPE_MBRD10A_MLC_ITEM_IMAGE:
                // Four MBRD10A MLC constants share MBRD10AMLCModuleParts and differ only in
                // MediaType: _MLC_ITEM_IMAGE passes QUAD_IMAGE, _MLC_BD_IMAGE passes IMAGE,
                // _MLC_VIDEO passes PLAYER_TYPE_02 and _MLC_LIVE passes PLAYER_TYPE_03. This is
                // the widest use of the media argument in the method.
                module = new MBRD10AMLCModuleParts(context , MediaViewStub.MediaType.QUAD_IMAGE);
                break;
            case MODULE_TYPE_MBRD10A_MLC_BD_IMAGE:
                module = new MBRD10AMLCModuleParts(context , MediaViewStub.MediaType.IMAGE);
                break;
            case MODULE_TYPE_MBRD10A_MLC_VIDEO:
                module = new MBRD10AMLCModuleParts(context , MediaViewStub.MediaType.PLAYER_TYPE_02);
                break;
            case MODULE_TYPE_MBRD10A_MLC_LIVE:
                module = new MBRD10AMLCModuleParts(context , MediaViewStub.MediaType.PLAYER_TYPE_03);
                break;
            case MODULE_TYPE_MBRD10A_TV_IMAGE:
                // The MBRD10A TV view has two forms: _TV_IMAGE passes QUAD_IMAGE and _TV_VIDEO
                // passes PLAYER_TYPE_02 to MBRD10ATvLiveModuleParts.
                module = new MBRD10ATvLiveModuleParts(context , MediaViewStub.MediaType.QUAD_IMAGE);
                break;
            case MODULE_TYPE_MBRD10A_TV_VIDEO:
                module = new MBRD10ATvLiveModuleParts(context , MediaViewStub.MediaType.PLAYER_TYPE_02);
                break;
            case MODULE_TYPE_MREC05A_LOADING:
                module = new MREC05ALoadingModuleParts(context);
                break;
            // The image and text category constants of MREC05A fall through to one one-argument
            // construction, so MREC05ACategoryModuleParts is built the same way for both.
            case MODULE_TYPE_MREC05A_CATEGORY_IMAGE:
            case MODULE_TYPE_MREC05A_CATEGORY_TEXT:
                module = new MREC05ACategoryModuleParts(context);
                break;
            case MODULE_TYPE_MREC05A_TITLE:
                module = new MREC05ATitleModuleParts(context);
                break;
            // Four carousel constants, plain and rank at the 1ST and 2ST levels, stack onto one
            // statement and all build MREC05ACarouseModuleParts; this method passes nothing that
            // tells the four apart.
            case MODULE_TYPE_MREC05A_CAROUSEL_1ST_LEVEL:
            case MODULE_TYPE_MREC05A_CAROUSEL_RANK_1ST_LEVEL:
            case MODULE_TYPE_MREC05A_CAROUSEL_2ST_LEVEL:
            case MODULE_TYPE_MREC05A_CAROUSEL_RANK_2ST_LEVEL:
                module = new MREC05ACarouseModuleParts(context);
                break;
            // Four vertical-list constants (left, right, rank left and rank right) likewise all
            // build MREC05AVerticalModuleParts through the one-argument constructor.
            case MODULE_TYPE_MREC05A_VERTICAL_LIST_LEFT:
            case MODULE_TYPE_MREC05A_VERTICAL_LIST_RIGHT:
            case MODULE_TYPE_MREC05A_VERTICAL_RANK_LIST_LEFT:
            case MODULE_TYPE_MREC05A_VERTICAL_RANK_LIST_RIGHT:
                module = new MREC05AVerticalModuleParts(context);
                break;
            case MODULE_TYPE_MREC06A_LOADING:
                module = new MREC06ALoadingModuleParts(context);
                break;
            // MREC06A's two top-area category constants share MREC06ATopAreaComponentModuleParts,
            // and its plain and rank 1ST level carousels share MREC06ACarouseModuleParts; MREC06A
            // has no 2ST level carousel case here.
            case MODULE_TYPE_MREC06A_TOP_AREA_COMPONENT_CATEGORY_TYPE_IMAGE:
            case MODULE_TYPE_MREC06A_TOP_AREA_COMPONENT_CATEGORY_TYPE_TEXT:
                module = new MREC06ATopAreaComponentModuleParts(context);
                break;
            case MODULE_TYPE_MREC06A_CAROUSEL_1ST_LEVEL:
            case MODULE_TYPE_MREC06A_CAROUSEL_RANK_1ST_LEVEL:
                module = new MREC06ACarouseModuleParts(context);
                break;
            case MODULE_TYPE_MREC06A_VERTICAL_LIST_LEFT:
            case MODULE_TYPE_MREC06A_VERTICAL_LIST_RIGHT:
            case MODULE_TYPE_MREC06A_VERTICAL_RANK_LIST_LEFT:
            case MODULE_TYPE_MREC06A_VERTICAL_RANK_LIST_RIGHT:
                // Unlike MREC05A, MREC06A's four vertical-list constants pass MediaType.IMAGE
                // explicitly, and the four _VIDEO constants below pass PLAYER_TYPE_02 to the same
                // class, giving eight constants and one class.
                module = new MREC06AVerticalModuleParts(context, MediaViewStub.MediaType.IMAGE);
                break;
            case MODULE_TYPE_MREC06A_VERTICAL_LIST_LEFT_VIDEO: //비디오형
            case MODULE_TYPE_MREC06A_VERTICAL_LIST_RIGHT_VIDEO:
            case MODULE_TYPE_MREC06A_VERTICAL_RANK_LIST_LEFT_VIDEO:
            case MODULE_TYPE_MREC06A_VERTICAL_RANK_LIST_RIGHT_VIDEO:
                module = new MREC06AVerticalModuleParts(context, MediaViewStub.MediaType.PLAYER_TYPE_02);
                break;

            case MODULE_TYPE_COMMON_EMPTY_CONTENT_VIEW:
                // MODULE_TYPE_COMMON_EMPTY_CONTENT_VIEW is the last case; any constant not listed
                // above reaches the return with module still null.
                module = new CommonEmptyContentModuleParts(context);
                break;
        }

        // Returns the new view or null. This method neither attaches the view to a parent nor sets
        // layout parameters, so the caller must add it to a container and supply its data.
        return module;
    }

    ///////////////////////////////////////////////////////////////////////////
    // SECTION :: 로드 대상 모듈을 가져오는 기능 (구버젼) - 모듈 키값을 사용
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 모듈 키를 가지고 모듈 객체를 초기화해서 얻어옵니다.
     * @param context
     * @param moduleKey 모듈 키값
     * @return View 객체 얻어옵니다. 할당되지 않을 경우 null을 리턴한다.
     */
    public static View getModule(Context context, String moduleKey) {
        // Maps a legacy String key to a newly built view. As in the enum overload, the local stays
        // null for any key without a case, so unknown keys return null. A string switch matches
        // with String.equals, so matching is exact and case-sensitive: "dm0001a" or "DM0001A "
        // returns null. Calling getModule(context, null) with a literal null does not compile,
        // because both overloads accept it and neither is more specific; a null held in a String
        // variable compiles and fails at the switch.
        View module = null;

        // Switching on a String calls hashCode on it, so a null moduleKey throws
        // NullPointerException here. Duplicate string labels are a compile error, so each key maps
        // to exactly one class.
        switch( moduleKey)
        {
            // TITLE
            case "TITLE":
                // The "TITLE" key builds TitleModule from the module.view package, a different
                // class from the CommonTitleModule that the enum overload builds for
                // MODULE_TYPE_COMMON_TITLE.
                module = new TitleModule(context);
                break;

            // DM0035A_TAB
            case "DM0035A_TAB":
                // Suffixed keys are separate cases: "DM0035A_TAB" builds
                // ProductAdvertisingModuleATab and "DM0035A" builds ProductAdvertisingModuleA. A
                // suffix never falls back to its base key.
                module = new ProductAdvertisingModuleATab(context);
                break;

            // DM0035A
            case "DM0035A":
                module = new ProductAdvertisingModuleA(context);
                break;

            // DM0008A
            case "DM0008A":
                // DM0008 has only the A and C keys, each with its own swipe theme class.
                module = new SwipeThemeProductModuleA(context);
                break;

            // DM0008C
            case "DM0008C":
                module = new SwipeThemeProductModuleC(context);
                break;

            // DM0001A
            case "DM0001A":
                // The DM0001 keys A through E map one-to-one onto ImageBannerModuleA through
                // ImageBannerModuleE.
                module = new ImageBannerModuleA(context);
                break;

            // DM0001B
            case "DM0001B":
                module = new ImageBannerModuleB(context);
                break;

            // DM0001C
            case "DM0001C":
                module = new ImageBannerModuleC(context);
                break;

            // DM0001D
            case "DM0001D":
                module = new ImageBannerModuleD(context);
                break;

            // DM0001E
            case "DM0001E":
                module = new ImageBannerModuleE(context);
                break;

            // DM0002A
            case "DM0002A":
                // The DM0002, DM0003 and DM0004 groups follow the same one-letter-to-one-class
                // pattern: three text buttons, three image buttons and six image-text buttons, A
                // to F.
                module = new ButtonTextModuleA(context);
                break;

            // DM0002B
            case "DM0002B":
                module = new ButtonTextModuleB(context);
                break;

            // DM0002C
            case "DM0002C":
                module = new ButtonTextModuleC(context);
                break;

            // DM0003A
            case "DM0003A":
                module = new ButtonImageBannerModuleA(context);
                break;

            // DM0003B
            case "DM0003B":
                module = new ButtonImageBannerModuleB(context);
                break;

            // DM0003C
            case "DM0003C":
                module = new ButtonImageBannerModuleC(context);
                break;

            // DM0004A
            case "DM0004A":
                module = new ButtonImageTextBannerModuleA(context);
                break;

            // DM0004B
            case "DM0004B":
                module = new ButtonImageTextBannerModuleB(context);
                break;

            // DM0004C
            case "DM0004C":
                module = new ButtonImageTextBannerModuleC(context);
                break;

            // DM0004D
            case "DM0004D":
                module = new ButtonImageTextBannerModuleD(context);
                break;

            // DM0004E
            case "DM0004E":
                module = new ButtonImageTextBannerModuleE(context);
                break;

            // DM0004F
            case "DM0004F":
                module = new ButtonImageTextBannerModuleF(context);
                break;

            // DM0005A, DM0005B, DM0005C
            case "DM0005A":
            // DM0005A, DM0005B and DM0005C stack onto one statement, so all three build
            // SwipeStyleModule with only the Context; the constructor never receives the key that
            // chose it.
            case "DM0005B":
            case "DM0005C":
                module = new SwipeStyleModule(context);
                break;

            // DM0006A
            case "DM0006A":
                module = new SwipeImageBannerModuleA(context);
                break;

            // DM0006D
            case "DM0006D":
                // DM0006 covers A, D and E. SwipeImageBannerModuleE is imported from the
                // module.view package, while the A and D classes come from module.view.swipe.
                module = new SwipeImageBannerModuleD(context);
                break;

            // DM0006E
            case "DM0006E":
                module = new SwipeImageBannerModuleE(context);
                break;

            // DM0009A
            case "DM0009A":
                module = new SwipeSquareImageBannerModule(context);
                break;

            // DM0010A, DM0010B
            case "DM0010A":
            // DM0010A and DM0010B fall through to one ExhibitionBannerProductModule, built without
            // the key.
            case "DM0010B":
                module = new ExhibitionBannerProductModule(context);
                break;

            // DM0011B
            case "DM0011B":
                // "DM0011B" builds SwipeProductSortingModuleB; its header is a separate key,
                // "DM0011B_TAB", near the end of this switch.
                module = new SwipeProductSortingModuleB(context);
                break;

            // DM0014A
            case "DM0014A":
                // "DM0014A" and "DM0014A_PRODUCT" build two different classes, VideoModule and
                // VideoProductModule.
                module = new VideoModule(context);
                break;

            // DM0014A_PRODUCT
            case "DM0014A_PRODUCT":
                module = new VideoProductModule(context);
                break;

            // DM0015A
            case "DM0015A":
                module = new TrendKeywordModuleA(context);
                break;

            // DM0017A
            case "DM0017A":
                // The DM0017 keys A through D map one-to-one onto ProductBackgroundModuleA through
                // ProductBackgroundModuleD.
                module = new ProductBackgroundModuleA(context);
                break;

            // DM0017B
            case "DM0017B":
                module = new ProductBackgroundModuleB(context);
                break;

            // DM0017C
            case "DM0017C":
                module = new ProductBackgroundModuleC(context);
                break;

            // DM0017D
            case "DM0017D":
                module = new ProductBackgroundModuleD(context);
                break;

            // DM0019B
            case "DM0019B":
                module = new ImageTextModuleB(context);
                break;

            // DM0021A
            case "DM0021A":
                module = new WebViewModule(context);
                break;

            // DM0022A
            case "DM0022A":
                // DM0022A repeats the WebViewModule construction of DM0021A in its own case
                // instead of sharing a label, so both keys build the same class the same way; a
                // change to one branch does not carry over to the other.
                module = new WebViewModule(context);
                break;

            // DM0024B
            case "DM0024B":
                // The DM0024 keys B, C and E map to three product list classes; the C key's class
                // is named ProductListModule24C.
                module = new ProductListModuleB(context);
                break;

            // DM0024C
            case "DM0024C":
                module = new ProductListModule24C(context);
                break;

            // DM0024E
            case "DM0024E":
                module = new ProductListModuleE(context);
                break;

            // DM0030A
            case "DM0030A":
                module = new ProductLogicModuleA(context);
                break;

            //DM0030_HEADER
            case "DM0030_HEADER":
                // "DM0030_HEADER" has no letter after the number, unlike "DM0030A", and builds
                // ProductLogicModuleHeader.
                module = new ProductLogicModuleHeader(context);
                break;

            // DM0032C
            case "DM0032C":
                // DM0032 C and D build classes from module.view, while E and F build
                // DM0032EProduct and DM0032FProduct from the deal package.
                module = new ProductLogicRecommendationModule(context);
                break;

            // DM0032D
            case "DM0032D":
                module = new ProductListModule32D(context);
                break;

            case "DM0032E":
                module = new DM0032EProduct(context);
                break;

            case "DM0032F":
                module = new DM0032FProduct(context);
                break;

            // DM0033A
            case "DM0033A":
                // The DM0033 keys A through D map one-to-one onto PGMNotificationModuleA through
                // PGMNotificationModuleD.
                module = new PGMNotificationModuleA(context);
                break;

            // DM0033B
            case "DM0033B":
                module = new PGMNotificationModuleB(context);
                break;

            // DM0033C
            case "DM0033C":
                module = new PGMNotificationModuleC(context);
                break;

            // DM0033D
            case "DM0033D":
                module = new PGMNotificationModuleD(context);
                break;

            // DM0041A, DM0041B
            case "DM0041A":
            // DM0041A and DM0041B share ContinuousPlayVideoModule.
            case "DM0041B":
                module = new ContinuousPlayVideoModule(context);
                break;

            // DM0042A, DM0042D
            case "DM0042A":
            // DM0042 keys pair across halves of the alphabet: A with D gives Mixed16x9Module, B
            // with E gives Mixed1x1Module, and C with F gives Mixed9x16Module. No key passes its
            // letter to the constructor.
            case "DM0042D":
                module = new Mixed16x9Module(context);
                break;

            // DM0042B, DM0042E
            case "DM0042B":
            case "DM0042E":
                module = new Mixed1x1Module(context);
                break;

            // DM0042C, DM0042F
            case "DM0042C":
            case "DM0042F":
                module = new Mixed9x16Module(context);
                break;

            // DM0043A
            case "DM0043A":
                module = new ShareModuleA(context);
                break;

            // DM0044A, DM0044B
            case "DM0044A":
            case "DM0044B":
                // DM0044A and DM0044B both build OliveMarketContentTypeView, while the _GALLERY
                // and _TIMELINE suffixed keys below build four dedicated classes, one per letter
                // and layout.
                module = new OliveMarketContentTypeView(context);
                break;

            //DM0044A_GALLERY
            case "DM0044A_GALLERY":
                module = new OliveMarketModuleAGallery(context);
                break;

            //DM0044A_TIMELINE
            case "DM0044A_TIMELINE":
                module = new OliveMarketModuleATimeLine(context);
                break;

            //DM0044B_GALLERY
            case "DM0044B_GALLERY":
                module = new OliveMarketModuleBGallery(context);
                break;

            //DM0044B_TIMELINE
            case "DM0044B_TIMELINE":
                module = new OliveMarketModuleBTimeLine(context);
                break;

            // DM0046A
            case "DM0046A":
                module = new HotSearchesModuleA(context);
                break;

            // DM0048A
            case "DM0048A":
                module = new StylingModuleA(context);
                break;

            // DM0049B
            case "DM0049B":
                module = new OnStyleTvModule(context);
                break;

            // DM0052A
            case "DM0052A":
                module = new TvBestProductModuleA(context);
                break;

            // DM0054A
            case "DM0054A":
                module = new SwipeStylingProductCategoryModuleA(context);
                break;

            // DM0055A
            case "DM0055A":
                module = new NewStylingModuleA(context);
                break;

            // DM0056A, DM0056B
            case "DM0056A":
            case "DM0056B":
                // This is the only branch that passes moduleKey to the constructor. The labels
                // admit only "DM0056A" or "DM0056B", so ReviewModuleA always receives one of those
                // two strings and can tell them apart itself.
                module = new ReviewModuleA(context, moduleKey);
                break;

            // DM0057A
            case "DM0057A":
                module = new CountingModuleA(context);
                break;

            case "TOP_BLANK" :
                // "TOP_BLANK", "BOTTOM_BLANK" and "LANDING_BUTTON" are plain keys without a DM
                // number, each with its own class.
                module = new TopBlankModule(context);
                break;

            case "BOTTOM_BLANK" :
                module = new BottomBlankModule(context);
                break;

            case "LANDING_BUTTON" :
                module = new CommonLandingButtonModule(context);
                break;

            case "MODULE_TYPE_BOTTOM_MORE_BUTTON":
                // "MODULE_TYPE_BOTTOM_MORE_BUTTON" is matched here as a literal string, not as a
                // ModuleTypeConstants value; the enum overload has no case that builds
                // ProductBottomMoreButtonModule.
                module = new ProductBottomMoreButtonModule(context);
                break;

            // 최근 본 상품
            case "DM0061A":
            // DM0061A and DM0061C share RecentProductModule; no DM0061B key is handled.
            case "DM0061C":
                module = new RecentProductModule(context);
                break;

            // 관심 상품
            case "DM0062A":
            // DM0062A and DM0062B share InterestProductModule.
            case "DM0062B":
                module = new InterestProductModule(context);
                break;

            // DM0063A
            case "DM0063A":
                module = new BannerProductModule(context);
                break;

            // DM0064A
            case "DM0064A":
                module = new FlagshipModuleA(context);
                break;

            //DM0065A
            case "DM0065A_CONTENT":
                // DM0065A has no bare key: "DM0065A_CONTENT" builds DropModuleA and "DM0065A_TAB"
                // builds DropHeaderModuleA, so "DM0065A" alone returns null.
                module = new DropModuleA(context);
                break;
            case "DM0065A_TAB":
                module = new DropHeaderModuleA(context);
                break;

            // DM0068A
            case "DM0068A":
                module = new ShowHostFollowModuleA(context);
                break;

            // DM0071A
            case "DM0071A":
                // "DM0071A" and "DM0071A_TAB" build the sorting benefit module and its tab as
                // separate views.
                module = new SortingBenefitModuleA(context);
                break;

            //DM0071A_TAB
            case "DM0071A_TAB":
                module = new SortingBenefitTabModuleA(context);
                break;

            case "DM0073A":
                module = new HookingDealModule(context);
                break;

            case "DM0077A":
                // DM0077A, the two DM0078A keys and DM0079A build classes from the media and
                // tester packages, one class per key.
                module = new DM0077AVideo(context);
                break;

            case "DM0078A_PRODUCT":
                module = new DM0078AProduct(context);
                break;

            case "DM0078A_VIDEO":
                module = new DM0078AVideo(context);
                break;

            case "DM0079A":
                module = new DM0079ATester(context);
                break;

            case "DMBR01A":
                // DMBR01A through DMBR04A map one-to-one onto the brand package classes.
                module = new DMBR01MainBanner(context);
                break;

            case "DMBR02A":
                module = new DMBR02Recommendation(context);
                break;

            case "DMBR03A":
                module = new DMBR03Event(context);
                break;

            case "DMBR04A":
                module = new DMBR04Sorting(context);
                break;

            case "DMBR05A":
                // The bare "DMBR05A" key builds the rank tab, DMBR05RankTab; the _RANKING,
                // _RECOMMENDED and _LOADING keys build the rank list, recommendation and loading
                // views.
                module = new DMBR05RankTab(context);
                break;

            case "DMBR05A_RANKING":
                module = new DMBR05Rank(context);
                break;

            case "DMBR05A_RECOMMENDED":
                module = new DMBR05RankRecommendation(context);
                break;

            case "DMBR05A_LOADING":
                module = new DMBR05Loading(context);
                break;

            case "DMDL03A_PRODUCT":
                // The DMDL keys build deal package views: the 03A and 03B products use two video
                // classes, and 04A builds the time deal.
                module = new DMDL03BestDealVideoModuleA(context);
                break;

            case "DMDL03B_PRODUCT":
                module = new DMDL03BestDealVideoModuleB(context);
                break;

            case "DMDL04A":
                module = new DMDL04TimeDealModule(context);
                break;

            case "DMDL05_PRODUCT":
                // "DMDL05_PRODUCT" has no letter after the number while "DMDL05A_CONTENT" does;
                // each must be sent exactly as written to match.
                module = new DMDL05SwipeProductModule(context);
                break;

            case "DMDL05A_CONTENT":
                module = new DMDL05SwipeContentModule(context);
                break;

            // [tv] 방송중 라이브 Module row view
            case "DMTV01_TV_REP_LIVE_MODULE":
                // The DMTV01 keys are full descriptive strings rather than short codes, and each
                // of the three builds its own tv.rep class.
                module = new TvRepLiveModule(context);
                break;

            // [Tv] 방송중 라이브 연관 상품 module row view
            case "DMTV01_TV_REP_LIVE_RELATED_MODULE":
                module = new TvRepLiveRelatedProductModule(context);
                break;

            // [Tv] 대표상품 Module row view
            case "DMTV01_TV_REP_PRODUCT_MODULE":
                module = new TvRepProductModule(context);
                break;

            // [TV] Preview Module
            case "DMTV02A":
                // "DMTV02A" builds TvPreviewModuleA, and the two DMTV03A keys build the program
                // banner and product classes.
                module = new TvPreviewModuleA(context);
                break;

            // [tv] 프로그램 banner Module row view
            case "DMTV03A_BANNER":
                module = new TvRepPgmABannerModule(context);
                break;

            // [tv] 프로그램 product Module row view
            case "DMTV03A_PRODUCT":
                module = new TvRepPgmAProductModule(context);
                break;

            // [tv] ranking Tab
            case "DMTV04_TV_RANKING_TAB":
                // The two DMTV04 keys build the ranking tab and ranking product views from the
                // tv.ranking package.
                module = new TvRankingTabModule(context);
                break;

            // [tv] ranking Product
            case "DMTV04_TV_RANKING_PRODUCT":
                module = new TvRankingProductModule(context);
                break;

            //랭킹 필터 카테고리 탭
            case "RANKING_FILTER":
                // "RANKING_FILTER" builds the filter tab and "DM0058A_TAB" the category tab;
                // "DM0059B_TAB" uses a separate class, RankingCategoryTabModuleB.
                module = new RankingCategoryFilterTabModule(context);
                break;

            //랭킹 카테고리 탭
            case "DM0058A_TAB":
                module = new RankingCategoryTabModule(context);
                break;

            case "DM0059B_TAB" :
                module = new RankingCategoryTabModuleB(context);
                break;

            //급상승 키워드
            case "DM0058A_KEYWORD":
            // The plain and brand keyword keys share RankingBrandModule, and their rolling
            // counterparts below share RankingRollingBrandModule; neither constructor receives the
            // key.
            case "DM0058A_BRAND_KEYWORD":
                module = new RankingBrandModule(context);
                break;
            //급상승 키워드 - 롤링형
            case "DM0058A_ROLLING_KEYWORD":
            case "DM0058A_ROLLING_BRAND_KEYWORD":
                module = new RankingRollingBrandModule(context);
                break;

            case "DM0060A_EVENT":
                module = new EventRankingModule(context);
                break;

            //상품 RANKING
            case "RANKING_PRODUCT":
                // "RANKING_PRODUCT" builds ProductRankingModule, and "DM0060A_EVENT" above builds
                // EventRankingModule.
                module = new ProductRankingModule(context);
                break;

            case "DM0011B_TAB":
                // "DM0011B_TAB" builds the header class from the rowview.swipe package, while its
                // body key "DM0011B" builds SwipeProductSortingModuleB.
                module = new SwipeProductSortingModuleBHeader(context);
                break;

            case "DMDL06_DMDL07_CATEGORY":
                // The combined DMDL06_DMDL07 keys build the bundle category tab and bundle product
                // views, and "DMDL01_DMDL02_IMAGE_PRODUCT" builds the best-deal image view; each
                // joined key is matched as one whole string.
                module = new DMDLBundleProductCategoryTabModule(context);
                break;
            case "DMDL06_DMDL07_IMAGE_PRODUCT" :
                module = new DMDLBundleProductModule(context);
                break;
            case "DMDL01_DMDL02_IMAGE_PRODUCT" :
                module = new DMDLBestDealImageModule(context);
                break;
        }

        // Returns the new view or null for an unmatched key; as in the enum overload, nothing here
        // attaches the view or binds data to it.
        return module;
    }

}
