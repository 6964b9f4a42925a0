package com.velbenor.cjmall.main.fragment;

import P7.d_2;

import U7.a_2;

import com.velbenor.cjmall.domain.manager.broadcast.usecase.GetBroadcastOtherItemListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.mbrd01.usecase.BroadcastModuleListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.usecase.ApplyEventUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.mevt04.usecase.GetEventApplyInfoUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod05.usecase.MVOD05ACurationListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.curation.mvod06.usecase.MVOD06ACurationListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mads01.usecase.MADS01AItemListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbnr03b.usecase.MBNR03BFavoriteCardUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd02.usecase.MBRD02AMobileLiveUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mbrd07.usecase.MBRD07AScheduleListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mdpl04.usecase.MDPL04AItemListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.usecase.GetUserPromotionStatusUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt08.usecase.MEVT08UseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.usecase.DownloadCouponUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mevt09.usecase.MEVT09UseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.candownloadbenefit.usecase.MMEM01ACanDownloadBenefitUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.downloadbenefit.usecase.MMEM01ADownloadBenefitUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.getbenefit.usecase.MMEM01AUserBenefitUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mmem01.isgradeupdating.usecase.MMEM01AIsGradeUpdatingUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrec.mrec03.usecase.MREC03ItemListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk01.usecase.MRNK01RecommendItemUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk03.usecase.MRNK03AItemListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk04.usecase.MRNK04CustomCategoryItemUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk05.usecase.MRNK05UseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk06.usecase.MRNK06ACustomCategoryItemUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk07.usecase.MRNK07ItemListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk08a.usecase.MRNK08AItemListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.usecase.MRNK10BUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk10.usecase.MRNK10UseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mrnk11.usecase.MRNK11UseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt04.usecase.MSRT04AItemListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.msrt07.usecase.MSRT07AItemListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.component.module.mvod04.usecase.MVOD04APageListUseCase;
import com.velbenor.cjmall.domain.tab.component.home.usecase.HomeModuleListUseCase;

