package com.velbenor.cjmall;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.velbenor.cjmall.common.activity.BaseActivity;
import com.velbenor.cjmall.common.activity.BaseActivity_GeneratedInjector;
import com.velbenor.cjmall.common.activity.BaseWebViewActivity;
import com.velbenor.cjmall.common.activity.BaseWebViewActivity_GeneratedInjector;
import com.velbenor.cjmall.data.brand.di.RemoveZzimBrandRemoteModule;
import com.velbenor.cjmall.data.brand.di.RemoveZzimBrandRemoteModule_ProvideRemoveZzimBrandRemoteDataSourceFactory;
import com.velbenor.cjmall.data.brand.di.RemoveZzimBrandRepositoryModule;
import com.velbenor.cjmall.data.brand.di.RemoveZzimBrandRepositoryModule_ProvideRemoveZzimBrandRepositoryFactory;
import com.velbenor.cjmall.data.brand.di.SaveZzimBrandRemoteModule;
import com.velbenor.cjmall.data.brand.di.SaveZzimBrandRemoteModule_ProvideSaveZzimBrandRemoteDataSourceFactory;
import com.velbenor.cjmall.data.brand.di.SaveZzimBrandRepositoryModule;
import com.velbenor.cjmall.data.brand.di.SaveZzimBrandRepositoryModule_ProvideSaveZzimBrandRepositoryFactory;
import com.velbenor.cjmall.data.brand.di.SearchBrandRemoteModule;
import com.velbenor.cjmall.data.brand.di.SearchBrandRemoteModule_ProvideSearchBrandRemoteDataSourceFactory;
import com.velbenor.cjmall.data.brand.di.SearchBrandRepositoryModule;
import com.velbenor.cjmall.data.brand.di.SearchBrandRepositoryModule_ProvideSearchBrandRepositoryFactory;
import com.velbenor.cjmall.data.brand.di.ZzimBrandListRemoteModule;
import com.velbenor.cjmall.data.brand.di.ZzimBrandListRemoteModule_ProvideZzimBrandListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.brand.di.ZzimBrandListRepositoryModule;
import com.velbenor.cjmall.data.brand.di.ZzimBrandListRepositoryModule_ProvideBrandListFetchRepositoryFactory;
import com.velbenor.cjmall.data.broadcast.di.BroadcastLiveRemoteModule;
import com.velbenor.cjmall.data.broadcast.di.BroadcastLiveRemoteModule_ProvideBroadcastLiveRemoteDataSourceFactory;
import com.velbenor.cjmall.data.broadcast.di.BroadcastLiveRepositoryModule;
import com.velbenor.cjmall.data.broadcast.di.BroadcastLiveRepositoryModule_ProvideBroadcastLiveRepositoryFactory;
import com.velbenor.cjmall.data.broadcastschedule.di.BroadcastScheduleRemoteModule;
import com.velbenor.cjmall.data.broadcastschedule.di.BroadcastScheduleRemoteModule_ProvideBroadcastScheduleRemoteDataSourceFactory;
import com.velbenor.cjmall.data.broadcastschedule.di.BroadcastScheduleRepositoryModule;
import com.velbenor.cjmall.data.broadcastschedule.di.BroadcastScheduleRepositoryModule_ProvideBroadcastLiveRepositoryFactory;
import com.velbenor.cjmall.data.common.di.TimeStampRemoteModule;
import com.velbenor.cjmall.data.common.di.TimeStampRemoteModule_ProvideTimeStampRemoteDataSourceFactory;
import com.velbenor.cjmall.data.common.di.TimeStampRepositoryModule;
import com.velbenor.cjmall.data.common.di.TimeStampRepositoryModule_ProvideTimeStampRepositoryFactory;
import com.velbenor.cjmall.data.common.manager.broadcast.di.BroadcastOtherItemListRemoteModule;
import com.velbenor.cjmall.data.common.manager.broadcast.di.BroadcastOtherItemListRemoteModule_ProvideBroadcastOtherItemListDataSourceFactory;
import com.velbenor.cjmall.data.common.manager.broadcast.di.BroadcastOtherItemListRepositoryModule;
import com.velbenor.cjmall.data.common.manager.broadcast.di.BroadcastOtherItemListRepositoryModule_ProvideBroadcastOtherItemListDataSourceFactory;
import com.velbenor.cjmall.data.common.manager.promotion.di.ApplyPromotionDataSourceModule;
import com.velbenor.cjmall.data.common.manager.promotion.di.ApplyPromotionDataSourceModule_ProvidePromotionDataSourceFactory;
import com.velbenor.cjmall.data.common.manager.promotion.di.ApplyPromotionRepositoryModule;
import com.velbenor.cjmall.data.common.manager.promotion.di.ApplyPromotionRepositoryModule_ProvideApplyPromotionDataSourceFactory;
import com.velbenor.cjmall.data.common.manager.promotion.di.PromotionInfoDataSourceModule;
import com.velbenor.cjmall.data.common.manager.promotion.di.PromotionInfoDataSourceModule_ProvidePromotionDataSourceFactory;
import com.velbenor.cjmall.data.common.manager.promotion.di.PromotionInfoRepositoryModule;
import com.velbenor.cjmall.data.common.manager.promotion.di.PromotionInfoRepositoryModule_ProvidePromotionDataSourceFactory;
import com.velbenor.cjmall.data.datastore.DataStore;
import com.velbenor.cjmall.data.di.DataStoreModule;
import com.velbenor.cjmall.data.di.DataStoreModule_ProvideDataStoreFactory;
import com.velbenor.cjmall.data.di.DataStoreModule_ProvidePreferencesDataStoreFlowUtilFactory;
import com.velbenor.cjmall.data.editor.image.di.MyCardMakeCropImageUploadRemoteModule;
import com.velbenor.cjmall.data.editor.image.di.MyCardMakeCropImageUploadRemoteModule_ProvideMyCardMakeCropImageUploadRemoteDataSourceFactory;
import com.velbenor.cjmall.data.editor.image.di.MyCardMakeCropImageUploadRepositoryModule;
import com.velbenor.cjmall.data.editor.image.di.MyCardMakeCropImageUploadRepositoryModule_ProvideMyCardMakeCropImageUploadRepositoryFactory;
import com.velbenor.cjmall.data.hmb.di.HamburgerMenuBrandListRemoteModule;
import com.velbenor.cjmall.data.hmb.di.HamburgerMenuBrandListRemoteModule_ProvideHamburgerMenuBrandListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.hmb.di.HamburgerMenuBrandListRepositoryModule;
import com.velbenor.cjmall.data.hmb.di.HamburgerMenuBrandListRepositoryModule_ProvideHamburgerMenuBrandListRepositoryFactory;
import com.velbenor.cjmall.data.hmb.di.HamburgerMenuRemoteModule;
import com.velbenor.cjmall.data.hmb.di.HamburgerMenuRemoteModule_ProvideHamburgerRemoteDataSourceFactory;
import com.velbenor.cjmall.data.hmb.di.HamburgerMenuRepositoryModule;
import com.velbenor.cjmall.data.hmb.di.HamburgerMenuRepositoryModule_ProvideHamburgerRepositoryFactory;
import com.velbenor.cjmall.data.login.di.LoginInfoRemoteModule;
import com.velbenor.cjmall.data.login.di.LoginInfoRemoteModule_ProvideLoginInfoRemoteDataSourceFactory;
import com.velbenor.cjmall.data.login.di.LoginInfoRepositoryModule;
import com.velbenor.cjmall.data.login.di.LoginInfoRepositoryModule_ProvideLoginInfoRepositoryFactory;
import com.velbenor.cjmall.data.marketing.di.MarketingIsAgreementRemoteModule;
import com.velbenor.cjmall.data.marketing.di.MarketingIsAgreementRemoteModule_ProvideMarketingIsAgreementRemoteDataSourceFactory;
import com.velbenor.cjmall.data.marketing.di.MarketingIsAgreementRepositoryModule;
import com.velbenor.cjmall.data.marketing.di.MarketingIsAgreementRepositoryModule_ProvideMarketingIsAgreementRepositoryFactory;
import com.velbenor.cjmall.data.marketing.di.MarketingSaveAgreementRemoteModule;
import com.velbenor.cjmall.data.marketing.di.MarketingSaveAgreementRemoteModule_ProvideMarketingSaveAgreementRemoteDataSourceFactory;
import com.velbenor.cjmall.data.marketing.di.MarketingSaveAgreementRepositoryModule;
import com.velbenor.cjmall.data.marketing.di.MarketingSaveAgreementRepositoryModule_ProvideMarketingSaveAgreementRepositoryFactory;
import com.velbenor.cjmall.data.mlc.pip.di.LiveShowPIPDataRemoteModule;
import com.velbenor.cjmall.data.mlc.pip.di.LiveShowPIPDataRemoteModule_ProvideLiveShowPIPDataRemoteDataSourceFactory;
import com.velbenor.cjmall.data.mlc.pip.di.LiveShowPIPDataRepositoryModule;
import com.velbenor.cjmall.data.mlc.pip.di.LiveShowPIPDataRepositoryModule_ProvideLiveShowPIPRepositoryFactory;
import com.velbenor.cjmall.data.mlc.refresh.di.MLCRefreshRemoteModule;
import com.velbenor.cjmall.data.mlc.refresh.di.MLCRefreshRemoteModule_ProvideMLCRefreshRemoteDataSourceFactory;
import com.velbenor.cjmall.data.mlc.refresh.di.MLCRefreshRepositoryModule;
import com.velbenor.cjmall.data.mlc.refresh.di.MLCRefreshRepositoryModule_ProvideMLCRefreshRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.async.accountcontent.di.PPDAccountContentRemoteModule;
import com.velbenor.cjmall.data.purpledot.async.accountcontent.di.PPDAccountContentRemoteModule_ProvidePurpleDotAccountContentRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.async.accountcontent.di.PPDAccountContentRepositoryModule;
import com.velbenor.cjmall.data.purpledot.async.accountcontent.di.PPDAccountContentRepositoryModule_ProvidePurpleDotAccountContentRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.async.maincontent.di.PPDMainContentListRemoteModule;
import com.velbenor.cjmall.data.purpledot.async.maincontent.di.PPDMainContentListRemoteModule_ProvidePurpleDotMainContentListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.async.maincontent.di.PPDMainContentListRepositoryModule;
import com.velbenor.cjmall.data.purpledot.async.maincontent.di.PPDMainContentListRepositoryModule_ProvidePurpleDotMainContentListRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.async.newdot.di.PPDOnPickNewDotRemoteModule;
import com.velbenor.cjmall.data.purpledot.async.newdot.di.PPDOnPickNewDotRemoteModule_ProvidePurpleDotOnPickNewDotRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.async.newdot.di.PPDOnPickNewDotRepositoryModule;
import com.velbenor.cjmall.data.purpledot.async.newdot.di.PPDOnPickNewDotRepositoryModule_ProvidePurpleDotOnPickNewDotRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.async.playerlike.di.PPDPlayerLikeRemoteModule;
import com.velbenor.cjmall.data.purpledot.async.playerlike.di.PPDPlayerLikeRemoteModule_ProvidePPDPlayerLikeRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.async.playerlike.di.PPDPlayerLikeRepositoryModule;
import com.velbenor.cjmall.data.purpledot.async.playerlike.di.PPDPlayerLikeRepositoryModule_ProvidePPDPlayerLikeRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.async.recommend.di.PPDRecommendRemoteModule;
import com.velbenor.cjmall.data.purpledot.async.recommend.di.PPDRecommendRemoteModule_ProvidePurpleDotRecommendRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.async.recommend.di.PPDRecommendRepositoryModule;
import com.velbenor.cjmall.data.purpledot.async.recommend.di.PPDRecommendRepositoryModule_ProvidePurpleDotRecommendRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.async.relateditem.content.di.PPDRelatedItemListRepositoryModule;
import com.velbenor.cjmall.data.purpledot.async.relateditem.content.di.PPDRelatedItemListRepositoryModule_ProvidePurpleDotMainContentListRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.async.relateditem.content.di.PPDRelatedItemtListRemoteModule;
import com.velbenor.cjmall.data.purpledot.async.relateditem.content.di.PPDRelatedItemtListRemoteModule_ProvidePurpleDotRelatedItemListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.async.relateditem.lastbroadcast.di.PPDLastBroadcastItemListRemoteModule;
import com.velbenor.cjmall.data.purpledot.async.relateditem.lastbroadcast.di.PPDLastBroadcastItemListRemoteModule_ProvidePPDLastBroadcastItemListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.async.relateditem.lastbroadcast.di.PPDLastBroadcastItemListRepositoryModule;
import com.velbenor.cjmall.data.purpledot.async.relateditem.lastbroadcast.di.PPDLastBroadcastItemListRepositoryModule_ProvidePPDLastBroadcastItemListRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.di.PPDShortsRelatedItemListRemoteModule;
import com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.di.PPDShortsRelatedItemListRemoteModule_ProvidePPDShortsRelatedItemListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.di.PPDShortsRelatedItemListRepositoryModule;
import com.velbenor.cjmall.data.purpledot.async.relateditem.shorts.di.PPDShortsRelatedItemListRepositoryModule_ProvidePPDShortsRelatedItemListRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.fnb.di.FnNewDotRepositoryModule;
import com.velbenor.cjmall.data.purpledot.fnb.di.FnNewDotRepositoryModule_ProvidePurpleDotFnbNewDotRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.fnb.di.FnbBalloonTextRemoteModule;
import com.velbenor.cjmall.data.purpledot.fnb.di.FnbBalloonTextRemoteModule_ProvideFnbBalloonTextRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.fnb.di.FnbBalloonTextRepositoryModule;
import com.velbenor.cjmall.data.purpledot.fnb.di.FnbBalloonTextRepositoryModule_ProvidePurpleDotFnbBalloonTextRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.fnb.di.FnbNewDotRemoteModule;
import com.velbenor.cjmall.data.purpledot.fnb.di.FnbNewDotRemoteModule_ProvidePurpleDotNewDotRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.manager.bookmark.di.PPDBookmarkListRemoteModule;
import com.velbenor.cjmall.data.purpledot.manager.bookmark.di.PPDBookmarkListRemoteModule_ProvidePurpleDotBookmarkListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.manager.bookmark.di.PPDBookmarkListRepositoryModule;
import com.velbenor.cjmall.data.purpledot.manager.bookmark.di.PPDBookmarkListRepositoryModule_ProvidePurpleDotBookmarkListRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.manager.bookmark.di.PPDBookmarkSaveRemoteModule;
import com.velbenor.cjmall.data.purpledot.manager.bookmark.di.PPDBookmarkSaveRemoteModule_ProvidePurpleDotBookmarkSaveRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.manager.bookmark.di.PPDBookmarkSaveRepositoryModule;
import com.velbenor.cjmall.data.purpledot.manager.bookmark.di.PPDBookmarkSaveRepositoryModule_ProvidePurpleDotBookmarkSaveRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.manager.following.di.PPDFollowingListRemoteModule;
import com.velbenor.cjmall.data.purpledot.manager.following.di.PPDFollowingListRemoteModule_ProvidePurpleDotFollowingListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.manager.following.di.PPDFollowingListRepositoryModule;
import com.velbenor.cjmall.data.purpledot.manager.following.di.PPDFollowingListRepositoryModule_ProvidePurpleDotFollowingListRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.manager.following.di.PPDFollowingSaveRemoteModule;
import com.velbenor.cjmall.data.purpledot.manager.following.di.PPDFollowingSaveRemoteModule_ProvidePurpleDotFollowingSaveRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.manager.following.di.PPDFollowingSaveRepositoryModule;
import com.velbenor.cjmall.data.purpledot.manager.following.di.PPDFollowingSaveRepositoryModule_ProvidePurpleDotFollowingSaveRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.manager.groupbuy.di.PPDGroupBuyAlarmListDataSourceModule;
import com.velbenor.cjmall.data.purpledot.manager.groupbuy.di.PPDGroupBuyAlarmListDataSourceModule_ProvidePurpleDotGroupBuyAlarmListDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.manager.groupbuy.di.PPDGroupBuyAlarmListRepositoryModule;
import com.velbenor.cjmall.data.purpledot.manager.groupbuy.di.PPDGroupBuyAlarmListRepositoryModule_ProvidePurpleDotGroupBuyAlarmListRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.page.following.di.PPDFollowingRecommendListRemoteModule;
import com.velbenor.cjmall.data.purpledot.page.following.di.PPDFollowingRecommendListRemoteModule_ProvidePurpleDotFollowingRecommendListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.page.following.di.PPDFollowingRecommendListRepositoryModule;
import com.velbenor.cjmall.data.purpledot.page.following.di.PPDFollowingRecommendListRepositoryModule_ProvidePurpleDotFollowingRecommendListRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.page.following.di.PPDFollowingRemoteModule;
import com.velbenor.cjmall.data.purpledot.page.following.di.PPDFollowingRemoteModule_ProvidePurpleDotFollowingRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.page.following.di.PPDFollowingRepositoryModule;
import com.velbenor.cjmall.data.purpledot.page.following.di.PPDFollowingRepositoryModule_ProvidePurpleDotFollowingRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.page.following.di.PPDFollowingSavedContentListRemoteModule;
import com.velbenor.cjmall.data.purpledot.page.following.di.PPDFollowingSavedContentListRemoteModule_ProvidePurpleDotFollowingSavedContentListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.page.following.di.PPDFollowingSavedContentListRepositoryModule;
import com.velbenor.cjmall.data.purpledot.page.following.di.PPDFollowingSavedContentListRepositoryModule_ProvidePurpleDotFollowingSavedContentListRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.page.onpick.di.PPDOnPickPageRemoteModule;
import com.velbenor.cjmall.data.purpledot.page.onpick.di.PPDOnPickPageRemoteModule_ProvidePurpleDotOnPickPageRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.page.onpick.di.PPDOnPickPageRepositoryModule;
import com.velbenor.cjmall.data.purpledot.page.onpick.di.PPDOnPickPageRepositoryModule_ProvidePurpleDotOnPickPageRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.page.player.di.PPDPlayerListRemoteModule;
import com.velbenor.cjmall.data.purpledot.page.player.di.PPDPlayerListRemoteModule_ProvidePurpleDotPlayerListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.page.player.di.PPDPlayerListRepositoryModule;
import com.velbenor.cjmall.data.purpledot.page.player.di.PPDPlayerListRepositoryModule_ProvidePurpleDotPlayerListRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.page.profile.di.PPDProfileRemoteDataSourceModule;
import com.velbenor.cjmall.data.purpledot.page.profile.di.PPDProfileRemoteDataSourceModule_ProvidePurpleDotProfileRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.page.profile.di.PPDProfileRepositoryModule;
import com.velbenor.cjmall.data.purpledot.page.profile.di.PPDProfileRepositoryModule_ProvidePurpleDotProfileRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.page.relatedcontents.di.PPDRelatedContentsListRepositoryModule;
import com.velbenor.cjmall.data.purpledot.page.relatedcontents.di.PPDRelatedContentsListRepositoryModule_ProvidePurpleDotTagRelatedContentsListRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.page.relatedcontents.di.PPDRelatedContentsListRepositoryModule_ProvidePurpleDotTodayPickRelatedContentsListRepositoryFactory;
import com.velbenor.cjmall.data.purpledot.page.relatedcontents.di.PPDTagRelatedContentsRemoteModule;
import com.velbenor.cjmall.data.purpledot.page.relatedcontents.di.PPDTagRelatedContentsRemoteModule_ProvidePurpleDotTagRelatedContentsRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.page.relatedcontents.di.PPDTagRelatedContentsRemoteModule_ProvidePurpleDotTodayPickRelatedContentsRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.page.tv.di.PPDTvVodPlayerRemoteModule;
import com.velbenor.cjmall.data.purpledot.page.tv.di.PPDTvVodPlayerRemoteModule_ProvidePPDTvVodPlayerRemoteDataSourceFactory;
import com.velbenor.cjmall.data.purpledot.page.tv.di.PPDTvVodPlayerRepositoryModule;
import com.velbenor.cjmall.data.purpledot.page.tv.di.PPDTvVodPlayerRepositoryModule_ProvidePPDTvVodPlayerRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.di.MVOD05ACurationListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.di.MVOD05ACurationListRemoteModule_ProvideMVOD05ACurationListDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.di.MVOD05ACurationListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod05.di.MVOD05ACurationListRepositoryModule_ProvideMVOD05ACurationListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.di.MVOD06ACurationListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.di.MVOD06ACurationListRemoteModule_ProvideMVOD06ACurationListDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.di.MVOD06ACurationListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.curation.mvod06.di.MVOD06ACurationListRepositoryModule_ProvideMVOD06ACurationListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mads01.di.MADS01AItemListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mads01.di.MADS01AItemListRemoteModule_ProvideMADS01AItemListDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mads01.di.MADS01AItemListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mads01.di.MADS01AItemListRepositoryModule_ProvideMADS01AItemListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.di.FavoriteCardListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.di.FavoriteCardListRemoteModule_ProvideMBNR03BCardListDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.di.FavoriteCardListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbnr03.di.FavoriteCardListRepositoryModule_ProvideMBNR03BCardListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.di.BroadcastListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.di.BroadcastListRemoteModule_ProvideBroadcastListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.dto.BroadcastListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd01.dto.BroadcastListRepositoryModule_ProvideBroadcastListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.di.MBRD02AMobileLiveRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.di.MBRD02AMobileLiveRemoteModule_ProvideMBRD02AMobileLiveRemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.di.MBRD02AMobileLiveRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd02.di.MBRD02AMobileLiveRepositoryModule_ProvideMBRD02AMobileLiveRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.di.MBRD05AChatListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.di.MBRD05AChatListRemoteModule_ProvideMBRD05AChatListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.di.MBRD05AChatListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd05.di.MBRD05AChatListRepositoryModule_ProvideMBRD05AChatListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.di.MBRD07AItemListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.di.MBRD07AItemListRepositoryModule_ProvideMBRD07AItemListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.di.MBRD07AScheduleListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mbrd07.di.MBRD07AScheduleListRemoteModule_ProvideMBRD07AItemListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.di.MDPL04AItemListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.di.MDPL04AItemListRemoteModule_ProvideMDPL04AItemListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.di.MDPL04AItemListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mdpl04.di.MDPL04AItemListRepositoryModule_ProvideMDPL04AItemListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.di.ApplyEventRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.di.ApplyEventRemoteModule_ProvideApplyEventRemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.di.ApplyEventRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.di.ApplyEventRepositoryModule_ProvideApplyEventRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.di.GetEventApplyInfoRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.di.GetEventApplyInfoRemoteModule_ProvideGetEventApplyInfoRemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.di.GetEventApplyInfoRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt04.di.GetEventApplyInfoRepositoryModule_ProvideGetEventApplyInfoRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.di.GetUserPromotionInfoRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.di.GetUserPromotionInfoRemoteModule_ProvideUserPromotionInfoRemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.di.GetUserPromotionInfoRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.di.GetUserPromotionInfoRepositoryModule_ProvideUserPromotionInfoRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.di.MEVT08RemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.di.MEVT08RemoteModule_ProvideMEVT08RemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.di.MEVT08RepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt08.di.MEVT08RepositoryModule_ProvideMEVT08RepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.di.DownloadCouponModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.di.DownloadCouponModule_ProvideDownloadCouponRemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.di.DownloadCouponRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.di.DownloadCouponRepositoryModule_ProvideDownloadCouponRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.di.MEVT09RemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.di.MEVT09RemoteModule_ProvideMEVT09RemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.di.MEVT09RepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mevt09.di.MEVT09RepositoryModule_ProvideMEVT09RepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.candownloadbenefit.di.MMEM01ACanDownloadBenefitRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.candownloadbenefit.di.MMEM01ACanDownloadBenefitRemoteModule_ProvideMMEM01ACanDownloadBenefitDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.candownloadbenefit.di.MMEM01ACanDownloadBenefitRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.candownloadbenefit.di.MMEM01ACanDownloadBenefitRepositoryModule_ProvideMMEM01ACanDownloadBenefitRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.downloadbenefit.di.MMEM01ADownloadBenefitRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.downloadbenefit.di.MMEM01ADownloadBenefitRemoteModule_ProvideMMEM01ADownloadBenefitDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.downloadbenefit.di.MMEM01ADownloadBenefitRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.downloadbenefit.di.MMEM01ADownloadBenefitRepositoryModule_ProvideMMEM01ADownloadBenefitRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.di.MMEM01AUserBenefitRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.di.MMEM01AUserBenefitRemoteModule_ProvideMMEM01AUserBenefitRemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.di.MMEM01AUserBenefitRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.getbenefit.di.MMEM01AUserBenefitRepositoryModule_ProvideMMEM01AUserBenefitRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.isgradeupdating.di.MMEM01AIsGradeUpdatingRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.isgradeupdating.di.MMEM01AIsGradeUpdatingRemoteModule_ProvideMMEM01AIsGradeUpdatingDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.isgradeupdating.di.MMEM01AIsGradeUpdatingRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mmem01.isgradeupdating.di.MMEM01AIsGradeUpdatingRepositoryModule_ProvideMMEM01AIsGradeUpdatingRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.di.MREC01RecentItemListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.di.MREC01RecentItemListRemoteModule_ProvideMREC01RecentItemListDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.di.MREC01RecentItemListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec01.di.MREC01RecentItemListRepositoryModule_ProvideMREC01RecentItemListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.di.MREC02RecentItemListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.di.MREC02RecentItemListRemoteModule_ProvideMREC01RecentItemListDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.di.MREC02RecentItemListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec02.di.MREC02RecentItemListRepositoryModule_ProvideMREC02RecentItemListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.di.MREC03ItemListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.di.MREC03ItemListRemoteModule_ProvideMREC03ItemListDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.di.MREC03ItemListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec03.di.MREC03ItemListRepositoryModule_ProvideMREC03ItemListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.di.MREC05RemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.di.MREC05RemoteModule_ProvideMREC05RemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.di.MREC05RepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec05.di.MREC05RepositoryModule_ProvideMREC05RepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.di.MREC06RemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.di.MREC06RemoteModule_ProvideMREC06RemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.di.MREC06RepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrec06.di.MREC06RepositoryModule_ProvideMREC06RepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.di.MRNK01RecommendItemListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.di.MRNK01RecommendItemListRemoteModule_ProvideMRNK01RecommendItemListDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk01.di.MRNK01RecommendItemListRemoteModule_ProvideMRNK01RecommendItemListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.di.MRNK02AItemListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.di.MRNK02AItemListRemoteModule_ProvideMRNK02AItemListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.di.MRNK02AItemListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk02.di.MRNK02AItemListRepositoryModule_ProvideMRNK02AItemListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.di.MRNK03AItemListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.di.MRNK03AItemListRemoteModule_ProvideMRNK03AItemListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.di.MRNK03AItemListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk03.di.MRNK03AItemListRepositoryModule_ProvideMRNK03AItemListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.di.MRNK04ItemListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.di.MRNK04ItemListRemoteModule_ProvideMRNK04ItemListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.di.MRNK04ItemListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk04.di.MRNK04ItemListRepositoryModule_ProvideMRNK04ItemListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.di.MRNK05RemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.di.MRNK05RemoteModule_ProvideMRNK05RemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.di.MRNK05RepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk05.di.MRNK05RepositoryModule_ProvideMRNK05RepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.di.MRNK06AItemListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.di.MRNK06AItemListRemoteModule_ProvideMRNK06AItemListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.di.MRNK06AItemListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk06.di.MRNK06AItemListRepositoryModule_ProvideMRNK06AItemListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.di.MRNK07ItemListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.di.MRNK07ItemListRemoteModule_ProvideMRNK07ItemListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.di.MRNK07ItemListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk07.di.MRNK07ItemListRepositoryModule_ProvideMRNK07ItemListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk08.di.MRNK08AItemListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk08.di.MRNK08AItemListRemoteModule_ProvideMRNK08AItemListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk08.di.MRNK08AItemListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk08.di.MRNK08AItemListRepositoryModule_ProvideMRNK08AItemListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.datasource.MRNK10RemoteDataSource;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.di.MRNK10BRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.di.MRNK10BRepositoryModule_ProvideMRNK10BRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.di.MRNK10RemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.di.MRNK10RemoteModule_ProvideMRNK10RemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.di.MRNK10RepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk10.di.MRNK10RepositoryModule_ProvideMRNK10RepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.di.MRNK11RemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.di.MRNK11RemoteModule_ProvideMRNK11RemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.di.MRNK11RepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mrnk11.di.MRNK11RepositoryModule_ProvideMRNK11RepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.di.MSRT04AItemListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.di.MSRT04AItemListRemoteModule_ProvideMSRT04AItemListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.di.MSRT04AItemListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt04.di.MSRT04AItemListRepositoryModule_ProvideMSRT04AItemListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.di.MSRT05AContentListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.di.MSRT05AContentListRemoteModule_ProvideMSRT05AContentListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.di.MSRT05AContentListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt05.di.MSRT05AContentListRepositoryModule_ProvideMSRT05ContentListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.di.MSRT07AItemListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.di.MSRT07AItemListRemoteModule_ProvideMSRT07AItemListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.di.MSRT07AItemListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.msrt07.di.MSRT07AItemListRepositoryModule_ProvideMSRT07AItemListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.di.MVOD04APageListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.di.MVOD04APageListRemoteModule_ProvideMVOD04APageListDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.di.MVOD04APageListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.component.module.mvod04.di.MVOD04APageListRepositoryModule_ProvideMVOD04APageListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.home.di.HomeModuleListRemoteModule;
import com.velbenor.cjmall.data.tab.component.home.di.HomeModuleListRemoteModule_ProvideHomeModuleListRemoteDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.home.di.HomeModuleListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.home.di.HomeModuleListRepositoryModule_ProvideHomeModuleListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.schedule.date.di.ScheduleDateListRemoteModule;
import com.velbenor.cjmall.data.tab.component.schedule.date.di.ScheduleDateListRemoteModule_ProvideScheduleDateListDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.schedule.date.di.ScheduleDateListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.schedule.date.di.ScheduleDateListRepositoryModule_ProvideScheduleDateListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.schedule.filter.di.ScheduleFilterListRemoteModule;
import com.velbenor.cjmall.data.tab.component.schedule.filter.di.ScheduleFilterListRemoteModule_ProvideScheduleFilterListDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.schedule.filter.di.ScheduleFilterListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.schedule.filter.di.ScheduleFilterListRepositoryModule_ProvideScheduleFilterListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.schedule.other.di.ScheduleOtherListRemoteModule;
import com.velbenor.cjmall.data.tab.component.schedule.other.di.ScheduleOtherListRemoteModule_ProvideScheduleOtherListListDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.schedule.other.di.ScheduleOtherListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.schedule.other.di.ScheduleOtherListRepositoryModule_ProvideScheduleOtherListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.schedule.pgm.di.SchedulePgmListRemoteModule;
import com.velbenor.cjmall.data.tab.component.schedule.pgm.di.SchedulePgmListRemoteModule_ProvideSchedulePgmListDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.schedule.pgm.di.SchedulePgmListRepositoryModule;
import com.velbenor.cjmall.data.tab.component.schedule.pgm.di.SchedulePgmListRepositoryModule_SchedulePgmListRepositoryFactory;
import com.velbenor.cjmall.data.tab.component.schedule.recommend.di.ScheduleRecommendRemoteModule;
import com.velbenor.cjmall.data.tab.component.schedule.recommend.di.ScheduleRecommendRemoteModule_ProvideScheduleRecommendDataSourceFactory;
import com.velbenor.cjmall.data.tab.component.schedule.recommend.di.ScheduleRecommendRepositoryModule;
import com.velbenor.cjmall.data.tab.component.schedule.recommend.di.ScheduleRecommendRepositoryModule_ScheduleRecommendRepositoryFactory;
import com.velbenor.cjmall.domain.brand.di.RemoveZzimBrandUseCaseModule;
import com.velbenor.cjmall.domain.brand.di.RemoveZzimBrandUseCaseModule_ProvideRemoveZzimBrandUseCaseFactory;
import com.velbenor.cjmall.domain.brand.di.SaveZzimBrandUseCaseModule;
import com.velbenor.cjmall.domain.brand.di.SaveZzimBrandUseCaseModule_ProvideSaveZzimBrandUseCaseFactory;
import com.velbenor.cjmall.domain.brand.di.SearchBrandUseCaseModule;
import com.velbenor.cjmall.domain.brand.di.SearchBrandUseCaseModule_ProvideSearchBrandUseCaseFactory;
import com.velbenor.cjmall.domain.brand.di.ZzimBrandListUseCaseModule;
import com.velbenor.cjmall.domain.brand.di.ZzimBrandListUseCaseModule_ProvideZzimBrandListUseCaseFactory;
import com.velbenor.cjmall.domain.brand.usecase.RemoveZzimBrandUseCase;
import com.velbenor.cjmall.domain.brand.usecase.SaveZzimBrandUseCase;
import com.velbenor.cjmall.domain.brand.usecase.SearchBrandUseCase;
import com.velbenor.cjmall.domain.brand.usecase.ZzimBrandListUseCase;
import com.velbenor.cjmall.domain.broadcast.di.BroadcastLiveUseCaseModule;
import com.velbenor.cjmall.domain.broadcast.di.BroadcastLiveUseCaseModule_ProvideBroadcastLiveUseCaseFactory;
import com.velbenor.cjmall.domain.broadcast.usecase.BroadcastLiveUseCase;
import com.velbenor.cjmall.domain.broadcastschedule.di.BroadcastScheduleUseCaseModule;
import com.velbenor.cjmall.domain.broadcastschedule.di.BroadcastScheduleUseCaseModule_ProvideBroadcastScheduleUseCaseFactory;
import com.velbenor.cjmall.domain.broadcastschedule.usecase.BroadcastScheduleUseCase;
import com.velbenor.cjmall.domain.common.di.TimeStampUseCaseModule;
import com.velbenor.cjmall.domain.common.di.TimeStampUseCaseModule_ProvideTimeStampUseCaseFactory;
import com.velbenor.cjmall.domain.common.usecase.TimeStampUseCase;
import com.velbenor.cjmall.domain.editor.image.di.MyCardMakeCropImageUploadUseCaseModule;
import com.velbenor.cjmall.domain.editor.image.di.MyCardMakeCropImageUploadUseCaseModule_ProvideMyCardMakeCropImageUploadUseCaseFactory;
import com.velbenor.cjmall.domain.editor.image.usecase.MyCardMakeCropImageUploadUseCase;
import com.velbenor.cjmall.domain.hmb.di.HamburgerMenuBrandListUseCaseModule;
import com.velbenor.cjmall.domain.hmb.di.HamburgerMenuBrandListUseCaseModule_ProvideHamburgerMenuBrandListUseCaseFactory;
import com.velbenor.cjmall.domain.hmb.di.HamburgerMenuMainUseCaseModule;
import com.velbenor.cjmall.domain.hmb.di.HamburgerMenuMainUseCaseModule_ProvideHamburgerUseCaseFactory;
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuBrandListUseCase;
import com.velbenor.cjmall.domain.hmb.usecase.HamburgerMenuMainUseCase;
import com.velbenor.cjmall.domain.login.di.LoginInfoUseCaseModule;
import com.velbenor.cjmall.domain.login.di.LoginInfoUseCaseModule_ProvideLoginInfoUseCaseFactory;
import com.velbenor.cjmall.domain.login.usecase.LoginInfoUseCase;
import com.velbenor.cjmall.domain.manager.broadcast.di.BroadcastOtherItemListUseCaseModule;
import com.velbenor.cjmall.domain.manager.broadcast.di.BroadcastOtherItemListUseCaseModule_ProvideBroadcastOtherItemListUseCaseModuleFactory;
import com.velbenor.cjmall.domain.manager.broadcast.usecase.GetBroadcastOtherItemListUseCase;
import com.velbenor.cjmall.domain.manager.di.ActivityEntryPoint;
import com.velbenor.cjmall.domain.manager.di.SingletonEntryPoint;
import com.velbenor.cjmall.domain.manager.promotion.di.ApplyPromotionUseCaseModule;
import com.velbenor.cjmall.domain.manager.promotion.di.ApplyPromotionUseCaseModule_ProvideApplyPromotionUseCaseFactory;
import com.velbenor.cjmall.domain.manager.promotion.di.GetPromotionUseCaseModule;
import com.velbenor.cjmall.domain.manager.promotion.di.GetPromotionUseCaseModule_ProvideGetPromotionUseCaseFactory;
import com.velbenor.cjmall.domain.manager.promotion.usecase.ApplyPromotionUseCase;
import com.velbenor.cjmall.domain.manager.promotion.usecase.GetPromotionInfoUseCase;
import com.velbenor.cjmall.domain.marketing.di.MarketingIsAgreementUseCaseModule;
import com.velbenor.cjmall.domain.marketing.di.MarketingIsAgreementUseCaseModule_ProvideMarketingIsAgreementUseCaseFactory;
import com.velbenor.cjmall.domain.marketing.di.MarketingSaveAgreementUseCaseModule;
import com.velbenor.cjmall.domain.marketing.di.MarketingSaveAgreementUseCaseModule_ProvideMarketingSaveAgreementUseCaseFactory;
import com.velbenor.cjmall.domain.marketing.usecase.MarketingIsAgreementUseCase;
import com.velbenor.cjmall.domain.marketing.usecase.MarketingSaveAgreementUseCase;
import com.velbenor.cjmall.domain.mlc.pip.di.LiveShowPIPDataUseCaseModule;
import com.velbenor.cjmall.domain.mlc.pip.di.LiveShowPIPDataUseCaseModule_ProvideLiveShowPIPDataUseCaseFactory;
import com.velbenor.cjmall.domain.mlc.pip.usecase.LiveShowPIPDataUseCase;
import com.velbenor.cjmall.domain.mlc.refresh.di.MLCRefreshUseCaseModule;
import com.velbenor.cjmall.domain.mlc.refresh.di.MLCRefreshUseCaseModule_ProvideMLCRefreshUseCaseFactory;
import com.velbenor.cjmall.domain.mlc.refresh.usecase.MLCRefreshUseCase;
import com.velbenor.cjmall.domain.purpledot.async.accountcontent.di.PPDAccountContentUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.async.accountcontent.di.PPDAccountContentUseCaseModule_ProvidePurpleDotAccountContentUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.async.accountcontent.usecase.PPDAccountContentUseCase;
import com.velbenor.cjmall.domain.purpledot.async.content.maincontent.di.PPDMainContentListUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.async.content.maincontent.di.PPDMainContentListUseCaseModule_ProvidePurpleDotMainContentUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.async.content.maincontent.usecase.PPDMainContentListUseCase;
import com.velbenor.cjmall.domain.purpledot.async.newdot.di.PPDOnPickNewDotUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.async.newdot.di.PPDOnPickNewDotUseCaseModule_ProvidePurpleDotOnPickNewDotUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.async.newdot.usecase.PPDOnPickNewDotUseCase;
import com.velbenor.cjmall.domain.purpledot.async.playerlike.di.PPDPlayerLikeUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.async.playerlike.di.PPDPlayerLikeUseCaseModule_ProvidePPDPlayerLikeUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.async.playerlike.usecase.PPDPlayerLikeUseCase;
import com.velbenor.cjmall.domain.purpledot.async.recommend.di.PPDRecommendUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.async.recommend.di.PPDRecommendUseCaseModule_ProvidePurpleDotRecommendUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.async.recommend.usecase.PPDRecommendUseCase;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.di.PPDRelatedItemListUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.di.PPDRelatedItemListUseCaseModule_ProvidePurpleDotRelatedItemListUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.content.usecase.PPDGetRelatedItemListUseCase;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.di.PPDLastBroadcastItemListUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.di.PPDLastBroadcastItemListUseCaseModule_ProvidePPDLastBroadcastItemListUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.lastbroadcast.usecase.PPDLastBroadcastItemListUseCase;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.di.PPDShortsRelatedItemListUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.di.PPDShortsRelatedItemListUseCaseModule_ProvidePPDShortsRelatedItemListUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.async.relateditem.shorts.usecase.PPDShortsRelatedItemListUseCase;
import com.velbenor.cjmall.domain.purpledot.fnb.di.FnbBalloonTextUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.fnb.di.FnbBalloonTextUseCaseModule_ProvideFnbBalloonTextUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.fnb.di.FnbNewDotUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.fnb.di.FnbNewDotUseCaseModule_ProvideFnbNewDotUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.fnb.usecase.FnbBalloonTextUseCase;
import com.velbenor.cjmall.domain.purpledot.fnb.usecase.FnbNewDotUseCase;
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.di.PPDBookmarkListUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.di.PPDBookmarkListUseCaseModule_ProvidePurpleDotBookmarkListUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.di.PPDBookmarkSaveUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.di.PPDBookmarkSaveUseCaseModule_ProvidePurpleDotBookmarkSaveUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.usecase.PPDBookmarkListUseCase;
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.usecase.PPDBookmarkSaveUseCase;
import com.velbenor.cjmall.domain.purpledot.manager.following.di.PPDFollowingListUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.manager.following.di.PPDFollowingListUseCaseModule_ProvidePurpleDotFollowingListUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.manager.following.di.PPDFollowingSaveUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.manager.following.di.PPDFollowingSaveUseCaseModule_ProvidePurpleDotFollowingSaveUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.manager.following.usecase.PPDFollowingListUseCase;
import com.velbenor.cjmall.domain.purpledot.manager.following.usecase.PPDFollowingSaveUseCase;
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.di.PPDGroupBuyAlarmListUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.di.PPDGroupBuyAlarmListUseCaseModule_ProvidePPDGroupBuyAlarmListUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.usecase.PPDGetGroupBuyAlarmListUseCase;
import com.velbenor.cjmall.domain.purpledot.page.following.di.PPDFollowingRecommendListUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.page.following.di.PPDFollowingRecommendListUseCaseModule_ProvidePurpleDotFollowingRecommendListUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.page.following.di.PPDFollowingSavedContentListUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.page.following.di.PPDFollowingSavedContentListUseCaseModule_ProvidePurpleDotFollowingSavedContentListUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.page.following.di.PPDFollowingUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.page.following.di.PPDFollowingUseCaseModule_ProvidePurpleDotFollowingUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.page.following.usecase.PPDFollowingRecommendListUseCase;
import com.velbenor.cjmall.domain.purpledot.page.following.usecase.PPDFollowingSavedContentListUseCase;
import com.velbenor.cjmall.domain.purpledot.page.following.usecase.PPDFollowingUseCase;
import com.velbenor.cjmall.domain.purpledot.page.onpick.di.PPDOnPickPageUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.page.onpick.di.PPDOnPickPageUseCaseModule_ProvidePurpleDotOnPickPageUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.page.onpick.usecase.PPDOnPickPageUseCase;
import com.velbenor.cjmall.domain.purpledot.page.player.di.PPDPlayerUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.page.player.di.PPDPlayerUseCaseModule_ProvidePurpleDotPlayerAccountContentsUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.page.player.di.PPDPlayerUseCaseModule_ProvidePurpleDotPlayerRecommendContentsUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.page.player.di.PPDPlayerUseCaseModule_ProvidePurpleDotPlayerSavedContentsUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.page.player.repository.PPDPlayerRepository;
import com.velbenor.cjmall.domain.purpledot.page.player.usecase.PPDGetPlayerAccountContentsListUseCase;
import com.velbenor.cjmall.domain.purpledot.page.player.usecase.PPDGetPlayerRecommendContentListUseCase;
import com.velbenor.cjmall.domain.purpledot.page.player.usecase.PPDGetPlayerSavedContentsListUseCase;
import com.velbenor.cjmall.domain.purpledot.page.profile.di.PPDGetProfileInfoCaseModule;
import com.velbenor.cjmall.domain.purpledot.page.profile.di.PPDGetProfileInfoCaseModule_ProvidePurpleDotGetProfileInfoUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.page.profile.usecase.PPDGetProfileInfoUseCase;
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.di.PPDGetTagRelatedContentsUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.di.PPDGetTagRelatedContentsUseCaseModule_ProvidePurpleDotRelatedContentListUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.di.PPDGetTodayPickRelatedContentsUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.di.PPDGetTodayPickRelatedContentsUseCaseModule_ProvidePurpleDotTodayPickContentListUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.usecase.PPDGetTagRelatedContentsUseCase;
import com.velbenor.cjmall.domain.purpledot.page.relatedcontents.usecase.PPDGetTodayPickRelatedContentListUseCase;
import com.velbenor.cjmall.domain.purpledot.page.tv.di.PPDTvVodPlayerUseCaseModule;
import com.velbenor.cjmall.domain.purpledot.page.tv.di.PPDTvVodPlayerUseCaseModule_ProvidePPDTvVodPlayerUseCaseFactory;
import com.velbenor.cjmall.domain.purpledot.page.tv.usecase.PPDTvVodPlayerUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.di.BroadcastListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.di.BroadcastListUseCaseModule_ProvideBroadcastListUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.usecase.BroadcastModuleListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.di.ApplyEventUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.di.ApplyEventUseCaseModule_ProvideApplyEventUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.di.GetEventApplyInfoUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.di.GetEventApplyInfoUseCaseModule_ProvideGetEventApplyInfoUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.usecase.ApplyEventUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.usecase.GetEventApplyInfoUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod05.di.MVOD05ACurationListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod05.di.MVOD05ACurationListUseCaseModule_ProvideMVOD05ACurationListUseCaseModuleFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod05.usecase.MVOD05ACurationListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod06.di.MVOD06ACurationListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod06.di.MVOD06ACurationListUseCaseModule_ProvideMVOD06ACurationListUseCaseModuleFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod06.usecase.MVOD06ACurationListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.di.MADS01AUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.di.MADS01AUseCaseModule_ProvideMADS01AItemListUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.usecase.MADS01AItemListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.di.MBNR03BFavoriteCardUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.di.MBNR03BFavoriteCardUseCaseModule_ProvideMbnr03bFavoriteCardUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.usecase.MBNR03BFavoriteCardUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.di.MBRD02AMobileLiveUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.di.MBRD02AMobileLiveUseCaseModule_ProvideMBRD02AMobileLiveUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.usecase.MBRD02AMobileLiveUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.di.MBRD05AChatListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.di.MBRD05AChatListUseCaseModule_ProvideMBRD05AChatListUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.usecase.MBRD05AChatListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.di.MBRD07AScheduleUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.di.MBRD07AScheduleUseCaseModule_ProvideMBRD07AScheduleUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.usecase.MBRD07AScheduleListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.di.MDPL04AItemListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.di.MDPL04AItemListUseCaseModule_ProvideMDPL04ItemListUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.usecase.MDPL04AItemListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.di.GetUserPromotionStatusUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.di.GetUserPromotionStatusUseCaseModule_ProvideUserPromotionStatusUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.di.MEVT08UseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.di.MEVT08UseCaseModule_ProvideMEVT08UseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.usecase.GetUserPromotionStatusUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.usecase.MEVT08UseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.di.DownloadCouponUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.di.DownloadCouponUseCaseModule_ProvideDownloadCouponUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.di.MEVT09UseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.di.MEVT09UseCaseModule_ProvideMEVT09UseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.usecase.DownloadCouponUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.usecase.MEVT09UseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.di.MMEM01ACanDownloadBenefitUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.di.MMEM01ACanDownloadBenefitUseCaseModule_ProvideMMEM01ACanDownloadBenefitUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.usecase.MMEM01ACanDownloadBenefitUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.downloadbenefit.di.MMEM01ADownloadBenefitUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.downloadbenefit.di.MMEM01ADownloadBenefitUseCaseModule_ProvideMMEM01ADownloadBenefitUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.downloadbenefit.usecase.MMEM01ADownloadBenefitUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.di.MMEM01AUserBenefitUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.di.MMEM01AUserBenefitUseCaseModule_ProvideMMEM01AUserBenefitUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.usecase.MMEM01AUserBenefitUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.di.MMEM01AIsGradeUpdatingUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.di.MMEM01AIsGradeUpdatingUseCaseModule_ProvideMMEM01AIsGradeUpdatingUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.usecase.MMEM01AIsGradeUpdatingUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.di.MREC01RecentItemListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.di.MREC01RecentItemListUseCaseModule_ProvideREC01RecentItemListUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.usecase.MREC01RecentItemListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.di.MREC02RecentItemListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.di.MREC02RecentItemListUseCaseModule_ProvideREC01RecentItemListUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.usecase.MREC02RecentItemListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.di.MREC03UseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.di.MREC03UseCaseModule_ProvideREC03ItemListUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.usecase.MREC03ItemListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.di.MREC05UseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.di.MREC05UseCaseModule_ProvideMREC05UseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.usecase.MREC05UseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.di.MREC06UseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.di.MREC06UseCaseModule_ProvideMREC06UseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.usecase.MREC06UseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.di.MRNK01RecommendItemListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.di.MRNK01RecommendItemListUseCaseModule_ProvideMRNK01RecommendItemListUseCaseModuleFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.usecase.MRNK01RecommendItemUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.di.MRNK02AItemListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.di.MRNK02AItemListUseCaseModule_ProvideMRNK02ItemListUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk02.usecase.MRNK02AItemListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.di.MRNK03AItemListUserCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.di.MRNK03AItemListUserCaseModule_ProvideMRNK03AItemListUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.usecase.MRNK03AItemListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.di.MRNK04CustomCategoryItemListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.di.MRNK04CustomCategoryItemListUseCaseModule_ProvideMRNK04CustomCategoryItemUseCaseModuleFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.usecase.MRNK04CustomCategoryItemUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.di.MRNK05UseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.di.MRNK05UseCaseModule_ProvideMRNK05UseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.usecase.MRNK05UseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.di.MRNK06ACustomCategoryItemListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.di.MRNK06ACustomCategoryItemListUseCaseModule_ProvideMRNK06ACustomCategoryItemUseCaseModuleFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.usecase.MRNK06ACustomCategoryItemUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.di.MRNK07ItemListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.di.MRNK07ItemListUseCaseModule_ProvideMRNK07ItemListUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.usecase.MRNK07ItemListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.di.MRNK08AItemListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.di.MRNK08AItemListUseCaseModule_ProvideMRNK08AItemListUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.usecase.MRNK08AItemListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.di.MRNK10BUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.di.MRNK10BUseCaseModule_ProvideMRNK10BUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.di.MRNK10UseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.di.MRNK10UseCaseModule_ProvideMRNK10UseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.usecase.MRNK10BUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.usecase.MRNK10UseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.di.MRNK11UseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.di.MRNK11UseCaseModule_ProvideMRNK11UseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.usecase.MRNK11UseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.di.MSRT04AItemListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.di.MSRT04AItemListUseCaseModule_ProvideMSRT04AItemListUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.usecase.MSRT04AItemListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.di.MSRT05AContentListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.di.MSRT05AContentListUseCaseModule_ProvideMSRT05AContentListUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt05.usecase.MSRT05AContentListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.di.MSRT07AItemListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.di.MSRT07AItemListUseCaseModule_ProvideMSRT07AItemListUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.usecase.MSRT07AItemListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.di.MVOD04APageListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.di.MVOD04APageListUseCaseModule_ProvideMVOD04APageListUseCaseModuleFactory;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.usecase.MVOD04APageListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.di.HomeModuleListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.home.di.HomeModuleListUseCaseModule_ProvideHomeModuleListUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.home.usecase.HomeModuleListUseCase;
import com.velbenor.cjmall.domain.tab.component.schedule.date.di.ScheduleDateListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.schedule.date.di.ScheduleDateListUseCaseModule_ProvideScheduleDateListUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.schedule.date.usecase.ScheduleDateListUseCase;
import com.velbenor.cjmall.domain.tab.component.schedule.filter.di.ScheduleFilterListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.schedule.filter.di.ScheduleFilterListUseCaseModule_ProvideScheduleFilterListUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.schedule.filter.usecase.ScheduleFilterListUseCase;
import com.velbenor.cjmall.domain.tab.component.schedule.other.di.ScheduleOtherListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.schedule.other.di.ScheduleOtherListUseCaseModule_ProvideScheduleOtherListUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.schedule.other.usecase.ScheduleOtherListUseCase;
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.di.SchedulePgmListUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.di.SchedulePgmListUseCaseModule_ProvideSchedulePgmListUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.schedule.pgm.usecase.SchedulePgmListUseCase;
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.di.ScheduleRecommendUseCaseModule;
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.di.ScheduleRecommendUseCaseModule_ProvideScheduleRecommendUseCaseFactory;
import com.velbenor.cjmall.domain.tab.component.schedule.recommend.usecase.ScheduleRecommendUseCase;
import com.velbenor.cjmall.hmb.activity.HamburgerMenuActivity;
import com.velbenor.cjmall.hmb.activity.HamburgerMenuViewModel;
import com.velbenor.cjmall.hmb.activity.HamburgerMenuViewModel_HiltModules;
import com.velbenor.cjmall.init.activity.Init;
import com.velbenor.cjmall.init.activity.Init_GeneratedInjector;
import com.velbenor.cjmall.main.MainActivity;
import com.velbenor.cjmall.main.MainActivity_GeneratedInjector;
import com.velbenor.cjmall.main.StackHomeTabActivity;
import com.velbenor.cjmall.main.StackHomeTabActivity_GeneratedInjector;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.component.all.MBRD07ALiveShowCalendarActivity;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.component.all.MBRD07ALiveShowCalendarActivity_GeneratedInjector;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.component.all.MBRD07ALiveShowCalendarViewModel;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.component.all.MBRD07ALiveShowCalendarViewModel_Factory;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.component.all.MBRD07ALiveShowCalendarViewModel_HiltModules;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.component.page.MRNK02AllViewModel;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.component.page.MRNK02AllViewModel_Factory;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.component.page.MRNK02AllViewModel_HiltModules;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.component.page.MRNK02DialogFragment;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.component.page.MRNK02DialogFragment_GeneratedInjector;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.dialog.MSRT05AViewAllDialog;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.dialog.MSRT05AViewAllDialog_GeneratedInjector;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.dialog.MSRT05AViewAllViewModel;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.dialog.MSRT05AViewAllViewModel_Factory;
import com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.dialog.MSRT05AViewAllViewModel_HiltModules;
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment;
import com.velbenor.cjmall.main.fragment.HomeDisplayFragment_GeneratedInjector;
import com.velbenor.cjmall.main.fragment.HomeDisplayViewModel;
import com.velbenor.cjmall.main.fragment.HomeDisplayViewModel_Factory;
import com.velbenor.cjmall.main.fragment.HomeDisplayViewModel_HiltModules;
import com.velbenor.cjmall.main.fragment.MainFragment;
import com.velbenor.cjmall.main.fragment.MainFragment_GeneratedInjector;
import com.velbenor.cjmall.main.viewmodel.MainViewModel;
import com.velbenor.cjmall.main.viewmodel.MainViewModel_Factory;
import com.velbenor.cjmall.main.viewmodel.MainViewModel_HiltModules;
import com.velbenor.cjmall.mlc.presentation.activity.detail.MLCDetailActivity;
import com.velbenor.cjmall.mlc.presentation.activity.detail.MLCDetailActivity_GeneratedInjector;
import com.velbenor.cjmall.purpledot.activity.main.PPDViewModel;
import com.velbenor.cjmall.purpledot.activity.main.PPDViewModel_Factory;
import com.velbenor.cjmall.purpledot.activity.main.PPDViewModel_HiltModules;
import com.velbenor.cjmall.purpledot.activity.tv.PPDTvPlayerViewModel;
import com.velbenor.cjmall.purpledot.activity.tv.PPDTvPlayerViewModel_Factory;
import com.velbenor.cjmall.purpledot.activity.tv.PPDTvPlayerViewModel_HiltModules;
import com.velbenor.cjmall.purpledot.fragment.following.PPDFollowingFragment;
import com.velbenor.cjmall.purpledot.fragment.following.PPDFollowingFragment_GeneratedInjector;
import com.velbenor.cjmall.purpledot.fragment.following.PPDFollowingViewModel;
import com.velbenor.cjmall.purpledot.fragment.following.PPDFollowingViewModel_Factory;
import com.velbenor.cjmall.purpledot.fragment.following.PPDFollowingViewModel_HiltModules;
import com.velbenor.cjmall.purpledot.fragment.itemlayer.PPDItemListingFragment;
import com.velbenor.cjmall.purpledot.fragment.itemlayer.PPDItemListingFragment_GeneratedInjector;
import com.velbenor.cjmall.purpledot.fragment.itemlayer.PPDItemListingViewModel;
import com.velbenor.cjmall.purpledot.fragment.itemlayer.PPDItemListingViewModel_Factory;
import com.velbenor.cjmall.purpledot.fragment.itemlayer.PPDItemListingViewModel_HiltModules;
import com.velbenor.cjmall.purpledot.fragment.onpick.PPDOnPickFragment;
import com.velbenor.cjmall.purpledot.fragment.onpick.PPDOnPickFragment_GeneratedInjector;
import com.velbenor.cjmall.purpledot.fragment.onpick.PPDOnPickViewModel;
import com.velbenor.cjmall.purpledot.fragment.onpick.PPDOnPickViewModel_Factory;
import com.velbenor.cjmall.purpledot.fragment.onpick.PPDOnPickViewModel_HiltModules;
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerDetailFragment;
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerDetailFragment_GeneratedInjector;
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerDetailViewModel;
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerDetailViewModel_Factory;
import com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerDetailViewModel_HiltModules;
import com.velbenor.cjmall.purpledot.fragment.profile.PPDProfileFragment;
import com.velbenor.cjmall.purpledot.fragment.profile.PPDProfileFragment_GeneratedInjector;
import com.velbenor.cjmall.purpledot.fragment.profile.PPDProfileViewModel;
import com.velbenor.cjmall.purpledot.fragment.profile.PPDProfileViewModel_Factory;
import com.velbenor.cjmall.purpledot.fragment.profile.PPDProfileViewModel_HiltModules;
import com.velbenor.cjmall.purpledot.fragment.relatedcontent.PPDRelatedContentFragment;
import com.velbenor.cjmall.purpledot.fragment.relatedcontent.PPDRelatedContentFragment_GeneratedInjector;
import com.velbenor.cjmall.purpledot.fragment.relatedcontent.PPDRelatedContentLayerFragment;
import com.velbenor.cjmall.purpledot.fragment.relatedcontent.PPDRelatedContentLayerFragment_GeneratedInjector;
import com.velbenor.cjmall.purpledot.fragment.relatedcontent.PPDRelatedContentViewModel;
import com.velbenor.cjmall.purpledot.fragment.relatedcontent.PPDRelatedContentViewModel_HiltModules;
import com.velbenor.cjmall.schedule.fragment.ScheduleViewModel;
import com.velbenor.cjmall.schedule.fragment.ScheduleViewModel_Factory;
import com.velbenor.cjmall.schedule.fragment.ScheduleViewModel_HiltModules;
import com.velbenor.cjmall.scheme.SchemeBridgeActivity;
import com.velbenor.cjmall.scheme.SchemeBridgeActivity_GeneratedInjector;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.IdentifierNameString;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import injection.CJmallApplicationInjector;
import injector.HamburgerMenuActivity_GeneratedInjector;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The Hilt component tree of the application (SingletonC → ActivityRetainedC → ActivityC →
 * FragmentC → ViewWithFragmentC; ActivityC → ViewC; ActivityRetainedC → ViewModelC; SingletonC →
 * ServiceC), as Hilt's processor would generate it. Every binding is unscoped: each request builds
 * a new instance through the module's factory.
 */
