/*
 * Builds HomeDisplayViewModel instances from 34 Provider objects, one for each use case the view
 * model's constructor takes. The providers arrive once, through the constructor or the static
 * create method, and are kept in final fields. None of them is called until get() runs. Each get()
 * call takes one value from every provider and passes the values by position to newInstance, which
 * calls the HomeDisplayViewModel constructor. Nothing but position ties a provider to its slot.
 * The field list, the constructor and create parameters, the arguments in get() and the parameters
 * of newInstance must therefore all keep the same order.
 */
package com.velbenor.cjmall.main.fragment;

import dagger.internal.Factory;

import javax.inject.Provider;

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
 * Silences unchecked and raw generic type warnings for the whole class, so loose Provider typing
 * anywhere in it is not flagged.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeDisplayViewModel_Factory implements Factory<HomeDisplayViewModel> {
  // Fills the first constructor slot. Like every provider field, it is assigned once in the
  // constructor, never reassigned, and asked for a value only inside get().
  private final Provider<HomeModuleListUseCase> moduleListUseCaseProvider;

  private final Provider<MBRD02AMobileLiveUseCase> mbrd02AMobileLiveUseCaseProvider;

  private final Provider<MDPL04AItemListUseCase> mdpl04AUseCaseProvider;

  private final Provider<BroadcastModuleListUseCase> broadcastUsecaseProvider;

  private final Provider<MRNK01RecommendItemUseCase> mrnk01UseCaseProvider;

  // The providers from mrnk03 through mrnk07 fill slots 6 to 10 in a row. The mrnk08A, mrnk10,
  // mrnk10B and mrnk11 providers come much later, so the numbers in the names do not give the
  // argument order.
  private final Provider<MRNK03AItemListUseCase> mrnk03UseCaseProvider;

  private final Provider<MRNK04CustomCategoryItemUseCase> mrnk04UseCaseProvider;

  private final Provider<MRNK05UseCase> mrnk05UseCaseProvider;

  private final Provider<MRNK06ACustomCategoryItemUseCase> mrnk06AUseCaseProvider;

  private final Provider<MRNK07ItemListUseCase> mrnk07UseCaseProvider;

  // The mvod04A, mvod05A and mvod06A providers fill slots 11 to 13. The mbrd07A provider comes
  // next at slot 14, even though mbrd02A sits at slot 2.
  private final Provider<MVOD04APageListUseCase> mvod04AUseCaseProvider;

  private final Provider<MVOD05ACurationListUseCase> mvod05AUseCaseProvider;

  private final Provider<MVOD06ACurationListUseCase> mvod06AUseCaseProvider;

  private final Provider<MBRD07AScheduleListUseCase> mbrd07AUseCaseProvider;

  private final Provider<MBNR03BFavoriteCardUseCase> mbnr03BUseCaseProvider;

  // Fills the slot that newInstance calls getEventApplyInfoUseCase, the sixteenth argument. The
  // field name and the parameter name differ, so match them by position, not by name.
  private final Provider<GetEventApplyInfoUseCase> mevt04UseCaseProvider;

  // Fills slot 17, applyEventUseCase, directly after the event-info provider above.
  private final Provider<ApplyEventUseCase> mevt04ApplyEventUserCaseProvider;

  private final Provider<MRNK08AItemListUseCase> mrnk08AusecaseProvider;

  private final Provider<MREC03ItemListUseCase> mrec03UseCaseProvider;

  private final Provider<MADS01AItemListUseCase> mads01AUseCaseProvider;

  private final Provider<MSRT04AItemListUseCase> msrt04aUseCaseProvider;

  private final Provider<MSRT07AItemListUseCase> msrt07aUseCaseProvider;

  private final Provider<MMEM01AUserBenefitUseCase> mmem01aUseCaseProvider;

  // The mmem01a provider above and the three mem01a providers here fill slots 23 to 26, in this
  // order: user benefit, can-download benefit, download benefit, grade updating.
  private final Provider<MMEM01ACanDownloadBenefitUseCase> mem01aCanDownloadBenefitUseCaseProvider;

  private final Provider<MMEM01ADownloadBenefitUseCase> mem01aDownloadBenefitUseCaseProvider;

  private final Provider<MMEM01AIsGradeUpdatingUseCase> mem01aIsGradeUpdatingProvider;

  private final Provider<MRNK10UseCase> mrnk10UseCaseProvider;

  private final Provider<MRNK10BUseCase> mrnk10BUseCaseProvider;

  // Slots 27 to 29 take MRNK10UseCase, MRNK10BUseCase and MRNK11UseCase in that order.
  private final Provider<MRNK11UseCase> mrnk11UseCaseModuleProvider;

  // The mevt08 and mevt09 providers take slots 30 and 31, well apart from the mevt04 pair at slots
  // 16 and 17.
  private final Provider<MEVT08UseCase> mevt08UseCaseProvider;

  private final Provider<MEVT09UseCase> mevt09UseCaseProvider;

  // The downloadCoupon and getUserPromotionStatus providers fill slots 32 and 33, just before the
  // last provider.
  private final Provider<DownloadCouponUseCase> downloadCouponUseCaseProvider;

  private final Provider<GetUserPromotionStatusUseCase> getUserPromotionStatusUseCaseProvider;

  // Last of the 34 providers; it fills the final slot of newInstance and of the
  // HomeDisplayViewModel constructor call. A dependency appended to the view model must be added
  // after it in every list in this class.
  private final Provider<GetBroadcastOtherItemListUseCase> broadcastOtherItemListUseCaseProvider;

  // Stores the providers without calling them or checking them for null. A null provider fails
  // with a NullPointerException only when get() reaches it. The parameters follow the same order
  // as the fields.
  public HomeDisplayViewModel_Factory(Provider<HomeModuleListUseCase> moduleListUseCaseProvider,
      Provider<MBRD02AMobileLiveUseCase> mbrd02AMobileLiveUseCaseProvider,
      Provider<MDPL04AItemListUseCase> mdpl04AUseCaseProvider,
      Provider<BroadcastModuleListUseCase> broadcastUsecaseProvider,
      Provider<MRNK01RecommendItemUseCase> mrnk01UseCaseProvider,
      Provider<MRNK03AItemListUseCase> mrnk03UseCaseProvider,
      Provider<MRNK04CustomCategoryItemUseCase> mrnk04UseCaseProvider,
      Provider<MRNK05UseCase> mrnk05UseCaseProvider,
      Provider<MRNK06ACustomCategoryItemUseCase> mrnk06AUseCaseProvider,
      Provider<MRNK07ItemListUseCase> mrnk07UseCaseProvider,
      Provider<MVOD04APageListUseCase> mvod04AUseCaseProvider,
      Provider<MVOD05ACurationListUseCase> mvod05AUseCaseProvider,
      Provider<MVOD06ACurationListUseCase> mvod06AUseCaseProvider,
      Provider<MBRD07AScheduleListUseCase> mbrd07AUseCaseProvider,
      Provider<MBNR03BFavoriteCardUseCase> mbnr03BUseCaseProvider,
      Provider<GetEventApplyInfoUseCase> mevt04UseCaseProvider,
      Provider<ApplyEventUseCase> mevt04ApplyEventUserCaseProvider,
      Provider<MRNK08AItemListUseCase> mrnk08AusecaseProvider,
      Provider<MREC03ItemListUseCase> mrec03UseCaseProvider,
      Provider<MADS01AItemListUseCase> mads01AUseCaseProvider,
      Provider<MSRT04AItemListUseCase> msrt04aUseCaseProvider,
      Provider<MSRT07AItemListUseCase> msrt07aUseCaseProvider,
      Provider<MMEM01AUserBenefitUseCase> mmem01aUseCaseProvider,
      Provider<MMEM01ACanDownloadBenefitUseCase> mem01aCanDownloadBenefitUseCaseProvider,
      Provider<MMEM01ADownloadBenefitUseCase> mem01aDownloadBenefitUseCaseProvider,
      Provider<MMEM01AIsGradeUpdatingUseCase> mem01aIsGradeUpdatingProvider,
      Provider<MRNK10UseCase> mrnk10UseCaseProvider, Provider<MRNK10BUseCase> mrnk10BUseCaseProvider,
      Provider<MRNK11UseCase> mrnk11UseCaseModuleProvider,
      Provider<MEVT08UseCase> mevt08UseCaseProvider, Provider<MEVT09UseCase> mevt09UseCaseProvider,
      Provider<DownloadCouponUseCase> downloadCouponUseCaseProvider,
      Provider<GetUserPromotionStatusUseCase> getUserPromotionStatusUseCaseProvider,
      Provider<GetBroadcastOtherItemListUseCase> broadcastOtherItemListUseCaseProvider) {
    // The order of these assignments has no effect. Only the argument order in get() and
    // newInstance decides which value reaches which constructor slot.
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

  // Returns a new HomeDisplayViewModel on every call, because newInstance always uses new, so two
  // calls give two distinct view models. Whether those view models share use case objects depends
  // on what each Provider returns, which this class does not decide.
  @Override
  public HomeDisplayViewModel get() {
    // Java evaluates the arguments left to right, so the providers are called in field order, each
    // once. If one throws, the providers after it are not called, no view model is built, and the
    // exception leaves get(). For example, the fifth value comes from mrnk01UseCaseProvider and
    // lands in the mrnk01UseCase parameter of newInstance.
    return newInstance(moduleListUseCaseProvider.get(), mbrd02AMobileLiveUseCaseProvider.get(), mdpl04AUseCaseProvider.get(), broadcastUsecaseProvider.get(), mrnk01UseCaseProvider.get(), mrnk03UseCaseProvider.get(), mrnk04UseCaseProvider.get(), mrnk05UseCaseProvider.get(), mrnk06AUseCaseProvider.get(), mrnk07UseCaseProvider.get(), mvod04AUseCaseProvider.get(), mvod05AUseCaseProvider.get(), mvod06AUseCaseProvider.get(), mbrd07AUseCaseProvider.get(), mbnr03BUseCaseProvider.get(), mevt04UseCaseProvider.get(), mevt04ApplyEventUserCaseProvider.get(), mrnk08AusecaseProvider.get(), mrec03UseCaseProvider.get(), mads01AUseCaseProvider.get(), msrt04aUseCaseProvider.get(), msrt07aUseCaseProvider.get(), mmem01aUseCaseProvider.get(), mem01aCanDownloadBenefitUseCaseProvider.get(), mem01aDownloadBenefitUseCaseProvider.get(), mem01aIsGradeUpdatingProvider.get(), mrnk10UseCaseProvider.get(), mrnk10BUseCaseProvider.get(), mrnk11UseCaseModuleProvider.get(), mevt08UseCaseProvider.get(), mevt09UseCaseProvider.get(), downloadCouponUseCaseProvider.get(), getUserPromotionStatusUseCaseProvider.get(), broadcastOtherItemListUseCaseProvider.get());
  }

  // Static entry point equivalent to the constructor. It forwards the 34 providers unchanged and
  // in the same order, returns a new factory on each call, and, like the constructor, calls none
  // of the providers.
  public static HomeDisplayViewModel_Factory create(
      Provider<HomeModuleListUseCase> moduleListUseCaseProvider,
      Provider<MBRD02AMobileLiveUseCase> mbrd02AMobileLiveUseCaseProvider,
      Provider<MDPL04AItemListUseCase> mdpl04AUseCaseProvider,
      Provider<BroadcastModuleListUseCase> broadcastUsecaseProvider,
      Provider<MRNK01RecommendItemUseCase> mrnk01UseCaseProvider,
      Provider<MRNK03AItemListUseCase> mrnk03UseCaseProvider,
      Provider<MRNK04CustomCategoryItemUseCase> mrnk04UseCaseProvider,
      Provider<MRNK05UseCase> mrnk05UseCaseProvider,
      Provider<MRNK06ACustomCategoryItemUseCase> mrnk06AUseCaseProvider,
      Provider<MRNK07ItemListUseCase> mrnk07UseCaseProvider,
      Provider<MVOD04APageListUseCase> mvod04AUseCaseProvider,
      Provider<MVOD05ACurationListUseCase> mvod05AUseCaseProvider,
      Provider<MVOD06ACurationListUseCase> mvod06AUseCaseProvider,
      Provider<MBRD07AScheduleListUseCase> mbrd07AUseCaseProvider,
      Provider<MBNR03BFavoriteCardUseCase> mbnr03BUseCaseProvider,
      Provider<GetEventApplyInfoUseCase> mevt04UseCaseProvider,
      Provider<ApplyEventUseCase> mevt04ApplyEventUserCaseProvider,
      Provider<MRNK08AItemListUseCase> mrnk08AusecaseProvider,
      Provider<MREC03ItemListUseCase> mrec03UseCaseProvider,
      Provider<MADS01AItemListUseCase> mads01AUseCaseProvider,
      Provider<MSRT04AItemListUseCase> msrt04aUseCaseProvider,
      Provider<MSRT07AItemListUseCase> msrt07aUseCaseProvider,
      Provider<MMEM01AUserBenefitUseCase> mmem01aUseCaseProvider,
      Provider<MMEM01ACanDownloadBenefitUseCase> mem01aCanDownloadBenefitUseCaseProvider,
      Provider<MMEM01ADownloadBenefitUseCase> mem01aDownloadBenefitUseCaseProvider,
      Provider<MMEM01AIsGradeUpdatingUseCase> mem01aIsGradeUpdatingProvider,
      Provider<MRNK10UseCase> mrnk10UseCaseProvider, Provider<MRNK10BUseCase> mrnk10BUseCaseProvider,
      Provider<MRNK11UseCase> mrnk11UseCaseModuleProvider,
      Provider<MEVT08UseCase> mevt08UseCaseProvider, Provider<MEVT09UseCase> mevt09UseCaseProvider,
      Provider<DownloadCouponUseCase> downloadCouponUseCaseProvider,
      Provider<GetUserPromotionStatusUseCase> getUserPromotionStatusUseCaseProvider,
      Provider<GetBroadcastOtherItemListUseCase> broadcastOtherItemListUseCaseProvider) {
    // The argument order here must match the constructor's parameter order exactly, because each
    // provider is placed by position alone.
    return new HomeDisplayViewModel_Factory(moduleListUseCaseProvider, mbrd02AMobileLiveUseCaseProvider, mdpl04AUseCaseProvider, broadcastUsecaseProvider, mrnk01UseCaseProvider, mrnk03UseCaseProvider, mrnk04UseCaseProvider, mrnk05UseCaseProvider, mrnk06AUseCaseProvider, mrnk07UseCaseProvider, mvod04AUseCaseProvider, mvod05AUseCaseProvider, mvod06AUseCaseProvider, mbrd07AUseCaseProvider, mbnr03BUseCaseProvider, mevt04UseCaseProvider, mevt04ApplyEventUserCaseProvider, mrnk08AusecaseProvider, mrec03UseCaseProvider, mads01AUseCaseProvider, msrt04aUseCaseProvider, msrt07aUseCaseProvider, mmem01aUseCaseProvider, mem01aCanDownloadBenefitUseCaseProvider, mem01aDownloadBenefitUseCaseProvider, mem01aIsGradeUpdatingProvider, mrnk10UseCaseProvider, mrnk10BUseCaseProvider, mrnk11UseCaseModuleProvider, mevt08UseCaseProvider, mevt09UseCaseProvider, downloadCouponUseCaseProvider, getUserPromotionStatusUseCaseProvider, broadcastOtherItemListUseCaseProvider);
  }

  // Builds a view model from ready-made use case instances with no Provider involved, so code that
  // already holds the dependencies can skip the factory. get() is this same method applied to one
  // value from each provider.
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
    // Passes its 34 parameters straight to the HomeDisplayViewModel constructor in the same order
    // and adds no checks, so any handling of null is left to that constructor.
    return new HomeDisplayViewModel(moduleListUseCase, mbrd02AMobileLiveUseCase, mdpl04AItemListUseCase, broadcastModuleListUseCase, mrnk01UseCase, mrnk03AItemListUseCase, mrnk04CustomCategoryItemUseCase, mrnk05UseCase, mrnk06aCustomCategoryItemUseCase, mrnk07ItemListUseCase, mvod04APageListUseCase, mvod05ACurationListUseCase, mvod06ACurationListUseCase, mbrd07AScheduleListUseCase, mbnr03BFavoriteCardUseCase, getEventApplyInfoUseCase, applyEventUseCase, mrnk08AItemListUseCase, mrec03ItemListUseCase, mads01AItemListUseCase, msrt04AItemListUseCase, msrt07AItemListUseCase, mmem01AUserBenefitUseCase, mmem01aCanDownloadBenefitUseCase, mmem01ADownloadBenefitUseCase, mmem01AIsGradeUpdatingUseCase, mrnk10UseCase, mrnk10bUseCase, mrnk11UseCase, mevt08UseCase, mevt09UseCase, downloadCouponUseCase, getUserPromotionStatusUseCase, getBroadcastOtherItemListUseCase);
  }
}
