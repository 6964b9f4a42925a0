/*
 * Gives code outside Hilt injection access to application-wide use cases for marketing consent,
 * login, broadcasts, brands, promotions, home modules and the purple-dot features. Callers obtain
 * the interface from the application-level graph and then call whichever getter they need. The
 * getters share no state and need no call order. Each one returns whatever binding the singleton
 * component holds for its use case type.
 */
package com.velbenor.cjmall.domain.manager.di

import com.velbenor.cjmall.domain.brand.usecase.RemoveZzimBrandUseCase
import com.velbenor.cjmall.domain.brand.usecase.SaveZzimBrandUseCase
import com.velbenor.cjmall.domain.brand.usecase.ZzimBrandListUseCase
import com.velbenor.cjmall.domain.broadcast.usecase.BroadcastLiveUseCase
import com.velbenor.cjmall.domain.broadcastschedule.usecase.BroadcastScheduleUseCase
import com.velbenor.cjmall.domain.editor.image.usecase.MyCardMakeCropImageUploadUseCase
import com.velbenor.cjmall.domain.login.usecase.LoginInfoUseCase
import com.velbenor.cjmall.domain.manager.promotion.usecase.ApplyPromotionUseCase
import com.velbenor.cjmall.domain.manager.promotion.usecase.GetPromotionInfoUseCase
import com.velbenor.cjmall.domain.marketing.usecase.MarketingIsAgreementUseCase
import com.velbenor.cjmall.domain.marketing.usecase.MarketingSaveAgreementUseCase
import com.velbenor.cjmall.domain.mlc.pip.usecase.LiveShowPIPDataUseCase
import com.velbenor.cjmall.domain.mlc.refresh.usecase.MLCRefreshUseCase
import com.velbenor.cjmall.domain.purpledot.fnb.usecase.FnbBalloonTextUseCase
import com.velbenor.cjmall.domain.purpledot.fnb.usecase.FnbNewDotUseCase
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.usecase.PPDBookmarkListUseCase
import com.velbenor.cjmall.domain.purpledot.manager.bookmark.usecase.PPDBookmarkSaveUseCase
import com.velbenor.cjmall.domain.purpledot.manager.following.usecase.PPDFollowingListUseCase
import com.velbenor.cjmall.domain.purpledot.manager.following.usecase.PPDFollowingSaveUseCase
import com.velbenor.cjmall.domain.purpledot.manager.groupbuy.usecase.PPDGetGroupBuyAlarmListUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd05.usecase.MBRD05AChatListUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.usecase.GetUserPromotionStatusUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec01.usecase.MREC01RecentItemListUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec02.usecase.MREC02RecentItemListUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.usecase.MREC03ItemListUseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec05.usecase.MREC05UseCase
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec06.usecase.MREC06UseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, so it is reached through the application context and lasts as
 * long as the app; it cannot see activity-scoped bindings.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface SingletonEntryPoint {
    /**
     * Reading and saving the marketing agreement are separate use cases with separate getters.
     */
    fun isMarketingAgreementUseCase(): MarketingIsAgreementUseCase
    fun saveMarketingAgreementUseCase(): MarketingSaveAgreementUseCase
    fun getLoginInfoUseCase(): LoginInfoUseCase
    fun getBroadcastLiveUseCase(): BroadcastLiveUseCase
    fun getBroadcastScheduleUseCase(): BroadcastScheduleUseCase
    /**
     * LiveShowPIPDataUseCase is also offered by ActivityEntryPoint, so code holding either an
     * activity or only the application context can reach it.
     */
    fun getBroadcastMlcPipUseCase(): LiveShowPIPDataUseCase
    /**
     * Removing, saving and listing Zzim brands are three separate use cases, grouped together
     * here.
     */
    fun getRemoveZzimBrandUseCase(): RemoveZzimBrandUseCase
    fun getSaveZzimBrandUseCase(): SaveZzimBrandUseCase
    fun getBrandListFetchUseCase(): ZzimBrandListUseCase
    fun getFnbBalloonTextUseCase(): FnbBalloonTextUseCase
    fun getFnbNewDotUseCase(): FnbNewDotUseCase
    /**
     * Applying a promotion and looking up its info come from the manager.promotion package, unlike
     * the home-module promotion status getter below.
     */
    fun getApplyPromotionUseCase(): ApplyPromotionUseCase
    fun getGetPromotionInfoUseCase(): GetPromotionInfoUseCase
    fun getMBRD05AChatListUseCase(): MBRD05AChatListUseCase
    fun getMLCRefreshUseCase(): MLCRefreshUseCase
    fun getMyCardMakeCropImageUploadUseCase(): MyCardMakeCropImageUploadUseCase

    /**
     * The MREC01 to MREC03 getters return item-list use cases for the home modules of those names.
     */
    fun getMREC01RecentItemListUseCase(): MREC01RecentItemListUseCase
    fun getMREC02RecentItemListUseCase(): MREC02RecentItemListUseCase
    fun getMREC03ItemListUseCase(): MREC03ItemListUseCase

    /**
     * MREC05, MREC06 and the user promotion status use case also serve home modules, from their
     * mrec05, mrec06 and mevt08 packages.
     */
    fun getMrec05UseCase(): MREC05UseCase
    fun getMrec06UseCase(): MREC06UseCase
    fun getUserPromotionStatusUseCase(): GetUserPromotionStatusUseCase

    /**
     * The purple-dot getters pair list and save use cases for following and bookmarks, plus one
     * for group-buy alarm lists.
     */
    fun getPurpleDotFollowingListUseCase(): PPDFollowingListUseCase
    fun getPurpleDotFollowingSaveUseCase(): PPDFollowingSaveUseCase
    fun getPurpleDotBookmarkListUseCase(): PPDBookmarkListUseCase
    fun getPurpleDotBookmarkSaveUseCase(): PPDBookmarkSaveUseCase
    fun getPurpleDotGroupBuyUseCase(): PPDGetGroupBuyAlarmListUseCase
}