public final class DaggerCJmallApplicationComponent {
  private DaggerCJmallApplicationComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    public SingletonComponent build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  private static final class ActivityRetainedCBuilder implements ActivityRetainedComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl);
    }
  }

  private static final class ActivityCBuilder implements ActivityComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl);
    }
  }

  private static final class FragmentCBuilder implements FragmentComponentBuilder {
    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(activityCImpl);
    }
  }

  private static final class ViewWithFragmentCBuilder implements ViewWithFragmentComponentBuilder {
    private View view;

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl();
    }
  }

  private static final class ViewCBuilder implements ViewComponentBuilder {
    private View view;

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ViewComponent build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl();
    }
  }

  private static final class ViewModelCBuilder implements ViewModelComponentBuilder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public ViewModelComponent build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl);
    }
  }

  private static final class ServiceCBuilder implements ServiceComponentBuilder {
    private Service service;

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl();
    }
  }

  private static final class ViewWithFragmentCImpl implements ViewWithFragmentComponent, GeneratedComponent {
  }

  private static final class FragmentCImpl implements FragmentComponent, GeneratedComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      HomeDisplayFragment_GeneratedInjector, MainFragment_GeneratedInjector,
      MRNK02DialogFragment_GeneratedInjector, MSRT05AViewAllDialog_GeneratedInjector,
      PPDFollowingFragment_GeneratedInjector, PPDItemListingFragment_GeneratedInjector,
      PPDOnPickFragment_GeneratedInjector, PPDPlayerDetailFragment_GeneratedInjector,
      PPDProfileFragment_GeneratedInjector, PPDRelatedContentFragment_GeneratedInjector,
      PPDRelatedContentLayerFragment_GeneratedInjector {
    private final ActivityCImpl activityCImpl;

    private FragmentCImpl(ActivityCImpl activityCImpl) {
      this.activityCImpl = activityCImpl;
    }

    // None of these fragments has @Inject members, so each injector has nothing to set.
    @Override
    public void injectHomeDisplayFragment(HomeDisplayFragment homeDisplayFragment) {
    }

    @Override
    public void injectMainFragment(MainFragment mainFragment) {
    }

    @Override
    public void injectMRNK02DialogFragment(MRNK02DialogFragment mRNK02DialogFragment) {
    }

    @Override
    public void injectMSRT05AViewAllDialog(MSRT05AViewAllDialog mSRT05AViewAllDialog) {
    }

    @Override
    public void injectPPDFollowingFragment(PPDFollowingFragment ppdFollowingFragment) {
    }

    @Override
    public void injectPPDItemListingFragment(PPDItemListingFragment ppdItemListingFragment) {
    }

    @Override
    public void injectPPDOnPickFragment(PPDOnPickFragment ppdOnPickFragment) {
    }

    @Override
    public void injectPPDPlayerDetailFragment(PPDPlayerDetailFragment ppdPlayerDetailFragment) {
    }

    @Override
    public void injectPPDProfileFragment(PPDProfileFragment ppdProfileFragment) {
    }

    @Override
    public void injectPPDRelatedContentFragment(PPDRelatedContentFragment ppdRelatedContentFragment) {
    }

    @Override
    public void injectPPDRelatedContentLayerFragment(PPDRelatedContentLayerFragment ppdRelatedContentLayerFragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder();
    }
  }

  private static final class ViewCImpl implements ViewComponent, GeneratedComponent {
  }

  private static final class ActivityCImpl implements ActivityComponent, GeneratedComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint, ActivityEntryPoint,
      BaseActivity_GeneratedInjector, BaseWebViewActivity_GeneratedInjector,
      HamburgerMenuActivity_GeneratedInjector, Init_GeneratedInjector,
      MainActivity_GeneratedInjector, MBRD07ALiveShowCalendarActivity_GeneratedInjector,
      MLCDetailActivity_GeneratedInjector, SchemeBridgeActivity_GeneratedInjector,
      StackHomeTabActivity_GeneratedInjector {
    private final SingletonCImpl singletonCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    // None of these activities has @Inject members, so each injector has nothing to set.
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
    }

    @Override
    public void injectBaseWebViewActivity(BaseWebViewActivity baseWebViewActivity) {
    }

    @Override
    public void injectHamburgerMenuActivity(HamburgerMenuActivity hamburgerMenuActivity) {
    }

    @Override
    public void injectInit(Init init) {
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
    }

    @Override
    public void injectMBRD07ALiveShowCalendarActivity(MBRD07ALiveShowCalendarActivity mBRD07ALiveShowCalendarActivity) {
    }

    @Override
    public void injectMLCDetailActivity(MLCDetailActivity mLCDetailActivity) {
    }

    @Override
    public void injectSchemeBridgeActivity(SchemeBridgeActivity schemeBridgeActivity) {
    }

    @Override
    public void injectStackHomeTabActivity(StackHomeTabActivity stackHomeTabActivity) {
    }

    @Override
    public HamburgerMenuBrandListUseCase getHamburgerBrandList() {
      return singletonCImpl.hamburgerMenuBrandListUseCase();
    }

    @Override
    public SearchBrandUseCase getHamburgerSearchBrandList() {
      return singletonCImpl.searchBrandUseCase();
    }

    @Override
    public HamburgerMenuMainUseCase getHamburgerMenuMain() {
      return singletonCImpl.hamburgerMenuMainUseCase();
    }

    @Override
    public TimeStampUseCase getTimeStampUseCase() {
      return singletonCImpl.timeStampUseCase();
    }

    @Override
    public LiveShowPIPDataUseCase getLiveShowPipData() {
      return singletonCImpl.getBroadcastMlcPipUseCase();
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      return LazyClassKeyMap.<Boolean>of(MapBuilder.<String, Boolean>newMapBuilder(15)
              .put(LazyClassKeyProvider.com_velbenor_cjmall_hmb_activity_HamburgerMenuViewModel, HamburgerMenuViewModel_HiltModules.KeyModule.provide())
              .put(LazyClassKeyProvider.com_velbenor_cjmall_main_component_tab_hometab_component_module_mbrd07_view_component_all_MBRD07ALiveShowCalendarViewModel, MBRD07ALiveShowCalendarViewModel_HiltModules.KeyModule.provide())
              .put(LazyClassKeyProvider.com_velbenor_cjmall_main_component_tab_hometab_component_module_mrnk02_view_component_page_MRNK02AllViewModel, MRNK02AllViewModel_HiltModules.KeyModule.provide())
              .put(LazyClassKeyProvider.com_velbenor_cjmall_main_component_tab_hometab_component_module_msrt05_dialog_MSRT05AViewAllViewModel, MSRT05AViewAllViewModel_HiltModules.KeyModule.provide())
              .put(LazyClassKeyProvider.com_velbenor_cjmall_main_fragment_HomeDisplayViewModel, HomeDisplayViewModel_HiltModules.KeyModule.provide())
              .put(LazyClassKeyProvider.com_velbenor_cjmall_main_viewmodel_MainViewModel, MainViewModel_HiltModules.KeyModule.provide())
              .put(LazyClassKeyProvider.com_velbenor_cjmall_purpledot_activity_main_PPDViewModel, PPDViewModel_HiltModules.KeyModule.provide())
              .put(LazyClassKeyProvider.com_velbenor_cjmall_purpledot_activity_tv_PPDTvPlayerViewModel, PPDTvPlayerViewModel_HiltModules.KeyModule.provide())
              .put(LazyClassKeyProvider.com_velbenor_cjmall_purpledot_fragment_following_PPDFollowingViewModel, PPDFollowingViewModel_HiltModules.KeyModule.provide())
              .put(LazyClassKeyProvider.com_velbenor_cjmall_purpledot_fragment_itemlayer_PPDItemListingViewModel, PPDItemListingViewModel_HiltModules.KeyModule.provide())
              .put(LazyClassKeyProvider.com_velbenor_cjmall_purpledot_fragment_onpick_PPDOnPickViewModel, PPDOnPickViewModel_HiltModules.KeyModule.provide())
              .put(LazyClassKeyProvider.com_velbenor_cjmall_purpledot_fragment_player_PPDPlayerDetailViewModel, PPDPlayerDetailViewModel_HiltModules.KeyModule.provide())
              .put(LazyClassKeyProvider.com_velbenor_cjmall_purpledot_fragment_profile_PPDProfileViewModel, PPDProfileViewModel_HiltModules.KeyModule.provide())
              .put(LazyClassKeyProvider.com_velbenor_cjmall_purpledot_fragment_relatedcontent_PPDRelatedContentViewModel, PPDRelatedContentViewModel_HiltModules.KeyModule.provide())
              .put(LazyClassKeyProvider.com_velbenor_cjmall_schedule_fragment_ScheduleViewModel, ScheduleViewModel_HiltModules.KeyModule.provide())
              .build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder();
    }
  }

  private static final class ViewModelCImpl implements ViewModelComponent, GeneratedComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private Provider<HamburgerMenuViewModel> hamburgerMenuViewModelProvider;
    private Provider<MBRD07ALiveShowCalendarViewModel> mBRD07ALiveShowCalendarViewModelProvider;
    private Provider<MRNK02AllViewModel> mRNK02AllViewModelProvider;
    private Provider<MSRT05AViewAllViewModel> mSRT05AViewAllViewModelProvider;
    private Provider<HomeDisplayViewModel> homeDisplayViewModelProvider;
    private Provider<MainViewModel> mainViewModelProvider;
    private Provider<PPDViewModel> pPDViewModelProvider;
    private Provider<PPDTvPlayerViewModel> pPDTvPlayerViewModelProvider;
    private Provider<PPDFollowingViewModel> pPDFollowingViewModelProvider;
    private Provider<PPDItemListingViewModel> pPDItemListingViewModelProvider;
    private Provider<PPDOnPickViewModel> pPDOnPickViewModelProvider;
    private Provider<PPDPlayerDetailViewModel> pPDPlayerDetailViewModelProvider;
    private Provider<PPDProfileViewModel> pPDProfileViewModelProvider;
    private Provider<PPDRelatedContentViewModel> pPDRelatedContentViewModelProvider;
    private Provider<ScheduleViewModel> scheduleViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
      initialize();
    }

    private void initialize() {
      this.hamburgerMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, 0);
      this.mBRD07ALiveShowCalendarViewModelProvider = new SwitchingProvider<>(singletonCImpl, 1);
      this.mRNK02AllViewModelProvider = new SwitchingProvider<>(singletonCImpl, 2);
      this.mSRT05AViewAllViewModelProvider = new SwitchingProvider<>(singletonCImpl, 3);
      this.homeDisplayViewModelProvider = new SwitchingProvider<>(singletonCImpl, 4);
      this.mainViewModelProvider = new SwitchingProvider<>(singletonCImpl, 5);
      this.pPDViewModelProvider = new SwitchingProvider<>(singletonCImpl, 6);
      this.pPDTvPlayerViewModelProvider = new SwitchingProvider<>(singletonCImpl, 7);
      this.pPDFollowingViewModelProvider = new SwitchingProvider<>(singletonCImpl, 8);
      this.pPDItemListingViewModelProvider = new SwitchingProvider<>(singletonCImpl, 9);
      this.pPDOnPickViewModelProvider = new SwitchingProvider<>(singletonCImpl, 10);
      this.pPDPlayerDetailViewModelProvider = new SwitchingProvider<>(singletonCImpl, 11);
      this.pPDProfileViewModelProvider = new SwitchingProvider<>(singletonCImpl, 12);
      this.pPDRelatedContentViewModelProvider = new SwitchingProvider<>(singletonCImpl, 13);
      this.scheduleViewModelProvider = new SwitchingProvider<>(singletonCImpl, 14);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(15)
              .put(LazyClassKeyProvider.com_velbenor_cjmall_hmb_activity_HamburgerMenuViewModel, (Provider) hamburgerMenuViewModelProvider)
              .put(LazyClassKeyProvider.com_velbenor_cjmall_main_component_tab_hometab_component_module_mbrd07_view_component_all_MBRD07ALiveShowCalendarViewModel, (Provider) mBRD07ALiveShowCalendarViewModelProvider)
              .put(LazyClassKeyProvider.com_velbenor_cjmall_main_component_tab_hometab_component_module_mrnk02_view_component_page_MRNK02AllViewModel, (Provider) mRNK02AllViewModelProvider)
              .put(LazyClassKeyProvider.com_velbenor_cjmall_main_component_tab_hometab_component_module_msrt05_dialog_MSRT05AViewAllViewModel, (Provider) mSRT05AViewAllViewModelProvider)
              .put(LazyClassKeyProvider.com_velbenor_cjmall_main_fragment_HomeDisplayViewModel, (Provider) homeDisplayViewModelProvider)
              .put(LazyClassKeyProvider.com_velbenor_cjmall_main_viewmodel_MainViewModel, (Provider) mainViewModelProvider)
              .put(LazyClassKeyProvider.com_velbenor_cjmall_purpledot_activity_main_PPDViewModel, (Provider) pPDViewModelProvider)
              .put(LazyClassKeyProvider.com_velbenor_cjmall_purpledot_activity_tv_PPDTvPlayerViewModel, (Provider) pPDTvPlayerViewModelProvider)
              .put(LazyClassKeyProvider.com_velbenor_cjmall_purpledot_fragment_following_PPDFollowingViewModel, (Provider) pPDFollowingViewModelProvider)
              .put(LazyClassKeyProvider.com_velbenor_cjmall_purpledot_fragment_itemlayer_PPDItemListingViewModel, (Provider) pPDItemListingViewModelProvider)
              .put(LazyClassKeyProvider.com_velbenor_cjmall_purpledot_fragment_onpick_PPDOnPickViewModel, (Provider) pPDOnPickViewModelProvider)
              .put(LazyClassKeyProvider.com_velbenor_cjmall_purpledot_fragment_player_PPDPlayerDetailViewModel, (Provider) pPDPlayerDetailViewModelProvider)
              .put(LazyClassKeyProvider.com_velbenor_cjmall_purpledot_fragment_profile_PPDProfileViewModel, (Provider) pPDProfileViewModelProvider)
              .put(LazyClassKeyProvider.com_velbenor_cjmall_purpledot_fragment_relatedcontent_PPDRelatedContentViewModel, (Provider) pPDRelatedContentViewModelProvider)
              .put(LazyClassKeyProvider.com_velbenor_cjmall_schedule_fragment_ScheduleViewModel, (Provider) scheduleViewModelProvider)
              .build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      return Collections.<Class<?>, Object>emptyMap();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // com.velbenor.cjmall.hmb.activity.HamburgerMenuViewModel
          return (T) new HamburgerMenuViewModel(singletonCImpl.hamburgerMenuMainUseCase(), singletonCImpl.hamburgerMenuBrandListUseCase(), singletonCImpl.timeStampUseCase());
          case 1: // com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.component.all.MBRD07ALiveShowCalendarViewModel
          return (T) MBRD07ALiveShowCalendarViewModel_Factory.newInstance(singletonCImpl.mBRD07AScheduleListUseCase(), singletonCImpl.hamburgerMenuMainUseCase(), singletonCImpl.hamburgerMenuBrandListUseCase(), singletonCImpl.timeStampUseCase());
          case 2: // com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.component.page.MRNK02AllViewModel
          return (T) MRNK02AllViewModel_Factory.newInstance(singletonCImpl.mRNK02AItemListUseCase());
          case 3: // com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.dialog.MSRT05AViewAllViewModel
          return (T) MSRT05AViewAllViewModel_Factory.newInstance(singletonCImpl.mSRT05AContentListUseCase());
          case 4: // com.velbenor.cjmall.main.fragment.HomeDisplayViewModel
          return (T) HomeDisplayViewModel_Factory.newInstance(singletonCImpl.homeModuleListUseCase(), singletonCImpl.mBRD02AMobileLiveUseCase(), singletonCImpl.mDPL04AItemListUseCase(), singletonCImpl.broadcastModuleListUseCase(), singletonCImpl.mRNK01RecommendItemUseCase(), singletonCImpl.mRNK03AItemListUseCase(), singletonCImpl.mRNK04CustomCategoryItemUseCase(), singletonCImpl.mRNK05UseCase(), singletonCImpl.mRNK06ACustomCategoryItemUseCase(), singletonCImpl.mRNK07ItemListUseCase(), singletonCImpl.mVOD04APageListUseCase(), singletonCImpl.mVOD05ACurationListUseCase(), singletonCImpl.mVOD06ACurationListUseCase(), singletonCImpl.mBRD07AScheduleListUseCase(), singletonCImpl.mBNR03BFavoriteCardUseCase(), singletonCImpl.getEventApplyInfoUseCase(), singletonCImpl.applyEventUseCase(), singletonCImpl.mRNK08AItemListUseCase(), singletonCImpl.getMREC03ItemListUseCase(), singletonCImpl.mADS01AItemListUseCase(), singletonCImpl.mSRT04AItemListUseCase(), singletonCImpl.mSRT07AItemListUseCase(), singletonCImpl.mMEM01AUserBenefitUseCase(), singletonCImpl.mMEM01ACanDownloadBenefitUseCase(), singletonCImpl.mMEM01ADownloadBenefitUseCase(), singletonCImpl.mMEM01AIsGradeUpdatingUseCase(), singletonCImpl.mRNK10UseCase(), singletonCImpl.mRNK10BUseCase(), singletonCImpl.mRNK11UseCase(), singletonCImpl.mEVT08UseCase(), singletonCImpl.mEVT09UseCase(), singletonCImpl.downloadCouponUseCase(), singletonCImpl.getUserPromotionStatusUseCase(), singletonCImpl.getBroadcastOtherItemListUseCase());
          case 5: // com.velbenor.cjmall.main.viewmodel.MainViewModel
          return (T) MainViewModel_Factory.newInstance();
          case 6: // com.velbenor.cjmall.purpledot.activity.main.PPDViewModel
          return (T) PPDViewModel_Factory.newInstance(singletonCImpl.pPDOnPickNewDotUseCase(), singletonCImpl.hamburgerMenuMainUseCase(), singletonCImpl.hamburgerMenuBrandListUseCase(), singletonCImpl.timeStampUseCase());
          case 7: // com.velbenor.cjmall.purpledot.activity.tv.PPDTvPlayerViewModel
          return (T) PPDTvPlayerViewModel_Factory.newInstance(singletonCImpl.pPDTvVodPlayerUseCase(), singletonCImpl.hamburgerMenuMainUseCase(), singletonCImpl.hamburgerMenuBrandListUseCase(), singletonCImpl.timeStampUseCase());
          case 8: // com.velbenor.cjmall.purpledot.fragment.following.PPDFollowingViewModel
          return (T) PPDFollowingViewModel_Factory.newInstance(singletonCImpl.pPDFollowingUseCase(), singletonCImpl.pPDFollowingRecommendListUseCase(), singletonCImpl.pPDFollowingSavedContentListUseCase(), singletonCImpl.pPDAccountContentUseCase(), singletonCImpl.pPDGetRelatedItemListUseCase());
          case 9: // com.velbenor.cjmall.purpledot.fragment.itemlayer.PPDItemListingViewModel
          return (T) PPDItemListingViewModel_Factory.newInstance(singletonCImpl.pPDGetRelatedItemListUseCase(), singletonCImpl.pPDShortsRelatedItemListUseCase(), singletonCImpl.pPDLastBroadcastItemListUseCase());
          case 10: // com.velbenor.cjmall.purpledot.fragment.onpick.PPDOnPickViewModel
          return (T) PPDOnPickViewModel_Factory.newInstance(singletonCImpl.pPDOnPickPageUseCase(), singletonCImpl.pPDRecommendUseCase(), singletonCImpl.pPDMainContentListUseCase(), singletonCImpl.pPDGetRelatedItemListUseCase());
          case 11: // com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerDetailViewModel
          return (T) PPDPlayerDetailViewModel_Factory.newInstance(singletonCImpl.pPDGetPlayerAccountContentsListUseCase(), singletonCImpl.pPDGetPlayerSavedContentsListUseCase(), singletonCImpl.pPDGetPlayerRecommendContentListUseCase(), singletonCImpl.pPDGetRelatedItemListUseCase(), singletonCImpl.pPDPlayerLikeUseCase());
          case 12: // com.velbenor.cjmall.purpledot.fragment.profile.PPDProfileViewModel
          return (T) PPDProfileViewModel_Factory.newInstance(singletonCImpl.pPDAccountContentUseCase(), singletonCImpl.pPDGetProfileInfoUseCase());
          case 13: // com.velbenor.cjmall.purpledot.fragment.relatedcontent.PPDRelatedContentViewModel
          return (T) new PPDRelatedContentViewModel(singletonCImpl.pPDGetTagRelatedContentsUseCase(), singletonCImpl.pPDGetTodayPickRelatedContentListUseCase());
          case 14: // com.velbenor.cjmall.schedule.fragment.ScheduleViewModel
          return (T) ScheduleViewModel_Factory.newInstance(singletonCImpl.scheduleDateListUseCase(), singletonCImpl.scheduleFilterListUseCase(), singletonCImpl.schedulePgmListUseCase(), singletonCImpl.scheduleOtherListUseCase(), singletonCImpl.scheduleRecommendUseCase());
          default: throw new AssertionError(id);
        }
      }
    }
  }

  private static final class ActivityRetainedCImpl implements ActivityRetainedComponent, GeneratedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    private final SingletonCImpl singletonCImpl;

    private final Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider =
        DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }
  }

  private static final class ServiceCImpl implements ServiceComponent, GeneratedComponent {
  }

  private static final class SingletonCImpl implements SingletonComponent, GeneratedComponent,
      CJmallApplicationInjector, SingletonEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint {
    private final ApplicationContextModule applicationContextModule;

    private final SingletonCImpl singletonCImpl = this;

    private SingletonCImpl(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = applicationContextModule;
    }

    // CJmallApplication has no @Inject members.
    @Override
    public void injectCJmallApplication(CJmallApplication cJmallApplication) {
    }

    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder();
    }

    @Override
    public MarketingIsAgreementUseCase isMarketingAgreementUseCase() {
      return MarketingIsAgreementUseCaseModule_ProvideMarketingIsAgreementUseCaseFactory.provideMarketingIsAgreementUseCase(new MarketingIsAgreementUseCaseModule(), MarketingIsAgreementRepositoryModule_ProvideMarketingIsAgreementRepositoryFactory.provideMarketingIsAgreementRepository(new MarketingIsAgreementRepositoryModule(), MarketingIsAgreementRemoteModule_ProvideMarketingIsAgreementRemoteDataSourceFactory.provideMarketingIsAgreementRemoteDataSource(new MarketingIsAgreementRemoteModule(), dataStore())));
    }

    @Override
    public MarketingSaveAgreementUseCase saveMarketingAgreementUseCase() {
      return MarketingSaveAgreementUseCaseModule_ProvideMarketingSaveAgreementUseCaseFactory.provideMarketingSaveAgreementUseCase(new MarketingSaveAgreementUseCaseModule(), MarketingSaveAgreementRepositoryModule_ProvideMarketingSaveAgreementRepositoryFactory.provideMarketingSaveAgreementRepository(new MarketingSaveAgreementRepositoryModule(), MarketingSaveAgreementRemoteModule_ProvideMarketingSaveAgreementRemoteDataSourceFactory.provideMarketingSaveAgreementRemoteDataSource(new MarketingSaveAgreementRemoteModule(), dataStore())));
    }

    @Override
    public LoginInfoUseCase getLoginInfoUseCase() {
      return LoginInfoUseCaseModule_ProvideLoginInfoUseCaseFactory.provideLoginInfoUseCase(new LoginInfoUseCaseModule(), LoginInfoRepositoryModule_ProvideLoginInfoRepositoryFactory.provideLoginInfoRepository(new LoginInfoRepositoryModule(), LoginInfoRemoteModule_ProvideLoginInfoRemoteDataSourceFactory.provideLoginInfoRemoteDataSource(new LoginInfoRemoteModule(), dataStore())));
    }

    @Override
    public BroadcastLiveUseCase getBroadcastLiveUseCase() {
      return BroadcastLiveUseCaseModule_ProvideBroadcastLiveUseCaseFactory.provideBroadcastLiveUseCase(new BroadcastLiveUseCaseModule(), BroadcastLiveRepositoryModule_ProvideBroadcastLiveRepositoryFactory.provideBroadcastLiveRepository(new BroadcastLiveRepositoryModule(), BroadcastLiveRemoteModule_ProvideBroadcastLiveRemoteDataSourceFactory.provideBroadcastLiveRemoteDataSource(new BroadcastLiveRemoteModule(), dataStore())));
    }

    @Override
    public BroadcastScheduleUseCase getBroadcastScheduleUseCase() {
      return BroadcastScheduleUseCaseModule_ProvideBroadcastScheduleUseCaseFactory.provideBroadcastScheduleUseCase(new BroadcastScheduleUseCaseModule(), BroadcastScheduleRepositoryModule_ProvideBroadcastLiveRepositoryFactory.provideBroadcastLiveRepository(new BroadcastScheduleRepositoryModule(), BroadcastScheduleRemoteModule_ProvideBroadcastScheduleRemoteDataSourceFactory.provideBroadcastScheduleRemoteDataSource(new BroadcastScheduleRemoteModule(), dataStore())));
    }

    @Override
    public LiveShowPIPDataUseCase getBroadcastMlcPipUseCase() {
      return LiveShowPIPDataUseCaseModule_ProvideLiveShowPIPDataUseCaseFactory.provideLiveShowPIPDataUseCase(new LiveShowPIPDataUseCaseModule(), LiveShowPIPDataRepositoryModule_ProvideLiveShowPIPRepositoryFactory.provideLiveShowPIPRepository(new LiveShowPIPDataRepositoryModule(), LiveShowPIPDataRemoteModule_ProvideLiveShowPIPDataRemoteDataSourceFactory.provideLiveShowPIPDataRemoteDataSource(new LiveShowPIPDataRemoteModule(), dataStore())));
    }

    @Override
    public RemoveZzimBrandUseCase getRemoveZzimBrandUseCase() {
      return RemoveZzimBrandUseCaseModule_ProvideRemoveZzimBrandUseCaseFactory.provideRemoveZzimBrandUseCase(new RemoveZzimBrandUseCaseModule(), RemoveZzimBrandRepositoryModule_ProvideRemoveZzimBrandRepositoryFactory.provideRemoveZzimBrandRepository(new RemoveZzimBrandRepositoryModule(), RemoveZzimBrandRemoteModule_ProvideRemoveZzimBrandRemoteDataSourceFactory.provideRemoveZzimBrandRemoteDataSource(new RemoveZzimBrandRemoteModule(), dataStore())));
    }

    @Override
    public SaveZzimBrandUseCase getSaveZzimBrandUseCase() {
      return SaveZzimBrandUseCaseModule_ProvideSaveZzimBrandUseCaseFactory.provideSaveZzimBrandUseCase(new SaveZzimBrandUseCaseModule(), SaveZzimBrandRepositoryModule_ProvideSaveZzimBrandRepositoryFactory.provideSaveZzimBrandRepository(new SaveZzimBrandRepositoryModule(), SaveZzimBrandRemoteModule_ProvideSaveZzimBrandRemoteDataSourceFactory.provideSaveZzimBrandRemoteDataSource(new SaveZzimBrandRemoteModule(), dataStore())));
    }

    @Override
    public ZzimBrandListUseCase getBrandListFetchUseCase() {
      return ZzimBrandListUseCaseModule_ProvideZzimBrandListUseCaseFactory.provideZzimBrandListUseCase(new ZzimBrandListUseCaseModule(), ZzimBrandListRepositoryModule_ProvideBrandListFetchRepositoryFactory.provideBrandListFetchRepository(new ZzimBrandListRepositoryModule(), ZzimBrandListRemoteModule_ProvideZzimBrandListRemoteDataSourceFactory.provideZzimBrandListRemoteDataSource(new ZzimBrandListRemoteModule(), dataStore())));
    }

    @Override
    public FnbBalloonTextUseCase getFnbBalloonTextUseCase() {
      return FnbBalloonTextUseCaseModule_ProvideFnbBalloonTextUseCaseFactory.provideFnbBalloonTextUseCase(new FnbBalloonTextUseCaseModule(), FnbBalloonTextRepositoryModule_ProvidePurpleDotFnbBalloonTextRepositoryFactory.providePurpleDotFnbBalloonTextRepository(new FnbBalloonTextRepositoryModule(), FnbBalloonTextRemoteModule_ProvideFnbBalloonTextRemoteDataSourceFactory.provideFnbBalloonTextRemoteDataSource(new FnbBalloonTextRemoteModule(), dataStore())));
    }

    @Override
    public FnbNewDotUseCase getFnbNewDotUseCase() {
      return FnbNewDotUseCaseModule_ProvideFnbNewDotUseCaseFactory.provideFnbNewDotUseCase(new FnbNewDotUseCaseModule(), FnNewDotRepositoryModule_ProvidePurpleDotFnbNewDotRepositoryFactory.providePurpleDotFnbNewDotRepository(new FnNewDotRepositoryModule(), FnbNewDotRemoteModule_ProvidePurpleDotNewDotRemoteDataSourceFactory.providePurpleDotNewDotRemoteDataSource(new FnbNewDotRemoteModule(), dataStore())));
    }

    @Override
    public ApplyPromotionUseCase getApplyPromotionUseCase() {
      return ApplyPromotionUseCaseModule_ProvideApplyPromotionUseCaseFactory.provideApplyPromotionUseCase(new ApplyPromotionUseCaseModule(), PromotionInfoRepositoryModule_ProvidePromotionDataSourceFactory.providePromotionDataSource(new PromotionInfoRepositoryModule(), ApplyPromotionDataSourceModule_ProvidePromotionDataSourceFactory.providePromotionDataSource(new ApplyPromotionDataSourceModule(), dataStore())));
    }

    @Override
    public GetPromotionInfoUseCase getGetPromotionInfoUseCase() {
      return GetPromotionUseCaseModule_ProvideGetPromotionUseCaseFactory.provideGetPromotionUseCase(new GetPromotionUseCaseModule(), ApplyPromotionRepositoryModule_ProvideApplyPromotionDataSourceFactory.provideApplyPromotionDataSource(new ApplyPromotionRepositoryModule(), PromotionInfoDataSourceModule_ProvidePromotionDataSourceFactory.providePromotionDataSource(new PromotionInfoDataSourceModule(), dataStore())));
    }

    @Override
    public MBRD05AChatListUseCase getMBRD05AChatListUseCase() {
      return MBRD05AChatListUseCaseModule_ProvideMBRD05AChatListUseCaseFactory.provideMBRD05AChatListUseCase(new MBRD05AChatListUseCaseModule(), MBRD05AChatListRepositoryModule_ProvideMBRD05AChatListRepositoryFactory.provideMBRD05AChatListRepository(new MBRD05AChatListRepositoryModule(), MBRD05AChatListRemoteModule_ProvideMBRD05AChatListRemoteDataSourceFactory.provideMBRD05AChatListRemoteDataSource(new MBRD05AChatListRemoteModule(), dataStore())));
    }

    @Override
    public MLCRefreshUseCase getMLCRefreshUseCase() {
      return MLCRefreshUseCaseModule_ProvideMLCRefreshUseCaseFactory.provideMLCRefreshUseCase(new MLCRefreshUseCaseModule(), MLCRefreshRepositoryModule_ProvideMLCRefreshRepositoryFactory.provideMLCRefreshRepository(new MLCRefreshRepositoryModule(), MLCRefreshRemoteModule_ProvideMLCRefreshRemoteDataSourceFactory.provideMLCRefreshRemoteDataSource(new MLCRefreshRemoteModule(), dataStore())));
    }

    @Override
    public MyCardMakeCropImageUploadUseCase getMyCardMakeCropImageUploadUseCase() {
      return MyCardMakeCropImageUploadUseCaseModule_ProvideMyCardMakeCropImageUploadUseCaseFactory.provideMyCardMakeCropImageUploadUseCase(new MyCardMakeCropImageUploadUseCaseModule(), MyCardMakeCropImageUploadRepositoryModule_ProvideMyCardMakeCropImageUploadRepositoryFactory.provideMyCardMakeCropImageUploadRepository(new MyCardMakeCropImageUploadRepositoryModule(), MyCardMakeCropImageUploadRemoteModule_ProvideMyCardMakeCropImageUploadRemoteDataSourceFactory.provideMyCardMakeCropImageUploadRemoteDataSource(new MyCardMakeCropImageUploadRemoteModule(), dataStore())));
    }

    @Override
    public MREC01RecentItemListUseCase getMREC01RecentItemListUseCase() {
      return MREC01RecentItemListUseCaseModule_ProvideREC01RecentItemListUseCaseFactory.provideREC01RecentItemListUseCase(new MREC01RecentItemListUseCaseModule(), MREC01RecentItemListRepositoryModule_ProvideMREC01RecentItemListRepositoryFactory.provideMREC01RecentItemListRepository(new MREC01RecentItemListRepositoryModule(), MREC01RecentItemListRemoteModule_ProvideMREC01RecentItemListDataSourceFactory.provideMREC01RecentItemListDataSource(new MREC01RecentItemListRemoteModule(), dataStore())));
    }

    @Override
    public MREC02RecentItemListUseCase getMREC02RecentItemListUseCase() {
      return MREC02RecentItemListUseCaseModule_ProvideREC01RecentItemListUseCaseFactory.provideREC01RecentItemListUseCase(new MREC02RecentItemListUseCaseModule(), MREC02RecentItemListRepositoryModule_ProvideMREC02RecentItemListRepositoryFactory.provideMREC02RecentItemListRepository(new MREC02RecentItemListRepositoryModule(), MREC02RecentItemListRemoteModule_ProvideMREC01RecentItemListDataSourceFactory.provideMREC01RecentItemListDataSource(new MREC02RecentItemListRemoteModule(), dataStore())));
    }

    @Override
    public MREC03ItemListUseCase getMREC03ItemListUseCase() {
      return MREC03UseCaseModule_ProvideREC03ItemListUseCaseFactory.provideREC03ItemListUseCase(new MREC03UseCaseModule(), MREC03ItemListRepositoryModule_ProvideMREC03ItemListRepositoryFactory.provideMREC03ItemListRepository(new MREC03ItemListRepositoryModule(), MREC03ItemListRemoteModule_ProvideMREC03ItemListDataSourceFactory.provideMREC03ItemListDataSource(new MREC03ItemListRemoteModule(), dataStore())));
    }

    @Override
    public MREC05UseCase getMrec05UseCase() {
      return MREC05UseCaseModule_ProvideMREC05UseCaseFactory.provideMREC05UseCase(new MREC05UseCaseModule(), MREC05RepositoryModule_ProvideMREC05RepositoryFactory.provideMREC05Repository(new MREC05RepositoryModule(), MREC05RemoteModule_ProvideMREC05RemoteDataSourceFactory.provideMREC05RemoteDataSource(new MREC05RemoteModule(), dataStore())));
    }

    @Override
    public MREC06UseCase getMrec06UseCase() {
      return MREC06UseCaseModule_ProvideMREC06UseCaseFactory.provideMREC06UseCase(new MREC06UseCaseModule(), MREC06RepositoryModule_ProvideMREC06RepositoryFactory.provideMREC06Repository(new MREC06RepositoryModule(), MREC06RemoteModule_ProvideMREC06RemoteDataSourceFactory.provideMREC06RemoteDataSource(new MREC06RemoteModule(), dataStore())));
    }

    @Override
    public GetUserPromotionStatusUseCase getUserPromotionStatusUseCase() {
      return GetUserPromotionStatusUseCaseModule_ProvideUserPromotionStatusUseCaseFactory.provideUserPromotionStatusUseCase(new GetUserPromotionStatusUseCaseModule(), GetUserPromotionInfoRepositoryModule_ProvideUserPromotionInfoRepositoryFactory.provideUserPromotionInfoRepository(new GetUserPromotionInfoRepositoryModule(), GetUserPromotionInfoRemoteModule_ProvideUserPromotionInfoRemoteDataSourceFactory.provideUserPromotionInfoRemoteDataSource(new GetUserPromotionInfoRemoteModule(), dataStore())));
    }

    @Override
    public PPDFollowingListUseCase getPurpleDotFollowingListUseCase() {
      return PPDFollowingListUseCaseModule_ProvidePurpleDotFollowingListUseCaseFactory.providePurpleDotFollowingListUseCase(new PPDFollowingListUseCaseModule(), PPDFollowingListRepositoryModule_ProvidePurpleDotFollowingListRepositoryFactory.providePurpleDotFollowingListRepository(new PPDFollowingListRepositoryModule(), PPDFollowingListRemoteModule_ProvidePurpleDotFollowingListRemoteDataSourceFactory.providePurpleDotFollowingListRemoteDataSource(new PPDFollowingListRemoteModule(), dataStore())));
    }

    @Override
    public PPDFollowingSaveUseCase getPurpleDotFollowingSaveUseCase() {
      return PPDFollowingSaveUseCaseModule_ProvidePurpleDotFollowingSaveUseCaseFactory.providePurpleDotFollowingSaveUseCase(new PPDFollowingSaveUseCaseModule(), PPDFollowingSaveRepositoryModule_ProvidePurpleDotFollowingSaveRepositoryFactory.providePurpleDotFollowingSaveRepository(new PPDFollowingSaveRepositoryModule(), PPDFollowingSaveRemoteModule_ProvidePurpleDotFollowingSaveRemoteDataSourceFactory.providePurpleDotFollowingSaveRemoteDataSource(new PPDFollowingSaveRemoteModule(), dataStore())));
    }

    @Override
    public PPDBookmarkListUseCase getPurpleDotBookmarkListUseCase() {
      return PPDBookmarkListUseCaseModule_ProvidePurpleDotBookmarkListUseCaseFactory.providePurpleDotBookmarkListUseCase(new PPDBookmarkListUseCaseModule(), PPDBookmarkListRepositoryModule_ProvidePurpleDotBookmarkListRepositoryFactory.providePurpleDotBookmarkListRepository(new PPDBookmarkListRepositoryModule(), PPDBookmarkListRemoteModule_ProvidePurpleDotBookmarkListRemoteDataSourceFactory.providePurpleDotBookmarkListRemoteDataSource(new PPDBookmarkListRemoteModule(), dataStore())));
    }

    @Override
    public PPDBookmarkSaveUseCase getPurpleDotBookmarkSaveUseCase() {
      return PPDBookmarkSaveUseCaseModule_ProvidePurpleDotBookmarkSaveUseCaseFactory.providePurpleDotBookmarkSaveUseCase(new PPDBookmarkSaveUseCaseModule(), PPDBookmarkSaveRepositoryModule_ProvidePurpleDotBookmarkSaveRepositoryFactory.providePurpleDotBookmarkSaveRepository(new PPDBookmarkSaveRepositoryModule(), PPDBookmarkSaveRemoteModule_ProvidePurpleDotBookmarkSaveRemoteDataSourceFactory.providePurpleDotBookmarkSaveRemoteDataSource(new PPDBookmarkSaveRemoteModule(), dataStore())));
    }

    @Override
    public PPDGetGroupBuyAlarmListUseCase getPurpleDotGroupBuyUseCase() {
      return PPDGroupBuyAlarmListUseCaseModule_ProvidePPDGroupBuyAlarmListUseCaseFactory.providePPDGroupBuyAlarmListUseCase(new PPDGroupBuyAlarmListUseCaseModule(), PPDGroupBuyAlarmListRepositoryModule_ProvidePurpleDotGroupBuyAlarmListRepositoryFactory.providePurpleDotGroupBuyAlarmListRepository(new PPDGroupBuyAlarmListRepositoryModule(), PPDGroupBuyAlarmListDataSourceModule_ProvidePurpleDotGroupBuyAlarmListDataSourceFactory.providePurpleDotGroupBuyAlarmListDataSource(new PPDGroupBuyAlarmListDataSourceModule(), dataStore())));
    }

    // Bindings the subcomponents request, or that more than one binding needs.
    DataStore dataStore() {
      return DataStoreModule_ProvideDataStoreFactory.provideDataStore(new DataStoreModule(), DataStoreModule_ProvidePreferencesDataStoreFlowUtilFactory.providePreferencesDataStoreFlowUtil(new DataStoreModule(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule)));
    }

    HamburgerMenuBrandListUseCase hamburgerMenuBrandListUseCase() {
      return HamburgerMenuBrandListUseCaseModule_ProvideHamburgerMenuBrandListUseCaseFactory.provideHamburgerMenuBrandListUseCase(new HamburgerMenuBrandListUseCaseModule(), HamburgerMenuBrandListRepositoryModule_ProvideHamburgerMenuBrandListRepositoryFactory.provideHamburgerMenuBrandListRepository(new HamburgerMenuBrandListRepositoryModule(), HamburgerMenuBrandListRemoteModule_ProvideHamburgerMenuBrandListRemoteDataSourceFactory.provideHamburgerMenuBrandListRemoteDataSource(new HamburgerMenuBrandListRemoteModule(), dataStore())));
    }

    SearchBrandUseCase searchBrandUseCase() {
      return SearchBrandUseCaseModule_ProvideSearchBrandUseCaseFactory.provideSearchBrandUseCase(new SearchBrandUseCaseModule(), SearchBrandRepositoryModule_ProvideSearchBrandRepositoryFactory.provideSearchBrandRepository(new SearchBrandRepositoryModule(), SearchBrandRemoteModule_ProvideSearchBrandRemoteDataSourceFactory.provideSearchBrandRemoteDataSource(new SearchBrandRemoteModule(), dataStore())));
    }

    HamburgerMenuMainUseCase hamburgerMenuMainUseCase() {
      return HamburgerMenuMainUseCaseModule_ProvideHamburgerUseCaseFactory.provideHamburgerUseCase(new HamburgerMenuMainUseCaseModule(), HamburgerMenuRepositoryModule_ProvideHamburgerRepositoryFactory.provideHamburgerRepository(new HamburgerMenuRepositoryModule(), HamburgerMenuRemoteModule_ProvideHamburgerRemoteDataSourceFactory.provideHamburgerRemoteDataSource(new HamburgerMenuRemoteModule(), dataStore())));
    }

    TimeStampUseCase timeStampUseCase() {
      return TimeStampUseCaseModule_ProvideTimeStampUseCaseFactory.provideTimeStampUseCase(new TimeStampUseCaseModule(), TimeStampRepositoryModule_ProvideTimeStampRepositoryFactory.provideTimeStampRepository(new TimeStampRepositoryModule(), TimeStampRemoteModule_ProvideTimeStampRemoteDataSourceFactory.provideTimeStampRemoteDataSource(new TimeStampRemoteModule(), dataStore())));
    }

    ScheduleDateListUseCase scheduleDateListUseCase() {
      return ScheduleDateListUseCaseModule_ProvideScheduleDateListUseCaseFactory.provideScheduleDateListUseCase(new ScheduleDateListUseCaseModule(), ScheduleDateListRepositoryModule_ProvideScheduleDateListRepositoryFactory.provideScheduleDateListRepository(new ScheduleDateListRepositoryModule(), ScheduleDateListRemoteModule_ProvideScheduleDateListDataSourceFactory.provideScheduleDateListDataSource(new ScheduleDateListRemoteModule(), dataStore())));
    }

    ScheduleFilterListUseCase scheduleFilterListUseCase() {
      return ScheduleFilterListUseCaseModule_ProvideScheduleFilterListUseCaseFactory.provideScheduleFilterListUseCase(new ScheduleFilterListUseCaseModule(), ScheduleFilterListRepositoryModule_ProvideScheduleFilterListRepositoryFactory.provideScheduleFilterListRepository(new ScheduleFilterListRepositoryModule(), ScheduleFilterListRemoteModule_ProvideScheduleFilterListDataSourceFactory.provideScheduleFilterListDataSource(new ScheduleFilterListRemoteModule(), dataStore())));
    }

    SchedulePgmListUseCase schedulePgmListUseCase() {
      return SchedulePgmListUseCaseModule_ProvideSchedulePgmListUseCaseFactory.provideSchedulePgmListUseCase(new SchedulePgmListUseCaseModule(), SchedulePgmListRepositoryModule_SchedulePgmListRepositoryFactory.SchedulePgmListRepository(new SchedulePgmListRepositoryModule(), SchedulePgmListRemoteModule_ProvideSchedulePgmListDataSourceFactory.provideSchedulePgmListDataSource(new SchedulePgmListRemoteModule(), dataStore())));
    }

    ScheduleOtherListUseCase scheduleOtherListUseCase() {
      return ScheduleOtherListUseCaseModule_ProvideScheduleOtherListUseCaseFactory.provideScheduleOtherListUseCase(new ScheduleOtherListUseCaseModule(), ScheduleOtherListRepositoryModule_ProvideScheduleOtherListRepositoryFactory.provideScheduleOtherListRepository(new ScheduleOtherListRepositoryModule(), ScheduleOtherListRemoteModule_ProvideScheduleOtherListListDataSourceFactory.provideScheduleOtherListListDataSource(new ScheduleOtherListRemoteModule(), dataStore())));
    }

    ScheduleRecommendUseCase scheduleRecommendUseCase() {
      return ScheduleRecommendUseCaseModule_ProvideScheduleRecommendUseCaseFactory.provideScheduleRecommendUseCase(new ScheduleRecommendUseCaseModule(), ScheduleRecommendRepositoryModule_ScheduleRecommendRepositoryFactory.ScheduleRecommendRepository(new ScheduleRecommendRepositoryModule(), ScheduleRecommendRemoteModule_ProvideScheduleRecommendDataSourceFactory.provideScheduleRecommendDataSource(new ScheduleRecommendRemoteModule(), dataStore())));
    }

    HomeModuleListUseCase homeModuleListUseCase() {
      return HomeModuleListUseCaseModule_ProvideHomeModuleListUseCaseFactory.provideHomeModuleListUseCase(new HomeModuleListUseCaseModule(), HomeModuleListRepositoryModule_ProvideHomeModuleListRepositoryFactory.provideHomeModuleListRepository(new HomeModuleListRepositoryModule(), HomeModuleListRemoteModule_ProvideHomeModuleListRemoteDataSourceFactory.provideHomeModuleListRemoteDataSource(new HomeModuleListRemoteModule(), dataStore())));
    }

    MBRD02AMobileLiveUseCase mBRD02AMobileLiveUseCase() {
      return MBRD02AMobileLiveUseCaseModule_ProvideMBRD02AMobileLiveUseCaseFactory.provideMBRD02AMobileLiveUseCase(new MBRD02AMobileLiveUseCaseModule(), MBRD02AMobileLiveRepositoryModule_ProvideMBRD02AMobileLiveRepositoryFactory.provideMBRD02AMobileLiveRepository(new MBRD02AMobileLiveRepositoryModule(), MBRD02AMobileLiveRemoteModule_ProvideMBRD02AMobileLiveRemoteDataSourceFactory.provideMBRD02AMobileLiveRemoteDataSource(new MBRD02AMobileLiveRemoteModule(), dataStore())));
    }

    MDPL04AItemListUseCase mDPL04AItemListUseCase() {
      return MDPL04AItemListUseCaseModule_ProvideMDPL04ItemListUseCaseFactory.provideMDPL04ItemListUseCase(new MDPL04AItemListUseCaseModule(), MDPL04AItemListRepositoryModule_ProvideMDPL04AItemListRepositoryFactory.provideMDPL04AItemListRepository(new MDPL04AItemListRepositoryModule(), MDPL04AItemListRemoteModule_ProvideMDPL04AItemListRemoteDataSourceFactory.provideMDPL04AItemListRemoteDataSource(new MDPL04AItemListRemoteModule(), dataStore())));
    }

    BroadcastModuleListUseCase broadcastModuleListUseCase() {
      return BroadcastListUseCaseModule_ProvideBroadcastListUseCaseFactory.provideBroadcastListUseCase(new BroadcastListUseCaseModule(), BroadcastListRepositoryModule_ProvideBroadcastListRepositoryFactory.provideBroadcastListRepository(new BroadcastListRepositoryModule(), BroadcastListRemoteModule_ProvideBroadcastListRemoteDataSourceFactory.provideBroadcastListRemoteDataSource(new BroadcastListRemoteModule(), dataStore())));
    }

    MRNK01RecommendItemUseCase mRNK01RecommendItemUseCase() {
      return MRNK01RecommendItemListUseCaseModule_ProvideMRNK01RecommendItemListUseCaseModuleFactory.provideMRNK01RecommendItemListUseCaseModule(new MRNK01RecommendItemListUseCaseModule(), MRNK01RecommendItemListRemoteModule_ProvideMRNK01RecommendItemListRepositoryFactory.provideMRNK01RecommendItemListRepository(new MRNK01RecommendItemListRemoteModule(), MRNK01RecommendItemListRemoteModule_ProvideMRNK01RecommendItemListDataSourceFactory.provideMRNK01RecommendItemListDataSource(new MRNK01RecommendItemListRemoteModule(), dataStore())));
    }

    MRNK03AItemListUseCase mRNK03AItemListUseCase() {
      return MRNK03AItemListUserCaseModule_ProvideMRNK03AItemListUseCaseFactory.provideMRNK03AItemListUseCase(new MRNK03AItemListUserCaseModule(), MRNK03AItemListRepositoryModule_ProvideMRNK03AItemListRepositoryFactory.provideMRNK03AItemListRepository(new MRNK03AItemListRepositoryModule(), MRNK03AItemListRemoteModule_ProvideMRNK03AItemListRemoteDataSourceFactory.provideMRNK03AItemListRemoteDataSource(new MRNK03AItemListRemoteModule(), dataStore())));
    }

    MRNK04CustomCategoryItemUseCase mRNK04CustomCategoryItemUseCase() {
      return MRNK04CustomCategoryItemListUseCaseModule_ProvideMRNK04CustomCategoryItemUseCaseModuleFactory.provideMRNK04CustomCategoryItemUseCaseModule(new MRNK04CustomCategoryItemListUseCaseModule(), MRNK04ItemListRepositoryModule_ProvideMRNK04ItemListRepositoryFactory.provideMRNK04ItemListRepository(new MRNK04ItemListRepositoryModule(), MRNK04ItemListRemoteModule_ProvideMRNK04ItemListRemoteDataSourceFactory.provideMRNK04ItemListRemoteDataSource(new MRNK04ItemListRemoteModule(), dataStore())));
    }

    MRNK05UseCase mRNK05UseCase() {
      return MRNK05UseCaseModule_ProvideMRNK05UseCaseFactory.provideMRNK05UseCase(new MRNK05UseCaseModule(), MRNK05RepositoryModule_ProvideMRNK05RepositoryFactory.provideMRNK05Repository(new MRNK05RepositoryModule(), MRNK05RemoteModule_ProvideMRNK05RemoteDataSourceFactory.provideMRNK05RemoteDataSource(new MRNK05RemoteModule(), dataStore())));
    }

    MRNK06ACustomCategoryItemUseCase mRNK06ACustomCategoryItemUseCase() {
      return MRNK06ACustomCategoryItemListUseCaseModule_ProvideMRNK06ACustomCategoryItemUseCaseModuleFactory.provideMRNK06ACustomCategoryItemUseCaseModule(new MRNK06ACustomCategoryItemListUseCaseModule(), MRNK06AItemListRepositoryModule_ProvideMRNK06AItemListRepositoryFactory.provideMRNK06AItemListRepository(new MRNK06AItemListRepositoryModule(), MRNK06AItemListRemoteModule_ProvideMRNK06AItemListRemoteDataSourceFactory.provideMRNK06AItemListRemoteDataSource(new MRNK06AItemListRemoteModule(), dataStore())));
    }

    MRNK07ItemListUseCase mRNK07ItemListUseCase() {
      return MRNK07ItemListUseCaseModule_ProvideMRNK07ItemListUseCaseFactory.provideMRNK07ItemListUseCase(new MRNK07ItemListUseCaseModule(), MRNK07ItemListRepositoryModule_ProvideMRNK07ItemListRepositoryFactory.provideMRNK07ItemListRepository(new MRNK07ItemListRepositoryModule(), MRNK07ItemListRemoteModule_ProvideMRNK07ItemListRemoteDataSourceFactory.provideMRNK07ItemListRemoteDataSource(new MRNK07ItemListRemoteModule(), dataStore())));
    }

    MVOD04APageListUseCase mVOD04APageListUseCase() {
      return MVOD04APageListUseCaseModule_ProvideMVOD04APageListUseCaseModuleFactory.provideMVOD04APageListUseCaseModule(new MVOD04APageListUseCaseModule(), MVOD04APageListRepositoryModule_ProvideMVOD04APageListRepositoryFactory.provideMVOD04APageListRepository(new MVOD04APageListRepositoryModule(), MVOD04APageListRemoteModule_ProvideMVOD04APageListDataSourceFactory.provideMVOD04APageListDataSource(new MVOD04APageListRemoteModule(), dataStore())));
    }

    MVOD05ACurationListUseCase mVOD05ACurationListUseCase() {
      return MVOD05ACurationListUseCaseModule_ProvideMVOD05ACurationListUseCaseModuleFactory.provideMVOD05ACurationListUseCaseModule(new MVOD05ACurationListUseCaseModule(), MVOD05ACurationListRepositoryModule_ProvideMVOD05ACurationListRepositoryFactory.provideMVOD05ACurationListRepository(new MVOD05ACurationListRepositoryModule(), MVOD05ACurationListRemoteModule_ProvideMVOD05ACurationListDataSourceFactory.provideMVOD05ACurationListDataSource(new MVOD05ACurationListRemoteModule(), dataStore())));
    }

    MVOD06ACurationListUseCase mVOD06ACurationListUseCase() {
      return MVOD06ACurationListUseCaseModule_ProvideMVOD06ACurationListUseCaseModuleFactory.provideMVOD06ACurationListUseCaseModule(new MVOD06ACurationListUseCaseModule(), MVOD06ACurationListRepositoryModule_ProvideMVOD06ACurationListRepositoryFactory.provideMVOD06ACurationListRepository(new MVOD06ACurationListRepositoryModule(), MVOD06ACurationListRemoteModule_ProvideMVOD06ACurationListDataSourceFactory.provideMVOD06ACurationListDataSource(new MVOD06ACurationListRemoteModule(), dataStore())));
    }

    MBRD07AScheduleListUseCase mBRD07AScheduleListUseCase() {
      return MBRD07AScheduleUseCaseModule_ProvideMBRD07AScheduleUseCaseFactory.provideMBRD07AScheduleUseCase(new MBRD07AScheduleUseCaseModule(), MBRD07AItemListRepositoryModule_ProvideMBRD07AItemListRepositoryFactory.provideMBRD07AItemListRepository(new MBRD07AItemListRepositoryModule(), MBRD07AScheduleListRemoteModule_ProvideMBRD07AItemListRemoteDataSourceFactory.provideMBRD07AItemListRemoteDataSource(new MBRD07AScheduleListRemoteModule(), dataStore())));
    }

    MBNR03BFavoriteCardUseCase mBNR03BFavoriteCardUseCase() {
      return MBNR03BFavoriteCardUseCaseModule_ProvideMbnr03bFavoriteCardUseCaseFactory.provideMbnr03bFavoriteCardUseCase(new MBNR03BFavoriteCardUseCaseModule(), FavoriteCardListRepositoryModule_ProvideMBNR03BCardListRepositoryFactory.provideMBNR03BCardListRepository(new FavoriteCardListRepositoryModule(), FavoriteCardListRemoteModule_ProvideMBNR03BCardListDataSourceFactory.provideMBNR03BCardListDataSource(new FavoriteCardListRemoteModule(), dataStore())));
    }

    GetEventApplyInfoUseCase getEventApplyInfoUseCase() {
      return GetEventApplyInfoUseCaseModule_ProvideGetEventApplyInfoUseCaseFactory.provideGetEventApplyInfoUseCase(new GetEventApplyInfoUseCaseModule(), GetEventApplyInfoRepositoryModule_ProvideGetEventApplyInfoRepositoryFactory.provideGetEventApplyInfoRepository(new GetEventApplyInfoRepositoryModule(), GetEventApplyInfoRemoteModule_ProvideGetEventApplyInfoRemoteDataSourceFactory.provideGetEventApplyInfoRemoteDataSource(new GetEventApplyInfoRemoteModule(), dataStore())));
    }

    ApplyEventUseCase applyEventUseCase() {
      return ApplyEventUseCaseModule_ProvideApplyEventUseCaseFactory.provideApplyEventUseCase(new ApplyEventUseCaseModule(), ApplyEventRepositoryModule_ProvideApplyEventRepositoryFactory.provideApplyEventRepository(new ApplyEventRepositoryModule(), ApplyEventRemoteModule_ProvideApplyEventRemoteDataSourceFactory.provideApplyEventRemoteDataSource(new ApplyEventRemoteModule(), dataStore())));
    }

    MRNK08AItemListUseCase mRNK08AItemListUseCase() {
      return MRNK08AItemListUseCaseModule_ProvideMRNK08AItemListUseCaseFactory.provideMRNK08AItemListUseCase(new MRNK08AItemListUseCaseModule(), MRNK08AItemListRepositoryModule_ProvideMRNK08AItemListRepositoryFactory.provideMRNK08AItemListRepository(new MRNK08AItemListRepositoryModule(), MRNK08AItemListRemoteModule_ProvideMRNK08AItemListRemoteDataSourceFactory.provideMRNK08AItemListRemoteDataSource(new MRNK08AItemListRemoteModule(), dataStore())));
    }

    MADS01AItemListUseCase mADS01AItemListUseCase() {
      return MADS01AUseCaseModule_ProvideMADS01AItemListUseCaseFactory.provideMADS01AItemListUseCase(new MADS01AUseCaseModule(), MADS01AItemListRepositoryModule_ProvideMADS01AItemListRepositoryFactory.provideMADS01AItemListRepository(new MADS01AItemListRepositoryModule(), MADS01AItemListRemoteModule_ProvideMADS01AItemListDataSourceFactory.provideMADS01AItemListDataSource(new MADS01AItemListRemoteModule(), dataStore())));
    }

    MSRT04AItemListUseCase mSRT04AItemListUseCase() {
      return MSRT04AItemListUseCaseModule_ProvideMSRT04AItemListUseCaseFactory.provideMSRT04AItemListUseCase(new MSRT04AItemListUseCaseModule(), MSRT04AItemListRepositoryModule_ProvideMSRT04AItemListRepositoryFactory.provideMSRT04AItemListRepository(new MSRT04AItemListRepositoryModule(), MSRT04AItemListRemoteModule_ProvideMSRT04AItemListRemoteDataSourceFactory.provideMSRT04AItemListRemoteDataSource(new MSRT04AItemListRemoteModule(), dataStore())));
    }

    MSRT07AItemListUseCase mSRT07AItemListUseCase() {
      return MSRT07AItemListUseCaseModule_ProvideMSRT07AItemListUseCaseFactory.provideMSRT07AItemListUseCase(new MSRT07AItemListUseCaseModule(), MSRT07AItemListRepositoryModule_ProvideMSRT07AItemListRepositoryFactory.provideMSRT07AItemListRepository(new MSRT07AItemListRepositoryModule(), MSRT07AItemListRemoteModule_ProvideMSRT07AItemListRemoteDataSourceFactory.provideMSRT07AItemListRemoteDataSource(new MSRT07AItemListRemoteModule(), dataStore())));
    }

    MMEM01AUserBenefitUseCase mMEM01AUserBenefitUseCase() {
      return MMEM01AUserBenefitUseCaseModule_ProvideMMEM01AUserBenefitUseCaseFactory.provideMMEM01AUserBenefitUseCase(new MMEM01AUserBenefitUseCaseModule(), MMEM01AUserBenefitRepositoryModule_ProvideMMEM01AUserBenefitRepositoryFactory.provideMMEM01AUserBenefitRepository(new MMEM01AUserBenefitRepositoryModule(), MMEM01AUserBenefitRemoteModule_ProvideMMEM01AUserBenefitRemoteDataSourceFactory.provideMMEM01AUserBenefitRemoteDataSource(new MMEM01AUserBenefitRemoteModule(), dataStore())));
    }

    MMEM01ACanDownloadBenefitUseCase mMEM01ACanDownloadBenefitUseCase() {
      return MMEM01ACanDownloadBenefitUseCaseModule_ProvideMMEM01ACanDownloadBenefitUseCaseFactory.provideMMEM01ACanDownloadBenefitUseCase(new MMEM01ACanDownloadBenefitUseCaseModule(), MMEM01ACanDownloadBenefitRepositoryModule_ProvideMMEM01ACanDownloadBenefitRepositoryFactory.provideMMEM01ACanDownloadBenefitRepository(new MMEM01ACanDownloadBenefitRepositoryModule(), MMEM01ACanDownloadBenefitRemoteModule_ProvideMMEM01ACanDownloadBenefitDataSourceFactory.provideMMEM01ACanDownloadBenefitDataSource(new MMEM01ACanDownloadBenefitRemoteModule(), dataStore())));
    }

    MMEM01ADownloadBenefitUseCase mMEM01ADownloadBenefitUseCase() {
      return MMEM01ADownloadBenefitUseCaseModule_ProvideMMEM01ADownloadBenefitUseCaseFactory.provideMMEM01ADownloadBenefitUseCase(new MMEM01ADownloadBenefitUseCaseModule(), MMEM01ADownloadBenefitRepositoryModule_ProvideMMEM01ADownloadBenefitRepositoryFactory.provideMMEM01ADownloadBenefitRepository(new MMEM01ADownloadBenefitRepositoryModule(), MMEM01ADownloadBenefitRemoteModule_ProvideMMEM01ADownloadBenefitDataSourceFactory.provideMMEM01ADownloadBenefitDataSource(new MMEM01ADownloadBenefitRemoteModule(), dataStore())));
    }

    MMEM01AIsGradeUpdatingUseCase mMEM01AIsGradeUpdatingUseCase() {
      return MMEM01AIsGradeUpdatingUseCaseModule_ProvideMMEM01AIsGradeUpdatingUseCaseFactory.provideMMEM01AIsGradeUpdatingUseCase(new MMEM01AIsGradeUpdatingUseCaseModule(), MMEM01AIsGradeUpdatingRepositoryModule_ProvideMMEM01AIsGradeUpdatingRepositoryFactory.provideMMEM01AIsGradeUpdatingRepository(new MMEM01AIsGradeUpdatingRepositoryModule(), MMEM01AIsGradeUpdatingRemoteModule_ProvideMMEM01AIsGradeUpdatingDataSourceFactory.provideMMEM01AIsGradeUpdatingDataSource(new MMEM01AIsGradeUpdatingRemoteModule(), dataStore())));
    }

    MRNK10RemoteDataSource mRNK10RemoteDataSource() {
      return MRNK10RemoteModule_ProvideMRNK10RemoteDataSourceFactory.provideMRNK10RemoteDataSource(new MRNK10RemoteModule(), dataStore());
    }

    MRNK10UseCase mRNK10UseCase() {
      return MRNK10UseCaseModule_ProvideMRNK10UseCaseFactory.provideMRNK10UseCase(new MRNK10UseCaseModule(), MRNK10RepositoryModule_ProvideMRNK10RepositoryFactory.provideMRNK10Repository(new MRNK10RepositoryModule(), mRNK10RemoteDataSource()));
    }

    MRNK10BUseCase mRNK10BUseCase() {
      return MRNK10BUseCaseModule_ProvideMRNK10BUseCaseFactory.provideMRNK10BUseCase(new MRNK10BUseCaseModule(), MRNK10BRepositoryModule_ProvideMRNK10BRepositoryFactory.provideMRNK10BRepository(new MRNK10BRepositoryModule(), mRNK10RemoteDataSource()));
    }

    MRNK11UseCase mRNK11UseCase() {
      return MRNK11UseCaseModule_ProvideMRNK11UseCaseFactory.provideMRNK11UseCase(new MRNK11UseCaseModule(), MRNK11RepositoryModule_ProvideMRNK11RepositoryFactory.provideMRNK11Repository(new MRNK11RepositoryModule(), MRNK11RemoteModule_ProvideMRNK11RemoteDataSourceFactory.provideMRNK11RemoteDataSource(new MRNK11RemoteModule(), dataStore())));
    }

    MEVT08UseCase mEVT08UseCase() {
      return MEVT08UseCaseModule_ProvideMEVT08UseCaseFactory.provideMEVT08UseCase(new MEVT08UseCaseModule(), MEVT08RepositoryModule_ProvideMEVT08RepositoryFactory.provideMEVT08Repository(new MEVT08RepositoryModule(), MEVT08RemoteModule_ProvideMEVT08RemoteDataSourceFactory.provideMEVT08RemoteDataSource(new MEVT08RemoteModule(), dataStore())));
    }

    MEVT09UseCase mEVT09UseCase() {
      return MEVT09UseCaseModule_ProvideMEVT09UseCaseFactory.provideMEVT09UseCase(new MEVT09UseCaseModule(), MEVT09RepositoryModule_ProvideMEVT09RepositoryFactory.provideMEVT09Repository(new MEVT09RepositoryModule(), MEVT09RemoteModule_ProvideMEVT09RemoteDataSourceFactory.provideMEVT09RemoteDataSource(new MEVT09RemoteModule(), dataStore())));
    }

    DownloadCouponUseCase downloadCouponUseCase() {
      return DownloadCouponUseCaseModule_ProvideDownloadCouponUseCaseFactory.provideDownloadCouponUseCase(new DownloadCouponUseCaseModule(), DownloadCouponRepositoryModule_ProvideDownloadCouponRepositoryFactory.provideDownloadCouponRepository(new DownloadCouponRepositoryModule(), DownloadCouponModule_ProvideDownloadCouponRemoteDataSourceFactory.provideDownloadCouponRemoteDataSource(new DownloadCouponModule(), dataStore())));
    }

    GetBroadcastOtherItemListUseCase getBroadcastOtherItemListUseCase() {
      return BroadcastOtherItemListUseCaseModule_ProvideBroadcastOtherItemListUseCaseModuleFactory.provideBroadcastOtherItemListUseCaseModule(new BroadcastOtherItemListUseCaseModule(), BroadcastOtherItemListRepositoryModule_ProvideBroadcastOtherItemListDataSourceFactory.provideBroadcastOtherItemListDataSource(new BroadcastOtherItemListRepositoryModule(), BroadcastOtherItemListRemoteModule_ProvideBroadcastOtherItemListDataSourceFactory.provideBroadcastOtherItemListDataSource(new BroadcastOtherItemListRemoteModule(), dataStore())));
    }

    MSRT05AContentListUseCase mSRT05AContentListUseCase() {
      return MSRT05AContentListUseCaseModule_ProvideMSRT05AContentListUseCaseFactory.provideMSRT05AContentListUseCase(new MSRT05AContentListUseCaseModule(), MSRT05AContentListRepositoryModule_ProvideMSRT05ContentListRepositoryFactory.provideMSRT05ContentListRepository(new MSRT05AContentListRepositoryModule(), MSRT05AContentListRemoteModule_ProvideMSRT05AContentListRemoteDataSourceFactory.provideMSRT05AContentListRemoteDataSource(new MSRT05AContentListRemoteModule(), dataStore())));
    }

    MRNK02AItemListUseCase mRNK02AItemListUseCase() {
      return MRNK02AItemListUseCaseModule_ProvideMRNK02ItemListUseCaseFactory.provideMRNK02ItemListUseCase(new MRNK02AItemListUseCaseModule(), MRNK02AItemListRepositoryModule_ProvideMRNK02AItemListRepositoryFactory.provideMRNK02AItemListRepository(new MRNK02AItemListRepositoryModule(), MRNK02AItemListRemoteModule_ProvideMRNK02AItemListRemoteDataSourceFactory.provideMRNK02AItemListRemoteDataSource(new MRNK02AItemListRemoteModule(), dataStore())));
    }

    PPDOnPickNewDotUseCase pPDOnPickNewDotUseCase() {
      return PPDOnPickNewDotUseCaseModule_ProvidePurpleDotOnPickNewDotUseCaseFactory.providePurpleDotOnPickNewDotUseCase(new PPDOnPickNewDotUseCaseModule(), PPDOnPickNewDotRepositoryModule_ProvidePurpleDotOnPickNewDotRepositoryFactory.providePurpleDotOnPickNewDotRepository(new PPDOnPickNewDotRepositoryModule(), PPDOnPickNewDotRemoteModule_ProvidePurpleDotOnPickNewDotRemoteDataSourceFactory.providePurpleDotOnPickNewDotRemoteDataSource(new PPDOnPickNewDotRemoteModule(), dataStore())));
    }

    PPDTvVodPlayerUseCase pPDTvVodPlayerUseCase() {
      return PPDTvVodPlayerUseCaseModule_ProvidePPDTvVodPlayerUseCaseFactory.providePPDTvVodPlayerUseCase(new PPDTvVodPlayerUseCaseModule(), PPDTvVodPlayerRepositoryModule_ProvidePPDTvVodPlayerRepositoryFactory.providePPDTvVodPlayerRepository(new PPDTvVodPlayerRepositoryModule(), PPDTvVodPlayerRemoteModule_ProvidePPDTvVodPlayerRemoteDataSourceFactory.providePPDTvVodPlayerRemoteDataSource(new PPDTvVodPlayerRemoteModule(), dataStore())));
    }

    PPDOnPickPageUseCase pPDOnPickPageUseCase() {
      return PPDOnPickPageUseCaseModule_ProvidePurpleDotOnPickPageUseCaseFactory.providePurpleDotOnPickPageUseCase(new PPDOnPickPageUseCaseModule(), PPDOnPickPageRepositoryModule_ProvidePurpleDotOnPickPageRepositoryFactory.providePurpleDotOnPickPageRepository(new PPDOnPickPageRepositoryModule(), PPDOnPickPageRemoteModule_ProvidePurpleDotOnPickPageRemoteDataSourceFactory.providePurpleDotOnPickPageRemoteDataSource(new PPDOnPickPageRemoteModule(), dataStore())));
    }

    PPDRecommendUseCase pPDRecommendUseCase() {
      return PPDRecommendUseCaseModule_ProvidePurpleDotRecommendUseCaseFactory.providePurpleDotRecommendUseCase(new PPDRecommendUseCaseModule(), PPDRecommendRepositoryModule_ProvidePurpleDotRecommendRepositoryFactory.providePurpleDotRecommendRepository(new PPDRecommendRepositoryModule(), PPDRecommendRemoteModule_ProvidePurpleDotRecommendRemoteDataSourceFactory.providePurpleDotRecommendRemoteDataSource(new PPDRecommendRemoteModule(), dataStore())));
    }

    PPDMainContentListUseCase pPDMainContentListUseCase() {
      return PPDMainContentListUseCaseModule_ProvidePurpleDotMainContentUseCaseFactory.providePurpleDotMainContentUseCase(new PPDMainContentListUseCaseModule(), PPDMainContentListRepositoryModule_ProvidePurpleDotMainContentListRepositoryFactory.providePurpleDotMainContentListRepository(new PPDMainContentListRepositoryModule(), PPDMainContentListRemoteModule_ProvidePurpleDotMainContentListRemoteDataSourceFactory.providePurpleDotMainContentListRemoteDataSource(new PPDMainContentListRemoteModule(), dataStore())));
    }

    PPDGetRelatedItemListUseCase pPDGetRelatedItemListUseCase() {
      return PPDRelatedItemListUseCaseModule_ProvidePurpleDotRelatedItemListUseCaseFactory.providePurpleDotRelatedItemListUseCase(new PPDRelatedItemListUseCaseModule(), PPDRelatedItemListRepositoryModule_ProvidePurpleDotMainContentListRepositoryFactory.providePurpleDotMainContentListRepository(new PPDRelatedItemListRepositoryModule(), PPDRelatedItemtListRemoteModule_ProvidePurpleDotRelatedItemListRemoteDataSourceFactory.providePurpleDotRelatedItemListRemoteDataSource(new PPDRelatedItemtListRemoteModule(), dataStore())));
    }

    PPDAccountContentUseCase pPDAccountContentUseCase() {
      return PPDAccountContentUseCaseModule_ProvidePurpleDotAccountContentUseCaseFactory.providePurpleDotAccountContentUseCase(new PPDAccountContentUseCaseModule(), PPDAccountContentRepositoryModule_ProvidePurpleDotAccountContentRepositoryFactory.providePurpleDotAccountContentRepository(new PPDAccountContentRepositoryModule(), PPDAccountContentRemoteModule_ProvidePurpleDotAccountContentRemoteDataSourceFactory.providePurpleDotAccountContentRemoteDataSource(new PPDAccountContentRemoteModule(), dataStore())));
    }

    PPDGetProfileInfoUseCase pPDGetProfileInfoUseCase() {
      return PPDGetProfileInfoCaseModule_ProvidePurpleDotGetProfileInfoUseCaseFactory.providePurpleDotGetProfileInfoUseCase(new PPDGetProfileInfoCaseModule(), PPDProfileRepositoryModule_ProvidePurpleDotProfileRepositoryFactory.providePurpleDotProfileRepository(new PPDProfileRepositoryModule(), PPDProfileRemoteDataSourceModule_ProvidePurpleDotProfileRemoteDataSourceFactory.providePurpleDotProfileRemoteDataSource(new PPDProfileRemoteDataSourceModule(), dataStore())));
    }

    PPDFollowingUseCase pPDFollowingUseCase() {
      return PPDFollowingUseCaseModule_ProvidePurpleDotFollowingUseCaseFactory.providePurpleDotFollowingUseCase(new PPDFollowingUseCaseModule(), PPDFollowingRepositoryModule_ProvidePurpleDotFollowingRepositoryFactory.providePurpleDotFollowingRepository(new PPDFollowingRepositoryModule(), PPDFollowingRemoteModule_ProvidePurpleDotFollowingRemoteDataSourceFactory.providePurpleDotFollowingRemoteDataSource(new PPDFollowingRemoteModule(), dataStore())));
    }

    PPDFollowingRecommendListUseCase pPDFollowingRecommendListUseCase() {
      return PPDFollowingRecommendListUseCaseModule_ProvidePurpleDotFollowingRecommendListUseCaseFactory.providePurpleDotFollowingRecommendListUseCase(new PPDFollowingRecommendListUseCaseModule(), PPDFollowingRecommendListRepositoryModule_ProvidePurpleDotFollowingRecommendListRepositoryFactory.providePurpleDotFollowingRecommendListRepository(new PPDFollowingRecommendListRepositoryModule(), PPDFollowingRecommendListRemoteModule_ProvidePurpleDotFollowingRecommendListRemoteDataSourceFactory.providePurpleDotFollowingRecommendListRemoteDataSource(new PPDFollowingRecommendListRemoteModule(), dataStore())));
    }

    PPDFollowingSavedContentListUseCase pPDFollowingSavedContentListUseCase() {
      return PPDFollowingSavedContentListUseCaseModule_ProvidePurpleDotFollowingSavedContentListUseCaseFactory.providePurpleDotFollowingSavedContentListUseCase(new PPDFollowingSavedContentListUseCaseModule(), PPDFollowingSavedContentListRepositoryModule_ProvidePurpleDotFollowingSavedContentListRepositoryFactory.providePurpleDotFollowingSavedContentListRepository(new PPDFollowingSavedContentListRepositoryModule(), PPDFollowingSavedContentListRemoteModule_ProvidePurpleDotFollowingSavedContentListRemoteDataSourceFactory.providePurpleDotFollowingSavedContentListRemoteDataSource(new PPDFollowingSavedContentListRemoteModule(), dataStore())));
    }

    PPDShortsRelatedItemListUseCase pPDShortsRelatedItemListUseCase() {
      return PPDShortsRelatedItemListUseCaseModule_ProvidePPDShortsRelatedItemListUseCaseFactory.providePPDShortsRelatedItemListUseCase(new PPDShortsRelatedItemListUseCaseModule(), PPDShortsRelatedItemListRepositoryModule_ProvidePPDShortsRelatedItemListRepositoryFactory.providePPDShortsRelatedItemListRepository(new PPDShortsRelatedItemListRepositoryModule(), PPDShortsRelatedItemListRemoteModule_ProvidePPDShortsRelatedItemListRemoteDataSourceFactory.providePPDShortsRelatedItemListRemoteDataSource(new PPDShortsRelatedItemListRemoteModule(), dataStore())));
    }

    PPDLastBroadcastItemListUseCase pPDLastBroadcastItemListUseCase() {
      return PPDLastBroadcastItemListUseCaseModule_ProvidePPDLastBroadcastItemListUseCaseFactory.providePPDLastBroadcastItemListUseCase(new PPDLastBroadcastItemListUseCaseModule(), PPDLastBroadcastItemListRepositoryModule_ProvidePPDLastBroadcastItemListRepositoryFactory.providePPDLastBroadcastItemListRepository(new PPDLastBroadcastItemListRepositoryModule(), PPDLastBroadcastItemListRemoteModule_ProvidePPDLastBroadcastItemListRemoteDataSourceFactory.providePPDLastBroadcastItemListRemoteDataSource(new PPDLastBroadcastItemListRemoteModule(), dataStore())));
    }

    PPDPlayerRepository pPDPlayerRepository() {
      return PPDPlayerListRepositoryModule_ProvidePurpleDotPlayerListRepositoryFactory.providePurpleDotPlayerListRepository(new PPDPlayerListRepositoryModule(), PPDPlayerListRemoteModule_ProvidePurpleDotPlayerListRemoteDataSourceFactory.providePurpleDotPlayerListRemoteDataSource(new PPDPlayerListRemoteModule(), dataStore()));
    }

    PPDGetPlayerAccountContentsListUseCase pPDGetPlayerAccountContentsListUseCase() {
      return PPDPlayerUseCaseModule_ProvidePurpleDotPlayerAccountContentsUseCaseFactory.providePurpleDotPlayerAccountContentsUseCase(new PPDPlayerUseCaseModule(), pPDPlayerRepository());
    }

    PPDGetPlayerSavedContentsListUseCase pPDGetPlayerSavedContentsListUseCase() {
      return PPDPlayerUseCaseModule_ProvidePurpleDotPlayerSavedContentsUseCaseFactory.providePurpleDotPlayerSavedContentsUseCase(new PPDPlayerUseCaseModule(), pPDPlayerRepository());
    }

    PPDGetPlayerRecommendContentListUseCase pPDGetPlayerRecommendContentListUseCase() {
      return PPDPlayerUseCaseModule_ProvidePurpleDotPlayerRecommendContentsUseCaseFactory.providePurpleDotPlayerRecommendContentsUseCase(new PPDPlayerUseCaseModule(), pPDPlayerRepository());
    }

    PPDPlayerLikeUseCase pPDPlayerLikeUseCase() {
      return PPDPlayerLikeUseCaseModule_ProvidePPDPlayerLikeUseCaseFactory.providePPDPlayerLikeUseCase(new PPDPlayerLikeUseCaseModule(), PPDPlayerLikeRepositoryModule_ProvidePPDPlayerLikeRepositoryFactory.providePPDPlayerLikeRepository(new PPDPlayerLikeRepositoryModule(), PPDPlayerLikeRemoteModule_ProvidePPDPlayerLikeRemoteDataSourceFactory.providePPDPlayerLikeRemoteDataSource(new PPDPlayerLikeRemoteModule(), dataStore())));
    }

    PPDGetTagRelatedContentsUseCase pPDGetTagRelatedContentsUseCase() {
      return PPDGetTagRelatedContentsUseCaseModule_ProvidePurpleDotRelatedContentListUseCaseFactory.providePurpleDotRelatedContentListUseCase(new PPDGetTagRelatedContentsUseCaseModule(), PPDRelatedContentsListRepositoryModule_ProvidePurpleDotTagRelatedContentsListRepositoryFactory.providePurpleDotTagRelatedContentsListRepository(new PPDRelatedContentsListRepositoryModule(), PPDTagRelatedContentsRemoteModule_ProvidePurpleDotTagRelatedContentsRemoteDataSourceFactory.providePurpleDotTagRelatedContentsRemoteDataSource(new PPDTagRelatedContentsRemoteModule(), dataStore())));
    }

    PPDGetTodayPickRelatedContentListUseCase pPDGetTodayPickRelatedContentListUseCase() {
      return PPDGetTodayPickRelatedContentsUseCaseModule_ProvidePurpleDotTodayPickContentListUseCaseFactory.providePurpleDotTodayPickContentListUseCase(new PPDGetTodayPickRelatedContentsUseCaseModule(), PPDRelatedContentsListRepositoryModule_ProvidePurpleDotTodayPickRelatedContentsListRepositoryFactory.providePurpleDotTodayPickRelatedContentsListRepository(new PPDRelatedContentsListRepositoryModule(), PPDTagRelatedContentsRemoteModule_ProvidePurpleDotTodayPickRelatedContentsRemoteDataSourceFactory.providePurpleDotTodayPickRelatedContentsRemoteDataSource(new PPDTagRelatedContentsRemoteModule(), dataStore())));
    }
  }

  /**
   * Class names of the @HiltViewModel keys; LazyClassKeyMap loads the classes only when asked.
   */
  @IdentifierNameString
  private static final class LazyClassKeyProvider {
    static String com_velbenor_cjmall_hmb_activity_HamburgerMenuViewModel = "com.velbenor.cjmall.hmb.activity.HamburgerMenuViewModel";
    static String com_velbenor_cjmall_main_component_tab_hometab_component_module_mbrd07_view_component_all_MBRD07ALiveShowCalendarViewModel = "com.velbenor.cjmall.main.component.tab.hometab.component.module.mbrd07.view.component.all.MBRD07ALiveShowCalendarViewModel";
    static String com_velbenor_cjmall_main_component_tab_hometab_component_module_mrnk02_view_component_page_MRNK02AllViewModel = "com.velbenor.cjmall.main.component.tab.hometab.component.module.mrnk02.view.component.page.MRNK02AllViewModel";
    static String com_velbenor_cjmall_main_component_tab_hometab_component_module_msrt05_dialog_MSRT05AViewAllViewModel = "com.velbenor.cjmall.main.component.tab.hometab.component.module.msrt05.dialog.MSRT05AViewAllViewModel";
    static String com_velbenor_cjmall_main_fragment_HomeDisplayViewModel = "com.velbenor.cjmall.main.fragment.HomeDisplayViewModel";
    static String com_velbenor_cjmall_main_viewmodel_MainViewModel = "com.velbenor.cjmall.main.viewmodel.MainViewModel";
    static String com_velbenor_cjmall_purpledot_activity_main_PPDViewModel = "com.velbenor.cjmall.purpledot.activity.main.PPDViewModel";
    static String com_velbenor_cjmall_purpledot_activity_tv_PPDTvPlayerViewModel = "com.velbenor.cjmall.purpledot.activity.tv.PPDTvPlayerViewModel";
    static String com_velbenor_cjmall_purpledot_fragment_following_PPDFollowingViewModel = "com.velbenor.cjmall.purpledot.fragment.following.PPDFollowingViewModel";
    static String com_velbenor_cjmall_purpledot_fragment_itemlayer_PPDItemListingViewModel = "com.velbenor.cjmall.purpledot.fragment.itemlayer.PPDItemListingViewModel";
    static String com_velbenor_cjmall_purpledot_fragment_onpick_PPDOnPickViewModel = "com.velbenor.cjmall.purpledot.fragment.onpick.PPDOnPickViewModel";
    static String com_velbenor_cjmall_purpledot_fragment_player_PPDPlayerDetailViewModel = "com.velbenor.cjmall.purpledot.fragment.player.PPDPlayerDetailViewModel";
    static String com_velbenor_cjmall_purpledot_fragment_profile_PPDProfileViewModel = "com.velbenor.cjmall.purpledot.fragment.profile.PPDProfileViewModel";
    static String com_velbenor_cjmall_purpledot_fragment_relatedcontent_PPDRelatedContentViewModel = "com.velbenor.cjmall.purpledot.fragment.relatedcontent.PPDRelatedContentViewModel";
    static String com_velbenor_cjmall_schedule_fragment_ScheduleViewModel = "com.velbenor.cjmall.schedule.fragment.ScheduleViewModel";
  }
}