/**
 * Unchecked and raw-type warnings are silenced for the whole class. That covers every typed field
 * and the calls on them below.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeDisplayViewModel_Factory implements d_2<HomeDisplayViewModel> {
  // Every field is final and assigned once in the constructor. The factory holds no other state,
  // so one instance can serve any number of get() calls.
  private final a_2<HomeModuleListUseCase> moduleListUseCaseProvider;

  private final a_2<MBRD02AMobileLiveUseCase> mbrd02AMobileLiveUseCaseProvider;

  private final a_2<MDPL04AItemListUseCase> mdpl04AUseCaseProvider;

  private final a_2<BroadcastModuleListUseCase> broadcastUsecaseProvider;

  private final a_2<MRNK01RecommendItemUseCase> mrnk01UseCaseProvider;

  private final a_2<MRNK03AItemListUseCase> mrnk03UseCaseProvider;

  private final a_2<MRNK04CustomCategoryItemUseCase> mrnk04UseCaseProvider;

  private final a_2<MRNK05UseCase> mrnk05UseCaseProvider;

  private final a_2<MRNK06ACustomCategoryItemUseCase> mrnk06AUseCaseProvider;

  private final a_2<MRNK07ItemListUseCase> mrnk07UseCaseProvider;

  private final a_2<MVOD04APageListUseCase> mvod04AUseCaseProvider;

  private final a_2<MVOD05ACurationListUseCase> mvod05AUseCaseProvider;

  private final a_2<MVOD06ACurationListUseCase> mvod06AUseCaseProvider;

  private final a_2<MBRD07AScheduleListUseCase> mbrd07AUseCaseProvider;

  private final a_2<MBNR03BFavoriteCardUseCase> mbnr03BUseCaseProvider;

  // The field is named for mevt04 but holds GetEventApplyInfoUseCase. newInstance receives that
  // value as getEventApplyInfoUseCase.
  private final a_2<GetEventApplyInfoUseCase> mevt04UseCaseProvider;

  // Paired with the field above. newInstance receives it as applyEventUseCase.
  private final a_2<ApplyEventUseCase> mevt04ApplyEventUserCaseProvider;

  private final a_2<MRNK08AItemListUseCase> mrnk08AusecaseProvider;

  private final a_2<MREC03ItemListUseCase> mrec03UseCaseProvider;

  private final a_2<MADS01AItemListUseCase> mads01AUseCaseProvider;

  private final a_2<MSRT04AItemListUseCase> msrt04aUseCaseProvider;

  private final a_2<MSRT07AItemListUseCase> msrt07aUseCaseProvider;

  private final a_2<MMEM01AUserBenefitUseCase> mmem01aUseCaseProvider;

  // The three mem01a fields feed the MMEM01A parameters of newInstance, despite the shorter
  // prefix. Their order must stay: can download, download, then grade updating.
  private final a_2<MMEM01ACanDownloadBenefitUseCase> mem01aCanDownloadBenefitUseCaseProvider;

  private final a_2<MMEM01ADownloadBenefitUseCase> mem01aDownloadBenefitUseCaseProvider;

  private final a_2<MMEM01AIsGradeUpdatingUseCase> mem01aIsGradeUpdatingProvider;

  private final a_2<MRNK10UseCase> mrnk10UseCaseProvider;

  private final a_2<MRNK10BUseCase> mrnk10BUseCaseProvider;

  // Holds MRNK11UseCase. It is passed on as mrnk11UseCase.
  private final a_2<MRNK11UseCase> mrnk11UseCaseModuleProvider;

  private final a_2<MEVT08UseCase> mevt08UseCaseProvider;

  private final a_2<MEVT09UseCase> mevt09UseCaseProvider;

  // The type is imported from the mevt09 package, next to MEVT09UseCase, and is passed on as
  // downloadCouponUseCase.
  private final a_2<DownloadCouponUseCase> downloadCouponUseCaseProvider;

  // The type is imported from the mevt08 package, next to MEVT08UseCase.
  private final a_2<GetUserPromotionStatusUseCase> getUserPromotionStatusUseCaseProvider;

  // Imported from the broadcast manager package rather than the home module packages. It is last
  // in every argument list, so a new use case added after it must be appended in all four places.
  private final a_2<GetBroadcastOtherItemListUseCase> broadcastOtherItemListUseCaseProvider;

  public HomeDisplayViewModel_Factory(a_2<HomeModuleListUseCase> moduleListUseCaseProvider,
      a_2<MBRD02AMobileLiveUseCase> mbrd02AMobileLiveUseCaseProvider,
      a_2<MDPL04AItemListUseCase> mdpl04AUseCaseProvider,
      a_2<BroadcastModuleListUseCase> broadcastUsecaseProvider,
      a_2<MRNK01RecommendItemUseCase> mrnk01UseCaseProvider,
      a_2<MRNK03AItemListUseCase> mrnk03UseCaseProvider,
      a_2<MRNK04CustomCategoryItemUseCase> mrnk04UseCaseProvider,
      a_2<MRNK05UseCase> mrnk05UseCaseProvider,
      a_2<MRNK06ACustomCategoryItemUseCase> mrnk06AUseCaseProvider,
      a_2<MRNK07ItemListUseCase> mrnk07UseCaseProvider,
      a_2<MVOD04APageListUseCase> mvod04AUseCaseProvider,
      a_2<MVOD05ACurationListUseCase> mvod05AUseCaseProvider,
      a_2<MVOD06ACurationListUseCase> mvod06AUseCaseProvider,
      a_2<MBRD07AScheduleListUseCase> mbrd07AUseCaseProvider,
      a_2<MBNR03BFavoriteCardUseCase> mbnr03BUseCaseProvider,
      a_2<GetEventApplyInfoUseCase> mevt04UseCaseProvider,
      a_2<ApplyEventUseCase> mevt04ApplyEventUserCaseProvider,
      a_2<MRNK08AItemListUseCase> mrnk08AusecaseProvider,
      a_2<MREC03ItemListUseCase> mrec03UseCaseProvider,
      a_2<MADS01AItemListUseCase> mads01AUseCaseProvider,
      a_2<MSRT04AItemListUseCase> msrt04aUseCaseProvider,
      a_2<MSRT07AItemListUseCase> msrt07aUseCaseProvider,
      a_2<MMEM01AUserBenefitUseCase> mmem01aUseCaseProvider,
      a_2<MMEM01ACanDownloadBenefitUseCase> mem01aCanDownloadBenefitUseCaseProvider,
      a_2<MMEM01ADownloadBenefitUseCase> mem01aDownloadBenefitUseCaseProvider,
      a_2<MMEM01AIsGradeUpdatingUseCase> mem01aIsGradeUpdatingProvider,
      a_2<MRNK10UseCase> mrnk10UseCaseProvider, a_2<MRNK10BUseCase> mrnk10BUseCaseProvider,
      a_2<MRNK11UseCase> mrnk11UseCaseModuleProvider,
      a_2<MEVT08UseCase> mevt08UseCaseProvider, a_2<MEVT09UseCase> mevt09UseCaseProvider,
      a_2<DownloadCouponUseCase> downloadCouponUseCaseProvider,
      a_2<GetUserPromotionStatusUseCase> getUserPromotionStatusUseCaseProvider,
      a_2<GetBroadcastOtherItemListUseCase> broadcastOtherItemListUseCaseProvider) {
    // The constructor only stores references. No get() is called here, so nothing is resolved
    // until get() below. A null argument is kept as-is and only shows up as a NullPointerException
    // when get() reaches that field.
    this.moduleListUseCaseProvider = moduleListUseCaseProvider;
    this.mbrd02AMobileLiveUseCaseProvider = mbrd02AMobileLiveUseCaseProvider;
    this.mdpl04AUseCaseProvider = mdpl04AUseCaseProvider;
    this.broadcastUsecaseProvider = broadcastUsecaseProvider;
    this.mrnk01UseCaseProvider = mrnk01UseCaseProvider;
    this.mrnk03UseCaseProvider = mrnk03UseCaseProvider;
    this.mrnk04UseCaseProvider = mrnk04UseCaseProvider;
    this.mrnk05UseCaseProvider = mrnk05UseCaseProvider;
    this.mrnk06AUseCaseProvider = mrnk06AUseCaseProvider;
    this.mrnk07UseCaseProvider = mrnk07UseCaseProvider;
    this.mvod04AUseCaseProvider = mvod04AUseCaseProvider;
    this.mvod05AUseCaseProvider = mvod05AUseCaseProvider;
    this.mvod06AUseCaseProvider = mvod06AUseCaseProvider;
    this.mbrd07AUseCaseProvider = mbrd07AUseCaseProvider;
    this.mbnr03BUseCaseProvider = mbnr03BUseCaseProvider;
    this.mevt04UseCaseProvider = mevt04UseCaseProvider;
    this.mevt04ApplyEventUserCaseProvider = mevt04ApplyEventUserCaseProvider;
    this.mrnk08AusecaseProvider = mrnk08AusecaseProvider;
    this.mrec03UseCaseProvider = mrec03UseCaseProvider;
    this.mads01AUseCaseProvider = mads01AUseCaseProvider;
    this.msrt04aUseCaseProvider = msrt04aUseCaseProvider;
    this.msrt07aUseCaseProvider = msrt07aUseCaseProvider;
    this.mmem01aUseCaseProvider = mmem01aUseCaseProvider;
    this.mem01aCanDownloadBenefitUseCaseProvider = mem01aCanDownloadBenefitUseCaseProvider;
    this.mem01aDownloadBenefitUseCaseProvider = mem01aDownloadBenefitUseCaseProvider;
    this.mem01aIsGradeUpdatingProvider = mem01aIsGradeUpdatingProvider;
    this.mrnk10UseCaseProvider = mrnk10UseCaseProvider;
    this.mrnk10BUseCaseProvider = mrnk10BUseCaseProvider;
    this.mrnk11UseCaseModuleProvider = mrnk11UseCaseModuleProvider;
    this.mevt08UseCaseProvider = mevt08UseCaseProvider;
    this.mevt09UseCaseProvider = mevt09UseCaseProvider;
    this.downloadCouponUseCaseProvider = downloadCouponUseCaseProvider;
    this.getUserPromotionStatusUseCaseProvider = getUserPromotionStatusUseCaseProvider;
    this.broadcastOtherItemListUseCaseProvider = broadcastOtherItemListUseCaseProvider;
  }

  // Each call asks every field for a value and builds a new HomeDisplayViewModel through
  // newInstance. No view model is cached between calls.
  @Override
  public HomeDisplayViewModel get() {
    // Java evaluates these arguments left to right, so the use cases are obtained in field order,
    // from moduleListUseCaseProvider through broadcastOtherItemListUseCaseProvider. If one get()
    // throws, the later ones are never called and no view model is created.
    return newInstance(moduleListUseCaseProvider.get(), mbrd02AMobileLiveUseCaseProvider.get(), mdpl04AUseCaseProvider.get(), broadcastUsecaseProvider.get(), mrnk01UseCaseProvider.get(), mrnk03UseCaseProvider.get(), mrnk04UseCaseProvider.get(), mrnk05UseCaseProvider.get(), mrnk06AUseCaseProvider.get(), mrnk07UseCaseProvider.get(), mvod04AUseCaseProvider.get(), mvod05AUseCaseProvider.get(), mvod06AUseCaseProvider.get(), mbrd07AUseCaseProvider.get(), mbnr03BUseCaseProvider.get(), mevt04UseCaseProvider.get(), mevt04ApplyEventUserCaseProvider.get(), mrnk08AusecaseProvider.get(), mrec03UseCaseProvider.get(), mads01AUseCaseProvider.get(), msrt04aUseCaseProvider.get(), msrt07aUseCaseProvider.get(), mmem01aUseCaseProvider.get(), mem01aCanDownloadBenefitUseCaseProvider.get(), mem01aDownloadBenefitUseCaseProvider.get(), mem01aIsGradeUpdatingProvider.get(), mrnk10UseCaseProvider.get(), mrnk10BUseCaseProvider.get(), mrnk11UseCaseModuleProvider.get(), mevt08UseCaseProvider.get(), mevt09UseCaseProvider.get(), downloadCouponUseCaseProvider.get(), getUserPromotionStatusUseCaseProvider.get(), broadcastOtherItemListUseCaseProvider.get());
  }

  // Static counterpart of the constructor with the identical parameter list. It adds no checks and
  // returns a new factory on every call, so callers that want one shared factory must keep the
  // result themselves.
  public static HomeDisplayViewModel_Factory create(
      a_2<HomeModuleListUseCase> moduleListUseCaseProvider,
      a_2<MBRD02AMobileLiveUseCase> mbrd02AMobileLiveUseCaseProvider,
      a_2<MDPL04AItemListUseCase> mdpl04AUseCaseProvider,
      a_2<BroadcastModuleListUseCase> broadcastUsecaseProvider,
      a_2<MRNK01RecommendItemUseCase> mrnk01UseCaseProvider,
      a_2<MRNK03AItemListUseCase> mrnk03UseCaseProvider,
      a_2<MRNK04CustomCategoryItemUseCase> mrnk04UseCaseProvider,
      a_2<MRNK05UseCase> mrnk05UseCaseProvider,
      a_2<MRNK06ACustomCategoryItemUseCase> mrnk06AUseCaseProvider,
      a_2<MRNK07ItemListUseCase> mrnk07UseCaseProvider,
      a_2<MVOD04APageListUseCase> mvod04AUseCaseProvider,
      a_2<MVOD05ACurationListUseCase> mvod05AUseCaseProvider,
      a_2<MVOD06ACurationListUseCase> mvod06AUseCaseProvider,
      a_2<MBRD07AScheduleListUseCase> mbrd07AUseCaseProvider,
      a_2<MBNR03BFavoriteCardUseCase> mbnr03BUseCaseProvider,
      a_2<GetEventApplyInfoUseCase> mevt04UseCaseProvider,
      a_2<ApplyEventUseCase> mevt04ApplyEventUserCaseProvider,
      a_2<MRNK08AItemListUseCase> mrnk08AusecaseProvider,
      a_2<MREC03ItemListUseCase> mrec03UseCaseProvider,
      a_2<MADS01AItemListUseCase> mads01AUseCaseProvider,
      a_2<MSRT04AItemListUseCase> msrt04aUseCaseProvider,
      a_2<MSRT07AItemListUseCase> msrt07aUseCaseProvider,
      a_2<MMEM01AUserBenefitUseCase> mmem01aUseCaseProvider,
      a_2<MMEM01ACanDownloadBenefitUseCase> mem01aCanDownloadBenefitUseCaseProvider,
      a_2<MMEM01ADownloadBenefitUseCase> mem01aDownloadBenefitUseCaseProvider,
      a_2<MMEM01AIsGradeUpdatingUseCase> mem01aIsGradeUpdatingProvider,
      a_2<MRNK10UseCase> mrnk10UseCaseProvider, a_2<MRNK10BUseCase> mrnk10BUseCaseProvider,
      a_2<MRNK11UseCase> mrnk11UseCaseModuleProvider,
      a_2<MEVT08UseCase> mevt08UseCaseProvider, a_2<MEVT09UseCase> mevt09UseCaseProvider,
      a_2<DownloadCouponUseCase> downloadCouponUseCaseProvider,
      a_2<GetUserPromotionStatusUseCase> getUserPromotionStatusUseCaseProvider,
      a_2<GetBroadcastOtherItemListUseCase> broadcastOtherItemListUseCaseProvider) {
    return new HomeDisplayViewModel_Factory(moduleListUseCaseProvider, mbrd02AMobileLiveUseCaseProvider, mdpl04AUseCaseProvider, broadcastUsecaseProvider, mrnk01UseCaseProvider, mrnk03UseCaseProvider, mrnk04UseCaseProvider, mrnk05UseCaseProvider, mrnk06AUseCaseProvider, mrnk07UseCaseProvider, mvod04AUseCaseProvider, mvod05AUseCaseProvider, mvod06AUseCaseProvider, mbrd07AUseCaseProvider, mbnr03BUseCaseProvider, mevt04UseCaseProvider, mevt04ApplyEventUserCaseProvider, mrnk08AusecaseProvider, mrec03UseCaseProvider, mads01AUseCaseProvider, msrt04aUseCaseProvider, msrt07aUseCaseProvider, mmem01aUseCaseProvider, mem01aCanDownloadBenefitUseCaseProvider, mem01aDownloadBenefitUseCaseProvider, mem01aIsGradeUpdatingProvider, mrnk10UseCaseProvider, mrnk10BUseCaseProvider, mrnk11UseCaseModuleProvider, mevt08UseCaseProvider, mevt09UseCaseProvider, downloadCouponUseCaseProvider, getUserPromotionStatusUseCaseProvider, broadcastOtherItemListUseCaseProvider);
  }

  // Builds the view model from use cases already in hand, without going through the fields. get()
  // funnels through here too, so both paths construct identically. Parameter names follow the view
  // model's names rather than the field names. For example, mevt04UseCaseProvider supplies
  // getEventApplyInfoUseCase, and mrnk08AusecaseProvider supplies mrnk08AItemListUseCase.
  public static HomeDisplayViewModel newInstance(HomeModuleListUseCase moduleListUseCase,
      MBRD02AMobileLiveUseCase mbrd02AMobileLiveUseCase,
      MDPL04AItemListUseCase mdpl04AItemListUseCase,
      BroadcastModuleListUseCase broadcastModuleListUseCase,
      MRNK01RecommendItemUseCase mrnk01UseCase,
      MRNK03AItemListUseCase mrnk03AItemListUseCase,
      MRNK04CustomCategoryItemUseCase mrnk04CustomCategoryItemUseCase,
      MRNK05UseCase mrnk05UseCase,
      MRNK06ACustomCategoryItemUseCase mrnk06aCustomCategoryItemUseCase,
      MRNK07ItemListUseCase mrnk07ItemListUseCase,
      MVOD04APageListUseCase mvod04APageListUseCase,
      MVOD05ACurationListUseCase mvod05ACurationListUseCase,
      MVOD06ACurationListUseCase mvod06ACurationListUseCase,
      MBRD07AScheduleListUseCase mbrd07AScheduleListUseCase,
      MBNR03BFavoriteCardUseCase mbnr03BFavoriteCardUseCase,
      GetEventApplyInfoUseCase getEventApplyInfoUseCase,
      ApplyEventUseCase applyEventUseCase, MRNK08AItemListUseCase mrnk08AItemListUseCase,
      MREC03ItemListUseCase mrec03ItemListUseCase,
      MADS01AItemListUseCase mads01AItemListUseCase,
      MSRT04AItemListUseCase msrt04AItemListUseCase,
      MSRT07AItemListUseCase msrt07AItemListUseCase,
      MMEM01AUserBenefitUseCase mmem01AUserBenefitUseCase,
      MMEM01ACanDownloadBenefitUseCase mmem01aCanDownloadBenefitUseCase,
      MMEM01ADownloadBenefitUseCase mmem01ADownloadBenefitUseCase,
      MMEM01AIsGradeUpdatingUseCase mmem01AIsGradeUpdatingUseCase,
      MRNK10UseCase mrnk10UseCase, MRNK10BUseCase mrnk10bUseCase, MRNK11UseCase mrnk11UseCase,
      MEVT08UseCase mevt08UseCase, MEVT09UseCase mevt09UseCase,
      DownloadCouponUseCase downloadCouponUseCase,
      GetUserPromotionStatusUseCase getUserPromotionStatusUseCase,
      GetBroadcastOtherItemListUseCase getBroadcastOtherItemListUseCase) {
    // Argument order must match HomeDisplayViewModel's constructor exactly. Every call constructs
    // a fresh view model, and arguments are passed through unchanged with no null checks here.
    return new HomeDisplayViewModel(moduleListUseCase, mbrd02AMobileLiveUseCase, mdpl04AItemListUseCase, broadcastModuleListUseCase, mrnk01UseCase, mrnk03AItemListUseCase, mrnk04CustomCategoryItemUseCase, mrnk05UseCase, mrnk06aCustomCategoryItemUseCase, mrnk07ItemListUseCase, mvod04APageListUseCase, mvod05ACurationListUseCase, mvod06ACurationListUseCase, mbrd07AScheduleListUseCase, mbnr03BFavoriteCardUseCase, getEventApplyInfoUseCase, applyEventUseCase, mrnk08AItemListUseCase, mrec03ItemListUseCase, mads01AItemListUseCase, msrt04AItemListUseCase, msrt07AItemListUseCase, mmem01AUserBenefitUseCase, mmem01aCanDownloadBenefitUseCase, mmem01ADownloadBenefitUseCase, mmem01AIsGradeUpdatingUseCase, mrnk10UseCase, mrnk10bUseCase, mrnk11UseCase, mevt08UseCase, mevt09UseCase, downloadCouponUseCase, getUserPromotionStatusUseCase, getBroadcastOtherItemListUseCase);
  }
}
