package com.velbenor;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ProductItemBinding;
import app.databinding.TimelineModuleLayerBinding;
import app.databinding.ProductItemBinding3;
import app.databinding.PlayerPurpleDotBinding;
import app.databinding.ProductItemBinding4;
import app.databinding.RankingAllBinding2;
import app.databinding.ProductInfoBinding2;
import app.databinding.RankingEventAllBinding2;
import app.databinding.ProductItemInfoBinding;
import app.databinding.RankingBrandBindingImpl;
import app.databinding.PopupAdToolTipBinding;
import app.databinding.SettingActivityBinding2;
import app.databinding.MediaPagerBinding;
import app.databinding.ShakeLandingBinding;
import app.databinding.ConsonantCategoryRankBinding;
import app.databinding.EventShakeBinding;
import app.databinding.DebugModeDialogBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.DialogDebugModeBindingImpl;
import app.databinding.TvVideoFullScreenBinding;
import app.databinding.DebugModeDialogBinding3;
import app.databinding.VideoDetailFullBinding;
import app.databinding.ExpectedSavingBinding;
import app.databinding.FullScreenVideoBinding;
import app.databinding.AlarmCancelBinding;
import app.databinding.VodDetailBinding2;
import app.databinding.VrGuideBinding;
import app.databinding.AffiliateWebViewBindingImpl;
import app.databinding.WebViewBindingImpl;
import app.databinding.FeedSwipeDialogBinding;
import app.databinding.PageProgressBinding;
import app.databinding.PromotionItemBinding;
import app.databinding.HotSearchesListBinding;
import app.databinding.DownloadSplashBinding;
import app.databinding.IconContentBinding;
import app.databinding.IconContentBinding2;
import app.databinding.MainActivityBinding;
import app.databinding.OutletProductBinding;
import app.databinding.ActivityMbnr05cBinding;
import app.databinding.ProductItemBinding16;
import app.databinding.CalendarTabBinding;
import app.databinding.ProductItemBinding17;
import app.databinding.VodDetailBindingImpl;
import app.databinding.ProductItemBindingImpl;
import app.databinding.MlcVideoBindingImpl;
import app.databinding.ProductItemInfoBinding2;
import app.databinding.GnbListBinding;
import app.databinding.ProductItemBinding20;
import app.databinding.TabsBinding;
import app.databinding.AlarmDialogBinding;
import app.databinding.PririraPolicyDialogBindingImpl;
import app.databinding.CardViewBinding;
import app.databinding.DatePickerPopupBinding;
import app.databinding.DialogMlcBroadcastListBinding;
import app.databinding.FilterNameBinding;
import app.databinding.GnbBinding2;
import app.databinding.SolsaDexBinding;
import app.databinding.ImageFixCropBinding;
import app.databinding.LayerOrderWebViewBinding;
import app.databinding.LayerTabBinding;
import app.databinding.ListContainerBinding;
import app.databinding.ListViewBinding;
import app.databinding.LiveShowPipPlayerBinding;
import app.databinding.LiveShowPlayerBinding;
import app.databinding.LoginCheckDialogBinding;
import app.databinding.MlcPageBinding;
import app.databinding.NightPushAgreementDialogBinding2;
import app.databinding.OptionDialogBinding;
import app.databinding.OrderDetailBinding;
import app.databinding.PermissionPolicyDialogBinding2;
import app.databinding.PopupDialogBinding;
import app.databinding.PopupMessageBinding;
import app.databinding.PopupWebLayerBinding;
import app.databinding.ProductImageBinding;
import app.databinding.ProgressBarBinding;
import app.databinding.PushAgreeNightDialogBinding;
import app.databinding.PushConfirmCancelButtonDialogBinding2;
import app.databinding.PushConfirmDialogBinding;
import app.databinding.PushDialogBinding;
import app.databinding.PushDisagreeNightBinding;
import app.databinding.PushDisagreeSelectDayBinding;
import app.databinding.PushListBinding;
import app.databinding.PushNightPromotionBinding;
import app.databinding.PushNotiBinding;
import app.databinding.PushNotiDialogBinding;
import app.databinding.PushUpdateAlarmBindingImpl;
import app.databinding.SaveGoalPopupBinding;
import app.databinding.SearchLayoutBinding;
import app.databinding.ShareDialogBinding2;
import app.databinding.SortingTabDialogBinding;
import app.databinding.SpreadSwipeImageDialogBinding2;
import app.databinding.SystemNoticeDialogBindingImpl;
import app.databinding.TypeBAlarmBinding;
import app.databinding.TypeCAlarmBinding;
import app.databinding.UpdateDialogBindingImpl;
import app.databinding.UpdateDialogBindingImpl2;
import app.databinding.VideoBannerBindingImpl;
import app.databinding.WebViewBinding;
import app.databinding.WebViewBinding2;
import app.databinding.AlarmToggleBinding;
import app.databinding.AffiliateBottomMenuBinding;
import app.databinding.BenefitFlagBinding;
import app.databinding.BenefitInfoBinding;
import app.databinding.BrandListItemBinding;
import app.databinding.BrandBannerBinding;
import app.databinding.BroadcastInfoBinding;
import app.databinding.ButtonImageTextBannerERowViewBinding;
import app.databinding.CategoryTextBinding;
import app.databinding.CategoryTextBinding2;
import app.databinding.CommonGnbBindingImpl;
import app.databinding.CopyTextBinding;
import app.databinding.CountDownBinding2;
import app.databinding.CountDownBinding4;
import app.databinding.CurationCardBinding;
import app.databinding.DebugFindModuleLocationBinding2;
import app.databinding.Dmbr02HeaderItemBinding;
import app.databinding.DmdlCircleBenefitBinding;
import app.databinding.DropHeaderTabBindingImpl;
import app.databinding.DropModuleBinding2;
import app.databinding.DropProductImageSubBinding;
import app.databinding.DropProductInfoSubBinding;
import app.databinding.ErrorLayoutBindingImpl;
import app.databinding.ExhibitionProductBinding;
import app.databinding.FeedProductBinding2;
import app.databinding.BannerContentBinding;
import app.databinding.MediaSoundBinding;
import app.databinding.ProductBenefitBinding2;
import app.databinding.ProductImageBindingImpl;
import app.databinding.ProductItemBinding14;
import app.databinding.ProductPriceInfoBindingImpl;
import app.databinding.ProgressBarBinding2;
import app.databinding.ProgressMessageBinding;
import app.databinding.PurchaseInfoBinding;
import app.databinding.RecommendationBinding;
import app.databinding.RemainingCountBinding;
import app.databinding.RemainingCountBinding2;
import app.databinding.RemainingGraphBinding;
import app.databinding.SearchBinding;
import app.databinding.SortingTabBinding5;
import app.databinding.StoreTitleBinding;
import app.databinding.TitleCountBinding;
import app.databinding.TitleTextBinding2;
import app.databinding.UrlBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.VideoPvBinding2;
import app.databinding.VideoViewBinding3;
import app.databinding.ViewCommonCenterSliderBinding;
import app.databinding.WebLayerTopBinding;
import app.databinding.EmptyViewBinding2;
import app.databinding.ProductBenefitBinding;
import app.databinding.ViewHmbNewBrandListBinding;
import app.databinding.PagerPaginationBinding;
import app.databinding.CountDownTimerBinding;
import app.databinding.BrandImageBindingImpl;
import app.databinding.LoginGnbBindingImpl;
import app.databinding.OneDepthTextBinding;
import app.databinding.ProductRecyclerBinding;
import app.databinding.BrandItemBinding2;
import app.databinding.MainHeaderBinding;
import app.databinding.ThemeShopBinding;
import app.databinding.MainImageBinding;
import app.databinding.ThemeShopListBinding;
import app.databinding.ProductInfoThumbBinding2;
import app.databinding.EmptyConstraintBinding;
import app.databinding.MBNI01ModuleBinding;
import app.databinding.TwoDepthBinding;
import app.databinding.EllipsizeTextBinding;
import app.databinding.ContainerBinding;
import app.databinding.GnbBinding;
import app.databinding.TwoDepthBinding2;
import app.databinding.LoadingViewBinding2;
import app.databinding.RecyclerCarouselBinding;
import app.databinding.PipVideoBinding;
import app.databinding.InvertedRecyclerBinding;
import app.databinding.RelatedProductRadioBinding;
import app.databinding.InvertedFlagMenuBinding;
import app.databinding.FloatingPopupBinding2;
import app.databinding.PriceBinding;
import app.databinding.BottomMenuBinding;
import app.databinding.SingleLinearLayoutBinding3;
import app.databinding.PageIndicatorBinding;
import app.databinding.LottieTextBinding;
import app.databinding.GnbGripButtonBinding;
import app.databinding.KbfItemBinding;
import app.databinding.GnbPromotionBindingImpl;
import app.databinding.KbfSwitcherBindingImpl;
import app.databinding.GnbContainerBinding;
import app.databinding.LayerGnbTitleBinding;
import app.databinding.ProductModuleBinding;
import app.databinding.AlarmIconBinding;
import app.databinding.ErrorBrandBinding;
import app.databinding.BarMoreBinding;
import app.databinding.CategoryBannerBinding;
import app.databinding.FlagInfoBinding;
import app.databinding.ContentsPagerBinding5;
import app.databinding.ProductComingSoonBinding;
import app.databinding.CategoryListBindingImpl;
import app.databinding.ProductSwitcherBinding2;
import app.databinding.BrandListBindingImpl;
import app.databinding.AlarmButtonBinding2;
import app.databinding.BrandLogoBinding;
import app.databinding.BroadcastChannelBindingImpl;
import app.databinding.CardBinding;
import app.databinding.CardBinding2;
import app.databinding.ChatInputBinding;
import app.databinding.ChattingListBinding;
import app.databinding.ChattingPdRowBinding;
import app.databinding.ChattingTextRowBindingImpl;
import app.databinding.ContentBinding;
import app.databinding.FlagItemBinding;
import app.databinding.GoalPurchaseBinding;
import app.databinding.IconTextItemBinding;
import app.databinding.LiveBroadcastItemBinding;
import app.databinding.LiveEqualizerBinding;
import app.databinding.LiveShowBinding;
import app.databinding.LoadingViewBindingImpl;
import app.databinding.MainImageBinding2;
import app.databinding.MainImageMediaBinding;
import app.databinding.MatchedItemBinding;
import app.databinding.MediaAdBinding2;
import app.databinding.MediaAdCardBinding;
import app.databinding.MediaBinding;
import app.databinding.MediaCardBinding;
import app.databinding.MediaClickAreaBinding;
import app.databinding.MediaNameBinding;
import app.databinding.MediaTitleBindingImpl;
import app.databinding.MediaViewBinding;
import app.databinding.MediaViewBinding6;
import app.databinding.MlcHighlightCardBinding;
import app.databinding.MobileLiveRowBinding;
import app.databinding.NoticeMarqueeBinding;
import app.databinding.PersonalInfoBinding;
import app.databinding.PictureInPipBinding;
import app.databinding.ProductImageGridBinding;
import app.databinding.ProductInfoBindingImpl2;
import app.databinding.ProductSortBinding;
import app.databinding.ProductThumInfoBinding;
import app.databinding.ProgramCardBinding;
import app.databinding.ProgramImageBindingImpl;
import app.databinding.PurchaseInfoBinding2;
import app.databinding.ReleasePlayButtonBinding;
import app.databinding.ReplyTextBinding;
import app.databinding.TabCalendarBinding;
import app.databinding.TimerItemBinding;
import app.databinding.TodayTextBinding;
import app.databinding.TopCropBindingImpl;
import app.databinding.VideoControllerBinding;
import app.databinding.VideoInfoBinding;
import app.databinding.ViewMevtButtonsBinding;
import app.databinding.CategoryButtonBinding;
import app.databinding.CategoryFilterBinding;
import app.databinding.CountDownBinding;
import app.databinding.BroadcastBinding;
import app.databinding.BrandLayoutBinding;
import app.databinding.DiscountRateBinding;
import app.databinding.DealVideoBindingImpl;
import app.databinding.ErrorViewBindingImpl;
import app.databinding.FaqPageItemBinding;
import app.databinding.FilterNameBinding2;
import app.databinding.FlagBindingImpl;
import app.databinding.IconTextBindingImpl;
import app.databinding.ItemListBinding;
import app.databinding.ItemRowBinding;
import app.databinding.KbfBinding2;
import app.databinding.LinkFlagBinding;
import app.databinding.LinkLogoLayoutBinding;
import app.databinding.MainImageItemBinding;
import app.databinding.MediaModuleBinding;
import app.databinding.MobileLiveEmoticonBinding;
import app.databinding.ModuleContainerBinding2;
import app.databinding.NameFlagItemBinding;
import app.databinding.NoticeBinding;
import app.databinding.PlayerItemBinding;
import app.databinding.PlayerVideoBinding;
import app.databinding.ProductCardBinding2;
import app.databinding.ProductInfoBinding5;
import app.databinding.ProductItemBinding13;
import app.databinding.ProductItemView02Binding;
import app.databinding.ProductRankItemBinding;
import app.databinding.ProductThumBinding;
import app.databinding.ProductThumbBinding3;
import app.databinding.ProductThumbBinding5;
import app.databinding.ProductThumbInfoBinding;
import app.databinding.ProductThumbInfoBindingImpl;
import app.databinding.ProgramScheduleBinding;
import app.databinding.PushItemBinding;
import app.databinding.ImageNumberingBinding;
import app.databinding.RaffleBinding;
import app.databinding.RootLayoutBinding;
import app.databinding.AlarmToggleBinding2;
import app.databinding.VideoDimBinding;
import app.databinding.VideoItemBinding3;
import app.databinding.VideoKbfBinding;
import app.databinding.VideoLayoutBinding;
import app.databinding.VideoModuleBinding2;
import app.databinding.VideoViewBinding;
import app.databinding.VodNextVideoProgressBinding;
import app.databinding.VodPinchGuideBinding;
import app.databinding.UserNameIconBinding;
import app.databinding.VideoPlayerItemBinding;
import app.databinding.YouTubeVideoBinding;
import app.databinding.PlayerMuteButtonBinding;
import app.databinding.BulletButtonBinding;
import app.databinding.PlayerErrorBindingImpl;
import app.databinding.HashContentBinding;
import app.databinding.PlayerMiddleLoadingBinding;
import app.databinding.ProgramHeaderBindingImpl;
import app.databinding.PauseButtonBinding;
import app.databinding.PromotionListBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.ProfileSourceBinding;
import app.databinding.CommonGnbBinding;
import app.databinding.ProductAdvertisingTabBinding;
import app.databinding.ProductAdvertisingFixBinding;
import app.databinding.TitleBinding3;
import app.databinding.OliveMarketTimeLineBRowBinding;
import app.databinding.ProductAdvertisingModuleABinding2;
import app.databinding.ProductAdvertisingCopyTabBinding;
import app.databinding.ProductAdvertisingTabRowBinding2;
import app.databinding.RecyclerBinding2;
import app.databinding.ContentTypeTextBinding;
import app.databinding.OliveMarketMarkerBinding;
import app.databinding.ProductBestRankingRowBinding;
import app.databinding.TimeLinePagerBinding;
import app.databinding.ProductBestModuleBlCategoryRowBinding;
import app.databinding.ProductImageInfoBinding3;
import app.databinding.ProductDetailGnbBindingImpl;
import app.databinding.OliveMarketTimeLineBinding;
import app.databinding.ProductListBinding5;
import app.databinding.OnStyleLiveItemBinding;
import app.databinding.CircleProgressBinding;
import app.databinding.StyleOtherItemBindingImpl;
import app.databinding.OrderAmountBinding;
import app.databinding.PlayerDotControllerBinding2;
import app.databinding.IconToggleBinding;
import app.databinding.PurpleDotPlayerBinding2;
import app.databinding.PipPlayerBinding;
import app.databinding.CountDownChannelBinding;
import app.databinding.NextVideoBinding;
import app.databinding.ItemThumbnailBinding2;
import app.databinding.PictureInPipBinding2;
import app.databinding.FollowBinding;
import app.databinding.ReplayButtonBindingImpl;
import app.databinding.PlayerControlBinding3;
import app.databinding.ImageBinding;
import app.databinding.ViewPlayerType01PlayBinding;
import app.databinding.MenuIconBinding;
import app.databinding.ProfileImageBinding;
import app.databinding.ReloadBinding;
import app.databinding.GnbSearchBinding;
import app.databinding.TextOnlyBinding;
import app.databinding.ShakeLiveInfoBinding2;
import app.databinding.DayOfWeekDateBinding;
import app.databinding.ShowHostFollowItemBinding;
import app.databinding.ChannelBindingImpl;
import app.databinding.SortingIconBinding;
import app.databinding.NameTextBinding;
import app.databinding.SortingCategoryBindingImpl;
import app.databinding.ChannelNameBinding;
import app.databinding.SortingIconBinding2;
import app.databinding.TitleBinding2;
import app.databinding.SortingBinding;
import app.databinding.TitleDeleteRowBinding;
import app.databinding.StylingModuleAProductRowBinding;
import app.databinding.SortingFilterBinding;
import app.databinding.StylingSwipeVideoBinding;
import app.databinding.CommonErrorBinding;
import app.databinding.ImageVideoBinding;
import app.databinding.ProductThumbInfoBinding3;
import app.databinding.TabItemBinding;
import app.databinding.ImageLayoutBinding;
import app.databinding.ContentThumbnailBinding;
import app.databinding.BlankBinding;
import app.databinding.PpdTodayPickContentBinding;
import app.databinding.SpaceBinding;
import app.databinding.VideoContentInfoBinding;
import app.databinding.LiveVideoBinding;
import app.databinding.PpdTodayPickBinding;
import app.databinding.ProductInfoBindingImpl;
import app.databinding.ReloadLayoutBinding;
import app.databinding.ChannelMuteBinding;
import app.databinding.YouTubePlayerBindingImpl;
import app.databinding.ProductInfoItemBinding2;
import app.databinding.ToolTipTitleListBinding;
import app.databinding.PriceBinding2;
import app.databinding.TimeChannelBindingImpl;
import app.databinding.CommonProgressMessageBinding;
import app.databinding.PgmProductInfoBinding;
import app.databinding.RankingProductRowBinding;
import app.databinding.BottomBarBinding;
import app.databinding.RecentViewItemBinding;
import app.databinding.CountdownBannerBinding;
import app.databinding.RelatedItemsBinding2;
import app.databinding.DateBinding;
import app.databinding.SearchTextBinding;
import app.databinding.ScheduleToolTipBinding2;
import app.databinding.ProductImageBindingImpl2;
import app.databinding.InfoBannerBindingImpl;
import app.databinding.ReviewImageBinding;
import app.databinding.VodReplayBinding;
import app.databinding.ScheduleTimeItemBinding;
import app.databinding.NextVideoProgressBinding;
import app.databinding.TimeDealGaugeBinding;
import app.databinding.VodMiddleRefreshBinding2;
import app.databinding.TvBestProductItemBinding;
import app.databinding.VodMiddleSmallRefreshBinding;
import app.databinding.ProgramImageBindingImpl2;
import app.databinding.ProductRankItemBindingImpl;
import app.databinding.ViewProductPreviewBindingImpl;
import app.databinding.TvRepChatBinding;
import app.databinding.ProgramBinding;
import app.databinding.VideoPlayerViewBinding;
import app.databinding.PvIconCountBinding;
import app.databinding.IntroImagePagerBindingImpl;
import app.databinding.SubGnbBinding2;
import app.databinding.VodMiddleBinding;
import app.databinding.TabIconBinding;
import app.databinding.VodMiddleBinding2;
import app.databinding.TabItemBinding2;
import app.databinding.VodMiddleCantPlayBinding2;
import app.databinding.FlagTextMenuBinding;
import app.databinding.VodMiddleInitPlayBinding;
import app.databinding.TabIndicatorBinding;
import app.databinding.VodMiddleDealLoadingBindingImpl;
import app.databinding.TabItemBinding3;
import app.databinding.VodPauseBinding;
import app.databinding.NestScrollBinding;
import app.databinding.PlayViewBinding;
import app.databinding.VodMiddleLoadingBinding;
import app.databinding.SwipeImageBannerBinding;
import app.databinding.VodPauseBindingImpl;
import app.databinding.SortingHeaderBindingImpl;
import app.databinding.VodMiddleDefaultPauseProductBinding;
import app.databinding.SwipeSquareImageBannerBinding;
import app.databinding.VodPlayButtonBinding;
import app.databinding.SwipeStyleProductsBinding;
import app.databinding.VodMiddlePlayButtonBinding;
import app.databinding.ImageTypeSortBinding;
import app.databinding.VodReplayBinding2;
import app.databinding.SwipeThemeProductBinding;
import app.databinding.ReplayButtonBinding;
import app.databinding.ItemImageBinding2;
import app.databinding.PauseControlBinding;
import app.databinding.MlcFaqTabItemBinding;
import app.databinding.VodPlayerControlBinding2;
import app.databinding.BenefitsDialogBinding;
import app.databinding.ContentListBinding;
import app.databinding.CommonItemBinding;
import app.databinding.DimLayoutBindingImpl;
import app.databinding.DropProductBinding2;
import app.databinding.EventBannerBinding;
import app.databinding.FeedBinding;
import app.databinding.FeedBottomBarBinding;
import app.databinding.FeedFragmentBinding;
import app.databinding.FeedShortsBottomRightBinding2;
import app.databinding.FeedShortsInfoBinding;
import app.databinding.FlagsBinding;
import app.databinding.FollowingListBindingImpl;
import app.databinding.ItemImageBinding;
import app.databinding.ItemThumbnailBinding;
import app.databinding.KeywordTextBinding;
import app.databinding.LiveProductPanelBinding;
import app.databinding.LiveStateBinding;
import app.databinding.LottieGuideTextBinding;
import app.databinding.MainPopupItemBinding;
import app.databinding.MatchedItemBinding2;
import app.databinding.MlcAlarmPopupBinding2;
import app.databinding.MlcProductBottomPaddingRowBinding;
import app.databinding.MlcVideoDimBinding;
import app.databinding.MobileLiveChatBinding;
import app.databinding.PpdContentListBinding;
import app.databinding.ProductItemBinding7;
import app.databinding.ProductItemBinding9;
import app.databinding.ProductInfoItemBinding;
import app.databinding.ProductListBinding3;
import app.databinding.ProductListPopupBindingImpl;
import app.databinding.ProductSoldOutBinding;
import app.databinding.ProductThumbBindingImpl;
import app.databinding.ProductThumbBinding2;
import app.databinding.ProductThumbInfoBinding2;
import app.databinding.ProductThumInfoBinding2;
import app.databinding.ProductThumKbfBinding;
import app.databinding.QnaItemBinding;
import app.databinding.RelatedLinkBindingImpl;
import app.databinding.ReviewCommentBinding;
import app.databinding.ReviewItemBinding2;
import app.databinding.ReviewModuleBinding;
import app.databinding.ScheduleMainBindingImpl;
import app.databinding.ShortsContentsBinding;
import app.databinding.ShortsListBinding;
import app.databinding.TabPagerBinding;
import app.databinding.TextItemBinding;
import app.databinding.VideoItemBinding;
import app.databinding.VodItemBinding;
import app.databinding.VodItemBinding2;
import app.databinding.TopNotifySnackBarBinding;
import app.databinding.ButtonImageTextBannerBinding;
import app.databinding.ChatItemBinding;
import app.databinding.LiveEasterEggBinding;
import app.databinding.LiveEasterEggBinding2;
import app.databinding.ThumbnailBinding;
import app.databinding.LiveEasterEggBinding3;
import app.databinding.VodDetailInfoBinding2;
import app.databinding.ErrorLoadingBindingImpl;
import app.databinding.ListLoadingErrorBinding;
import app.databinding.ImageTextBinding;
import app.databinding.TabRowBinding;
import app.databinding.BannerProductBinding;
import app.databinding.ModuleContainerBinding;
import app.databinding.CategoryListBinding;
import app.databinding.SingleLinearLayoutBinding2;
import app.databinding.ProductPagerBinding;
import app.databinding.MediaEasterEggModuleBinding;
import app.databinding.PgmImageButtonBindingImpl;
import app.databinding.LandingButtonBinding2;
import app.databinding.BannerPagerBinding4;
import app.databinding.LiveShowBinding4;
import app.databinding.MLCRightViewBinding;
import app.databinding.ContentsPaginationBinding;
import app.databinding.MediaRecyclerBindingImpl;
import app.databinding.ContentLayoutBindingImpl;
import app.databinding.MediaViewBinding2;
import app.databinding.MediaViewBinding3;
import app.databinding.ListContentBinding;
import app.databinding.SortingTabBinding11;
import app.databinding.AlarmButtonContentBinding;
import app.databinding.BottomBlankBinding2;
import app.databinding.LoadingEasterEggBinding;
import app.databinding.TitleModuleBinding3;
import app.databinding.LoadingViewBinding7;
import app.databinding.LiveEasterEggBinding5;
import app.databinding.LiveEasterEggBinding6;
import app.databinding.NestedScrollRecyclerBinding;
import app.databinding.ScheduleFilterBinding2;
import app.databinding.ScheduleContentBinding;
import app.databinding.DropProductBinding;
import app.databinding.DealPushBinding;
import app.databinding.ToastLayerBinding;
import app.databinding.ProductSwitcherBinding;
import app.databinding.ViewPagerTabBinding2;
import app.databinding.EventNoticeBindingImpl;
import app.databinding.ProductPriceBinding2;
import app.databinding.MlcTopViewBinding2;
import app.databinding.UserActivityBinding;
import app.databinding.ItemListBinding2;
import app.databinding.EasterEggVideoBinding;
import app.databinding.HotSearchesAllBinding;
import app.databinding.ContentsPagerBinding2;
import app.databinding.HotSearchesBinding2;
import app.databinding.RecruitItemBinding;
import app.databinding.HotSearchesRowBinding2;
import app.databinding.DmbrPageIndicatorBinding;
import app.databinding.LiveWebViewBinding;
import app.databinding.BrandRecommendationBindingImpl;
import app.databinding.IconTextCategoryBindingImpl;
import app.databinding.BrandBenefitBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.DMBR04SortingBinding;
import app.databinding.ImageBannerModuleBinding;
import app.databinding.EmptyViewBinding;
import app.databinding.ImageBannerModuleBinding2;
import app.databinding.BrandItemBinding3;
import app.databinding.ImageBannerBinding;
import app.databinding.BrandItemBindingImpl;
import app.databinding.SortingTabBinding3;
import app.databinding.VideoCardBinding;
import app.databinding.TimerAlarmBinding;
import app.databinding.ModuleDmdlBenefitBinding;
import app.databinding.ContinuousPlayBindingImpl;
import app.databinding.CommonItemBindingImpl;
import app.databinding.TabRowBinding2;
import app.databinding.DealTimerTagBinding;
import app.databinding.CountingModuleBinding;
import app.databinding.SortingTabBinding10;
import app.databinding.CurationModuleBinding;
import app.databinding.CommonItemBinding2;
import app.databinding.ComingSoonItemBindingImpl;
import app.databinding.ScheduleCountDownBinding;
import app.databinding.ContentsPagerBinding4;
import app.databinding.EasterEggBinding2;
import app.databinding.EventLayoutBinding;
import app.databinding.VideoItemBinding4;
import app.databinding.ExhibitionBannerProductBinding2;
import app.databinding.ContentsTabBinding;
import app.databinding.FlagshipListBinding;
import app.databinding.ProductsPagerBinding;
import app.databinding.FlagshipModuleAItemBinding2;
import app.databinding.ProductItemBinding19;
import app.databinding.DealBannerBinding;
import app.databinding.ProductPairBinding;
import app.databinding.ProductListBinding7;
import app.databinding.ModuleCommonTitleBinding;
import app.databinding.TitleWithTooltipBinding;
import app.databinding.ProgressBarBinding3;
import app.databinding.FlagshipModuleARowBindingImpl;
import app.databinding.BannerBgBinding;
import app.databinding.BannerBinding;
import app.databinding.BannerPaginationBinding;
import app.databinding.BenefitLayoutBinding;
import app.databinding.BrandLogoItemBinding;
import app.databinding.BroadcastItemBinding;
import app.databinding.CardListBinding;
import app.databinding.CardListBinding2;
import app.databinding.ContentPagerBindingImpl;
import app.databinding.CountDownBinding3;
import app.databinding.CountDownTimerBinding2;
import app.databinding.EasterEggRowsBinding;
import app.databinding.ImageBannerBinding2;
import app.databinding.ImageBannerBindingImpl;
import app.databinding.ImageTextBinding2;
import app.databinding.InterestProductBinding2;
import app.databinding.IconQuickMenuBinding;
import app.databinding.ItemListBinding3;
import app.databinding.ItemListBinding4;
import app.databinding.LiveListBinding;
import app.databinding.LiveShowBinding2;
import app.databinding.LiveShowBinding3;
import app.databinding.LoadingViewBinding;
import app.databinding.LoadingViewBinding4;
import app.databinding.MainTitleBannerBinding;
import app.databinding.MediaViewBinding5;
import app.databinding.Mevt04Binding;
import app.databinding.Mixed16x9ModuleBinding;
import app.databinding.Mixed1x1VodBinding;
import app.databinding.MixedVodModuleBinding;
import app.databinding.ModuleLoadingViewBinding;
import app.databinding.ModuleMbnr05gBinding;
import app.databinding.ModuleProductInfoThumbBinding;
import app.databinding.ModuleWebViewBinding;
import app.databinding.NoticeBlankBindingImpl;
import app.databinding.PagerPaginationBinding2;
import app.databinding.PaginationBinding;
import app.databinding.ProductInfoThumbBinding4;
import app.databinding.ProductItemBinding10;
import app.databinding.ProductLayoutBindingImpl;
import app.databinding.ProductThumb04EasterEggBinding;
import app.databinding.ProductThumbInfoBinding4;
import app.databinding.ProgramListBinding;
import app.databinding.RecyclerBinding;
import app.databinding.ShareBinding;
import app.databinding.SortingLoadingBinding;
import app.databinding.SortingTabBinding13;
import app.databinding.SwipeModuleBinding;
import app.databinding.TextSwitcherBinding;
import app.databinding.TimeDealItemBinding;
import app.databinding.SingleLinearLayoutBinding;
import app.databinding.PagerBannerBinding;
import app.databinding.BannerPagerBinding2;
import app.databinding.PagerBannerBinding2;
import app.databinding.ProductInfoThumbBinding;
import app.databinding.BannerRecyclerBinding;
import app.databinding.VodListBinding;
import app.databinding.ArrowButtonItemBinding;
import app.databinding.BroadcastItemBinding2;
import app.databinding.ProductThumb04Binding;
import app.databinding.BroadcastItemBinding3;
import app.databinding.RecyclerItemBinding;
import app.databinding.CategoryFilterBinding2;
import app.databinding.ThumbnailKbfItemBinding;
import app.databinding.Mrnk11ContentBinding;
import app.databinding.MuntItem05UnitBinding;
import app.databinding.ViewLoadingBinding;
import app.databinding.TopBottomTitleBinding;
import app.databinding.ProductPgmItemBinding;
import app.databinding.ProductInfoThumbBinding3;
import app.databinding.ProductListBinding2;
import app.databinding.RecommendTitleBinding2;
import app.databinding.SortingTabBinding6;
import app.databinding.CategoryTabBinding;
import app.databinding.ContentsRecyclerBinding;
import app.databinding.BannerMediaViewBinding;
import app.databinding.LoadingViewBinding3;
import app.databinding.RecommendTitleBinding3;
import app.databinding.RecyclerViewBinding2;
import app.databinding.ProductListBinding4;
import app.databinding.MediaViewBinding4;
import app.databinding.MrecBottomBlankBinding;
import app.databinding.LiveShowContentBinding2;
import app.databinding.LiveShowModuleBindingImpl;
import app.databinding.BrandListBinding;
import app.databinding.ModuleLiveShowBinding;
import app.databinding.LiveShowListBinding;
import app.databinding.FilterBinding;
import app.databinding.MultiSortingTabBinding;
import app.databinding.CategoryModuleBinding;
import app.databinding.SortingTabBinding15;
import app.databinding.SortingTabBinding16;
import app.databinding.ModuleRecyclerBindingImpl;
import app.databinding.ProductItemBindingImpl2;
import app.databinding.ModuleMsrt08aBinding;
import app.databinding.ModuleProductThumBinding;
import app.databinding.ShopSubTitleBinding;
import app.databinding.TextContentBinding;
import app.databinding.BrandRankModuleBinding;
import app.databinding.PagerRecyclerBinding;
import app.databinding.CategoryTabContentsBinding;
import app.databinding.CommonRecommendTitleBinding;
import app.databinding.ContentPagerBinding;
import app.databinding.ContentsRecyclerBinding2;
import app.databinding.EasterEggListBinding;
import app.databinding.FrameBinding;
import app.databinding.GalleryItemBinding;
import app.databinding.GalleryModuleBinding;
import app.databinding.InfoUpdateTimeBindingImpl;
import app.databinding.ItemViewPagerBinding;
import app.databinding.LegacyItemBinding;
import app.databinding.LiveEasterEggBinding4;
import app.databinding.LiveEasterEggItemBinding;
import app.databinding.LiveProductBinding;
import app.databinding.LogicModuleBinding;
import app.databinding.MainImageBinding3;
import app.databinding.ModuleMbrd10Binding;
import app.databinding.ModuleRec01ContentViewBinding;
import app.databinding.ModuleRec01TabViewBinding;
import app.databinding.MoreButtonBinding;
import app.databinding.Mvod01Binding;
import app.databinding.OnStyleTvBinding2;
import app.databinding.OnStyleTvItemBindingImpl;
import app.databinding.OutletItemBinding;
import app.databinding.PgmNotificationBinding;
import app.databinding.PgmNotificationModuleDBinding;
import app.databinding.ProductHeaderBinding;
import app.databinding.ProductImageInfoBinding2;
import app.databinding.ProductItemBinding11;
import app.databinding.ProductItemBinding8;
import app.databinding.ProductLayoutItemBinding;
import app.databinding.ProductListBinding;
import app.databinding.ProductReviewBinding;
import app.databinding.RankingBrandBinding;
import app.databinding.RankingBrandBinding3;
import app.databinding.RankingBrandsBinding;
import app.databinding.RankingCategoryTabBinding2;
import app.databinding.RankingCategoryTabBindingImpl;
import app.databinding.RankingFilterBindingImpl;
import app.databinding.RankingInfoBinding2;
import app.databinding.RankingItemBinding2;
import app.databinding.RecentProductModuleBinding;
import app.databinding.RecommendTopAreaBinding;
import app.databinding.RecyclerEasterEggBinding;
import app.databinding.RecyclerViewBinding;
import app.databinding.RequestAlarmBinding;
import app.databinding.TitleModuleBinding2;
import app.databinding.TitleTextBinding;
import app.databinding.VideoPlayerBinding3;
import app.databinding.ProductItemBinding12;
import app.databinding.ProductItemBinding2;
import app.databinding.NormalScrollTabBinding;
import app.databinding.MediaContentBinding;
import app.databinding.EasterEggListBinding2;
import app.databinding.LoadingBinding;
import app.databinding.LiveListBinding2;
import app.databinding.ProductPriceBinding;
import app.databinding.TitleModuleBinding;
import app.databinding.PlayerControlBinding2;
import app.databinding.CommonRecommendTitleBinding2;
import app.databinding.FeedVodControlBinding;
import app.databinding.TopBlankBinding2;
import app.databinding.TrendKeywordBinding;
import app.databinding.CustomRecyclerBinding;
import app.databinding.TvBestProductBinding;
import app.databinding.ShakeTvRowBinding;
import app.databinding.ProductCardBinding;
import app.databinding.RankingItemBinding;
import app.databinding.ShareModuleBinding;
import app.databinding.TvRepLiveBinding2;
import app.databinding.ShowHostFollowModuleBinding;
import app.databinding.ProgramBannerBinding;
import app.databinding.SortingBenefitProductBinding2;
import app.databinding.ViewPagerTabBinding;
import app.databinding.ThumbnailInfoBinding;
import app.databinding.RecyclerBlankBinding;
import app.databinding.CommonVideoBinding;
import app.databinding.VideoModuleBinding;
import app.databinding.CommonItemBinding3;
import app.databinding.ImageBannerBinding4;
import app.databinding.VodInfoBinding;
import app.databinding.KeywordBinding;
import app.databinding.RelatedItemListBindingImpl;
import app.databinding.VodDetailBindingImpl2;
import app.databinding.VodHeaderBinding2;
import app.databinding.RankProductItemBindingImpl;
import app.databinding.BenefitTabBinding;
import app.databinding.SortingTabBinding8;
import app.databinding.StylingSwipeBinding2;
import app.databinding.StylingSwipeBinding3;
import app.databinding.StylingModuleSwipeTypeBBinding;
import app.databinding.ContentTextBinding;
import app.databinding.SwipeImageBannerBinding2;
import app.databinding.SwipeBannerBinding;
import app.databinding.SwipeImageBannerBinding3;
import app.databinding.SwipeSubContentsBindingImpl;
import app.databinding.SortingScrollBindingImpl;
import app.databinding.SwipeSquareBannerBinding;
import app.databinding.NestedPageIndicatorBindingImpl;
import app.databinding.AdTitleToolTipBindingImpl;
import app.databinding.BackButtonBindingImpl;
import app.databinding.BasicFlagItemBindingImpl;
import app.databinding.ContentCardBindingImpl;
import app.databinding.DayViewBindingImpl;
import app.databinding.EmptyMoveProfileBindingImpl;
import app.databinding.EmptyTextBindingImpl;
import app.databinding.GnbHeaderBindingImpl;
import app.databinding.HashTagPagerBindingImpl;
import app.databinding.IconTitleBindingImpl;
import app.databinding.InfoLayoutBindingImpl;
import app.databinding.KbfBindingImpl;
import app.databinding.LiveBroadcastBindingImpl;
import app.databinding.LoadingErrorBindingImpl;
import app.databinding.LoginPromptBindingImpl;
import app.databinding.MoveProfileBindingImpl;
import app.databinding.PpdFollowBindingImpl;
import app.databinding.ProductThumbBindingImpl6;
import app.databinding.ProductThumbBindingImpl7;
import app.databinding.PurpleDotProfileBindingImpl;
import app.databinding.PurpleDotStateBindingImpl;
import app.databinding.RowItemContentMuntBannerItemUnitBindingImpl;
import app.databinding.SoundBannerBindingImpl;
import app.databinding.ThumbItemBindingImpl;
import app.databinding.TitleBindingImpl4;
import app.databinding.TitleSortingTabBindingImpl;
import app.databinding.TvRepRelProductRowBindingImpl;
import app.databinding.VideoPlayerBindingImpl;
import app.databinding.VideoViewBindingImpl2;
import app.databinding.VodBottomControlBindingImpl;
import app.databinding.VodPipBottomBindingImpl;
import app.databinding.VodRemainingTimeBindingImpl;
import app.databinding.XButtonTopBindingImpl;
import app.databinding.YouTubeVideoBindingImpl2;
import app.databinding.CurationVideoBinding;
import app.databinding.ActivityMbnr05cBindingImpl;
import app.databinding.AdBannerBinding;
import app.databinding.AttributeFlagBinding;
import app.databinding.BrandLikeBinding;
import app.databinding.CategoryEasterEggBinding;
import app.databinding.ChildComponentImpl;
import app.databinding.ContentsPagerBinding3;
import app.databinding.CustomRecyclerViewBinding;
import app.databinding.DiscountRateBinding2;
import app.databinding.Dmbr02HeaderItemBindingImpl;
import app.databinding.DropProductImageSubBindingImpl;
import app.databinding.EventListBinding;
import app.databinding.FollowShareBinding;
import app.databinding.HomeTabBinding;
import app.databinding.IconQuickMenuBindingImpl;
import app.databinding.LoadingTitleBinding;
import app.databinding.MediaAdBinding;
import app.databinding.ModuleListBindingImpl;
import app.databinding.ModuleLoadingWrapperBinding;
import app.databinding.ModuleRec01TabViewBindingImpl;
import app.databinding.ModuleTextImageBinding;
import app.databinding.Mrnk11ContentBindingImpl;
import app.databinding.MuntItem05UnitBindingImpl;
import app.databinding.PaginatedRecyclerBinding;
import app.databinding.PlayerControlBinding;
import app.databinding.PpdFeedItemBinding;
import app.databinding.ProductBenefitBinding3;
import app.databinding.ProductInfoBinding3;
import app.databinding.ProductInfoBinding4;
import app.databinding.ProductItemBinding15;
import app.databinding.ProductItemBinding6;
import app.databinding.ProductThumbKbfBinding;
import app.databinding.ProfileBannerBinding;
import app.databinding.RecommendTopAreaBindingImpl;
import app.databinding.SimpleLinearBinding;
import app.databinding.TimeLineBinding;
import app.databinding.TitleShortListBinding;
import app.databinding.TitleSubtitleBinding;
import app.databinding.TitleTooltipBinding;
import app.databinding.TvBestCountingBinding;
import app.databinding.VideoBannerBinding;
import app.databinding.ViewCommonCenterSliderBindingImpl;
import app.databinding.ViewHmbNewBrandListBindingImpl;
import app.databinding.VodMiddleSmallRefreshBindingImpl;
import app.databinding.VodPlayerControlBinding;
import java.util.HashMap;
import android.util.SparseArray;
import java.util.ArrayList;
import java.util.List;

/*
 * Layout-binding factory for the app's screens: maps each layout id to its
 * binding and checks the layout tag before creating it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps int keys to int values without boxing. The initial capacity of 845 lets the table fill
   * without regrowing; it still grows if more entries are put in. Filled once by
   * populateLayoutIds() in the static initializer below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(845);

  /**
   * Layout ids run densely from 1 to 50, one per case in createBinding. Each value must be unique,
   * because Java rejects duplicate case labels. None is 0, the value SparseIntArray.get(key)
   * returns for an absent key, so a 0 result can't be mistaken for a real layout.
   */
  /**
   * Codes run from 1 to 500 with no gaps and no repeats. They follow the sort order of the layout
   * file names, underscores included, not the sort order of these constant names. Each constant is
   * LAYOUT_ plus the file name in upper case with its underscores removed, so
   * activity_affiliate_webview becomes LAYOUT_ACTIVITYAFFILIATEWEBVIEW. Two layouts must never
   * share a code, or the code could no longer tell them apart. Adding a layout in the middle
   * shifts every later code up by one. Uses by constant name follow the shift; a bare number
   * written elsewhere would not.
   */
  private static final int LAYOUT_ACTIVITYAFFILIATEWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYFEED = 2;

  private static final int LAYOUT_ACTIVITYHAMBURGERMENUBUTTON = 3;

  private static final int LAYOUT_ACTIVITYHOTSEARCHES = 4;

  private static final int LAYOUT_ACTIVITYINIT = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  /**
   * Derived from activity_mbnr05c_all. With the underscores gone, "05c" and "all" run together as
   * 05CALL. Read the R.layout name at its put to see where the word breaks fall.
   */
  private static final int LAYOUT_ACTIVITYMBNR05CALL = 7;

  private static final int LAYOUT_ACTIVITYMBRD07ALIVESHOWCALENDAR = 8;

  private static final int LAYOUT_ACTIVITYMLCDETAIL = 9;

  private static final int LAYOUT_ACTIVITYMLCVIEWER = 10;

  private static final int LAYOUT_ACTIVITYMRNK02ALL = 11;

  private static final int LAYOUT_ACTIVITYMYPUSHLIST = 12;

  private static final int LAYOUT_ACTIVITYOLIVEMARKETLAYER = 13;

  private static final int LAYOUT_ACTIVITYPURPLEDOTTVPLAYER = 14;

  private static final int LAYOUT_ACTIVITYRANKINGALL = 15;

  private static final int LAYOUT_ACTIVITYRANKINGALLEVENT = 16;

  private static final int LAYOUT_ACTIVITYRANKINGBRAND = 17;

  private static final int LAYOUT_ACTIVITYSETTING = 18;

  private static final int LAYOUT_ACTIVITYSHAKELANDINGDEFAULT = 19;

  private static final int LAYOUT_ACTIVITYSHAKELANDINGEVENT = 20;

  private static final int LAYOUT_ACTIVITYSTACKHOMETAB = 21;

  private static final int LAYOUT_ACTIVITYTVVIDEOFULLSCREEN = 22;

  private static final int LAYOUT_ACTIVITYVIDEODETAILFULLSCREEN = 23;

  private static final int LAYOUT_ACTIVITYVIDEOMODULEFULLSCREEN = 24;

  private static final int LAYOUT_ACTIVITYVODDETAIL = 25;

  private static final int LAYOUT_ACTIVITYVR = 26;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 27;

  /**
   * Codes 28 to 42 cover the bar_, button_ and common_ layouts, in file-name order. Any layout
   * inserted among them moves every code from here to 500 up by one. The matching put must move
   * too, so that the nth put still carries code n.
   */
  private static final int LAYOUT_BARPAGINATION = 28;

  private static final int LAYOUT_BUTTONPPDPROMOTIONLANDING = 29;

  private static final int LAYOUT_BUTTONPURPLEDOTBOOKMARK = 30;

  private static final int LAYOUT_BUTTONPURPLEDOTFOLLOW = 31;

  private static final int LAYOUT_COMMONITEMIMAGE2COLUMN = 32;

  private static final int LAYOUT_COMMONITEMINFO2COLUMN = 33;

  private static final int LAYOUT_COMMONITEMINFOH1 = 34;

  private static final int LAYOUT_COMMONITEMINFOHORIZONTAL = 35;

  private static final int LAYOUT_COMMONITEMINFOHORIZONTALCUSTOM = 36;

  private static final int LAYOUT_COMMONITEMINFOSWIPECOLUMN = 37;

  private static final int LAYOUT_COMMONPRODUCTINFO2COLUMN = 38;

  private static final int LAYOUT_COMMONPRODUCTINFOH1 = 39;

  private static final int LAYOUT_COMMONPRODUCTINFOSWIPECOLUMN = 40;

  private static final int LAYOUT_COMMONPRODUCTINFOSWIPEHORIZONTAL = 41;

  private static final int LAYOUT_COMMONPRODUCTINFOSWIPEHORIZONTALCUSTOM = 42;

  /**
   * Codes 43 to 89 cover every dialog_ layout, 47 in all (89 - 43 + 1). They sit between the
   * common_ block and dmdl04_image_rowview only because of the file-name sort. A new dialog_
   * layout placed in this run moves codes 90 and up.
   */
  private static final int LAYOUT_DIALOGAPPEXITVIEW = 43;

  private static final int LAYOUT_DIALOGBOTTOMPOPUP = 44;

  private static final int LAYOUT_DIALOGBRANDLISTOPTIONVIEW = 45;

  private static final int LAYOUT_DIALOGCUSTOMALERTDIALOG = 46;

  private static final int LAYOUT_DIALOGCUSTOMMULTIALERTDIALOG = 47;

  private static final int LAYOUT_DIALOGDEBUGMODE = 48;

  private static final int LAYOUT_DIALOGEXPECTEDSAVINGINFO = 49;

  /**
   * Highest id in use. A new layout needs the next free value and its own case in createBinding,
   * or createBinding returns null for it.
   */
  /**
   * The dialog_fragment_ layouts, codes 50 to 81, sort inside the dialog_ block because "dialog_f"
   * comes after "dialog_e". dialog_image_editor at 82 resumes the plain dialog_ names.
   */
  private static final int LAYOUT_DIALOGFRAGMENTALARMCANCELPOPUP = 50;
  private static final int LAYOUT_DIALOGFRAGMENTBRANDALARMPOPUP = 51;
  private static final int LAYOUT_DIALOGFRAGMENTCALLGATEPOLICY = 52;
  private static final int LAYOUT_DIALOGFRAGMENTDEBUGURLLIST = 53;
  private static final int LAYOUT_DIALOGFRAGMENTFUTUREDATETIME = 54;
  private static final int LAYOUT_DIALOGFRAGMENTINAPPEVENT = 55;
  private static final int LAYOUT_DIALOGFRAGMENTINDIVIDUALINFORMATIONUSEAGREE = 56;
  private static final int LAYOUT_DIALOGFRAGMENTLOGINCHECK = 57;
  private static final int LAYOUT_DIALOGFRAGMENTMLCALARM = 58;
  private static final int LAYOUT_DIALOGFRAGMENTMLCBROADCASTLIST = 59;
  private static final int LAYOUT_DIALOGFRAGMENTMLCEFFECT = 60;
  private static final int LAYOUT_DIALOGFRAGMENTMSRT05AVIEWALL = 61;
  private static final int LAYOUT_DIALOGFRAGMENTNIGHTPUSHAGREEMENT = 62;
  private static final int LAYOUT_DIALOGFRAGMENTNIGHTPUSHPROMOTION = 63;
  private static final int LAYOUT_DIALOGFRAGMENTORDERWEBVIEW = 64;
  private static final int LAYOUT_DIALOGFRAGMENTPERMISSIONPOLICY = 65;
  private static final int LAYOUT_DIALOGFRAGMENTPERSONALSERVICEAGREEMENT = 66;
  private static final int LAYOUT_DIALOGFRAGMENTPGMPUSHAGREESELECTNIGHT = 67;
  private static final int LAYOUT_DIALOGFRAGMENTPGMPUSHDISAGREESELECTDAY = 68;
  private static final int LAYOUT_DIALOGFRAGMENTPGMPUSHDISAGREESELECTNIGHT = 69;
  private static final int LAYOUT_DIALOGFRAGMENTPUSH = 70;
  private static final int LAYOUT_DIALOGFRAGMENTPUSHAGREEMENT = 71;
  private static final int LAYOUT_DIALOGFRAGMENTPUSHCONFIRMBUTTON = 72;
  private static final int LAYOUT_DIALOGFRAGMENTPUSHCONFIRMCANCELBUTTON = 73;
  private static final int LAYOUT_DIALOGFRAGMENTPUSHPERSONALSERVICEAGREEMENT = 74;
  private static final int LAYOUT_DIALOGFRAGMENTSHAREPOPUP = 75;
  private static final int LAYOUT_DIALOGFRAGMENTSPREADSWIPEIMAGED = 76;
  private static final int LAYOUT_DIALOGFRAGMENTSYSTEMNOTICE = 77;
  private static final int LAYOUT_DIALOGFRAGMENTTYPEAALARMPOPUP = 78;
  private static final int LAYOUT_DIALOGFRAGMENTTYPEBALARMPOPUP = 79;
  private static final int LAYOUT_DIALOGFRAGMENTTYPECALARMPOPUP = 80;
  private static final int LAYOUT_DIALOGFRAGMENTUPDATE = 81;
  private static final int LAYOUT_DIALOGIMAGEEDITOR = 82;
  private static final int LAYOUT_DIALOGLIVESHOWFRONTPIP = 83;
  private static final int LAYOUT_DIALOGLIVESHOWMINIPIP = 84;
  private static final int LAYOUT_DIALOGMBNR01AOVERVIEW = 85;
  private static final int LAYOUT_DIALOGMRNK03AOPTIONVIEW = 86;
  /**
   * Derived from dialog_mrnk10c_all_layer. With the underscores removed, "10c", "all" and "layer"
   * run together as 10CALLLAYER. The R.layout name at its put shows where the word breaks fall.
   */
  private static final int LAYOUT_DIALOGMRNK10CALLLAYER = 87;
  private static final int LAYOUT_DIALOGPOPUPWEBVIEW = 88;
  private static final int LAYOUT_DIALOGPURCHASEINFO = 89;
  private static final int LAYOUT_DMDL04IMAGEROWVIEW = 90;
  private static final int LAYOUT_DMDL05BARINDICATOR = 91;
  private static final int LAYOUT_FILTERDROPDOWNITEM = 92;
  /**
   * Codes 93 to 110 cover the fragment_ layouts. Their order is by file name, so
   * fragment_review_dialog lands here with the fragments and not among the dialog_ codes.
   */
  private static final int LAYOUT_FRAGMENTFEEDBASE = 93;
  private static final int LAYOUT_FRAGMENTHMBBRAND = 94;
  private static final int LAYOUT_FRAGMENTHMBCATEGORY = 95;
  private static final int LAYOUT_FRAGMENTHMBSEARCH = 96;
  private static final int LAYOUT_FRAGMENTLEFTMENUWEBVIEW = 97;
  private static final int LAYOUT_FRAGMENTMLCPAGE = 98;
  private static final int LAYOUT_FRAGMENTMYPUSHLIST = 99;
  private static final int LAYOUT_FRAGMENTMYREGISTPUSHLIST = 100;
  /**
   * These ids form one contiguous block, 101 through 150, and each is used only as a case label in
   * createLayoutBinding4. Every value must stay unique, because two constants with the same value
   * would stop the switch from compiling (duplicate case label).
   */
  private static final int LAYOUT_FRAGMENTPURPLEDOTFEED = 101;
  private static final int LAYOUT_FRAGMENTPURPLEDOTFOLLOWING = 102;
  private static final int LAYOUT_FRAGMENTPURPLEDOTITEMLISTING = 103;
  private static final int LAYOUT_FRAGMENTPURPLEDOTMAIN = 104;
  private static final int LAYOUT_FRAGMENTPURPLEDOTONPICK = 105;
  private static final int LAYOUT_FRAGMENTPURPLEDOTPLAYER = 106;
  private static final int LAYOUT_FRAGMENTPURPLEDOTPROFILE = 107;
  private static final int LAYOUT_FRAGMENTPURPLEDOTRELATEDKEYWORD = 108;
  private static final int LAYOUT_FRAGMENTREVIEWDIALOG = 109;
  private static final int LAYOUT_FRAGMENTSCHEDULEMAIN = 110;
  private static final int LAYOUT_HORIZONTALPRODUCTROWVIEW = 111;
  private static final int LAYOUT_HORIZONTALPRODUCTWITHKBFROWVIEW = 112;
  private static final int LAYOUT_ITEMCENTERSLIDER = 113;
  private static final int LAYOUT_ITEMCONTINUOUSVIDEO = 114;
  private static final int LAYOUT_ITEMFEEDPRODUCT = 115;
  private static final int LAYOUT_ITEMMAINPOPUP = 116;
  private static final int LAYOUT_ITEMRELATEDITEMS = 117;
  private static final int LAYOUT_ITEMRELATEDKEYWORD = 118;
  private static final int LAYOUT_ITEMREVIEW = 119;
  private static final int LAYOUT_ITEMSWIPESTYLEPRODUCTITEMA = 120;
  private static final int LAYOUT_ITEMVODDETAILRELATED = 121;
  /**
   * This differs from LAYOUT_HORIZONTALPRODUCTWITHKBFROWVIEW only by the LAYER prefix, yet the two
   * ids build different binding classes, so take care when editing either case.
   */
  private static final int LAYOUT_LAYERHORIZONTALPRODUCTWITHKBFROWVIEW = 122;
  /**
   * The layout_ file names carry an extra "layout" word, so these constants read LAYOUT_LAYOUT...
   * . Codes 123 to 168 cover them.
   */
  private static final int LAYOUT_LAYOUTBENEFITINFO = 123;
  private static final int LAYOUT_LAYOUTCONTENTS2ITEMMIXED16X9 = 124;
  private static final int LAYOUT_LAYOUTCONTENTS3ITEMMIXED16X9 = 125;
  private static final int LAYOUT_LAYOUTCONTENTSITEMMIXED1X1 = 126;
  private static final int LAYOUT_LAYOUTFEEDMIDDLEVIEW = 127;
  private static final int LAYOUT_LAYOUTFEEDPRODUCTIMAGEVIEW = 128;
  private static final int LAYOUT_LAYOUTFEEDPRODUCTLISTVIEW = 129;
  private static final int LAYOUT_LAYOUTFEEDSHORTSBOTTOMLEFTVIEW = 130;
  private static final int LAYOUT_LAYOUTFEEDSHORTSBOTTOMRIGHTVIEW = 131;
  private static final int LAYOUT_LAYOUTFEEDSHORTSTOPLEFTVIEW = 132;
  private static final int LAYOUT_LAYOUTFEEDSHORTSTOPRIGHTVIEW = 133;
  private static final int LAYOUT_LAYOUTFEEDSWIPEGUIDE = 134;
  private static final int LAYOUT_LAYOUTINAPPREVIEW = 135;
  private static final int LAYOUT_LAYOUTLAYERMLCRELATEDLINK = 136;
  private static final int LAYOUT_LAYOUTMAINDROPMODULE = 137;
  private static final int LAYOUT_LAYOUTMLCALARMPOPUP = 138;
  private static final int LAYOUT_LAYOUTMLCBENEFITSVIEW = 139;
  private static final int LAYOUT_LAYOUTMLCBENEFITSVIEWROW = 140;
  private static final int LAYOUT_LAYOUTMLCBOTTOMPRODUCTVIEW = 141;
  private static final int LAYOUT_LAYOUTMLCBROADCASTINFO = 142;
  private static final int LAYOUT_LAYOUTMLCCHATVIEW = 143;
  private static final int LAYOUT_LAYOUTMLCEVENTVIEWROW = 144;
  private static final int LAYOUT_LAYOUTMLCFAQVIEWROW = 145;
  private static final int LAYOUT_LAYOUTMLCMIDDLEVIEW = 146;
  private static final int LAYOUT_LAYOUTMLCPRODUCTBOTTOMPADDINGROWVIEW = 147;
  private static final int LAYOUT_LAYOUTMLCPRODUCTGRIDTYPEROWVIEW = 148;
  private static final int LAYOUT_LAYOUTMLCPRODUCTLISTTYPEROWVIEW = 149;
  /**
   * 150 closes the block, giving 50 ids for 50 cases. A new layout needs its own unused value and
   * a matching case; a constant without a case makes the switch fall through to null.
   */
  private static final int LAYOUT_LAYOUTMLCPRODUCTLISTVIEW = 150;
  /**
   * Internal ids run as consecutive integers, 151 through 200, one per layout, in alphabetical
   * order of the layout name. They are private keys for the switch in createBinding4, not Android
   * resource ids. Each value must stay unique within this class, because two constants with the
   * same value would give the switch a duplicate case label and fail to compile.
   */
  private static final int LAYOUT_LAYOUTMLCPRODUCTVIEW = 151;
  private static final int LAYOUT_LAYOUTMLCRIGHTVIEW = 152;
  private static final int LAYOUT_LAYOUTMLCTALKEVENTVIEWROW = 153;
  private static final int LAYOUT_LAYOUTMLCTOPVIEW = 154;
  private static final int LAYOUT_LAYOUTMLCUSERACTIVITYFEEDVIEW = 155;
  private static final int LAYOUT_LAYOUTMLCVIEWALLFAQ = 156;
  private static final int LAYOUT_LAYOUTMLCVIEWEVENT = 157;
  private static final int LAYOUT_LAYOUTPRICEINFO = 158;
  private static final int LAYOUT_LAYOUTSCHEDULEDATE = 159;
  private static final int LAYOUT_LAYOUTSCHEDULEFILTER = 160;
  private static final int LAYOUT_LAYOUTSCHEDULEMAIN = 161;
  private static final int LAYOUT_LAYOUTSUBDROPMODULE = 162;
  private static final int LAYOUT_LAYOUTTIMEDEALPUSH = 163;
  private static final int LAYOUT_LAYOUTTOASTLAYERWEBVIEW = 164;
  private static final int LAYOUT_LAYOUTTOPNOTIFYSNACKBAR = 165;
  private static final int LAYOUT_LAYOUTTVREPLIVETALKCHAT = 166;
  private static final int LAYOUT_LAYOUTVIDEOTHUMBNAIL = 167;
  private static final int LAYOUT_LAYOUTVODDETAILINFO = 168;
  /**
   * Codes 169 to 443 cover the module_ layouts, the largest block at 443 - 169 + 1 = 275 entries.
   * Inserting one module_ layout renumbers everything after it, up to view_basic_flag.
   */
  /**
   * The module_ ids continue from 168 with no gap, so the layout_ and module_ groups form one
   * unbroken range.
   */
  private static final int LAYOUT_MODULEASYNC = 169;
  private static final int LAYOUT_MODULEASYNCITEMLIST = 170;
  private static final int LAYOUT_MODULEBANNERPRODUCT = 171;
  private static final int LAYOUT_MODULEBASE = 172;
  private static final int LAYOUT_MODULEBNR01VIEW = 173;
  private static final int LAYOUT_MODULEBNR05A = 174;
  private static final int LAYOUT_MODULEBNR05B = 175;
  private static final int LAYOUT_MODULEBNR05D = 176;
  private static final int LAYOUT_MODULEBNR05E = 177;
  private static final int LAYOUT_MODULEBNR05FFIT = 178;
  private static final int LAYOUT_MODULEBNR05FFIXROW = 179;
  private static final int LAYOUT_MODULEBNR05FHORIZONTALROW = 180;
  /**
   * The spelling follows the layout file name module_bnr05f_horziontal_scrolll letter for letter.
   * The R.layout field at the put has to match the file name exactly. This constant's name only
   * has to be unique and paired with that put, so it can change as long as its put changes with
   * it.
   */
  private static final int LAYOUT_MODULEBNR05FHORZIONTALSCROLLL = 181;
  private static final int LAYOUT_MODULEBNR07A = 182;
  private static final int LAYOUT_MODULEBNR07ACONTENTS = 183;
  private static final int LAYOUT_MODULEBOTTOMBLANK = 184;
  private static final int LAYOUT_MODULEBRD01LOADINGVIEW = 185;
  private static final int LAYOUT_MODULEBRD01VIEW = 186;
  private static final int LAYOUT_MODULEBRD10LOADINGVIEW = 187;
  private static final int LAYOUT_MODULEBUTTON = 188;
  private static final int LAYOUT_MODULEBUTTONIMAGEBANNERB = 189;
  private static final int LAYOUT_MODULEBUTTONIMAGEBANNERC = 190;
  private static final int LAYOUT_MODULEBUTTONIMAGETEXTBANNERC = 191;
  private static final int LAYOUT_MODULEBUTTONIMAGETEXTBANNERD = 192;
  private static final int LAYOUT_MODULEBUTTONIMAGETEXTBANNERE = 193;
  private static final int LAYOUT_MODULEBUTTONIMAGETEXTBANNERF = 194;
  private static final int LAYOUT_MODULEBUTTONIMAGETEXTBANNERFITEM = 195;
  private static final int LAYOUT_MODULECATEGORYTABROWVIEW = 196;
  private static final int LAYOUT_MODULECATEGORYTABVIEW = 197;
  private static final int LAYOUT_MODULECOMMONBOTTOMBLANK = 198;
  private static final int LAYOUT_MODULECOMMONBOTTOMBUTTON = 199;
  /**
   * 200 is the highest id in this range, so any id above it reaches no case below.
   */
  private static final int LAYOUT_MODULECOMMONLANDINGBUTTON = 200;
  private static final int LAYOUT_MODULECOMMONPAGINGLOADINGVIEW = 201;
  private static final int LAYOUT_MODULECOMMONRECOMMENDTITLE = 202;
  private static final int LAYOUT_MODULECOMMONTITLE = 203;
  private static final int LAYOUT_MODULECONTINUOUSPLAYVIDEO = 204;
  private static final int LAYOUT_MODULECOUNTCATEGORYTABROWVIEW = 205;
  private static final int LAYOUT_MODULECOUNTINGA = 206;
  private static final int LAYOUT_MODULECURATION = 207;
  private static final int LAYOUT_MODULEDM0032FCOMINGSOONITEMVIEW = 208;
  private static final int LAYOUT_MODULEDM0032FDEALINGITEMVIEW = 209;
  private static final int LAYOUT_MODULEDM0032FPRODUCT = 210;
  private static final int LAYOUT_MODULEDM0077AITEMVIEW = 211;
  private static final int LAYOUT_MODULEDM0077AVIDEO = 212;
  private static final int LAYOUT_MODULEDM0078APRODUCT = 213;
  private static final int LAYOUT_MODULEDM0078APRODUCTITEMVIEW = 214;
  private static final int LAYOUT_MODULEDM0078APRODUCTPAGEVIEW = 215;
  private static final int LAYOUT_MODULEDM0078AVIDEO = 216;
  private static final int LAYOUT_MODULEDM0079ATESTER = 217;
  private static final int LAYOUT_MODULEDM0079ATESTERITEMVIEW = 218;
  private static final int LAYOUT_MODULEDMBR01 = 219;
  private static final int LAYOUT_MODULEDMBR02 = 220;
  private static final int LAYOUT_MODULEDMBR03 = 221;
  private static final int LAYOUT_MODULEDMBR04 = 222;
  private static final int LAYOUT_MODULEDMBR05LOADING = 223;
  private static final int LAYOUT_MODULEDMBR05RANKING = 224;
  private static final int LAYOUT_MODULEDMBR05RECOMMENDED = 225;
  private static final int LAYOUT_MODULEDMBR05TAB = 226;
  private static final int LAYOUT_MODULEDMDL03VIDEOPRODUCT = 227;
  private static final int LAYOUT_MODULEDMDL04 = 228;
  private static final int LAYOUT_MODULEDMDL05CONTENT = 229;
  private static final int LAYOUT_MODULEDMDL05PRODUCT = 230;
  private static final int LAYOUT_MODULEDMDLBESTDEALIMAGEPRODUCT = 231;
  private static final int LAYOUT_MODULEDMDLBUNDLECATEGORY = 232;
  private static final int LAYOUT_MODULEDMDLBUNDLEPRODUCT = 233;
  private static final int LAYOUT_MODULEDROPA = 234;
  private static final int LAYOUT_MODULEEASTEREGG = 235;
  private static final int LAYOUT_MODULEEVENTRANKING = 236;
  private static final int LAYOUT_MODULEEXHIBITIONBANNERPRODUCT = 237;
  private static final int LAYOUT_MODULEFLAGSHIPA = 238;
  private static final int LAYOUT_MODULEFLAGSHIPALISTITEM = 239;
  private static final int LAYOUT_MODULEHOOKINGDEAL = 240;
  private static final int LAYOUT_MODULEHORIZONTALPRODUCT = 241;
  private static final int LAYOUT_MODULEHOTSEARCHES = 242;
  private static final int LAYOUT_MODULEHOTSEARCHESALLROW = 243;
  private static final int LAYOUT_MODULEHOTSEARCHESROW = 244;
  private static final int LAYOUT_MODULEHTML = 245;
  private static final int LAYOUT_MODULEICONTEXTCATEGORY = 246;
  private static final int LAYOUT_MODULEICONTEXTROWVIEW = 247;
  private static final int LAYOUT_MODULEIMAGEBANNERA = 248;
  private static final int LAYOUT_MODULEIMAGEBANNERB = 249;
  private static final int LAYOUT_MODULEIMAGEBANNERC = 250;
  private static final int LAYOUT_MODULEIMAGEBANNERD = 251;
  private static final int LAYOUT_MODULEIMAGEBANNERE = 252;
  private static final int LAYOUT_MODULEIMAGETEXTB = 253;
  private static final int LAYOUT_MODULEINTERESTPRODUCT = 254;
  private static final int LAYOUT_MODULELOADINGVIEW = 255;
  private static final int LAYOUT_MODULEMADS02ITEM = 256;
  private static final int LAYOUT_MODULEMADS02VIEW = 257;
  private static final int LAYOUT_MODULEMBNI01VIEW = 258;
  private static final int LAYOUT_MODULEMBNI02BANNERVIEW = 259;
  private static final int LAYOUT_MODULEMBNI02PRODUCTVIEW = 260;
  private static final int LAYOUT_MODULEMBNI03AVIEW = 261;
  private static final int LAYOUT_MODULEMBNR02AICONQUICKMENU = 262;
  private static final int LAYOUT_MODULEMBNR02BVIEW = 263;
  private static final int LAYOUT_MODULEMBNR03AVIEW = 264;
  private static final int LAYOUT_MODULEMBNR03BVIEW = 265;
  private static final int LAYOUT_MODULEMBNR04A = 266;
  private static final int LAYOUT_MODULEMBNR05CVIEW = 267;
  private static final int LAYOUT_MODULEMBNR05G = 268;
  private static final int LAYOUT_MODULEMBRD01BROADCASTVIEW = 269;
  private static final int LAYOUT_MODULEMBRD02AMOBILELIVE = 270;
  /**
   * This constant comes before LAYOUT_MODULEMBRD03APRODUCTVIEW even though "B" sorts after "A" in
   * the constant names. The file names are module_mbrd03_banner_view and
   * module_mbrd03a_product_view. After the shared prefix module_mbrd03, '_' (0x5F) sorts before
   * 'a' (0x61). When slotting in a new layout, order it by its file name.
   */
  private static final int LAYOUT_MODULEMBRD03BANNERVIEW = 271;
  private static final int LAYOUT_MODULEMBRD03APRODUCTVIEW = 272;
  private static final int LAYOUT_MODULEMBRD06ANOTICE = 273;
  private static final int LAYOUT_MODULEMBRD08A = 274;
  private static final int LAYOUT_MODULEMBRD08ACONTENT = 275;
  private static final int LAYOUT_MODULEMCOM04A = 276;
  private static final int LAYOUT_MODULEMCOM05A = 277;
  private static final int LAYOUT_MODULEMDPL02ACOMINGSOONITEMVIEW = 278;
  private static final int LAYOUT_MODULEMDPL02ADEALINGITEMVIEW = 279;
  private static final int LAYOUT_MODULEMDPL02APRODUCT = 280;
  private static final int LAYOUT_MODULEMDPL04AITEMMIX = 281;
  private static final int LAYOUT_MODULEMDPL04AITEMMULTI = 282;
  private static final int LAYOUT_MODULEMDPL04AITEMSINGLE = 283;
  private static final int LAYOUT_MODULEMDPL04ASORTINGTAB = 284;
  private static final int LAYOUT_MODULEMEVT01ITEMVIEW = 285;
  private static final int LAYOUT_MODULEMEVT01SORTINGTAB = 286;
  private static final int LAYOUT_MODULEMEVT02VIEW = 287;
  private static final int LAYOUT_MODULEMEVT04A = 288;
  private static final int LAYOUT_MODULEMEVT05A = 289;
  private static final int LAYOUT_MODULEMEVT06A = 290;
  private static final int LAYOUT_MODULEMEVT07A = 291;
  private static final int LAYOUT_MODULEMITM02 = 292;
  private static final int LAYOUT_MODULEMITM02SWIPE = 293;
  private static final int LAYOUT_MODULEMIXED16X9 = 294;
  private static final int LAYOUT_MODULEMIXED1X1 = 295;
  private static final int LAYOUT_MODULEMIXED9X16 = 296;
  private static final int LAYOUT_MODULEMJSP01VIEW = 297;
  private static final int LAYOUT_MODULEMMEM01AVIEW = 298;
  private static final int LAYOUT_MODULEMREC03CONTENTS = 299;
  private static final int LAYOUT_MODULEMREC03INITIAL = 300;
  /**
   * module_mrec03a_item_row_view sorts after module_mrec03_contents and module_mrec03_initial.
   * After the shared prefix module_mrec03, 'a' comes later than '_'. So this layout takes 301,
   * after the two mrec03_ layouts at 299 and 300.
   */
  private static final int LAYOUT_MODULEMREC03AITEMROWVIEW = 301;
  private static final int LAYOUT_MODULEMREC05CAROUSE1STLEVELVIEW = 302;
  private static final int LAYOUT_MODULEMREC05CATEGORYSRTTYPE01 = 303;
  private static final int LAYOUT_MODULEMREC05CATEGORYSRTTYPE02 = 304;
  private static final int LAYOUT_MODULEMREC05LOADINGVIEW = 305;
  private static final int LAYOUT_MODULEMREC05TITLE = 306;
  private static final int LAYOUT_MODULEMREC06CAROUSEVIEW = 307;
  private static final int LAYOUT_MODULEMRECBOTTOMBLANK = 308;
  private static final int LAYOUT_MODULEMRNK03ABRANDITEM = 309;
  private static final int LAYOUT_MODULEMRNK03AHEADER = 310;
  private static final int LAYOUT_MODULEMRNK03AMULTISORTINGTAB = 311;
  private static final int LAYOUT_MODULEMRNK03ASORTINGSTICKYTAB = 312;
  private static final int LAYOUT_MODULEMRNK04PRODUCT = 313;
  private static final int LAYOUT_MODULEMRNK05ITEMVIEW = 314;
  private static final int LAYOUT_MODULEMRNK05PRODUCT = 315;
  private static final int LAYOUT_MODULEMRNK06CONTENT = 316;
  private static final int LAYOUT_MODULEMRNK06PRODUCT = 317;
  private static final int LAYOUT_MODULEMRNK07 = 318;
  private static final int LAYOUT_MODULEMRNK07ITEMVIEW = 319;
  private static final int LAYOUT_MODULEMRNK08AITEMLIST = 320;
  private static final int LAYOUT_MODULEMRNK08AITEMROWVIEW = 321;
  private static final int LAYOUT_MODULEMRNK08ATVITEMROWVIEW = 322;
  private static final int LAYOUT_MODULEMRNK10BCATEGORYSORTINGTAB = 323;
  private static final int LAYOUT_MODULEMRNK11CONTENT = 324;
  private static final int LAYOUT_MODULEMRNK11LOADINGVIEW = 325;
  private static final int LAYOUT_MODULEMRNK11REVIEW = 326;
  private static final int LAYOUT_MODULEMRNK11TITLE = 327;
  private static final int LAYOUT_MODULEMRNK11VIEW = 328;
  private static final int LAYOUT_MODULEMSRT01BANNER = 329;
  private static final int LAYOUT_MODULEMSRT01RELATEDPRODUCT = 330;
  private static final int LAYOUT_MODULEMSRT05ACONTENT = 331;
  private static final int LAYOUT_MODULEMSRT05ACONTENTTYPEA = 332;
  private static final int LAYOUT_MODULEMSRT05ACONTENTTYPEB = 333;
  private static final int LAYOUT_MODULEMSRT05ACONTENTTYPEC = 334;
  private static final int LAYOUT_MODULEMSRT05ACONTENTTYPED = 335;
  private static final int LAYOUT_MODULEMSRT05ASORTINGTAB = 336;
  private static final int LAYOUT_MODULEMSRT05ASTICKYSORTINGTAB = 337;
  private static final int LAYOUT_MODULEMSRT07AH1ITEM = 338;
  private static final int LAYOUT_MODULEMSRT08ACONTENT = 339;
  private static final int LAYOUT_MODULEMTXT01A = 340;
  private static final int LAYOUT_MODULEMUNTBANNERFITOUTDOUBLEUNIT = 341;
  private static final int LAYOUT_MODULEMUNTBANNERFULLFITINUNIT = 342;
  private static final int LAYOUT_MODULEMUNTBANNERITEMUNIT = 343;
  private static final int LAYOUT_MODULEMUNTBANNERTRIPLEUNIT = 344;
  private static final int LAYOUT_MODULEMUNTBUTTONUNIT = 345;
  private static final int LAYOUT_MODULEMUNTITEM01UNIT = 346;
  private static final int LAYOUT_MODULEMUNTITEM03UNIT = 347;
  private static final int LAYOUT_MODULEMUNTITEM04UNIT = 348;
  private static final int LAYOUT_MODULEMUNTITEM05UNIT = 349;
  private static final int LAYOUT_MODULEMUNTTEXTUNIT = 350;
  private static final int LAYOUT_MODULEMUNTTITLEIMAGEUNIT = 351;
  private static final int LAYOUT_MODULEMUNTTITLETEXTUNIT = 352;
  private static final int LAYOUT_MODULEMVOD01 = 353;
  private static final int LAYOUT_MODULEMVOD02AVIEW = 354;
  /**
   * module_mvod030a_video sorts before module_mvod03a_item. After the shared prefix module_mvod03,
   * '0' (0x30) comes before 'a' (0x61). That is why 355 precedes 356 here, although "030" reads as
   * the larger number.
   */
  private static final int LAYOUT_MODULEMVOD030AVIDEO = 355;
  private static final int LAYOUT_MODULEMVOD03AITEM = 356;
  private static final int LAYOUT_MODULEMVOD09VIEW = 357;
  private static final int LAYOUT_MODULEMVOD10VIEW = 358;
  private static final int LAYOUT_MODULEOLIVEMARKETAGALLERY = 359;
  private static final int LAYOUT_MODULEOLIVEMARKETBGALLERY = 360;
  private static final int LAYOUT_MODULEOLIVEMARKETTIMELINE = 361;
  private static final int LAYOUT_MODULEONSTYLETV = 362;
  private static final int LAYOUT_MODULEONSTYLETVROWVIEW = 363;
  private static final int LAYOUT_MODULEPARTMRNK02ARENEWALTOOLTIP = 364;
  private static final int LAYOUT_MODULEPARTSMBRD10A = 365;
  private static final int LAYOUT_MODULEPGMNOTIFICATIONA = 366;
  private static final int LAYOUT_MODULEPGMNOTIFICATIONB = 367;
  private static final int LAYOUT_MODULEPGMNOTIFICATIONC = 368;
  private static final int LAYOUT_MODULEPGMNOTIFICATIOND = 369;
  private static final int LAYOUT_MODULEPGMNOTIFICATIONDROW = 370;
  private static final int LAYOUT_MODULEPRODUCTBACKGROUNDA = 371;
  private static final int LAYOUT_MODULEPRODUCTBACKGROUNDB = 372;
  private static final int LAYOUT_MODULEPRODUCTBACKGROUNDC = 373;
  private static final int LAYOUT_MODULEPRODUCTBACKGROUNDD = 374;
  private static final int LAYOUT_MODULEPRODUCTLIST24C = 375;
  private static final int LAYOUT_MODULEPRODUCTLIST24E = 376;
  private static final int LAYOUT_MODULEPRODUCTLIST32C = 377;
  private static final int LAYOUT_MODULEPRODUCTLIST32D = 378;
  private static final int LAYOUT_MODULEPRODUCTLISTB = 379;
  private static final int LAYOUT_MODULEPRODUCTLISTMORE = 380;
  private static final int LAYOUT_MODULEPRODUCTLOGICA = 381;
  private static final int LAYOUT_MODULEPRODUCTLOGICAROWVIEW = 382;
  private static final int LAYOUT_MODULEPRODUCTLOGICHEADER = 383;
  private static final int LAYOUT_MODULEPRODUCTRANKING = 384;
  private static final int LAYOUT_MODULERANKINGBCATEGORYTABVIEW = 385;
  private static final int LAYOUT_MODULERANKINGBRAND = 386;
  private static final int LAYOUT_MODULERANKINGBRANDALLROW = 387;
  private static final int LAYOUT_MODULERANKINGBRANDROW = 388;
  private static final int LAYOUT_MODULERANKINGCATEGORYTABVIEW = 389;
  private static final int LAYOUT_MODULERANKINGFILTERCATEGORYTABVIEW = 390;
  private static final int LAYOUT_MODULERANKINGINFOVIEW = 391;
  private static final int LAYOUT_MODULEREC01CONTENTVIEW = 392;
  private static final int LAYOUT_MODULEREC01TABVIEW = 393;
  private static final int LAYOUT_MODULEREC06TOPAREACOMPONENT = 394;
  private static final int LAYOUT_MODULERECRECOMMENDPRODUCT = 395;
  private static final int LAYOUT_MODULERECVIEW = 396;
  /**
   * RECENT follows RECVIEW because of the file names. After "rec", module_rec_view has '_' and
   * module_recent_product has 'e', and '_' sorts first. For the same reason
   * module_rec_recommend_product, code 395, comes ahead of both.
   */
  private static final int LAYOUT_MODULERECENTPRODUCT = 397;
  private static final int LAYOUT_MODULEREVIEW = 398;
  private static final int LAYOUT_MODULERNK01PRODUCT = 399;
  private static final int LAYOUT_MODULERNK01VIEW = 400;
  private static final int LAYOUT_MODULERNK10CPRODUCT = 401;
  private static final int LAYOUT_MODULESHAKETVROWVIEW = 402;
  private static final int LAYOUT_MODULESHARE = 403;
  private static final int LAYOUT_MODULESHOWHOSTFOLLOWA = 404;
  private static final int LAYOUT_MODULESORTINGBENEFITPRODUCT = 405;
  private static final int LAYOUT_MODULESORTINGBENEFITTAB = 406;
  private static final int LAYOUT_MODULESORTINGTAB = 407;
  private static final int LAYOUT_MODULESTYLINGA = 408;
  private static final int LAYOUT_MODULESTYLINGSWIPETYPEA = 409;
  private static final int LAYOUT_MODULESTYLINGSWIPETYPEB = 410;
  private static final int LAYOUT_MODULESUBTITLE = 411;
  private static final int LAYOUT_MODULESWIPEIMAGEBANNERA = 412;
  private static final int LAYOUT_MODULESWIPEIMAGEBANNERD = 413;
  private static final int LAYOUT_MODULESWIPEIMAGEBANNERE = 414;
  private static final int LAYOUT_MODULESWIPEPRODUCTSORTINGB = 415;
  private static final int LAYOUT_MODULESWIPEPRODUCTSORTINGHEADERA = 416;
  private static final int LAYOUT_MODULESWIPESQUAREIMAGEBANNERA = 417;
  private static final int LAYOUT_MODULESWIPESTYLE = 418;
  private static final int LAYOUT_MODULESWIPESTYLINGPRODUCTCATEGORY = 419;
  private static final int LAYOUT_MODULESWIPESTYLINGPRODUCTCATEGORYHEADERA = 420;
  private static final int LAYOUT_MODULESWIPETHEMEPRODUCTA = 421;
  private static final int LAYOUT_MODULESWIPETHEMEPRODUCTC = 422;
  private static final int LAYOUT_MODULETITLE = 423;
  private static final int LAYOUT_MODULETOOLTIPTITLE = 424;
  private static final int LAYOUT_MODULETOPBLANK = 425;
  private static final int LAYOUT_MODULETRENDKEYWORDA = 426;
  private static final int LAYOUT_MODULETVBESTPRODUCT = 427;
  private static final int LAYOUT_MODULETVPREVIEWPRODUCT = 428;
  private static final int LAYOUT_MODULETVRANKINGPRODUCT = 429;
  private static final int LAYOUT_MODULETVREPLIVE = 430;
  private static final int LAYOUT_MODULETVREPPGMABANNER = 431;
  private static final int LAYOUT_MODULETVREPPGMAPRODUCT = 432;
  private static final int LAYOUT_MODULETVREPPRODUCT = 433;
  private static final int LAYOUT_MODULETVREPRELPRODUCT = 434;
  private static final int LAYOUT_MODULEVARIABLEVIDEO = 435;
  private static final int LAYOUT_MODULEVIDEO = 436;
  private static final int LAYOUT_MODULEVIDEOPRODUCT = 437;
  private static final int LAYOUT_MODULEVODDETAILIMAGEBANNER = 438;
  private static final int LAYOUT_MODULEVODDETAILINFO = 439;
  private static final int LAYOUT_MODULEVODDETAILKEYWORD = 440;
  private static final int LAYOUT_MODULEVODDETAILRELATEDITEM = 441;
  private static final int LAYOUT_MODULEVODDETAILVOD = 442;
  private static final int LAYOUT_MODULEVODDETAILVODHEADER = 443;
  private static final int LAYOUT_MREC05VERTICALPRODUCTROWVIEW = 444;
  private static final int LAYOUT_MREC06CAROUSELMEDIAROWVIEW = 445;
  private static final int LAYOUT_MREC06VERTICALMEDIAROWVIEW = 446;
  private static final int LAYOUT_MVOD04APAGELOADING = 447;
  private static final int LAYOUT_NEWMOBILELIVEITEMINFO = 448;
  private static final int LAYOUT_PLAYERPURPLEDOTCONTOLLER = 449;
  private static final int LAYOUT_PLAYERVIEWFEEDVODBOTTOM = 450;
  private static final int LAYOUT_PLAYERVIEWMOBILELIVEVODBOTTOM = 451;
  private static final int LAYOUT_PLAYERVIEWVODBOTTOM = 452;
  private static final int LAYOUT_PLAYERVIEWVODPIPBOTTOM = 453;
  private static final int LAYOUT_PLAYERVIEWVODREMAININGTIMEBOTTOM = 454;
  private static final int LAYOUT_PLAYERVODBACKBUTTONTOPVIEW = 455;
  private static final int LAYOUT_PLAYERVODEXITBUTTONTOPVIEW = 456;
  private static final int LAYOUT_PRODUCTKBF = 457;
  private static final int LAYOUT_PRODUCTMEDIAIMAGETYPE01 = 458;
  /**
   * Codes 459 to 479 cover the purple_dot_component_ layouts, 21 entries. Sorting by file name
   * puts them after product_media_image_type_01 and before the row_ layouts.
   */
  private static final int LAYOUT_PURPLEDOTCOMPONENTACCOUNTCONTENTEMPTY = 459;
  private static final int LAYOUT_PURPLEDOTCOMPONENTASYNCLOADING = 460;
  private static final int LAYOUT_PURPLEDOTCOMPONENTCURATIONTITLE = 461;
  private static final int LAYOUT_PURPLEDOTCOMPONENTCURATIONTITLEWITHITEM = 462;
  private static final int LAYOUT_PURPLEDOTCOMPONENTCURATIONTITLEWITHSORTINGTAB = 463;
  private static final int LAYOUT_PURPLEDOTCOMPONENTCURATIONTITLEWITHSUBTITLE = 464;
  private static final int LAYOUT_PURPLEDOTCOMPONENTEMPTYCONTENT = 465;
  private static final int LAYOUT_PURPLEDOTCOMPONENTEMPTYFOLLOWCONTENT = 466;
  private static final int LAYOUT_PURPLEDOTCOMPONENTFOLLOWRECOMMENDPROFILETITLE = 467;
  private static final int LAYOUT_PURPLEDOTCOMPONENTFOLLOWRECOMMENDTITLE = 468;
  private static final int LAYOUT_PURPLEDOTCOMPONENTFULLCONTENT = 469;
  private static final int LAYOUT_PURPLEDOTCOMPONENTPAGELOADING = 470;
  private static final int LAYOUT_PURPLEDOTCOMPONENTPROFILEFOLLOWANDSHARE = 471;
  private static final int LAYOUT_PURPLEDOTCOMPONENTPROFILEINFO = 472;
  private static final int LAYOUT_PURPLEDOTCOMPONENTRECOMIPSHORT = 473;
  private static final int LAYOUT_PURPLEDOTCOMPONENTRELATEDTITLE = 474;
  private static final int LAYOUT_PURPLEDOTCOMPONENTSIMPLECONTENTIMAGE = 475;
  private static final int LAYOUT_PURPLEDOTCOMPONENTSIMPLECONTENTVIDEO = 476;
  private static final int LAYOUT_PURPLEDOTCOMPONENTSIMPLECONTENTYOUTUBE = 477;
  private static final int LAYOUT_PURPLEDOTCOMPONENTTODAYPICKCONTENT = 478;
  private static final int LAYOUT_PURPLEDOTCOMPONENTTODAYPICKTITLE = 479;
  /**
   * The row_content_ and row_item_content_ layouts take 480 to 484. "row_c" sorts before "row_i",
   * which sorts before "row_k" and "row_v". That is the order of codes 480 to 486.
   */
  private static final int LAYOUT_ROWCONTENTMUNTBANNERITEMUNIT = 480;
  private static final int LAYOUT_ROWCONTENTMUNTITEM02UNIT = 481;
  private static final int LAYOUT_ROWCONTENTMUNTITEM03UNIT = 482;
  private static final int LAYOUT_ROWCONTENTMUNTITEM05UNIT = 483;
  private static final int LAYOUT_ROWITEMCONTENTMUNTBANNERITEMUNIT = 484;
  private static final int LAYOUT_ROWKBFROLLING = 485;
  /**
   * This name comes from row_view_mlc_broadcast, while the entries after it come from rowview_
   * files. Dropping underscores gives both families the same ROWVIEW prefix. A file named
   * rowview_mlc_broadcast would produce this exact constant name, so the naming rule cannot hold
   * for both of those files at once. The row_view_ file lands ahead of the rowview_ files because
   * '_' sorts before 'v'.
   */
  private static final int LAYOUT_ROWVIEWMLCBROADCAST = 486;
  private static final int LAYOUT_ROWVIEWMADS01APRODUCTROWVIEW = 487;
  private static final int LAYOUT_ROWVIEWMBNR01AOVERVIEW = 488;
  private static final int LAYOUT_ROWVIEWMBRD07ACALENDARDATE = 489;
  private static final int LAYOUT_ROWVIEWMITMC01PRODUCTROWVIEW = 490;
  private static final int LAYOUT_TEMPPRODUCTTHUMVIEW04 = 491;
  private static final int LAYOUT_TOOLTIPINFOLAYOUT = 492;
  private static final int LAYOUT_TVREPRELPRODUCTROWVIEW = 493;
  private static final int LAYOUT_VIDEOPLAYERVIEW = 494;
  private static final int LAYOUT_VIEWADTOOLTIP = 495;
  private static final int LAYOUT_VIEWAFFILIATEGNB = 496;
  private static final int LAYOUT_VIEWATTRIBUTEFLAG = 497;
  private static final int LAYOUT_VIEWBANNERPRODUCTROW = 498;
  private static final int LAYOUT_VIEWBASEBRANDITEM = 499;
  /**
   * This is the highest code, matching the "1 to 500" range in the comment on putFirstLayoutIds. A
   * layout whose file name sorts after view_basic_flag would get 501, and that range, along with
   * the capacity headroom above, would need to account for it.
   */
  private static final int LAYOUT_VIEWBASICFLAG = 500;
  /**
   * The ids run consecutively from 501 to 550, one per layout, in alphabetical order of layout
   * name. The switch below is the only place in this class that reads them. Two ids with the same
   * value would fail to compile as duplicate case labels. A new layout placed after the last one
   * would take 551.
   */
  private static final int LAYOUT_VIEWBENEFITFLAG = 501;

  private static final int LAYOUT_VIEWBOTTOMFEEDPRODUCT = 502;

  private static final int LAYOUT_VIEWBOTTOMMENUAFFILIATE = 503;

  private static final int LAYOUT_VIEWBRANDBENEFIT = 504;

  private static final int LAYOUT_VIEWBRANDLISTBLANK = 505;

  private static final int LAYOUT_VIEWBRANDLISTHEADER = 506;

  private static final int LAYOUT_VIEWBRANDLISTITEM = 507;

  private static final int LAYOUT_VIEWBRANDLISTSTOREITEM = 508;

  private static final int LAYOUT_VIEWBRANDLISTSTORETITLE = 509;

  private static final int LAYOUT_VIEWBRANDLISTTITLE = 510;

  private static final int LAYOUT_VIEWBRANDSEARCH = 511;

  private static final int LAYOUT_VIEWBROADCASTINFOVIEW = 512;

  private static final int LAYOUT_VIEWBUTTONIMAGETEXTBANNERMODULEEROW = 513;

  private static final int LAYOUT_VIEWCATEGORYTABROW = 514;

  private static final int LAYOUT_VIEWCELECBSHOPGNB = 515;

  private static final int LAYOUT_VIEWCOMMONCENTERSLIDER = 516;

  private static final int LAYOUT_VIEWCOMMONCIRCLEALARM = 517;

  private static final int LAYOUT_VIEWCOMMONERROR = 518;

  private static final int LAYOUT_VIEWCOMMONLOADING = 519;

  private static final int LAYOUT_VIEWCOMMONPROGRESSBAR = 520;

  private static final int LAYOUT_VIEWCOMMONVIDEOVIEW = 521;

  private static final int LAYOUT_VIEWCOMMONWEBLAYERTOP = 522;

  private static final int LAYOUT_VIEWCONTENTBANNERTITLEUNIT = 523;

  private static final int LAYOUT_VIEWCONTENTBANNERUNIT = 524;

  private static final int LAYOUT_VIEWCOPYWRITING = 525;

  private static final int LAYOUT_VIEWCURATIONITEM = 526;

  private static final int LAYOUT_VIEWCURATIONTITLE = 527;

  private static final int LAYOUT_VIEWDEBUGFINDMODULELOCATION = 528;

  private static final int LAYOUT_VIEWDEBUGURLLISTROWVIEW = 529;

  private static final int LAYOUT_VIEWDMBR01ROWITEM = 530;

  private static final int LAYOUT_VIEWDMBR02CONTENTSROWITEM = 531;

  private static final int LAYOUT_VIEWDMBR02HEADERITEM = 532;

  private static final int LAYOUT_VIEWDMBR02PRODUCTITEM = 533;

  private static final int LAYOUT_VIEWDMBR04ITEM = 534;

  private static final int LAYOUT_VIEWDMBR05TABROW = 535;

  private static final int LAYOUT_VIEWDMDLBESTDEALCOUNTDOWNTAG = 536;

  private static final int LAYOUT_VIEWDMDLCIRCLEBENEFIT = 537;

  private static final int LAYOUT_VIEWDMDLTITLE = 538;

  private static final int LAYOUT_VIEWDMDLVIDEO = 539;

  private static final int LAYOUT_VIEWDROPMODULE = 540;

  private static final int LAYOUT_VIEWDROPMODULEHEADER = 541;

  private static final int LAYOUT_VIEWDROPPRODUCTIMAGE = 542;

  private static final int LAYOUT_VIEWDROPPRODUCTIMAGESUB = 543;

  private static final int LAYOUT_VIEWDROPPRODUCTINFO = 544;

  private static final int LAYOUT_VIEWDROPPRODUCTINFOSUB = 545;

  private static final int LAYOUT_VIEWDROPQUANTITY = 546;

  private static final int LAYOUT_VIEWDROPQUANTITYSUB = 547;

  private static final int LAYOUT_VIEWDROPQUANTITYTHUMB = 548;

  private static final int LAYOUT_VIEWEXHIBITIONBANNERPRODUCTROW = 549;

  private static final int LAYOUT_VIEWEXPECTEDSAVINGINFORMATION = 550;

  /**
   * The ids run without gaps from 551 to 600, which is 50 values for the 50 cases below. Each
   * value must stay unique, since Java rejects duplicate case labels. A value changed here is only
   * found by callers that pass the same number.
   */
  private static final int LAYOUT_VIEWEXPENDABLEHASHTAGTEXT = 551;

  private static final int LAYOUT_VIEWEXTRAGNB = 552;

  private static final int LAYOUT_VIEWFEEDMIDDLELOADING = 553;

  private static final int LAYOUT_VIEWFEEDPIPVIDEO = 554;

  private static final int LAYOUT_VIEWFEEDPRODUCTTYPE = 555;

  private static final int LAYOUT_VIEWFLOATINGPOPUP = 556;

  private static final int LAYOUT_VIEWFNB = 557;

  private static final int LAYOUT_VIEWFULLPAGEINDICATOR = 558;

  private static final int LAYOUT_VIEWGNBACOLLAPSEDGRIPBUTTON = 559;

  private static final int LAYOUT_VIEWGNBAEXPANDEDPROMOTION = 560;

  private static final int LAYOUT_VIEWGNBMENU = 561;

  private static final int LAYOUT_VIEWH1PRODUCTDISPLAY = 562;

  private static final int LAYOUT_VIEWHAMBURGERMENUNOZZIM = 563;

  private static final int LAYOUT_VIEWHMBBANNERCATEGORY = 564;

  private static final int LAYOUT_VIEWHMBBANNERCATEGORYLIST = 565;

  private static final int LAYOUT_VIEWHMBCATEGORYLIST = 566;

  private static final int LAYOUT_VIEWHMBGNBRECOMMENDBRAND = 567;

  private static final int LAYOUT_VIEWHMBNEWBRANDLIST = 568;

  private static final int LAYOUT_VIEWHMBNEWRECOMMENDBRAND = 569;

  private static final int LAYOUT_VIEWHMBNEWRECOMMENDROW = 570;

  private static final int LAYOUT_VIEWHMBONEDEPTHCATEGORYLIST = 571;

  private static final int LAYOUT_VIEWHMBRECOMMENDBRANDROW = 572;

  private static final int LAYOUT_VIEWHMBTHEMESHOPCATEGORY = 573;

  private static final int LAYOUT_VIEWHMBTHEMESHOPCATEGORYLIST = 574;

  private static final int LAYOUT_VIEWHMBTWODEPTHCONTENTCATEGORYEMPTY = 575;

  private static final int LAYOUT_VIEWHMBTWODEPTHCONTENTCATEGORYLIST = 576;

  private static final int LAYOUT_VIEWHMBTWODEPTHDIVCATEGORYLIST = 577;

  private static final int LAYOUT_VIEWHMBTWODEPTHTITLECATEGORYLIST = 578;

  private static final int LAYOUT_VIEWHOMETABINFINITESCROLL = 579;

  private static final int LAYOUT_VIEWHOMETABSCROLL = 580;

  private static final int LAYOUT_VIEWHOMETABSCROLLROW = 581;

  private static final int LAYOUT_VIEWHOTSEARCHESPRICE = 582;

  private static final int LAYOUT_VIEWINFINITYINDICATOR = 583;

  private static final int LAYOUT_VIEWINVERTEDTEXTLOTTIEIMAGE = 584;

  private static final int LAYOUT_VIEWKBFITEM = 585;

  private static final int LAYOUT_VIEWKBFLIST = 586;

  private static final int LAYOUT_VIEWLAYERGNB = 587;

  private static final int LAYOUT_VIEWLIVESHOWALARMBOTTOM = 588;

  private static final int LAYOUT_VIEWLIVESHOWBOTTOMBAR = 589;

  private static final int LAYOUT_VIEWLIVESHOWINFO = 590;

  private static final int LAYOUT_VIEWLIVESHOWPRODUCT = 591;

  private static final int LAYOUT_VIEWLIVESHOWPRODUCTBIG = 592;

  private static final int LAYOUT_VIEWLIVESHOWPRODUCTSMALL = 593;

  private static final int LAYOUT_VIEWLIVESHOWTOPBAR = 594;

  private static final int LAYOUT_VIEWLOGINGNB = 595;

  private static final int LAYOUT_VIEWMADS01AMODULE = 596;

  private static final int LAYOUT_VIEWMAINGNB = 597;

  private static final int LAYOUT_VIEWMBNI01BANNERVIEW = 598;

  private static final int LAYOUT_VIEWMBNI01PRODUCTVIEW = 599;

  private static final int LAYOUT_VIEWMBNI01ROWITEM = 600;

  /**
   * Initial capacity is only a sizing hint. SparseIntArray grows its backing arrays when they
   * fill, so going past 845 entries still works, at the cost of an array copy. The 500 puts in
   * putFirstLayoutIds use 500 of those slots and leave 845 - 500 = 345 before the first regrowth.
   * The final modifier fixes the reference, not the contents, so every put lands in this one
   * shared table. SparseIntArray.get returns 0 for a key with no mapping. No layout code is 0, so
   * a 0 from a lookup can only mean the layout id is not in the table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = layoutIds;

  static {
    // Static initialization runs once when the class loads, under the JVM's class-init lock,
    // before any instance method can run. The layout table is therefore built before createBinding
    // can be reached.
    populateLayoutIds();
  }

  /**
   * Builds the binding for one inflated root view. layoutId picks the case, and tag must then
   * equal that case's "layout/<name>_0" string. The component is passed unchanged to the binding
   * constructor. Results: a new binding on a match, IllegalArgumentException on a wrong tag, null
   * on an unknown id.
   */
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case either returns or throws, so none needs a break and none falls through into the
    // next.
    switch(layoutId) {
      // Each case ties together one layout constant, one tag string and one binding class.
      // Changing any of the three alone breaks the pairing: a renamed tag throws, and a reassigned
      // constant builds the wrong binding.
      case  LAYOUT_ACTIVITYAFFILIATEWEBVIEW: {
        // equals is called on the literal, not on tag. A null tag gives false and leads to the
        // throw below instead of a NullPointerException. A tag that is not a String never matches.
        if ("layout/activity_affiliate_webview_0".equals(tag)) {
          return new AffiliateWebViewBindingImpl(component, view);
        }
        // The message includes the received tag, which may be "null". That shows whether the view
        // had no tag at all or had a tag for another layout.
        throw new IllegalArgumentException("The tag for activity_affiliate_webview is invalid. Received: " + tag);
      }
      // The tag check happens before construction, so a view inflated from a different layout
      // never reaches this binding's constructor.
      case  LAYOUT_ACTIVITYFEED: {
        if ("layout/activity_feed_0".equals(tag)) {
          return new FeedSwipeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHAMBURGERMENUBUTTON: {
        if ("layout/activity_hamburger_menu_button_0".equals(tag)) {
          return new ChildComponentImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hamburger_menu_button is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTSEARCHES: {
        if ("layout/activity_hot_searches_0".equals(tag)) {
          return new HotSearchesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_searches is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINIT: {
        if ("layout/activity_init_0".equals(tag)) {
          return new DownloadSplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_init is invalid. Received: " + tag);
      }
      // Same pattern as above. Only the exact tag "layout/activity_main_0" creates
      // MainActivityBinding; a tag with a different suffix is rejected.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMBNR05CALL: {
        if ("layout/activity_mbnr05c_all_0".equals(tag)) {
          return new ActivityMbnr05cBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mbnr05c_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMBRD07ALIVESHOWCALENDAR: {
        if ("layout/activity_mbrd07a_live_show_calendar_0".equals(tag)) {
          return new CalendarTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mbrd07a_live_show_calendar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMLCDETAIL: {
        if ("layout/activity_mlc_detail_0".equals(tag)) {
          return new VodDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mlc_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMLCVIEWER: {
        if ("layout/activity_mlc_viewer_0".equals(tag)) {
          return new MlcVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mlc_viewer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMRNK02ALL: {
        if ("layout/activity_mrnk02_all_0".equals(tag)) {
          return new GnbListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mrnk02_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPUSHLIST: {
        if ("layout/activity_my_push_list_0".equals(tag)) {
          return new TabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_push_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOLIVEMARKETLAYER: {
        if ("layout/activity_olivemarket_layer_0".equals(tag)) {
          return new TimelineModuleLayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_olivemarket_layer is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURPLEDOTTVPLAYER: {
        if ("layout/activity_purple_dot_tv_player_0".equals(tag)) {
          return new PlayerPurpleDotBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purple_dot_tv_player is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKINGALL: {
        if ("layout/activity_ranking_all_0".equals(tag)) {
          return new RankingAllBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking_all is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKINGALLEVENT: {
        if ("layout/activity_ranking_all_event_0".equals(tag)) {
          return new RankingEventAllBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking_all_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRANKINGBRAND: {
        if ("layout/activity_ranking_brand_0".equals(tag)) {
          return new RankingBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ranking_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new SettingActivityBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAKELANDINGDEFAULT: {
        if ("layout/activity_shake_landing_default_0".equals(tag)) {
          return new ShakeLandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shake_landing_default is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAKELANDINGEVENT: {
        if ("layout/activity_shake_landing_event_0".equals(tag)) {
          return new EventShakeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shake_landing_event is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTACKHOMETAB: {
        if ("layout/activity_stack_hometab_0".equals(tag)) {
          return new FragmentContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stack_hometab is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTVVIDEOFULLSCREEN: {
        if ("layout/activity_tv_video_full_screen_0".equals(tag)) {
          return new TvVideoFullScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tv_video_full_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEODETAILFULLSCREEN: {
        if ("layout/activity_video_detail_fullscreen_0".equals(tag)) {
          return new VideoDetailFullBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_detail_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIDEOMODULEFULLSCREEN: {
        if ("layout/activity_video_module_fullscreen_0".equals(tag)) {
          return new FullScreenVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_module_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVODDETAIL: {
        if ("layout/activity_vod_detail_0".equals(tag)) {
          return new VodDetailBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vod_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVR: {
        if ("layout/activity_vr_0".equals(tag)) {
          return new VrGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new WebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Ids from here on cover reusable bars, buttons and list items rather than whole screens.
      // They follow the same tag rule.
      case  LAYOUT_BARPAGINATION: {
        if ("layout/bar_pagination_0".equals(tag)) {
          return new PageProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bar_pagination is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONPPDPROMOTIONLANDING: {
        if ("layout/button_ppd_promotion_landing_0".equals(tag)) {
          return new PromotionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for button_ppd_promotion_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONPURPLEDOTBOOKMARK: {
        if ("layout/button_purple_dot_bookmark_0".equals(tag)) {
          return new IconContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for button_purple_dot_bookmark is invalid. Received: " + tag);
      }
      case  LAYOUT_BUTTONPURPLEDOTFOLLOW: {
        if ("layout/button_purple_dot_follow_0".equals(tag)) {
          return new IconContentBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for button_purple_dot_follow is invalid. Received: " + tag);
      }
      // The six common_item_* layouts and the five common_product_info_* layouts each have their
      // own constant and tag. A view built from one of them is rejected by every other case.
      case  LAYOUT_COMMONITEMIMAGE2COLUMN: {
        if ("layout/common_item_image_2column_0".equals(tag)) {
          return new OutletProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_image_2column is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMINFO2COLUMN: {
        if ("layout/common_item_info_2column_0".equals(tag)) {
          return new ProductItemBinding16(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_info_2column is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMINFOH1: {
        if ("layout/common_item_info_h1_0".equals(tag)) {
          return new ProductItemBinding17(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_info_h1 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMINFOHORIZONTAL: {
        if ("layout/common_item_info_horizontal_0".equals(tag)) {
          return new ProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_info_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMINFOHORIZONTALCUSTOM: {
        if ("layout/common_item_info_horizontal_custom_0".equals(tag)) {
          return new ProductItemInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_info_horizontal_custom is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONITEMINFOSWIPECOLUMN: {
        if ("layout/common_item_info_swipe_column_0".equals(tag)) {
          return new ProductItemBinding20(component, view);
        }
        throw new IllegalArgumentException("The tag for common_item_info_swipe_column is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONPRODUCTINFO2COLUMN: {
        if ("layout/common_product_info_2column_0".equals(tag)) {
          return new ProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_product_info_2column is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONPRODUCTINFOH1: {
        if ("layout/common_product_info_h1_0".equals(tag)) {
          return new ProductItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for common_product_info_h1 is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONPRODUCTINFOSWIPECOLUMN: {
        if ("layout/common_product_info_swipe_column_0".equals(tag)) {
          return new ProductItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for common_product_info_swipe_column is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONPRODUCTINFOSWIPEHORIZONTAL: {
        if ("layout/common_product_info_swipe_horizontal_0".equals(tag)) {
          return new ProductInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for common_product_info_swipe_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMONPRODUCTINFOSWIPEHORIZONTALCUSTOM: {
        if ("layout/common_product_info_swipe_horizontal_custom_0".equals(tag)) {
          return new ProductItemInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for common_product_info_swipe_horizontal_custom is invalid. Received: " + tag);
      }
      // Ids from here on cover dialog layouts. They follow the same tag rule.
      case  LAYOUT_DIALOGAPPEXITVIEW: {
        if ("layout/dialog_app_exit_view_0".equals(tag)) {
          return new PopupAdToolTipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_app_exit_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMPOPUP: {
        if ("layout/dialog_bottom_popup_0".equals(tag)) {
          return new MediaPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBRANDLISTOPTIONVIEW: {
        if ("layout/dialog_brand_list_option_view_0".equals(tag)) {
          return new ConsonantCategoryRankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_brand_list_option_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMALERTDIALOG: {
        if ("layout/dialog_custom_alert_dialog_0".equals(tag)) {
          return new DebugModeDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_alert_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCUSTOMMULTIALERTDIALOG: {
        if ("layout/dialog_custom_multi_alert_dialog_0".equals(tag)) {
          return new DialogDebugModeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_custom_multi_alert_dialog is invalid. Received: " + tag);
      }
      // dialog_debug_mode has its own id and tag, separate from the two custom alert dialogs
      // above. Each of the three builds a different binding class.
      case  LAYOUT_DIALOGDEBUGMODE: {
        if ("layout/dialog_debug_mode_0".equals(tag)) {
          return new DebugModeDialogBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debug_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXPECTEDSAVINGINFO: {
        if ("layout/dialog_expected_saving_info_0".equals(tag)) {
          return new ExpectedSavingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_expected_saving_info is invalid. Received: " + tag);
      }
      // Last case, matching the highest id (50).
      case  LAYOUT_DIALOGFRAGMENTALARMCANCELPOPUP: {
        if ("layout/dialog_fragment_alarm_cancel_popup_0".equals(tag)) {
          return new AlarmCancelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_alarm_cancel_popup is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, for example 0 or any value above 50. The caller
    // gets null, not an exception.
    return null;
  }

  // Creates the binding for the local layout ids 51 to 100; other ids give null.
  private final ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent bindingComponent, View view, int localizedLayoutId, Object tag) {
    // The ids run in the alphabetical order of the layout names, from
    // dialog_fragment_brand_alarm_popup at 51 to fragment_my_regist_push_list at 100. A case id,
    // its tag string and its binding class must change together. If one moves without the others,
    // a view is either rejected by the tag check or handed to the binding class of a different
    // layout.
    switch(localizedLayoutId) {
      // Every case has the same shape: match the tag, then build the binding from the given
      // component and view, or throw. None falls through to the next case, so cases can be
      // reordered or removed one at a time without touching their neighbours.
      case 51: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException and goes on to the throw below. The accepted tag is "layout/" plus
        // the layout name plus "_0", and only that exact string passes. A root view tagged with
        // another suffix or another layout's name fails here.
        if ("layout/dialog_fragment_brand_alarm_popup_0".equals(tag)) {
          // A new binding object is built on every call, and nothing is cached here. Two calls for
          // the same view give two separate bindings, each built from the component and view
          // passed in.
          return new PushUpdateAlarmBindingImpl(bindingComponent, view);
        }
        // A known id with the wrong tag counts as a caller error and throws rather than returning
        // null, so a view inflated from the wrong layout fails at once. The message names the
        // expected layout and the tag that arrived, and string concatenation prints a null tag as
        // "null".
        throw new IllegalArgumentException("The tag for dialog_fragment_brand_alarm_popup is invalid. Received: " + tag);
      }
      case 52: {
        if ("layout/dialog_fragment_pririra_policy_0".equals(tag)) {
          return new PririraPolicyDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pririra_policy is invalid. Received: " + tag);
      }
      case 53: {
        if ("layout/dialog_fragment_debug_url_list_0".equals(tag)) {
          return new ListViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_debug_url_list is invalid. Received: " + tag);
      }
      case 54: {
        if ("layout/dialog_fragment_future_date_time_0".equals(tag)) {
          return new DatePickerPopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_future_date_time is invalid. Received: " + tag);
      }
      case 55: {
        if ("layout/dialog_fragment_inappevent_0".equals(tag)) {
          return new PopupDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_inappevent is invalid. Received: " + tag);
      }
      case 56: {
        if ("layout/dialog_fragment_individual_information_use_agree_0".equals(tag)) {
          return new SaveGoalPopupBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_individual_information_use_agree is invalid. Received: " + tag);
      }
      case 57: {
        if ("layout/dialog_fragment_login_check_0".equals(tag)) {
          return new LoginCheckDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_login_check is invalid. Received: " + tag);
      }
      case 58: {
        if ("layout/dialog_fragment_mlc_alarm_0".equals(tag)) {
          return new PopupMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_mlc_alarm is invalid. Received: " + tag);
      }
      case 59: {
        if ("layout/dialog_fragment_mlc_broadcast_list_0".equals(tag)) {
          return new EventListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_mlc_broadcast_list is invalid. Received: " + tag);
      }
      case 60: {
        if ("layout/dialog_fragment_mlc_effect_0".equals(tag)) {
          return new UpdateDialogBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_mlc_effect is invalid. Received: " + tag);
      }
      case 61: {
        if ("layout/dialog_fragment_msrt05a_view_all_0".equals(tag)) {
          return new SortingTabDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_msrt05a_view_all is invalid. Received: " + tag);
      }
      case 62: {
        if ("layout/dialog_fragment_night_push_agreement_0".equals(tag)) {
          return new NightPushAgreementDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_night_push_agreement is invalid. Received: " + tag);
      }
      case 63: {
        if ("layout/dialog_fragment_night_push_promotion_0".equals(tag)) {
          return new PushNightPromotionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_night_push_promotion is invalid. Received: " + tag);
      }
      case 64: {
        if ("layout/dialog_fragment_order_web_view_0".equals(tag)) {
          return new LayerOrderWebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_order_web_view is invalid. Received: " + tag);
      }
      case 65: {
        if ("layout/dialog_fragment_permission_policy_0".equals(tag)) {
          return new PermissionPolicyDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_permission_policy is invalid. Received: " + tag);
      }
      case 66: {
        if ("layout/dialog_fragment_personal_service_agreement_0".equals(tag)) {
          return new PushDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_personal_service_agreement is invalid. Received: " + tag);
      }
      case 67: {
        if ("layout/dialog_fragment_pgm_push_agree_select_night_0".equals(tag)) {
          return new PushAgreeNightDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pgm_push_agree_select_night is invalid. Received: " + tag);
      }
      case 68: {
        if ("layout/dialog_fragment_pgm_push_disagree_select_day_0".equals(tag)) {
          return new PushDisagreeSelectDayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pgm_push_disagree_select_day is invalid. Received: " + tag);
      }
      case 69: {
        if ("layout/dialog_fragment_pgm_push_disagree_select_night_0".equals(tag)) {
          return new PushDisagreeNightBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_pgm_push_disagree_select_night is invalid. Received: " + tag);
      }
      case 70: {
        if ("layout/dialog_fragment_push_0".equals(tag)) {
          return new CardViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_push is invalid. Received: " + tag);
      }
      case 71: {
        if ("layout/dialog_fragment_push_agreement_0".equals(tag)) {
          return new PushNotiBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_push_agreement is invalid. Received: " + tag);
      }
      case 72: {
        if ("layout/dialog_fragment_push_confirm_button_0".equals(tag)) {
          return new PushConfirmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_push_confirm_button is invalid. Received: " + tag);
      }
      case 73: {
        if ("layout/dialog_fragment_push_confirm_cancel_button_0".equals(tag)) {
          return new PushConfirmCancelButtonDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_push_confirm_cancel_button is invalid. Received: " + tag);
      }
      case 74: {
        if ("layout/dialog_fragment_push_personal_service_agreement_0".equals(tag)) {
          return new PushNotiDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_push_personal_service_agreement is invalid. Received: " + tag);
      }
      case 75: {
        if ("layout/dialog_fragment_share_popup_0".equals(tag)) {
          return new ShareDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_share_popup is invalid. Received: " + tag);
      }
      case 76: {
        if ("layout/dialog_fragment_spread_swipe_image_d_0".equals(tag)) {
          return new SpreadSwipeImageDialogBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_spread_swipe_image_d is invalid. Received: " + tag);
      }
      case 77: {
        if ("layout/dialog_fragment_system_notice_0".equals(tag)) {
          return new SystemNoticeDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_system_notice is invalid. Received: " + tag);
      }
      case 78: {
        if ("layout/dialog_fragment_type_a_alarm_popup_0".equals(tag)) {
          return new AlarmDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_type_a_alarm_popup is invalid. Received: " + tag);
      }
      case 79: {
        if ("layout/dialog_fragment_type_b_alarm_popup_0".equals(tag)) {
          return new TypeBAlarmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_type_b_alarm_popup is invalid. Received: " + tag);
      }
      case 80: {
        if ("layout/dialog_fragment_type_c_alarm_popup_0".equals(tag)) {
          return new TypeCAlarmBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_type_c_alarm_popup is invalid. Received: " + tag);
      }
      case 81: {
        if ("layout/dialog_fragment_update_0".equals(tag)) {
          return new UpdateDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_update is invalid. Received: " + tag);
      }
      case 82: {
        if ("layout/dialog_image_editor_0".equals(tag)) {
          return new ImageFixCropBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_editor is invalid. Received: " + tag);
      }
      case 83: {
        if ("layout/dialog_live_show_front_pip_0".equals(tag)) {
          return new LiveShowPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_show_front_pip is invalid. Received: " + tag);
      }
      case 84: {
        if ("layout/dialog_live_show_mini_pip_0".equals(tag)) {
          return new LiveShowPipPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_live_show_mini_pip is invalid. Received: " + tag);
      }
      case 85: {
        if ("layout/dialog_mbnr01a_overview_0".equals(tag)) {
          return new GnbBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mbnr01a_overview is invalid. Received: " + tag);
      }
      case 86: {
        if ("layout/dialog_mrnk03a_option_view_0".equals(tag)) {
          return new OptionDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mrnk03a_option_view is invalid. Received: " + tag);
      }
      case 87: {
        if ("layout/dialog_mrnk10c_all_layer_0".equals(tag)) {
          return new LayerTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_mrnk10c_all_layer is invalid. Received: " + tag);
      }
      case 88: {
        if ("layout/dialog_popup_webview_0".equals(tag)) {
          return new PopupWebLayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_popup_webview is invalid. Received: " + tag);
      }
      case 89: {
        if ("layout/dialog_purchase_info_0".equals(tag)) {
          return new OrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_purchase_info is invalid. Received: " + tag);
      }
      case 90: {
        if ("layout/dmdl04_image_rowview_0".equals(tag)) {
          return new ProductImageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dmdl04_image_rowview is invalid. Received: " + tag);
      }
      case 91: {
        if ("layout/dmdl05_bar_indicator_0".equals(tag)) {
          return new ProgressBarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dmdl05_bar_indicator is invalid. Received: " + tag);
      }
      case 92: {
        if ("layout/filter_dropdown_item_0".equals(tag)) {
          return new FilterNameBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for filter_dropdown_item is invalid. Received: " + tag);
      }
      case 93: {
        if ("layout/fragment_feed_base_0".equals(tag)) {
          return new VideoBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feed_base is invalid. Received: " + tag);
      }
      case 94: {
        if ("layout/fragment_hmb_brand_0".equals(tag)) {
          return new ListContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hmb_brand is invalid. Received: " + tag);
      }
      case 95: {
        if ("layout/fragment_hmb_category_0".equals(tag)) {
          return new SolsaDexBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hmb_category is invalid. Received: " + tag);
      }
      case 96: {
        if ("layout/fragment_hmb_search_0".equals(tag)) {
          return new SearchLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hmb_search is invalid. Received: " + tag);
      }
      case 97: {
        if ("layout/fragment_leftmenu_webview_0".equals(tag)) {
          return new WebViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_leftmenu_webview is invalid. Received: " + tag);
      }
      case 98: {
        if ("layout/fragment_mlc_page_0".equals(tag)) {
          return new MlcPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mlc_page is invalid. Received: " + tag);
      }
      case 99: {
        if ("layout/fragment_my_push_list_0".equals(tag)) {
          return new PushListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_push_list is invalid. Received: " + tag);
      }
      // 100 is the top of this method's range. An id of 101 or more matches no case here and gets
      // null.
      case 100: {
        if ("layout/fragment_my_regist_push_list_0".equals(tag)) {
          return new WebViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_regist_push_list is invalid. Received: " + tag);
      }
    }
    // Null here means only that the id is not handled by this method. A handled id with a bad tag
    // never reaches this line, because every case ends in a return or a throw.
    return null;
  }

  // Builds the binding for an internal layout id after checking the view's tag.
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The switch picks a case by the numeric id alone, and the tag is checked only afterwards. For
    // example, id 101 with tag "layout/fragment_purple_dot_feed_0" yields FeedFragmentBinding. Id
    // 101 with "layout/fragment_purple_dot_feed_1" throws. Id 151 returns null whatever the tag.
    switch(internalId) {
      // Each case ties together three things: the id constant, the expected tag literal and the
      // binding class. The class names do not follow the layout names (fragment_purple_dot_feed
      // builds FeedFragmentBinding), so this switch is the only place the pairing is stated, and
      // all three must change together.
      case  LAYOUT_FRAGMENTPURPLEDOTFEED: {
        // equals is called on the literal, so a null tag gives false instead of a
        // NullPointerException and falls through to the throw. Only the exact "_0" form is
        // accepted; the same layout under any other suffix is rejected.
        if ("layout/fragment_purple_dot_feed_0".equals(tag)) {
          return new FeedFragmentBinding(component, view);
        }
        // A mismatch throws instead of returning null. This keeps "the view does not carry this
        // layout's tag" (exception) apart from "this id is not handled here" (null). With a null
        // tag the message ends in "Received: null", because string concatenation renders null that
        // way.
        throw new IllegalArgumentException("The tag for fragment_purple_dot_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURPLEDOTFOLLOWING: {
        if ("layout/fragment_purple_dot_following_0".equals(tag)) {
          return new FollowingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purple_dot_following is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURPLEDOTITEMLISTING: {
        if ("layout/fragment_purple_dot_item_listing_0".equals(tag)) {
          return new ProductListPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purple_dot_item_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURPLEDOTMAIN: {
        if ("layout/fragment_purple_dot_main_0".equals(tag)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purple_dot_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURPLEDOTONPICK: {
        if ("layout/fragment_purple_dot_onpick_0".equals(tag)) {
          return new ShortsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purple_dot_onpick is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURPLEDOTPLAYER: {
        if ("layout/fragment_purple_dot_player_0".equals(tag)) {
          return new FeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purple_dot_player is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURPLEDOTPROFILE: {
        if ("layout/fragment_purple_dot_profile_0".equals(tag)) {
          return new ContentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purple_dot_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURPLEDOTRELATEDKEYWORD: {
        if ("layout/fragment_purple_dot_related_keyword_0".equals(tag)) {
          return new PpdContentListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purple_dot_related_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEWDIALOG: {
        if ("layout/fragment_review_dialog_0".equals(tag)) {
          return new ReviewItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEDULEMAIN: {
        if ("layout/fragment_schedule_main_0".equals(tag)) {
          return new ScheduleMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schedule_main is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALPRODUCTROWVIEW: {
        if ("layout/horizontal_product_rowview_0".equals(tag)) {
          // ProductThumInfoBinding2 here and ProductThumbInfoBinding2 in the layer_horizontal case
          // differ by one letter. Both are returned as ViewDataBinding, so swapping them would
          // still compile but would build the wrong binding for the view.
          return new ProductThumInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_product_rowview is invalid. Received: " + tag);
      }
      case  LAYOUT_HORIZONTALPRODUCTWITHKBFROWVIEW: {
        if ("layout/horizontal_product_with_kbf_rowview_0".equals(tag)) {
          return new ProductThumKbfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for horizontal_product_with_kbf_rowview is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCENTERSLIDER: {
        if ("layout/item_center_slider_0".equals(tag)) {
          return new ItemImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_center_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTINUOUSVIDEO: {
        if ("layout/item_continuous_video_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_continuous_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFEEDPRODUCT: {
        if ("layout/item_feed_product_0".equals(tag)) {
          return new ProductInfoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_feed_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINPOPUP: {
        if ("layout/item_main_popup_0".equals(tag)) {
          return new MediaAdBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATEDITEMS: {
        if ("layout/item_related_items_0".equals(tag)) {
          return new VodItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATEDKEYWORD: {
        if ("layout/item_related_keyword_0".equals(tag)) {
          return new KeywordTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_related_keyword is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREVIEW: {
        if ("layout/item_review_0".equals(tag)) {
          return new ReviewCommentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWIPESTYLEPRODUCTITEMA: {
        if ("layout/item_swipe_style_product_item_a_0".equals(tag)) {
          return new ProductItemBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for item_swipe_style_product_item_a is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVODDETAILRELATED: {
        if ("layout/item_vod_detail_related_0".equals(tag)) {
          return new VodItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vod_detail_related is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYERHORIZONTALPRODUCTWITHKBFROWVIEW: {
        if ("layout/layer_horizontal_product_with_kbf_rowview_0".equals(tag)) {
          return new ProductThumbInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layer_horizontal_product_with_kbf_rowview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBENEFITINFO: {
        if ("layout/layout_benefit_info_0".equals(tag)) {
          return new FlagsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_benefit_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTENTS2ITEMMIXED16X9: {
        // With underscores dropped, this constant and the next differ only in the digit 2 or 3.
        // The 2-item and 3-item layouts map to different classes (MatchedItemBinding2 and
        // CommonItemBinding).
        if ("layout/layout_contents_2item_mixed_16x9_0".equals(tag)) {
          return new MatchedItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contents_2item_mixed_16x9 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTENTS3ITEMMIXED16X9: {
        if ("layout/layout_contents_3item_mixed_16x9_0".equals(tag)) {
          return new CommonItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contents_3item_mixed_16x9 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTENTSITEMMIXED1X1: {
        if ("layout/layout_contents_item_mixed_1x1_0".equals(tag)) {
          return new ItemThumbnailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contents_item_mixed_1x1 is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDMIDDLEVIEW: {
        if ("layout/layout_feed_middle_view_0".equals(tag)) {
          return new DimLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_middle_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDPRODUCTIMAGEVIEW: {
        if ("layout/layout_feed_product_image_view_0".equals(tag)) {
          // ProductThumbBindingImpl belongs to layout_feed_product_image_view, while the similarly
          // named ProductThumbBinding2 belongs to layout_mlc_bottom_product_view. The suffix is
          // the only thing telling them apart.
          return new ProductThumbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_product_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDPRODUCTLISTVIEW: {
        if ("layout/layout_feed_product_list_view_0".equals(tag)) {
          return new ProductListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_product_list_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDSHORTSBOTTOMLEFTVIEW: {
        if ("layout/layout_feed_shorts_bottom_left_view_0".equals(tag)) {
          return new ShortsContentsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_shorts_bottom_left_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDSHORTSBOTTOMRIGHTVIEW: {
        if ("layout/layout_feed_shorts_bottom_right_view_0".equals(tag)) {
          return new FeedShortsBottomRightBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_shorts_bottom_right_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDSHORTSTOPLEFTVIEW: {
        if ("layout/layout_feed_shorts_top_left_view_0".equals(tag)) {
          return new FeedShortsInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_shorts_top_left_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDSHORTSTOPRIGHTVIEW: {
        if ("layout/layout_feed_shorts_top_right_view_0".equals(tag)) {
          return new FeedBottomBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_shorts_top_right_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFEEDSWIPEGUIDE: {
        if ("layout/layout_feed_swipe_guide_0".equals(tag)) {
          return new LottieGuideTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_swipe_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTINAPPREVIEW: {
        if ("layout/layout_inapp_review_0".equals(tag)) {
          return new ReviewModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_inapp_review is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTLAYERMLCRELATEDLINK: {
        if ("layout/layout_layer_mlc_related_link_0".equals(tag)) {
          return new RelatedLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_layer_mlc_related_link is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMAINDROPMODULE: {
        if ("layout/layout_main_drop_module_0".equals(tag)) {
          return new DropProductBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_main_drop_module is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCALARMPOPUP: {
        // The tag spells this layout layout_mlc_alarm_pop_up, while the constant reads ALARMPOPUP.
        // Only the tag literal is compared with the view, so the constant name does not have to
        // mirror it, but the literal must match the tag exactly.
        if ("layout/layout_mlc_alarm_pop_up_0".equals(tag)) {
          return new MlcAlarmPopupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_alarm_pop_up is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCBENEFITSVIEW: {
        if ("layout/layout_mlc_benefits_view_0".equals(tag)) {
          return new BenefitsDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_benefits_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCBENEFITSVIEWROW: {
        if ("layout/layout_mlc_benefits_view_row_0".equals(tag)) {
          return new TextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_benefits_view_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCBOTTOMPRODUCTVIEW: {
        if ("layout/layout_mlc_bottom_product_view_0".equals(tag)) {
          return new ProductThumbBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_bottom_product_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCBROADCASTINFO: {
        if ("layout/layout_mlc_broadcast_info_0".equals(tag)) {
          return new LiveStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_broadcast_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCCHATVIEW: {
        if ("layout/layout_mlc_chat_view_0".equals(tag)) {
          return new MobileLiveChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_chat_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCEVENTVIEWROW: {
        if ("layout/layout_mlc_event_view_row_0".equals(tag)) {
          return new EventBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_event_view_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCFAQVIEWROW: {
        if ("layout/layout_mlc_faq_view_row_0".equals(tag)) {
          return new QnaItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_faq_view_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCMIDDLEVIEW: {
        if ("layout/layout_mlc_middle_view_0".equals(tag)) {
          return new MlcVideoDimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_middle_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCPRODUCTBOTTOMPADDINGROWVIEW: {
        if ("layout/layout_mlc_product_bottom_padding_row_view_0".equals(tag)) {
          return new MlcProductBottomPaddingRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_product_bottom_padding_row_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCPRODUCTGRIDTYPEROWVIEW: {
        if ("layout/layout_mlc_product_grid_type_row_view_0".equals(tag)) {
          return new ProductSoldOutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_product_grid_type_row_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCPRODUCTLISTTYPEROWVIEW: {
        if ("layout/layout_mlc_product_list_type_row_view_0".equals(tag)) {
          return new ProductItemBinding9(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_product_list_type_row_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCPRODUCTLISTVIEW: {
        if ("layout/layout_mlc_product_list_view_0".equals(tag)) {
          return new LiveProductPanelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_product_list_view is invalid. Received: " + tag);
      }
    }
    // This is reached only for an id outside 101–150. Returning null instead of throwing leaves an
    // unknown id for the caller to deal with. The tag is never examined on this path, so even a
    // null or malformed tag yields null here rather than an exception.
    return null;
  }

/**
 * Builds the binding for an id in 151..200, passing component and view straight to that binding's
 * constructor. If internalId matches no case here, the method returns null, so callers must read
 * null as "not handled here" rather than as a failed binding. If the id matches but the tag does
 * not, it throws IllegalArgumentException. Example: internalId 171 with tag
 * "layout/module_banner_product_0" returns a BannerProductBinding. The same 171 with tag
 * "layout/module_base_0" throws, even though that tag is the accepted one for 172.
 */
private final ViewDataBinding createBinding4(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // Every case label must be one of the compile-time constants above. The id alone never decides
    // the result, because each case still checks the tag.
    switch (internalId) {
      case  LAYOUT_LAYOUTMLCPRODUCTVIEW: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw instead of causing a NullPointerException. The match is exact and case-sensitive:
        // the tag is the layout name with "layout/" in front and "_0" after it. Renaming a layout
        // therefore means changing this literal and the name in the message below together.
        if ("layout/layout_mlc_product_view_0".equals(tag)) {
          return new ProductSwitcherBinding(component, view);
        }
        // String concatenation prints a null tag as "null", so the message also covers a root view
        // that carries no tag at all.
        throw new IllegalArgumentException("The tag for layout_mlc_product_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCRIGHTVIEW: {
        if ("layout/layout_mlc_right_view_0".equals(tag)) {
          return new MLCRightViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_right_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCTALKEVENTVIEWROW: {
        if ("layout/layout_mlc_talk_event_view_row_0".equals(tag)) {
          // Binding class names do not follow the layout names; only this switch pairs them.
          // Swapping two constructors between cases still compiles as long as both classes extend
          // ViewDataBinding. After such a swap, the affected layouts silently get the wrong
          // binding type.
          return new ContentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_talk_event_view_row is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCTOPVIEW: {
        if ("layout/layout_mlc_top_view_0".equals(tag)) {
          return new MlcTopViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_top_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCUSERACTIVITYFEEDVIEW: {
        if ("layout/layout_mlc_user_activity_feed_view_0".equals(tag)) {
          return new UserActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_user_activity_feed_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCVIEWALLFAQ: {
        if ("layout/layout_mlc_view_all_faq_0".equals(tag)) {
          return new ViewPagerTabBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_view_all_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMLCVIEWEVENT: {
        if ("layout/layout_mlc_view_event_0".equals(tag)) {
          return new EventNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_view_event is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRICEINFO: {
        if ("layout/layout_price_info_0".equals(tag)) {
          return new ProductPriceBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_price_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHEDULEDATE: {
        if ("layout/layout_schedule_date_0".equals(tag)) {
          return new NestedScrollRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_schedule_date is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHEDULEFILTER: {
        if ("layout/layout_schedule_filter_0".equals(tag)) {
          return new ScheduleFilterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_schedule_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSCHEDULEMAIN: {
        if ("layout/layout_schedule_main_0".equals(tag)) {
          return new ScheduleContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_schedule_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSUBDROPMODULE: {
        if ("layout/layout_sub_drop_module_0".equals(tag)) {
          return new DropProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sub_drop_module is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTIMEDEALPUSH: {
        if ("layout/layout_time_deal_push_0".equals(tag)) {
          return new DealPushBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_deal_push is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOASTLAYERWEBVIEW: {
        if ("layout/layout_toast_layer_webview_0".equals(tag)) {
          return new ToastLayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_toast_layer_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPNOTIFYSNACKBAR: {
        if ("layout/layout_top_notify_snackbar_0".equals(tag)) {
          return new TopNotifySnackBarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_notify_snackbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTVREPLIVETALKCHAT: {
        if ("layout/layout_tv_rep_live_talk_chat_0".equals(tag)) {
          return new ChatItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_tv_rep_live_talk_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVIDEOTHUMBNAIL: {
        if ("layout/layout_video_thumbnail_0".equals(tag)) {
          return new ThumbnailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_video_thumbnail is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTVODDETAILINFO: {
        if ("layout/layout_vod_detail_info_0".equals(tag)) {
          return new VodDetailInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_vod_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEASYNC: {
        if ("layout/module_async_0".equals(tag)) {
          return new ErrorLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_async is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEASYNCITEMLIST: {
        if ("layout/module_async_item_list_0".equals(tag)) {
          return new ListLoadingErrorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_async_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBANNERPRODUCT: {
        if ("layout/module_banner_product_0".equals(tag)) {
          return new BannerProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_banner_product is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBASE: {
        if ("layout/module_base_0".equals(tag)) {
          return new ModuleContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_base is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBNR01VIEW: {
        if ("layout/module_bnr01_view_0".equals(tag)) {
          return new ProductPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr01_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBNR05A: {
        if ("layout/module_bnr05a_0".equals(tag)) {
          return new MediaEasterEggModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr05a is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBNR05B: {
        if ("layout/module_bnr05b_0".equals(tag)) {
          return new BannerPagerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr05b is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBNR05D: {
        if ("layout/module_bnr05d_0".equals(tag)) {
          return new LiveShowBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr05d is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBNR05E: {
        if ("layout/module_bnr05e_0".equals(tag)) {
          return new ContentsPaginationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr05e is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBNR05FFIT: {
        if ("layout/module_bnr05f_fit_0".equals(tag)) {
          return new MediaRecyclerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr05f_fit is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBNR05FFIXROW: {
        if ("layout/module_bnr05f_fix_row_0".equals(tag)) {
          return new MediaViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr05f_fix_row is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBNR05FHORIZONTALROW: {
        if ("layout/module_bnr05f_horizontal_row_0".equals(tag)) {
          return new MediaViewBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr05f_horizontal_row is invalid. Received: " + tag);
      }
      // The spelling in this constant, the tag literal and the message must match the layout name
      // exactly as it stands. Changing the spelling on only one side makes every tag check for
      // this case throw.
      case  LAYOUT_MODULEBNR05FHORZIONTALSCROLLL: {
        if ("layout/module_bnr05f_horziontal_scrolll_0".equals(tag)) {
          return new ListContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr05f_horziontal_scrolll is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBNR07A: {
        if ("layout/module_bnr07a_0".equals(tag)) {
          return new SortingTabBinding11(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr07a is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBNR07ACONTENTS: {
        if ("layout/module_bnr07a_contents_0".equals(tag)) {
          return new AlarmButtonContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bnr07a_contents is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBOTTOMBLANK: {
        if ("layout/module_bottom_blank_0".equals(tag)) {
          return new BottomBlankBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_bottom_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBRD01LOADINGVIEW: {
        if ("layout/module_brd01_loading_view_0".equals(tag)) {
          return new LoadingEasterEggBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_brd01_loading_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBRD01VIEW: {
        if ("layout/module_brd01_view_0".equals(tag)) {
          return new TitleModuleBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for module_brd01_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBRD10LOADINGVIEW: {
        if ("layout/module_brd10_loading_view_0".equals(tag)) {
          return new LoadingViewBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for module_brd10_loading_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBUTTON: {
        if ("layout/module_button_0".equals(tag)) {
          return new LiveEasterEggBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for module_button is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBUTTONIMAGEBANNERB: {
        if ("layout/module_button_image_banner_b_0".equals(tag)) {
          return new LiveEasterEggBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for module_button_image_banner_b is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBUTTONIMAGEBANNERC: {
        if ("layout/module_button_image_banner_c_0".equals(tag)) {
          return new LiveEasterEggBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_button_image_banner_c is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBUTTONIMAGETEXTBANNERC: {
        if ("layout/module_button_image_text_banner_c_0".equals(tag)) {
          return new LiveEasterEggBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_button_image_text_banner_c is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBUTTONIMAGETEXTBANNERD: {
        if ("layout/module_button_image_text_banner_d_0".equals(tag)) {
          return new LiveEasterEggBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for module_button_image_text_banner_d is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBUTTONIMAGETEXTBANNERE: {
        if ("layout/module_button_image_text_banner_e_0".equals(tag)) {
          return new ItemListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_button_image_text_banner_e is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULEBUTTONIMAGETEXTBANNERF: {
        if ("layout/module_button_image_text_banner_f_0".equals(tag)) {
          return new ModuleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_button_image_text_banner_f is invalid. Received: " + tag);
      }
      // The tags for module_button_image_text_banner_f and module_button_image_text_banner_f_item
      // differ only by the "_item" suffix. Because equals is exact, neither tag is ever accepted
      // in place of the other, and each id keeps its own binding type.
      case  LAYOUT_MODULEBUTTONIMAGETEXTBANNERFITEM: {
        if ("layout/module_button_image_text_banner_f_item_0".equals(tag)) {
          return new ImageTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_button_image_text_banner_f_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULECATEGORYTABROWVIEW: {
        if ("layout/module_category_tab_row_view_0".equals(tag)) {
          return new TabRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_category_tab_row_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULECATEGORYTABVIEW: {
        if ("layout/module_category_tab_view_0".equals(tag)) {
          return new CategoryListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_category_tab_view is invalid. Received: " + tag);
      }
      // module_common_bottom_blank and module_bottom_blank (184) are separate layouts with
      // separate ids, tags and binding classes. A view inflated from one always fails the tag
      // check under the other's id.
      case  LAYOUT_MODULECOMMONBOTTOMBLANK: {
        if ("layout/module_common_bottom_blank_0".equals(tag)) {
          return new SingleLinearLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_common_bottom_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULECOMMONBOTTOMBUTTON: {
        if ("layout/module_common_bottom_button_0".equals(tag)) {
          return new PgmImageButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_common_bottom_button is invalid. Received: " + tag);
      }
      case  LAYOUT_MODULECOMMONLANDINGBUTTON: {
        if ("layout/module_common_landing_button_0".equals(tag)) {
          return new LandingButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_common_landing_button is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151..200. Every case inside that range either returns a binding
    // or throws, so no case falls through to here.
    return null;
  }
  /**
   * Each case pairs one layout id with the exact tag string that the root view must carry, and
   * returns the binding class for that pair. The ids run contiguously from 201 to 250. For
   * example, 201 with "layout/module_common_paging_loading_view_0" yields ProgressBarBinding3. The
   * same 201 with any other tag, including null, throws. An id of 251 or higher, or 200 or lower,
   * falls through to null.
   */
  private final ViewDataBinding bindingForLayoutTag(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // A switch on the int id picks the branch before any string comparison happens. Each lookup
    // therefore performs at most one equals call, whatever the number of layouts listed.
    switch(layoutId) {
      case 201 :{
        // The literal is the receiver of equals so that a null tag compares false instead of
        // raising NullPointerException. A view without a tag therefore reaches the
        // IllegalArgumentException below, not a crash from the comparison. The match is exact and
        // case-sensitive, so the "layout/" prefix and the "_0" suffix must both be present.
        if ("layout/module_common_paging_loading_view_0".equals(tag)) {
          return new ProgressBarBinding3(component, view);
        }
        // The received tag is put into the message because a mismatch usually means a view was
        // paired with the wrong layout id. Seeing the actual tag next to the expected layout name
        // is the quickest way to find which one is wrong.
        throw new IllegalArgumentException("The tag for module_common_paging_loading_view is invalid. Received: " + tag);
      }
      case 202 :{
        if ("layout/module_common_recommend_title_0".equals(tag)) {
          return new TitleWithTooltipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_common_recommend_title is invalid. Received: " + tag);
      }
      case 203 :{
        if ("layout/module_common_title_0".equals(tag)) {
          return new ModuleTextImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_common_title is invalid. Received: " + tag);
      }
      case 204 :{
        if ("layout/module_continuous_play_video_0".equals(tag)) {
          return new ContinuousPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_continuous_play_video is invalid. Received: " + tag);
      }
      case 205 :{
        if ("layout/module_count_category_tab_row_view_0".equals(tag)) {
          return new TabRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_count_category_tab_row_view is invalid. Received: " + tag);
      }
      case 206 :{
        if ("layout/module_counting_a_0".equals(tag)) {
          return new TvBestCountingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_counting_a is invalid. Received: " + tag);
      }
      case 207 :{
        if ("layout/module_curation_0".equals(tag)) {
          return new CurationVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_curation is invalid. Received: " + tag);
      }
      case 208 :{
        if ("layout/module_dm0032f_coming_soon_item_view_0".equals(tag)) {
          return new ComingSoonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dm0032f_coming_soon_item_view is invalid. Received: " + tag);
      }
      case 209 :{
        if ("layout/module_dm0032f_dealing_item_view_0".equals(tag)) {
          return new ScheduleCountDownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dm0032f_dealing_item_view is invalid. Received: " + tag);
      }
      case 210 :{
        if ("layout/module_dm0032f_product_0".equals(tag)) {
          return new ContentsPagerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dm0032f_product is invalid. Received: " + tag);
      }
      case 211 :{
        if ("layout/module_dm0077a_item_view_0".equals(tag)) {
          return new VideoItemBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dm0077a_item_view is invalid. Received: " + tag);
      }
      case 212 :{
        if ("layout/module_dm0077a_video_0".equals(tag)) {
          return new ContentsTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dm0077a_video is invalid. Received: " + tag);
      }
      case 213 :{
        if ("layout/module_dm0078a_product_0".equals(tag)) {
          return new ProductsPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dm0078a_product is invalid. Received: " + tag);
      }
      case 214 :{
        if ("layout/module_dm0078a_product_item_view_0".equals(tag)) {
          return new ProductItemBinding19(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dm0078a_product_item_view is invalid. Received: " + tag);
      }
      case 215 :{
        if ("layout/module_dm0078a_product_page_view_0".equals(tag)) {
          return new ProductPairBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dm0078a_product_page_view is invalid. Received: " + tag);
      }
      case 216 :{
        if ("layout/module_dm0078a_video_0".equals(tag)) {
          // This layout's tag and its returned class have unrelated names. The pairing is defined
          // only by this case, so the class must stay in step with whatever module_dm0078a_video
          // declares for binding.
          return new EasterEggVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dm0078a_video is invalid. Received: " + tag);
      }
      case 217 :{
        if ("layout/module_dm0079a_tester_0".equals(tag)) {
          // module_dm0079a_tester and its item view use different binding classes,
          // ContentsPagerBinding2 here and RecruitItemBinding under 218. Swapping the two ids
          // would hand each view a binding built for the other layout.
          return new ContentsPagerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dm0079a_tester is invalid. Received: " + tag);
      }
      case 218 :{
        if ("layout/module_dm0079a_tester_item_view_0".equals(tag)) {
          return new RecruitItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dm0079a_tester_item_view is invalid. Received: " + tag);
      }
      case 219 :{
        if ("layout/module_dmbr01_0".equals(tag)) {
          return new DmbrPageIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dmbr01 is invalid. Received: " + tag);
      }
      case 220 :{
        if ("layout/module_dmbr02_0".equals(tag)) {
          return new BrandRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dmbr02 is invalid. Received: " + tag);
      }
      case 221 :{
        if ("layout/module_dmbr03_0".equals(tag)) {
          return new BrandBenefitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dmbr03 is invalid. Received: " + tag);
      }
      case 222 :{
        if ("layout/module_dmbr04_0".equals(tag)) {
          return new DMBR04SortingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dmbr04 is invalid. Received: " + tag);
      }
      case 223 :{
        if ("layout/module_dmbr05_loading_0".equals(tag)) {
          return new EmptyViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dmbr05_loading is invalid. Received: " + tag);
      }
      case 224 :{
        if ("layout/module_dmbr05_ranking_0".equals(tag)) {
          return new BrandItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dmbr05_ranking is invalid. Received: " + tag);
      }
      case 225 :{
        if ("layout/module_dmbr05_recommended_0".equals(tag)) {
          return new BrandItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dmbr05_recommended is invalid. Received: " + tag);
      }
      case 226 :{
        if ("layout/module_dmbr05_tab_0".equals(tag)) {
          return new SortingTabBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dmbr05_tab is invalid. Received: " + tag);
      }
      case 227 :{
        if ("layout/module_dmdl03_video_product_0".equals(tag)) {
          return new VideoCardBinding(component, view);
        }
        // The loading layout gets EmptyViewBinding, while the ranking and recommended variants of
        // the same module get their own classes under 224 and 225. Each variant needs its own id
        // and tag, and none of them can share a case.
        throw new IllegalArgumentException("The tag for module_dmdl03_video_product is invalid. Received: " + tag);
      }
      case 228 :{
        if ("layout/module_dmdl04_0".equals(tag)) {
          return new TimerAlarmBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dmdl04 is invalid. Received: " + tag);
      }
      case 229 :{
        if ("layout/module_dmdl05_content_0".equals(tag)) {
          return new ModuleDmdlBenefitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dmdl05_content is invalid. Received: " + tag);
      }
      case 230 :{
        if ("layout/module_dmdl05_product_0".equals(tag)) {
          return new CommonItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dmdl05_product is invalid. Received: " + tag);
      }
      case 231 :{
        if ("layout/module_dmdl_best_deal_image_product_0".equals(tag)) {
          return new DealTimerTagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dmdl_best_deal_image_product is invalid. Received: " + tag);
      }
      case 232 :{
        if ("layout/module_dmdl_bundle_category_0".equals(tag)) {
          return new SortingTabBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dmdl_bundle_category is invalid. Received: " + tag);
      }
      case 233 :{
        if ("layout/module_dmdl_bundle_product_0".equals(tag)) {
          return new CommonItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_dmdl_bundle_product is invalid. Received: " + tag);
      }
      case 234 :{
        if ("layout/module_drop_a_0".equals(tag)) {
          // module_drop_a returns FlagshipModuleARowBindingImpl, not a drop-specific class. The
          // tag still has to read "layout/module_drop_a_0"; a flagship tag sent with this id is
          // rejected.
          return new FlagshipModuleARowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_drop_a is invalid. Received: " + tag);
      }
      case 235 :{
        if ("layout/module_easteregg_0".equals(tag)) {
          return new EasterEggBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_easteregg is invalid. Received: " + tag);
      }
      case 236 :{
        if ("layout/module_event_ranking_0".equals(tag)) {
          return new EventLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_event_ranking is invalid. Received: " + tag);
      }
      case 237 :{
        if ("layout/module_exhibition_banner_product_0".equals(tag)) {
          return new ExhibitionBannerProductBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_exhibition_banner_product is invalid. Received: " + tag);
      }
      case 238 :{
        if ("layout/module_flagship_a_0".equals(tag)) {
          return new FlagshipListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_flagship_a is invalid. Received: " + tag);
      }
      case 239 :{
        if ("layout/module_flagship_a_list_item_0".equals(tag)) {
          return new FlagshipModuleAItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_flagship_a_list_item is invalid. Received: " + tag);
      }
      case 240 :{
        if ("layout/module_hooking_deal_0".equals(tag)) {
          return new DealBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_hooking_deal is invalid. Received: " + tag);
      }
      case 241 :{
        if ("layout/module_horizontal_product_0".equals(tag)) {
          return new ProductListBinding7(component, view);
        }
        throw new IllegalArgumentException("The tag for module_horizontal_product is invalid. Received: " + tag);
      }
      case 242 :{
        if ("layout/module_hot_searches_0".equals(tag)) {
          return new HotSearchesBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_hot_searches is invalid. Received: " + tag);
      }
      case 243 :{
        if ("layout/module_hot_searches_all_row_0".equals(tag)) {
          return new HotSearchesAllBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_hot_searches_all_row is invalid. Received: " + tag);
      }
      case 244 :{
        if ("layout/module_hot_searches_row_0".equals(tag)) {
          return new HotSearchesRowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_hot_searches_row is invalid. Received: " + tag);
      }
      case 245 :{
        if ("layout/module_html_0".equals(tag)) {
          return new LiveWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_html is invalid. Received: " + tag);
      }
      case 246 :{
        if ("layout/module_icon_text_category_0".equals(tag)) {
          return new IconTextCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_icon_text_category is invalid. Received: " + tag);
      }
      case 247 :{
        if ("layout/module_icon_text_rowview_0".equals(tag)) {
          return new CategoryItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_icon_text_rowview is invalid. Received: " + tag);
      }
      case 248 :{
        if ("layout/module_image_banner_a_0".equals(tag)) {
          return new ImageBannerModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_image_banner_a is invalid. Received: " + tag);
      }
      case 249 :{
        if ("layout/module_image_banner_b_0".equals(tag)) {
          return new ImageBannerModuleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_image_banner_b is invalid. Received: " + tag);
      }
      case 250 :{
        if ("layout/module_image_banner_c_0".equals(tag)) {
          // The three image banner layouts a, b and c each map to a distinct binding class under
          // 248, 249 and 250. Their tags differ only by one letter, so a typo in any literal would
          // silently move rejections onto the wrong variant.
          return new ImageBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_image_banner_c is invalid. Received: " + tag);
      }
    }
    // Null here means the id is not handled by this switch at all. That is a different outcome
    // from the throw inside a case, which means the id was recognised but the view's tag did not
    // match. Callers can only tell those two situations apart if this stays null rather than
    // becoming an exception.
    return null;
  }
  // Creates the binding for layout ids 251..300 after checking the view's tag.
  private final ViewDataBinding createBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The ids climb in the alphabetical order of the layout names, from module_image_banner_d at
    // 251 to module_mrec03_initial at 300. Keep each id, tag and class together as one unit when
    // editing a case.
    switch(internalId) {
      case  251: {
        // equals is called on the literal, not on tag, so a null tag gives false and reaches the
        // throw below instead of a NullPointerException. The message then reads "Received: null".
        if ("layout/module_image_banner_d_0".equals(tag)) {
          // Each call builds a new binding with new; nothing is cached here, so two calls for the
          // same view yield two separate binding objects.
          return new ImageBannerBindingImpl(component, view);
        }
        // The message repeats the layout name without the "layout/" prefix and the "_0" suffix,
        // and appends the tag actually found, so a mismatched view can be traced from the
        // exception alone.
        throw new IllegalArgumentException("The tag for module_image_banner_d is invalid. Received: " + tag);
      }
      case  252: {
        if ("layout/module_image_banner_e_0".equals(tag)) {
          // Variants d and e of the image banner build different classes, ImageBannerBindingImpl
          // and ImageBannerBinding2. The class names do not follow the layout names, so check the
          // case, not the name, before moving or renaming one.
          return new ImageBannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_image_banner_e is invalid. Received: " + tag);
      }
      case  253: {
        if ("layout/module_image_text_b_0".equals(tag)) {
          return new ImageTextBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_image_text_b is invalid. Received: " + tag);
      }
      case  254: {
        if ("layout/module_interest_product_0".equals(tag)) {
          return new InterestProductBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_interest_product is invalid. Received: " + tag);
      }
      case  255: {
        if ("layout/module_loading_view_0".equals(tag)) {
          return new ModuleLoadingWrapperBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_loading_view is invalid. Received: " + tag);
      }
      case  256: {
        if ("layout/module_mads02_item_0".equals(tag)) {
          // The layout module_mads02_item builds ProductInfoThumbBinding4, and module_mads02_view
          // at 257 builds LoadingViewBinding4. The id fixes the class, whatever its name suggests,
          // and the binding classes are expected to fit these exact layouts.
          return new ProductInfoThumbBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mads02_item is invalid. Received: " + tag);
      }
      case  257: {
        if ("layout/module_mads02_view_0".equals(tag)) {
          return new LoadingViewBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mads02_view is invalid. Received: " + tag);
      }
      case  258: {
        if ("layout/module_mbni01_view_0".equals(tag)) {
          return new BannerPaginationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mbni01_view is invalid. Received: " + tag);
      }
      case  259: {
        if ("layout/module_mbni02_banner_view_0".equals(tag)) {
          return new MediaViewBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mbni02_banner_view is invalid. Received: " + tag);
      }
      case  260: {
        if ("layout/module_mbni02_product_view_0".equals(tag)) {
          return new ItemListBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mbni02_product_view is invalid. Received: " + tag);
      }
      case  261: {
        if ("layout/module_mbni03a_view_0".equals(tag)) {
          return new MainTitleBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mbni03a_view is invalid. Received: " + tag);
      }
      case  262: {
        if ("layout/module_mbnr02a_icon_quick_menu_0".equals(tag)) {
          return new IconQuickMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mbnr02a_icon_quick_menu is invalid. Received: " + tag);
      }
      case  263: {
        if ("layout/module_mbnr02b_view_0".equals(tag)) {
          return new EasterEggRowsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mbnr02b_view is invalid. Received: " + tag);
      }
      case  264: {
        if ("layout/module_mbnr03a_view_0".equals(tag)) {
          // Variants a and b of module_mbnr03 share a base name but build CardListBinding and
          // CardListBinding2. Swapping the pairs would hand each view the binding made for the
          // other layout.
          return new CardListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mbnr03a_view is invalid. Received: " + tag);
      }
      case  265: {
        if ("layout/module_mbnr03b_view_0".equals(tag)) {
          return new CardListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mbnr03b_view is invalid. Received: " + tag);
      }
      case  266: {
        if ("layout/module_mbnr04a_0".equals(tag)) {
          return new BannerBgBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mbnr04a is invalid. Received: " + tag);
      }
      case  267: {
        if ("layout/module_mbnr05c_view_0".equals(tag)) {
          return new PaginationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mbnr05c_view is invalid. Received: " + tag);
      }
      case  268: {
        if ("layout/module_mbnr05g_0".equals(tag)) {
          return new PaginatedRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mbnr05g is invalid. Received: " + tag);
      }
      case  269: {
        if ("layout/module_mbrd01_broadcast_view_0".equals(tag)) {
          return new BroadcastItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mbrd01_broadcast_view is invalid. Received: " + tag);
      }
      case  270: {
        if ("layout/module_mbrd02a_mobile_live_0".equals(tag)) {
          return new LiveListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mbrd02a_mobile_live is invalid. Received: " + tag);
      }
      case  271: {
        if ("layout/module_mbrd03_banner_view_0".equals(tag)) {
          return new ProgramListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mbrd03_banner_view is invalid. Received: " + tag);
      }
      case  272: {
        if ("layout/module_mbrd03a_product_view_0".equals(tag)) {
          return new ProductLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mbrd03a_product_view is invalid. Received: " + tag);
      }
      case  273: {
        if ("layout/module_mbrd06a_notice_0".equals(tag)) {
          return new LiveShowBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mbrd06a_notice is invalid. Received: " + tag);
      }
      case  274: {
        if ("layout/module_mbrd08a_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mbrd08a is invalid. Received: " + tag);
      }
      case  275: {
        if ("layout/module_mbrd08a_content_0".equals(tag)) {
          return new LiveShowBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mbrd08a_content is invalid. Received: " + tag);
      }
      case  276: {
        if ("layout/module_mcom04a_0".equals(tag)) {
          return new ShareBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mcom04a is invalid. Received: " + tag);
      }
      case  277: {
        if ("layout/module_mcom05a_0".equals(tag)) {
          return new BrandLogoItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mcom05a is invalid. Received: " + tag);
      }
      case  278: {
        if ("layout/module_mdpl02a_coming_soon_item_view_0".equals(tag)) {
          // The coming-soon and dealing item views of module_mdpl02a build ProductItemBinding10
          // and CountDownTimerBinding2. Only the tag tells these neighbouring layouts apart.
          return new ProductItemBinding10(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mdpl02a_coming_soon_item_view is invalid. Received: " + tag);
      }
      case  279: {
        if ("layout/module_mdpl02a_dealing_item_view_0".equals(tag)) {
          return new CountDownTimerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mdpl02a_dealing_item_view is invalid. Received: " + tag);
      }
      case  280: {
        if ("layout/module_mdpl02a_product_0".equals(tag)) {
          return new PagerPaginationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mdpl02a_product is invalid. Received: " + tag);
      }
      case  281: {
        if ("layout/module_mdpl04a_item_mix_0".equals(tag)) {
          return new ModuleProductInfoThumbBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mdpl04a_item_mix is invalid. Received: " + tag);
      }
      case  282: {
        if ("layout/module_mdpl04a_item_multi_0".equals(tag)) {
          return new ProductThumbInfoBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mdpl04a_item_multi is invalid. Received: " + tag);
      }
      case  283: {
        if ("layout/module_mdpl04a_item_single_0".equals(tag)) {
          return new ProductThumb04EasterEggBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mdpl04a_item_single is invalid. Received: " + tag);
      }
      case  284: {
        if ("layout/module_mdpl04a_sorting_tab_0".equals(tag)) {
          return new SortingLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mdpl04a_sorting_tab is invalid. Received: " + tag);
      }
      case  285: {
        if ("layout/module_mevt01_item_view_0".equals(tag)) {
          return new BannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mevt01_item_view is invalid. Received: " + tag);
      }
      case  286: {
        if ("layout/module_mevt01_sorting_tab_0".equals(tag)) {
          return new SortingTabBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mevt01_sorting_tab is invalid. Received: " + tag);
      }
      case  287: {
        if ("layout/module_mevt02_view_0".equals(tag)) {
          return new TextSwitcherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mevt02_view is invalid. Received: " + tag);
      }
      case  288: {
        if ("layout/module_mevt04a_0".equals(tag)) {
          return new Mevt04Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mevt04a is invalid. Received: " + tag);
      }
      case  289: {
        if ("layout/module_mevt05a_0".equals(tag)) {
          return new CountDownBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mevt05a is invalid. Received: " + tag);
      }
      case  290: {
        if ("layout/module_mevt06a_0".equals(tag)) {
          return new ContentPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mevt06a is invalid. Received: " + tag);
      }
      case  291: {
        if ("layout/module_mevt07a_0".equals(tag)) {
          return new NoticeBlankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mevt07a is invalid. Received: " + tag);
      }
      case  292: {
        if ("layout/module_mitm02_0".equals(tag)) {
          return new TimeDealItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mitm02 is invalid. Received: " + tag);
      }
      case  293: {
        if ("layout/module_mitm02_swipe_0".equals(tag)) {
          return new ContentsPagerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mitm02_swipe is invalid. Received: " + tag);
      }
      case  294: {
        if ("layout/module_mixed_16x9_0".equals(tag)) {
          // The three mixed layouts, 16x9 at 294, 1x1 at 295 and 9x16 at 296, each map to their
          // own class. The tag alone decides which one is built.
          return new Mixed16x9ModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mixed_16x9 is invalid. Received: " + tag);
      }
      case  295: {
        if ("layout/module_mixed_1x1_0".equals(tag)) {
          return new Mixed1x1VodBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mixed_1x1 is invalid. Received: " + tag);
      }
      case  296: {
        if ("layout/module_mixed_9x16_0".equals(tag)) {
          return new MixedVodModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mixed_9x16 is invalid. Received: " + tag);
      }
      case  297: {
        if ("layout/module_mjsp01_view_0".equals(tag)) {
          return new ModuleWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mjsp01_view is invalid. Received: " + tag);
      }
      case  298: {
        if ("layout/module_mmem01a_view_0".equals(tag)) {
          return new BenefitLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mmem01a_view is invalid. Received: " + tag);
      }
      case  299: {
        if ("layout/module_mrec03_contents_0".equals(tag)) {
          // The contents and initial layouts of module_mrec03 build ItemListBinding3 and
          // LoadingViewBinding, two unrelated classes that sit next to each other by id.
          return new ItemListBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mrec03_contents is invalid. Received: " + tag);
      }
      case  300: {
        if ("layout/module_mrec03_initial_0".equals(tag)) {
          return new LoadingViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_mrec03_initial is invalid. Received: " + tag);
      }
    }
    // This is reached only when internalId lies outside 251..300. Every case inside that range
    // either returns a binding or throws, so a caller that gets null here passed an id this method
    // does not handle.
    return null;
  }

  /**
   * Covers layout ids 301 through 350 only. For an id in that range, the tag must equal the one
   * accepted string, or an IllegalArgumentException is thrown. For any other id nothing is thrown
   * and null is returned. The binding component and view are passed to the constructor unchanged.
   */
  private final ViewDataBinding createBinding6(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Cases use consecutive ids in the alphabetical order of their layout names, from
    // module_mrec03a_item_row_view at 301 to module_munt_text_unit at 350. When adding or renaming
    // an entry, keep its id, tag string, message name and binding class together in one case.
    // Mixing them up binds a view to a class built for another layout.
    switch (layoutId) {
      // Every case either returns or throws, so no case falls through into the next one.
      case 301: {
        // The constant is the receiver of equals, so a null tag gives false and reaches the
        // exception instead of a NullPointerException. The message then ends in "Received: null".
        // The match is exact and case-sensitive. Both the "layout/" prefix and the "_0" suffix are
        // required, so a tag such as "layout/module_mrec03a_item_row_view_1" is rejected.
        if ("layout/module_mrec03a_item_row_view_0".equals(tag)) {
          return new ProductPgmItemBinding(bindingComponent, view);
        }
        // The layout name in each message is the accepted tag without its "layout/" prefix and
        // "_0" suffix. A logged failure can therefore be matched to its expected tag.
        throw new IllegalArgumentException("The tag for module_mrec03a_item_row_view is invalid. Received: " + tag);
      }
      case 302: {
        if ("layout/module_mrec05_carouse_1st_level_view_0".equals(tag)) {
          return new ProductListBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrec05_carouse_1st_level_view is invalid. Received: " + tag);
      }
      case 303: {
        if ("layout/module_mrec05_category_srt_type01_0".equals(tag)) {
          return new SortingTabBinding6(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrec05_category_srt_type01 is invalid. Received: " + tag);
      }
      case 304: {
        if ("layout/module_mrec05_category_srt_type02_0".equals(tag)) {
          return new CategoryTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrec05_category_srt_type02 is invalid. Received: " + tag);
      }
      case 305: {
        if ("layout/module_mrec05_loading_view_0".equals(tag)) {
          return new LoadingViewBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrec05_loading_view is invalid. Received: " + tag);
      }
      case 306: {
        if ("layout/module_mrec05_title_0".equals(tag)) {
          return new RecommendTitleBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrec05_title is invalid. Received: " + tag);
      }
      case 307: {
        if ("layout/module_mrec06_carouse_view_0".equals(tag)) {
          return new ProductListBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrec06_carouse_view is invalid. Received: " + tag);
      }
      case 308: {
        if ("layout/module_mrec_bottom_blank_0".equals(tag)) {
          return new SimpleLinearBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrec_bottom_blank is invalid. Received: " + tag);
      }
      case 309: {
        if ("layout/module_mrnk03a_brand_item_0".equals(tag)) {
          return new BrandListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrnk03a_brand_item is invalid. Received: " + tag);
      }
      case 310: {
        if ("layout/module_mrnk03a_header_0".equals(tag)) {
          return new FilterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrnk03a_header is invalid. Received: " + tag);
      }
      case 311: {
        if ("layout/module_mrnk03a_multi_sorting_tab_0".equals(tag)) {
          return new CategoryEasterEggBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrnk03a_multi_sorting_tab is invalid. Received: " + tag);
      }
      case 312: {
        if ("layout/module_mrnk03a_sorting_sticky_tab_0".equals(tag)) {
          // The sticky sorting tab layout is backed by CategoryModuleBinding, not by one of the
          // sorting tab classes. Go by the tag string, not the class name, when tracing this
          // layout.
          return new CategoryModuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrnk03a_sorting_sticky_tab is invalid. Received: " + tag);
      }
      case 313: {
        if ("layout/module_mrnk04_product_0".equals(tag)) {
          return new ModuleRecyclerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrnk04_product is invalid. Received: " + tag);
      }
      case 314: {
        if ("layout/module_mrnk05_item_view_0".equals(tag)) {
          return new ModuleProductThumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrnk05_item_view is invalid. Received: " + tag);
      }
      case 315: {
        if ("layout/module_mrnk05_product_0".equals(tag)) {
          // Layout module_mrnk05_product maps to ShopSubTitleBinding, while
          // module_mrnk05_item_view at 314 maps to ModuleProductThumBinding. The class names give
          // no hint of the layout, so look up a binding by its tag.
          return new ShopSubTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrnk05_product is invalid. Received: " + tag);
      }
      case 316: {
        if ("layout/module_mrnk06_content_0".equals(tag)) {
          return new SingleLinearLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrnk06_content is invalid. Received: " + tag);
      }
      case 317: {
        if ("layout/module_mrnk06_product_0".equals(tag)) {
          return new BrandRankModuleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrnk06_product is invalid. Received: " + tag);
      }
      case 318: {
        if ("layout/module_mrnk07_0".equals(tag)) {
          return new PagerRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrnk07 is invalid. Received: " + tag);
      }
      case 319: {
        if ("layout/module_mrnk07_item_view_0".equals(tag)) {
          return new ProductInfoThumbBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrnk07_item_view is invalid. Received: " + tag);
      }
      case 320: {
        if ("layout/module_mrnk08a_item_list_0".equals(tag)) {
          return new VodListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrnk08a_item_list is invalid. Received: " + tag);
      }
      case 321: {
        if ("layout/module_mrnk08a_item_row_view_0".equals(tag)) {
          return new BroadcastItemBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrnk08a_item_row_view is invalid. Received: " + tag);
      }
      case 322: {
        if ("layout/module_mrnk08a_tv_item_row_view_0".equals(tag)) {
          return new BroadcastItemBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrnk08a_tv_item_row_view is invalid. Received: " + tag);
      }
      case 323: {
        if ("layout/module_mrnk10b_category_sorting_tab_0".equals(tag)) {
          return new CategoryFilterBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrnk10b_category_sorting_tab is invalid. Received: " + tag);
      }
      case 324: {
        if ("layout/module_mrnk11_content_0".equals(tag)) {
          return new Mrnk11ContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrnk11_content is invalid. Received: " + tag);
      }
      case 325: {
        if ("layout/module_mrnk11_loading_view_0".equals(tag)) {
          return new ViewLoadingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrnk11_loading_view is invalid. Received: " + tag);
      }
      case 326: {
        if ("layout/module_mrnk11_review_0".equals(tag)) {
          return new ProductInfoThumbBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrnk11_review is invalid. Received: " + tag);
      }
      case 327: {
        if ("layout/module_mrnk11_title_0".equals(tag)) {
          return new RecommendTitleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrnk11_title is invalid. Received: " + tag);
      }
      case 328: {
        if ("layout/module_mrnk11_view_0".equals(tag)) {
          return new ContentsRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mrnk11_view is invalid. Received: " + tag);
      }
      case 329: {
        if ("layout/module_msrt01_banner_0".equals(tag)) {
          return new BannerMediaViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_msrt01_banner is invalid. Received: " + tag);
      }
      case 330: {
        if ("layout/module_msrt01_related_product_0".equals(tag)) {
          return new RecyclerViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_msrt01_related_product is invalid. Received: " + tag);
      }
      case 331: {
        if ("layout/module_msrt05a_content_0".equals(tag)) {
          return new MediaViewBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_msrt05a_content is invalid. Received: " + tag);
      }
      case 332: {
        if ("layout/module_msrt05a_content_type_a_0".equals(tag)) {
          // Ids 331 to 335 cover module_msrt05a_content and its type_a to type_d variants, each
          // with its own binding class. A view inflated from one variant is rejected under another
          // variant's id because its tag does not match.
          return new LiveShowContentBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_msrt05a_content_type_a is invalid. Received: " + tag);
      }
      case 333: {
        if ("layout/module_msrt05a_content_type_b_0".equals(tag)) {
          return new LiveShowModuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_msrt05a_content_type_b is invalid. Received: " + tag);
      }
      case 334: {
        if ("layout/module_msrt05a_content_type_c_0".equals(tag)) {
          return new ModuleLiveShowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_msrt05a_content_type_c is invalid. Received: " + tag);
      }
      case 335: {
        if ("layout/module_msrt05a_content_type_d_0".equals(tag)) {
          return new LiveShowListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_msrt05a_content_type_d is invalid. Received: " + tag);
      }
      case 336: {
        if ("layout/module_msrt05a_sorting_tab_0".equals(tag)) {
          return new SortingTabBinding15(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_msrt05a_sorting_tab is invalid. Received: " + tag);
      }
      case 337: {
        if ("layout/module_msrt05a_sticky_sorting_tab_0".equals(tag)) {
          return new SortingTabBinding16(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_msrt05a_sticky_sorting_tab is invalid. Received: " + tag);
      }
      case 338: {
        if ("layout/module_msrt07a_h1_item_0".equals(tag)) {
          return new ProductItemBindingImpl2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_msrt07a_h1_item is invalid. Received: " + tag);
      }
      case 339: {
        if ("layout/module_msrt08a_content_0".equals(tag)) {
          return new ModuleMsrt08aBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_msrt08a_content is invalid. Received: " + tag);
      }
      case 340: {
        if ("layout/module_mtxt01a_0".equals(tag)) {
          return new TextContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_mtxt01a is invalid. Received: " + tag);
      }
      case 341: {
        if ("layout/module_munt_banner_fit_out_double_unit_0".equals(tag)) {
          return new PagerBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_munt_banner_fit_out_double_unit is invalid. Received: " + tag);
      }
      case 342: {
        if ("layout/module_munt_banner_full_fit_in_unit_0".equals(tag)) {
          return new BannerPagerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_munt_banner_full_fit_in_unit is invalid. Received: " + tag);
      }
      case 343: {
        if ("layout/module_munt_banner_item_unit_0".equals(tag)) {
          return new PagerBannerBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_munt_banner_item_unit is invalid. Received: " + tag);
      }
      case 344: {
        if ("layout/module_munt_banner_triple_unit_0".equals(tag)) {
          return new BannerRecyclerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_munt_banner_triple_unit is invalid. Received: " + tag);
      }
      case 345: {
        if ("layout/module_munt_button_unit_0".equals(tag)) {
          return new ArrowButtonItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_munt_button_unit is invalid. Received: " + tag);
      }
      case 346: {
        if ("layout/module_munt_item_01_unit_0".equals(tag)) {
          return new ProductThumb04Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_munt_item_01_unit is invalid. Received: " + tag);
      }
      case 347: {
        if ("layout/module_munt_item_03_unit_0".equals(tag)) {
          return new RecyclerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_munt_item_03_unit is invalid. Received: " + tag);
      }
      case 348: {
        if ("layout/module_munt_item_04_unit_0".equals(tag)) {
          return new ThumbnailKbfItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_munt_item_04_unit is invalid. Received: " + tag);
      }
      case 349: {
        if ("layout/module_munt_item_05_unit_0".equals(tag)) {
          return new MuntItem05UnitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_munt_item_05_unit is invalid. Received: " + tag);
      }
      case 350: {
        if ("layout/module_munt_text_unit_0".equals(tag)) {
          return new TopBottomTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for module_munt_text_unit is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 301 to 350. A null result means this method has no entry for
    // the id, not that the tag was invalid.
    return null;
  }

    /**
     * Handles internal ids 351 through 400, which is 400 - 351 + 1 = 50 layouts, one case each. A
     * known id with a wrong tag throws. An id outside that range returns null instead of throwing,
     * so callers must tell "not handled here" apart from "handled but mismatched". The view must
     * be the root that carries the layout's tag, because the tag is the only check that the id and
     * the view belong together.
     */
    private final ViewDataBinding internalGetViewDataBinding7(DataBindingComponent component, View view,
        int internalId, Object tag) {
        // Case order carries no meaning, but each id must stay unique and keep pointing at the
        // same layout. Swapping two ids would pair a view with the wrong binding class, and the
        // tag check would then reject it.
        switch(internalId) {
            // Worked example: id 353 with tag "layout/module_mvod01_0" builds a VideoBannerBinding.
            // The same id with any other tag, such as "layout/module_mvod01_1", throws instead of
            // building a binding.
            case 351: {
                // The call runs on the string literal, so a null tag makes equals return false and
                // reaches the throw below, not a NullPointerException. The match is exact and
                // case-sensitive, and no other tag form is accepted for this id.
                if ("layout/module_munt_title_image_unit_0".equals(tag)) {
                    return new MainImageBinding3(component, view);
                }
                // The message prints the received tag through string concatenation, so a null tag
                // shows up as "null". The layout name is written both in the expected tag and in
                // this message, so renaming a layout means changing both strings.
                throw new IllegalArgumentException("The tag for module_munt_title_image_unit is invalid. Received: " + tag);
            }
            case 352: {
                if ("layout/module_munt_title_text_unit_0".equals(tag)) {
                    return new TitleTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_munt_title_text_unit is invalid. Received: " + tag);
            }
            case 353: {
                if ("layout/module_mvod01_0".equals(tag)) {
                    return new VideoBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_mvod01 is invalid. Received: " + tag);
            }
            case 354: {
                if ("layout/module_mvod02a_view_0".equals(tag)) {
                    return new CategoryTabContentsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_mvod02a_view is invalid. Received: " + tag);
            }
            case 355: {
                if ("layout/module_mvod030a_video_0".equals(tag)) {
                    return new VideoPlayerBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for module_mvod030a_video is invalid. Received: " + tag);
            }
            case 356: {
                if ("layout/module_mvod03a_item_0".equals(tag)) {
                    return new ItemViewPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_mvod03a_item is invalid. Received: " + tag);
            }
            case 357: {
                if ("layout/module_mvod09_view_0".equals(tag)) {
                    return new ContentPagerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_mvod09_view is invalid. Received: " + tag);
            }
            case 358: {
                if ("layout/module_mvod10_view_0".equals(tag)) {
                    return new ContentsRecyclerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for module_mvod10_view is invalid. Received: " + tag);
            }
            case 359: {
                if ("layout/module_olive_market_a_gallery_0".equals(tag)) {
                    return new GalleryModuleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_olive_market_a_gallery is invalid. Received: " + tag);
            }
            case 360: {
                if ("layout/module_olive_market_b_gallery_0".equals(tag)) {
                    return new GalleryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_olive_market_b_gallery is invalid. Received: " + tag);
            }
            case 361: {
                if ("layout/module_olive_market_time_line_0".equals(tag)) {
                    return new FrameBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_olive_market_time_line is invalid. Received: " + tag);
            }
            case 362: {
                if ("layout/module_onstyle_tv_0".equals(tag)) {
                    return new OnStyleTvBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for module_onstyle_tv is invalid. Received: " + tag);
            }
            case 363: {
                if ("layout/module_onstyle_tv_row_view_0".equals(tag)) {
                    return new OnStyleTvItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for module_onstyle_tv_row_view is invalid. Received: " + tag);
            }
            case 364: {
                if ("layout/module_part_mrnk02a_renewal_tool_tip_0".equals(tag)) {
                    return new InfoUpdateTimeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for module_part_mrnk02a_renewal_tool_tip is invalid. Received: " + tag);
            }
            case 365: {
                if ("layout/module_parts_mbrd10a_0".equals(tag)) {
                    return new ModuleMbrd10Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_parts_mbrd10a is invalid. Received: " + tag);
            }
            // The binding class name does not follow the layout name, so the class for an id
            // cannot be worked out from the tag. Each pairing is set only by its case here.
            case 366: {
                if ("layout/module_pgm_notification_a_0".equals(tag)) {
                    return new RecyclerEasterEggBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_pgm_notification_a is invalid. Received: " + tag);
            }
            case 367: {
                if ("layout/module_pgm_notification_b_0".equals(tag)) {
                    return new EasterEggListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_pgm_notification_b is invalid. Received: " + tag);
            }
            case 368: {
                if ("layout/module_pgm_notification_c_0".equals(tag)) {
                    return new RequestAlarmBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_pgm_notification_c is invalid. Received: " + tag);
            }
            case 369: {
                if ("layout/module_pgm_notification_d_0".equals(tag)) {
                    return new PgmNotificationModuleDBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_pgm_notification_d is invalid. Received: " + tag);
            }
            // A row layout gets its own id and binding class, separate from its parent layout at
            // 369. Inflating a row with the parent's id fails the tag check rather than building
            // the parent's binding.
            case 370: {
                if ("layout/module_pgm_notification_d_row_0".equals(tag)) {
                    return new PgmNotificationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_pgm_notification_d_row is invalid. Received: " + tag);
            }
            case 371: {
                if ("layout/module_product_background_a_0".equals(tag)) {
                    return new ProductLayoutItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_background_a is invalid. Received: " + tag);
            }
            case 372: {
                if ("layout/module_product_background_b_0".equals(tag)) {
                    return new LiveEasterEggItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_background_b is invalid. Received: " + tag);
            }
            case 373: {
                if ("layout/module_product_background_c_0".equals(tag)) {
                    return new LiveProductBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_background_c is invalid. Received: " + tag);
            }
            case 374: {
                if ("layout/module_product_background_d_0".equals(tag)) {
                    return new ProductListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_background_d is invalid. Received: " + tag);
            }
            case 375: {
                if ("layout/module_product_list_24c_0".equals(tag)) {
                    return new OutletItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_list_24c is invalid. Received: " + tag);
            }
            case 376: {
                if ("layout/module_product_list_24e_0".equals(tag)) {
                    return new ProductItemBinding8(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_list_24e is invalid. Received: " + tag);
            }
            case 377: {
                if ("layout/module_product_list_32c_0".equals(tag)) {
                    return new LegacyItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_list_32c is invalid. Received: " + tag);
            }
            case 378: {
                if ("layout/module_product_list_32d_0".equals(tag)) {
                    return new ProductItemBinding11(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_list_32d is invalid. Received: " + tag);
            }
            // The expected tag ends in "_0" for every case in this method. A view whose tag
            // carries any other suffix is rejected even if the layout name matches.
            case 379: {
                if ("layout/module_product_list_b_0".equals(tag)) {
                    return new ProductImageInfoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_list_b is invalid. Received: " + tag);
            }
            case 380: {
                if ("layout/module_product_list_more_0".equals(tag)) {
                    return new MoreButtonBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_list_more is invalid. Received: " + tag);
            }
            case 381: {
                if ("layout/module_product_logic_a_0".equals(tag)) {
                    return new LogicModuleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_logic_a is invalid. Received: " + tag);
            }
            case 382: {
                if ("layout/module_product_logic_a_rowview_0".equals(tag)) {
                    return new LiveEasterEggBinding4(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_logic_a_rowview is invalid. Received: " + tag);
            }
            case 383: {
                if ("layout/module_product_logic_header_0".equals(tag)) {
                    return new ProductHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_logic_header is invalid. Received: " + tag);
            }
            case 384: {
                if ("layout/module_product_ranking_0".equals(tag)) {
                    return new RankingItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for module_product_ranking is invalid. Received: " + tag);
            }
            case 385: {
                if ("layout/module_ranking_b_category_tab_view_0".equals(tag)) {
                    return new RankingCategoryTabBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for module_ranking_b_category_tab_view is invalid. Received: " + tag);
            }
            case 386: {
                if ("layout/module_ranking_brand_0".equals(tag)) {
                    return new RankingBrandsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_ranking_brand is invalid. Received: " + tag);
            }
            case 387: {
                if ("layout/module_ranking_brand_all_row_0".equals(tag)) {
                    return new RankingBrandBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_ranking_brand_all_row is invalid. Received: " + tag);
            }
            case 388: {
                if ("layout/module_ranking_brand_row_0".equals(tag)) {
                    return new RankingBrandBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for module_ranking_brand_row is invalid. Received: " + tag);
            }
            case 389: {
                if ("layout/module_ranking_category_tab_view_0".equals(tag)) {
                    return new RankingCategoryTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for module_ranking_category_tab_view is invalid. Received: " + tag);
            }
            case 390: {
                if ("layout/module_ranking_filter_category_tab_view_0".equals(tag)) {
                    return new RankingFilterBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for module_ranking_filter_category_tab_view is invalid. Received: " + tag);
            }
            case 391: {
                if ("layout/module_ranking_info_view_0".equals(tag)) {
                    return new RankingInfoBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for module_ranking_info_view is invalid. Received: " + tag);
            }
            case 392: {
                if ("layout/module_rec01_content_view_0".equals(tag)) {
                    return new LoadingTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_rec01_content_view is invalid. Received: " + tag);
            }
            case 393: {
                if ("layout/module_rec01_tab_view_0".equals(tag)) {
                    return new ModuleRec01TabViewBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for module_rec01_tab_view is invalid. Received: " + tag);
            }
            case 394: {
                if ("layout/module_rec06_top_area_component_0".equals(tag)) {
                    return new RecommendTopAreaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for module_rec06_top_area_component is invalid. Received: " + tag);
            }
            // This binding class is imported from a different package than the others. Moving it
            // changes only the import, not the id or the tag this case checks.
            case 395: {
                if ("layout/module_rec_recommend_product_0".equals(tag)) {
                    return new CustomRecyclerViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_rec_recommend_product is invalid. Received: " + tag);
            }
            case 396: {
                if ("layout/module_rec_view_0".equals(tag)) {
                    return new CommonRecommendTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_rec_view is invalid. Received: " + tag);
            }
            case 397: {
                if ("layout/module_recent_product_0".equals(tag)) {
                    return new RecentProductModuleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_recent_product is invalid. Received: " + tag);
            }
            case 398: {
                if ("layout/module_review_0".equals(tag)) {
                    return new ProductReviewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_review is invalid. Received: " + tag);
            }
            case 399: {
                if ("layout/module_rnk01_product_0".equals(tag)) {
                    return new RecyclerViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for module_rnk01_product is invalid. Received: " + tag);
            }
            case 400: {
                if ("layout/module_rnk01_view_0".equals(tag)) {
                    return new TitleModuleBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for module_rnk01_view is invalid. Received: " + tag);
            }
        }
        // Reached only when internalId matches none of the 50 cases, because every matched case
        // either returns a binding or throws. A null result therefore always means the id is
        // outside 351 to 400, never a tag mismatch.
        return null;
    }
  // Creates the binding for layout ids 401 to 450 once the view's tag matches the layout.
  private final ViewDataBinding createLayoutBinding5(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case body either returns a new binding or throws, so no case can fall into the next
    // one and no break is needed. Only a layoutId outside 401 to 450 leaves the switch and reaches
    // the null return.
    switch(layoutId) {
      // The expected tag is "layout/" plus the layout name plus "_0". For id 401 that gives
      // "layout/module_rnk10c_product_0". Any other string is rejected, including the bare name
      // "module_rnk10c_product" or the same name with another suffix.
      case  401: {
        // The literal is the receiver of equals, so a null tag cannot cause a NullPointerException
        // here. It just fails the match and reaches the throw below, whose message then ends in
        // "Received: null". Every case behaves the same way.
        if ("layout/module_rnk10c_product_0".equals(tag)) {
          // A new binding object is built on every call and nothing is cached, so two calls for
          // the same view yield two distinct instances.
          return new CustomRecyclerBinding(component, view);
        }
        // The message gives the layout name without the "layout/" prefix and "_0" suffix, and
        // echoes the tag actually received, so a mismatch shows both sides. When a layout is
        // renamed, the name in the tag check and the name in this message have to change together.
        throw new IllegalArgumentException("The tag for module_rnk10c_product is invalid. Received: " + tag);
      }
      case  402: {
        if ("layout/module_shake_tv_row_view_0".equals(tag)) {
          return new ShakeTvRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_shake_tv_row_view is invalid. Received: " + tag);
      }
      case  403: {
        if ("layout/module_share_0".equals(tag)) {
          return new ShareModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_share is invalid. Received: " + tag);
      }
      case  404: {
        if ("layout/module_show_host_follow_a_0".equals(tag)) {
          return new ShowHostFollowModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_show_host_follow_a is invalid. Received: " + tag);
      }
      case  405: {
        if ("layout/module_sorting_benefit_product_0".equals(tag)) {
          return new SortingBenefitProductBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_sorting_benefit_product is invalid. Received: " + tag);
      }
      case  406: {
        if ("layout/module_sorting_benefit_tab_0".equals(tag)) {
          return new BenefitTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_sorting_benefit_tab is invalid. Received: " + tag);
      }
      case  407: {
        if ("layout/module_sorting_tab_0".equals(tag)) {
          return new SortingTabBinding8(component, view);
        }
        throw new IllegalArgumentException("The tag for module_sorting_tab is invalid. Received: " + tag);
      }
      case  408: {
        if ("layout/module_styling_a_0".equals(tag)) {
          // Ids 408 and 409 build two different classes, StylingSwipeBinding2 and
          // StylingSwipeBinding3. The numeric suffixes separate distinct classes, so the two are
          // not interchangeable between these layouts.
          return new StylingSwipeBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_styling_a is invalid. Received: " + tag);
      }
      case  409: {
        if ("layout/module_styling_swipe_type_a_0".equals(tag)) {
          return new StylingSwipeBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for module_styling_swipe_type_a is invalid. Received: " + tag);
      }
      case  410: {
        if ("layout/module_styling_swipe_type_b_0".equals(tag)) {
          return new StylingModuleSwipeTypeBBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_styling_swipe_type_b is invalid. Received: " + tag);
      }
      case  411: {
        if ("layout/module_sub_title_0".equals(tag)) {
          return new ContentTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_sub_title is invalid. Received: " + tag);
      }
      case  412: {
        if ("layout/module_swipe_image_banner_a_0".equals(tag)) {
          return new SwipeImageBannerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_image_banner_a is invalid. Received: " + tag);
      }
      case  413: {
        if ("layout/module_swipe_image_banner_d_0".equals(tag)) {
          return new SwipeBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_image_banner_d is invalid. Received: " + tag);
      }
      case  414: {
        if ("layout/module_swipe_image_banner_e_0".equals(tag)) {
          return new SwipeImageBannerBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_image_banner_e is invalid. Received: " + tag);
      }
      case  415: {
        if ("layout/module_swipe_product_sorting_b_0".equals(tag)) {
          return new SwipeSubContentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_product_sorting_b is invalid. Received: " + tag);
      }
      case  416: {
        if ("layout/module_swipe_product_sorting_header_a_0".equals(tag)) {
          return new SortingScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_product_sorting_header_a is invalid. Received: " + tag);
      }
      case  417: {
        if ("layout/module_swipe_square_image_banner_a_0".equals(tag)) {
          return new SwipeSquareBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_square_image_banner_a is invalid. Received: " + tag);
      }
      case  418: {
        if ("layout/module_swipe_style_0".equals(tag)) {
          return new NestedPageIndicatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_style is invalid. Received: " + tag);
      }
      case  419: {
        if ("layout/module_swipe_styling_product_category_0".equals(tag)) {
          return new ViewPagerTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_styling_product_category is invalid. Received: " + tag);
      }
      case  420: {
        if ("layout/module_swipe_styling_product_category_header_a_0".equals(tag)) {
          return new NormalScrollTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_styling_product_category_header_a is invalid. Received: " + tag);
      }
      case  421: {
        if ("layout/module_swipe_theme_product_a_0".equals(tag)) {
          return new EasterEggListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_theme_product_a is invalid. Received: " + tag);
      }
      case  422: {
        if ("layout/module_swipe_theme_product_c_0".equals(tag)) {
          return new LiveListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_theme_product_c is invalid. Received: " + tag);
      }
      case  423: {
        if ("layout/module_title_0".equals(tag)) {
          return new TitleModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_title is invalid. Received: " + tag);
      }
      case  424: {
        if ("layout/module_tool_tip_title_0".equals(tag)) {
          return new CommonRecommendTitleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_tool_tip_title is invalid. Received: " + tag);
      }
      case  425: {
        if ("layout/module_top_blank_0".equals(tag)) {
          return new TopBlankBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_top_blank is invalid. Received: " + tag);
      }
      case  426: {
        if ("layout/module_trend_keyword_a_0".equals(tag)) {
          return new TrendKeywordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_trend_keyword_a is invalid. Received: " + tag);
      }
      case  427: {
        if ("layout/module_tv_best_product_0".equals(tag)) {
          return new TvBestProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_tv_best_product is invalid. Received: " + tag);
      }
      case  428: {
        if ("layout/module_tv_preview_product_0".equals(tag)) {
          return new ProductCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_tv_preview_product is invalid. Received: " + tag);
      }
      case  429: {
        if ("layout/module_tv_ranking_product_0".equals(tag)) {
          return new RankingItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_tv_ranking_product is invalid. Received: " + tag);
      }
      case  430: {
        if ("layout/module_tv_rep_live_0".equals(tag)) {
          return new TvRepLiveBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_tv_rep_live is invalid. Received: " + tag);
      }
      case  431: {
        if ("layout/module_tv_rep_pgm_a_banner_0".equals(tag)) {
          return new ProgramBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_tv_rep_pgm_a_banner is invalid. Received: " + tag);
      }
      case  432: {
        if ("layout/module_tv_rep_pgm_a_product_0".equals(tag)) {
          return new ProductItemBinding12(component, view);
        }
        throw new IllegalArgumentException("The tag for module_tv_rep_pgm_a_product is invalid. Received: " + tag);
      }
      case  433: {
        if ("layout/module_tv_rep_product_0".equals(tag)) {
          return new ThumbnailInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_tv_rep_product is invalid. Received: " + tag);
      }
      case  434: {
        if ("layout/module_tv_rep_rel_product_0".equals(tag)) {
          return new RecyclerBlankBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_tv_rep_rel_product is invalid. Received: " + tag);
      }
      case  435: {
        if ("layout/module_variable_video_0".equals(tag)) {
          return new CommonVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_variable_video is invalid. Received: " + tag);
      }
      case  436: {
        if ("layout/module_video_0".equals(tag)) {
          return new VideoModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_video is invalid. Received: " + tag);
      }
      case  437: {
        if ("layout/module_video_product_0".equals(tag)) {
          return new CommonItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for module_video_product is invalid. Received: " + tag);
      }
      case  438: {
        if ("layout/module_vod_detail_image_banner_0".equals(tag)) {
          return new ImageBannerBinding4(component, view);
        }
        throw new IllegalArgumentException("The tag for module_vod_detail_image_banner is invalid. Received: " + tag);
      }
      case  439: {
        if ("layout/module_vod_detail_info_0".equals(tag)) {
          return new VodInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_vod_detail_info is invalid. Received: " + tag);
      }
      case  440: {
        if ("layout/module_vod_detail_keyword_0".equals(tag)) {
          return new KeywordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_vod_detail_keyword is invalid. Received: " + tag);
      }
      case  441: {
        if ("layout/module_vod_detail_related_item_0".equals(tag)) {
          return new RelatedItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_vod_detail_related_item is invalid. Received: " + tag);
      }
      case  442: {
        if ("layout/module_vod_detail_vod_0".equals(tag)) {
          return new VodDetailBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_vod_detail_vod is invalid. Received: " + tag);
      }
      case  443: {
        if ("layout/module_vod_detail_vod_header_0".equals(tag)) {
          return new VodHeaderBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for module_vod_detail_vod_header is invalid. Received: " + tag);
      }
      // The ids follow the layout names in alphabetical order. That is why 444 moves from module_
      // names to mrec05_, and the last ids go to new_ and player_ layouts.
      case  444: {
        if ("layout/mrec05_vertical_product_rowview_0".equals(tag)) {
          return new RankProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mrec05_vertical_product_rowview is invalid. Received: " + tag);
      }
      case  445: {
        if ("layout/mrec06_carousel_media_rowview_0".equals(tag)) {
          return new ProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mrec06_carousel_media_rowview is invalid. Received: " + tag);
      }
      case  446: {
        if ("layout/mrec06_vertical_media_rowview_0".equals(tag)) {
          return new MediaContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mrec06_vertical_media_rowview is invalid. Received: " + tag);
      }
      case  447: {
        if ("layout/mvod04a_page_loading_0".equals(tag)) {
          return new LoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mvod04a_page_loading is invalid. Received: " + tag);
      }
      case  448: {
        if ("layout/new_mobile_live_item_info_0".equals(tag)) {
          return new ProductPriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for new_mobile_live_item_info is invalid. Received: " + tag);
      }
      case  449: {
        // The tag is matched character for character, so it must stay spelled
        // player_purple_dot_contoller for as long as the layout carries that name. Changing only
        // this string makes id 449 throw on every call.
        if ("layout/player_purple_dot_contoller_0".equals(tag)) {
          return new PlayerControlBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for player_purple_dot_contoller is invalid. Received: " + tag);
      }
      case  450: {
        if ("layout/player_view_feed_vod_bottom_0".equals(tag)) {
          return new FeedVodControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for player_view_feed_vod_bottom is invalid. Received: " + tag);
      }
    }
    // Null means this method has no mapping for the id. It is never returned for an id from 401 to
    // 450, where a mismatched tag throws instead.
    return null;
  }

  /**
   * Each case accepts exactly one tag and builds one binding type. A mismatch is reported by
   * exception rather than by null, so a null result only ever means "id not handled here". For
   * example, id 451 with tag "layout/player_view_mobile_live_vod_bottom_0" yields a
   * VodBottomControlBindingImpl. Id 451 with "layout/player_view_vod_bottom_0" throws, even though
   * that tag is the right one for 452.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids run contiguously from 451 to 500 in layout-name order, one per case. Renumbering or
    // reordering layouts means every id below must move with it, or views get bound with the wrong
    // class.
    switch(internalId) {
      case  451:
        {
          // The comparison is called on the literal, so a null tag compares false and ends in the
          // exception below instead of a NullPointerException. Only the "layout/" prefix with the
          // "_0" suffix is accepted. Any other spelling of the same layout name, such as a
          // different folder prefix or suffix, is rejected.
          if ("layout/player_view_mobile_live_vod_bottom_0".equals(tag)) {
            return new VodBottomControlBindingImpl(component, view);
          }
          // The message names the layout and echoes the received tag, printing "null" when there
          // was none, so a view inflated from the wrong layout can be traced. The binding is never
          // constructed for a bad tag.
          throw new IllegalArgumentException("The tag for player_view_mobile_live_vod_bottom is invalid. Received: " + tag);
        }
      case  452:
        {
          if ("layout/player_view_vod_bottom_0".equals(tag)) {
            return new VodPlayerControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for player_view_vod_bottom is invalid. Received: " + tag);
        }
      case  453:
        {
          if ("layout/player_view_vod_pip_bottom_0".equals(tag)) {
            return new VodPipBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_view_vod_pip_bottom is invalid. Received: " + tag);
        }
      case  454:
        {
          if ("layout/player_view_vod_remaining_time_bottom_0".equals(tag)) {
            return new VodRemainingTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_view_vod_remaining_time_bottom is invalid. Received: " + tag);
        }
      case  455:
        {
          if ("layout/player_vod_backbutton_top_view_0".equals(tag)) {
            return new BackButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_vod_backbutton_top_view is invalid. Received: " + tag);
        }
      case  456:
        {
          if ("layout/player_vod_exitbutton_top_view_0".equals(tag)) {
            return new XButtonTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for player_vod_exitbutton_top_view is invalid. Received: " + tag);
        }
      case  457:
        {
          // Binding class names do not follow the layout names. The pairing is fixed only by these
          // id and tag checks, so a rename on either side must be made here too.
          if ("layout/product_kbf_0".equals(tag)) {
            return new app.databinding.KbfSwitcherBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for product_kbf is invalid. Received: " + tag);
        }
      case  458:
        {
          // A layout named for an image type is paired with VideoViewBindingImpl2. Keep the
          // pairing as written rather than matching names.
          if ("layout/product_media_image_type_01_0".equals(tag)) {
            return new VideoViewBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for product_media_image_type_01 is invalid. Received: " + tag);
        }
      case  459:
        {
          // The "account_content_empty" layout binds to MoveProfileBindingImpl. The
          // "empty_follow_content" layout at 466 uses the separate EmptyMoveProfileBindingImpl;
          // the two are not interchangeable.
          if ("layout/purple_dot_component_account_content_empty_0".equals(tag)) {
            return new MoveProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_account_content_empty is invalid. Received: " + tag);
        }
      case  460:
        {
          if ("layout/purple_dot_component_async_loading_0".equals(tag)) {
            return new PurpleDotStateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_async_loading is invalid. Received: " + tag);
        }
      case  461:
        {
          if ("layout/purple_dot_component_curation_title_0".equals(tag)) {
            return new TitleTooltipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_curation_title is invalid. Received: " + tag);
        }
      case  462:
        {
          if ("layout/purple_dot_component_curation_title_with_item_0".equals(tag)) {
            return new ProductItemBinding15(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_curation_title_with_item is invalid. Received: " + tag);
        }
      case  463:
        {
          if ("layout/purple_dot_component_curation_title_with_sorting_tab_0".equals(tag)) {
            return new TitleSortingTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_curation_title_with_sorting_tab is invalid. Received: " + tag);
        }
      case  464:
        {
          if ("layout/purple_dot_component_curation_title_with_sub_title_0".equals(tag)) {
            return new TitleSubtitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_curation_title_with_sub_title is invalid. Received: " + tag);
        }
      case  465:
        {
          if ("layout/purple_dot_component_empty_content_0".equals(tag)) {
            return new EmptyTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_empty_content is invalid. Received: " + tag);
        }
      case  466:
        {
          if ("layout/purple_dot_component_empty_follow_content_0".equals(tag)) {
            return new EmptyMoveProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_empty_follow_content is invalid. Received: " + tag);
        }
      case  467:
        {
          if ("layout/purple_dot_component_follow_recommend_profile_title_0".equals(tag)) {
            return new PpdFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_follow_recommend_profile_title is invalid. Received: " + tag);
        }
      case  468:
        {
          if ("layout/purple_dot_component_follow_recommend_title_0".equals(tag)) {
            // A "follow_recommend_title" layout binds to LoginPromptBindingImpl. The sibling
            // "follow_recommend_profile_title" at 467 binds to PpdFollowBindingImpl instead.
            return new LoginPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_follow_recommend_title is invalid. Received: " + tag);
        }
      case  469:
        {
          if ("layout/purple_dot_component_full_content_0".equals(tag)) {
            return new PurpleDotProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_full_content is invalid. Received: " + tag);
        }
      case  470:
        {
          if ("layout/purple_dot_component_page_loading_0".equals(tag)) {
            return new LoadingErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_page_loading is invalid. Received: " + tag);
        }
      case  471:
        {
          if ("layout/purple_dot_component_profile_follow_and_share_0".equals(tag)) {
            return new FollowShareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_profile_follow_and_share is invalid. Received: " + tag);
        }
      case  472:
        {
          if ("layout/purple_dot_component_profile_info_0".equals(tag)) {
            return new ProfileBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_profile_info is invalid. Received: " + tag);
        }
      case  473:
        {
          if ("layout/purple_dot_component_recom_ip_short_0".equals(tag)) {
            return new TitleShortListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_recom_ip_short is invalid. Received: " + tag);
        }
      case  474:
        {
          if ("layout/purple_dot_component_related_title_0".equals(tag)) {
            return new IconTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_related_title is invalid. Received: " + tag);
        }
      case  475:
        {
          if ("layout/purple_dot_component_simple_content_image_0".equals(tag)) {
            return new ContentCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_simple_content_image is invalid. Received: " + tag);
        }
      case  476:
        {
          if ("layout/purple_dot_component_simple_content_video_0".equals(tag)) {
            return new PpdFeedItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_simple_content_video is invalid. Received: " + tag);
        }
      case  477:
        {
          if ("layout/purple_dot_component_simple_content_youtube_0".equals(tag)) {
            return new YouTubeVideoBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_simple_content_youtube is invalid. Received: " + tag);
        }
      case  478:
        {
          if ("layout/purple_dot_component_today_pick_content_0".equals(tag)) {
            return new HashTagPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_today_pick_content is invalid. Received: " + tag);
        }
      case  479:
        {
          if ("layout/purple_dot_component_today_pick_title_0".equals(tag)) {
            return new TitleBindingImpl4(component, view);
          }
          throw new IllegalArgumentException("The tag for purple_dot_component_today_pick_title is invalid. Received: " + tag);
        }
      case  480:
        {
          // This is "row_content_munt_banner_item_unit" and binds to SoundBannerBindingImpl. It is
          // distinct from "row_item_content_munt_banner_item_unit" at 484, whose tag differs only
          // by "item_". A tag from one never matches the other.
          if ("layout/row_content_munt_banner_item_unit_0".equals(tag)) {
            return new SoundBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_content_munt_banner_item_unit is invalid. Received: " + tag);
        }
      case  481:
        {
          // Cases 481 to 483 take "item_02", "item_03" and "item_05" units to three different
          // thumb bindings. There is no "item_04" here, so that tag would be rejected by all
          // three.
          if ("layout/row_content_munt_item_02_unit_0".equals(tag)) {
            return new ProductThumbKbfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_content_munt_item_02_unit is invalid. Received: " + tag);
        }
      case  482:
        {
          if ("layout/row_content_munt_item_03_unit_0".equals(tag)) {
            // ProductThumbBindingImpl6 and ProductThumbBindingImpl7 are separate classes. Each
            // suffix belongs to one layout only.
            return new ProductThumbBindingImpl6(component, view);
          }
          throw new IllegalArgumentException("The tag for row_content_munt_item_03_unit is invalid. Received: " + tag);
        }
      case  483:
        {
          if ("layout/row_content_munt_item_05_unit_0".equals(tag)) {
            return new ProductThumbBindingImpl7(component, view);
          }
          throw new IllegalArgumentException("The tag for row_content_munt_item_05_unit is invalid. Received: " + tag);
        }
      case  484:
        {
          if ("layout/row_item_content_munt_banner_item_unit_0".equals(tag)) {
            return new RowItemContentMuntBannerItemUnitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_item_content_munt_banner_item_unit is invalid. Received: " + tag);
        }
      case  485:
        {
          if ("layout/row_kbf_rolling_0".equals(tag)) {
            return new KbfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_kbf_rolling is invalid. Received: " + tag);
        }
      case  486:
        {
          if ("layout/row_view_mlc_broadcast_0".equals(tag)) {
            return new LiveBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_view_mlc_broadcast is invalid. Received: " + tag);
        }
      case  487:
        {
          if ("layout/rowview_mads01a_product_rowview_0".equals(tag)) {
            // Cases 487 and 490 both end in "product_rowview" but map to ProductInfoBindingImpl3
            // and ProductInfoBindingImpl4 respectively. The prefix decides which one applies.
            return new ProductInfoBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for rowview_mads01a_product_rowview is invalid. Received: " + tag);
        }
      case  488:
        {
          if ("layout/rowview_mbnr01a_overview_0".equals(tag)) {
            return new AdBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for rowview_mbnr01a_overview is invalid. Received: " + tag);
        }
      case  489:
        {
          if ("layout/rowview_mbrd07a_calendar_date_0".equals(tag)) {
            return new DayViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rowview_mbrd07a_calendar_date is invalid. Received: " + tag);
        }
      case  490:
        {
          if ("layout/rowview_mitmc01_product_rowview_0".equals(tag)) {
            return new ProductInfoBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for rowview_mitmc01_product_rowview is invalid. Received: " + tag);
        }
      case  491:
        {
          // The tag keeps the layout's own spelling "thum". Correcting it here without renaming
          // the layout would make every inflation of that layout throw.
          if ("layout/temp_product_thum_view_04_0".equals(tag)) {
            return new ThumbItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for temp_product_thum_view_04 is invalid. Received: " + tag);
        }
      case  492:
        {
          if ("layout/tool_tip_info_layout_0".equals(tag)) {
            return new InfoLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tool_tip_info_layout is invalid. Received: " + tag);
        }
      case  493:
        {
          if ("layout/tv_rep_rel_product_row_view_0".equals(tag)) {
            return new TvRepRelProductRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_rep_rel_product_row_view is invalid. Received: " + tag);
        }
      case  494:
        {
          if ("layout/video_player_view_0".equals(tag)) {
            return new VideoPlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_player_view is invalid. Received: " + tag);
        }
      case  495:
        {
          if ("layout/view_ad_tool_tip_0".equals(tag)) {
            return new AdTitleToolTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_ad_tool_tip is invalid. Received: " + tag);
        }
      case  496:
        {
          if ("layout/view_affiliate_gnb_0".equals(tag)) {
            return new GnbHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_affiliate_gnb is invalid. Received: " + tag);
        }
      case  497:
        {
          if ("layout/view_attribute_flag_0".equals(tag)) {
            return new AttributeFlagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_attribute_flag is invalid. Received: " + tag);
        }
      case  498:
        {
          if ("layout/view_banner_product_row_0".equals(tag)) {
            return new ProductItemBinding6(component, view);
          }
          throw new IllegalArgumentException("The tag for view_banner_product_row is invalid. Received: " + tag);
        }
      case  499:
        {
          if ("layout/view_base_brand_item_0".equals(tag)) {
            return new app.databinding.BrandItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_base_brand_item is invalid. Received: " + tag);
        }
      case  500:
        {
          if ("layout/view_basic_flag_0".equals(tag)) {
            return new BasicFlagItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_basic_flag is invalid. Received: " + tag);
        }
    }
    // Reached only when the id lies outside 451 to 500. Every in-range id either returns a binding
    // or throws.
    return null;
  }

  /**
   * Builds the binding for one inflated layout. internalId picks which binding class is expected,
   * and tag must be the root tag of that same layout. A matching pair returns a new binding
   * wrapping view. A known id with a different or null tag throws IllegalArgumentException. An id
   * outside 501 to 550 returns null. The bindingComponent and view are passed to the binding
   * constructor as they are, with no checks here.
   */
  private final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent,
      View view, int internalId, Object tag) {
    // Every case block ends in a return or a throw, so no break is needed and no case falls
    // through. The order of the cases has no effect on which one is taken.
    switch(internalId) {
      case  LAYOUT_VIEWBENEFITFLAG: {
        // The string literal is the receiver of equals, so a null tag compares false and reaches
        // the throw below rather than raising NullPointerException. The tag has to match exactly,
        // including the "layout/" prefix and the "_0" suffix. If the layout file is renamed, this
        // literal must change with it, or every inflation of that layout will throw.
        if ("layout/view_benefit_flag_0".equals(tag)) {
          return new BenefitFlagBinding(bindingComponent, view);
        }
        // A root view whose tag belongs to another layout, or that has no tag, is rejected here.
        // This stops a binding from being built over a view tree of the wrong shape. The message
        // uses the bare layout name and appends the received tag, which prints as "null" when
        // absent.
        throw new IllegalArgumentException("The tag for view_benefit_flag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMFEEDPRODUCT: {
        if ("layout/view_bottom_feed_product_0".equals(tag)) {
          return new FeedProductBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_feed_product is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBOTTOMMENUAFFILIATE: {
        if ("layout/view_bottom_menu_affiliate_0".equals(tag)) {
          return new AffiliateBottomMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_bottom_menu_affiliate is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBRANDBENEFIT: {
        if ("layout/view_brand_benefit_0".equals(tag)) {
          return new BenefitInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_brand_benefit is invalid. Received: " + tag);
      }
      // The blank list entry has its own layout and id, so it gets a binding instance like any
      // other row. It is not skipped.
      case  LAYOUT_VIEWBRANDLISTBLANK: {
        if ("layout/view_brand_list_blank_0".equals(tag)) {
          return new EmptyViewBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_brand_list_blank is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBRANDLISTHEADER: {
        if ("layout/view_brand_list_header_0".equals(tag)) {
          return new SortingTabBinding5(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_brand_list_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBRANDLISTITEM: {
        if ("layout/view_brand_list_item_0".equals(tag)) {
          return new BrandLikeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_brand_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBRANDLISTSTOREITEM: {
        if ("layout/view_brand_list_store_item_0".equals(tag)) {
          return new StoreTitleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_brand_list_store_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBRANDLISTSTORETITLE: {
        if ("layout/view_brand_list_store_title_0".equals(tag)) {
          return new TitleTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_brand_list_store_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBRANDLISTTITLE: {
        if ("layout/view_brand_list_title_0".equals(tag)) {
          return new TitleCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_brand_list_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBRANDSEARCH: {
        if ("layout/view_brand_search_0".equals(tag)) {
          return new SearchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_brand_search is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBROADCASTINFOVIEW: {
        if ("layout/view_broadcast_info_view_0".equals(tag)) {
          return new BroadcastInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_broadcast_info_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBUTTONIMAGETEXTBANNERMODULEEROW: {
        if ("layout/view_button_image_text_banner_module_e_row_0".equals(tag)) {
          return new ButtonImageTextBannerERowViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_button_image_text_banner_module_e_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCATEGORYTABROW: {
        if ("layout/view_category_tab_row_0".equals(tag)) {
          return new CategoryTextBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_category_tab_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCELECBSHOPGNB: {
        if ("layout/view_celecb_shop_gnb_0".equals(tag)) {
          return new CommonGnbBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_celecb_shop_gnb is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONCENTERSLIDER: {
        if ("layout/view_common_center_slider_0".equals(tag)) {
          return new ViewCommonCenterSliderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_common_center_slider is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONCIRCLEALARM: {
        if ("layout/view_common_circle_alarm_0".equals(tag)) {
          return new AlarmToggleBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_common_circle_alarm is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONERROR: {
        if ("layout/view_common_error_0".equals(tag)) {
          return new ErrorLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_common_error is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONLOADING: {
        if ("layout/view_common_loading_0".equals(tag)) {
          return new ProgressMessageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_common_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONPROGRESSBAR: {
        if ("layout/view_common_progressbar_0".equals(tag)) {
          return new ProgressBarBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_common_progressbar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONVIDEOVIEW: {
        if ("layout/view_common_video_view_0".equals(tag)) {
          return new VideoPlayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_common_video_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOMMONWEBLAYERTOP: {
        if ("layout/view_common_web_layer_top_0".equals(tag)) {
          return new WebLayerTopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_common_web_layer_top is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTENTBANNERTITLEUNIT: {
        if ("layout/view_content_banner_title_unit_0".equals(tag)) {
          return new BannerContentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_content_banner_title_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCONTENTBANNERUNIT: {
        if ("layout/view_content_banner_unit_0".equals(tag)) {
          return new MediaSoundBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_content_banner_unit is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOPYWRITING: {
        if ("layout/view_copywriting_0".equals(tag)) {
          return new CopyTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_copywriting is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCURATIONITEM: {
        if ("layout/view_curation_item_0".equals(tag)) {
          return new VideoPvBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_curation_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCURATIONTITLE: {
        if ("layout/view_curation_title_0".equals(tag)) {
          return new CurationCardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_curation_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEBUGFINDMODULELOCATION: {
        if ("layout/view_debug_find_module_location_0".equals(tag)) {
          return new HomeTabBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_debug_find_module_location is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDEBUGURLLISTROWVIEW: {
        if ("layout/view_debug_url_list_row_view_0".equals(tag)) {
          return new UrlBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_debug_url_list_row_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDMBR01ROWITEM: {
        if ("layout/view_dmbr01_row_item_0".equals(tag)) {
          return new BrandBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dmbr01_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDMBR02CONTENTSROWITEM: {
        if ("layout/view_dmbr02_contents_row_item_0".equals(tag)) {
          return new RecommendationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dmbr02_contents_row_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDMBR02HEADERITEM: {
        if ("layout/view_dmbr02_header_item_0".equals(tag)) {
          return new Dmbr02HeaderItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dmbr02_header_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDMBR02PRODUCTITEM: {
        if ("layout/view_dmbr02_product_item_0".equals(tag)) {
          return new ProductItemBinding14(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dmbr02_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDMBR04ITEM: {
        if ("layout/view_dmbr04_item_0".equals(tag)) {
          return new ProductImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dmbr04_item is invalid. Received: " + tag);
      }
      // CategoryTextBinding here and CategoryTextBinding2 for view_category_tab_row are separate
      // classes for separate layouts. Swapping them would pass a view tree to a binding meant for
      // the other layout.
      case  LAYOUT_VIEWDMBR05TABROW: {
        if ("layout/view_dmbr05_tab_row_0".equals(tag)) {
          return new CategoryTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dmbr05_tab_row is invalid. Received: " + tag);
      }
      // view_dmdl_best_deal_count_down_tag uses CountDownBinding2, and view_dmdl_title below uses
      // CountDownBinding4. Each number suffix belongs to one layout only.
      case  LAYOUT_VIEWDMDLBESTDEALCOUNTDOWNTAG: {
        if ("layout/view_dmdl_best_deal_count_down_tag_0".equals(tag)) {
          return new CountDownBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dmdl_best_deal_count_down_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDMDLCIRCLEBENEFIT: {
        if ("layout/view_dmdl_circle_benefit_0".equals(tag)) {
          return new DiscountRateBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dmdl_circle_benefit is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDMDLTITLE: {
        if ("layout/view_dmdl_title_0".equals(tag)) {
          return new CountDownBinding4(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dmdl_title is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDMDLVIDEO: {
        if ("layout/view_dmdl_video_0".equals(tag)) {
          return new VideoViewBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_dmdl_video is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDROPMODULE: {
        if ("layout/view_drop_module_0".equals(tag)) {
          return new DropModuleBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_drop_module is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDROPMODULEHEADER: {
        if ("layout/view_drop_module_header_0".equals(tag)) {
          return new DropHeaderTabBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_drop_module_header is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDROPPRODUCTIMAGE: {
        if ("layout/view_drop_product_image_0".equals(tag)) {
          return new ProductBenefitBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_drop_product_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDROPPRODUCTIMAGESUB: {
        if ("layout/view_drop_product_image_sub_0".equals(tag)) {
          return new DropProductImageSubBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_drop_product_image_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDROPPRODUCTINFO: {
        if ("layout/view_drop_product_info_0".equals(tag)) {
          return new ProductPriceInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_drop_product_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDROPPRODUCTINFOSUB: {
        if ("layout/view_drop_product_info_sub_0".equals(tag)) {
          return new ProductBenefitBinding3(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_drop_product_info_sub is invalid. Received: " + tag);
      }
      // The three drop quantity layouts each map to their own class. view_drop_quantity uses
      // RemainingGraphBinding, _sub uses RemainingCountBinding, and _thumb uses
      // RemainingCountBinding2. Keep tag, id and class together when moving any of them.
      case  LAYOUT_VIEWDROPQUANTITY: {
        if ("layout/view_drop_quantity_0".equals(tag)) {
          return new RemainingGraphBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_drop_quantity is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDROPQUANTITYSUB: {
        if ("layout/view_drop_quantity_sub_0".equals(tag)) {
          return new RemainingCountBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_drop_quantity_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDROPQUANTITYTHUMB: {
        if ("layout/view_drop_quantity_thumb_0".equals(tag)) {
          return new RemainingCountBinding2(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_drop_quantity_thumb is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXHIBITIONBANNERPRODUCTROW: {
        if ("layout/view_exhibition_banner_product_row_0".equals(tag)) {
          return new ExhibitionProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_exhibition_banner_product_row is invalid. Received: " + tag);
      }
      // This is the last id in the range. Any layout added after it needs a new constant, a new
      // case here with its exact tag literal, and an import of its binding class.
      case  LAYOUT_VIEWEXPECTEDSAVINGINFORMATION: {
        if ("layout/view_expected_saving_information_0".equals(tag)) {
          return new PurchaseInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_expected_saving_information is invalid. Received: " + tag);
      }
    }
    // This line is reached only when internalId matches none of the constants, for example 500 or
    // 551. The caller gets null instead of an exception and has to handle that result itself.
    return null;
  }

  // Creates the binding for layout ids 551..600 once the view's layout tag matches; null for other ids.
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a binding or throws, and none falls through to the next one. So
    // the null after the switch is reached only for an id that has no case.
    switch(internalId) {
      case  LAYOUT_VIEWEXPENDABLEHASHTAGTEXT: {
        // Only this exact tag string is accepted. A null tag makes equals return false, so it goes
        // to the throw and the message ends in "Received: null". A tag that is not a String also
        // fails here.
        if ("layout/view_expendable_hashtag_text_0".equals(tag)) {
          return new EllipsizeTextBinding(component, view);
        }
        // A known id with a wrong tag throws instead of returning null. This keeps a layout/tag
        // mismatch apart from an id this method does not handle, which returns null.
        throw new IllegalArgumentException("The tag for view_expendable_hashtag_text is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEXTRAGNB: {
        if ("layout/view_extra_gnb_0".equals(tag)) {
          return new GnbBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_extra_gnb is invalid. Received: " + tag);
      }
      // view_feed_middle_loading binds through LoadingViewBinding2. The trailing digit is part of
      // the class name, so it must not be swapped for a class with the same stem.
      case  LAYOUT_VIEWFEEDMIDDLELOADING: {
        if ("layout/view_feed_middle_loading_0".equals(tag)) {
          return new LoadingViewBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_middle_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDPIPVIDEO: {
        if ("layout/view_feed_pip_video_0".equals(tag)) {
          return new PipVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_pip_video is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFEEDPRODUCTTYPE: {
        if ("layout/view_feed_product_type_0".equals(tag)) {
          return new RelatedProductRadioBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_feed_product_type is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLOATINGPOPUP: {
        if ("layout/view_floating_popup_0".equals(tag)) {
          return new FloatingPopupBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_floating_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFNB: {
        if ("layout/view_fnb_0".equals(tag)) {
          return new BottomMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_fnb is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFULLPAGEINDICATOR: {
        if ("layout/view_full_page_indicator_0".equals(tag)) {
          return new PageIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_full_page_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGNBACOLLAPSEDGRIPBUTTON: {
        if ("layout/view_gnb_a_collapsed_grip_button_0".equals(tag)) {
          return new GnbGripButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gnb_a_collapsed_grip_button is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGNBAEXPANDEDPROMOTION: {
        if ("layout/view_gnb_a_expanded_promotion_0".equals(tag)) {
          return new GnbPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gnb_a_expanded_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWGNBMENU: {
        if ("layout/view_gnb_menu_0".equals(tag)) {
          return new GnbContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_gnb_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWH1PRODUCTDISPLAY: {
        if ("layout/view_h1_product_display_0".equals(tag)) {
          return new ProductModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_h1_product_display is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHAMBURGERMENUNOZZIM: {
        if ("layout/view_hamburger_menu_no_zzim_0".equals(tag)) {
          return new ErrorBrandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hamburger_menu_no_zzim is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHMBBANNERCATEGORY: {
        if ("layout/view_hmb_banner_category_0".equals(tag)) {
          return new CategoryBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hmb_banner_category is invalid. Received: " + tag);
      }
      // The match is exact, not a prefix match. "layout/view_hmb_banner_category_0" does not
      // satisfy this case, and the _list tag does not satisfy the case above it.
      case  LAYOUT_VIEWHMBBANNERCATEGORYLIST: {
        if ("layout/view_hmb_banner_category_list_0".equals(tag)) {
          return new ContentsPagerBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hmb_banner_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHMBCATEGORYLIST: {
        if ("layout/view_hmb_category_list_0".equals(tag)) {
          return new CategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hmb_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHMBGNBRECOMMENDBRAND: {
        if ("layout/view_hmb_gnb_recommend_brand_0".equals(tag)) {
          return new BrandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hmb_gnb_recommend_brand is invalid. Received: " + tag);
      }
      // This is the one case here whose binding class is named after its layout. That is not a
      // pattern the other cases follow.
      case  LAYOUT_VIEWHMBNEWBRANDLIST: {
        if ("layout/view_hmb_new_brand_list_0".equals(tag)) {
          return new ViewHmbNewBrandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hmb_new_brand_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHMBNEWRECOMMENDBRAND: {
        if ("layout/view_hmb_new_recommend_brand_0".equals(tag)) {
          return new PagerPaginationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hmb_new_recommend_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHMBNEWRECOMMENDROW: {
        if ("layout/view_hmb_new_recommend_row_0".equals(tag)) {
          return new BrandImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hmb_new_recommend_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHMBONEDEPTHCATEGORYLIST: {
        if ("layout/view_hmb_onedepth_category_list_0".equals(tag)) {
          return new OneDepthTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hmb_onedepth_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHMBRECOMMENDBRANDROW: {
        if ("layout/view_hmb_recommend_brand_row_0".equals(tag)) {
          return new BrandItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hmb_recommend_brand_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHMBTHEMESHOPCATEGORY: {
        if ("layout/view_hmb_themeshop_category_0".equals(tag)) {
          return new ThemeShopBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hmb_themeshop_category is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHMBTHEMESHOPCATEGORYLIST: {
        if ("layout/view_hmb_themeshop_category_list_0".equals(tag)) {
          return new ThemeShopListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hmb_themeshop_category_list is invalid. Received: " + tag);
      }
      // This empty-category layout and the content list below share a prefix but have separate
      // ids, 575 and 576, and separate binding classes.
      case  LAYOUT_VIEWHMBTWODEPTHCONTENTCATEGORYEMPTY: {
        if ("layout/view_hmb_two_depth_content_category_empty_0".equals(tag)) {
          return new EmptyConstraintBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hmb_two_depth_content_category_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHMBTWODEPTHCONTENTCATEGORYLIST: {
        if ("layout/view_hmb_two_depth_content_category_list_0".equals(tag)) {
          return new TwoDepthBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hmb_two_depth_content_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHMBTWODEPTHDIVCATEGORYLIST: {
        if ("layout/view_hmb_two_depth_div_category_list_0".equals(tag)) {
          return new ContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hmb_two_depth_div_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHMBTWODEPTHTITLECATEGORYLIST: {
        if ("layout/view_hmb_two_depth_title_category_list_0".equals(tag)) {
          return new TwoDepthBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hmb_two_depth_title_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMETABINFINITESCROLL: {
        if ("layout/view_hometab_infinite_scroll_0".equals(tag)) {
          return new RecyclerCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hometab_infinite_scroll is invalid. Received: " + tag);
      }
      // view_hometab_scroll and view_hometab_scroll_row differ only by a suffix. Each tag is
      // compared in full, so a row view never gets InvertedRecyclerBinding.
      case  LAYOUT_VIEWHOMETABSCROLL: {
        if ("layout/view_hometab_scroll_0".equals(tag)) {
          return new InvertedRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hometab_scroll is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMETABSCROLLROW: {
        if ("layout/view_hometab_scroll_row_0".equals(tag)) {
          return new InvertedFlagMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hometab_scroll_row is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOTSEARCHESPRICE: {
        if ("layout/view_hot_searches_price_0".equals(tag)) {
          return new PriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hot_searches_price is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINFINITYINDICATOR: {
        if ("layout/view_infinity_indicator_0".equals(tag)) {
          return new SingleLinearLayoutBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_infinity_indicator is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINVERTEDTEXTLOTTIEIMAGE: {
        if ("layout/view_inverted_text_lottie_image_0".equals(tag)) {
          return new LottieTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_inverted_text_lottie_image is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWKBFITEM: {
        if ("layout/view_kbf_item_0".equals(tag)) {
          return new KbfItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_kbf_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWKBFLIST: {
        if ("layout/view_kbf_list_0".equals(tag)) {
          return new KbfSwitcherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_kbf_list is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLAYERGNB: {
        if ("layout/view_layer_gnb_0".equals(tag)) {
          return new LayerGnbTitleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_layer_gnb is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVESHOWALARMBOTTOM: {
        if ("layout/view_live_show_alarm_bottom_0".equals(tag)) {
          return new AlarmIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_show_alarm_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVESHOWBOTTOMBAR: {
        if ("layout/view_live_show_bottom_bar_0".equals(tag)) {
          return new BarMoreBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_show_bottom_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVESHOWINFO: {
        if ("layout/view_live_show_info_0".equals(tag)) {
          return new FlagInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_show_info is invalid. Received: " + tag);
      }
      // The three live-show product layouts use ids 591, 592 and 593 with three unrelated binding
      // classes. The exact compare keeps "layout/view_live_show_product_0" from matching the _big
      // or _small tags.
      case  LAYOUT_VIEWLIVESHOWPRODUCT: {
        if ("layout/view_live_show_product_0".equals(tag)) {
          return new ProductSwitcherBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_show_product is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVESHOWPRODUCTBIG: {
        if ("layout/view_live_show_product_big_0".equals(tag)) {
          return new ProductComingSoonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_show_product_big is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVESHOWPRODUCTSMALL: {
        if ("layout/view_live_show_product_small_0".equals(tag)) {
          return new ProductBenefitBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_show_product_small is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLIVESHOWTOPBAR: {
        if ("layout/view_live_show_top_bar_0".equals(tag)) {
          return new CountDownTimerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_live_show_top_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOGINGNB: {
        if ("layout/view_login_gnb_0".equals(tag)) {
          return new LoginGnbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_login_gnb is invalid. Received: " + tag);
      }
      // The layout name keeps its own spelling. It must match the tag on the inflated root
      // exactly, character for character, including the trailing "_0".
      case  LAYOUT_VIEWMADS01AMODULE: {
        if ("layout/view_mads01a_module_0".equals(tag)) {
          return new ProductRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mads01a_module is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMAINGNB: {
        if ("layout/view_main_gnb_0".equals(tag)) {
          return new MainHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_gnb is invalid. Received: " + tag);
      }
      // The three view_mbni01 layouts map to MainImageBinding, ProductInfoThumbBinding2 and
      // MBNI01ModuleBinding. Only the row item's binding shares the mbni01 stem.
      case  LAYOUT_VIEWMBNI01BANNERVIEW: {
        if ("layout/view_mbni01_banner_view_0".equals(tag)) {
          return new MainImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbni01_banner_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMBNI01PRODUCTVIEW: {
        if ("layout/view_mbni01_product_view_0".equals(tag)) {
          return new ProductInfoThumbBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbni01_product_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMBNI01ROWITEM: {
        if ("layout/view_mbni01_row_item_0".equals(tag)) {
          return new MBNI01ModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbni01_row_item is invalid. Received: " + tag);
      }
    }
    // Any id outside 551..600 lands here. The null tells the caller this method has no binding for
    // that id; it does not mean the view was bad.
    return null;
  }

  /**
   * Returns a new binding for view when layoutId is one of 601 to 650 and tag is exactly the
   * string expected for that layout. For any other id it returns null, so callers must read null
   * as "not handled here" rather than as a failure. For a known id with a wrong or null tag, it
   * throws IllegalArgumentException instead of returning null. component is passed to the binding
   * constructor without being checked.
   */
  private final ViewDataBinding createBinding2(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case block ends in a return or a throw, so no case falls through to the next one or to
    // the final return null. The ids run without gaps from 601 to 650 and follow the alphabetical
    // order of the layout names: 601 is view_mbni03a_banner_view and 650 is
    // view_mlc_product_layer_brand. Any new entry must keep its id, tag literal and error text for
    // the same layout.
    switch(layoutId) {
      // The binding class names do not follow the layout names; this layout yields
      // MainImageMediaBinding. Each pairing has to be kept exactly as written. Swapping two
      // constructors would still compile, because every branch returns a ViewDataBinding.
      case  601: {
        // The literal is the receiver of equals, so a null tag yields false and reaches the throw
        // below rather than a NullPointerException. The match is exact and case-sensitive, and the
        // "layout/" prefix and "_0" suffix are part of it. A tag such as
        // "layout-land/view_mbni03a_banner_view_0" is therefore rejected.
        if ("layout/view_mbni03a_banner_view_0".equals(tag)) {
          return new MainImageMediaBinding(component, view);
        }
        // The message names the layout without the prefix or suffix and appends the received tag.
        // When the tag is null, the message ends in "null".
        throw new IllegalArgumentException("The tag for view_mbni03a_banner_view is invalid. Received: " + tag);
      }
      case  602: {
        if ("layout/view_mbni03a_product_view_0".equals(tag)) {
          return new MainImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbni03a_product_view is invalid. Received: " + tag);
      }
      case  603: {
        if ("layout/view_mbnr01_broadcast_other_item_0".equals(tag)) {
          return new MatchedItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr01_broadcast_other_item is invalid. Received: " + tag);
      }
      case  604: {
        if ("layout/view_mbnr01_row_0".equals(tag)) {
          return new MediaAdCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr01_row is invalid. Received: " + tag);
      }
      case  605: {
        if ("layout/view_mbnr02a_icon_quick_menu_row_view_0".equals(tag)) {
          return new MediaNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr02a_icon_quick_menu_row_view is invalid. Received: " + tag);
      }
      case  606: {
        if ("layout/view_mbnr02b_row_view_0".equals(tag)) {
          return new MediaViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr02b_row_view is invalid. Received: " + tag);
      }
      case  607: {
        if ("layout/view_mbnr03a_row_view_0".equals(tag)) {
          return new CardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr03a_row_view is invalid. Received: " + tag);
      }
      case  608: {
        if ("layout/view_mbnr03b_card_row_view_0".equals(tag)) {
          return new CardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr03b_card_row_view is invalid. Received: " + tag);
      }
      case  609: {
        if ("layout/view_mbnr03b_image_row_view_0".equals(tag)) {
          return new ProgramCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr03b_image_row_view is invalid. Received: " + tag);
      }
      case  610: {
        if ("layout/view_mbnr05b_row_item_0".equals(tag)) {
          return new MediaViewBinding6(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr05b_row_item is invalid. Received: " + tag);
      }
      case  611: {
        if ("layout/view_mbnr05c_all_row_item_0".equals(tag)) {
          return new MediaTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr05c_all_row_item is invalid. Received: " + tag);
      }
      case  612: {
        if ("layout/view_mbnr05c_row_item_0".equals(tag)) {
          return new MediaCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr05c_row_item is invalid. Received: " + tag);
      }
      case  613: {
        if ("layout/view_mbnr05d_item_0".equals(tag)) {
          return new MediaClickAreaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr05d_item is invalid. Received: " + tag);
      }
      case  614: {
        if ("layout/view_mbnr05e_item_0".equals(tag)) {
          return new MediaBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr05e_item is invalid. Received: " + tag);
      }
      case  615: {
        if ("layout/view_mbnr05g_row_item_0".equals(tag)) {
          return new MediaAdBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr05g_row_item is invalid. Received: " + tag);
      }
      case  616: {
        if ("layout/view_mbnr07a_alarm_button_0".equals(tag)) {
          return new AlarmButtonBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbnr07a_alarm_button is invalid. Received: " + tag);
      }
      case  617: {
        if ("layout/view_mbrd01_broadcast_info_0".equals(tag)) {
          return new BroadcastChannelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd01_broadcast_info is invalid. Received: " + tag);
      }
      case  618: {
        if ("layout/view_mbrd01_broadcast_req_product_info_0".equals(tag)) {
          return new ProductInfoBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd01_broadcast_req_product_info is invalid. Received: " + tag);
      }
      case  619: {
        if ("layout/view_mbrd02a_mobile_live_page_0".equals(tag)) {
          return new MobileLiveRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd02a_mobile_live_page is invalid. Received: " + tag);
      }
      case  620: {
        if ("layout/view_mbrd02a_mobile_live_row_0".equals(tag)) {
          return new LiveBroadcastItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd02a_mobile_live_row is invalid. Received: " + tag);
      }
      case  621: {
        if ("layout/view_mbrd03a_banner_list_item_0".equals(tag)) {
          return new ProgramImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd03a_banner_list_item is invalid. Received: " + tag);
      }
      case  622: {
        if ("layout/view_mbrd07a_broadcast_0".equals(tag)) {
          return new LiveShowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd07a_broadcast is invalid. Received: " + tag);
      }
      case  623: {
        if ("layout/view_mbrd07a_broadcast_dtm_0".equals(tag)) {
          return new ContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd07a_broadcast_dtm is invalid. Received: " + tag);
      }
      case  624: {
        if ("layout/view_mbrd07a_calendar_tab_0".equals(tag)) {
          return new TabCalendarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd07a_calendar_tab is invalid. Received: " + tag);
      }
      case  625: {
        if ("layout/view_mbrd10a_bd_info_0".equals(tag)) {
          return new LiveEqualizerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd10a_bd_info is invalid. Received: " + tag);
      }
      case  626: {
        if ("layout/view_mbrd10a_product_other_item_list_0".equals(tag)) {
          return new ProductSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd10a_product_other_item_list is invalid. Received: " + tag);
      }
      case  627: {
        if ("layout/view_mbrd10a_rolling_product_0".equals(tag)) {
          return new ProductImageGridBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mbrd10a_rolling_product is invalid. Received: " + tag);
      }
      case  628: {
        if ("layout/view_mevt01_benefit_flag_0".equals(tag)) {
          return new FlagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mevt01_benefit_flag is invalid. Received: " + tag);
      }
      case  629: {
        if ("layout/view_mevt02_text_view_0".equals(tag)) {
          return new TodayTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mevt02_text_view is invalid. Received: " + tag);
      }
      case  630: {
        if ("layout/view_mevt04_agree_personal_info_0".equals(tag)) {
          return new PersonalInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mevt04_agree_personal_info is invalid. Received: " + tag);
      }
      case  631: {
        if ("layout/view_mevt04_button_0".equals(tag)) {
          return new ViewMevtButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mevt04_button is invalid. Received: " + tag);
      }
      case  632: {
        if ("layout/view_mevt04_my_purchase_0".equals(tag)) {
          return new GoalPurchaseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mevt04_my_purchase is invalid. Received: " + tag);
      }
      case  633: {
        if ("layout/view_mevt04_show_info_0".equals(tag)) {
          return new PurchaseInfoBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mevt04_show_info is invalid. Received: " + tag);
      }
      case  634: {
        if ("layout/view_mevt06a_pager_item_0".equals(tag)) {
          return new TimerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mevt06a_pager_item is invalid. Received: " + tag);
      }
      case  635: {
        // This tag has nothing between the module code and "_0", unlike most entries, but it still
        // has to match exactly.
        if ("layout/view_mitm01b_0".equals(tag)) {
          return new ProductThumInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mitm01b is invalid. Received: " + tag);
      }
      case  636: {
        if ("layout/view_mitm01c_mdpl01b_module_0".equals(tag)) {
          return new TopCropBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mitm01c_mdpl01b_module is invalid. Received: " + tag);
      }
      case  637: {
        if ("layout/view_mixed_vod_info_0".equals(tag)) {
          return new VideoInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mixed_vod_info is invalid. Received: " + tag);
      }
      case  638: {
        if ("layout/view_mlc_bottom_controller_0".equals(tag)) {
          return new VideoControllerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_bottom_controller is invalid. Received: " + tag);
      }
      case  639: {
        if ("layout/view_mlc_chatting_list_0".equals(tag)) {
          return new ChattingListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_chatting_list is invalid. Received: " + tag);
      }
      case  640: {
        if ("layout/view_mlc_chatting_message_input_0".equals(tag)) {
          return new ChatInputBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_chatting_message_input is invalid. Received: " + tag);
      }
      case  641: {
        if ("layout/view_mlc_chatting_pd_view_0".equals(tag)) {
          return new ChattingPdRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_chatting_pd_view is invalid. Received: " + tag);
      }
      case  642: {
        if ("layout/view_mlc_chatting_text_rowview_0".equals(tag)) {
          return new ChattingTextRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_chatting_text_rowview is invalid. Received: " + tag);
      }
      case  643: {
        if ("layout/view_mlc_faq_aion_feedback_button_0".equals(tag)) {
          return new IconTextItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_faq_aion_feedback_button is invalid. Received: " + tag);
      }
      case  644: {
        if ("layout/view_mlc_highlight_card_0".equals(tag)) {
          return new TimeLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_highlight_card is invalid. Received: " + tag);
      }
      case  645: {
        if ("layout/view_mlc_middle_loading_0".equals(tag)) {
          return new LoadingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_middle_loading is invalid. Received: " + tag);
      }
      // The layout named view_mlc_middle_network is served by ReleasePlayButtonBinding. As in the
      // other cases, the mismatch between the names is the mapping itself. Changing the layout
      // name or the binding class on its own breaks this entry.
      case  646: {
        if ("layout/view_mlc_middle_network_0".equals(tag)) {
          return new ReleasePlayButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_middle_network is invalid. Received: " + tag);
      }
      case  647: {
        if ("layout/view_mlc_notice_0".equals(tag)) {
          return new NoticeMarqueeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_notice is invalid. Received: " + tag);
      }
      case  648: {
        if ("layout/view_mlc_pinned_chat_0".equals(tag)) {
          return new ReplyTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_pinned_chat is invalid. Received: " + tag);
      }
      case  649: {
        if ("layout/view_mlc_pip_video_0".equals(tag)) {
          return new PictureInPipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_pip_video is invalid. Received: " + tag);
      }
      case  650: {
        if ("layout/view_mlc_product_layer_brand_0".equals(tag)) {
          return new BrandLogoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_product_layer_brand is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId is outside 601 to 650, since every listed case returns or throws.
    // A null here means the id is not known to this method, not that the tag was wrong.
    return null;
  }

  // Creates the binding for one range of layout ids, checking the view's layout tag first.
  private final ViewDataBinding
        createViewBinding(DataBindingComponent component, View view, int internalId, Object tag) {
    // Only ids 651 to 700 are handled here, one case per layout. Any other id falls through to the
    // null return below, so the caller must send other ranges elsewhere.
    switch(internalId) {
      case  651: {
        // The string is compared first so a null tag gives false instead of a
        // NullPointerException. A null or non-string tag fails the check and throws below, with
        // the message showing "null" or the object's string form.
        if ("layout/view_mlc_raffle_draw_0".equals(tag)) {
          // The binding is only built after the tag check passes, so its constructor never gets a
          // view tree from a different layout. The binding class name does not follow the layout
          // name: view_mlc_raffle_draw maps to RaffleBinding only through this case.
          return new RaffleBinding(component, view);
        }
        // A tag mismatch throws at once rather than returning null. This keeps a wrong tag apart
        // from an id outside this range, which returns null. The message repeats the layout name
        // without the prefix and suffix, plus the tag that was actually received.
        throw new IllegalArgumentException("The tag for view_mlc_raffle_draw is invalid. Received: " + tag);
      }
      case  652: {
        if ("layout/view_mlc_raffle_draw_winner_0".equals(tag)) {
          // The winner layout is paired with UserNameIconBinding, not a raffle-named class. Each
          // id has its own class, so this pairing can only be changed here.
          return new UserNameIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_raffle_draw_winner is invalid. Received: " + tag);
      }
      case  653: {
        if ("layout/view_mlc_related_content_button_0".equals(tag)) {
          return new LinkFlagBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_related_content_button is invalid. Received: " + tag);
      }
      case  654: {
        if ("layout/view_mlc_related_link_0".equals(tag)) {
          return new LinkLogoLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_related_link is invalid. Received: " + tag);
      }
      case  655: {
        if ("layout/view_mlc_showhost_comment_card_0".equals(tag)) {
          return new ImageNumberingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_showhost_comment_card is invalid. Received: " + tag);
      }
      case  656: {
        if ("layout/view_mlc_vod_function_guide_0".equals(tag)) {
          return new VodPinchGuideBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mlc_vod_function_guide is invalid. Received: " + tag);
      }
      case  657: {
        if ("layout/view_mobile_live_faq_list_0".equals(tag)) {
          return new FaqPageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mobile_live_faq_list is invalid. Received: " + tag);
      }
      case  658: {
        if ("layout/view_mobilelive_input_emoticon_layout_0".equals(tag)) {
          return new MobileLiveEmoticonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mobilelive_input_emoticon_layout is invalid. Received: " + tag);
      }
      case  659: {
        if ("layout/view_move_liveshow_0".equals(tag)) {
          // view_move_liveshow is bound by ErrorViewBindingImpl. Moving this class to another
          // layout means changing both the tag literal and the id in the same case.
          return new ErrorViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_move_liveshow is invalid. Received: " + tag);
      }
      case  660: {
        if ("layout/view_mrnk03a_brand_0".equals(tag)) {
          return new BrandLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mrnk03a_brand is invalid. Received: " + tag);
      }
      case  661: {
        if ("layout/view_mrnk03a_brand_item_0".equals(tag)) {
          return new ProductRankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mrnk03a_brand_item is invalid. Received: " + tag);
      }
      case  662: {
        if ("layout/view_mrnk03a_brand_more_0".equals(tag)) {
          return new ModuleContainerBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mrnk03a_brand_more is invalid. Received: " + tag);
      }
      case  663: {
        if ("layout/view_mrnk08a_kbf_item_0".equals(tag)) {
          return new KbfBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mrnk08a_kbf_item is invalid. Received: " + tag);
      }
      case  664: {
        if ("layout/view_mrnk10_filter_list_row_view_0".equals(tag)) {
          return new CategoryButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mrnk10_filter_list_row_view is invalid. Received: " + tag);
      }
      case  665: {
        if ("layout/view_mrnk10_filter_text_row_view_0".equals(tag)) {
          return new FilterNameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mrnk10_filter_text_row_view is invalid. Received: " + tag);
      }
      case  666: {
        if ("layout/view_mrnk10b_filter_list_row_view_0".equals(tag)) {
          return new NameFlagItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mrnk10b_filter_list_row_view is invalid. Received: " + tag);
      }
      case  667: {
        if ("layout/view_mrnk10b_filter_popup_view_0".equals(tag)) {
          return new CategoryFilterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mrnk10b_filter_popup_view is invalid. Received: " + tag);
      }
      case  668: {
        if ("layout/view_msrt05a_detail_product_row_0".equals(tag)) {
          return new ProductThumbBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msrt05a_detail_product_row is invalid. Received: " + tag);
      }
      case  669: {
        if ("layout/view_msrt05a_live_show_clip_content_row_0".equals(tag)) {
          return new BroadcastBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msrt05a_live_show_clip_content_row is invalid. Received: " + tag);
      }
      case  670: {
        if ("layout/view_msrt05a_live_show_clip_sorting_row_0".equals(tag)) {
          return new IconTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msrt05a_live_show_clip_sorting_row is invalid. Received: " + tag);
      }
      case  671: {
        if ("layout/view_msrt05a_pgm_row_0".equals(tag)) {
          return new ProgramScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msrt05a_pgm_row is invalid. Received: " + tag);
      }
      case  672: {
        if ("layout/view_msrt05a_simple_product_row_0".equals(tag)) {
          return new ProductThumbBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msrt05a_simple_product_row is invalid. Received: " + tag);
      }
      case  673: {
        if ("layout/view_msrt05a_sorting_row_0".equals(tag)) {
          return new MediaModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msrt05a_sorting_row is invalid. Received: " + tag);
      }
      case  674: {
        if ("layout/view_msrt08a_product_0".equals(tag)) {
          return new MainImageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msrt08a_product is invalid. Received: " + tag);
      }
      case  675: {
        if ("layout/view_msrt08a_video_0".equals(tag)) {
          return new PlayerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_msrt08a_video is invalid. Received: " + tag);
      }
      case  676: {
        if ("layout/view_mvod01_benefit_0".equals(tag)) {
          return new DiscountRateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod01_benefit is invalid. Received: " + tag);
      }
      case  677: {
        if ("layout/view_mvod01_title_timer_0".equals(tag)) {
          return new CountDownBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod01_title_timer is invalid. Received: " + tag);
      }
      case  678: {
        if ("layout/view_mvod02_row_view_0".equals(tag)) {
          return new PlayerVideoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod02_row_view is invalid. Received: " + tag);
      }
      case  679: {
        if ("layout/view_mvod03a_item_page_row_0".equals(tag)) {
          return new ItemRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod03a_item_page_row is invalid. Received: " + tag);
      }
      case  680: {
        if ("layout/view_mvod03a_item_row_0".equals(tag)) {
          return new ProductItemBinding13(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod03a_item_row is invalid. Received: " + tag);
      }
      case  681: {
        if ("layout/view_mvod04a_broadcast_item_0".equals(tag)) {
          return new VideoItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod04a_broadcast_item is invalid. Received: " + tag);
      }
      case  682: {
        if ("layout/view_mvod04a_commercial_item_0".equals(tag)) {
          return new VideoModuleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod04a_commercial_item is invalid. Received: " + tag);
      }
      case  683: {
        if ("layout/view_mvod04a_flag_and_remain_time_0".equals(tag)) {
          return new FlagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod04a_flag_and_remain_time is invalid. Received: " + tag);
      }
      case  684: {
        if ("layout/view_mvod04a_mlc_item_0".equals(tag)) {
          return new VideoLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod04a_mlc_item is invalid. Received: " + tag);
      }
      case  685: {
        if ("layout/view_mvod04a_page_item_0".equals(tag)) {
          return new VideoKbfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod04a_page_item is invalid. Received: " + tag);
      }
      case  686: {
        if ("layout/view_mvod04a_special_product_image_0".equals(tag)) {
          return new ProductThumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod04a_special_product_image is invalid. Received: " + tag);
      }
      case  687: {
        if ("layout/view_mvod04a_special_product_item_0".equals(tag)) {
          return new ProductInfoBinding5(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod04a_special_product_item is invalid. Received: " + tag);
      }
      case  688: {
        if ("layout/view_mvod04a_special_title_and_product_0".equals(tag)) {
          return new ProductCardBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod04a_special_title_and_product is invalid. Received: " + tag);
      }
      case  689: {
        if ("layout/view_mvod09_content_view_0".equals(tag)) {
          return new DealVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod09_content_view is invalid. Received: " + tag);
      }
      case  690: {
        if ("layout/view_mvod09_item_view_0".equals(tag)) {
          return new ProductItemView02Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod09_item_view is invalid. Received: " + tag);
      }
      case  691: {
        if ("layout/view_mvod09_more_item_list_0".equals(tag)) {
          return new ItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod09_more_item_list is invalid. Received: " + tag);
      }
      case  692: {
        if ("layout/view_mvod09_more_item_row_view_0".equals(tag)) {
          // Ids 692 and 693 use two different classes, ProductThumbInfoBinding and
          // ProductThumbInfoBindingImpl. Swapping them would construct the wrong binding for each
          // row layout even though the tag check still passes.
          return new ProductThumbInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod09_more_item_row_view is invalid. Received: " + tag);
      }
      case  693: {
        if ("layout/view_mvod10_item_view_0".equals(tag)) {
          // This is the Impl variant. It is distinct from the class at 692 and only accepts the
          // view_mvod10_item_view tag.
          return new ProductThumbInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod10_item_view is invalid. Received: " + tag);
      }
      case  694: {
        if ("layout/view_mvod10_video_view_0".equals(tag)) {
          return new VideoViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mvod10_video_view is invalid. Received: " + tag);
      }
      case  695: {
        if ("layout/view_my_push_list_footer_row_0".equals(tag)) {
          return new RootLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_push_list_footer_row is invalid. Received: " + tag);
      }
      case  696: {
        if ("layout/view_my_push_list_row_0".equals(tag)) {
          return new PushItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_my_push_list_row is invalid. Received: " + tag);
      }
      case  697: {
        if ("layout/view_new_circle_alarm_0".equals(tag)) {
          return new AlarmToggleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_new_circle_alarm is invalid. Received: " + tag);
      }
      case  698: {
        if ("layout/view_next_video_progress_0".equals(tag)) {
          return new VodNextVideoProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_next_video_progress is invalid. Received: " + tag);
      }
      case  699: {
        if ("layout/view_notice_parts_0".equals(tag)) {
          return new NoticeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notice_parts is invalid. Received: " + tag);
      }
      // 700 is the last id in this range. Ids added after it need a new case here or must be
      // handled in whatever covers the next range.
      case  700: {
        if ("layout/view_olivemarket_b_timeline_pager_row_0".equals(tag)) {
          return new VideoDimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_olivemarket_b_timeline_pager_row is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case above; every id that is listed either returns a
    // binding or throws. Returning null here means the id is not in this range, not that the tag
    // was bad.
    return null;
  }

  // Builds the binding for layout ids 701 to 750 once the view's tag matches the expected layout.
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Every case either returns a binding or throws, so control never falls from one case into the
    // next. Ids outside 701 to 750 skip the switch entirely and reach the null return below.
    switch (internalId) {
        // Each case is a pair: the id picks which tag is expected, and the tag check confirms the
        // inflated view belongs to that layout. Changing a case's id, its tag literal or its
        // binding class in isolation breaks that pairing.
        case 701: {
          // The literal is the receiver of equals, so a null tag compares false and reaches the
          // throw instead of a NullPointerException. The match is exact and case-sensitive. Only a
          // tag starting with "layout/" and ending in "_0" is accepted, so a tag naming another
          // resource folder or another suffix index throws.
          if ("layout/view_olivemarket_b_timeline_row_0".equals(tag)) {
            return new OliveMarketTimeLineBRowBinding(component, view);
          }
          // A mismatched tag is treated as an error, not as "unknown layout". The message names
          // the expected layout and appends the received tag, which prints as "null" when the tag
          // is null. For example, id 733 with tag "layout/view_pip_video_0" throws "The tag for
          // view_promotion_timer is invalid. Received: layout/view_pip_video_0".
          throw new IllegalArgumentException("The tag for view_olivemarket_b_timeline_row is invalid. Received: " + tag);
        }
        // The binding class need not resemble the layout name. Here view_olivemarket_content_type
        // builds RecyclerBinding2, and row 703 builds ContentTypeTextBinding. When editing, locate
        // the entry by id and tag, not by class name.
        case 702: {
          if ("layout/view_olivemarket_content_type_0".equals(tag)) {
            return new RecyclerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_olivemarket_content_type is invalid. Received: " + tag);
        }
        case 703: {
          if ("layout/view_olivemarket_content_type_row_0".equals(tag)) {
            return new ContentTypeTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_olivemarket_content_type_row is invalid. Received: " + tag);
        }
        case 704: {
          if ("layout/view_olivemarket_marker_item_info_0".equals(tag)) {
            return new OliveMarketMarkerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_olivemarket_marker_item_info is invalid. Received: " + tag);
        }
        case 705: {
          if ("layout/view_olivemarket_timeline_pager_row_0".equals(tag)) {
            return new TimeLinePagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_olivemarket_timeline_pager_row is invalid. Received: " + tag);
        }
        case 706: {
          if ("layout/view_olivemarket_timeline_product_row_0".equals(tag)) {
            return new ProductImageInfoBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_olivemarket_timeline_product_row is invalid. Received: " + tag);
        }
        case 707: {
          if ("layout/view_olivemarket_timeline_row_0".equals(tag)) {
            return new OliveMarketTimeLineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_olivemarket_timeline_row is invalid. Received: " + tag);
        }
        case 708: {
          if ("layout/view_onstyle_live_info_0".equals(tag)) {
            return new OnStyleLiveItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_onstyle_live_info is invalid. Received: " + tag);
        }
        case 709: {
          if ("layout/view_onstyle_tv_other_item_0".equals(tag)) {
            return new StyleOtherItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_onstyle_tv_other_item is invalid. Received: " + tag);
        }
        case 710: {
          if ("layout/view_pgmnotification_module_d_row_0".equals(tag)) {
            return new IconToggleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pgmnotification_module_d_row is invalid. Received: " + tag);
        }
        case 711: {
          if ("layout/view_pip_default_0".equals(tag)) {
            return new PipPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pip_default is invalid. Received: " + tag);
        }
        case 712: {
          if ("layout/view_pip_next_video_0".equals(tag)) {
            return new NextVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pip_next_video is invalid. Received: " + tag);
        }
        case 713: {
          if ("layout/view_pip_video_0".equals(tag)) {
            return new PictureInPipBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_pip_video is invalid. Received: " + tag);
        }
        case 714: {
          if ("layout/view_player_replay_0".equals(tag)) {
            return new ReplayButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_player_replay is invalid. Received: " + tag);
        }
        // The pause layout builds PlayerControlBinding3 and the play layout in 716 builds
        // ViewPlayerType01PlayBinding. These two are separate classes, so they must not be swapped
        // even though the layout names differ only in their last word.
        case 715: {
          if ("layout/view_player_type_01_pause_0".equals(tag)) {
            return new PlayerControlBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_player_type_01_pause is invalid. Received: " + tag);
        }
        case 716: {
          if ("layout/view_player_type_01_play_0".equals(tag)) {
            return new PlayerControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_player_type_01_play is invalid. Received: " + tag);
        }
        case 717: {
          if ("layout/view_player_type_a_bottom_mute_0".equals(tag)) {
            return new PlayerMuteButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_player_type_a_bottom_mute is invalid. Received: " + tag);
        }
        case 718: {
          if ("layout/view_player_type_a_middle_error_0".equals(tag)) {
            return new PlayerErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_player_type_a_middle_error is invalid. Received: " + tag);
        }
        case 719: {
          if ("layout/view_player_type_a_middle_loading_0".equals(tag)) {
            return new PlayerMiddleLoadingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_player_type_a_middle_loading is invalid. Received: " + tag);
        }
        // The middle pause button at 720 and the middle play button at 721 build different
        // classes, PauseButtonBinding and VideoPlayerBinding2. A view with one of these tags
        // cannot be bound with the other's class.
        case 720: {
          if ("layout/view_player_type_a_middle_pause_button_0".equals(tag)) {
            return new PauseButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_player_type_a_middle_pause_button is invalid. Received: " + tag);
        }
        case 721: {
          if ("layout/view_player_type_a_middle_play_button_0".equals(tag)) {
            return new VideoPlayerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_player_type_a_middle_play_button is invalid. Received: " + tag);
        }
        // view_preview_product_detail_gnb builds CommonGnbBinding, while view_product_detail_gnb
        // at 731 builds ProductDetailGnbBindingImpl. The two tags share a suffix but are not
        // interchangeable.
        case 722: {
          if ("layout/view_preview_product_detail_gnb_0".equals(tag)) {
            return new CommonGnbBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_preview_product_detail_gnb is invalid. Received: " + tag);
        }
        case 723: {
          if ("layout/view_product_advertising_a_tab_0".equals(tag)) {
            return new ProductAdvertisingTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_advertising_a_tab is invalid. Received: " + tag);
        }
        case 724: {
          if ("layout/view_product_advertising_a_tab_fix_0".equals(tag)) {
            return new ProductAdvertisingFixBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_advertising_a_tab_fix is invalid. Received: " + tag);
        }
        case 725: {
          if ("layout/view_product_advertising_exp_tab_row_0".equals(tag)) {
            return new TitleBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_advertising_exp_tab_row is invalid. Received: " + tag);
        }
        case 726: {
          if ("layout/view_product_advertising_module_a_0".equals(tag)) {
            return new ProductAdvertisingModuleABinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_advertising_module_a is invalid. Received: " + tag);
        }
        case 727: {
          if ("layout/view_product_advertising_tab_copy_0".equals(tag)) {
            return new ProductAdvertisingCopyTabBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_advertising_tab_copy is invalid. Received: " + tag);
        }
        case 728: {
          if ("layout/view_product_advertising_tab_row_0".equals(tag)) {
            return new ProductAdvertisingTabRowBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_advertising_tab_row is invalid. Received: " + tag);
        }
        case 729: {
          if ("layout/view_product_best_a_row_0".equals(tag)) {
            return new ProductBestRankingRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_best_a_row is invalid. Received: " + tag);
        }
        case 730: {
          if ("layout/view_product_best_b_lcategory_row_0".equals(tag)) {
            return new ProductBestModuleBlCategoryRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_best_b_lcategory_row is invalid. Received: " + tag);
        }
        case 731: {
          if ("layout/view_product_detail_gnb_0".equals(tag)) {
            return new ProductDetailGnbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_detail_gnb is invalid. Received: " + tag);
        }
        case 732: {
          if ("layout/view_product_other_item_list_0".equals(tag)) {
            return new ProductListBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for view_product_other_item_list is invalid. Received: " + tag);
        }
        case 733: {
          if ("layout/view_promotion_timer_0".equals(tag)) {
            return new CircleProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_promotion_timer is invalid. Received: " + tag);
        }
        case 734: {
          if ("layout/view_purchase_information_0".equals(tag)) {
            return new OrderAmountBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purchase_information is invalid. Received: " + tag);
        }
        case 735: {
          if ("layout/view_purple_dot_contents_image_player_0".equals(tag)) {
            return new PlayerDotControllerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_contents_image_player is invalid. Received: " + tag);
        }
        case 736: {
          if ("layout/view_purple_dot_contents_video_player_0".equals(tag)) {
            return new PurpleDotPlayerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_contents_video_player is invalid. Received: " + tag);
        }
        case 737: {
          if ("layout/view_purple_dot_countdown_alarm_0".equals(tag)) {
            return new CountDownChannelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_countdown_alarm is invalid. Received: " + tag);
        }
        case 738: {
          if ("layout/view_purple_dot_detail_product_listing_0".equals(tag)) {
            return new ItemThumbnailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_detail_product_listing is invalid. Received: " + tag);
        }
        case 739: {
          if ("layout/view_purple_dot_following_tab_row_0".equals(tag)) {
            return new FollowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_following_tab_row is invalid. Received: " + tag);
        }
        case 740: {
          if ("layout/view_purple_dot_full_content_image_0".equals(tag)) {
            return new ImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_full_content_image is invalid. Received: " + tag);
        }
        // Entries 740, 741 and 742 are the image, video and youtube variants of full content. Each
        // builds its own class, ImageBinding, VideoPlayerItemBinding and YouTubeVideoBinding,
        // selected only by the exact tag.
        case 741: {
          if ("layout/view_purple_dot_full_content_video_0".equals(tag)) {
            return new VideoPlayerItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_full_content_video is invalid. Received: " + tag);
        }
        case 742: {
          if ("layout/view_purple_dot_full_content_youtube_0".equals(tag)) {
            return new YouTubeVideoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_full_content_youtube is invalid. Received: " + tag);
        }
        case 743: {
          if ("layout/view_purple_dot_gate_button_0".equals(tag)) {
            return new BulletButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_gate_button is invalid. Received: " + tag);
        }
        case 744: {
          if ("layout/view_purple_dot_hash_tag_0".equals(tag)) {
            return new HashContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_hash_tag is invalid. Received: " + tag);
        }
        case 745: {
          if ("layout/view_purple_dot_player_content_button_0".equals(tag)) {
            return new ProgramHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_player_content_button is invalid. Received: " + tag);
        }
        case 746: {
          if ("layout/view_purple_dot_product_scrollable_0".equals(tag)) {
            return new PromotionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_product_scrollable is invalid. Received: " + tag);
        }
        case 747: {
          if ("layout/view_purple_dot_profile_0".equals(tag)) {
            return new ProfileSourceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_profile is invalid. Received: " + tag);
        }
        case 748: {
          if ("layout/view_purple_dot_quick_menu_show_host_row_0".equals(tag)) {
            return new MenuIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_quick_menu_show_host_row is invalid. Received: " + tag);
        }
        case 749: {
          if ("layout/view_purple_dot_recom_ip_short_0".equals(tag)) {
            return new ProfileImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_recom_ip_short is invalid. Received: " + tag);
        }
        // 750 is the highest id handled here. Adding a layout beyond it means a new case with its
        // own tag literal and throw; otherwise the new id falls through to null.
        case 750: {
          if ("layout/view_purple_dot_reload_0".equals(tag)) {
            return new ReloadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_purple_dot_reload is invalid. Received: " + tag);
        }
      }
    // Reached only when internalId is outside 701 to 750. A known id with a wrong tag has already
    // thrown, so null here means the id is not handled by this method, not that the tag failed.
    return null;
  }

  /**
   * Maps a layout id and its view tag to the matching generated binding for layouts 751 to 800.
   * Throws when the tag does not match the layout; returns null for ids outside this range.
   */
  private final ViewDataBinding createViewBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
      // Dispatch is on the int id alone, and the tag is only checked after the case is chosen. A
      // view whose tag belongs to another layout therefore throws rather than being re-routed to
      // that layout's case.
      switch(internalId) {
          case  751: {
              // The comparison is called on the literal, so a null tag gives false and reaches the
              // throw with "Received: null" instead of a NullPointerException. The match is exact
              // and case-sensitive, including the "layout/" prefix and the "_0" suffix.
              if ("layout/view_purple_dot_tab_0".equals(tag)) {
                  return new TabItemBinding(component, view);
              }
              // Every case ends in either a return or a throw, so no case falls through to the
              // next id or to the final return null. A known id with a wrong tag is always an
              // error and never a null result.
              throw new IllegalArgumentException("The tag for view_purple_dot_tab is invalid. Received: " + tag);
          }
          case  752: {
              if ("layout/view_purple_dot_today_pick_content_0".equals(tag)) {
                  return new ContentThumbnailBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_purple_dot_today_pick_content is invalid. Received: " + tag);
          }
          case  753: {
              if ("layout/view_purple_dot_today_pick_image_content_0".equals(tag)) {
                  return new PpdTodayPickContentBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_purple_dot_today_pick_image_content is invalid. Received: " + tag);
          }
          case  754: {
              if ("layout/view_purple_dot_today_pick_video_content_0".equals(tag)) {
                  return new VideoContentInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_purple_dot_today_pick_video_content is invalid. Received: " + tag);
          }
          // Cases 752 to 755 have tags that share the "view_purple_dot_today_pick_" stem and
          // differ only in the tail. Exact equality keeps them apart, so renaming one layout needs
          // the matching string here.
          case  755: {
              if ("layout/view_purple_dot_today_pick_youtube_content_0".equals(tag)) {
                  return new PpdTodayPickBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_purple_dot_today_pick_youtube_content is invalid. Received: " + tag);
          }
          case  756: {
              if ("layout/view_purple_dot_video_error_0".equals(tag)) {
                  return new ReloadLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_purple_dot_video_error is invalid. Received: " + tag);
          }
          case  757: {
              if ("layout/view_purple_dot_youtube_player_0".equals(tag)) {
                  return new YouTubePlayerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_purple_dot_youtube_player is invalid. Received: " + tag);
          }
          case  758: {
              if ("layout/view_ranking_brand_price_0".equals(tag)) {
                  return new PriceBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_ranking_brand_price is invalid. Received: " + tag);
          }
          case  759: {
              if ("layout/view_ranking_progressbar_0".equals(tag)) {
                  return new CommonProgressMessageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_ranking_progressbar is invalid. Received: " + tag);
          }
          case  760: {
              if ("layout/view_ranking_recent_product_module_a_row_0".equals(tag)) {
                  return new RankingProductRowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_ranking_recent_product_module_a_row is invalid. Received: " + tag);
          }
          case  761: {
              if ("layout/view_recentview_item_row_0".equals(tag)) {
                  return new RecentViewItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_recentview_item_row is invalid. Received: " + tag);
          }
          case  762: {
              if ("layout/view_related_item_0".equals(tag)) {
                  return new RelatedItemsBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_related_item is invalid. Received: " + tag);
          }
          case  763: {
              if ("layout/view_result_search_brand_0".equals(tag)) {
                  return new SearchTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_result_search_brand is invalid. Received: " + tag);
          }
          case  764: {
              if ("layout/view_review_module_a_row_0".equals(tag)) {
                  return new ProductImageBindingImpl2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_review_module_a_row is invalid. Received: " + tag);
          }
          case  765: {
              if ("layout/view_review_popup_row_0".equals(tag)) {
                  return new ReviewImageBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_review_popup_row is invalid. Received: " + tag);
          }
          case  766: {
              if ("layout/view_schedule_channel_item_0".equals(tag)) {
                  return new TextOnlyBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_channel_item is invalid. Received: " + tag);
          }
          // Both 767 and 788 handle date rows but check different tags. The same view cannot
          // satisfy both.
          case  767: {
              if ("layout/view_schedule_date_item_0".equals(tag)) {
                  return new DayOfWeekDateBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_date_item is invalid. Received: " + tag);
          }
          case  768: {
              if ("layout/view_schedule_filter_program_channel_0".equals(tag)) {
                  return new ChannelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_filter_program_channel is invalid. Received: " + tag);
          }
          // Cases 768 to 773 all carry the "view_schedule_filter_" stem. For example,
          // "view_schedule_filter_row_view" (771) and "view_schedule_filter_program_row_view"
          // (770) are different tags and build different classes.
          case  769: {
              if ("layout/view_schedule_filter_program_name_0".equals(tag)) {
                  return new NameTextBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_filter_program_name is invalid. Received: " + tag);
          }
          case  770: {
              if ("layout/view_schedule_filter_program_row_view_0".equals(tag)) {
                  return new ChannelNameBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_filter_program_row_view is invalid. Received: " + tag);
          }
          case  771: {
              if ("layout/view_schedule_filter_row_view_0".equals(tag)) {
                  return new TitleBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_filter_row_view is invalid. Received: " + tag);
          }
          case  772: {
              if ("layout/view_schedule_filter_selected_row_view_0".equals(tag)) {
                  return new TitleDeleteRowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_filter_selected_row_view is invalid. Received: " + tag);
          }
          case  773: {
              if ("layout/view_schedule_filter_view_0".equals(tag)) {
                  return new SortingFilterBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_filter_view is invalid. Received: " + tag);
          }
          case  774: {
              if ("layout/view_schedule_other_item_list_0".equals(tag)) {
                  return new CommonErrorBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_other_item_list is invalid. Received: " + tag);
          }
          case  775: {
              if ("layout/view_schedule_other_item_row_view_0".equals(tag)) {
                  return new ProductThumbInfoBinding3(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_other_item_row_view is invalid. Received: " + tag);
          }
          case  776: {
              if ("layout/view_schedule_pgm_banner_view_0".equals(tag)) {
                  return new ImageLayoutBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_pgm_banner_view is invalid. Received: " + tag);
          }
          case  777: {
              if ("layout/view_schedule_pgm_blank_view_0".equals(tag)) {
                  return new BlankBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_pgm_blank_view is invalid. Received: " + tag);
          }
          case  778: {
              if ("layout/view_schedule_pgm_header_view_0".equals(tag)) {
                  return new SpaceBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_pgm_header_view is invalid. Received: " + tag);
          }
          case  779: {
              if ("layout/view_schedule_pgm_item_image_view_0".equals(tag)) {
                  return new LiveVideoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_pgm_item_image_view is invalid. Received: " + tag);
          }
          // Cases 776 to 785 cover the "view_schedule_pgm_" family, one binding class per layout.
          // Keep ids and tags paired when inserting a layout into this run.
          case  780: {
              if ("layout/view_schedule_pgm_item_info_view_0".equals(tag)) {
                  return new ProductInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_pgm_item_info_view is invalid. Received: " + tag);
          }
          case  781: {
              if ("layout/view_schedule_pgm_live_info_0".equals(tag)) {
                  return new ChannelMuteBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_pgm_live_info is invalid. Received: " + tag);
          }
          case  782: {
              if ("layout/view_schedule_pgm_other_item_view_0".equals(tag)) {
                  return new ProductInfoItemBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_pgm_other_item_view is invalid. Received: " + tag);
          }
          case  783: {
              if ("layout/view_schedule_pgm_recommend_view_0".equals(tag)) {
                  return new ToolTipTitleListBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_pgm_recommend_view is invalid. Received: " + tag);
          }
          case  784: {
              if ("layout/view_schedule_pgm_title_view_0".equals(tag)) {
                  return new TimeChannelBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_pgm_title_view is invalid. Received: " + tag);
          }
          case  785: {
              if ("layout/view_schedule_recommend_item_view_0".equals(tag)) {
                  return new PgmProductInfoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_recommend_item_view is invalid. Received: " + tag);
          }
          case  786: {
              if ("layout/view_schedule_timeline_bottom_0".equals(tag)) {
                  return new BottomBarBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_timeline_bottom is invalid. Received: " + tag);
          }
          case  787: {
              if ("layout/view_schedule_timeline_brand_0".equals(tag)) {
                  return new CountdownBannerBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_timeline_brand is invalid. Received: " + tag);
          }
          case  788: {
              if ("layout/view_schedule_timeline_date_0".equals(tag)) {
                  return new DateBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_timeline_date is invalid. Received: " + tag);
          }
          // The 789 tag "view_schedule_tool_tip_0" is not a prefix match for the 790 tag
          // "view_schedule_tool_tip_layout_0". Each id accepts only its own full string.
          case  789: {
              if ("layout/view_schedule_tool_tip_0".equals(tag)) {
                  return new ScheduleToolTipBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_tool_tip is invalid. Received: " + tag);
          }
          case  790: {
              if ("layout/view_schedule_tool_tip_layout_0".equals(tag)) {
                  return new InfoBannerBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_schedule_tool_tip_layout is invalid. Received: " + tag);
          }
          case  791: {
              if ("layout/view_search_gnb_0".equals(tag)) {
                  return new GnbSearchBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_search_gnb is invalid. Received: " + tag);
          }
          case  792: {
              if ("layout/view_shake_live_info_0".equals(tag)) {
                  return new ShakeLiveInfoBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_shake_live_info is invalid. Received: " + tag);
          }
          case  793: {
              if ("layout/view_show_host_follow_row_0".equals(tag)) {
                  return new ShowHostFollowItemBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_show_host_follow_row is invalid. Received: " + tag);
          }
          // Tags for 794 and 797 differ only by "fashion_" ("view_sorting_fashion_tab_type_02_row"
          // versus "view_sorting_tab_type_02_row"). Tags for 796 and 797 differ only by "01"
          // versus "02". Each maps to its own class.
          case  794: {
              if ("layout/view_sorting_fashion_tab_type_02_row_0".equals(tag)) {
                  return new SortingIconBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_sorting_fashion_tab_type_02_row is invalid. Received: " + tag);
          }
          case  795: {
              if ("layout/view_sorting_outlet_tab_0".equals(tag)) {
                  return new SortingCategoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException("The tag for view_sorting_outlet_tab is invalid. Received: " + tag);
          }
          case  796: {
              if ("layout/view_sorting_tab_type_01_row_0".equals(tag)) {
                  return new SortingIconBinding2(component, view);
              }
              throw new IllegalArgumentException("The tag for view_sorting_tab_type_01_row is invalid. Received: " + tag);
          }
          case  797: {
              if ("layout/view_sorting_tab_type_02_row_0".equals(tag)) {
                  return new SortingBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_sorting_tab_type_02_row is invalid. Received: " + tag);
          }
          case  798: {
              if ("layout/view_styling_module_a_product_row_0".equals(tag)) {
                  return new StylingModuleAProductRowBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_styling_module_a_product_row is invalid. Received: " + tag);
          }
          // Cases 799 and 800 differ only in the "type_a" and "type_b" part of the tag and build
          // different bindings.
          case  799: {
              if ("layout/view_styling_module_swipe_type_a_row_0".equals(tag)) {
                  return new StylingSwipeVideoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_styling_module_swipe_type_a_row is invalid. Received: " + tag);
          }
          case  800: {
              if ("layout/view_styling_module_swipe_type_b_row_0".equals(tag)) {
                  return new ImageVideoBinding(component, view);
              }
              throw new IllegalArgumentException("The tag for view_styling_module_swipe_type_b_row is invalid. Received: " + tag);
          }
      }
      // Reached only when internalId is outside 751 to 800. The null result means "not handled in
      // this range", unlike a wrong tag for a handled id, which throws above.
      return null;
  }

  /**
   * Builds the binding for one view from its internal layout id. The id picks the case, and the
   * tag only confirms that the view belongs to the expected layout. component and view are passed
   * to the binding constructor unchanged, and every successful call creates a new binding object.
   */
  private final ViewDataBinding createBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids run without gaps from 801 to 845, in alphabetical order of the layout names. Each error
    // message names the layout without the "layout/" prefix and "_0" suffix, which traces a failed
    // lookup back to its layout XML file.
    switch(internalId) {
      case  801: {
        // The constant sits on the left so that a null tag compares as false instead of throwing
        // NullPointerException. A null or mismatched tag then reaches the throw below, with
        // "Received: null" in the message. The match is exact and case-sensitive, including the
        // "layout/" prefix and the "_0" suffix, so "layout/view_sub_gnb" and
        // "layout/view_sub_gnb_1" are both rejected.
        if ("layout/view_sub_gnb_0".equals(tag)) {
          return new SubGnbBinding2(component, view);
        }
        // Every case ends in a return or a throw, so no break is needed and control never falls
        // into the next case.
        throw new IllegalArgumentException("The tag for view_sub_gnb is invalid. Received: " + tag);
      }
      case  802: {
        if ("layout/view_sub_hometab_image_b_row_0".equals(tag)) {
          // Binding class names do not follow the layout names; for example,
          // view_sub_hometab_image_b_row becomes TabIconBinding. The pairing is fixed only by this
          // switch. When moving or editing a case, keep the id, the tag string, the error text and
          // the class together.
          return new TabIconBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sub_hometab_image_b_row is invalid. Received: " + tag);
      }
      case  803: {
        if ("layout/view_sub_hometab_image_row_0".equals(tag)) {
          return new TabItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sub_hometab_image_row is invalid. Received: " + tag);
      }
      case  804: {
        if ("layout/view_sub_hometab_scroll_row_0".equals(tag)) {
          return new FlagTextMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sub_hometab_scroll_row is invalid. Received: " + tag);
      }
      case  805: {
        if ("layout/view_sub_hometab_text_row_0".equals(tag)) {
          return new TabIndicatorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sub_hometab_text_row is invalid. Received: " + tag);
      }
      case  806: {
        if ("layout/view_sub_hometab_toggle_text_row_0".equals(tag)) {
          return new TabItemBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for view_sub_hometab_toggle_text_row is invalid. Received: " + tag);
      }
      case  807: {
        if ("layout/view_subhometab_scrollview_0".equals(tag)) {
          return new NestScrollBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_subhometab_scrollview is invalid. Received: " + tag);
      }
      case  808: {
        if ("layout/view_swipe_image_banner_module_d_row_0".equals(tag)) {
          return new SwipeImageBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swipe_image_banner_module_d_row is invalid. Received: " + tag);
      }
      case  809: {
        if ("layout/view_swipe_sorting_module_header_row_0".equals(tag)) {
          return new SortingHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swipe_sorting_module_header_row is invalid. Received: " + tag);
      }
      case  810: {
        if ("layout/view_swipe_square_image_banner_row_0".equals(tag)) {
          return new SwipeSquareImageBannerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swipe_square_image_banner_row is invalid. Received: " + tag);
      }
      case  811: {
        if ("layout/view_swipe_style_product_items_0".equals(tag)) {
          return new SwipeStyleProductsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swipe_style_product_items is invalid. Received: " + tag);
      }
      case  812: {
        if ("layout/view_swipe_styling_product_category_module_header_row_0".equals(tag)) {
          return new ImageTypeSortBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swipe_styling_product_category_module_header_row is invalid. Received: " + tag);
      }
      case  813: {
        if ("layout/view_swipe_theme_product_module_a_row_0".equals(tag)) {
          return new SwipeThemeProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swipe_theme_product_module_a_row is invalid. Received: " + tag);
      }
      case  814: {
        if ("layout/view_swipe_theme_product_module_c_row_0".equals(tag)) {
          return new ItemImageBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_swipe_theme_product_module_c_row is invalid. Received: " + tag);
      }
      case  815: {
        if ("layout/view_text_tab_item_0".equals(tag)) {
          return new MlcFaqTabItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_text_tab_item is invalid. Received: " + tag);
      }
      case  816: {
        if ("layout/view_thumbnail_broadcast_info_0".equals(tag)) {
          return new ScheduleTimeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_thumbnail_broadcast_info is invalid. Received: " + tag);
      }
      case  817: {
        if ("layout/view_time_deal_0".equals(tag)) {
          return new TimeDealGaugeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_time_deal is invalid. Received: " + tag);
      }
      case  818: {
        if ("layout/view_tv_best_product_module_a_row_0".equals(tag)) {
          return new TvBestProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tv_best_product_module_a_row is invalid. Received: " + tag);
      }
      case  819: {
        if ("layout/view_tv_program_list_item_0".equals(tag)) {
          return new ProgramImageBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tv_program_list_item is invalid. Received: " + tag);
      }
      case  820: {
        if ("layout/view_tv_rep_live_image_0".equals(tag)) {
          return new TvRepChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tv_rep_live_image is invalid. Received: " + tag);
      }
      case  821: {
        if ("layout/view_type_a_alarm_pgm_row_view_0".equals(tag)) {
          return new ProgramBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_type_a_alarm_pgm_row_view is invalid. Received: " + tag);
      }
      case  822: {
        if ("layout/view_video_pip_mode_0".equals(tag)) {
          return new VideoPlayerViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_pip_mode is invalid. Received: " + tag);
      }
      case  823: {
        if ("layout/view_video_pv_0".equals(tag)) {
          return new PvIconCountBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_video_pv is invalid. Received: " + tag);
      }
      case  824: {
        if ("layout/view_vod_detail_intro_0".equals(tag)) {
          return new IntroImagePagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_detail_intro is invalid. Received: " + tag);
      }
      case  825: {
        if ("layout/view_vod_middle_5g_lte_0".equals(tag)) {
          return new VodMiddleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_5g_lte is invalid. Received: " + tag);
      }
      case  826: {
        // The plain and portrait layouts use different classes: VodMiddleBinding for 825 and
        // VodMiddleBinding2 for 826. Swapping them would hand the view to a binding made for the
        // other layout.
        if ("layout/view_vod_middle_5g_lte_portrait_0".equals(tag)) {
          return new VodMiddleBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_5g_lte_portrait is invalid. Received: " + tag);
      }
      case  827: {
        if ("layout/view_vod_middle_cant_play_0".equals(tag)) {
          return new VodMiddleCantPlayBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_cant_play is invalid. Received: " + tag);
      }
      case  828: {
        if ("layout/view_vod_middle_circle_play_0".equals(tag)) {
          return new VodMiddleInitPlayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_circle_play is invalid. Received: " + tag);
      }
      case  829: {
        if ("layout/view_vod_middle_deal_loading_0".equals(tag)) {
          return new VodMiddleDealLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_deal_loading is invalid. Received: " + tag);
      }
      case  830: {
        if ("layout/view_vod_middle_deal_pause_0".equals(tag)) {
          return new VodPauseBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_deal_pause is invalid. Received: " + tag);
      }
      case  831: {
        if ("layout/view_vod_middle_deal_play_0".equals(tag)) {
          return new PlayViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_deal_play is invalid. Received: " + tag);
      }
      case  832: {
        if ("layout/view_vod_middle_default_loading_0".equals(tag)) {
          return new VodMiddleLoadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_default_loading is invalid. Received: " + tag);
      }
      case  833: {
        // view_vod_middle_deal_pause (830) maps to VodPauseBinding, while
        // view_vod_middle_default_pause (833) maps to VodPauseBindingImpl. The similar names are
        // not interchangeable.
        if ("layout/view_vod_middle_default_pause_0".equals(tag)) {
          return new VodPauseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_default_pause is invalid. Received: " + tag);
      }
      case  834: {
        if ("layout/view_vod_middle_default_pause_product_0".equals(tag)) {
          return new VodMiddleDefaultPauseProductBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_default_pause_product is invalid. Received: " + tag);
      }
      case  835: {
        if ("layout/view_vod_middle_default_play_0".equals(tag)) {
          return new VodPlayButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_default_play is invalid. Received: " + tag);
      }
      case  836: {
        if ("layout/view_vod_middle_default_play_product_0".equals(tag)) {
          return new VodMiddlePlayButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_default_play_product is invalid. Received: " + tag);
      }
      case  837: {
        if ("layout/view_vod_middle_default_replay_0".equals(tag)) {
          return new VodReplayBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_default_replay is invalid. Received: " + tag);
      }
      case  838: {
        if ("layout/view_vod_middle_default_replay_product_0".equals(tag)) {
          return new ReplayButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_default_replay_product is invalid. Received: " + tag);
      }
      case  839: {
        if ("layout/view_vod_middle_detail_pause_0".equals(tag)) {
          return new PauseControlBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_detail_pause is invalid. Received: " + tag);
      }
      case  840: {
        if ("layout/view_vod_middle_detail_play_0".equals(tag)) {
          return new VodPlayerControlBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_detail_play is invalid. Received: " + tag);
      }
      case  841: {
        // In the same way, detail_replay (841) uses VodReplayBinding and default_replay (837) uses
        // VodReplayBinding2. Pick the class by the tag, not by the name.
        if ("layout/view_vod_middle_detail_replay_0".equals(tag)) {
          return new VodReplayBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_detail_replay is invalid. Received: " + tag);
      }
      case  842: {
        if ("layout/view_vod_middle_next_play_0".equals(tag)) {
          return new NextVideoProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_next_play is invalid. Received: " + tag);
      }
      case  843: {
        if ("layout/view_vod_middle_refresh_0".equals(tag)) {
          return new VodMiddleRefreshBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_refresh is invalid. Received: " + tag);
      }
      case  844: {
        if ("layout/view_vod_middle_small_refresh_0".equals(tag)) {
          return new VodMiddleSmallRefreshBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_vod_middle_small_refresh is invalid. Received: " + tag);
      }
      case  845: {
        if ("layout/view_widget_item_row_0".equals(tag)) {
          return new ProductRankItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_widget_item_row is invalid. Received: " + tag);
      }
      case  846: {
        if ("layout/view_product_preview_0".equals(tag)) {
          return new ViewProductPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_preview is invalid. Received: " + tag);
      }
      case  847: {
        if ("layout/live_show_seller_view_0".equals(tag)) {
          return new app.databinding.LiveShowSellerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_seller_view is invalid. Received: " + tag);
      }
      case  848: {
        if ("layout/live_show_seller_row_view_0".equals(tag)) {
          return new app.databinding.LiveShowSellerRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_seller_row_view is invalid. Received: " + tag);
      }
      case  849: {
        if ("layout/live_show_calendar_view_0".equals(tag)) {
          return new app.databinding.LiveShowCalendarViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_calendar_view is invalid. Received: " + tag);
      }
      case  850: {
        if ("layout/product_thumb_vertical_0".equals(tag)) {
          return new app.databinding.ProductThumbVerticalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_thumb_vertical is invalid. Received: " + tag);
      }
      case  851: {
        if ("layout/module_onstyle_mobile_live_c_row_0".equals(tag)) {
          return new app.databinding.OnStyleMobileLiveCRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_onstyle_mobile_live_c_row is invalid. Received: " + tag);
      }
      case  852: {
        if ("layout/hamburger_menu_category_0".equals(tag)) {
          return new app.databinding.HamburgerMenuCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hamburger_menu_category is invalid. Received: " + tag);
      }
      case  853: {
        if ("layout/module_product_best_a_0".equals(tag)) {
          return new app.databinding.ModuleProductBestABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_product_best_a is invalid. Received: " + tag);
      }
      case  854: {
        if ("layout/view_product_best_b_item_0".equals(tag)) {
          return new app.databinding.ViewProductBestBItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_best_b_item is invalid. Received: " + tag);
      }
      case  855: {
        if ("layout/live_show_calendar_date_view_0".equals(tag)) {
          return new app.databinding.LiveShowCalendarDateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_calendar_date_view is invalid. Received: " + tag);
      }
      case  856: {
        if ("layout/live_show_calendar_timeline_view_0".equals(tag)) {
          return new app.databinding.LiveShowCalendarTimelineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_calendar_timeline_view is invalid. Received: " + tag);
      }
      case  857: {
        if ("layout/live_show_common_layout_refresh_view_0".equals(tag)) {
          return new app.databinding.LiveShowCommonLayoutRefreshViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_common_layout_refresh_view is invalid. Received: " + tag);
      }
      case  858: {
        if ("layout/activity_adult_authentication_0".equals(tag)) {
          return new app.databinding.ActivityAdultAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adult_authentication is invalid. Received: " + tag);
      }
      case  859: {
        if ("layout/activity_adult_login_0".equals(tag)) {
          return new app.databinding.ActivityAdultLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_adult_login is invalid. Received: " + tag);
      }
      case  860: {
        if ("layout/activity_left_menu_0".equals(tag)) {
          return new app.databinding.ActivityLeftMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_left_menu is invalid. Received: " + tag);
      }
      case  861: {
        if ("layout/activity_mobile_live_0".equals(tag)) {
          return new app.databinding.ActivityMobileLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_live is invalid. Received: " + tag);
      }
      case  862: {
        if ("layout/activity_schedule_0".equals(tag)) {
          return new app.databinding.ActivityScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schedule is invalid. Received: " + tag);
      }
      case  863: {
        if ("layout/activity_shake_landing_0".equals(tag)) {
          return new app.databinding.ActivityShakeLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shake_landing is invalid. Received: " + tag);
      }
      case  864: {
        if ("layout/alert_dialog_0".equals(tag)) {
          return new app.databinding.AlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
      }
      case  865: {
        if ("layout/view_best_module_llcategory_scroll_0".equals(tag)) {
          return new app.databinding.BestModuleLlCategoryScrollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_best_module_llcategory_scroll is invalid. Received: " + tag);
      }
      case  866: {
        if ("layout/dialog_fragment_brand_category_popup_0".equals(tag)) {
          return new app.databinding.BrandCategoryPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_brand_category_popup is invalid. Received: " + tag);
      }
      case  867: {
        if ("layout/dialog_fragment_broadcast_alarm_apply_complete_0".equals(tag)) {
          return new app.databinding.BroadcastAlarmApplyCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_broadcast_alarm_apply_complete is invalid. Received: " + tag);
      }
      case  868: {
        if ("layout/view_broadcast_schedule_date_view_0".equals(tag)) {
          return new app.databinding.BroadcastScheduleDateViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_broadcast_schedule_date_view is invalid. Received: " + tag);
      }
      case  869: {
        if ("layout/view_broadcast_schedule_program_error_row_0".equals(tag)) {
          return new app.databinding.BroadcastScheduleErrorRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_broadcast_schedule_program_error_row is invalid. Received: " + tag);
      }
      case  870: {
        if ("layout/view_broadcast_schedule_image_banner_item_row_0".equals(tag)) {
          return new app.databinding.BroadcastScheduleImagebannerRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_broadcast_schedule_image_banner_item_row is invalid. Received: " + tag);
      }
      case  871: {
        if ("layout/button_image_text_banner_row_0".equals(tag)) {
          return new app.databinding.ButtonImageTextBannerRowBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for button_image_text_banner_row is invalid. Received: " + tag);
      }
      case  872: {
        if ("layout/button_text_module_c_row_0".equals(tag)) {
          return new app.databinding.ButtonTextModuleCRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_text_module_c_row is invalid. Received: " + tag);
      }
      case  873: {
        if ("layout/view_chatting_get_prev_msg_0".equals(tag)) {
          return new app.databinding.ChattingGetPrevMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chatting_get_prev_msg is invalid. Received: " + tag);
      }
      case  874: {
        if ("layout/dialog_fragment_broadcast_alarm_popup_0".equals(tag)) {
          return new app.databinding.DialogFragmentBroadcastAlarmPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_broadcast_alarm_popup is invalid. Received: " + tag);
      }
      case  875: {
        if ("layout/dialog_fragment_broadcast_email_0".equals(tag)) {
          return new app.databinding.DialogFragmentBroadcastEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_broadcast_email is invalid. Received: " + tag);
      }
      case  876: {
        if ("layout/dialog_fragment_broadcast_email_check_0".equals(tag)) {
          return new app.databinding.DialogFragmentBroadcastEmailCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_broadcast_email_check is invalid. Received: " + tag);
      }
      case  877: {
        if ("layout/dialog_fragment_custom_update_0".equals(tag)) {
          return new app.databinding.DialogFragmentCustomUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_custom_update is invalid. Received: " + tag);
      }
      case  878: {
        if ("layout/dialog_fragment_main_popup_0".equals(tag)) {
          return new app.databinding.DialogFragmentMainPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_main_popup is invalid. Received: " + tag);
      }
      case  879: {
        if ("layout/dialog_fragment_mobilelive_login_check_0".equals(tag)) {
          return new app.databinding.DialogFragmentMobileLiveLoginCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_mobilelive_login_check is invalid. Received: " + tag);
      }
      case  880: {
        if ("layout/dialog_fragment_push_policy_0".equals(tag)) {
          return new app.databinding.DialogFragmentPushPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fragment_push_policy is invalid. Received: " + tag);
      }
      case  881: {
        if ("layout/view_broadcast_schedule_program_empty_row_0".equals(tag)) {
          return new app.databinding.EmptyRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_broadcast_schedule_program_empty_row is invalid. Received: " + tag);
      }
      case  882: {
        if ("layout/faq_page_0".equals(tag)) {
          return new app.databinding.FaqPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_page is invalid. Received: " + tag);
      }
      case  883: {
        if ("layout/faq_tab_item_0".equals(tag)) {
          return new app.databinding.FaqTabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for faq_tab_item is invalid. Received: " + tag);
      }
      case  884: {
        if ("layout/fragment_main_tab_0".equals(tag)) {
          return new app.databinding.FragmentMainTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_tab is invalid. Received: " + tag);
      }
      case  885: {
        if ("layout/fragment_search_autocomplete_0".equals(tag)) {
          return new app.databinding.FragmentSearchAutocompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_autocomplete is invalid. Received: " + tag);
      }
      case  886: {
        if ("layout/fragment_search_main_0".equals(tag)) {
          return new app.databinding.FragmentSearchMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_main is invalid. Received: " + tag);
      }
      case  887: {
        if ("layout/view_hometab_row_0".equals(tag)) {
          return new app.databinding.HomeTabRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hometab_row is invalid. Received: " + tag);
      }
      case  888: {
        if ("layout/item_fashion_personalize_view_pager_0".equals(tag)) {
          return new app.databinding.ItemFashionPersonalizeViewPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fashion_personalize_view_pager is invalid. Received: " + tag);
      }
      case  889: {
        if ("layout/item_mlc_product_0".equals(tag)) {
          return new app.databinding.ItemMlcProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mlc_product is invalid. Received: " + tag);
      }
      case  890: {
        if ("layout/layout_feed_product_view_0".equals(tag)) {
          return new app.databinding.LayoutFeedProductViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_feed_product_view is invalid. Received: " + tag);
      }
      case  891: {
        if ("layout/layout_mlc_event_view_0".equals(tag)) {
          return new app.databinding.LayoutMlcEventViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_event_view is invalid. Received: " + tag);
      }
      case  892: {
        if ("layout/layout_mlc_product_image_view_0".equals(tag)) {
          return new app.databinding.LayoutMlcProductImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mlc_product_image_view is invalid. Received: " + tag);
      }
      case  893: {
        if ("layout/layout_mobile_live_right_view_0".equals(tag)) {
          return new app.databinding.LayoutMobileLiveRightViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mobile_live_right_view is invalid. Received: " + tag);
      }
      case  894: {
        if ("layout/view_lmenu_base_0".equals(tag)) {
          return new app.databinding.LeftMenuBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lmenu_base is invalid. Received: " + tag);
      }
      case  895: {
        if ("layout/left_menu_brand_popup_0".equals(tag)) {
          return new app.databinding.LeftMenuBrandPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for left_menu_brand_popup is invalid. Received: " + tag);
      }
      case  896: {
        if ("layout/view_left_menu_category_inner_row_0".equals(tag)) {
          return new app.databinding.LeftMenuCategoryInnerRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_left_menu_category_inner_row is invalid. Received: " + tag);
      }
      case  897: {
        if ("layout/view_left_menu_category_row_0".equals(tag)) {
          return new app.databinding.LeftMenuCategoryRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_left_menu_category_row is invalid. Received: " + tag);
      }
      case  898: {
        if ("layout/view_left_menu_interested_category_row_0".equals(tag)) {
          return new app.databinding.LeftMenuInterestedCategoryRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_left_menu_interested_category_row is invalid. Received: " + tag);
      }
      case  899: {
        if ("layout/view_lmenu_recommend_brand_0".equals(tag)) {
          return new app.databinding.LeftMenuRecommendBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lmenu_recommend_brand is invalid. Received: " + tag);
      }
      case  900: {
        if ("layout/view_left_menu_recommend_brand_row_0".equals(tag)) {
          return new app.databinding.LeftMenuRecommendBrandRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_left_menu_recommend_brand_row is invalid. Received: " + tag);
      }
      case  901: {
        if ("layout/view_lmenu_theme_shop_0".equals(tag)) {
          return new app.databinding.LeftMenuThemeShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lmenu_theme_shop is invalid. Received: " + tag);
      }
      case  902: {
        if ("layout/view_left_menu_theme_shop_row_0".equals(tag)) {
          return new app.databinding.LeftMenuThemeShopRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_left_menu_theme_shop_row is invalid. Received: " + tag);
      }
      case  903: {
        if ("layout/module_list_keyword_type_d_0".equals(tag)) {
          return new app.databinding.ListKeywordTypeDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_list_keyword_type_d is invalid. Received: " + tag);
      }
      case  904: {
        if ("layout/module_list_title_header_0".equals(tag)) {
          return new app.databinding.ListTitleHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_list_title_header is invalid. Received: " + tag);
      }
      case  905: {
        if ("layout/live_ranking_0".equals(tag)) {
          return new app.databinding.LiveRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_ranking is invalid. Received: " + tag);
      }
      case  906: {
        if ("layout/live_ranking_content_0".equals(tag)) {
          return new app.databinding.LiveRankingContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_ranking_content is invalid. Received: " + tag);
      }
      case  907: {
        if ("layout/live_ranking_sub_list_item_0".equals(tag)) {
          return new app.databinding.LiveRankingSubListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_ranking_sub_list_item is invalid. Received: " + tag);
      }
      case  908: {
        if ("layout/live_show_banner_item_view_0".equals(tag)) {
          return new app.databinding.LiveShowBannerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_banner_item_view is invalid. Received: " + tag);
      }
      case  909: {
        if ("layout/live_show_banner_view_0".equals(tag)) {
          return new app.databinding.LiveShowBannerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_banner_view is invalid. Received: " + tag);
      }
      case  910: {
        if ("layout/live_show_calendar_all_button_view_0".equals(tag)) {
          return new app.databinding.LiveShowCalendarAllButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_calendar_all_button_view is invalid. Received: " + tag);
      }
      case  911: {
        if ("layout/live_show_calendar_date_row_view_0".equals(tag)) {
          return new app.databinding.LiveShowCalendarDateRowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_calendar_date_row_view is invalid. Received: " + tag);
      }
      case  912: {
        if ("layout/live_show_calendar_product_view_0".equals(tag)) {
          return new app.databinding.LiveShowCalendarProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_calendar_product_view is invalid. Received: " + tag);
      }
      case  913: {
        if ("layout/live_show_calendar_show_host_view_0".equals(tag)) {
          return new app.databinding.LiveShowCalendarShowHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_calendar_show_host_view is invalid. Received: " + tag);
      }
      case  914: {
        if ("layout/live_show_calendar_timeline_row_view_0".equals(tag)) {
          return new app.databinding.LiveShowCalendarTimelineRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_calendar_timeline_row_view is invalid. Received: " + tag);
      }
      case  915: {
        if ("layout/live_show_calendar_timeline_title_view_0".equals(tag)) {
          return new app.databinding.LiveShowCalendarTimelineTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_calendar_timeline_title_view is invalid. Received: " + tag);
      }
      case  916: {
        if ("layout/live_show_calendar_title_view_0".equals(tag)) {
          return new app.databinding.LiveShowCalendarTitleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_calendar_title_view is invalid. Received: " + tag);
      }
      case  917: {
        if ("layout/live_show_common_alarm_view_0".equals(tag)) {
          return new app.databinding.LiveShowCommonAlarmViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_common_alarm_view is invalid. Received: " + tag);
      }
      case  918: {
        if ("layout/live_show_common_more_button_view_0".equals(tag)) {
          return new app.databinding.LiveShowCommonMoreButtonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_common_more_button_view is invalid. Received: " + tag);
      }
      case  919: {
        if ("layout/live_show_common_thumbnail_view_0".equals(tag)) {
          return new app.databinding.LiveShowCommonThumbnailViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_common_thumbnail_view is invalid. Received: " + tag);
      }
      case  920: {
        if ("layout/live_show_live_broadcast_view_0".equals(tag)) {
          return new app.databinding.LiveShowLiveBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_live_broadcast_view is invalid. Received: " + tag);
      }
      case  921: {
        if ("layout/live_show_live_broadcast_row_view_0".equals(tag)) {
          return new app.databinding.LiveShowLiveBroadcastRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_live_broadcast_row_view is invalid. Received: " + tag);
      }
      case  922: {
        if ("layout/live_show_live_broadcast_row_more_view_0".equals(tag)) {
          return new app.databinding.LiveShowLiveBroadcastRowMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_live_broadcast_row_more_view is invalid. Received: " + tag);
      }
      case  923: {
        if ("layout/live_show_pv_count_view_0".equals(tag)) {
          return new app.databinding.LiveShowPvCountViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_pv_count_view is invalid. Received: " + tag);
      }
      case  924: {
        if ("layout/live_show_ranking_content_row_view_0".equals(tag)) {
          return new app.databinding.LiveShowRankingContentRowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_ranking_content_row_view is invalid. Received: " + tag);
      }
      case  925: {
        if ("layout/live_show_ranking_product_info_view_0".equals(tag)) {
          return new app.databinding.LiveShowRankingProductInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_ranking_product_info_view is invalid. Received: " + tag);
      }
      case  926: {
        if ("layout/live_show_ranking_category_view_0".equals(tag)) {
          return new app.databinding.LiveShowRankingTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_ranking_category_view is invalid. Received: " + tag);
      }
      case  927: {
        if ("layout/live_show_ranking_category_row_view_0".equals(tag)) {
          return new app.databinding.LiveShowRankingTabRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_ranking_category_row_view is invalid. Received: " + tag);
      }
      case  928: {
        if ("layout/live_show_ranking_view_0".equals(tag)) {
          return new app.databinding.LiveShowRankingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_ranking_view is invalid. Received: " + tag);
      }
      case  929: {
        if ("layout/live_show_theme_row_view_0".equals(tag)) {
          return new app.databinding.LiveShowThemeRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_theme_row_view is invalid. Received: " + tag);
      }
      case  930: {
        if ("layout/live_show_theme_view_0".equals(tag)) {
          return new app.databinding.LiveShowThemeViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_theme_view is invalid. Received: " + tag);
      }
      case  931: {
        if ("layout/live_show_today_special_view_0".equals(tag)) {
          return new app.databinding.LiveShowTodaySpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_today_special_view is invalid. Received: " + tag);
      }
      case  932: {
        if ("layout/live_show_today_special_row_view_0".equals(tag)) {
          return new app.databinding.LiveShowTodaySpecialRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for live_show_today_special_row_view is invalid. Received: " + tag);
      }
      case  933: {
        if ("layout/mlc_benefits_view_0".equals(tag)) {
          return new app.databinding.MLCBenefitsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mlc_benefits_view is invalid. Received: " + tag);
      }
      case  934: {
        if ("layout/mlcfaq_view_0".equals(tag)) {
          return new app.databinding.MLCFAQViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mlcfaq_view is invalid. Received: " + tag);
      }
      case  935: {
        if ("layout/mlc_broadcast_row_0".equals(tag)) {
          return new app.databinding.MlcBroadcastRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mlc_broadcast_row is invalid. Received: " + tag);
      }
      case  936: {
        if ("layout/layout_mobile_live_benefits_view_0".equals(tag)) {
          return new app.databinding.MobileLiveBenefitsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mobile_live_benefits_view is invalid. Received: " + tag);
      }
      case  937: {
        if ("layout/layout_mobile_live_bottom_view_0".equals(tag)) {
          return new app.databinding.MobileLiveBottomViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mobile_live_bottom_view is invalid. Received: " + tag);
      }
      case  938: {
        if ("layout/layout_mobile_live_broadcast_info_0".equals(tag)) {
          return new app.databinding.MobileLiveBroadcastInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mobile_live_broadcast_info is invalid. Received: " + tag);
      }
      case  939: {
        if ("layout/view_mobilelive_chatting_list_0".equals(tag)) {
          return new app.databinding.MobileLiveChattingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mobilelive_chatting_list is invalid. Received: " + tag);
      }
      case  940: {
        if ("layout/layout_mobile_live_event_view_0".equals(tag)) {
          return new app.databinding.MobileLiveEventViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mobile_live_event_view is invalid. Received: " + tag);
      }
      case  941: {
        if ("layout/layout_mobile_live_event_voting_view_0".equals(tag)) {
          return new app.databinding.MobileLiveEventVotingViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mobile_live_event_voting_view is invalid. Received: " + tag);
      }
      case  942: {
        if ("layout/layout_mobile_live_event_winner_view_0".equals(tag)) {
          return new app.databinding.MobileLiveEventWinnerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mobile_live_event_winner_view is invalid. Received: " + tag);
      }
      case  943: {
        if ("layout/mobile_live_faq_0".equals(tag)) {
          return new app.databinding.MobileLiveFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_live_faq is invalid. Received: " + tag);
      }
      case  944: {
        if ("layout/mobile_live_faq_page_0".equals(tag)) {
          return new app.databinding.MobileLiveFaqPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_live_faq_page is invalid. Received: " + tag);
      }
      case  945: {
        if ("layout/mobile_live_faq_tab_0".equals(tag)) {
          return new app.databinding.MobileLiveFaqTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_live_faq_tab is invalid. Received: " + tag);
      }
      case  946: {
        if ("layout/mobile_live_faq_view_0".equals(tag)) {
          return new app.databinding.MobileLiveFaqViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mobile_live_faq_view is invalid. Received: " + tag);
      }
      case  947: {
        if ("layout/view_mobilelive_fix_message_0".equals(tag)) {
          return new app.databinding.MobileLiveFixMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mobilelive_fix_message is invalid. Received: " + tag);
      }
      case  948: {
        if ("layout/layout_mobile_live_item_list_view_0".equals(tag)) {
          return new app.databinding.MobileLiveItemListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mobile_live_item_list_view is invalid. Received: " + tag);
      }
      case  949: {
        if ("layout/layout_mobile_live_logo_view_0".equals(tag)) {
          return new app.databinding.MobileLiveLogoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mobile_live_logo_view is invalid. Received: " + tag);
      }
      case  950: {
        if ("layout/view_mobile_live_middle_network_0".equals(tag)) {
          return new app.databinding.MobileLiveMiddleNetworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mobile_live_middle_network is invalid. Received: " + tag);
      }
      case  951: {
        if ("layout/view_onstyle_mobilelive_notice_0".equals(tag)) {
          return new app.databinding.MobileLiveNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_onstyle_mobilelive_notice is invalid. Received: " + tag);
      }
      case  952: {
        if ("layout/layout_mobile_live_order_view_0".equals(tag)) {
          return new app.databinding.MobileLiveOrderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mobile_live_order_view is invalid. Received: " + tag);
      }
      case  953: {
        if ("layout/layout_mobile_live_pgm_info_view_0".equals(tag)) {
          return new app.databinding.MobileLivePgmInfoViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mobile_live_pgm_info_view is invalid. Received: " + tag);
      }
      case  954: {
        if ("layout/item_mobile_live_product_0".equals(tag)) {
          return new app.databinding.MobileLiveProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mobile_live_product is invalid. Received: " + tag);
      }
      case  955: {
        if ("layout/view_onstyle_mobilelive_promotion_banner_0".equals(tag)) {
          return new app.databinding.MobileLivePromotionBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_onstyle_mobilelive_promotion_banner is invalid. Received: " + tag);
      }
      case  956: {
        if ("layout/layout_mobile_live_user_activity_feed_view_0".equals(tag)) {
          return new app.databinding.MobileLiveUserActivityFeedViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mobile_live_user_activity_feed_view is invalid. Received: " + tag);
      }
      case  957: {
        if ("layout/module_image_text_0".equals(tag)) {
          return new app.databinding.ModuleImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_image_text is invalid. Received: " + tag);
      }
      case  958: {
        if ("layout/module_keyword_0".equals(tag)) {
          return new app.databinding.ModuleKeywordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_keyword is invalid. Received: " + tag);
      }
      case  959: {
        if ("layout/module_list_title_type_a_0".equals(tag)) {
          return new app.databinding.ModuleListTitleTypeABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_list_title_type_a is invalid. Received: " + tag);
      }
      case  960: {
        if ("layout/module_list_title_type_b_0".equals(tag)) {
          return new app.databinding.ModuleListTitleTypeBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_list_title_type_b is invalid. Received: " + tag);
      }
      case  961: {
        if ("layout/module_msrt09a_banner_0".equals(tag)) {
          return new app.databinding.ModuleMsrt09aBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_msrt09a_banner is invalid. Received: " + tag);
      }
      case  962: {
        if ("layout/module_next_broadcast_a_non_main_0".equals(tag)) {
          return new app.databinding.ModuleNextBroadcastANonMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_next_broadcast_a_non_main is invalid. Received: " + tag);
      }
      case  963: {
        if ("layout/module_product_logic_b_rowview_0".equals(tag)) {
          return new app.databinding.ModuleProductLogicBRowviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_product_logic_b_rowview is invalid. Received: " + tag);
      }
      case  964: {
        if ("layout/module_product_logic_d_0".equals(tag)) {
          return new app.databinding.ModuleProductLogicDBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_product_logic_d is invalid. Received: " + tag);
      }
      case  965: {
        if ("layout/module_swipe_image_banner_b_0".equals(tag)) {
          return new app.databinding.ModuleSwipeImageBannerBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_image_banner_b is invalid. Received: " + tag);
      }
      case  966: {
        if ("layout/module_swipe_image_banner_sorting_a_0".equals(tag)) {
          return new app.databinding.ModuleSwipeImageBannerSortingABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_image_banner_sorting_a is invalid. Received: " + tag);
      }
      case  967: {
        if ("layout/module_swipe_image_banner_sorting_header_a_0".equals(tag)) {
          return new app.databinding.ModuleSwipeImageBannerSortingHeaderABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_image_banner_sorting_header_a is invalid. Received: " + tag);
      }
      case  968: {
        if ("layout/module_swipe_trend_product_a_0".equals(tag)) {
          return new app.databinding.ModuleSwipeTrendProductABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_trend_product_a is invalid. Received: " + tag);
      }
      case  969: {
        if ("layout/module_tv_buy_0".equals(tag)) {
          return new app.databinding.ModuleTvBuyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_tv_buy is invalid. Received: " + tag);
      }
      case  970: {
        if ("layout/module_tv_buy_live_0".equals(tag)) {
          return new app.databinding.ModuleTvBuyLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_tv_buy_live is invalid. Received: " + tag);
      }
      case  971: {
        if ("layout/module_tv_buy_schedule_0".equals(tag)) {
          return new app.databinding.ModuleTvBuyScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_tv_buy_schedule is invalid. Received: " + tag);
      }
      case  972: {
        if ("layout/view_onstyle_mobile_live_0".equals(tag)) {
          return new app.databinding.OnStyleMobileLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_onstyle_mobile_live is invalid. Received: " + tag);
      }
      case  973: {
        if ("layout/module_onstyle_mobile_live_c_0".equals(tag)) {
          return new app.databinding.OnStyleMobileLiveCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_onstyle_mobile_live_c is invalid. Received: " + tag);
      }
      case  974: {
        if ("layout/product_best_module_b_category_0".equals(tag)) {
          return new app.databinding.ProductBestModuleBCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_best_module_b_category is invalid. Received: " + tag);
      }
      case  975: {
        if ("layout/product_count_down_view_0".equals(tag)) {
          return new app.databinding.ProductCountDownViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_count_down_view is invalid. Received: " + tag);
      }
      case  976: {
        if ("layout/module_product_list_a_0".equals(tag)) {
          return new app.databinding.ProductListABindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_product_list_a is invalid. Received: " + tag);
      }
      case  977: {
        if ("layout/module_product_list_c_0".equals(tag)) {
          return new app.databinding.ProductListCBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_product_list_c is invalid. Received: " + tag);
      }
      case  978: {
        if ("layout/module_product_logic_b_0".equals(tag)) {
          return new app.databinding.ProductLogicModuleBBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_product_logic_b is invalid. Received: " + tag);
      }
      case  979: {
        if ("layout/view_broadcast_schedule_program_email_row_0".equals(tag)) {
          return new app.databinding.ProgramEmailRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_broadcast_schedule_program_email_row is invalid. Received: " + tag);
      }
      case  980: {
        if ("layout/view_broadcast_schedule_program_progress_row_0".equals(tag)) {
          return new app.databinding.ProgressRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_broadcast_schedule_program_progress_row is invalid. Received: " + tag);
      }
      case  981: {
        if ("layout/qn_a_item_0".equals(tag)) {
          return new app.databinding.QnAItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qn_a_item is invalid. Received: " + tag);
      }
      case  982: {
        if ("layout/raffle_draw_winner_0".equals(tag)) {
          return new app.databinding.RaffleDrawWinnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for raffle_draw_winner is invalid. Received: " + tag);
      }
      case  983: {
        if ("layout/activity_recentview_item_0".equals(tag)) {
          return new app.databinding.RecentViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recentview_item is invalid. Received: " + tag);
      }
      case  984: {
        if ("layout/fragment_search_autocomplete_category_column_0".equals(tag)) {
          return new app.databinding.SearchAutoCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_autocomplete_category_column is invalid. Received: " + tag);
      }
      case  985: {
        if ("layout/fragment_search_autocomplete_auto_column_0".equals(tag)) {
          return new app.databinding.SearchAutoCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_autocomplete_auto_column is invalid. Received: " + tag);
      }
      case  986: {
        if ("layout/fragment_search_autocomplete_recent_column_0".equals(tag)) {
          return new app.databinding.SearchAutoRecentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_autocomplete_recent_column is invalid. Received: " + tag);
      }
      case  987: {
        if ("layout/fragment_search_autocomplete_special_column_0".equals(tag)) {
          return new app.databinding.SearchAutoSpecialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_autocomplete_special_column is invalid. Received: " + tag);
      }
      case  988: {
        if ("layout/search_popular_rowview_0".equals(tag)) {
          return new app.databinding.SearchPopularRowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_popular_rowview is invalid. Received: " + tag);
      }
      case  989: {
        if ("layout/search_popular_title_0".equals(tag)) {
          return new app.databinding.SearchPopularTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_popular_title is invalid. Received: " + tag);
      }
      case  990: {
        if ("layout/search_recent_rowview_0".equals(tag)) {
          return new app.databinding.SearchRecentRowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_recent_rowview is invalid. Received: " + tag);
      }
      case  991: {
        if ("layout/search_recent_list_rowview_0".equals(tag)) {
          return new app.databinding.SearchRecentSubRowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_recent_list_rowview is invalid. Received: " + tag);
      }
      case  992: {
        if ("layout/search_special_rowview_0".equals(tag)) {
          return new app.databinding.SearchSpecialRowViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_special_rowview is invalid. Received: " + tag);
      }
      case  993: {
        if ("layout/search_special_sub_rowview_0".equals(tag)) {
          return new app.databinding.SearchSpecialSubRowviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_special_sub_rowview is invalid. Received: " + tag);
      }
      case  994: {
        if ("layout/module_showhost_content_0".equals(tag)) {
          return new app.databinding.ShowHostContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_showhost_content is invalid. Received: " + tag);
      }
      case  995: {
        if ("layout/swipe_image_banner_row_0".equals(tag)) {
          return new app.databinding.SwipeImageBannerRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swipe_image_banner_row is invalid. Received: " + tag);
      }
      case  996: {
        if ("layout/swipe_style_product_item_0".equals(tag)) {
          return new app.databinding.SwipeStyleProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for swipe_style_product_item is invalid. Received: " + tag);
      }
      case  997: {
        if ("layout/view_broadcast_schedule_program_title_row_0".equals(tag)) {
          return new app.databinding.TitleRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_broadcast_schedule_program_title_row is invalid. Received: " + tag);
      }
      case  998: {
        if ("layout/view_brand_category_row_0".equals(tag)) {
          return new app.databinding.ViewBrandCategoryRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_brand_category_row is invalid. Received: " + tag);
      }
      case  999: {
        if ("layout/view_broadcast_schedule_brand_row_0".equals(tag)) {
          return new app.databinding.ViewBroadcastScheduleBrandRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_broadcast_schedule_brand_row is invalid. Received: " + tag);
      }
      case  1000: {
        if ("layout/view_broadcast_schedule_brand_view_0".equals(tag)) {
          return new app.databinding.ViewBroadcastScheduleBrandViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_broadcast_schedule_brand_view is invalid. Received: " + tag);
      }
      case  1001: {
        if ("layout/view_broadcast_schedule_date_row_0".equals(tag)) {
          return new app.databinding.ViewBroadcastScheduleDateRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_broadcast_schedule_date_row is invalid. Received: " + tag);
      }
      case  1002: {
        if ("layout/view_broadcast_schedule_main_item_row_0".equals(tag)) {
          return new app.databinding.ViewBroadcastScheduleMainItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_broadcast_schedule_main_item_row is invalid. Received: " + tag);
      }
      case  1003: {
        if ("layout/view_broadcast_schedule_main_view_0".equals(tag)) {
          return new app.databinding.ViewBroadcastScheduleMainViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_broadcast_schedule_main_view is invalid. Received: " + tag);
      }
      case  1004: {
        if ("layout/view_broadcast_schedule_program_0".equals(tag)) {
          return new app.databinding.ViewBroadcastScheduleProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_broadcast_schedule_program is invalid. Received: " + tag);
      }
      case  1005: {
        if ("layout/view_broadcast_schedule_sub_item_row_0".equals(tag)) {
          return new app.databinding.ViewBroadcastScheduleSubItemRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_broadcast_schedule_sub_item_row is invalid. Received: " + tag);
      }
      case  1006: {
        if ("layout/view_broadcast_schedule_timeline_view_0".equals(tag)) {
          return new app.databinding.ViewBroadcastScheduleTimelineViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_broadcast_schedule_timeline_view is invalid. Received: " + tag);
      }
      case  1007: {
        if ("layout/view_chatting_vertical_first_notice_0".equals(tag)) {
          return new app.databinding.ViewChattingVerticalFirstNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chatting_vertical_first_notice is invalid. Received: " + tag);
      }
      case  1008: {
        if ("layout/view_lmenu_black_0".equals(tag)) {
          return new app.databinding.ViewLmenuBlackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lmenu_black is invalid. Received: " + tag);
      }
      case  1009: {
        if ("layout/view_lmenu_interested_category_0".equals(tag)) {
          return new app.databinding.ViewLmenuInterestedCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lmenu_interested_category is invalid. Received: " + tag);
      }
      case  1010: {
        if ("layout/view_lmenu_title_0".equals(tag)) {
          return new app.databinding.ViewLmenuTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lmenu_title is invalid. Received: " + tag);
      }
      case  1011: {
        if ("layout/view_main_popup_dialog_row_0".equals(tag)) {
          return new app.databinding.ViewMainPopupDialogRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_main_popup_dialog_row is invalid. Received: " + tag);
      }
      case  1012: {
        if ("layout/view_mobile_live_notification_view_0".equals(tag)) {
          return new app.databinding.ViewMobileLiveNotificationViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mobile_live_notification_view is invalid. Received: " + tag);
      }
      case  1013: {
        if ("layout/view_mobilelive_chatting_vertical_emoticon_view_0".equals(tag)) {
          return new app.databinding.ViewMobileliveChattingVerticalEmoticonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_mobilelive_chatting_vertical_emoticon_view is invalid. Received: " + tag);
      }
      case  1014: {
        if ("layout/view_onstyle_mobile_live_last_vod_0".equals(tag)) {
          return new app.databinding.ViewOnstyleMobileLiveLastVodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_onstyle_mobile_live_last_vod is invalid. Received: " + tag);
      }
      case  1015: {
        if ("layout/view_pip_notice_0".equals(tag)) {
          return new app.databinding.ViewPipNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pip_notice is invalid. Received: " + tag);
      }
      case  1016: {
        if ("layout/view_product_best_b_llcategory_row_0".equals(tag)) {
          return new app.databinding.ViewProductBestBLlcategoryRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_product_best_b_llcategory_row is invalid. Received: " + tag);
      }
      case  1017: {
        if ("layout/layout_mobile_live_product_item_info_0".equals(tag)) {
          return new app.databinding.MobileLiveProductItemInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mobile_live_product_item_info is invalid. Received: " + tag);
      }
      case  1018: {
        if ("layout/layout_mobile_live_product_live_item_0".equals(tag)) {
          return new app.databinding.MobileLiveProductLiveItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mobile_live_product_live_item is invalid. Received: " + tag);
      }
      case  1019: {
        if ("layout/layout_mobile_live_product_view_0".equals(tag)) {
          return new app.databinding.MobileLiveProductViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mobile_live_product_view is invalid. Received: " + tag);
      }
      case  1020: {
        if ("layout/module_swipe_styling_product_0".equals(tag)) {
          return new app.databinding.ModuleSwipeStylingProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for module_swipe_styling_product is invalid. Received: " + tag);
      }
    }
    // Only ids 801 through 1020 are matched. Any other id leaves the switch and yields null instead
    // of an exception, so null here means this method has no binding for that id, not that the tag
    // was wrong. A caller has to check for null before using the result.
    return null;
  }

  // Maps layout resource ids to their local codes 1 to 500.
  private static void putFirstLayoutIds() {
    // The local is a shorter alias for the static table, so every put below changes state shared
    // by all users of this class. SparseIntArray has no locking. This method has to finish before
    // anything reads the table, and it must not run while another thread is reading it. Running it
    // a second time does no harm: each put writes a key with the code it already holds, so the
    // size stays 500. The method is private, so only this class can fill the table.
    SparseIntArray layoutIds = DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP;
    // The key is the generated R.layout id and the value is the local code. Keys come from the
    // resource build at run time, so only the codes on the right are fixed by this file. put on a
    // key that is already present silently replaces the old value. Two lines naming the same
    // R.layout field would therefore keep only the later code. The puts run in the same order as
    // the constants, so the nth put carries code n.
    layoutIds.put(R.layout.activity_affiliate_webview, LAYOUT_ACTIVITYAFFILIATEWEBVIEW);
    // put keeps the keys sorted. Each call does a binary search and, when the new key is smaller
    // than some existing keys, shifts those larger entries up one slot. A key that is larger than
    // all existing keys is appended with no shift. Lookups are also binary searches: with 500 keys
    // a get takes at most about 9 comparisons, since 2^9 = 512.
    layoutIds.put(R.layout.activity_feed, LAYOUT_ACTIVITYFEED);
    layoutIds.put(R.layout.activity_hamburger_menu_button, LAYOUT_ACTIVITYHAMBURGERMENUBUTTON);
    layoutIds.put(R.layout.activity_hot_searches, LAYOUT_ACTIVITYHOTSEARCHES);
    layoutIds.put(R.layout.activity_init, LAYOUT_ACTIVITYINIT);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_mbnr05c_all, LAYOUT_ACTIVITYMBNR05CALL);
    layoutIds.put(R.layout.activity_mbrd07a_live_show_calendar, LAYOUT_ACTIVITYMBRD07ALIVESHOWCALENDAR);
    layoutIds.put(R.layout.activity_mlc_detail, LAYOUT_ACTIVITYMLCDETAIL);
    layoutIds.put(R.layout.activity_mlc_viewer, LAYOUT_ACTIVITYMLCVIEWER);
    layoutIds.put(R.layout.activity_mrnk02_all, LAYOUT_ACTIVITYMRNK02ALL);
    layoutIds.put(R.layout.activity_my_push_list, LAYOUT_ACTIVITYMYPUSHLIST);
    layoutIds.put(R.layout.activity_olivemarket_layer, LAYOUT_ACTIVITYOLIVEMARKETLAYER);
    layoutIds.put(R.layout.activity_purple_dot_tv_player, LAYOUT_ACTIVITYPURPLEDOTTVPLAYER);
    layoutIds.put(R.layout.activity_ranking_all, LAYOUT_ACTIVITYRANKINGALL);
    layoutIds.put(R.layout.activity_ranking_all_event, LAYOUT_ACTIVITYRANKINGALLEVENT);
    layoutIds.put(R.layout.activity_ranking_brand, LAYOUT_ACTIVITYRANKINGBRAND);
    layoutIds.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutIds.put(R.layout.activity_shake_landing_default, LAYOUT_ACTIVITYSHAKELANDINGDEFAULT);
    layoutIds.put(R.layout.activity_shake_landing_event, LAYOUT_ACTIVITYSHAKELANDINGEVENT);
    layoutIds.put(R.layout.activity_stack_hometab, LAYOUT_ACTIVITYSTACKHOMETAB);
    layoutIds.put(R.layout.activity_tv_video_full_screen, LAYOUT_ACTIVITYTVVIDEOFULLSCREEN);
    layoutIds.put(R.layout.activity_video_detail_fullscreen, LAYOUT_ACTIVITYVIDEODETAILFULLSCREEN);
    layoutIds.put(R.layout.activity_video_module_fullscreen, LAYOUT_ACTIVITYVIDEOMODULEFULLSCREEN);
    layoutIds.put(R.layout.activity_vod_detail, LAYOUT_ACTIVITYVODDETAIL);
    layoutIds.put(R.layout.activity_vr, LAYOUT_ACTIVITYVR);
    layoutIds.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    layoutIds.put(R.layout.bar_pagination, LAYOUT_BARPAGINATION);
    layoutIds.put(R.layout.button_ppd_promotion_landing, LAYOUT_BUTTONPPDPROMOTIONLANDING);
    layoutIds.put(R.layout.button_purple_dot_bookmark, LAYOUT_BUTTONPURPLEDOTBOOKMARK);
    layoutIds.put(R.layout.button_purple_dot_follow, LAYOUT_BUTTONPURPLEDOTFOLLOW);
    layoutIds.put(R.layout.common_item_image_2column, LAYOUT_COMMONITEMIMAGE2COLUMN);
    layoutIds.put(R.layout.common_item_info_2column, LAYOUT_COMMONITEMINFO2COLUMN);
    layoutIds.put(R.layout.common_item_info_h1, LAYOUT_COMMONITEMINFOH1);
    layoutIds.put(R.layout.common_item_info_horizontal, LAYOUT_COMMONITEMINFOHORIZONTAL);
    layoutIds.put(R.layout.common_item_info_horizontal_custom, LAYOUT_COMMONITEMINFOHORIZONTALCUSTOM);
    layoutIds.put(R.layout.common_item_info_swipe_column, LAYOUT_COMMONITEMINFOSWIPECOLUMN);
    layoutIds.put(R.layout.common_product_info_2column, LAYOUT_COMMONPRODUCTINFO2COLUMN);
    layoutIds.put(R.layout.common_product_info_h1, LAYOUT_COMMONPRODUCTINFOH1);
    layoutIds.put(R.layout.common_product_info_swipe_column, LAYOUT_COMMONPRODUCTINFOSWIPECOLUMN);
    layoutIds.put(R.layout.common_product_info_swipe_horizontal, LAYOUT_COMMONPRODUCTINFOSWIPEHORIZONTAL);
    layoutIds.put(R.layout.common_product_info_swipe_horizontal_custom, LAYOUT_COMMONPRODUCTINFOSWIPEHORIZONTALCUSTOM);
    layoutIds.put(R.layout.dialog_app_exit_view, LAYOUT_DIALOGAPPEXITVIEW);
    layoutIds.put(R.layout.dialog_bottom_popup, LAYOUT_DIALOGBOTTOMPOPUP);
    layoutIds.put(R.layout.dialog_brand_list_option_view, LAYOUT_DIALOGBRANDLISTOPTIONVIEW);
    layoutIds.put(R.layout.dialog_custom_alert_dialog, LAYOUT_DIALOGCUSTOMALERTDIALOG);
    layoutIds.put(R.layout.dialog_custom_multi_alert_dialog, LAYOUT_DIALOGCUSTOMMULTIALERTDIALOG);
    layoutIds.put(R.layout.dialog_debug_mode, LAYOUT_DIALOGDEBUGMODE);
    layoutIds.put(R.layout.dialog_expected_saving_info, LAYOUT_DIALOGEXPECTEDSAVINGINFO);
    layoutIds.put(R.layout.dialog_fragment_alarm_cancel_popup, LAYOUT_DIALOGFRAGMENTALARMCANCELPOPUP);
    layoutIds.put(R.layout.dialog_fragment_brand_alarm_popup, LAYOUT_DIALOGFRAGMENTBRANDALARMPOPUP);
    layoutIds.put(R.layout.dialog_fragment_pririra_policy, LAYOUT_DIALOGFRAGMENTCALLGATEPOLICY);
    layoutIds.put(R.layout.dialog_fragment_debug_url_list, LAYOUT_DIALOGFRAGMENTDEBUGURLLIST);
    layoutIds.put(R.layout.dialog_fragment_future_date_time, LAYOUT_DIALOGFRAGMENTFUTUREDATETIME);
    layoutIds.put(R.layout.dialog_fragment_inappevent, LAYOUT_DIALOGFRAGMENTINAPPEVENT);
    layoutIds.put(R.layout.dialog_fragment_individual_information_use_agree, LAYOUT_DIALOGFRAGMENTINDIVIDUALINFORMATIONUSEAGREE);
    layoutIds.put(R.layout.dialog_fragment_login_check, LAYOUT_DIALOGFRAGMENTLOGINCHECK);
    layoutIds.put(R.layout.dialog_fragment_mlc_alarm, LAYOUT_DIALOGFRAGMENTMLCALARM);
    layoutIds.put(R.layout.dialog_fragment_mlc_broadcast_list, LAYOUT_DIALOGFRAGMENTMLCBROADCASTLIST);
    layoutIds.put(R.layout.dialog_fragment_mlc_effect, LAYOUT_DIALOGFRAGMENTMLCEFFECT);
    layoutIds.put(R.layout.dialog_fragment_msrt05a_view_all, LAYOUT_DIALOGFRAGMENTMSRT05AVIEWALL);
    layoutIds.put(R.layout.dialog_fragment_night_push_agreement, LAYOUT_DIALOGFRAGMENTNIGHTPUSHAGREEMENT);
    layoutIds.put(R.layout.dialog_fragment_night_push_promotion, LAYOUT_DIALOGFRAGMENTNIGHTPUSHPROMOTION);
    layoutIds.put(R.layout.dialog_fragment_order_web_view, LAYOUT_DIALOGFRAGMENTORDERWEBVIEW);
    layoutIds.put(R.layout.dialog_fragment_permission_policy, LAYOUT_DIALOGFRAGMENTPERMISSIONPOLICY);
    layoutIds.put(R.layout.dialog_fragment_personal_service_agreement, LAYOUT_DIALOGFRAGMENTPERSONALSERVICEAGREEMENT);
    layoutIds.put(R.layout.dialog_fragment_pgm_push_agree_select_night, LAYOUT_DIALOGFRAGMENTPGMPUSHAGREESELECTNIGHT);
    layoutIds.put(R.layout.dialog_fragment_pgm_push_disagree_select_day, LAYOUT_DIALOGFRAGMENTPGMPUSHDISAGREESELECTDAY);
    layoutIds.put(R.layout.dialog_fragment_pgm_push_disagree_select_night, LAYOUT_DIALOGFRAGMENTPGMPUSHDISAGREESELECTNIGHT);
    layoutIds.put(R.layout.dialog_fragment_push, LAYOUT_DIALOGFRAGMENTPUSH);
    layoutIds.put(R.layout.dialog_fragment_push_agreement, LAYOUT_DIALOGFRAGMENTPUSHAGREEMENT);
    layoutIds.put(R.layout.dialog_fragment_push_confirm_button, LAYOUT_DIALOGFRAGMENTPUSHCONFIRMBUTTON);
    layoutIds.put(R.layout.dialog_fragment_push_confirm_cancel_button, LAYOUT_DIALOGFRAGMENTPUSHCONFIRMCANCELBUTTON);
    layoutIds.put(R.layout.dialog_fragment_push_personal_service_agreement, LAYOUT_DIALOGFRAGMENTPUSHPERSONALSERVICEAGREEMENT);
    layoutIds.put(R.layout.dialog_fragment_share_popup, LAYOUT_DIALOGFRAGMENTSHAREPOPUP);
    layoutIds.put(R.layout.dialog_fragment_spread_swipe_image_d, LAYOUT_DIALOGFRAGMENTSPREADSWIPEIMAGED);
    layoutIds.put(R.layout.dialog_fragment_system_notice, LAYOUT_DIALOGFRAGMENTSYSTEMNOTICE);
    layoutIds.put(R.layout.dialog_fragment_type_a_alarm_popup, LAYOUT_DIALOGFRAGMENTTYPEAALARMPOPUP);
    layoutIds.put(R.layout.dialog_fragment_type_b_alarm_popup, LAYOUT_DIALOGFRAGMENTTYPEBALARMPOPUP);
    layoutIds.put(R.layout.dialog_fragment_type_c_alarm_popup, LAYOUT_DIALOGFRAGMENTTYPECALARMPOPUP);
    layoutIds.put(R.layout.dialog_fragment_update, LAYOUT_DIALOGFRAGMENTUPDATE);
    layoutIds.put(R.layout.dialog_image_editor, LAYOUT_DIALOGIMAGEEDITOR);
    layoutIds.put(R.layout.dialog_live_show_front_pip, LAYOUT_DIALOGLIVESHOWFRONTPIP);
    layoutIds.put(R.layout.dialog_live_show_mini_pip, LAYOUT_DIALOGLIVESHOWMINIPIP);
    layoutIds.put(R.layout.dialog_mbnr01a_overview, LAYOUT_DIALOGMBNR01AOVERVIEW);
    layoutIds.put(R.layout.dialog_mrnk03a_option_view, LAYOUT_DIALOGMRNK03AOPTIONVIEW);
    layoutIds.put(R.layout.dialog_mrnk10c_all_layer, LAYOUT_DIALOGMRNK10CALLLAYER);
    layoutIds.put(R.layout.dialog_popup_webview, LAYOUT_DIALOGPOPUPWEBVIEW);
    layoutIds.put(R.layout.dialog_purchase_info, LAYOUT_DIALOGPURCHASEINFO);
    layoutIds.put(R.layout.dmdl04_image_rowview, LAYOUT_DMDL04IMAGEROWVIEW);
    layoutIds.put(R.layout.dmdl05_bar_indicator, LAYOUT_DMDL05BARINDICATOR);
    layoutIds.put(R.layout.filter_dropdown_item, LAYOUT_FILTERDROPDOWNITEM);
    layoutIds.put(R.layout.fragment_feed_base, LAYOUT_FRAGMENTFEEDBASE);
    layoutIds.put(R.layout.fragment_hmb_brand, LAYOUT_FRAGMENTHMBBRAND);
    layoutIds.put(R.layout.fragment_hmb_category, LAYOUT_FRAGMENTHMBCATEGORY);
    layoutIds.put(R.layout.fragment_hmb_search, LAYOUT_FRAGMENTHMBSEARCH);
    layoutIds.put(R.layout.fragment_leftmenu_webview, LAYOUT_FRAGMENTLEFTMENUWEBVIEW);
    layoutIds.put(R.layout.fragment_mlc_page, LAYOUT_FRAGMENTMLCPAGE);
    layoutIds.put(R.layout.fragment_my_push_list, LAYOUT_FRAGMENTMYPUSHLIST);
    layoutIds.put(R.layout.fragment_my_regist_push_list, LAYOUT_FRAGMENTMYREGISTPUSHLIST);
    layoutIds.put(R.layout.fragment_purple_dot_feed, LAYOUT_FRAGMENTPURPLEDOTFEED);
    layoutIds.put(R.layout.fragment_purple_dot_following, LAYOUT_FRAGMENTPURPLEDOTFOLLOWING);
    layoutIds.put(R.layout.fragment_purple_dot_item_listing, LAYOUT_FRAGMENTPURPLEDOTITEMLISTING);
    layoutIds.put(R.layout.fragment_purple_dot_main, LAYOUT_FRAGMENTPURPLEDOTMAIN);
    layoutIds.put(R.layout.fragment_purple_dot_onpick, LAYOUT_FRAGMENTPURPLEDOTONPICK);
    layoutIds.put(R.layout.fragment_purple_dot_player, LAYOUT_FRAGMENTPURPLEDOTPLAYER);
    layoutIds.put(R.layout.fragment_purple_dot_profile, LAYOUT_FRAGMENTPURPLEDOTPROFILE);
    layoutIds.put(R.layout.fragment_purple_dot_related_keyword, LAYOUT_FRAGMENTPURPLEDOTRELATEDKEYWORD);
    layoutIds.put(R.layout.fragment_review_dialog, LAYOUT_FRAGMENTREVIEWDIALOG);
    layoutIds.put(R.layout.fragment_schedule_main, LAYOUT_FRAGMENTSCHEDULEMAIN);
    layoutIds.put(R.layout.horizontal_product_rowview, LAYOUT_HORIZONTALPRODUCTROWVIEW);
    layoutIds.put(R.layout.horizontal_product_with_kbf_rowview, LAYOUT_HORIZONTALPRODUCTWITHKBFROWVIEW);
    layoutIds.put(R.layout.item_center_slider, LAYOUT_ITEMCENTERSLIDER);
    layoutIds.put(R.layout.item_continuous_video, LAYOUT_ITEMCONTINUOUSVIDEO);
    layoutIds.put(R.layout.item_feed_product, LAYOUT_ITEMFEEDPRODUCT);
    layoutIds.put(R.layout.item_main_popup, LAYOUT_ITEMMAINPOPUP);
    layoutIds.put(R.layout.item_related_items, LAYOUT_ITEMRELATEDITEMS);
    layoutIds.put(R.layout.item_related_keyword, LAYOUT_ITEMRELATEDKEYWORD);
    layoutIds.put(R.layout.item_review, LAYOUT_ITEMREVIEW);
    layoutIds.put(R.layout.item_swipe_style_product_item_a, LAYOUT_ITEMSWIPESTYLEPRODUCTITEMA);
    layoutIds.put(R.layout.item_vod_detail_related, LAYOUT_ITEMVODDETAILRELATED);
    layoutIds.put(R.layout.layer_horizontal_product_with_kbf_rowview, LAYOUT_LAYERHORIZONTALPRODUCTWITHKBFROWVIEW);
    layoutIds.put(R.layout.layout_benefit_info, LAYOUT_LAYOUTBENEFITINFO);
    layoutIds.put(R.layout.layout_contents_2item_mixed_16x9, LAYOUT_LAYOUTCONTENTS2ITEMMIXED16X9);
    layoutIds.put(R.layout.layout_contents_3item_mixed_16x9, LAYOUT_LAYOUTCONTENTS3ITEMMIXED16X9);
    layoutIds.put(R.layout.layout_contents_item_mixed_1x1, LAYOUT_LAYOUTCONTENTSITEMMIXED1X1);
    layoutIds.put(R.layout.layout_feed_middle_view, LAYOUT_LAYOUTFEEDMIDDLEVIEW);
    layoutIds.put(R.layout.layout_feed_product_image_view, LAYOUT_LAYOUTFEEDPRODUCTIMAGEVIEW);
    layoutIds.put(R.layout.layout_feed_product_list_view, LAYOUT_LAYOUTFEEDPRODUCTLISTVIEW);
    layoutIds.put(R.layout.layout_feed_shorts_bottom_left_view, LAYOUT_LAYOUTFEEDSHORTSBOTTOMLEFTVIEW);
    layoutIds.put(R.layout.layout_feed_shorts_bottom_right_view, LAYOUT_LAYOUTFEEDSHORTSBOTTOMRIGHTVIEW);
    layoutIds.put(R.layout.layout_feed_shorts_top_left_view, LAYOUT_LAYOUTFEEDSHORTSTOPLEFTVIEW);
    layoutIds.put(R.layout.layout_feed_shorts_top_right_view, LAYOUT_LAYOUTFEEDSHORTSTOPRIGHTVIEW);
    layoutIds.put(R.layout.layout_feed_swipe_guide, LAYOUT_LAYOUTFEEDSWIPEGUIDE);
    layoutIds.put(R.layout.layout_inapp_review, LAYOUT_LAYOUTINAPPREVIEW);
    layoutIds.put(R.layout.layout_layer_mlc_related_link, LAYOUT_LAYOUTLAYERMLCRELATEDLINK);
    layoutIds.put(R.layout.layout_main_drop_module, LAYOUT_LAYOUTMAINDROPMODULE);
    layoutIds.put(R.layout.layout_mlc_alarm_pop_up, LAYOUT_LAYOUTMLCALARMPOPUP);
    layoutIds.put(R.layout.layout_mlc_benefits_view, LAYOUT_LAYOUTMLCBENEFITSVIEW);
    layoutIds.put(R.layout.layout_mlc_benefits_view_row, LAYOUT_LAYOUTMLCBENEFITSVIEWROW);
    layoutIds.put(R.layout.layout_mlc_bottom_product_view, LAYOUT_LAYOUTMLCBOTTOMPRODUCTVIEW);
    layoutIds.put(R.layout.layout_mlc_broadcast_info, LAYOUT_LAYOUTMLCBROADCASTINFO);
    layoutIds.put(R.layout.layout_mlc_chat_view, LAYOUT_LAYOUTMLCCHATVIEW);
    layoutIds.put(R.layout.layout_mlc_event_view_row, LAYOUT_LAYOUTMLCEVENTVIEWROW);
    layoutIds.put(R.layout.layout_mlc_faq_view_row, LAYOUT_LAYOUTMLCFAQVIEWROW);
    layoutIds.put(R.layout.layout_mlc_middle_view, LAYOUT_LAYOUTMLCMIDDLEVIEW);
    layoutIds.put(R.layout.layout_mlc_product_bottom_padding_row_view, LAYOUT_LAYOUTMLCPRODUCTBOTTOMPADDINGROWVIEW);
    layoutIds.put(R.layout.layout_mlc_product_grid_type_row_view, LAYOUT_LAYOUTMLCPRODUCTGRIDTYPEROWVIEW);
    layoutIds.put(R.layout.layout_mlc_product_list_type_row_view, LAYOUT_LAYOUTMLCPRODUCTLISTTYPEROWVIEW);
    layoutIds.put(R.layout.layout_mlc_product_list_view, LAYOUT_LAYOUTMLCPRODUCTLISTVIEW);
    layoutIds.put(R.layout.layout_mlc_product_view, LAYOUT_LAYOUTMLCPRODUCTVIEW);
    layoutIds.put(R.layout.layout_mlc_right_view, LAYOUT_LAYOUTMLCRIGHTVIEW);
    layoutIds.put(R.layout.layout_mlc_talk_event_view_row, LAYOUT_LAYOUTMLCTALKEVENTVIEWROW);
    layoutIds.put(R.layout.layout_mlc_top_view, LAYOUT_LAYOUTMLCTOPVIEW);
    layoutIds.put(R.layout.layout_mlc_user_activity_feed_view, LAYOUT_LAYOUTMLCUSERACTIVITYFEEDVIEW);
    layoutIds.put(R.layout.layout_mlc_view_all_faq, LAYOUT_LAYOUTMLCVIEWALLFAQ);
    layoutIds.put(R.layout.layout_mlc_view_event, LAYOUT_LAYOUTMLCVIEWEVENT);
    layoutIds.put(R.layout.layout_price_info, LAYOUT_LAYOUTPRICEINFO);
    layoutIds.put(R.layout.layout_schedule_date, LAYOUT_LAYOUTSCHEDULEDATE);
    layoutIds.put(R.layout.layout_schedule_filter, LAYOUT_LAYOUTSCHEDULEFILTER);
    layoutIds.put(R.layout.layout_schedule_main, LAYOUT_LAYOUTSCHEDULEMAIN);
    layoutIds.put(R.layout.layout_sub_drop_module, LAYOUT_LAYOUTSUBDROPMODULE);
    layoutIds.put(R.layout.layout_time_deal_push, LAYOUT_LAYOUTTIMEDEALPUSH);
    layoutIds.put(R.layout.layout_toast_layer_webview, LAYOUT_LAYOUTTOASTLAYERWEBVIEW);
    layoutIds.put(R.layout.layout_top_notify_snackbar, LAYOUT_LAYOUTTOPNOTIFYSNACKBAR);
    layoutIds.put(R.layout.layout_tv_rep_live_talk_chat, LAYOUT_LAYOUTTVREPLIVETALKCHAT);
    layoutIds.put(R.layout.layout_video_thumbnail, LAYOUT_LAYOUTVIDEOTHUMBNAIL);
    layoutIds.put(R.layout.layout_vod_detail_info, LAYOUT_LAYOUTVODDETAILINFO);
    // The module_ puts start here and run through module_vod_detail_vod_header, carrying codes 169
    // to 443 in the same order as their constants.
    layoutIds.put(R.layout.module_async, LAYOUT_MODULEASYNC);
    layoutIds.put(R.layout.module_async_item_list, LAYOUT_MODULEASYNCITEMLIST);
    layoutIds.put(R.layout.module_banner_product, LAYOUT_MODULEBANNERPRODUCT);
    layoutIds.put(R.layout.module_base, LAYOUT_MODULEBASE);
    layoutIds.put(R.layout.module_bnr01_view, LAYOUT_MODULEBNR01VIEW);
    layoutIds.put(R.layout.module_bnr05a, LAYOUT_MODULEBNR05A);
    layoutIds.put(R.layout.module_bnr05b, LAYOUT_MODULEBNR05B);
    layoutIds.put(R.layout.module_bnr05d, LAYOUT_MODULEBNR05D);
    layoutIds.put(R.layout.module_bnr05e, LAYOUT_MODULEBNR05E);
    layoutIds.put(R.layout.module_bnr05f_fit, LAYOUT_MODULEBNR05FFIT);
    layoutIds.put(R.layout.module_bnr05f_fix_row, LAYOUT_MODULEBNR05FFIXROW);
    layoutIds.put(R.layout.module_bnr05f_horizontal_row, LAYOUT_MODULEBNR05FHORIZONTALROW);
    layoutIds.put(R.layout.module_bnr05f_horziontal_scrolll, LAYOUT_MODULEBNR05FHORZIONTALSCROLLL);
    layoutIds.put(R.layout.module_bnr07a, LAYOUT_MODULEBNR07A);
    layoutIds.put(R.layout.module_bnr07a_contents, LAYOUT_MODULEBNR07ACONTENTS);
    layoutIds.put(R.layout.module_bottom_blank, LAYOUT_MODULEBOTTOMBLANK);
    layoutIds.put(R.layout.module_brd01_loading_view, LAYOUT_MODULEBRD01LOADINGVIEW);
    layoutIds.put(R.layout.module_brd01_view, LAYOUT_MODULEBRD01VIEW);
    layoutIds.put(R.layout.module_brd10_loading_view, LAYOUT_MODULEBRD10LOADINGVIEW);
    layoutIds.put(R.layout.module_button, LAYOUT_MODULEBUTTON);
    layoutIds.put(R.layout.module_button_image_banner_b, LAYOUT_MODULEBUTTONIMAGEBANNERB);
    layoutIds.put(R.layout.module_button_image_banner_c, LAYOUT_MODULEBUTTONIMAGEBANNERC);
    layoutIds.put(R.layout.module_button_image_text_banner_c, LAYOUT_MODULEBUTTONIMAGETEXTBANNERC);
    layoutIds.put(R.layout.module_button_image_text_banner_d, LAYOUT_MODULEBUTTONIMAGETEXTBANNERD);
    layoutIds.put(R.layout.module_button_image_text_banner_e, LAYOUT_MODULEBUTTONIMAGETEXTBANNERE);
    layoutIds.put(R.layout.module_button_image_text_banner_f, LAYOUT_MODULEBUTTONIMAGETEXTBANNERF);
    layoutIds.put(R.layout.module_button_image_text_banner_f_item, LAYOUT_MODULEBUTTONIMAGETEXTBANNERFITEM);
    layoutIds.put(R.layout.module_category_tab_row_view, LAYOUT_MODULECATEGORYTABROWVIEW);
    layoutIds.put(R.layout.module_category_tab_view, LAYOUT_MODULECATEGORYTABVIEW);
    layoutIds.put(R.layout.module_common_bottom_blank, LAYOUT_MODULECOMMONBOTTOMBLANK);
    layoutIds.put(R.layout.module_common_bottom_button, LAYOUT_MODULECOMMONBOTTOMBUTTON);
    layoutIds.put(R.layout.module_common_landing_button, LAYOUT_MODULECOMMONLANDINGBUTTON);
    layoutIds.put(R.layout.module_common_paging_loading_view, LAYOUT_MODULECOMMONPAGINGLOADINGVIEW);
    layoutIds.put(R.layout.module_common_recommend_title, LAYOUT_MODULECOMMONRECOMMENDTITLE);
    layoutIds.put(R.layout.module_common_title, LAYOUT_MODULECOMMONTITLE);
    layoutIds.put(R.layout.module_continuous_play_video, LAYOUT_MODULECONTINUOUSPLAYVIDEO);
    layoutIds.put(R.layout.module_count_category_tab_row_view, LAYOUT_MODULECOUNTCATEGORYTABROWVIEW);
    layoutIds.put(R.layout.module_counting_a, LAYOUT_MODULECOUNTINGA);
    layoutIds.put(R.layout.module_curation, LAYOUT_MODULECURATION);
    layoutIds.put(R.layout.module_dm0032f_coming_soon_item_view, LAYOUT_MODULEDM0032FCOMINGSOONITEMVIEW);
    layoutIds.put(R.layout.module_dm0032f_dealing_item_view, LAYOUT_MODULEDM0032FDEALINGITEMVIEW);
    layoutIds.put(R.layout.module_dm0032f_product, LAYOUT_MODULEDM0032FPRODUCT);
    layoutIds.put(R.layout.module_dm0077a_item_view, LAYOUT_MODULEDM0077AITEMVIEW);
    layoutIds.put(R.layout.module_dm0077a_video, LAYOUT_MODULEDM0077AVIDEO);
    layoutIds.put(R.layout.module_dm0078a_product, LAYOUT_MODULEDM0078APRODUCT);
    layoutIds.put(R.layout.module_dm0078a_product_item_view, LAYOUT_MODULEDM0078APRODUCTITEMVIEW);
    layoutIds.put(R.layout.module_dm0078a_product_page_view, LAYOUT_MODULEDM0078APRODUCTPAGEVIEW);
    layoutIds.put(R.layout.module_dm0078a_video, LAYOUT_MODULEDM0078AVIDEO);
    layoutIds.put(R.layout.module_dm0079a_tester, LAYOUT_MODULEDM0079ATESTER);
    layoutIds.put(R.layout.module_dm0079a_tester_item_view, LAYOUT_MODULEDM0079ATESTERITEMVIEW);
    layoutIds.put(R.layout.module_dmbr01, LAYOUT_MODULEDMBR01);
    layoutIds.put(R.layout.module_dmbr02, LAYOUT_MODULEDMBR02);
    layoutIds.put(R.layout.module_dmbr03, LAYOUT_MODULEDMBR03);
    layoutIds.put(R.layout.module_dmbr04, LAYOUT_MODULEDMBR04);
    layoutIds.put(R.layout.module_dmbr05_loading, LAYOUT_MODULEDMBR05LOADING);
    layoutIds.put(R.layout.module_dmbr05_ranking, LAYOUT_MODULEDMBR05RANKING);
    layoutIds.put(R.layout.module_dmbr05_recommended, LAYOUT_MODULEDMBR05RECOMMENDED);
    layoutIds.put(R.layout.module_dmbr05_tab, LAYOUT_MODULEDMBR05TAB);
    layoutIds.put(R.layout.module_dmdl03_video_product, LAYOUT_MODULEDMDL03VIDEOPRODUCT);
    layoutIds.put(R.layout.module_dmdl04, LAYOUT_MODULEDMDL04);
    layoutIds.put(R.layout.module_dmdl05_content, LAYOUT_MODULEDMDL05CONTENT);
    layoutIds.put(R.layout.module_dmdl05_product, LAYOUT_MODULEDMDL05PRODUCT);
    layoutIds.put(R.layout.module_dmdl_best_deal_image_product, LAYOUT_MODULEDMDLBESTDEALIMAGEPRODUCT);
    layoutIds.put(R.layout.module_dmdl_bundle_category, LAYOUT_MODULEDMDLBUNDLECATEGORY);
    layoutIds.put(R.layout.module_dmdl_bundle_product, LAYOUT_MODULEDMDLBUNDLEPRODUCT);
    layoutIds.put(R.layout.module_drop_a, LAYOUT_MODULEDROPA);
    layoutIds.put(R.layout.module_easteregg, LAYOUT_MODULEEASTEREGG);
    layoutIds.put(R.layout.module_event_ranking, LAYOUT_MODULEEVENTRANKING);
    layoutIds.put(R.layout.module_exhibition_banner_product, LAYOUT_MODULEEXHIBITIONBANNERPRODUCT);
    layoutIds.put(R.layout.module_flagship_a, LAYOUT_MODULEFLAGSHIPA);
    layoutIds.put(R.layout.module_flagship_a_list_item, LAYOUT_MODULEFLAGSHIPALISTITEM);
    layoutIds.put(R.layout.module_hooking_deal, LAYOUT_MODULEHOOKINGDEAL);
    layoutIds.put(R.layout.module_horizontal_product, LAYOUT_MODULEHORIZONTALPRODUCT);
    layoutIds.put(R.layout.module_hot_searches, LAYOUT_MODULEHOTSEARCHES);
    layoutIds.put(R.layout.module_hot_searches_all_row, LAYOUT_MODULEHOTSEARCHESALLROW);
    layoutIds.put(R.layout.module_hot_searches_row, LAYOUT_MODULEHOTSEARCHESROW);
    layoutIds.put(R.layout.module_html, LAYOUT_MODULEHTML);
    layoutIds.put(R.layout.module_icon_text_category, LAYOUT_MODULEICONTEXTCATEGORY);
    layoutIds.put(R.layout.module_icon_text_rowview, LAYOUT_MODULEICONTEXTROWVIEW);
    layoutIds.put(R.layout.module_image_banner_a, LAYOUT_MODULEIMAGEBANNERA);
    layoutIds.put(R.layout.module_image_banner_b, LAYOUT_MODULEIMAGEBANNERB);
    layoutIds.put(R.layout.module_image_banner_c, LAYOUT_MODULEIMAGEBANNERC);
    layoutIds.put(R.layout.module_image_banner_d, LAYOUT_MODULEIMAGEBANNERD);
    layoutIds.put(R.layout.module_image_banner_e, LAYOUT_MODULEIMAGEBANNERE);
    layoutIds.put(R.layout.module_image_text_b, LAYOUT_MODULEIMAGETEXTB);
    layoutIds.put(R.layout.module_interest_product, LAYOUT_MODULEINTERESTPRODUCT);
    layoutIds.put(R.layout.module_loading_view, LAYOUT_MODULELOADINGVIEW);
    layoutIds.put(R.layout.module_mads02_item, LAYOUT_MODULEMADS02ITEM);
    layoutIds.put(R.layout.module_mads02_view, LAYOUT_MODULEMADS02VIEW);
    layoutIds.put(R.layout.module_mbni01_view, LAYOUT_MODULEMBNI01VIEW);
    layoutIds.put(R.layout.module_mbni02_banner_view, LAYOUT_MODULEMBNI02BANNERVIEW);
    layoutIds.put(R.layout.module_mbni02_product_view, LAYOUT_MODULEMBNI02PRODUCTVIEW);
    layoutIds.put(R.layout.module_mbni03a_view, LAYOUT_MODULEMBNI03AVIEW);
    layoutIds.put(R.layout.module_mbnr02a_icon_quick_menu, LAYOUT_MODULEMBNR02AICONQUICKMENU);
    layoutIds.put(R.layout.module_mbnr02b_view, LAYOUT_MODULEMBNR02BVIEW);
    layoutIds.put(R.layout.module_mbnr03a_view, LAYOUT_MODULEMBNR03AVIEW);
    layoutIds.put(R.layout.module_mbnr03b_view, LAYOUT_MODULEMBNR03BVIEW);
    layoutIds.put(R.layout.module_mbnr04a, LAYOUT_MODULEMBNR04A);
    layoutIds.put(R.layout.module_mbnr05c_view, LAYOUT_MODULEMBNR05CVIEW);
    layoutIds.put(R.layout.module_mbnr05g, LAYOUT_MODULEMBNR05G);
    layoutIds.put(R.layout.module_mbrd01_broadcast_view, LAYOUT_MODULEMBRD01BROADCASTVIEW);
    layoutIds.put(R.layout.module_mbrd02a_mobile_live, LAYOUT_MODULEMBRD02AMOBILELIVE);
    layoutIds.put(R.layout.module_mbrd03_banner_view, LAYOUT_MODULEMBRD03BANNERVIEW);
    layoutIds.put(R.layout.module_mbrd03a_product_view, LAYOUT_MODULEMBRD03APRODUCTVIEW);
    layoutIds.put(R.layout.module_mbrd06a_notice, LAYOUT_MODULEMBRD06ANOTICE);
    layoutIds.put(R.layout.module_mbrd08a, LAYOUT_MODULEMBRD08A);
    layoutIds.put(R.layout.module_mbrd08a_content, LAYOUT_MODULEMBRD08ACONTENT);
    layoutIds.put(R.layout.module_mcom04a, LAYOUT_MODULEMCOM04A);
    layoutIds.put(R.layout.module_mcom05a, LAYOUT_MODULEMCOM05A);
    layoutIds.put(R.layout.module_mdpl02a_coming_soon_item_view, LAYOUT_MODULEMDPL02ACOMINGSOONITEMVIEW);
    layoutIds.put(R.layout.module_mdpl02a_dealing_item_view, LAYOUT_MODULEMDPL02ADEALINGITEMVIEW);
    layoutIds.put(R.layout.module_mdpl02a_product, LAYOUT_MODULEMDPL02APRODUCT);
    layoutIds.put(R.layout.module_mdpl04a_item_mix, LAYOUT_MODULEMDPL04AITEMMIX);
    layoutIds.put(R.layout.module_mdpl04a_item_multi, LAYOUT_MODULEMDPL04AITEMMULTI);
    layoutIds.put(R.layout.module_mdpl04a_item_single, LAYOUT_MODULEMDPL04AITEMSINGLE);
    layoutIds.put(R.layout.module_mdpl04a_sorting_tab, LAYOUT_MODULEMDPL04ASORTINGTAB);
    layoutIds.put(R.layout.module_mevt01_item_view, LAYOUT_MODULEMEVT01ITEMVIEW);
    layoutIds.put(R.layout.module_mevt01_sorting_tab, LAYOUT_MODULEMEVT01SORTINGTAB);
    layoutIds.put(R.layout.module_mevt02_view, LAYOUT_MODULEMEVT02VIEW);
    layoutIds.put(R.layout.module_mevt04a, LAYOUT_MODULEMEVT04A);
    layoutIds.put(R.layout.module_mevt05a, LAYOUT_MODULEMEVT05A);
    layoutIds.put(R.layout.module_mevt06a, LAYOUT_MODULEMEVT06A);
    layoutIds.put(R.layout.module_mevt07a, LAYOUT_MODULEMEVT07A);
    layoutIds.put(R.layout.module_mitm02, LAYOUT_MODULEMITM02);
    layoutIds.put(R.layout.module_mitm02_swipe, LAYOUT_MODULEMITM02SWIPE);
    layoutIds.put(R.layout.module_mixed_16x9, LAYOUT_MODULEMIXED16X9);
    layoutIds.put(R.layout.module_mixed_1x1, LAYOUT_MODULEMIXED1X1);
    layoutIds.put(R.layout.module_mixed_9x16, LAYOUT_MODULEMIXED9X16);
    layoutIds.put(R.layout.module_mjsp01_view, LAYOUT_MODULEMJSP01VIEW);
    layoutIds.put(R.layout.module_mmem01a_view, LAYOUT_MODULEMMEM01AVIEW);
    layoutIds.put(R.layout.module_mrec03_contents, LAYOUT_MODULEMREC03CONTENTS);
    layoutIds.put(R.layout.module_mrec03_initial, LAYOUT_MODULEMREC03INITIAL);
    layoutIds.put(R.layout.module_mrec03a_item_row_view, LAYOUT_MODULEMREC03AITEMROWVIEW);
    layoutIds.put(R.layout.module_mrec05_carouse_1st_level_view, LAYOUT_MODULEMREC05CAROUSE1STLEVELVIEW);
    layoutIds.put(R.layout.module_mrec05_category_srt_type01, LAYOUT_MODULEMREC05CATEGORYSRTTYPE01);
    layoutIds.put(R.layout.module_mrec05_category_srt_type02, LAYOUT_MODULEMREC05CATEGORYSRTTYPE02);
    layoutIds.put(R.layout.module_mrec05_loading_view, LAYOUT_MODULEMREC05LOADINGVIEW);
    layoutIds.put(R.layout.module_mrec05_title, LAYOUT_MODULEMREC05TITLE);
    layoutIds.put(R.layout.module_mrec06_carouse_view, LAYOUT_MODULEMREC06CAROUSEVIEW);
    layoutIds.put(R.layout.module_mrec_bottom_blank, LAYOUT_MODULEMRECBOTTOMBLANK);
    layoutIds.put(R.layout.module_mrnk03a_brand_item, LAYOUT_MODULEMRNK03ABRANDITEM);
    layoutIds.put(R.layout.module_mrnk03a_header, LAYOUT_MODULEMRNK03AHEADER);
    layoutIds.put(R.layout.module_mrnk03a_multi_sorting_tab, LAYOUT_MODULEMRNK03AMULTISORTINGTAB);
    layoutIds.put(R.layout.module_mrnk03a_sorting_sticky_tab, LAYOUT_MODULEMRNK03ASORTINGSTICKYTAB);
    layoutIds.put(R.layout.module_mrnk04_product, LAYOUT_MODULEMRNK04PRODUCT);
    layoutIds.put(R.layout.module_mrnk05_item_view, LAYOUT_MODULEMRNK05ITEMVIEW);
    layoutIds.put(R.layout.module_mrnk05_product, LAYOUT_MODULEMRNK05PRODUCT);
    layoutIds.put(R.layout.module_mrnk06_content, LAYOUT_MODULEMRNK06CONTENT);
    layoutIds.put(R.layout.module_mrnk06_product, LAYOUT_MODULEMRNK06PRODUCT);
    layoutIds.put(R.layout.module_mrnk07, LAYOUT_MODULEMRNK07);
    layoutIds.put(R.layout.module_mrnk07_item_view, LAYOUT_MODULEMRNK07ITEMVIEW);
    layoutIds.put(R.layout.module_mrnk08a_item_list, LAYOUT_MODULEMRNK08AITEMLIST);
    layoutIds.put(R.layout.module_mrnk08a_item_row_view, LAYOUT_MODULEMRNK08AITEMROWVIEW);
    layoutIds.put(R.layout.module_mrnk08a_tv_item_row_view, LAYOUT_MODULEMRNK08ATVITEMROWVIEW);
    layoutIds.put(R.layout.module_mrnk10b_category_sorting_tab, LAYOUT_MODULEMRNK10BCATEGORYSORTINGTAB);
    layoutIds.put(R.layout.module_mrnk11_content, LAYOUT_MODULEMRNK11CONTENT);
    layoutIds.put(R.layout.module_mrnk11_loading_view, LAYOUT_MODULEMRNK11LOADINGVIEW);
    layoutIds.put(R.layout.module_mrnk11_review, LAYOUT_MODULEMRNK11REVIEW);
    layoutIds.put(R.layout.module_mrnk11_title, LAYOUT_MODULEMRNK11TITLE);
    layoutIds.put(R.layout.module_mrnk11_view, LAYOUT_MODULEMRNK11VIEW);
    layoutIds.put(R.layout.module_msrt01_banner, LAYOUT_MODULEMSRT01BANNER);
    layoutIds.put(R.layout.module_msrt01_related_product, LAYOUT_MODULEMSRT01RELATEDPRODUCT);
    layoutIds.put(R.layout.module_msrt05a_content, LAYOUT_MODULEMSRT05ACONTENT);
    layoutIds.put(R.layout.module_msrt05a_content_type_a, LAYOUT_MODULEMSRT05ACONTENTTYPEA);
    layoutIds.put(R.layout.module_msrt05a_content_type_b, LAYOUT_MODULEMSRT05ACONTENTTYPEB);
    layoutIds.put(R.layout.module_msrt05a_content_type_c, LAYOUT_MODULEMSRT05ACONTENTTYPEC);
    layoutIds.put(R.layout.module_msrt05a_content_type_d, LAYOUT_MODULEMSRT05ACONTENTTYPED);
    layoutIds.put(R.layout.module_msrt05a_sorting_tab, LAYOUT_MODULEMSRT05ASORTINGTAB);
    layoutIds.put(R.layout.module_msrt05a_sticky_sorting_tab, LAYOUT_MODULEMSRT05ASTICKYSORTINGTAB);
    layoutIds.put(R.layout.module_msrt07a_h1_item, LAYOUT_MODULEMSRT07AH1ITEM);
    layoutIds.put(R.layout.module_msrt08a_content, LAYOUT_MODULEMSRT08ACONTENT);
    layoutIds.put(R.layout.module_mtxt01a, LAYOUT_MODULEMTXT01A);
    layoutIds.put(R.layout.module_munt_banner_fit_out_double_unit, LAYOUT_MODULEMUNTBANNERFITOUTDOUBLEUNIT);
    layoutIds.put(R.layout.module_munt_banner_full_fit_in_unit, LAYOUT_MODULEMUNTBANNERFULLFITINUNIT);
    layoutIds.put(R.layout.module_munt_banner_item_unit, LAYOUT_MODULEMUNTBANNERITEMUNIT);
    layoutIds.put(R.layout.module_munt_banner_triple_unit, LAYOUT_MODULEMUNTBANNERTRIPLEUNIT);
    layoutIds.put(R.layout.module_munt_button_unit, LAYOUT_MODULEMUNTBUTTONUNIT);
    layoutIds.put(R.layout.module_munt_item_01_unit, LAYOUT_MODULEMUNTITEM01UNIT);
    layoutIds.put(R.layout.module_munt_item_03_unit, LAYOUT_MODULEMUNTITEM03UNIT);
    layoutIds.put(R.layout.module_munt_item_04_unit, LAYOUT_MODULEMUNTITEM04UNIT);
    layoutIds.put(R.layout.module_munt_item_05_unit, LAYOUT_MODULEMUNTITEM05UNIT);
    layoutIds.put(R.layout.module_munt_text_unit, LAYOUT_MODULEMUNTTEXTUNIT);
    layoutIds.put(R.layout.module_munt_title_image_unit, LAYOUT_MODULEMUNTTITLEIMAGEUNIT);
    layoutIds.put(R.layout.module_munt_title_text_unit, LAYOUT_MODULEMUNTTITLETEXTUNIT);
    layoutIds.put(R.layout.module_mvod01, LAYOUT_MODULEMVOD01);
    layoutIds.put(R.layout.module_mvod02a_view, LAYOUT_MODULEMVOD02AVIEW);
    layoutIds.put(R.layout.module_mvod030a_video, LAYOUT_MODULEMVOD030AVIDEO);
    layoutIds.put(R.layout.module_mvod03a_item, LAYOUT_MODULEMVOD03AITEM);
    layoutIds.put(R.layout.module_mvod09_view, LAYOUT_MODULEMVOD09VIEW);
    layoutIds.put(R.layout.module_mvod10_view, LAYOUT_MODULEMVOD10VIEW);
    layoutIds.put(R.layout.module_olive_market_a_gallery, LAYOUT_MODULEOLIVEMARKETAGALLERY);
    layoutIds.put(R.layout.module_olive_market_b_gallery, LAYOUT_MODULEOLIVEMARKETBGALLERY);
    layoutIds.put(R.layout.module_olive_market_time_line, LAYOUT_MODULEOLIVEMARKETTIMELINE);
    layoutIds.put(R.layout.module_onstyle_tv, LAYOUT_MODULEONSTYLETV);
    layoutIds.put(R.layout.module_onstyle_tv_row_view, LAYOUT_MODULEONSTYLETVROWVIEW);
    layoutIds.put(R.layout.module_part_mrnk02a_renewal_tool_tip, LAYOUT_MODULEPARTMRNK02ARENEWALTOOLTIP);
    layoutIds.put(R.layout.module_parts_mbrd10a, LAYOUT_MODULEPARTSMBRD10A);
    layoutIds.put(R.layout.module_pgm_notification_a, LAYOUT_MODULEPGMNOTIFICATIONA);
    layoutIds.put(R.layout.module_pgm_notification_b, LAYOUT_MODULEPGMNOTIFICATIONB);
    layoutIds.put(R.layout.module_pgm_notification_c, LAYOUT_MODULEPGMNOTIFICATIONC);
    layoutIds.put(R.layout.module_pgm_notification_d, LAYOUT_MODULEPGMNOTIFICATIOND);
    layoutIds.put(R.layout.module_pgm_notification_d_row, LAYOUT_MODULEPGMNOTIFICATIONDROW);
    layoutIds.put(R.layout.module_product_background_a, LAYOUT_MODULEPRODUCTBACKGROUNDA);
    layoutIds.put(R.layout.module_product_background_b, LAYOUT_MODULEPRODUCTBACKGROUNDB);
    layoutIds.put(R.layout.module_product_background_c, LAYOUT_MODULEPRODUCTBACKGROUNDC);
    layoutIds.put(R.layout.module_product_background_d, LAYOUT_MODULEPRODUCTBACKGROUNDD);
    layoutIds.put(R.layout.module_product_list_24c, LAYOUT_MODULEPRODUCTLIST24C);
    layoutIds.put(R.layout.module_product_list_24e, LAYOUT_MODULEPRODUCTLIST24E);
    layoutIds.put(R.layout.module_product_list_32c, LAYOUT_MODULEPRODUCTLIST32C);
    layoutIds.put(R.layout.module_product_list_32d, LAYOUT_MODULEPRODUCTLIST32D);
    layoutIds.put(R.layout.module_product_list_b, LAYOUT_MODULEPRODUCTLISTB);
    layoutIds.put(R.layout.module_product_list_more, LAYOUT_MODULEPRODUCTLISTMORE);
    layoutIds.put(R.layout.module_product_logic_a, LAYOUT_MODULEPRODUCTLOGICA);
    layoutIds.put(R.layout.module_product_logic_a_rowview, LAYOUT_MODULEPRODUCTLOGICAROWVIEW);
    layoutIds.put(R.layout.module_product_logic_header, LAYOUT_MODULEPRODUCTLOGICHEADER);
    layoutIds.put(R.layout.module_product_ranking, LAYOUT_MODULEPRODUCTRANKING);
    layoutIds.put(R.layout.module_ranking_b_category_tab_view, LAYOUT_MODULERANKINGBCATEGORYTABVIEW);
    layoutIds.put(R.layout.module_ranking_brand, LAYOUT_MODULERANKINGBRAND);
    layoutIds.put(R.layout.module_ranking_brand_all_row, LAYOUT_MODULERANKINGBRANDALLROW);
    layoutIds.put(R.layout.module_ranking_brand_row, LAYOUT_MODULERANKINGBRANDROW);
    layoutIds.put(R.layout.module_ranking_category_tab_view, LAYOUT_MODULERANKINGCATEGORYTABVIEW);
    layoutIds.put(R.layout.module_ranking_filter_category_tab_view, LAYOUT_MODULERANKINGFILTERCATEGORYTABVIEW);
    layoutIds.put(R.layout.module_ranking_info_view, LAYOUT_MODULERANKINGINFOVIEW);
    layoutIds.put(R.layout.module_rec01_content_view, LAYOUT_MODULEREC01CONTENTVIEW);
    layoutIds.put(R.layout.module_rec01_tab_view, LAYOUT_MODULEREC01TABVIEW);
    layoutIds.put(R.layout.module_rec06_top_area_component, LAYOUT_MODULEREC06TOPAREACOMPONENT);
    layoutIds.put(R.layout.module_rec_recommend_product, LAYOUT_MODULERECRECOMMENDPRODUCT);
    layoutIds.put(R.layout.module_rec_view, LAYOUT_MODULERECVIEW);
    layoutIds.put(R.layout.module_recent_product, LAYOUT_MODULERECENTPRODUCT);
    layoutIds.put(R.layout.module_review, LAYOUT_MODULEREVIEW);
    layoutIds.put(R.layout.module_rnk01_product, LAYOUT_MODULERNK01PRODUCT);
    layoutIds.put(R.layout.module_rnk01_view, LAYOUT_MODULERNK01VIEW);
    layoutIds.put(R.layout.module_rnk10c_product, LAYOUT_MODULERNK10CPRODUCT);
    layoutIds.put(R.layout.module_shake_tv_row_view, LAYOUT_MODULESHAKETVROWVIEW);
    layoutIds.put(R.layout.module_share, LAYOUT_MODULESHARE);
    layoutIds.put(R.layout.module_show_host_follow_a, LAYOUT_MODULESHOWHOSTFOLLOWA);
    layoutIds.put(R.layout.module_sorting_benefit_product, LAYOUT_MODULESORTINGBENEFITPRODUCT);
    layoutIds.put(R.layout.module_sorting_benefit_tab, LAYOUT_MODULESORTINGBENEFITTAB);
    layoutIds.put(R.layout.module_sorting_tab, LAYOUT_MODULESORTINGTAB);
    layoutIds.put(R.layout.module_styling_a, LAYOUT_MODULESTYLINGA);
    layoutIds.put(R.layout.module_styling_swipe_type_a, LAYOUT_MODULESTYLINGSWIPETYPEA);
    layoutIds.put(R.layout.module_styling_swipe_type_b, LAYOUT_MODULESTYLINGSWIPETYPEB);
    layoutIds.put(R.layout.module_sub_title, LAYOUT_MODULESUBTITLE);
    layoutIds.put(R.layout.module_swipe_image_banner_a, LAYOUT_MODULESWIPEIMAGEBANNERA);
    layoutIds.put(R.layout.module_swipe_image_banner_d, LAYOUT_MODULESWIPEIMAGEBANNERD);
    layoutIds.put(R.layout.module_swipe_image_banner_e, LAYOUT_MODULESWIPEIMAGEBANNERE);
    layoutIds.put(R.layout.module_swipe_product_sorting_b, LAYOUT_MODULESWIPEPRODUCTSORTINGB);
    layoutIds.put(R.layout.module_swipe_product_sorting_header_a, LAYOUT_MODULESWIPEPRODUCTSORTINGHEADERA);
    layoutIds.put(R.layout.module_swipe_square_image_banner_a, LAYOUT_MODULESWIPESQUAREIMAGEBANNERA);
    layoutIds.put(R.layout.module_swipe_style, LAYOUT_MODULESWIPESTYLE);
    layoutIds.put(R.layout.module_swipe_styling_product_category, LAYOUT_MODULESWIPESTYLINGPRODUCTCATEGORY);
    layoutIds.put(R.layout.module_swipe_styling_product_category_header_a, LAYOUT_MODULESWIPESTYLINGPRODUCTCATEGORYHEADERA);
    layoutIds.put(R.layout.module_swipe_theme_product_a, LAYOUT_MODULESWIPETHEMEPRODUCTA);
    layoutIds.put(R.layout.module_swipe_theme_product_c, LAYOUT_MODULESWIPETHEMEPRODUCTC);
    layoutIds.put(R.layout.module_title, LAYOUT_MODULETITLE);
    layoutIds.put(R.layout.module_tool_tip_title, LAYOUT_MODULETOOLTIPTITLE);
    layoutIds.put(R.layout.module_top_blank, LAYOUT_MODULETOPBLANK);
    layoutIds.put(R.layout.module_trend_keyword_a, LAYOUT_MODULETRENDKEYWORDA);
    layoutIds.put(R.layout.module_tv_best_product, LAYOUT_MODULETVBESTPRODUCT);
    layoutIds.put(R.layout.module_tv_preview_product, LAYOUT_MODULETVPREVIEWPRODUCT);
    layoutIds.put(R.layout.module_tv_ranking_product, LAYOUT_MODULETVRANKINGPRODUCT);
    layoutIds.put(R.layout.module_tv_rep_live, LAYOUT_MODULETVREPLIVE);
    layoutIds.put(R.layout.module_tv_rep_pgm_a_banner, LAYOUT_MODULETVREPPGMABANNER);
    layoutIds.put(R.layout.module_tv_rep_pgm_a_product, LAYOUT_MODULETVREPPGMAPRODUCT);
    layoutIds.put(R.layout.module_tv_rep_product, LAYOUT_MODULETVREPPRODUCT);
    layoutIds.put(R.layout.module_tv_rep_rel_product, LAYOUT_MODULETVREPRELPRODUCT);
    layoutIds.put(R.layout.module_variable_video, LAYOUT_MODULEVARIABLEVIDEO);
    layoutIds.put(R.layout.module_video, LAYOUT_MODULEVIDEO);
    layoutIds.put(R.layout.module_video_product, LAYOUT_MODULEVIDEOPRODUCT);
    layoutIds.put(R.layout.module_vod_detail_image_banner, LAYOUT_MODULEVODDETAILIMAGEBANNER);
    layoutIds.put(R.layout.module_vod_detail_info, LAYOUT_MODULEVODDETAILINFO);
    layoutIds.put(R.layout.module_vod_detail_keyword, LAYOUT_MODULEVODDETAILKEYWORD);
    layoutIds.put(R.layout.module_vod_detail_related_item, LAYOUT_MODULEVODDETAILRELATEDITEM);
    layoutIds.put(R.layout.module_vod_detail_vod, LAYOUT_MODULEVODDETAILVOD);
    layoutIds.put(R.layout.module_vod_detail_vod_header, LAYOUT_MODULEVODDETAILVODHEADER);
    layoutIds.put(R.layout.mrec05_vertical_product_rowview, LAYOUT_MREC05VERTICALPRODUCTROWVIEW);
    layoutIds.put(R.layout.mrec06_carousel_media_rowview, LAYOUT_MREC06CAROUSELMEDIAROWVIEW);
    layoutIds.put(R.layout.mrec06_vertical_media_rowview, LAYOUT_MREC06VERTICALMEDIAROWVIEW);
    layoutIds.put(R.layout.mvod04a_page_loading, LAYOUT_MVOD04APAGELOADING);
    layoutIds.put(R.layout.new_mobile_live_item_info, LAYOUT_NEWMOBILELIVEITEMINFO);
    layoutIds.put(R.layout.player_purple_dot_contoller, LAYOUT_PLAYERPURPLEDOTCONTOLLER);
    layoutIds.put(R.layout.player_view_feed_vod_bottom, LAYOUT_PLAYERVIEWFEEDVODBOTTOM);
    layoutIds.put(R.layout.player_view_mobile_live_vod_bottom, LAYOUT_PLAYERVIEWMOBILELIVEVODBOTTOM);
    layoutIds.put(R.layout.player_view_vod_bottom, LAYOUT_PLAYERVIEWVODBOTTOM);
    layoutIds.put(R.layout.player_view_vod_pip_bottom, LAYOUT_PLAYERVIEWVODPIPBOTTOM);
    layoutIds.put(R.layout.player_view_vod_remaining_time_bottom, LAYOUT_PLAYERVIEWVODREMAININGTIMEBOTTOM);
    layoutIds.put(R.layout.player_vod_backbutton_top_view, LAYOUT_PLAYERVODBACKBUTTONTOPVIEW);
    layoutIds.put(R.layout.player_vod_exitbutton_top_view, LAYOUT_PLAYERVODEXITBUTTONTOPVIEW);
    layoutIds.put(R.layout.product_kbf, LAYOUT_PRODUCTKBF);
    layoutIds.put(R.layout.product_media_image_type_01, LAYOUT_PRODUCTMEDIAIMAGETYPE01);
    // The purple_dot_component_ puts carry codes 459 to 479, one put for each constant in that
    // block, in the same file-name order.
    layoutIds.put(R.layout.purple_dot_component_account_content_empty, LAYOUT_PURPLEDOTCOMPONENTACCOUNTCONTENTEMPTY);
    layoutIds.put(R.layout.purple_dot_component_async_loading, LAYOUT_PURPLEDOTCOMPONENTASYNCLOADING);
    layoutIds.put(R.layout.purple_dot_component_curation_title, LAYOUT_PURPLEDOTCOMPONENTCURATIONTITLE);
    layoutIds.put(R.layout.purple_dot_component_curation_title_with_item, LAYOUT_PURPLEDOTCOMPONENTCURATIONTITLEWITHITEM);
    layoutIds.put(R.layout.purple_dot_component_curation_title_with_sorting_tab, LAYOUT_PURPLEDOTCOMPONENTCURATIONTITLEWITHSORTINGTAB);
    layoutIds.put(R.layout.purple_dot_component_curation_title_with_sub_title, LAYOUT_PURPLEDOTCOMPONENTCURATIONTITLEWITHSUBTITLE);
    layoutIds.put(R.layout.purple_dot_component_empty_content, LAYOUT_PURPLEDOTCOMPONENTEMPTYCONTENT);
    layoutIds.put(R.layout.purple_dot_component_empty_follow_content, LAYOUT_PURPLEDOTCOMPONENTEMPTYFOLLOWCONTENT);
    layoutIds.put(R.layout.purple_dot_component_follow_recommend_profile_title, LAYOUT_PURPLEDOTCOMPONENTFOLLOWRECOMMENDPROFILETITLE);
    layoutIds.put(R.layout.purple_dot_component_follow_recommend_title, LAYOUT_PURPLEDOTCOMPONENTFOLLOWRECOMMENDTITLE);
    layoutIds.put(R.layout.purple_dot_component_full_content, LAYOUT_PURPLEDOTCOMPONENTFULLCONTENT);
    layoutIds.put(R.layout.purple_dot_component_page_loading, LAYOUT_PURPLEDOTCOMPONENTPAGELOADING);
    layoutIds.put(R.layout.purple_dot_component_profile_follow_and_share, LAYOUT_PURPLEDOTCOMPONENTPROFILEFOLLOWANDSHARE);
    layoutIds.put(R.layout.purple_dot_component_profile_info, LAYOUT_PURPLEDOTCOMPONENTPROFILEINFO);
    layoutIds.put(R.layout.purple_dot_component_recom_ip_short, LAYOUT_PURPLEDOTCOMPONENTRECOMIPSHORT);
    layoutIds.put(R.layout.purple_dot_component_related_title, LAYOUT_PURPLEDOTCOMPONENTRELATEDTITLE);
    layoutIds.put(R.layout.purple_dot_component_simple_content_image, LAYOUT_PURPLEDOTCOMPONENTSIMPLECONTENTIMAGE);
    layoutIds.put(R.layout.purple_dot_component_simple_content_video, LAYOUT_PURPLEDOTCOMPONENTSIMPLECONTENTVIDEO);
    layoutIds.put(R.layout.purple_dot_component_simple_content_youtube, LAYOUT_PURPLEDOTCOMPONENTSIMPLECONTENTYOUTUBE);
    layoutIds.put(R.layout.purple_dot_component_today_pick_content, LAYOUT_PURPLEDOTCOMPONENTTODAYPICKCONTENT);
    layoutIds.put(R.layout.purple_dot_component_today_pick_title, LAYOUT_PURPLEDOTCOMPONENTTODAYPICKTITLE);
    layoutIds.put(R.layout.row_content_munt_banner_item_unit, LAYOUT_ROWCONTENTMUNTBANNERITEMUNIT);
    layoutIds.put(R.layout.row_content_munt_item_02_unit, LAYOUT_ROWCONTENTMUNTITEM02UNIT);
    layoutIds.put(R.layout.row_content_munt_item_03_unit, LAYOUT_ROWCONTENTMUNTITEM03UNIT);
    layoutIds.put(R.layout.row_content_munt_item_05_unit, LAYOUT_ROWCONTENTMUNTITEM05UNIT);
    layoutIds.put(R.layout.row_item_content_munt_banner_item_unit, LAYOUT_ROWITEMCONTENTMUNTBANNERITEMUNIT);
    layoutIds.put(R.layout.row_kbf_rolling, LAYOUT_ROWKBFROLLING);
    layoutIds.put(R.layout.row_view_mlc_broadcast, LAYOUT_ROWVIEWMLCBROADCAST);
    layoutIds.put(R.layout.rowview_mads01a_product_rowview, LAYOUT_ROWVIEWMADS01APRODUCTROWVIEW);
    layoutIds.put(R.layout.rowview_mbnr01a_overview, LAYOUT_ROWVIEWMBNR01AOVERVIEW);
    layoutIds.put(R.layout.rowview_mbrd07a_calendar_date, LAYOUT_ROWVIEWMBRD07ACALENDARDATE);
    layoutIds.put(R.layout.rowview_mitmc01_product_rowview, LAYOUT_ROWVIEWMITMC01PRODUCTROWVIEW);
    layoutIds.put(R.layout.temp_product_thum_view_04, LAYOUT_TEMPPRODUCTTHUMVIEW04);
    layoutIds.put(R.layout.tool_tip_info_layout, LAYOUT_TOOLTIPINFOLAYOUT);
    layoutIds.put(R.layout.tv_rep_rel_product_row_view, LAYOUT_TVREPRELPRODUCTROWVIEW);
    layoutIds.put(R.layout.video_player_view, LAYOUT_VIDEOPLAYERVIEW);
    layoutIds.put(R.layout.view_ad_tool_tip, LAYOUT_VIEWADTOOLTIP);
    layoutIds.put(R.layout.view_affiliate_gnb, LAYOUT_VIEWAFFILIATEGNB);
    layoutIds.put(R.layout.view_attribute_flag, LAYOUT_VIEWATTRIBUTEFLAG);
    layoutIds.put(R.layout.view_banner_product_row, LAYOUT_VIEWBANNERPRODUCTROW);
    layoutIds.put(R.layout.view_base_brand_item, LAYOUT_VIEWBASEBRANDITEM);
    // This is the last of 500 puts, one for each constant above, and each constant is used exactly
    // once. Generated resource ids are distinct per layout, so after this method returns the table
    // holds 500 entries. A constant left out of the puts would never be returned by a lookup.
    layoutIds.put(R.layout.view_basic_flag, LAYOUT_VIEWBASICFLAG);
  }

  // Fills layoutIds: codes 1 to 500 through putFirstLayoutIds, 501 to 845 here.
  private static void populateLayoutIds() {
    putFirstLayoutIds();
    layoutIds.put(AppResources.layout.view_benefit_flag, 501);
    layoutIds.put(AppResources.layout.view_bottom_feed_product, 502);
    layoutIds.put(AppResources.layout.view_bottom_menu_affiliate, 503);
    layoutIds.put(AppResources.layout.view_brand_benefit, 504);
    layoutIds.put(AppResources.layout.view_brand_list_blank, 505);
    layoutIds.put(AppResources.layout.view_brand_list_header, 506);
    layoutIds.put(AppResources.layout.view_brand_list_item, 507);
    layoutIds.put(AppResources.layout.view_brand_list_store_item, 508);
    layoutIds.put(AppResources.layout.view_brand_list_store_title, 509);
    layoutIds.put(AppResources.layout.view_brand_list_title, 510);
    layoutIds.put(AppResources.layout.view_brand_search, 511);
    layoutIds.put(AppResources.layout.view_broadcast_info_view, 512);
    layoutIds.put(AppResources.layout.view_button_image_text_banner_module_e_row, 513);
    layoutIds.put(AppResources.layout.view_category_tab_row, 514);
    layoutIds.put(AppResources.layout.view_celecb_shop_gnb, 515);
    layoutIds.put(AppResources.layout.view_common_center_slider, 516);
    layoutIds.put(AppResources.layout.view_common_circle_alarm, 517);
    layoutIds.put(AppResources.layout.view_common_error, 518);
    layoutIds.put(AppResources.layout.view_common_loading, 519);
    layoutIds.put(AppResources.layout.view_common_progressbar, 520);
    layoutIds.put(AppResources.layout.view_common_video_view, 521);
    layoutIds.put(AppResources.layout.view_common_web_layer_top, 522);
    layoutIds.put(AppResources.layout.view_content_banner_title_unit, 523);
    layoutIds.put(AppResources.layout.view_content_banner_unit, 524);
    layoutIds.put(AppResources.layout.view_copywriting, 525);
    layoutIds.put(AppResources.layout.view_curation_item, 526);
    layoutIds.put(AppResources.layout.view_curation_title, 527);
    layoutIds.put(AppResources.layout.view_debug_find_module_location, 528);
    layoutIds.put(AppResources.layout.view_debug_url_list_row_view, 529);
    layoutIds.put(AppResources.layout.view_dmbr01_row_item, 530);
    layoutIds.put(AppResources.layout.view_dmbr02_contents_row_item, 531);
    layoutIds.put(AppResources.layout.view_dmbr02_header_item, 532);
    layoutIds.put(AppResources.layout.view_dmbr02_product_item, 533);
    layoutIds.put(AppResources.layout.view_dmbr04_item, 534);
    layoutIds.put(AppResources.layout.view_dmbr05_tab_row, 535);
    layoutIds.put(AppResources.layout.view_dmdl_best_deal_count_down_tag, 536);
    layoutIds.put(AppResources.layout.view_dmdl_circle_benefit, 537);
    layoutIds.put(AppResources.layout.view_dmdl_title, 538);
    layoutIds.put(AppResources.layout.view_dmdl_video, 539);
    layoutIds.put(AppResources.layout.view_drop_module, 540);
    layoutIds.put(AppResources.layout.view_drop_module_header, 541);
    layoutIds.put(AppResources.layout.view_drop_product_image, 542);
    layoutIds.put(AppResources.layout.view_drop_product_image_sub, 543);
    layoutIds.put(AppResources.layout.view_drop_product_info, 544);
    layoutIds.put(AppResources.layout.view_drop_product_info_sub, 545);
    layoutIds.put(AppResources.layout.view_drop_quantity, 546);
    layoutIds.put(AppResources.layout.view_drop_quantity_sub, 547);
    layoutIds.put(AppResources.layout.view_drop_quantity_thumb, 548);
    layoutIds.put(AppResources.layout.view_exhibition_banner_product_row, 549);
    layoutIds.put(AppResources.layout.view_expected_saving_information, 550);
    layoutIds.put(AppResources.layout.view_expendable_hashtag_text, 551);
    layoutIds.put(AppResources.layout.view_extra_gnb, 552);
    layoutIds.put(AppResources.layout.view_feed_middle_loading, 553);
    layoutIds.put(AppResources.layout.view_feed_pip_video, 554);
    layoutIds.put(AppResources.layout.view_feed_product_type, 555);
    layoutIds.put(AppResources.layout.view_floating_popup, 556);
    layoutIds.put(AppResources.layout.view_fnb, 557);
    layoutIds.put(AppResources.layout.view_full_page_indicator, 558);
    layoutIds.put(AppResources.layout.view_gnb_a_collapsed_grip_button, 559);
    layoutIds.put(AppResources.layout.view_gnb_a_expanded_promotion, 560);
    layoutIds.put(AppResources.layout.view_gnb_menu, 561);
    layoutIds.put(AppResources.layout.view_h1_product_display, 562);
    layoutIds.put(AppResources.layout.view_hamburger_menu_no_zzim, 563);
    layoutIds.put(AppResources.layout.view_hmb_banner_category, 564);
    layoutIds.put(AppResources.layout.view_hmb_banner_category_list, 565);
    layoutIds.put(AppResources.layout.view_hmb_category_list, 566);
    layoutIds.put(AppResources.layout.view_hmb_gnb_recommend_brand, 567);
    layoutIds.put(AppResources.layout.view_hmb_new_brand_list, 568);
    layoutIds.put(AppResources.layout.view_hmb_new_recommend_brand, 569);
    layoutIds.put(AppResources.layout.view_hmb_new_recommend_row, 570);
    layoutIds.put(AppResources.layout.view_hmb_onedepth_category_list, 571);
    layoutIds.put(AppResources.layout.view_hmb_recommend_brand_row, 572);
    layoutIds.put(AppResources.layout.view_hmb_themeshop_category, 573);
    layoutIds.put(AppResources.layout.view_hmb_themeshop_category_list, 574);
    layoutIds.put(AppResources.layout.view_hmb_two_depth_content_category_empty, 575);
    layoutIds.put(AppResources.layout.view_hmb_two_depth_content_category_list, 576);
    layoutIds.put(AppResources.layout.view_hmb_two_depth_div_category_list, 577);
    layoutIds.put(AppResources.layout.view_hmb_two_depth_title_category_list, 578);
    layoutIds.put(AppResources.layout.view_hometab_infinite_scroll, 579);
    layoutIds.put(AppResources.layout.view_hometab_scroll, 580);
    layoutIds.put(AppResources.layout.view_hometab_scroll_row, 581);
    layoutIds.put(AppResources.layout.view_hot_searches_price, 582);
    layoutIds.put(AppResources.layout.view_infinity_indicator, 583);
    layoutIds.put(AppResources.layout.view_inverted_text_lottie_image, 584);
    layoutIds.put(AppResources.layout.view_kbf_item, 585);
    layoutIds.put(AppResources.layout.view_kbf_list, 586);
    layoutIds.put(AppResources.layout.view_layer_gnb, 587);
    layoutIds.put(AppResources.layout.view_live_show_alarm_bottom, 588);
    layoutIds.put(AppResources.layout.view_live_show_bottom_bar, 589);
    layoutIds.put(AppResources.layout.view_live_show_info, 590);
    layoutIds.put(AppResources.layout.view_live_show_product, 591);
    layoutIds.put(AppResources.layout.view_live_show_product_big, 592);
    layoutIds.put(AppResources.layout.view_live_show_product_small, 593);
    layoutIds.put(AppResources.layout.view_live_show_top_bar, 594);
    layoutIds.put(AppResources.layout.view_login_gnb, 595);
    layoutIds.put(AppResources.layout.view_mads01a_module, 596);
    layoutIds.put(AppResources.layout.view_main_gnb, 597);
    layoutIds.put(AppResources.layout.view_mbni01_banner_view, 598);
    layoutIds.put(AppResources.layout.view_mbni01_product_view, 599);
    layoutIds.put(AppResources.layout.view_mbni01_row_item, 600);
    layoutIds.put(AppResources.layout.view_mbni03a_banner_view, 601);
    layoutIds.put(AppResources.layout.view_mbni03a_product_view, 602);
    layoutIds.put(AppResources.layout.view_mbnr01_broadcast_other_item, 603);
    layoutIds.put(AppResources.layout.view_mbnr01_row, 604);
    layoutIds.put(AppResources.layout.view_mbnr02a_icon_quick_menu_row_view, 605);
    layoutIds.put(AppResources.layout.view_mbnr02b_row_view, 606);
    layoutIds.put(AppResources.layout.view_mbnr03a_row_view, 607);
    layoutIds.put(AppResources.layout.view_mbnr03b_card_row_view, 608);
    layoutIds.put(AppResources.layout.view_mbnr03b_image_row_view, 609);
    layoutIds.put(AppResources.layout.view_mbnr05b_row_item, 610);
    layoutIds.put(AppResources.layout.view_mbnr05c_all_row_item, 611);
    layoutIds.put(AppResources.layout.view_mbnr05c_row_item, 612);
    layoutIds.put(AppResources.layout.view_mbnr05d_item, 613);
    layoutIds.put(AppResources.layout.view_mbnr05e_item, 614);
    layoutIds.put(AppResources.layout.view_mbnr05g_row_item, 615);
    layoutIds.put(AppResources.layout.view_mbnr07a_alarm_button, 616);
    layoutIds.put(AppResources.layout.view_mbrd01_broadcast_info, 617);
    layoutIds.put(AppResources.layout.view_mbrd01_broadcast_req_product_info, 618);
    layoutIds.put(AppResources.layout.view_mbrd02a_mobile_live_page, 619);
    layoutIds.put(AppResources.layout.view_mbrd02a_mobile_live_row, 620);
    layoutIds.put(AppResources.layout.view_mbrd03a_banner_list_item, 621);
    layoutIds.put(AppResources.layout.view_mbrd07a_broadcast, 622);
    layoutIds.put(AppResources.layout.view_mbrd07a_broadcast_dtm, 623);
    layoutIds.put(AppResources.layout.view_mbrd07a_calendar_tab, 624);
    layoutIds.put(AppResources.layout.view_mbrd10a_bd_info, 625);
    layoutIds.put(AppResources.layout.view_mbrd10a_product_other_item_list, 626);
    layoutIds.put(AppResources.layout.view_mbrd10a_rolling_product, 627);
    layoutIds.put(AppResources.layout.view_mevt01_benefit_flag, 628);
    layoutIds.put(AppResources.layout.view_mevt02_text_view, 629);
    layoutIds.put(AppResources.layout.view_mevt04_agree_personal_info, 630);
    layoutIds.put(AppResources.layout.view_mevt04_button, 631);
    layoutIds.put(AppResources.layout.view_mevt04_my_purchase, 632);
    layoutIds.put(AppResources.layout.view_mevt04_show_info, 633);
    layoutIds.put(AppResources.layout.view_mevt06a_pager_item, 634);
    layoutIds.put(AppResources.layout.view_mitm01b, 635);
    layoutIds.put(AppResources.layout.view_mitm01c_mdpl01b_module, 636);
    layoutIds.put(AppResources.layout.view_mixed_vod_info, 637);
    layoutIds.put(AppResources.layout.view_mlc_bottom_controller, 638);
    layoutIds.put(AppResources.layout.view_mlc_chatting_list, 639);
    layoutIds.put(AppResources.layout.view_mlc_chatting_message_input, 640);
    layoutIds.put(AppResources.layout.view_mlc_chatting_pd_view, 641);
    layoutIds.put(AppResources.layout.view_mlc_chatting_text_rowview, 642);
    layoutIds.put(AppResources.layout.view_mlc_faq_aion_feedback_button, 643);
    layoutIds.put(AppResources.layout.view_mlc_highlight_card, 644);
    layoutIds.put(AppResources.layout.view_mlc_middle_loading, 645);
    layoutIds.put(AppResources.layout.view_mlc_middle_network, 646);
    layoutIds.put(AppResources.layout.view_mlc_notice, 647);
    layoutIds.put(AppResources.layout.view_mlc_pinned_chat, 648);
    layoutIds.put(AppResources.layout.view_mlc_pip_video, 649);
    layoutIds.put(AppResources.layout.view_mlc_product_layer_brand, 650);
    layoutIds.put(AppResources.layout.view_mlc_raffle_draw, 651);
    layoutIds.put(AppResources.layout.view_mlc_raffle_draw_winner, 652);
    layoutIds.put(AppResources.layout.view_mlc_related_content_button, 653);
    layoutIds.put(AppResources.layout.view_mlc_related_link, 654);
    layoutIds.put(AppResources.layout.view_mlc_showhost_comment_card, 655);
    layoutIds.put(AppResources.layout.view_mlc_vod_function_guide, 656);
    layoutIds.put(AppResources.layout.view_mobile_live_faq_list, 657);
    layoutIds.put(AppResources.layout.view_mobilelive_input_emoticon_layout, 658);
    layoutIds.put(AppResources.layout.view_move_liveshow, 659);
    layoutIds.put(AppResources.layout.view_mrnk03a_brand, 660);
    layoutIds.put(AppResources.layout.view_mrnk03a_brand_item, 661);
    layoutIds.put(AppResources.layout.view_mrnk03a_brand_more, 662);
    layoutIds.put(AppResources.layout.view_mrnk08a_kbf_item, 663);
    layoutIds.put(AppResources.layout.view_mrnk10_filter_list_row_view, 664);
    layoutIds.put(AppResources.layout.view_mrnk10_filter_text_row_view, 665);
    layoutIds.put(AppResources.layout.view_mrnk10b_filter_list_row_view, 666);
    layoutIds.put(AppResources.layout.view_mrnk10b_filter_popup_view, 667);
    layoutIds.put(AppResources.layout.view_msrt05a_detail_product_row, 668);
    layoutIds.put(AppResources.layout.view_msrt05a_live_show_clip_content_row, 669);
    layoutIds.put(AppResources.layout.view_msrt05a_live_show_clip_sorting_row, 670);
    layoutIds.put(AppResources.layout.view_msrt05a_pgm_row, 671);
    layoutIds.put(AppResources.layout.view_msrt05a_simple_product_row, 672);
    layoutIds.put(AppResources.layout.view_msrt05a_sorting_row, 673);
    layoutIds.put(AppResources.layout.view_msrt08a_product, 674);
    layoutIds.put(AppResources.layout.view_msrt08a_video, 675);
    layoutIds.put(AppResources.layout.view_mvod01_benefit, 676);
    layoutIds.put(AppResources.layout.view_mvod01_title_timer, 677);
    layoutIds.put(AppResources.layout.view_mvod02_row_view, 678);
    layoutIds.put(AppResources.layout.view_mvod03a_item_page_row, 679);
    layoutIds.put(AppResources.layout.view_mvod03a_item_row, 680);
    layoutIds.put(AppResources.layout.view_mvod04a_broadcast_item, 681);
    layoutIds.put(AppResources.layout.view_mvod04a_commercial_item, 682);
    layoutIds.put(AppResources.layout.view_mvod04a_flag_and_remain_time, 683);
    layoutIds.put(AppResources.layout.view_mvod04a_mlc_item, 684);
    layoutIds.put(AppResources.layout.view_mvod04a_page_item, 685);
    layoutIds.put(AppResources.layout.view_mvod04a_special_product_image, 686);
    layoutIds.put(AppResources.layout.view_mvod04a_special_product_item, 687);
    layoutIds.put(AppResources.layout.view_mvod04a_special_title_and_product, 688);
    layoutIds.put(AppResources.layout.view_mvod09_content_view, 689);
    layoutIds.put(AppResources.layout.view_mvod09_item_view, 690);
    layoutIds.put(AppResources.layout.view_mvod09_more_item_list, 691);
    layoutIds.put(AppResources.layout.view_mvod09_more_item_row_view, 692);
    layoutIds.put(AppResources.layout.view_mvod10_item_view, 693);
    layoutIds.put(AppResources.layout.view_mvod10_video_view, 694);
    layoutIds.put(AppResources.layout.view_my_push_list_footer_row, 695);
    layoutIds.put(AppResources.layout.view_my_push_list_row, 696);
    layoutIds.put(AppResources.layout.view_new_circle_alarm, 697);
    layoutIds.put(AppResources.layout.view_next_video_progress, 698);
    layoutIds.put(AppResources.layout.view_notice_parts, 699);
    layoutIds.put(AppResources.layout.view_olivemarket_b_timeline_pager_row, 700);
    layoutIds.put(AppResources.layout.view_olivemarket_b_timeline_row, 701);
    layoutIds.put(AppResources.layout.view_olivemarket_content_type, 702);
    layoutIds.put(AppResources.layout.view_olivemarket_content_type_row, 703);
    layoutIds.put(AppResources.layout.view_olivemarket_marker_item_info, 704);
    layoutIds.put(AppResources.layout.view_olivemarket_timeline_pager_row, 705);
    layoutIds.put(AppResources.layout.view_olivemarket_timeline_product_row, 706);
    layoutIds.put(AppResources.layout.view_olivemarket_timeline_row, 707);
    layoutIds.put(AppResources.layout.view_onstyle_live_info, 708);
    layoutIds.put(AppResources.layout.view_onstyle_tv_other_item, 709);
    layoutIds.put(AppResources.layout.view_pgmnotification_module_d_row, 710);
    layoutIds.put(AppResources.layout.view_pip_default, 711);
    layoutIds.put(AppResources.layout.view_pip_next_video, 712);
    layoutIds.put(AppResources.layout.view_pip_video, 713);
    layoutIds.put(AppResources.layout.view_player_replay, 714);
    layoutIds.put(AppResources.layout.view_player_type_01_pause, 715);
    layoutIds.put(AppResources.layout.view_player_type_01_play, 716);
    layoutIds.put(AppResources.layout.view_player_type_a_bottom_mute, 717);
    layoutIds.put(AppResources.layout.view_player_type_a_middle_error, 718);
    layoutIds.put(AppResources.layout.view_player_type_a_middle_loading, 719);
    layoutIds.put(AppResources.layout.view_player_type_a_middle_pause_button, 720);
    layoutIds.put(AppResources.layout.view_player_type_a_middle_play_button, 721);
    layoutIds.put(AppResources.layout.view_preview_product_detail_gnb, 722);
    layoutIds.put(AppResources.layout.view_product_advertising_a_tab, 723);
    layoutIds.put(AppResources.layout.view_product_advertising_a_tab_fix, 724);
    layoutIds.put(AppResources.layout.view_product_advertising_exp_tab_row, 725);
    layoutIds.put(AppResources.layout.view_product_advertising_module_a, 726);
    layoutIds.put(AppResources.layout.view_product_advertising_tab_copy, 727);
    layoutIds.put(AppResources.layout.view_product_advertising_tab_row, 728);
    layoutIds.put(AppResources.layout.view_product_best_a_row, 729);
    layoutIds.put(AppResources.layout.view_product_best_b_lcategory_row, 730);
    layoutIds.put(AppResources.layout.view_product_detail_gnb, 731);
    layoutIds.put(AppResources.layout.view_product_other_item_list, 732);
    layoutIds.put(AppResources.layout.view_promotion_timer, 733);
    layoutIds.put(AppResources.layout.view_purchase_information, 734);
    layoutIds.put(AppResources.layout.view_purple_dot_contents_image_player, 735);
    layoutIds.put(AppResources.layout.view_purple_dot_contents_video_player, 736);
    layoutIds.put(AppResources.layout.view_purple_dot_countdown_alarm, 737);
    layoutIds.put(AppResources.layout.view_purple_dot_detail_product_listing, 738);
    layoutIds.put(AppResources.layout.view_purple_dot_following_tab_row, 739);
    layoutIds.put(AppResources.layout.view_purple_dot_full_content_image, 740);
    layoutIds.put(AppResources.layout.view_purple_dot_full_content_video, 741);
    layoutIds.put(AppResources.layout.view_purple_dot_full_content_youtube, 742);
    layoutIds.put(AppResources.layout.view_purple_dot_gate_button, 743);
    layoutIds.put(AppResources.layout.view_purple_dot_hash_tag, 744);
    layoutIds.put(AppResources.layout.view_purple_dot_player_content_button, 745);
    layoutIds.put(AppResources.layout.view_purple_dot_product_scrollable, 746);
    layoutIds.put(AppResources.layout.view_purple_dot_profile, 747);
    layoutIds.put(AppResources.layout.view_purple_dot_quick_menu_show_host_row, 748);
    layoutIds.put(AppResources.layout.view_purple_dot_recom_ip_short, 749);
    layoutIds.put(AppResources.layout.view_purple_dot_reload, 750);
    layoutIds.put(AppResources.layout.view_purple_dot_tab, 751);
    layoutIds.put(AppResources.layout.view_purple_dot_today_pick_content, 752);
    layoutIds.put(AppResources.layout.view_purple_dot_today_pick_image_content, 753);
    layoutIds.put(AppResources.layout.view_purple_dot_today_pick_video_content, 754);
    layoutIds.put(AppResources.layout.view_purple_dot_today_pick_youtube_content, 755);
    layoutIds.put(AppResources.layout.view_purple_dot_video_error, 756);
    layoutIds.put(AppResources.layout.view_purple_dot_youtube_player, 757);
    layoutIds.put(AppResources.layout.view_ranking_brand_price, 758);
    layoutIds.put(AppResources.layout.view_ranking_progressbar, 759);
    layoutIds.put(AppResources.layout.view_ranking_recent_product_module_a_row, 760);
    layoutIds.put(AppResources.layout.view_recentview_item_row, 761);
    layoutIds.put(AppResources.layout.view_related_item, 762);
    layoutIds.put(AppResources.layout.view_result_search_brand, 763);
    layoutIds.put(AppResources.layout.view_review_module_a_row, 764);
    layoutIds.put(AppResources.layout.view_review_popup_row, 765);
    layoutIds.put(AppResources.layout.view_schedule_channel_item, 766);
    layoutIds.put(AppResources.layout.view_schedule_date_item, 767);
    layoutIds.put(AppResources.layout.view_schedule_filter_program_channel, 768);
    layoutIds.put(AppResources.layout.view_schedule_filter_program_name, 769);
    layoutIds.put(AppResources.layout.view_schedule_filter_program_row_view, 770);
    layoutIds.put(AppResources.layout.view_schedule_filter_row_view, 771);
    layoutIds.put(AppResources.layout.view_schedule_filter_selected_row_view, 772);
    layoutIds.put(AppResources.layout.view_schedule_filter_view, 773);
    layoutIds.put(AppResources.layout.view_schedule_other_item_list, 774);
    layoutIds.put(AppResources.layout.view_schedule_other_item_row_view, 775);
    layoutIds.put(AppResources.layout.view_schedule_pgm_banner_view, 776);
    layoutIds.put(AppResources.layout.view_schedule_pgm_blank_view, 777);
    layoutIds.put(AppResources.layout.view_schedule_pgm_header_view, 778);
    layoutIds.put(AppResources.layout.view_schedule_pgm_item_image_view, 779);
    layoutIds.put(AppResources.layout.view_schedule_pgm_item_info_view, 780);
    layoutIds.put(AppResources.layout.view_schedule_pgm_live_info, 781);
    layoutIds.put(AppResources.layout.view_schedule_pgm_other_item_view, 782);
    layoutIds.put(AppResources.layout.view_schedule_pgm_recommend_view, 783);
    layoutIds.put(AppResources.layout.view_schedule_pgm_title_view, 784);
    layoutIds.put(AppResources.layout.view_schedule_recommend_item_view, 785);
    layoutIds.put(AppResources.layout.view_schedule_timeline_bottom, 786);
    layoutIds.put(AppResources.layout.view_schedule_timeline_brand, 787);
    layoutIds.put(AppResources.layout.view_schedule_timeline_date, 788);
    layoutIds.put(AppResources.layout.view_schedule_tool_tip, 789);
    layoutIds.put(AppResources.layout.view_schedule_tool_tip_layout, 790);
    layoutIds.put(AppResources.layout.view_search_gnb, 791);
    layoutIds.put(AppResources.layout.view_shake_live_info, 792);
    layoutIds.put(AppResources.layout.view_show_host_follow_row, 793);
    layoutIds.put(AppResources.layout.view_sorting_fashion_tab_type_02_row, 794);
    layoutIds.put(AppResources.layout.view_sorting_outlet_tab, 795);
    layoutIds.put(AppResources.layout.view_sorting_tab_type_01_row, 796);
    layoutIds.put(AppResources.layout.view_sorting_tab_type_02_row, 797);
    layoutIds.put(AppResources.layout.view_styling_module_a_product_row, 798);
    layoutIds.put(AppResources.layout.view_styling_module_swipe_type_a_row, 799);
    layoutIds.put(AppResources.layout.view_styling_module_swipe_type_b_row, 800);
    layoutIds.put(AppResources.layout.view_sub_gnb, 801);
    layoutIds.put(AppResources.layout.view_sub_hometab_image_b_row, 802);
    layoutIds.put(AppResources.layout.view_sub_hometab_image_row, 803);
    layoutIds.put(AppResources.layout.view_sub_hometab_scroll_row, 804);
    layoutIds.put(AppResources.layout.view_sub_hometab_text_row, 805);
    layoutIds.put(AppResources.layout.view_sub_hometab_toggle_text_row, 806);
    layoutIds.put(AppResources.layout.view_subhometab_scrollview, 807);
    layoutIds.put(AppResources.layout.view_swipe_image_banner_module_d_row, 808);
    layoutIds.put(AppResources.layout.view_swipe_sorting_module_header_row, 809);
    layoutIds.put(AppResources.layout.view_swipe_square_image_banner_row, 810);
    layoutIds.put(AppResources.layout.view_swipe_style_product_items, 811);
    layoutIds.put(AppResources.layout.view_swipe_styling_product_category_module_header_row, 812);
    layoutIds.put(AppResources.layout.view_swipe_theme_product_module_a_row, 813);
    layoutIds.put(AppResources.layout.view_swipe_theme_product_module_c_row, 814);
    layoutIds.put(AppResources.layout.view_text_tab_item, 815);
    layoutIds.put(AppResources.layout.view_thumbnail_broadcast_info, 816);
    layoutIds.put(AppResources.layout.view_time_deal, 817);
    layoutIds.put(AppResources.layout.view_tv_best_product_module_a_row, 818);
    layoutIds.put(AppResources.layout.view_tv_program_list_item, 819);
    layoutIds.put(AppResources.layout.view_tv_rep_live_image, 820);
    layoutIds.put(AppResources.layout.view_type_a_alarm_pgm_row_view, 821);
    layoutIds.put(AppResources.layout.view_video_pip_mode, 822);
    layoutIds.put(AppResources.layout.view_video_pv, 823);
    layoutIds.put(AppResources.layout.view_vod_detail_intro, 824);
    layoutIds.put(AppResources.layout.view_vod_middle_5g_lte, 825);
    layoutIds.put(AppResources.layout.view_vod_middle_5g_lte_portrait, 826);
    layoutIds.put(AppResources.layout.view_vod_middle_cant_play, 827);
    layoutIds.put(AppResources.layout.view_vod_middle_circle_play, 828);
    layoutIds.put(AppResources.layout.view_vod_middle_deal_loading, 829);
    layoutIds.put(AppResources.layout.view_vod_middle_deal_pause, 830);
    layoutIds.put(AppResources.layout.view_vod_middle_deal_play, 831);
    layoutIds.put(AppResources.layout.view_vod_middle_default_loading, 832);
    layoutIds.put(AppResources.layout.view_vod_middle_default_pause, 833);
    layoutIds.put(AppResources.layout.view_vod_middle_default_pause_product, 834);
    layoutIds.put(AppResources.layout.view_vod_middle_default_play, 835);
    layoutIds.put(AppResources.layout.view_vod_middle_default_play_product, 836);
    layoutIds.put(AppResources.layout.view_vod_middle_default_replay, 837);
    layoutIds.put(AppResources.layout.view_vod_middle_default_replay_product, 838);
    layoutIds.put(AppResources.layout.view_vod_middle_detail_pause, 839);
    layoutIds.put(AppResources.layout.view_vod_middle_detail_play, 840);
    layoutIds.put(AppResources.layout.view_vod_middle_detail_replay, 841);
    layoutIds.put(AppResources.layout.view_vod_middle_next_play, 842);
    layoutIds.put(AppResources.layout.view_vod_middle_refresh, 843);
    layoutIds.put(AppResources.layout.view_vod_middle_small_refresh, 844);
    layoutIds.put(AppResources.layout.view_widget_item_row, 845);
    layoutIds.put(com.velbenor.R.layout.view_product_preview, 846);
    layoutIds.put(com.velbenor.R.layout.live_show_seller_view, 847);
    layoutIds.put(com.velbenor.R.layout.live_show_seller_row_view, 848);
    layoutIds.put(com.velbenor.R.layout.live_show_calendar_view, 849);
    layoutIds.put(com.velbenor.R.layout.product_thumb_vertical, 850);
    layoutIds.put(com.velbenor.R.layout.module_onstyle_mobile_live_c_row, 851);
    layoutIds.put(com.velbenor.R.layout.hamburger_menu_category, 852);
    layoutIds.put(com.velbenor.R.layout.module_product_best_a, 853);
    layoutIds.put(com.velbenor.R.layout.view_product_best_b_item, 854);
    layoutIds.put(com.velbenor.R.layout.live_show_calendar_date_view, 855);
    layoutIds.put(com.velbenor.R.layout.live_show_calendar_timeline_view, 856);
    layoutIds.put(com.velbenor.R.layout.live_show_common_layout_refresh_view, 857);
    layoutIds.put(com.velbenor.R.layout.activity_adult_authentication, 858);
    layoutIds.put(com.velbenor.R.layout.activity_adult_login, 859);
    layoutIds.put(com.velbenor.R.layout.activity_left_menu, 860);
    layoutIds.put(com.velbenor.R.layout.activity_schedule, 862);
    layoutIds.put(com.velbenor.R.layout.alert_dialog, 864);
    layoutIds.put(com.velbenor.R.layout.view_best_module_llcategory_scroll, 865);
    layoutIds.put(com.velbenor.R.layout.dialog_fragment_brand_category_popup, 866);
    layoutIds.put(com.velbenor.R.layout.dialog_fragment_broadcast_alarm_apply_complete, 867);
    layoutIds.put(com.velbenor.R.layout.view_broadcast_schedule_date_view, 868);
    layoutIds.put(com.velbenor.R.layout.view_broadcast_schedule_program_error_row, 869);
    layoutIds.put(com.velbenor.R.layout.view_broadcast_schedule_image_banner_item_row, 870);
    layoutIds.put(com.velbenor.R.layout.button_image_text_banner_row, 871);
    layoutIds.put(com.velbenor.R.layout.button_text_module_c_row, 872);
    layoutIds.put(com.velbenor.R.layout.view_chatting_get_prev_msg, 873);
    layoutIds.put(com.velbenor.R.layout.dialog_fragment_broadcast_alarm_popup, 874);
    layoutIds.put(com.velbenor.R.layout.dialog_fragment_broadcast_email, 875);
    layoutIds.put(com.velbenor.R.layout.dialog_fragment_broadcast_email_check, 876);
    layoutIds.put(com.velbenor.R.layout.dialog_fragment_custom_update, 877);
    layoutIds.put(com.velbenor.R.layout.dialog_fragment_main_popup, 878);
    layoutIds.put(com.velbenor.R.layout.dialog_fragment_mobilelive_login_check, 879);
    layoutIds.put(com.velbenor.R.layout.dialog_fragment_push_policy, 880);
    layoutIds.put(com.velbenor.R.layout.view_broadcast_schedule_program_empty_row, 881);
    layoutIds.put(com.velbenor.R.layout.faq_page, 882);
    layoutIds.put(com.velbenor.R.layout.faq_tab_item, 883);
    layoutIds.put(com.velbenor.R.layout.fragment_main_tab, 884);
    layoutIds.put(com.velbenor.R.layout.fragment_search_autocomplete, 885);
    layoutIds.put(com.velbenor.R.layout.fragment_search_main, 886);
    layoutIds.put(com.velbenor.R.layout.view_hometab_row, 887);
    layoutIds.put(com.velbenor.R.layout.item_fashion_personalize_view_pager, 888);
    layoutIds.put(com.velbenor.R.layout.item_mlc_product, 889);
    layoutIds.put(com.velbenor.R.layout.layout_feed_product_view, 890);
    layoutIds.put(com.velbenor.R.layout.layout_mlc_event_view, 891);
    layoutIds.put(com.velbenor.R.layout.layout_mlc_product_image_view, 892);
    layoutIds.put(com.velbenor.R.layout.layout_mobile_live_right_view, 893);
    layoutIds.put(com.velbenor.R.layout.view_lmenu_base, 894);
    layoutIds.put(com.velbenor.R.layout.left_menu_brand_popup, 895);
    layoutIds.put(com.velbenor.R.layout.view_left_menu_category_inner_row, 896);
    layoutIds.put(com.velbenor.R.layout.view_left_menu_category_row, 897);
    layoutIds.put(com.velbenor.R.layout.view_left_menu_interested_category_row, 898);
    layoutIds.put(com.velbenor.R.layout.view_lmenu_recommend_brand, 899);
    layoutIds.put(com.velbenor.R.layout.view_left_menu_recommend_brand_row, 900);
    layoutIds.put(com.velbenor.R.layout.view_lmenu_theme_shop, 901);
    layoutIds.put(com.velbenor.R.layout.view_left_menu_theme_shop_row, 902);
    layoutIds.put(com.velbenor.R.layout.module_list_keyword_type_d, 903);
    layoutIds.put(com.velbenor.R.layout.module_list_title_header, 904);
    layoutIds.put(com.velbenor.R.layout.live_ranking, 905);
    layoutIds.put(com.velbenor.R.layout.live_ranking_content, 906);
    layoutIds.put(com.velbenor.R.layout.live_ranking_sub_list_item, 907);
    layoutIds.put(com.velbenor.R.layout.live_show_banner_item_view, 908);
    layoutIds.put(com.velbenor.R.layout.live_show_banner_view, 909);
    layoutIds.put(com.velbenor.R.layout.live_show_calendar_all_button_view, 910);
    layoutIds.put(com.velbenor.R.layout.live_show_calendar_date_row_view, 911);
    layoutIds.put(com.velbenor.R.layout.live_show_calendar_product_view, 912);
    layoutIds.put(com.velbenor.R.layout.live_show_calendar_show_host_view, 913);
    layoutIds.put(com.velbenor.R.layout.live_show_calendar_timeline_row_view, 914);
    layoutIds.put(com.velbenor.R.layout.live_show_calendar_timeline_title_view, 915);
    layoutIds.put(com.velbenor.R.layout.live_show_calendar_title_view, 916);
    layoutIds.put(com.velbenor.R.layout.live_show_common_alarm_view, 917);
    layoutIds.put(com.velbenor.R.layout.live_show_common_more_button_view, 918);
    layoutIds.put(com.velbenor.R.layout.live_show_common_thumbnail_view, 919);
    layoutIds.put(com.velbenor.R.layout.live_show_live_broadcast_view, 920);
    layoutIds.put(com.velbenor.R.layout.live_show_live_broadcast_row_view, 921);
    layoutIds.put(com.velbenor.R.layout.live_show_live_broadcast_row_more_view, 922);
    layoutIds.put(com.velbenor.R.layout.live_show_pv_count_view, 923);
    layoutIds.put(com.velbenor.R.layout.live_show_ranking_content_row_view, 924);
    layoutIds.put(com.velbenor.R.layout.live_show_ranking_product_info_view, 925);
    layoutIds.put(com.velbenor.R.layout.live_show_ranking_category_view, 926);
    layoutIds.put(com.velbenor.R.layout.live_show_ranking_category_row_view, 927);
    layoutIds.put(com.velbenor.R.layout.live_show_ranking_view, 928);
    layoutIds.put(com.velbenor.R.layout.live_show_theme_row_view, 929);
    layoutIds.put(com.velbenor.R.layout.live_show_theme_view, 930);
    layoutIds.put(com.velbenor.R.layout.live_show_today_special_view, 931);
    layoutIds.put(com.velbenor.R.layout.live_show_today_special_row_view, 932);
    layoutIds.put(com.velbenor.R.layout.mlc_benefits_view, 933);
    layoutIds.put(com.velbenor.R.layout.mlcfaq_view, 934);
    layoutIds.put(com.velbenor.R.layout.mlc_broadcast_row, 935);
    layoutIds.put(com.velbenor.R.layout.layout_mobile_live_benefits_view, 936);
    layoutIds.put(com.velbenor.R.layout.layout_mobile_live_bottom_view, 937);
    layoutIds.put(com.velbenor.R.layout.layout_mobile_live_broadcast_info, 938);
    layoutIds.put(com.velbenor.R.layout.view_mobilelive_chatting_list, 939);
    layoutIds.put(com.velbenor.R.layout.layout_mobile_live_event_view, 940);
    layoutIds.put(com.velbenor.R.layout.layout_mobile_live_event_voting_view, 941);
    layoutIds.put(com.velbenor.R.layout.layout_mobile_live_event_winner_view, 942);
    layoutIds.put(com.velbenor.R.layout.mobile_live_faq, 943);
    layoutIds.put(com.velbenor.R.layout.mobile_live_faq_page, 944);
    layoutIds.put(com.velbenor.R.layout.mobile_live_faq_tab, 945);
    layoutIds.put(com.velbenor.R.layout.mobile_live_faq_view, 946);
    layoutIds.put(com.velbenor.R.layout.view_mobilelive_fix_message, 947);
    layoutIds.put(com.velbenor.R.layout.layout_mobile_live_item_list_view, 948);
    layoutIds.put(com.velbenor.R.layout.layout_mobile_live_logo_view, 949);
    layoutIds.put(com.velbenor.R.layout.view_mobile_live_middle_network, 950);
    layoutIds.put(com.velbenor.R.layout.view_onstyle_mobilelive_notice, 951);
    layoutIds.put(com.velbenor.R.layout.layout_mobile_live_order_view, 952);
    layoutIds.put(com.velbenor.R.layout.layout_mobile_live_pgm_info_view, 953);
    layoutIds.put(com.velbenor.R.layout.item_mobile_live_product, 954);
    layoutIds.put(com.velbenor.R.layout.view_onstyle_mobilelive_promotion_banner, 955);
    layoutIds.put(com.velbenor.R.layout.layout_mobile_live_user_activity_feed_view, 956);
    layoutIds.put(com.velbenor.R.layout.module_image_text, 957);
    layoutIds.put(com.velbenor.R.layout.module_keyword, 958);
    layoutIds.put(com.velbenor.R.layout.module_list_title_type_a, 959);
    layoutIds.put(com.velbenor.R.layout.module_list_title_type_b, 960);
    layoutIds.put(com.velbenor.R.layout.module_msrt09a_banner, 961);
    layoutIds.put(com.velbenor.R.layout.module_next_broadcast_a_non_main, 962);
    layoutIds.put(com.velbenor.R.layout.module_product_logic_b_rowview, 963);
    layoutIds.put(com.velbenor.R.layout.module_product_logic_d, 964);
    layoutIds.put(com.velbenor.R.layout.module_swipe_image_banner_b, 965);
    layoutIds.put(com.velbenor.R.layout.module_swipe_image_banner_sorting_a, 966);
    layoutIds.put(com.velbenor.R.layout.module_swipe_image_banner_sorting_header_a, 967);
    layoutIds.put(com.velbenor.R.layout.module_swipe_trend_product_a, 968);
    layoutIds.put(com.velbenor.R.layout.module_tv_buy, 969);
    layoutIds.put(com.velbenor.R.layout.module_tv_buy_live, 970);
    layoutIds.put(com.velbenor.R.layout.module_tv_buy_schedule, 971);
    layoutIds.put(com.velbenor.R.layout.view_onstyle_mobile_live, 972);
    layoutIds.put(com.velbenor.R.layout.module_onstyle_mobile_live_c, 973);
    layoutIds.put(com.velbenor.R.layout.product_best_module_b_category, 974);
    layoutIds.put(com.velbenor.R.layout.product_count_down_view, 975);
    layoutIds.put(com.velbenor.R.layout.module_product_list_a, 976);
    layoutIds.put(com.velbenor.R.layout.module_product_list_c, 977);
    layoutIds.put(com.velbenor.R.layout.module_product_logic_b, 978);
    layoutIds.put(com.velbenor.R.layout.view_broadcast_schedule_program_email_row, 979);
    layoutIds.put(com.velbenor.R.layout.view_broadcast_schedule_program_progress_row, 980);
    layoutIds.put(com.velbenor.R.layout.qn_a_item, 981);
    layoutIds.put(com.velbenor.R.layout.raffle_draw_winner, 982);
    layoutIds.put(com.velbenor.R.layout.activity_recentview_item, 983);
    layoutIds.put(com.velbenor.R.layout.fragment_search_autocomplete_category_column, 984);
    layoutIds.put(com.velbenor.R.layout.fragment_search_autocomplete_auto_column, 985);
    layoutIds.put(com.velbenor.R.layout.fragment_search_autocomplete_recent_column, 986);
    layoutIds.put(com.velbenor.R.layout.fragment_search_autocomplete_special_column, 987);
    layoutIds.put(com.velbenor.R.layout.search_popular_rowview, 988);
    layoutIds.put(com.velbenor.R.layout.search_popular_title, 989);
    layoutIds.put(com.velbenor.R.layout.search_recent_rowview, 990);
    layoutIds.put(com.velbenor.R.layout.search_recent_list_rowview, 991);
    layoutIds.put(com.velbenor.R.layout.search_special_rowview, 992);
    layoutIds.put(com.velbenor.R.layout.search_special_sub_rowview, 993);
    layoutIds.put(com.velbenor.R.layout.module_showhost_content, 994);
    layoutIds.put(com.velbenor.R.layout.swipe_image_banner_row, 995);
    layoutIds.put(com.velbenor.R.layout.swipe_style_product_item, 996);
    layoutIds.put(com.velbenor.R.layout.view_broadcast_schedule_program_title_row, 997);
    layoutIds.put(com.velbenor.R.layout.view_brand_category_row, 998);
    layoutIds.put(com.velbenor.R.layout.view_broadcast_schedule_brand_row, 999);
    layoutIds.put(com.velbenor.R.layout.view_broadcast_schedule_brand_view, 1000);
    layoutIds.put(com.velbenor.R.layout.view_broadcast_schedule_date_row, 1001);
    layoutIds.put(com.velbenor.R.layout.view_broadcast_schedule_main_item_row, 1002);
    layoutIds.put(com.velbenor.R.layout.view_broadcast_schedule_main_view, 1003);
    layoutIds.put(com.velbenor.R.layout.view_broadcast_schedule_program, 1004);
    layoutIds.put(com.velbenor.R.layout.view_broadcast_schedule_sub_item_row, 1005);
    layoutIds.put(com.velbenor.R.layout.view_broadcast_schedule_timeline_view, 1006);
    layoutIds.put(com.velbenor.R.layout.view_chatting_vertical_first_notice, 1007);
    layoutIds.put(com.velbenor.R.layout.view_lmenu_black, 1008);
    layoutIds.put(com.velbenor.R.layout.view_lmenu_interested_category, 1009);
    layoutIds.put(com.velbenor.R.layout.view_lmenu_title, 1010);
    layoutIds.put(com.velbenor.R.layout.view_main_popup_dialog_row, 1011);
    layoutIds.put(com.velbenor.R.layout.view_mobile_live_notification_view, 1012);
    layoutIds.put(com.velbenor.R.layout.view_mobilelive_chatting_vertical_emoticon_view, 1013);
    layoutIds.put(com.velbenor.R.layout.view_onstyle_mobile_live_last_vod, 1014);
    layoutIds.put(com.velbenor.R.layout.view_pip_notice, 1015);
    layoutIds.put(com.velbenor.R.layout.view_product_best_b_llcategory_row, 1016);
    layoutIds.put(com.velbenor.R.layout.layout_mobile_live_product_item_info, 1017);
    layoutIds.put(com.velbenor.R.layout.layout_mobile_live_product_live_item, 1018);
    layoutIds.put(com.velbenor.R.layout.layout_mobile_live_product_view, 1019);
    layoutIds.put(com.velbenor.R.layout.module_swipe_styling_product, 1020);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each method below handles 50 codes; codes start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      switch(methodIndex) {
        case 0: {
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return getDataBinderForLayouts51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return createLayoutBinding4(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return createBinding4(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return bindingForLayoutTag(component, view, localizedLayoutId, tag);
        }
        case 5: {
          return createBinding5(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return createBinding6(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return internalGetViewDataBinding7(component, view, localizedLayoutId, tag);
        }
        case 8: {
          return createLayoutBinding5(component, view, localizedLayoutId, tag);
        }
        case 9: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 10: {
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 11: {
          return createLayoutBinding2(component, view, localizedLayoutId, tag);
        }
        case 12: {
          return createBinding2(component, view, localizedLayoutId, tag);
        }
        case 13: {
          return createViewBinding(component, view, localizedLayoutId, tag);
        }
        case 14: {
          return createLayoutBinding3(component, view, localizedLayoutId, tag);
        }
        case 15: {
          return createViewBinding2(component, view, localizedLayoutId, tag);
        }
        case 16: {
          return createBinding3(component, view, localizedLayoutId, tag);
        }
        case 17: {
          return createBinding3(component, view, localizedLayoutId, tag);
        }
        case 18: {
          return createBinding3(component, view, localizedLayoutId, tag);
        }
        case 19: {
          return createBinding3(component, view, localizedLayoutId, tag);
        }
        case 20: {
          return createBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of this app has a merge root, so none binds a view array.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = (Integer) LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return (String) BindingVariableNames.variableNames.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }


  // Maps layout tags ("layout/<name>_0") to their layout resource ids.
  private abstract static class LayoutIdMap {
    /**
     * This map shadows the outer SparseIntArray of the same name. Inside LayoutIdMap, a bare
     * "layoutIds" always means this HashMap, and code in the outer class must write
     * LayoutIdMap.layoutIds to reach it. The map is raw, so get() returns Object and callers must
     * cast to Integer. A missing key gives null, and unboxing that null to int throws
     * NullPointerException. With the default 0.75 load factor, a capacity of 845 rounds up to 1024
     * buckets, which holds 768 entries before the first rehash.
     */
    static final HashMap layoutIds = new HashMap(845);

    static {
      initLayoutPaths();
      fillLayoutKeys();
    }

    /**
     * Fills the tag map with one entry per layout, mapping "layout/" + name + "_0" to
     * R.layout.<name>. Every put is unconditional, so calling this twice rewrites the same pairs
     * without adding entries. HashMap is not synchronized: the JVM's class-initialization lock
     * covers creating the map, not these puts. Any other thread reading the map must first see
     * this method finish through some happens-before edge.
     */
    private static void initLayoutPaths() {
      // Each key must match the tag string used for lookup exactly. Matching is case-sensitive,
      // and both the "layout/" prefix and the "_0" suffix are part of the key. If a layout file is
      // renamed, its key and its R.layout field must change together, or the lookup returns null.
      layoutIds.put("layout/activity_affiliate_webview_0", com.velbenor.R.layout.activity_affiliate_webview);
      // Entries are listed alphabetically only for reading. HashMap neither keeps nor depends on
      // insertion order, so reordering these lines changes nothing. Iterating the map will not
      // follow this order either.
      layoutIds.put("layout/activity_feed_0", com.velbenor.R.layout.activity_feed);
      // If the same key is put twice, the later value silently replaces the earlier one. A
      // copy-pasted line that keeps an old key but changes the id would overwrite an earlier entry
      // with no error.
      layoutIds.put("layout/activity_hamburger_menu_button_0", com.velbenor.R.layout.activity_hamburger_menu_button);
      layoutIds.put("layout/activity_hot_searches_0", com.velbenor.R.layout.activity_hot_searches);
      layoutIds.put("layout/activity_init_0", com.velbenor.R.layout.activity_init);
      layoutIds.put("layout/activity_main_0", com.velbenor.R.layout.activity_main);
      layoutIds.put("layout/activity_mbnr05c_all_0", com.velbenor.R.layout.activity_mbnr05c_all);
      layoutIds.put("layout/activity_mbrd07a_live_show_calendar_0", com.velbenor.R.layout.activity_mbrd07a_live_show_calendar);
      layoutIds.put("layout/activity_mlc_detail_0", com.velbenor.R.layout.activity_mlc_detail);
      layoutIds.put("layout/activity_mlc_viewer_0", com.velbenor.R.layout.activity_mlc_viewer);
      layoutIds.put("layout/activity_mrnk02_all_0", com.velbenor.R.layout.activity_mrnk02_all);
      layoutIds.put("layout/activity_my_push_list_0", com.velbenor.R.layout.activity_my_push_list);
      layoutIds.put("layout/activity_olivemarket_layer_0", com.velbenor.R.layout.activity_olivemarket_layer);
      layoutIds.put("layout/activity_purple_dot_tv_player_0", com.velbenor.R.layout.activity_purple_dot_tv_player);
      layoutIds.put("layout/activity_ranking_all_0", com.velbenor.R.layout.activity_ranking_all);
      layoutIds.put("layout/activity_ranking_all_event_0", com.velbenor.R.layout.activity_ranking_all_event);
      layoutIds.put("layout/activity_ranking_brand_0", com.velbenor.R.layout.activity_ranking_brand);
      layoutIds.put("layout/activity_setting_0", com.velbenor.R.layout.activity_setting);
      layoutIds.put("layout/activity_shake_landing_default_0", com.velbenor.R.layout.activity_shake_landing_default);
      layoutIds.put("layout/activity_shake_landing_event_0", com.velbenor.R.layout.activity_shake_landing_event);
      layoutIds.put("layout/activity_stack_hometab_0", com.velbenor.R.layout.activity_stack_hometab);
      layoutIds.put("layout/activity_tv_video_full_screen_0", com.velbenor.R.layout.activity_tv_video_full_screen);
      layoutIds.put("layout/activity_video_detail_fullscreen_0", com.velbenor.R.layout.activity_video_detail_fullscreen);
      layoutIds.put("layout/activity_video_module_fullscreen_0", com.velbenor.R.layout.activity_video_module_fullscreen);
      layoutIds.put("layout/activity_vod_detail_0", com.velbenor.R.layout.activity_vod_detail);
      layoutIds.put("layout/activity_vr_0", com.velbenor.R.layout.activity_vr);
      layoutIds.put("layout/activity_webview_0", com.velbenor.R.layout.activity_webview);
      // The values are R.layout constants, not literal ints, so the map follows whatever ids the
      // resource build assigns. Hard-coding numbers here would break as soon as the resource table
      // changes.
      layoutIds.put("layout/bar_pagination_0", com.velbenor.R.layout.bar_pagination);
      layoutIds.put("layout/button_ppd_promotion_landing_0", com.velbenor.R.layout.button_ppd_promotion_landing);
      layoutIds.put("layout/button_purple_dot_bookmark_0", com.velbenor.R.layout.button_purple_dot_bookmark);
      layoutIds.put("layout/button_purple_dot_follow_0", com.velbenor.R.layout.button_purple_dot_follow);
      layoutIds.put("layout/common_item_image_2column_0", com.velbenor.R.layout.common_item_image_2column);
      layoutIds.put("layout/common_item_info_2column_0", com.velbenor.R.layout.common_item_info_2column);
      layoutIds.put("layout/common_item_info_h1_0", com.velbenor.R.layout.common_item_info_h1);
      layoutIds.put("layout/common_item_info_horizontal_0", com.velbenor.R.layout.common_item_info_horizontal);
      layoutIds.put("layout/common_item_info_horizontal_custom_0", com.velbenor.R.layout.common_item_info_horizontal_custom);
      layoutIds.put("layout/common_item_info_swipe_column_0", com.velbenor.R.layout.common_item_info_swipe_column);
      layoutIds.put("layout/common_product_info_2column_0", com.velbenor.R.layout.common_product_info_2column);
      layoutIds.put("layout/common_product_info_h1_0", com.velbenor.R.layout.common_product_info_h1);
      layoutIds.put("layout/common_product_info_swipe_column_0", com.velbenor.R.layout.common_product_info_swipe_column);
      layoutIds.put("layout/common_product_info_swipe_horizontal_0", com.velbenor.R.layout.common_product_info_swipe_horizontal);
      layoutIds.put("layout/common_product_info_swipe_horizontal_custom_0", com.velbenor.R.layout.common_product_info_swipe_horizontal_custom);
      // Each dialog layout needs its own entry. A layout without a key here gets null from this
      // map, however similar its name is to a listed one.
      layoutIds.put("layout/dialog_app_exit_view_0", com.velbenor.R.layout.dialog_app_exit_view);
      layoutIds.put("layout/dialog_bottom_popup_0", com.velbenor.R.layout.dialog_bottom_popup);
      layoutIds.put("layout/dialog_brand_list_option_view_0", com.velbenor.R.layout.dialog_brand_list_option_view);
      layoutIds.put("layout/dialog_custom_alert_dialog_0", com.velbenor.R.layout.dialog_custom_alert_dialog);
      layoutIds.put("layout/dialog_custom_multi_alert_dialog_0", com.velbenor.R.layout.dialog_custom_multi_alert_dialog);
      layoutIds.put("layout/dialog_debug_mode_0", com.velbenor.R.layout.dialog_debug_mode);
      layoutIds.put("layout/dialog_expected_saving_info_0", com.velbenor.R.layout.dialog_expected_saving_info);
      layoutIds.put("layout/dialog_fragment_alarm_cancel_popup_0", com.velbenor.R.layout.dialog_fragment_alarm_cancel_popup);
      layoutIds.put("layout/dialog_fragment_brand_alarm_popup_0", com.velbenor.R.layout.dialog_fragment_brand_alarm_popup);
      layoutIds.put("layout/dialog_fragment_pririra_policy_0", com.velbenor.R.layout.dialog_fragment_pririra_policy);
      layoutIds.put("layout/dialog_fragment_debug_url_list_0", com.velbenor.R.layout.dialog_fragment_debug_url_list);
      layoutIds.put("layout/dialog_fragment_future_date_time_0", com.velbenor.R.layout.dialog_fragment_future_date_time);
      layoutIds.put("layout/dialog_fragment_inappevent_0", com.velbenor.R.layout.dialog_fragment_inappevent);
      layoutIds.put("layout/dialog_fragment_individual_information_use_agree_0", com.velbenor.R.layout.dialog_fragment_individual_information_use_agree);
      layoutIds.put("layout/dialog_fragment_login_check_0", com.velbenor.R.layout.dialog_fragment_login_check);
      layoutIds.put("layout/dialog_fragment_mlc_alarm_0", com.velbenor.R.layout.dialog_fragment_mlc_alarm);
      layoutIds.put("layout/dialog_fragment_mlc_broadcast_list_0", com.velbenor.R.layout.dialog_fragment_mlc_broadcast_list);
      layoutIds.put("layout/dialog_fragment_mlc_effect_0", com.velbenor.R.layout.dialog_fragment_mlc_effect);
      layoutIds.put("layout/dialog_fragment_msrt05a_view_all_0", com.velbenor.R.layout.dialog_fragment_msrt05a_view_all);
      layoutIds.put("layout/dialog_fragment_night_push_agreement_0", com.velbenor.R.layout.dialog_fragment_night_push_agreement);
      layoutIds.put("layout/dialog_fragment_night_push_promotion_0", com.velbenor.R.layout.dialog_fragment_night_push_promotion);
      layoutIds.put("layout/dialog_fragment_order_web_view_0", com.velbenor.R.layout.dialog_fragment_order_web_view);
      layoutIds.put("layout/dialog_fragment_permission_policy_0", com.velbenor.R.layout.dialog_fragment_permission_policy);
      layoutIds.put("layout/dialog_fragment_personal_service_agreement_0", com.velbenor.R.layout.dialog_fragment_personal_service_agreement);
      layoutIds.put("layout/dialog_fragment_pgm_push_agree_select_night_0", com.velbenor.R.layout.dialog_fragment_pgm_push_agree_select_night);
      layoutIds.put("layout/dialog_fragment_pgm_push_disagree_select_day_0", com.velbenor.R.layout.dialog_fragment_pgm_push_disagree_select_day);
      layoutIds.put("layout/dialog_fragment_pgm_push_disagree_select_night_0", com.velbenor.R.layout.dialog_fragment_pgm_push_disagree_select_night);
      layoutIds.put("layout/dialog_fragment_push_0", com.velbenor.R.layout.dialog_fragment_push);
      layoutIds.put("layout/dialog_fragment_push_agreement_0", com.velbenor.R.layout.dialog_fragment_push_agreement);
      layoutIds.put("layout/dialog_fragment_push_confirm_button_0", com.velbenor.R.layout.dialog_fragment_push_confirm_button);
      layoutIds.put("layout/dialog_fragment_push_confirm_cancel_button_0", com.velbenor.R.layout.dialog_fragment_push_confirm_cancel_button);
      layoutIds.put("layout/dialog_fragment_push_personal_service_agreement_0", com.velbenor.R.layout.dialog_fragment_push_personal_service_agreement);
      layoutIds.put("layout/dialog_fragment_share_popup_0", com.velbenor.R.layout.dialog_fragment_share_popup);
      layoutIds.put("layout/dialog_fragment_spread_swipe_image_d_0", com.velbenor.R.layout.dialog_fragment_spread_swipe_image_d);
      layoutIds.put("layout/dialog_fragment_system_notice_0", com.velbenor.R.layout.dialog_fragment_system_notice);
      layoutIds.put("layout/dialog_fragment_type_a_alarm_popup_0", com.velbenor.R.layout.dialog_fragment_type_a_alarm_popup);
      layoutIds.put("layout/dialog_fragment_type_b_alarm_popup_0", com.velbenor.R.layout.dialog_fragment_type_b_alarm_popup);
      layoutIds.put("layout/dialog_fragment_type_c_alarm_popup_0", com.velbenor.R.layout.dialog_fragment_type_c_alarm_popup);
      layoutIds.put("layout/dialog_fragment_update_0", com.velbenor.R.layout.dialog_fragment_update);
      layoutIds.put("layout/dialog_image_editor_0", com.velbenor.R.layout.dialog_image_editor);
      layoutIds.put("layout/dialog_live_show_front_pip_0", com.velbenor.R.layout.dialog_live_show_front_pip);
      layoutIds.put("layout/dialog_live_show_mini_pip_0", com.velbenor.R.layout.dialog_live_show_mini_pip);
      layoutIds.put("layout/dialog_mbnr01a_overview_0", com.velbenor.R.layout.dialog_mbnr01a_overview);
      layoutIds.put("layout/dialog_mrnk03a_option_view_0", com.velbenor.R.layout.dialog_mrnk03a_option_view);
      layoutIds.put("layout/dialog_mrnk10c_all_layer_0", com.velbenor.R.layout.dialog_mrnk10c_all_layer);
      layoutIds.put("layout/dialog_popup_webview_0", com.velbenor.R.layout.dialog_popup_webview);
      layoutIds.put("layout/dialog_purchase_info_0", com.velbenor.R.layout.dialog_purchase_info);
      layoutIds.put("layout/dmdl04_image_rowview_0", com.velbenor.R.layout.dmdl04_image_rowview);
      layoutIds.put("layout/dmdl05_bar_indicator_0", com.velbenor.R.layout.dmdl05_bar_indicator);
      layoutIds.put("layout/filter_dropdown_item_0", com.velbenor.R.layout.filter_dropdown_item);
      // The map holds only the key-to-id pairing. Whether a listed layout is used by a fragment,
      // an activity or a row view makes no difference to the lookup.
      layoutIds.put("layout/fragment_feed_base_0", com.velbenor.R.layout.fragment_feed_base);
      layoutIds.put("layout/fragment_hmb_brand_0", com.velbenor.R.layout.fragment_hmb_brand);
      layoutIds.put("layout/fragment_hmb_category_0", com.velbenor.R.layout.fragment_hmb_category);
      layoutIds.put("layout/fragment_hmb_search_0", com.velbenor.R.layout.fragment_hmb_search);
      layoutIds.put("layout/fragment_leftmenu_webview_0", com.velbenor.R.layout.fragment_leftmenu_webview);
      layoutIds.put("layout/fragment_mlc_page_0", com.velbenor.R.layout.fragment_mlc_page);
      layoutIds.put("layout/fragment_my_push_list_0", com.velbenor.R.layout.fragment_my_push_list);
      layoutIds.put("layout/fragment_my_regist_push_list_0", com.velbenor.R.layout.fragment_my_regist_push_list);
      layoutIds.put("layout/fragment_purple_dot_feed_0", com.velbenor.R.layout.fragment_purple_dot_feed);
      layoutIds.put("layout/fragment_purple_dot_following_0", com.velbenor.R.layout.fragment_purple_dot_following);
      layoutIds.put("layout/fragment_purple_dot_item_listing_0", com.velbenor.R.layout.fragment_purple_dot_item_listing);
      layoutIds.put("layout/fragment_purple_dot_main_0", com.velbenor.R.layout.fragment_purple_dot_main);
      layoutIds.put("layout/fragment_purple_dot_onpick_0", com.velbenor.R.layout.fragment_purple_dot_onpick);
      layoutIds.put("layout/fragment_purple_dot_player_0", com.velbenor.R.layout.fragment_purple_dot_player);
      layoutIds.put("layout/fragment_purple_dot_profile_0", com.velbenor.R.layout.fragment_purple_dot_profile);
      layoutIds.put("layout/fragment_purple_dot_related_keyword_0", com.velbenor.R.layout.fragment_purple_dot_related_keyword);
      layoutIds.put("layout/fragment_review_dialog_0", com.velbenor.R.layout.fragment_review_dialog);
      layoutIds.put("layout/fragment_schedule_main_0", com.velbenor.R.layout.fragment_schedule_main);
      layoutIds.put("layout/horizontal_product_rowview_0", com.velbenor.R.layout.horizontal_product_rowview);
      layoutIds.put("layout/horizontal_product_with_kbf_rowview_0", com.velbenor.R.layout.horizontal_product_with_kbf_rowview);
      layoutIds.put("layout/item_center_slider_0", com.velbenor.R.layout.item_center_slider);
      layoutIds.put("layout/item_continuous_video_0", com.velbenor.R.layout.item_continuous_video);
      layoutIds.put("layout/item_feed_product_0", com.velbenor.R.layout.item_feed_product);
      layoutIds.put("layout/item_main_popup_0", com.velbenor.R.layout.item_main_popup);
      layoutIds.put("layout/item_related_items_0", com.velbenor.R.layout.item_related_items);
      layoutIds.put("layout/item_related_keyword_0", com.velbenor.R.layout.item_related_keyword);
      layoutIds.put("layout/item_review_0", com.velbenor.R.layout.item_review);
      layoutIds.put("layout/item_swipe_style_product_item_a_0", com.velbenor.R.layout.item_swipe_style_product_item_a);
      layoutIds.put("layout/item_vod_detail_related_0", com.velbenor.R.layout.item_vod_detail_related);
      layoutIds.put("layout/layer_horizontal_product_with_kbf_rowview_0", com.velbenor.R.layout.layer_horizontal_product_with_kbf_rowview);
      layoutIds.put("layout/layout_benefit_info_0", com.velbenor.R.layout.layout_benefit_info);
      layoutIds.put("layout/layout_contents_2item_mixed_16x9_0", com.velbenor.R.layout.layout_contents_2item_mixed_16x9);
      layoutIds.put("layout/layout_contents_3item_mixed_16x9_0", com.velbenor.R.layout.layout_contents_3item_mixed_16x9);
      layoutIds.put("layout/layout_contents_item_mixed_1x1_0", com.velbenor.R.layout.layout_contents_item_mixed_1x1);
      layoutIds.put("layout/layout_feed_middle_view_0", com.velbenor.R.layout.layout_feed_middle_view);
      layoutIds.put("layout/layout_feed_product_image_view_0", com.velbenor.R.layout.layout_feed_product_image_view);
      layoutIds.put("layout/layout_feed_product_list_view_0", com.velbenor.R.layout.layout_feed_product_list_view);
      layoutIds.put("layout/layout_feed_shorts_bottom_left_view_0", com.velbenor.R.layout.layout_feed_shorts_bottom_left_view);
      layoutIds.put("layout/layout_feed_shorts_bottom_right_view_0", com.velbenor.R.layout.layout_feed_shorts_bottom_right_view);
      layoutIds.put("layout/layout_feed_shorts_top_left_view_0", com.velbenor.R.layout.layout_feed_shorts_top_left_view);
      layoutIds.put("layout/layout_feed_shorts_top_right_view_0", com.velbenor.R.layout.layout_feed_shorts_top_right_view);
      layoutIds.put("layout/layout_feed_swipe_guide_0", com.velbenor.R.layout.layout_feed_swipe_guide);
      layoutIds.put("layout/layout_inapp_review_0", com.velbenor.R.layout.layout_inapp_review);
      layoutIds.put("layout/layout_layer_mlc_related_link_0", com.velbenor.R.layout.layout_layer_mlc_related_link);
      layoutIds.put("layout/layout_main_drop_module_0", com.velbenor.R.layout.layout_main_drop_module);
      layoutIds.put("layout/layout_mlc_alarm_pop_up_0", com.velbenor.R.layout.layout_mlc_alarm_pop_up);
      layoutIds.put("layout/layout_mlc_benefits_view_0", com.velbenor.R.layout.layout_mlc_benefits_view);
      layoutIds.put("layout/layout_mlc_benefits_view_row_0", com.velbenor.R.layout.layout_mlc_benefits_view_row);
      layoutIds.put("layout/layout_mlc_bottom_product_view_0", com.velbenor.R.layout.layout_mlc_bottom_product_view);
      layoutIds.put("layout/layout_mlc_broadcast_info_0", com.velbenor.R.layout.layout_mlc_broadcast_info);
      layoutIds.put("layout/layout_mlc_chat_view_0", com.velbenor.R.layout.layout_mlc_chat_view);
      layoutIds.put("layout/layout_mlc_event_view_row_0", com.velbenor.R.layout.layout_mlc_event_view_row);
      layoutIds.put("layout/layout_mlc_faq_view_row_0", com.velbenor.R.layout.layout_mlc_faq_view_row);
      layoutIds.put("layout/layout_mlc_middle_view_0", com.velbenor.R.layout.layout_mlc_middle_view);
      layoutIds.put("layout/layout_mlc_product_bottom_padding_row_view_0", com.velbenor.R.layout.layout_mlc_product_bottom_padding_row_view);
      layoutIds.put("layout/layout_mlc_product_grid_type_row_view_0", com.velbenor.R.layout.layout_mlc_product_grid_type_row_view);
      layoutIds.put("layout/layout_mlc_product_list_type_row_view_0", com.velbenor.R.layout.layout_mlc_product_list_type_row_view);
      layoutIds.put("layout/layout_mlc_product_list_view_0", com.velbenor.R.layout.layout_mlc_product_list_view);
      layoutIds.put("layout/layout_mlc_product_view_0", com.velbenor.R.layout.layout_mlc_product_view);
      layoutIds.put("layout/layout_mlc_right_view_0", com.velbenor.R.layout.layout_mlc_right_view);
      layoutIds.put("layout/layout_mlc_talk_event_view_row_0", com.velbenor.R.layout.layout_mlc_talk_event_view_row);
      layoutIds.put("layout/layout_mlc_top_view_0", com.velbenor.R.layout.layout_mlc_top_view);
      layoutIds.put("layout/layout_mlc_user_activity_feed_view_0", com.velbenor.R.layout.layout_mlc_user_activity_feed_view);
      layoutIds.put("layout/layout_mlc_view_all_faq_0", com.velbenor.R.layout.layout_mlc_view_all_faq);
      layoutIds.put("layout/layout_mlc_view_event_0", com.velbenor.R.layout.layout_mlc_view_event);
      layoutIds.put("layout/layout_price_info_0", com.velbenor.R.layout.layout_price_info);
      layoutIds.put("layout/layout_schedule_date_0", com.velbenor.R.layout.layout_schedule_date);
      layoutIds.put("layout/layout_schedule_filter_0", com.velbenor.R.layout.layout_schedule_filter);
      layoutIds.put("layout/layout_schedule_main_0", com.velbenor.R.layout.layout_schedule_main);
      layoutIds.put("layout/layout_sub_drop_module_0", com.velbenor.R.layout.layout_sub_drop_module);
      layoutIds.put("layout/layout_time_deal_push_0", com.velbenor.R.layout.layout_time_deal_push);
      layoutIds.put("layout/layout_toast_layer_webview_0", com.velbenor.R.layout.layout_toast_layer_webview);
      layoutIds.put("layout/layout_top_notify_snackbar_0", com.velbenor.R.layout.layout_top_notify_snackbar);
      layoutIds.put("layout/layout_tv_rep_live_talk_chat_0", com.velbenor.R.layout.layout_tv_rep_live_talk_chat);
      layoutIds.put("layout/layout_video_thumbnail_0", com.velbenor.R.layout.layout_video_thumbnail);
      layoutIds.put("layout/layout_vod_detail_info_0", com.velbenor.R.layout.layout_vod_detail_info);
      // From here on most keys share the "module_" prefix. Lookup still compares whole strings, so
      // a shared prefix never makes two entries match each other.
      layoutIds.put("layout/module_async_0", com.velbenor.R.layout.module_async);
      layoutIds.put("layout/module_async_item_list_0", com.velbenor.R.layout.module_async_item_list);
      layoutIds.put("layout/module_banner_product_0", com.velbenor.R.layout.module_banner_product);
      layoutIds.put("layout/module_base_0", com.velbenor.R.layout.module_base);
      layoutIds.put("layout/module_bnr01_view_0", com.velbenor.R.layout.module_bnr01_view);
      layoutIds.put("layout/module_bnr05a_0", com.velbenor.R.layout.module_bnr05a);
      layoutIds.put("layout/module_bnr05b_0", com.velbenor.R.layout.module_bnr05b);
      layoutIds.put("layout/module_bnr05d_0", com.velbenor.R.layout.module_bnr05d);
      layoutIds.put("layout/module_bnr05e_0", com.velbenor.R.layout.module_bnr05e);
      layoutIds.put("layout/module_bnr05f_fit_0", com.velbenor.R.layout.module_bnr05f_fit);
      layoutIds.put("layout/module_bnr05f_fix_row_0", com.velbenor.R.layout.module_bnr05f_fix_row);
      layoutIds.put("layout/module_bnr05f_horizontal_row_0", com.velbenor.R.layout.module_bnr05f_horizontal_row);
      // This key repeats its resource field name character for character, spelling included. A tag
      // built from the layout file name matches only while the file name, this string and the
      // R.layout field all stay identical.
      layoutIds.put("layout/module_bnr05f_horziontal_scrolll_0", com.velbenor.R.layout.module_bnr05f_horziontal_scrolll);
      layoutIds.put("layout/module_bnr07a_0", com.velbenor.R.layout.module_bnr07a);
      layoutIds.put("layout/module_bnr07a_contents_0", com.velbenor.R.layout.module_bnr07a_contents);
      layoutIds.put("layout/module_bottom_blank_0", com.velbenor.R.layout.module_bottom_blank);
      layoutIds.put("layout/module_brd01_loading_view_0", com.velbenor.R.layout.module_brd01_loading_view);
      layoutIds.put("layout/module_brd01_view_0", com.velbenor.R.layout.module_brd01_view);
      layoutIds.put("layout/module_brd10_loading_view_0", com.velbenor.R.layout.module_brd10_loading_view);
      layoutIds.put("layout/module_button_0", com.velbenor.R.layout.module_button);
      layoutIds.put("layout/module_button_image_banner_b_0", com.velbenor.R.layout.module_button_image_banner_b);
      layoutIds.put("layout/module_button_image_banner_c_0", com.velbenor.R.layout.module_button_image_banner_c);
      layoutIds.put("layout/module_button_image_text_banner_c_0", com.velbenor.R.layout.module_button_image_text_banner_c);
      layoutIds.put("layout/module_button_image_text_banner_d_0", com.velbenor.R.layout.module_button_image_text_banner_d);
      layoutIds.put("layout/module_button_image_text_banner_e_0", com.velbenor.R.layout.module_button_image_text_banner_e);
      layoutIds.put("layout/module_button_image_text_banner_f_0", com.velbenor.R.layout.module_button_image_text_banner_f);
      layoutIds.put("layout/module_button_image_text_banner_f_item_0", com.velbenor.R.layout.module_button_image_text_banner_f_item);
      layoutIds.put("layout/module_category_tab_row_view_0", com.velbenor.R.layout.module_category_tab_row_view);
      layoutIds.put("layout/module_category_tab_view_0", com.velbenor.R.layout.module_category_tab_view);
      layoutIds.put("layout/module_common_bottom_blank_0", com.velbenor.R.layout.module_common_bottom_blank);
      layoutIds.put("layout/module_common_bottom_button_0", com.velbenor.R.layout.module_common_bottom_button);
      layoutIds.put("layout/module_common_landing_button_0", com.velbenor.R.layout.module_common_landing_button);
      layoutIds.put("layout/module_common_paging_loading_view_0", com.velbenor.R.layout.module_common_paging_loading_view);
      layoutIds.put("layout/module_common_recommend_title_0", com.velbenor.R.layout.module_common_recommend_title);
      layoutIds.put("layout/module_common_title_0", com.velbenor.R.layout.module_common_title);
      layoutIds.put("layout/module_continuous_play_video_0", com.velbenor.R.layout.module_continuous_play_video);
      layoutIds.put("layout/module_count_category_tab_row_view_0", com.velbenor.R.layout.module_count_category_tab_row_view);
      layoutIds.put("layout/module_counting_a_0", com.velbenor.R.layout.module_counting_a);
      layoutIds.put("layout/module_curation_0", com.velbenor.R.layout.module_curation);
      layoutIds.put("layout/module_dm0032f_coming_soon_item_view_0", com.velbenor.R.layout.module_dm0032f_coming_soon_item_view);
      layoutIds.put("layout/module_dm0032f_dealing_item_view_0", com.velbenor.R.layout.module_dm0032f_dealing_item_view);
      layoutIds.put("layout/module_dm0032f_product_0", com.velbenor.R.layout.module_dm0032f_product);
      layoutIds.put("layout/module_dm0077a_item_view_0", com.velbenor.R.layout.module_dm0077a_item_view);
      layoutIds.put("layout/module_dm0077a_video_0", com.velbenor.R.layout.module_dm0077a_video);
      layoutIds.put("layout/module_dm0078a_product_0", com.velbenor.R.layout.module_dm0078a_product);
      layoutIds.put("layout/module_dm0078a_product_item_view_0", com.velbenor.R.layout.module_dm0078a_product_item_view);
      layoutIds.put("layout/module_dm0078a_product_page_view_0", com.velbenor.R.layout.module_dm0078a_product_page_view);
      layoutIds.put("layout/module_dm0078a_video_0", com.velbenor.R.layout.module_dm0078a_video);
      layoutIds.put("layout/module_dm0079a_tester_0", com.velbenor.R.layout.module_dm0079a_tester);
      layoutIds.put("layout/module_dm0079a_tester_item_view_0", com.velbenor.R.layout.module_dm0079a_tester_item_view);
      layoutIds.put("layout/module_dmbr01_0", com.velbenor.R.layout.module_dmbr01);
      layoutIds.put("layout/module_dmbr02_0", com.velbenor.R.layout.module_dmbr02);
      layoutIds.put("layout/module_dmbr03_0", com.velbenor.R.layout.module_dmbr03);
      layoutIds.put("layout/module_dmbr04_0", com.velbenor.R.layout.module_dmbr04);
      layoutIds.put("layout/module_dmbr05_loading_0", com.velbenor.R.layout.module_dmbr05_loading);
      layoutIds.put("layout/module_dmbr05_ranking_0", com.velbenor.R.layout.module_dmbr05_ranking);
      layoutIds.put("layout/module_dmbr05_recommended_0", com.velbenor.R.layout.module_dmbr05_recommended);
      layoutIds.put("layout/module_dmbr05_tab_0", com.velbenor.R.layout.module_dmbr05_tab);
      layoutIds.put("layout/module_dmdl03_video_product_0", com.velbenor.R.layout.module_dmdl03_video_product);
      layoutIds.put("layout/module_dmdl04_0", com.velbenor.R.layout.module_dmdl04);
      layoutIds.put("layout/module_dmdl05_content_0", com.velbenor.R.layout.module_dmdl05_content);
      layoutIds.put("layout/module_dmdl05_product_0", com.velbenor.R.layout.module_dmdl05_product);
      layoutIds.put("layout/module_dmdl_best_deal_image_product_0", com.velbenor.R.layout.module_dmdl_best_deal_image_product);
      layoutIds.put("layout/module_dmdl_bundle_category_0", com.velbenor.R.layout.module_dmdl_bundle_category);
      layoutIds.put("layout/module_dmdl_bundle_product_0", com.velbenor.R.layout.module_dmdl_bundle_product);
      layoutIds.put("layout/module_drop_a_0", com.velbenor.R.layout.module_drop_a);
      layoutIds.put("layout/module_easteregg_0", com.velbenor.R.layout.module_easteregg);
      layoutIds.put("layout/module_event_ranking_0", com.velbenor.R.layout.module_event_ranking);
      layoutIds.put("layout/module_exhibition_banner_product_0", com.velbenor.R.layout.module_exhibition_banner_product);
      layoutIds.put("layout/module_flagship_a_0", com.velbenor.R.layout.module_flagship_a);
      layoutIds.put("layout/module_flagship_a_list_item_0", com.velbenor.R.layout.module_flagship_a_list_item);
      layoutIds.put("layout/module_hooking_deal_0", com.velbenor.R.layout.module_hooking_deal);
      layoutIds.put("layout/module_horizontal_product_0", com.velbenor.R.layout.module_horizontal_product);
      layoutIds.put("layout/module_hot_searches_0", com.velbenor.R.layout.module_hot_searches);
      layoutIds.put("layout/module_hot_searches_all_row_0", com.velbenor.R.layout.module_hot_searches_all_row);
      layoutIds.put("layout/module_hot_searches_row_0", com.velbenor.R.layout.module_hot_searches_row);
      layoutIds.put("layout/module_html_0", com.velbenor.R.layout.module_html);
      layoutIds.put("layout/module_icon_text_category_0", com.velbenor.R.layout.module_icon_text_category);
      layoutIds.put("layout/module_icon_text_rowview_0", com.velbenor.R.layout.module_icon_text_rowview);
      layoutIds.put("layout/module_image_banner_a_0", com.velbenor.R.layout.module_image_banner_a);
      layoutIds.put("layout/module_image_banner_b_0", com.velbenor.R.layout.module_image_banner_b);
      layoutIds.put("layout/module_image_banner_c_0", com.velbenor.R.layout.module_image_banner_c);
      layoutIds.put("layout/module_image_banner_d_0", com.velbenor.R.layout.module_image_banner_d);
      layoutIds.put("layout/module_image_banner_e_0", com.velbenor.R.layout.module_image_banner_e);
      layoutIds.put("layout/module_image_text_b_0", com.velbenor.R.layout.module_image_text_b);
      layoutIds.put("layout/module_interest_product_0", com.velbenor.R.layout.module_interest_product);
      layoutIds.put("layout/module_loading_view_0", com.velbenor.R.layout.module_loading_view);
      layoutIds.put("layout/module_mads02_item_0", com.velbenor.R.layout.module_mads02_item);
      layoutIds.put("layout/module_mads02_view_0", com.velbenor.R.layout.module_mads02_view);
      layoutIds.put("layout/module_mbni01_view_0", com.velbenor.R.layout.module_mbni01_view);
      layoutIds.put("layout/module_mbni02_banner_view_0", com.velbenor.R.layout.module_mbni02_banner_view);
      layoutIds.put("layout/module_mbni02_product_view_0", com.velbenor.R.layout.module_mbni02_product_view);
      layoutIds.put("layout/module_mbni03a_view_0", com.velbenor.R.layout.module_mbni03a_view);
      layoutIds.put("layout/module_mbnr02a_icon_quick_menu_0", com.velbenor.R.layout.module_mbnr02a_icon_quick_menu);
      layoutIds.put("layout/module_mbnr02b_view_0", com.velbenor.R.layout.module_mbnr02b_view);
      layoutIds.put("layout/module_mbnr03a_view_0", com.velbenor.R.layout.module_mbnr03a_view);
      layoutIds.put("layout/module_mbnr03b_view_0", com.velbenor.R.layout.module_mbnr03b_view);
      layoutIds.put("layout/module_mbnr04a_0", com.velbenor.R.layout.module_mbnr04a);
      layoutIds.put("layout/module_mbnr05c_view_0", com.velbenor.R.layout.module_mbnr05c_view);
      layoutIds.put("layout/module_mbnr05g_0", com.velbenor.R.layout.module_mbnr05g);
      layoutIds.put("layout/module_mbrd01_broadcast_view_0", com.velbenor.R.layout.module_mbrd01_broadcast_view);
      layoutIds.put("layout/module_mbrd02a_mobile_live_0", com.velbenor.R.layout.module_mbrd02a_mobile_live);
      layoutIds.put("layout/module_mbrd03_banner_view_0", com.velbenor.R.layout.module_mbrd03_banner_view);
      layoutIds.put("layout/module_mbrd03a_product_view_0", com.velbenor.R.layout.module_mbrd03a_product_view);
      layoutIds.put("layout/module_mbrd06a_notice_0", com.velbenor.R.layout.module_mbrd06a_notice);
      layoutIds.put("layout/module_mbrd08a_0", com.velbenor.R.layout.module_mbrd08a);
      layoutIds.put("layout/module_mbrd08a_content_0", com.velbenor.R.layout.module_mbrd08a_content);
      layoutIds.put("layout/module_mcom04a_0", com.velbenor.R.layout.module_mcom04a);
      layoutIds.put("layout/module_mcom05a_0", com.velbenor.R.layout.module_mcom05a);
      layoutIds.put("layout/module_mdpl02a_coming_soon_item_view_0", com.velbenor.R.layout.module_mdpl02a_coming_soon_item_view);
      layoutIds.put("layout/module_mdpl02a_dealing_item_view_0", com.velbenor.R.layout.module_mdpl02a_dealing_item_view);
      layoutIds.put("layout/module_mdpl02a_product_0", com.velbenor.R.layout.module_mdpl02a_product);
      layoutIds.put("layout/module_mdpl04a_item_mix_0", com.velbenor.R.layout.module_mdpl04a_item_mix);
      layoutIds.put("layout/module_mdpl04a_item_multi_0", com.velbenor.R.layout.module_mdpl04a_item_multi);
      layoutIds.put("layout/module_mdpl04a_item_single_0", com.velbenor.R.layout.module_mdpl04a_item_single);
      layoutIds.put("layout/module_mdpl04a_sorting_tab_0", com.velbenor.R.layout.module_mdpl04a_sorting_tab);
      layoutIds.put("layout/module_mevt01_item_view_0", com.velbenor.R.layout.module_mevt01_item_view);
      layoutIds.put("layout/module_mevt01_sorting_tab_0", com.velbenor.R.layout.module_mevt01_sorting_tab);
      layoutIds.put("layout/module_mevt02_view_0", com.velbenor.R.layout.module_mevt02_view);
      layoutIds.put("layout/module_mevt04a_0", com.velbenor.R.layout.module_mevt04a);
      layoutIds.put("layout/module_mevt05a_0", com.velbenor.R.layout.module_mevt05a);
      layoutIds.put("layout/module_mevt06a_0", com.velbenor.R.layout.module_mevt06a);
      layoutIds.put("layout/module_mevt07a_0", com.velbenor.R.layout.module_mevt07a);
      layoutIds.put("layout/module_mitm02_0", com.velbenor.R.layout.module_mitm02);
      layoutIds.put("layout/module_mitm02_swipe_0", com.velbenor.R.layout.module_mitm02_swipe);
      // The mixed_16x9, mixed_1x1 and mixed_9x16 keys differ only in the size part of the name.
      // Each maps to its own resource, so a tag with a mistyped size gets null rather than a
      // neighbouring layout.
      layoutIds.put("layout/module_mixed_16x9_0", com.velbenor.R.layout.module_mixed_16x9);
      layoutIds.put("layout/module_mixed_1x1_0", com.velbenor.R.layout.module_mixed_1x1);
      layoutIds.put("layout/module_mixed_9x16_0", com.velbenor.R.layout.module_mixed_9x16);
      layoutIds.put("layout/module_mjsp01_view_0", com.velbenor.R.layout.module_mjsp01_view);
      layoutIds.put("layout/module_mmem01a_view_0", com.velbenor.R.layout.module_mmem01a_view);
      layoutIds.put("layout/module_mrec03_contents_0", com.velbenor.R.layout.module_mrec03_contents);
      layoutIds.put("layout/module_mrec03_initial_0", com.velbenor.R.layout.module_mrec03_initial);
      layoutIds.put("layout/module_mrec03a_item_row_view_0", com.velbenor.R.layout.module_mrec03a_item_row_view);
      layoutIds.put("layout/module_mrec05_carouse_1st_level_view_0", com.velbenor.R.layout.module_mrec05_carouse_1st_level_view);
      layoutIds.put("layout/module_mrec05_category_srt_type01_0", com.velbenor.R.layout.module_mrec05_category_srt_type01);
      layoutIds.put("layout/module_mrec05_category_srt_type02_0", com.velbenor.R.layout.module_mrec05_category_srt_type02);
      layoutIds.put("layout/module_mrec05_loading_view_0", com.velbenor.R.layout.module_mrec05_loading_view);
      layoutIds.put("layout/module_mrec05_title_0", com.velbenor.R.layout.module_mrec05_title);
      layoutIds.put("layout/module_mrec06_carouse_view_0", com.velbenor.R.layout.module_mrec06_carouse_view);
      layoutIds.put("layout/module_mrec_bottom_blank_0", com.velbenor.R.layout.module_mrec_bottom_blank);
      layoutIds.put("layout/module_mrnk03a_brand_item_0", com.velbenor.R.layout.module_mrnk03a_brand_item);
      layoutIds.put("layout/module_mrnk03a_header_0", com.velbenor.R.layout.module_mrnk03a_header);
      layoutIds.put("layout/module_mrnk03a_multi_sorting_tab_0", com.velbenor.R.layout.module_mrnk03a_multi_sorting_tab);
      layoutIds.put("layout/module_mrnk03a_sorting_sticky_tab_0", com.velbenor.R.layout.module_mrnk03a_sorting_sticky_tab);
      layoutIds.put("layout/module_mrnk04_product_0", com.velbenor.R.layout.module_mrnk04_product);
      layoutIds.put("layout/module_mrnk05_item_view_0", com.velbenor.R.layout.module_mrnk05_item_view);
      layoutIds.put("layout/module_mrnk05_product_0", com.velbenor.R.layout.module_mrnk05_product);
      layoutIds.put("layout/module_mrnk06_content_0", com.velbenor.R.layout.module_mrnk06_content);
      layoutIds.put("layout/module_mrnk06_product_0", com.velbenor.R.layout.module_mrnk06_product);
      layoutIds.put("layout/module_mrnk07_0", com.velbenor.R.layout.module_mrnk07);
      layoutIds.put("layout/module_mrnk07_item_view_0", com.velbenor.R.layout.module_mrnk07_item_view);
      layoutIds.put("layout/module_mrnk08a_item_list_0", com.velbenor.R.layout.module_mrnk08a_item_list);
      layoutIds.put("layout/module_mrnk08a_item_row_view_0", com.velbenor.R.layout.module_mrnk08a_item_row_view);
      layoutIds.put("layout/module_mrnk08a_tv_item_row_view_0", com.velbenor.R.layout.module_mrnk08a_tv_item_row_view);
      layoutIds.put("layout/module_mrnk10b_category_sorting_tab_0", com.velbenor.R.layout.module_mrnk10b_category_sorting_tab);
      layoutIds.put("layout/module_mrnk11_content_0", com.velbenor.R.layout.module_mrnk11_content);
      layoutIds.put("layout/module_mrnk11_loading_view_0", com.velbenor.R.layout.module_mrnk11_loading_view);
      layoutIds.put("layout/module_mrnk11_review_0", com.velbenor.R.layout.module_mrnk11_review);
      layoutIds.put("layout/module_mrnk11_title_0", com.velbenor.R.layout.module_mrnk11_title);
      layoutIds.put("layout/module_mrnk11_view_0", com.velbenor.R.layout.module_mrnk11_view);
      layoutIds.put("layout/module_msrt01_banner_0", com.velbenor.R.layout.module_msrt01_banner);
      layoutIds.put("layout/module_msrt01_related_product_0", com.velbenor.R.layout.module_msrt01_related_product);
      layoutIds.put("layout/module_msrt05a_content_0", com.velbenor.R.layout.module_msrt05a_content);
      layoutIds.put("layout/module_msrt05a_content_type_a_0", com.velbenor.R.layout.module_msrt05a_content_type_a);
      layoutIds.put("layout/module_msrt05a_content_type_b_0", com.velbenor.R.layout.module_msrt05a_content_type_b);
      layoutIds.put("layout/module_msrt05a_content_type_c_0", com.velbenor.R.layout.module_msrt05a_content_type_c);
      layoutIds.put("layout/module_msrt05a_content_type_d_0", com.velbenor.R.layout.module_msrt05a_content_type_d);
      layoutIds.put("layout/module_msrt05a_sorting_tab_0", com.velbenor.R.layout.module_msrt05a_sorting_tab);
      layoutIds.put("layout/module_msrt05a_sticky_sorting_tab_0", com.velbenor.R.layout.module_msrt05a_sticky_sorting_tab);
      layoutIds.put("layout/module_msrt07a_h1_item_0", com.velbenor.R.layout.module_msrt07a_h1_item);
      layoutIds.put("layout/module_msrt08a_content_0", com.velbenor.R.layout.module_msrt08a_content);
      layoutIds.put("layout/module_mtxt01a_0", com.velbenor.R.layout.module_mtxt01a);
      layoutIds.put("layout/module_munt_banner_fit_out_double_unit_0", com.velbenor.R.layout.module_munt_banner_fit_out_double_unit);
      layoutIds.put("layout/module_munt_banner_full_fit_in_unit_0", com.velbenor.R.layout.module_munt_banner_full_fit_in_unit);
      layoutIds.put("layout/module_munt_banner_item_unit_0", com.velbenor.R.layout.module_munt_banner_item_unit);
      layoutIds.put("layout/module_munt_banner_triple_unit_0", com.velbenor.R.layout.module_munt_banner_triple_unit);
      layoutIds.put("layout/module_munt_button_unit_0", com.velbenor.R.layout.module_munt_button_unit);
      layoutIds.put("layout/module_munt_item_01_unit_0", com.velbenor.R.layout.module_munt_item_01_unit);
      layoutIds.put("layout/module_munt_item_03_unit_0", com.velbenor.R.layout.module_munt_item_03_unit);
      layoutIds.put("layout/module_munt_item_04_unit_0", com.velbenor.R.layout.module_munt_item_04_unit);
      layoutIds.put("layout/module_munt_item_05_unit_0", com.velbenor.R.layout.module_munt_item_05_unit);
      layoutIds.put("layout/module_munt_text_unit_0", com.velbenor.R.layout.module_munt_text_unit);
      layoutIds.put("layout/module_munt_title_image_unit_0", com.velbenor.R.layout.module_munt_title_image_unit);
      layoutIds.put("layout/module_munt_title_text_unit_0", com.velbenor.R.layout.module_munt_title_text_unit);
      layoutIds.put("layout/module_mvod01_0", com.velbenor.R.layout.module_mvod01);
      layoutIds.put("layout/module_mvod02a_view_0", com.velbenor.R.layout.module_mvod02a_view);
      layoutIds.put("layout/module_mvod030a_video_0", com.velbenor.R.layout.module_mvod030a_video);
      layoutIds.put("layout/module_mvod03a_item_0", com.velbenor.R.layout.module_mvod03a_item);
      layoutIds.put("layout/module_mvod09_view_0", com.velbenor.R.layout.module_mvod09_view);
      layoutIds.put("layout/module_mvod10_view_0", com.velbenor.R.layout.module_mvod10_view);
      layoutIds.put("layout/module_olive_market_a_gallery_0", com.velbenor.R.layout.module_olive_market_a_gallery);
      layoutIds.put("layout/module_olive_market_b_gallery_0", com.velbenor.R.layout.module_olive_market_b_gallery);
      layoutIds.put("layout/module_olive_market_time_line_0", com.velbenor.R.layout.module_olive_market_time_line);
      layoutIds.put("layout/module_onstyle_tv_0", com.velbenor.R.layout.module_onstyle_tv);
      layoutIds.put("layout/module_onstyle_tv_row_view_0", com.velbenor.R.layout.module_onstyle_tv_row_view);
      layoutIds.put("layout/module_part_mrnk02a_renewal_tool_tip_0", com.velbenor.R.layout.module_part_mrnk02a_renewal_tool_tip);
      layoutIds.put("layout/module_parts_mbrd10a_0", com.velbenor.R.layout.module_parts_mbrd10a);
      layoutIds.put("layout/module_pgm_notification_a_0", com.velbenor.R.layout.module_pgm_notification_a);
      layoutIds.put("layout/module_pgm_notification_b_0", com.velbenor.R.layout.module_pgm_notification_b);
      layoutIds.put("layout/module_pgm_notification_c_0", com.velbenor.R.layout.module_pgm_notification_c);
      layoutIds.put("layout/module_pgm_notification_d_0", com.velbenor.R.layout.module_pgm_notification_d);
      layoutIds.put("layout/module_pgm_notification_d_row_0", com.velbenor.R.layout.module_pgm_notification_d_row);
      layoutIds.put("layout/module_product_background_a_0", com.velbenor.R.layout.module_product_background_a);
      layoutIds.put("layout/module_product_background_b_0", com.velbenor.R.layout.module_product_background_b);
      layoutIds.put("layout/module_product_background_c_0", com.velbenor.R.layout.module_product_background_c);
      layoutIds.put("layout/module_product_background_d_0", com.velbenor.R.layout.module_product_background_d);
      // Suffixes such as 24c, 24e, 32c and 32d are part of the resource names and are used exactly
      // as they stand. The lookup gives them no meaning beyond the literal string.
      layoutIds.put("layout/module_product_list_24c_0", com.velbenor.R.layout.module_product_list_24c);
      layoutIds.put("layout/module_product_list_24e_0", com.velbenor.R.layout.module_product_list_24e);
      layoutIds.put("layout/module_product_list_32c_0", com.velbenor.R.layout.module_product_list_32c);
      layoutIds.put("layout/module_product_list_32d_0", com.velbenor.R.layout.module_product_list_32d);
      layoutIds.put("layout/module_product_list_b_0", com.velbenor.R.layout.module_product_list_b);
      layoutIds.put("layout/module_product_list_more_0", com.velbenor.R.layout.module_product_list_more);
      layoutIds.put("layout/module_product_logic_a_0", com.velbenor.R.layout.module_product_logic_a);
      layoutIds.put("layout/module_product_logic_a_rowview_0", com.velbenor.R.layout.module_product_logic_a_rowview);
      layoutIds.put("layout/module_product_logic_header_0", com.velbenor.R.layout.module_product_logic_header);
      layoutIds.put("layout/module_product_ranking_0", com.velbenor.R.layout.module_product_ranking);
      layoutIds.put("layout/module_ranking_b_category_tab_view_0", com.velbenor.R.layout.module_ranking_b_category_tab_view);
      layoutIds.put("layout/module_ranking_brand_0", com.velbenor.R.layout.module_ranking_brand);
      layoutIds.put("layout/module_ranking_brand_all_row_0", com.velbenor.R.layout.module_ranking_brand_all_row);
      layoutIds.put("layout/module_ranking_brand_row_0", com.velbenor.R.layout.module_ranking_brand_row);
      layoutIds.put("layout/module_ranking_category_tab_view_0", com.velbenor.R.layout.module_ranking_category_tab_view);
      layoutIds.put("layout/module_ranking_filter_category_tab_view_0", com.velbenor.R.layout.module_ranking_filter_category_tab_view);
      layoutIds.put("layout/module_ranking_info_view_0", com.velbenor.R.layout.module_ranking_info_view);
      layoutIds.put("layout/module_rec01_content_view_0", com.velbenor.R.layout.module_rec01_content_view);
      layoutIds.put("layout/module_rec01_tab_view_0", com.velbenor.R.layout.module_rec01_tab_view);
      layoutIds.put("layout/module_rec06_top_area_component_0", com.velbenor.R.layout.module_rec06_top_area_component);
      layoutIds.put("layout/module_rec_recommend_product_0", com.velbenor.R.layout.module_rec_recommend_product);
      layoutIds.put("layout/module_rec_view_0", com.velbenor.R.layout.module_rec_view);
      layoutIds.put("layout/module_recent_product_0", com.velbenor.R.layout.module_recent_product);
      layoutIds.put("layout/module_review_0", com.velbenor.R.layout.module_review);
      layoutIds.put("layout/module_rnk01_product_0", com.velbenor.R.layout.module_rnk01_product);
      layoutIds.put("layout/module_rnk01_view_0", com.velbenor.R.layout.module_rnk01_view);
      layoutIds.put("layout/module_rnk10c_product_0", com.velbenor.R.layout.module_rnk10c_product);
      layoutIds.put("layout/module_shake_tv_row_view_0", com.velbenor.R.layout.module_shake_tv_row_view);
      layoutIds.put("layout/module_share_0", com.velbenor.R.layout.module_share);
      layoutIds.put("layout/module_show_host_follow_a_0", com.velbenor.R.layout.module_show_host_follow_a);
      layoutIds.put("layout/module_sorting_benefit_product_0", com.velbenor.R.layout.module_sorting_benefit_product);
      layoutIds.put("layout/module_sorting_benefit_tab_0", com.velbenor.R.layout.module_sorting_benefit_tab);
      layoutIds.put("layout/module_sorting_tab_0", com.velbenor.R.layout.module_sorting_tab);
      layoutIds.put("layout/module_styling_a_0", com.velbenor.R.layout.module_styling_a);
      layoutIds.put("layout/module_styling_swipe_type_a_0", com.velbenor.R.layout.module_styling_swipe_type_a);
      layoutIds.put("layout/module_styling_swipe_type_b_0", com.velbenor.R.layout.module_styling_swipe_type_b);
      layoutIds.put("layout/module_sub_title_0", com.velbenor.R.layout.module_sub_title);
      layoutIds.put("layout/module_swipe_image_banner_a_0", com.velbenor.R.layout.module_swipe_image_banner_a);
      layoutIds.put("layout/module_swipe_image_banner_d_0", com.velbenor.R.layout.module_swipe_image_banner_d);
      layoutIds.put("layout/module_swipe_image_banner_e_0", com.velbenor.R.layout.module_swipe_image_banner_e);
      layoutIds.put("layout/module_swipe_product_sorting_b_0", com.velbenor.R.layout.module_swipe_product_sorting_b);
      layoutIds.put("layout/module_swipe_product_sorting_header_a_0", com.velbenor.R.layout.module_swipe_product_sorting_header_a);
      layoutIds.put("layout/module_swipe_square_image_banner_a_0", com.velbenor.R.layout.module_swipe_square_image_banner_a);
      layoutIds.put("layout/module_swipe_style_0", com.velbenor.R.layout.module_swipe_style);
      layoutIds.put("layout/module_swipe_styling_product_category_0", com.velbenor.R.layout.module_swipe_styling_product_category);
      layoutIds.put("layout/module_swipe_styling_product_category_header_a_0", com.velbenor.R.layout.module_swipe_styling_product_category_header_a);
      layoutIds.put("layout/module_swipe_theme_product_a_0", com.velbenor.R.layout.module_swipe_theme_product_a);
      layoutIds.put("layout/module_swipe_theme_product_c_0", com.velbenor.R.layout.module_swipe_theme_product_c);
      layoutIds.put("layout/module_title_0", com.velbenor.R.layout.module_title);
      layoutIds.put("layout/module_tool_tip_title_0", com.velbenor.R.layout.module_tool_tip_title);
      layoutIds.put("layout/module_top_blank_0", com.velbenor.R.layout.module_top_blank);
      layoutIds.put("layout/module_trend_keyword_a_0", com.velbenor.R.layout.module_trend_keyword_a);
      layoutIds.put("layout/module_tv_best_product_0", com.velbenor.R.layout.module_tv_best_product);
      layoutIds.put("layout/module_tv_preview_product_0", com.velbenor.R.layout.module_tv_preview_product);
      layoutIds.put("layout/module_tv_ranking_product_0", com.velbenor.R.layout.module_tv_ranking_product);
      layoutIds.put("layout/module_tv_rep_live_0", com.velbenor.R.layout.module_tv_rep_live);
      layoutIds.put("layout/module_tv_rep_pgm_a_banner_0", com.velbenor.R.layout.module_tv_rep_pgm_a_banner);
      layoutIds.put("layout/module_tv_rep_pgm_a_product_0", com.velbenor.R.layout.module_tv_rep_pgm_a_product);
      layoutIds.put("layout/module_tv_rep_product_0", com.velbenor.R.layout.module_tv_rep_product);
      layoutIds.put("layout/module_tv_rep_rel_product_0", com.velbenor.R.layout.module_tv_rep_rel_product);
      layoutIds.put("layout/module_variable_video_0", com.velbenor.R.layout.module_variable_video);
      layoutIds.put("layout/module_video_0", com.velbenor.R.layout.module_video);
      layoutIds.put("layout/module_video_product_0", com.velbenor.R.layout.module_video_product);
      layoutIds.put("layout/module_vod_detail_image_banner_0", com.velbenor.R.layout.module_vod_detail_image_banner);
      layoutIds.put("layout/module_vod_detail_info_0", com.velbenor.R.layout.module_vod_detail_info);
      layoutIds.put("layout/module_vod_detail_keyword_0", com.velbenor.R.layout.module_vod_detail_keyword);
      layoutIds.put("layout/module_vod_detail_related_item_0", com.velbenor.R.layout.module_vod_detail_related_item);
      layoutIds.put("layout/module_vod_detail_vod_0", com.velbenor.R.layout.module_vod_detail_vod);
      layoutIds.put("layout/module_vod_detail_vod_header_0", com.velbenor.R.layout.module_vod_detail_vod_header);
      layoutIds.put("layout/mrec05_vertical_product_rowview_0", com.velbenor.R.layout.mrec05_vertical_product_rowview);
      layoutIds.put("layout/mrec06_carousel_media_rowview_0", com.velbenor.R.layout.mrec06_carousel_media_rowview);
      layoutIds.put("layout/mrec06_vertical_media_rowview_0", com.velbenor.R.layout.mrec06_vertical_media_rowview);
      layoutIds.put("layout/mvod04a_page_loading_0", com.velbenor.R.layout.mvod04a_page_loading);
      layoutIds.put("layout/new_mobile_live_item_info_0", com.velbenor.R.layout.new_mobile_live_item_info);
      // Like the other keys, this one copies the resource name exactly, including its spelling.
      // Changing only one of the two sides makes this layout's lookup return null.
      layoutIds.put("layout/player_purple_dot_contoller_0", com.velbenor.R.layout.player_purple_dot_contoller);
      layoutIds.put("layout/player_view_feed_vod_bottom_0", com.velbenor.R.layout.player_view_feed_vod_bottom);
      layoutIds.put("layout/player_view_mobile_live_vod_bottom_0", com.velbenor.R.layout.player_view_mobile_live_vod_bottom);
      layoutIds.put("layout/player_view_vod_bottom_0", com.velbenor.R.layout.player_view_vod_bottom);
      layoutIds.put("layout/player_view_vod_pip_bottom_0", com.velbenor.R.layout.player_view_vod_pip_bottom);
      layoutIds.put("layout/player_view_vod_remaining_time_bottom_0", com.velbenor.R.layout.player_view_vod_remaining_time_bottom);
      layoutIds.put("layout/player_vod_backbutton_top_view_0", com.velbenor.R.layout.player_vod_backbutton_top_view);
      layoutIds.put("layout/player_vod_exitbutton_top_view_0", com.velbenor.R.layout.player_vod_exitbutton_top_view);
      layoutIds.put("layout/product_kbf_0", com.velbenor.R.layout.product_kbf);
      layoutIds.put("layout/product_media_image_type_01_0", com.velbenor.R.layout.product_media_image_type_01);
      // Names that contain "empty" refer to layouts like any other. They do not mark empty or
      // absent entries, and their values are ordinary resource ids.
      layoutIds.put("layout/purple_dot_component_account_content_empty_0", com.velbenor.R.layout.purple_dot_component_account_content_empty);
      layoutIds.put("layout/purple_dot_component_async_loading_0", com.velbenor.R.layout.purple_dot_component_async_loading);
      layoutIds.put("layout/purple_dot_component_curation_title_0", com.velbenor.R.layout.purple_dot_component_curation_title);
      layoutIds.put("layout/purple_dot_component_curation_title_with_item_0", com.velbenor.R.layout.purple_dot_component_curation_title_with_item);
      layoutIds.put("layout/purple_dot_component_curation_title_with_sorting_tab_0", com.velbenor.R.layout.purple_dot_component_curation_title_with_sorting_tab);
      layoutIds.put("layout/purple_dot_component_curation_title_with_sub_title_0", com.velbenor.R.layout.purple_dot_component_curation_title_with_sub_title);
      layoutIds.put("layout/purple_dot_component_empty_content_0", com.velbenor.R.layout.purple_dot_component_empty_content);
      layoutIds.put("layout/purple_dot_component_empty_follow_content_0", com.velbenor.R.layout.purple_dot_component_empty_follow_content);
      layoutIds.put("layout/purple_dot_component_follow_recommend_profile_title_0", com.velbenor.R.layout.purple_dot_component_follow_recommend_profile_title);
      layoutIds.put("layout/purple_dot_component_follow_recommend_title_0", com.velbenor.R.layout.purple_dot_component_follow_recommend_title);
      layoutIds.put("layout/purple_dot_component_full_content_0", com.velbenor.R.layout.purple_dot_component_full_content);
      layoutIds.put("layout/purple_dot_component_page_loading_0", com.velbenor.R.layout.purple_dot_component_page_loading);
      layoutIds.put("layout/purple_dot_component_profile_follow_and_share_0", com.velbenor.R.layout.purple_dot_component_profile_follow_and_share);
      layoutIds.put("layout/purple_dot_component_profile_info_0", com.velbenor.R.layout.purple_dot_component_profile_info);
      layoutIds.put("layout/purple_dot_component_recom_ip_short_0", com.velbenor.R.layout.purple_dot_component_recom_ip_short);
      layoutIds.put("layout/purple_dot_component_related_title_0", com.velbenor.R.layout.purple_dot_component_related_title);
      layoutIds.put("layout/purple_dot_component_simple_content_image_0", com.velbenor.R.layout.purple_dot_component_simple_content_image);
      layoutIds.put("layout/purple_dot_component_simple_content_video_0", com.velbenor.R.layout.purple_dot_component_simple_content_video);
      layoutIds.put("layout/purple_dot_component_simple_content_youtube_0", com.velbenor.R.layout.purple_dot_component_simple_content_youtube);
      layoutIds.put("layout/purple_dot_component_today_pick_content_0", com.velbenor.R.layout.purple_dot_component_today_pick_content);
      layoutIds.put("layout/purple_dot_component_today_pick_title_0", com.velbenor.R.layout.purple_dot_component_today_pick_title);
      // The row_content_ and row_item_content_ keys for the banner item unit are distinct strings
      // and resolve to different resources. Merging the two names would make the later put
      // overwrite the earlier one.
      layoutIds.put("layout/row_content_munt_banner_item_unit_0", com.velbenor.R.layout.row_content_munt_banner_item_unit);
      layoutIds.put("layout/row_content_munt_item_02_unit_0", com.velbenor.R.layout.row_content_munt_item_02_unit);
      layoutIds.put("layout/row_content_munt_item_03_unit_0", com.velbenor.R.layout.row_content_munt_item_03_unit);
      layoutIds.put("layout/row_content_munt_item_05_unit_0", com.velbenor.R.layout.row_content_munt_item_05_unit);
      layoutIds.put("layout/row_item_content_munt_banner_item_unit_0", com.velbenor.R.layout.row_item_content_munt_banner_item_unit);
      layoutIds.put("layout/row_kbf_rolling_0", com.velbenor.R.layout.row_kbf_rolling);
      layoutIds.put("layout/row_view_mlc_broadcast_0", com.velbenor.R.layout.row_view_mlc_broadcast);
      layoutIds.put("layout/rowview_mads01a_product_rowview_0", com.velbenor.R.layout.rowview_mads01a_product_rowview);
      layoutIds.put("layout/rowview_mbnr01a_overview_0", com.velbenor.R.layout.rowview_mbnr01a_overview);
      layoutIds.put("layout/rowview_mbrd07a_calendar_date_0", com.velbenor.R.layout.rowview_mbrd07a_calendar_date);
      layoutIds.put("layout/rowview_mitmc01_product_rowview_0", com.velbenor.R.layout.rowview_mitmc01_product_rowview);
      layoutIds.put("layout/temp_product_thum_view_04_0", com.velbenor.R.layout.temp_product_thum_view_04);
      layoutIds.put("layout/tool_tip_info_layout_0", com.velbenor.R.layout.tool_tip_info_layout);
      layoutIds.put("layout/tv_rep_rel_product_row_view_0", com.velbenor.R.layout.tv_rep_rel_product_row_view);
      layoutIds.put("layout/video_player_view_0", com.velbenor.R.layout.video_player_view);
      layoutIds.put("layout/view_ad_tool_tip_0", com.velbenor.R.layout.view_ad_tool_tip);
      layoutIds.put("layout/view_affiliate_gnb_0", com.velbenor.R.layout.view_affiliate_gnb);
      layoutIds.put("layout/view_attribute_flag_0", com.velbenor.R.layout.view_attribute_flag);
      layoutIds.put("layout/view_banner_product_row_0", com.velbenor.R.layout.view_banner_product_row);
      layoutIds.put("layout/view_base_brand_item_0", com.velbenor.R.layout.view_base_brand_item);
      // Adding an entry is safe at any position in this method, since order does not matter to a
      // HashMap. Each new layout must get both its "layout/<name>_0" key and its R.layout.<name>
      // value. Past 768 entries the map rehashes once while being filled, but lookups are
      // unaffected.
      layoutIds.put("layout/view_basic_flag_0", com.velbenor.R.layout.view_basic_flag);
    }

    /**
     * Fills the map with one entry per layout. A put on a key already present replaces its value,
     * so a second run rewrites the same values and leaves the size at 345. A duplicated line below
     * would silently keep only the later value. HashMap is not synchronized, so this must finish
     * before any other thread reads the map. The map is final but its contents are not, so until
     * this runs every lookup returns null.
     */
    private static void fillLayoutKeys() {
      // Every key has the same shape: "layout/", the layout's resource name, then "_0". The name
      // in the key must equal the AppResources.layout field it maps to. Renaming a layout means
      // changing both halves of its line, or lookups by the new tag miss. A key that lacks the
      // "layout/" prefix or the "_0" suffix never matches, because HashMap compares the whole
      // string.
      layoutIds.put("layout/view_benefit_flag_0", AppResources.layout.view_benefit_flag);
      // The lines are sorted by key. A HashMap keeps no order, so this order has no effect on
      // lookups. It only makes a duplicate or missing name easy to spot; a new entry can go
      // anywhere, and keeping the sort keeps that check possible.
      layoutIds.put("layout/view_bottom_feed_product_0", AppResources.layout.view_bottom_feed_product);
      layoutIds.put("layout/view_bottom_menu_affiliate_0", AppResources.layout.view_bottom_menu_affiliate);
      layoutIds.put("layout/view_brand_benefit_0", AppResources.layout.view_brand_benefit);
      layoutIds.put("layout/view_brand_list_blank_0", AppResources.layout.view_brand_list_blank);
      layoutIds.put("layout/view_brand_list_header_0", AppResources.layout.view_brand_list_header);
      layoutIds.put("layout/view_brand_list_item_0", AppResources.layout.view_brand_list_item);
      layoutIds.put("layout/view_brand_list_store_item_0", AppResources.layout.view_brand_list_store_item);
      layoutIds.put("layout/view_brand_list_store_title_0", AppResources.layout.view_brand_list_store_title);
      layoutIds.put("layout/view_brand_list_title_0", AppResources.layout.view_brand_list_title);
      layoutIds.put("layout/view_brand_search_0", AppResources.layout.view_brand_search);
      layoutIds.put("layout/view_broadcast_info_view_0", AppResources.layout.view_broadcast_info_view);
      // A long key is stored and compared in full. Only an exact match of the whole string finds
      // the entry, so a change to one word in the layout name needs the same change here.
      layoutIds.put("layout/view_button_image_text_banner_module_e_row_0", AppResources.layout.view_button_image_text_banner_module_e_row);
      layoutIds.put("layout/view_category_tab_row_0", AppResources.layout.view_category_tab_row);
      layoutIds.put("layout/view_celecb_shop_gnb_0", AppResources.layout.view_celecb_shop_gnb);
      layoutIds.put("layout/view_common_center_slider_0", AppResources.layout.view_common_center_slider);
      layoutIds.put("layout/view_common_circle_alarm_0", AppResources.layout.view_common_circle_alarm);
      layoutIds.put("layout/view_common_error_0", AppResources.layout.view_common_error);
      layoutIds.put("layout/view_common_loading_0", AppResources.layout.view_common_loading);
      layoutIds.put("layout/view_common_progressbar_0", AppResources.layout.view_common_progressbar);
      layoutIds.put("layout/view_common_video_view_0", AppResources.layout.view_common_video_view);
      layoutIds.put("layout/view_common_web_layer_top_0", AppResources.layout.view_common_web_layer_top);
      layoutIds.put("layout/view_content_banner_title_unit_0", AppResources.layout.view_content_banner_title_unit);
      layoutIds.put("layout/view_content_banner_unit_0", AppResources.layout.view_content_banner_unit);
      layoutIds.put("layout/view_copywriting_0", AppResources.layout.view_copywriting);
      layoutIds.put("layout/view_curation_item_0", AppResources.layout.view_curation_item);
      layoutIds.put("layout/view_curation_title_0", AppResources.layout.view_curation_title);
      layoutIds.put("layout/view_debug_find_module_location_0", AppResources.layout.view_debug_find_module_location);
      layoutIds.put("layout/view_debug_url_list_row_view_0", AppResources.layout.view_debug_url_list_row_view);
      // Keys that differ only after a shared prefix, like the three dmbr02 lines below, are
      // separate entries. Each must match its own layout exactly, and a lookup by the shared
      // prefix alone finds none of them.
      layoutIds.put("layout/view_dmbr01_row_item_0", AppResources.layout.view_dmbr01_row_item);
      layoutIds.put("layout/view_dmbr02_contents_row_item_0", AppResources.layout.view_dmbr02_contents_row_item);
      layoutIds.put("layout/view_dmbr02_header_item_0", AppResources.layout.view_dmbr02_header_item);
      layoutIds.put("layout/view_dmbr02_product_item_0", AppResources.layout.view_dmbr02_product_item);
      layoutIds.put("layout/view_dmbr04_item_0", AppResources.layout.view_dmbr04_item);
      layoutIds.put("layout/view_dmbr05_tab_row_0", AppResources.layout.view_dmbr05_tab_row);
      layoutIds.put("layout/view_dmdl_best_deal_count_down_tag_0", AppResources.layout.view_dmdl_best_deal_count_down_tag);
      layoutIds.put("layout/view_dmdl_circle_benefit_0", AppResources.layout.view_dmdl_circle_benefit);
      layoutIds.put("layout/view_dmdl_title_0", AppResources.layout.view_dmdl_title);
      layoutIds.put("layout/view_dmdl_video_0", AppResources.layout.view_dmdl_video);
      layoutIds.put("layout/view_drop_module_0", AppResources.layout.view_drop_module);
      layoutIds.put("layout/view_drop_module_header_0", AppResources.layout.view_drop_module_header);
      layoutIds.put("layout/view_drop_product_image_0", AppResources.layout.view_drop_product_image);
      layoutIds.put("layout/view_drop_product_image_sub_0", AppResources.layout.view_drop_product_image_sub);
      layoutIds.put("layout/view_drop_product_info_0", AppResources.layout.view_drop_product_info);
      layoutIds.put("layout/view_drop_product_info_sub_0", AppResources.layout.view_drop_product_info_sub);
      layoutIds.put("layout/view_drop_quantity_0", AppResources.layout.view_drop_quantity);
      layoutIds.put("layout/view_drop_quantity_sub_0", AppResources.layout.view_drop_quantity_sub);
      layoutIds.put("layout/view_drop_quantity_thumb_0", AppResources.layout.view_drop_quantity_thumb);
      layoutIds.put("layout/view_exhibition_banner_product_row_0", AppResources.layout.view_exhibition_banner_product_row);
      layoutIds.put("layout/view_expected_saving_information_0", AppResources.layout.view_expected_saving_information);
      layoutIds.put("layout/view_expendable_hashtag_text_0", AppResources.layout.view_expendable_hashtag_text);
      layoutIds.put("layout/view_extra_gnb_0", AppResources.layout.view_extra_gnb);
      layoutIds.put("layout/view_feed_middle_loading_0", AppResources.layout.view_feed_middle_loading);
      layoutIds.put("layout/view_feed_pip_video_0", AppResources.layout.view_feed_pip_video);
      layoutIds.put("layout/view_feed_product_type_0", AppResources.layout.view_feed_product_type);
      layoutIds.put("layout/view_floating_popup_0", AppResources.layout.view_floating_popup);
      layoutIds.put("layout/view_fnb_0", AppResources.layout.view_fnb);
      layoutIds.put("layout/view_full_page_indicator_0", AppResources.layout.view_full_page_indicator);
      layoutIds.put("layout/view_gnb_a_collapsed_grip_button_0", AppResources.layout.view_gnb_a_collapsed_grip_button);
      layoutIds.put("layout/view_gnb_a_expanded_promotion_0", AppResources.layout.view_gnb_a_expanded_promotion);
      layoutIds.put("layout/view_gnb_menu_0", AppResources.layout.view_gnb_menu);
      layoutIds.put("layout/view_h1_product_display_0", AppResources.layout.view_h1_product_display);
      layoutIds.put("layout/view_hamburger_menu_no_zzim_0", AppResources.layout.view_hamburger_menu_no_zzim);
      layoutIds.put("layout/view_hmb_banner_category_0", AppResources.layout.view_hmb_banner_category);
      layoutIds.put("layout/view_hmb_banner_category_list_0", AppResources.layout.view_hmb_banner_category_list);
      layoutIds.put("layout/view_hmb_category_list_0", AppResources.layout.view_hmb_category_list);
      layoutIds.put("layout/view_hmb_gnb_recommend_brand_0", AppResources.layout.view_hmb_gnb_recommend_brand);
      layoutIds.put("layout/view_hmb_new_brand_list_0", AppResources.layout.view_hmb_new_brand_list);
      layoutIds.put("layout/view_hmb_new_recommend_brand_0", AppResources.layout.view_hmb_new_recommend_brand);
      layoutIds.put("layout/view_hmb_new_recommend_row_0", AppResources.layout.view_hmb_new_recommend_row);
      layoutIds.put("layout/view_hmb_onedepth_category_list_0", AppResources.layout.view_hmb_onedepth_category_list);
      layoutIds.put("layout/view_hmb_recommend_brand_row_0", AppResources.layout.view_hmb_recommend_brand_row);
      layoutIds.put("layout/view_hmb_themeshop_category_0", AppResources.layout.view_hmb_themeshop_category);
      layoutIds.put("layout/view_hmb_themeshop_category_list_0", AppResources.layout.view_hmb_themeshop_category_list);
      layoutIds.put("layout/view_hmb_two_depth_content_category_empty_0", AppResources.layout.view_hmb_two_depth_content_category_empty);
      layoutIds.put("layout/view_hmb_two_depth_content_category_list_0", AppResources.layout.view_hmb_two_depth_content_category_list);
      layoutIds.put("layout/view_hmb_two_depth_div_category_list_0", AppResources.layout.view_hmb_two_depth_div_category_list);
      layoutIds.put("layout/view_hmb_two_depth_title_category_list_0", AppResources.layout.view_hmb_two_depth_title_category_list);
      layoutIds.put("layout/view_hometab_infinite_scroll_0", AppResources.layout.view_hometab_infinite_scroll);
      layoutIds.put("layout/view_hometab_scroll_0", AppResources.layout.view_hometab_scroll);
      layoutIds.put("layout/view_hometab_scroll_row_0", AppResources.layout.view_hometab_scroll_row);
      layoutIds.put("layout/view_hot_searches_price_0", AppResources.layout.view_hot_searches_price);
      layoutIds.put("layout/view_infinity_indicator_0", AppResources.layout.view_infinity_indicator);
      layoutIds.put("layout/view_inverted_text_lottie_image_0", AppResources.layout.view_inverted_text_lottie_image);
      layoutIds.put("layout/view_kbf_item_0", AppResources.layout.view_kbf_item);
      layoutIds.put("layout/view_kbf_list_0", AppResources.layout.view_kbf_list);
      layoutIds.put("layout/view_layer_gnb_0", AppResources.layout.view_layer_gnb);
      layoutIds.put("layout/view_live_show_alarm_bottom_0", AppResources.layout.view_live_show_alarm_bottom);
      layoutIds.put("layout/view_live_show_bottom_bar_0", AppResources.layout.view_live_show_bottom_bar);
      layoutIds.put("layout/view_live_show_info_0", AppResources.layout.view_live_show_info);
      layoutIds.put("layout/view_live_show_product_0", AppResources.layout.view_live_show_product);
      layoutIds.put("layout/view_live_show_product_big_0", AppResources.layout.view_live_show_product_big);
      layoutIds.put("layout/view_live_show_product_small_0", AppResources.layout.view_live_show_product_small);
      layoutIds.put("layout/view_live_show_top_bar_0", AppResources.layout.view_live_show_top_bar);
      layoutIds.put("layout/view_login_gnb_0", AppResources.layout.view_login_gnb);
      layoutIds.put("layout/view_mads01a_module_0", AppResources.layout.view_mads01a_module);
      layoutIds.put("layout/view_main_gnb_0", AppResources.layout.view_main_gnb);
      layoutIds.put("layout/view_mbni01_banner_view_0", AppResources.layout.view_mbni01_banner_view);
      layoutIds.put("layout/view_mbni01_product_view_0", AppResources.layout.view_mbni01_product_view);
      layoutIds.put("layout/view_mbni01_row_item_0", AppResources.layout.view_mbni01_row_item);
      layoutIds.put("layout/view_mbni03a_banner_view_0", AppResources.layout.view_mbni03a_banner_view);
      layoutIds.put("layout/view_mbni03a_product_view_0", AppResources.layout.view_mbni03a_product_view);
      layoutIds.put("layout/view_mbnr01_broadcast_other_item_0", AppResources.layout.view_mbnr01_broadcast_other_item);
      layoutIds.put("layout/view_mbnr01_row_0", AppResources.layout.view_mbnr01_row);
      layoutIds.put("layout/view_mbnr02a_icon_quick_menu_row_view_0", AppResources.layout.view_mbnr02a_icon_quick_menu_row_view);
      layoutIds.put("layout/view_mbnr02b_row_view_0", AppResources.layout.view_mbnr02b_row_view);
      layoutIds.put("layout/view_mbnr03a_row_view_0", AppResources.layout.view_mbnr03a_row_view);
      layoutIds.put("layout/view_mbnr03b_card_row_view_0", AppResources.layout.view_mbnr03b_card_row_view);
      layoutIds.put("layout/view_mbnr03b_image_row_view_0", AppResources.layout.view_mbnr03b_image_row_view);
      layoutIds.put("layout/view_mbnr05b_row_item_0", AppResources.layout.view_mbnr05b_row_item);
      layoutIds.put("layout/view_mbnr05c_all_row_item_0", AppResources.layout.view_mbnr05c_all_row_item);
      layoutIds.put("layout/view_mbnr05c_row_item_0", AppResources.layout.view_mbnr05c_row_item);
      layoutIds.put("layout/view_mbnr05d_item_0", AppResources.layout.view_mbnr05d_item);
      layoutIds.put("layout/view_mbnr05e_item_0", AppResources.layout.view_mbnr05e_item);
      layoutIds.put("layout/view_mbnr05g_row_item_0", AppResources.layout.view_mbnr05g_row_item);
      layoutIds.put("layout/view_mbnr07a_alarm_button_0", AppResources.layout.view_mbnr07a_alarm_button);
      layoutIds.put("layout/view_mbrd01_broadcast_info_0", AppResources.layout.view_mbrd01_broadcast_info);
      layoutIds.put("layout/view_mbrd01_broadcast_req_product_info_0", AppResources.layout.view_mbrd01_broadcast_req_product_info);
      layoutIds.put("layout/view_mbrd02a_mobile_live_page_0", AppResources.layout.view_mbrd02a_mobile_live_page);
      layoutIds.put("layout/view_mbrd02a_mobile_live_row_0", AppResources.layout.view_mbrd02a_mobile_live_row);
      layoutIds.put("layout/view_mbrd03a_banner_list_item_0", AppResources.layout.view_mbrd03a_banner_list_item);
      layoutIds.put("layout/view_mbrd07a_broadcast_0", AppResources.layout.view_mbrd07a_broadcast);
      layoutIds.put("layout/view_mbrd07a_broadcast_dtm_0", AppResources.layout.view_mbrd07a_broadcast_dtm);
      layoutIds.put("layout/view_mbrd07a_calendar_tab_0", AppResources.layout.view_mbrd07a_calendar_tab);
      layoutIds.put("layout/view_mbrd10a_bd_info_0", AppResources.layout.view_mbrd10a_bd_info);
      layoutIds.put("layout/view_mbrd10a_product_other_item_list_0", AppResources.layout.view_mbrd10a_product_other_item_list);
      layoutIds.put("layout/view_mbrd10a_rolling_product_0", AppResources.layout.view_mbrd10a_rolling_product);
      layoutIds.put("layout/view_mevt01_benefit_flag_0", AppResources.layout.view_mevt01_benefit_flag);
      layoutIds.put("layout/view_mevt02_text_view_0", AppResources.layout.view_mevt02_text_view);
      layoutIds.put("layout/view_mevt04_agree_personal_info_0", AppResources.layout.view_mevt04_agree_personal_info);
      layoutIds.put("layout/view_mevt04_button_0", AppResources.layout.view_mevt04_button);
      layoutIds.put("layout/view_mevt04_my_purchase_0", AppResources.layout.view_mevt04_my_purchase);
      layoutIds.put("layout/view_mevt04_show_info_0", AppResources.layout.view_mevt04_show_info);
      layoutIds.put("layout/view_mevt06a_pager_item_0", AppResources.layout.view_mevt06a_pager_item);
      // This key has no descriptive suffix after the code. It still follows the same
      // "layout/<name>_0" shape, with the name taken as is from the resource field.
      layoutIds.put("layout/view_mitm01b_0", AppResources.layout.view_mitm01b);
      layoutIds.put("layout/view_mitm01c_mdpl01b_module_0", AppResources.layout.view_mitm01c_mdpl01b_module);
      layoutIds.put("layout/view_mixed_vod_info_0", AppResources.layout.view_mixed_vod_info);
      layoutIds.put("layout/view_mlc_bottom_controller_0", AppResources.layout.view_mlc_bottom_controller);
      layoutIds.put("layout/view_mlc_chatting_list_0", AppResources.layout.view_mlc_chatting_list);
      layoutIds.put("layout/view_mlc_chatting_message_input_0", AppResources.layout.view_mlc_chatting_message_input);
      layoutIds.put("layout/view_mlc_chatting_pd_view_0", AppResources.layout.view_mlc_chatting_pd_view);
      layoutIds.put("layout/view_mlc_chatting_text_rowview_0", AppResources.layout.view_mlc_chatting_text_rowview);
      layoutIds.put("layout/view_mlc_faq_aion_feedback_button_0", AppResources.layout.view_mlc_faq_aion_feedback_button);
      layoutIds.put("layout/view_mlc_highlight_card_0", AppResources.layout.view_mlc_highlight_card);
      layoutIds.put("layout/view_mlc_middle_loading_0", AppResources.layout.view_mlc_middle_loading);
      layoutIds.put("layout/view_mlc_middle_network_0", AppResources.layout.view_mlc_middle_network);
      layoutIds.put("layout/view_mlc_notice_0", AppResources.layout.view_mlc_notice);
      layoutIds.put("layout/view_mlc_pinned_chat_0", AppResources.layout.view_mlc_pinned_chat);
      layoutIds.put("layout/view_mlc_pip_video_0", AppResources.layout.view_mlc_pip_video);
      layoutIds.put("layout/view_mlc_product_layer_brand_0", AppResources.layout.view_mlc_product_layer_brand);
      layoutIds.put("layout/view_mlc_raffle_draw_0", AppResources.layout.view_mlc_raffle_draw);
      layoutIds.put("layout/view_mlc_raffle_draw_winner_0", AppResources.layout.view_mlc_raffle_draw_winner);
      layoutIds.put("layout/view_mlc_related_content_button_0", AppResources.layout.view_mlc_related_content_button);
      layoutIds.put("layout/view_mlc_related_link_0", AppResources.layout.view_mlc_related_link);
      layoutIds.put("layout/view_mlc_showhost_comment_card_0", AppResources.layout.view_mlc_showhost_comment_card);
      layoutIds.put("layout/view_mlc_vod_function_guide_0", AppResources.layout.view_mlc_vod_function_guide);
      layoutIds.put("layout/view_mobile_live_faq_list_0", AppResources.layout.view_mobile_live_faq_list);
      layoutIds.put("layout/view_mobilelive_input_emoticon_layout_0", AppResources.layout.view_mobilelive_input_emoticon_layout);
      layoutIds.put("layout/view_move_liveshow_0", AppResources.layout.view_move_liveshow);
      layoutIds.put("layout/view_mrnk03a_brand_0", AppResources.layout.view_mrnk03a_brand);
      layoutIds.put("layout/view_mrnk03a_brand_item_0", AppResources.layout.view_mrnk03a_brand_item);
      layoutIds.put("layout/view_mrnk03a_brand_more_0", AppResources.layout.view_mrnk03a_brand_more);
      layoutIds.put("layout/view_mrnk08a_kbf_item_0", AppResources.layout.view_mrnk08a_kbf_item);
      layoutIds.put("layout/view_mrnk10_filter_list_row_view_0", AppResources.layout.view_mrnk10_filter_list_row_view);
      layoutIds.put("layout/view_mrnk10_filter_text_row_view_0", AppResources.layout.view_mrnk10_filter_text_row_view);
      layoutIds.put("layout/view_mrnk10b_filter_list_row_view_0", AppResources.layout.view_mrnk10b_filter_list_row_view);
      layoutIds.put("layout/view_mrnk10b_filter_popup_view_0", AppResources.layout.view_mrnk10b_filter_popup_view);
      layoutIds.put("layout/view_msrt05a_detail_product_row_0", AppResources.layout.view_msrt05a_detail_product_row);
      layoutIds.put("layout/view_msrt05a_live_show_clip_content_row_0", AppResources.layout.view_msrt05a_live_show_clip_content_row);
      layoutIds.put("layout/view_msrt05a_live_show_clip_sorting_row_0", AppResources.layout.view_msrt05a_live_show_clip_sorting_row);
      layoutIds.put("layout/view_msrt05a_pgm_row_0", AppResources.layout.view_msrt05a_pgm_row);
      layoutIds.put("layout/view_msrt05a_simple_product_row_0", AppResources.layout.view_msrt05a_simple_product_row);
      layoutIds.put("layout/view_msrt05a_sorting_row_0", AppResources.layout.view_msrt05a_sorting_row);
      layoutIds.put("layout/view_msrt08a_product_0", AppResources.layout.view_msrt08a_product);
      layoutIds.put("layout/view_msrt08a_video_0", AppResources.layout.view_msrt08a_video);
      layoutIds.put("layout/view_mvod01_benefit_0", AppResources.layout.view_mvod01_benefit);
      layoutIds.put("layout/view_mvod01_title_timer_0", AppResources.layout.view_mvod01_title_timer);
      layoutIds.put("layout/view_mvod02_row_view_0", AppResources.layout.view_mvod02_row_view);
      layoutIds.put("layout/view_mvod03a_item_page_row_0", AppResources.layout.view_mvod03a_item_page_row);
      layoutIds.put("layout/view_mvod03a_item_row_0", AppResources.layout.view_mvod03a_item_row);
      layoutIds.put("layout/view_mvod04a_broadcast_item_0", AppResources.layout.view_mvod04a_broadcast_item);
      layoutIds.put("layout/view_mvod04a_commercial_item_0", AppResources.layout.view_mvod04a_commercial_item);
      layoutIds.put("layout/view_mvod04a_flag_and_remain_time_0", AppResources.layout.view_mvod04a_flag_and_remain_time);
      layoutIds.put("layout/view_mvod04a_mlc_item_0", AppResources.layout.view_mvod04a_mlc_item);
      layoutIds.put("layout/view_mvod04a_page_item_0", AppResources.layout.view_mvod04a_page_item);
      layoutIds.put("layout/view_mvod04a_special_product_image_0", AppResources.layout.view_mvod04a_special_product_image);
      layoutIds.put("layout/view_mvod04a_special_product_item_0", AppResources.layout.view_mvod04a_special_product_item);
      layoutIds.put("layout/view_mvod04a_special_title_and_product_0", AppResources.layout.view_mvod04a_special_title_and_product);
      layoutIds.put("layout/view_mvod09_content_view_0", AppResources.layout.view_mvod09_content_view);
      layoutIds.put("layout/view_mvod09_item_view_0", AppResources.layout.view_mvod09_item_view);
      layoutIds.put("layout/view_mvod09_more_item_list_0", AppResources.layout.view_mvod09_more_item_list);
      layoutIds.put("layout/view_mvod09_more_item_row_view_0", AppResources.layout.view_mvod09_more_item_row_view);
      layoutIds.put("layout/view_mvod10_item_view_0", AppResources.layout.view_mvod10_item_view);
      layoutIds.put("layout/view_mvod10_video_view_0", AppResources.layout.view_mvod10_video_view);
      layoutIds.put("layout/view_my_push_list_footer_row_0", AppResources.layout.view_my_push_list_footer_row);
      layoutIds.put("layout/view_my_push_list_row_0", AppResources.layout.view_my_push_list_row);
      layoutIds.put("layout/view_new_circle_alarm_0", AppResources.layout.view_new_circle_alarm);
      layoutIds.put("layout/view_next_video_progress_0", AppResources.layout.view_next_video_progress);
      layoutIds.put("layout/view_notice_parts_0", AppResources.layout.view_notice_parts);
      layoutIds.put("layout/view_olivemarket_b_timeline_pager_row_0", AppResources.layout.view_olivemarket_b_timeline_pager_row);
      layoutIds.put("layout/view_olivemarket_b_timeline_row_0", AppResources.layout.view_olivemarket_b_timeline_row);
      layoutIds.put("layout/view_olivemarket_content_type_0", AppResources.layout.view_olivemarket_content_type);
      layoutIds.put("layout/view_olivemarket_content_type_row_0", AppResources.layout.view_olivemarket_content_type_row);
      layoutIds.put("layout/view_olivemarket_marker_item_info_0", AppResources.layout.view_olivemarket_marker_item_info);
      layoutIds.put("layout/view_olivemarket_timeline_pager_row_0", AppResources.layout.view_olivemarket_timeline_pager_row);
      layoutIds.put("layout/view_olivemarket_timeline_product_row_0", AppResources.layout.view_olivemarket_timeline_product_row);
      layoutIds.put("layout/view_olivemarket_timeline_row_0", AppResources.layout.view_olivemarket_timeline_row);
      layoutIds.put("layout/view_onstyle_live_info_0", AppResources.layout.view_onstyle_live_info);
      layoutIds.put("layout/view_onstyle_tv_other_item_0", AppResources.layout.view_onstyle_tv_other_item);
      layoutIds.put("layout/view_pgmnotification_module_d_row_0", AppResources.layout.view_pgmnotification_module_d_row);
      layoutIds.put("layout/view_pip_default_0", AppResources.layout.view_pip_default);
      layoutIds.put("layout/view_pip_next_video_0", AppResources.layout.view_pip_next_video);
      layoutIds.put("layout/view_pip_video_0", AppResources.layout.view_pip_video);
      layoutIds.put("layout/view_player_replay_0", AppResources.layout.view_player_replay);
      layoutIds.put("layout/view_player_type_01_pause_0", AppResources.layout.view_player_type_01_pause);
      layoutIds.put("layout/view_player_type_01_play_0", AppResources.layout.view_player_type_01_play);
      layoutIds.put("layout/view_player_type_a_bottom_mute_0", AppResources.layout.view_player_type_a_bottom_mute);
      layoutIds.put("layout/view_player_type_a_middle_error_0", AppResources.layout.view_player_type_a_middle_error);
      layoutIds.put("layout/view_player_type_a_middle_loading_0", AppResources.layout.view_player_type_a_middle_loading);
      layoutIds.put("layout/view_player_type_a_middle_pause_button_0", AppResources.layout.view_player_type_a_middle_pause_button);
      layoutIds.put("layout/view_player_type_a_middle_play_button_0", AppResources.layout.view_player_type_a_middle_play_button);
      layoutIds.put("layout/view_preview_product_detail_gnb_0", AppResources.layout.view_preview_product_detail_gnb);
      layoutIds.put("layout/view_product_advertising_a_tab_0", AppResources.layout.view_product_advertising_a_tab);
      layoutIds.put("layout/view_product_advertising_a_tab_fix_0", AppResources.layout.view_product_advertising_a_tab_fix);
      layoutIds.put("layout/view_product_advertising_exp_tab_row_0", AppResources.layout.view_product_advertising_exp_tab_row);
      layoutIds.put("layout/view_product_advertising_module_a_0", AppResources.layout.view_product_advertising_module_a);
      layoutIds.put("layout/view_product_advertising_tab_copy_0", AppResources.layout.view_product_advertising_tab_copy);
      layoutIds.put("layout/view_product_advertising_tab_row_0", AppResources.layout.view_product_advertising_tab_row);
      layoutIds.put("layout/view_product_best_a_row_0", AppResources.layout.view_product_best_a_row);
      layoutIds.put("layout/view_product_best_b_lcategory_row_0", AppResources.layout.view_product_best_b_lcategory_row);
      layoutIds.put("layout/view_product_detail_gnb_0", AppResources.layout.view_product_detail_gnb);
      layoutIds.put("layout/view_product_other_item_list_0", AppResources.layout.view_product_other_item_list);
      layoutIds.put("layout/view_promotion_timer_0", AppResources.layout.view_promotion_timer);
      layoutIds.put("layout/view_purchase_information_0", AppResources.layout.view_purchase_information);
      layoutIds.put("layout/view_purple_dot_contents_image_player_0", AppResources.layout.view_purple_dot_contents_image_player);
      layoutIds.put("layout/view_purple_dot_contents_video_player_0", AppResources.layout.view_purple_dot_contents_video_player);
      layoutIds.put("layout/view_purple_dot_countdown_alarm_0", AppResources.layout.view_purple_dot_countdown_alarm);
      layoutIds.put("layout/view_purple_dot_detail_product_listing_0", AppResources.layout.view_purple_dot_detail_product_listing);
      layoutIds.put("layout/view_purple_dot_following_tab_row_0", AppResources.layout.view_purple_dot_following_tab_row);
      layoutIds.put("layout/view_purple_dot_full_content_image_0", AppResources.layout.view_purple_dot_full_content_image);
      layoutIds.put("layout/view_purple_dot_full_content_video_0", AppResources.layout.view_purple_dot_full_content_video);
      layoutIds.put("layout/view_purple_dot_full_content_youtube_0", AppResources.layout.view_purple_dot_full_content_youtube);
      layoutIds.put("layout/view_purple_dot_gate_button_0", AppResources.layout.view_purple_dot_gate_button);
      layoutIds.put("layout/view_purple_dot_hash_tag_0", AppResources.layout.view_purple_dot_hash_tag);
      layoutIds.put("layout/view_purple_dot_player_content_button_0", AppResources.layout.view_purple_dot_player_content_button);
      layoutIds.put("layout/view_purple_dot_product_scrollable_0", AppResources.layout.view_purple_dot_product_scrollable);
      layoutIds.put("layout/view_purple_dot_profile_0", AppResources.layout.view_purple_dot_profile);
      layoutIds.put("layout/view_purple_dot_quick_menu_show_host_row_0", AppResources.layout.view_purple_dot_quick_menu_show_host_row);
      layoutIds.put("layout/view_purple_dot_recom_ip_short_0", AppResources.layout.view_purple_dot_recom_ip_short);
      layoutIds.put("layout/view_purple_dot_reload_0", AppResources.layout.view_purple_dot_reload);
      layoutIds.put("layout/view_purple_dot_tab_0", AppResources.layout.view_purple_dot_tab);
      layoutIds.put("layout/view_purple_dot_today_pick_content_0", AppResources.layout.view_purple_dot_today_pick_content);
      layoutIds.put("layout/view_purple_dot_today_pick_image_content_0", AppResources.layout.view_purple_dot_today_pick_image_content);
      layoutIds.put("layout/view_purple_dot_today_pick_video_content_0", AppResources.layout.view_purple_dot_today_pick_video_content);
      layoutIds.put("layout/view_purple_dot_today_pick_youtube_content_0", AppResources.layout.view_purple_dot_today_pick_youtube_content);
      layoutIds.put("layout/view_purple_dot_video_error_0", AppResources.layout.view_purple_dot_video_error);
      layoutIds.put("layout/view_purple_dot_youtube_player_0", AppResources.layout.view_purple_dot_youtube_player);
      layoutIds.put("layout/view_ranking_brand_price_0", AppResources.layout.view_ranking_brand_price);
      layoutIds.put("layout/view_ranking_progressbar_0", AppResources.layout.view_ranking_progressbar);
      layoutIds.put("layout/view_ranking_recent_product_module_a_row_0", AppResources.layout.view_ranking_recent_product_module_a_row);
      layoutIds.put("layout/view_recentview_item_row_0", AppResources.layout.view_recentview_item_row);
      layoutIds.put("layout/view_related_item_0", AppResources.layout.view_related_item);
      layoutIds.put("layout/view_result_search_brand_0", AppResources.layout.view_result_search_brand);
      layoutIds.put("layout/view_review_module_a_row_0", AppResources.layout.view_review_module_a_row);
      layoutIds.put("layout/view_review_popup_row_0", AppResources.layout.view_review_popup_row);
      layoutIds.put("layout/view_schedule_channel_item_0", AppResources.layout.view_schedule_channel_item);
      layoutIds.put("layout/view_schedule_date_item_0", AppResources.layout.view_schedule_date_item);
      layoutIds.put("layout/view_schedule_filter_program_channel_0", AppResources.layout.view_schedule_filter_program_channel);
      layoutIds.put("layout/view_schedule_filter_program_name_0", AppResources.layout.view_schedule_filter_program_name);
      layoutIds.put("layout/view_schedule_filter_program_row_view_0", AppResources.layout.view_schedule_filter_program_row_view);
      layoutIds.put("layout/view_schedule_filter_row_view_0", AppResources.layout.view_schedule_filter_row_view);
      layoutIds.put("layout/view_schedule_filter_selected_row_view_0", AppResources.layout.view_schedule_filter_selected_row_view);
      layoutIds.put("layout/view_schedule_filter_view_0", AppResources.layout.view_schedule_filter_view);
      layoutIds.put("layout/view_schedule_other_item_list_0", AppResources.layout.view_schedule_other_item_list);
      layoutIds.put("layout/view_schedule_other_item_row_view_0", AppResources.layout.view_schedule_other_item_row_view);
      layoutIds.put("layout/view_schedule_pgm_banner_view_0", AppResources.layout.view_schedule_pgm_banner_view);
      layoutIds.put("layout/view_schedule_pgm_blank_view_0", AppResources.layout.view_schedule_pgm_blank_view);
      layoutIds.put("layout/view_schedule_pgm_header_view_0", AppResources.layout.view_schedule_pgm_header_view);
      layoutIds.put("layout/view_schedule_pgm_item_image_view_0", AppResources.layout.view_schedule_pgm_item_image_view);
      layoutIds.put("layout/view_schedule_pgm_item_info_view_0", AppResources.layout.view_schedule_pgm_item_info_view);
      layoutIds.put("layout/view_schedule_pgm_live_info_0", AppResources.layout.view_schedule_pgm_live_info);
      layoutIds.put("layout/view_schedule_pgm_other_item_view_0", AppResources.layout.view_schedule_pgm_other_item_view);
      layoutIds.put("layout/view_schedule_pgm_recommend_view_0", AppResources.layout.view_schedule_pgm_recommend_view);
      layoutIds.put("layout/view_schedule_pgm_title_view_0", AppResources.layout.view_schedule_pgm_title_view);
      layoutIds.put("layout/view_schedule_recommend_item_view_0", AppResources.layout.view_schedule_recommend_item_view);
      layoutIds.put("layout/view_schedule_timeline_bottom_0", AppResources.layout.view_schedule_timeline_bottom);
      layoutIds.put("layout/view_schedule_timeline_brand_0", AppResources.layout.view_schedule_timeline_brand);
      layoutIds.put("layout/view_schedule_timeline_date_0", AppResources.layout.view_schedule_timeline_date);
      layoutIds.put("layout/view_schedule_tool_tip_0", AppResources.layout.view_schedule_tool_tip);
      layoutIds.put("layout/view_schedule_tool_tip_layout_0", AppResources.layout.view_schedule_tool_tip_layout);
      layoutIds.put("layout/view_search_gnb_0", AppResources.layout.view_search_gnb);
      layoutIds.put("layout/view_shake_live_info_0", AppResources.layout.view_shake_live_info);
      layoutIds.put("layout/view_show_host_follow_row_0", AppResources.layout.view_show_host_follow_row);
      layoutIds.put("layout/view_sorting_fashion_tab_type_02_row_0", AppResources.layout.view_sorting_fashion_tab_type_02_row);
      layoutIds.put("layout/view_sorting_outlet_tab_0", AppResources.layout.view_sorting_outlet_tab);
      layoutIds.put("layout/view_sorting_tab_type_01_row_0", AppResources.layout.view_sorting_tab_type_01_row);
      layoutIds.put("layout/view_sorting_tab_type_02_row_0", AppResources.layout.view_sorting_tab_type_02_row);
      layoutIds.put("layout/view_styling_module_a_product_row_0", AppResources.layout.view_styling_module_a_product_row);
      layoutIds.put("layout/view_styling_module_swipe_type_a_row_0", AppResources.layout.view_styling_module_swipe_type_a_row);
      layoutIds.put("layout/view_styling_module_swipe_type_b_row_0", AppResources.layout.view_styling_module_swipe_type_b_row);
      layoutIds.put("layout/view_sub_gnb_0", AppResources.layout.view_sub_gnb);
      layoutIds.put("layout/view_sub_hometab_image_b_row_0", AppResources.layout.view_sub_hometab_image_b_row);
      layoutIds.put("layout/view_sub_hometab_image_row_0", AppResources.layout.view_sub_hometab_image_row);
      layoutIds.put("layout/view_sub_hometab_scroll_row_0", AppResources.layout.view_sub_hometab_scroll_row);
      layoutIds.put("layout/view_sub_hometab_text_row_0", AppResources.layout.view_sub_hometab_text_row);
      layoutIds.put("layout/view_sub_hometab_toggle_text_row_0", AppResources.layout.view_sub_hometab_toggle_text_row);
      layoutIds.put("layout/view_subhometab_scrollview_0", AppResources.layout.view_subhometab_scrollview);
      layoutIds.put("layout/view_swipe_image_banner_module_d_row_0", AppResources.layout.view_swipe_image_banner_module_d_row);
      layoutIds.put("layout/view_swipe_sorting_module_header_row_0", AppResources.layout.view_swipe_sorting_module_header_row);
      layoutIds.put("layout/view_swipe_square_image_banner_row_0", AppResources.layout.view_swipe_square_image_banner_row);
      layoutIds.put("layout/view_swipe_style_product_items_0", AppResources.layout.view_swipe_style_product_items);
      layoutIds.put("layout/view_swipe_styling_product_category_module_header_row_0", AppResources.layout.view_swipe_styling_product_category_module_header_row);
      layoutIds.put("layout/view_swipe_theme_product_module_a_row_0", AppResources.layout.view_swipe_theme_product_module_a_row);
      layoutIds.put("layout/view_swipe_theme_product_module_c_row_0", AppResources.layout.view_swipe_theme_product_module_c_row);
      layoutIds.put("layout/view_text_tab_item_0", AppResources.layout.view_text_tab_item);
      layoutIds.put("layout/view_thumbnail_broadcast_info_0", AppResources.layout.view_thumbnail_broadcast_info);
      layoutIds.put("layout/view_time_deal_0", AppResources.layout.view_time_deal);
      layoutIds.put("layout/view_tv_best_product_module_a_row_0", AppResources.layout.view_tv_best_product_module_a_row);
      layoutIds.put("layout/view_tv_program_list_item_0", AppResources.layout.view_tv_program_list_item);
      layoutIds.put("layout/view_tv_rep_live_image_0", AppResources.layout.view_tv_rep_live_image);
      layoutIds.put("layout/view_type_a_alarm_pgm_row_view_0", AppResources.layout.view_type_a_alarm_pgm_row_view);
      layoutIds.put("layout/view_video_pip_mode_0", AppResources.layout.view_video_pip_mode);
      layoutIds.put("layout/view_video_pv_0", AppResources.layout.view_video_pv);
      layoutIds.put("layout/view_vod_detail_intro_0", AppResources.layout.view_vod_detail_intro);
      // Digits inside the name, as in 5g, are part of the key string like any other character.
      // They must match the resource name exactly.
      layoutIds.put("layout/view_vod_middle_5g_lte_0", AppResources.layout.view_vod_middle_5g_lte);
      // The _portrait variant is a different layout with its own key and id. A lookup for the
      // plain name never returns this one, and the reverse holds too.
      layoutIds.put("layout/view_vod_middle_5g_lte_portrait_0", AppResources.layout.view_vod_middle_5g_lte_portrait);
      layoutIds.put("layout/view_vod_middle_cant_play_0", AppResources.layout.view_vod_middle_cant_play);
      layoutIds.put("layout/view_vod_middle_circle_play_0", AppResources.layout.view_vod_middle_circle_play);
      layoutIds.put("layout/view_vod_middle_deal_loading_0", AppResources.layout.view_vod_middle_deal_loading);
      layoutIds.put("layout/view_vod_middle_deal_pause_0", AppResources.layout.view_vod_middle_deal_pause);
      layoutIds.put("layout/view_vod_middle_deal_play_0", AppResources.layout.view_vod_middle_deal_play);
      layoutIds.put("layout/view_vod_middle_default_loading_0", AppResources.layout.view_vod_middle_default_loading);
      layoutIds.put("layout/view_vod_middle_default_pause_0", AppResources.layout.view_vod_middle_default_pause);
      // Pairs such as default_pause and default_pause_product are distinct keys. A match needs the
      // full name plus "_0", so the shorter name is not a prefix hit for the longer one.
      layoutIds.put("layout/view_vod_middle_default_pause_product_0", AppResources.layout.view_vod_middle_default_pause_product);
      layoutIds.put("layout/view_vod_middle_default_play_0", AppResources.layout.view_vod_middle_default_play);
      layoutIds.put("layout/view_vod_middle_default_play_product_0", AppResources.layout.view_vod_middle_default_play_product);
      layoutIds.put("layout/view_vod_middle_default_replay_0", AppResources.layout.view_vod_middle_default_replay);
      layoutIds.put("layout/view_vod_middle_default_replay_product_0", AppResources.layout.view_vod_middle_default_replay_product);
      layoutIds.put("layout/view_vod_middle_detail_pause_0", AppResources.layout.view_vod_middle_detail_pause);
      layoutIds.put("layout/view_vod_middle_detail_play_0", AppResources.layout.view_vod_middle_detail_play);
      layoutIds.put("layout/view_vod_middle_detail_replay_0", AppResources.layout.view_vod_middle_detail_replay);
      layoutIds.put("layout/view_vod_middle_next_play_0", AppResources.layout.view_vod_middle_next_play);
      layoutIds.put("layout/view_vod_middle_refresh_0", AppResources.layout.view_vod_middle_refresh);
      layoutIds.put("layout/view_vod_middle_small_refresh_0", AppResources.layout.view_vod_middle_small_refresh);
      layoutIds.put("layout/view_product_preview_0", com.velbenor.R.layout.view_product_preview);
      layoutIds.put("layout/live_show_seller_view_0", com.velbenor.R.layout.live_show_seller_view);
      layoutIds.put("layout/live_show_seller_row_view_0", com.velbenor.R.layout.live_show_seller_row_view);
      layoutIds.put("layout/live_show_calendar_view_0", com.velbenor.R.layout.live_show_calendar_view);
      layoutIds.put("layout/product_thumb_vertical_0", com.velbenor.R.layout.product_thumb_vertical);
      layoutIds.put("layout/module_onstyle_mobile_live_c_row_0", com.velbenor.R.layout.module_onstyle_mobile_live_c_row);
      layoutIds.put("layout/hamburger_menu_category_0", com.velbenor.R.layout.hamburger_menu_category);
      layoutIds.put("layout/module_product_best_a_0", com.velbenor.R.layout.module_product_best_a);
      layoutIds.put("layout/view_product_best_b_item_0", com.velbenor.R.layout.view_product_best_b_item);
      layoutIds.put("layout/live_show_calendar_date_view_0", com.velbenor.R.layout.live_show_calendar_date_view);
      layoutIds.put("layout/live_show_calendar_timeline_view_0", com.velbenor.R.layout.live_show_calendar_timeline_view);
      layoutIds.put("layout/live_show_common_layout_refresh_view_0", com.velbenor.R.layout.live_show_common_layout_refresh_view);
      layoutIds.put("layout/activity_adult_authentication_0", com.velbenor.R.layout.activity_adult_authentication);
      layoutIds.put("layout/activity_adult_login_0", com.velbenor.R.layout.activity_adult_login);
      layoutIds.put("layout/activity_left_menu_0", com.velbenor.R.layout.activity_left_menu);
      layoutIds.put("layout/activity_schedule_0", com.velbenor.R.layout.activity_schedule);
      layoutIds.put("layout/alert_dialog_0", com.velbenor.R.layout.alert_dialog);
      layoutIds.put("layout/view_best_module_llcategory_scroll_0", com.velbenor.R.layout.view_best_module_llcategory_scroll);
      layoutIds.put("layout/dialog_fragment_brand_category_popup_0", com.velbenor.R.layout.dialog_fragment_brand_category_popup);
      layoutIds.put("layout/dialog_fragment_broadcast_alarm_apply_complete_0", com.velbenor.R.layout.dialog_fragment_broadcast_alarm_apply_complete);
      layoutIds.put("layout/view_broadcast_schedule_date_view_0", com.velbenor.R.layout.view_broadcast_schedule_date_view);
      layoutIds.put("layout/view_broadcast_schedule_program_error_row_0", com.velbenor.R.layout.view_broadcast_schedule_program_error_row);
      layoutIds.put("layout/view_broadcast_schedule_image_banner_item_row_0", com.velbenor.R.layout.view_broadcast_schedule_image_banner_item_row);
      layoutIds.put("layout/button_image_text_banner_row_0", com.velbenor.R.layout.button_image_text_banner_row);
      layoutIds.put("layout/button_text_module_c_row_0", com.velbenor.R.layout.button_text_module_c_row);
      layoutIds.put("layout/view_chatting_get_prev_msg_0", com.velbenor.R.layout.view_chatting_get_prev_msg);
      layoutIds.put("layout/dialog_fragment_broadcast_alarm_popup_0", com.velbenor.R.layout.dialog_fragment_broadcast_alarm_popup);
      layoutIds.put("layout/dialog_fragment_broadcast_email_0", com.velbenor.R.layout.dialog_fragment_broadcast_email);
      layoutIds.put("layout/dialog_fragment_broadcast_email_check_0", com.velbenor.R.layout.dialog_fragment_broadcast_email_check);
      layoutIds.put("layout/dialog_fragment_custom_update_0", com.velbenor.R.layout.dialog_fragment_custom_update);
      layoutIds.put("layout/dialog_fragment_main_popup_0", com.velbenor.R.layout.dialog_fragment_main_popup);
      layoutIds.put("layout/dialog_fragment_mobilelive_login_check_0", com.velbenor.R.layout.dialog_fragment_mobilelive_login_check);
      layoutIds.put("layout/dialog_fragment_push_policy_0", com.velbenor.R.layout.dialog_fragment_push_policy);
      layoutIds.put("layout/view_broadcast_schedule_program_empty_row_0", com.velbenor.R.layout.view_broadcast_schedule_program_empty_row);
      layoutIds.put("layout/faq_page_0", com.velbenor.R.layout.faq_page);
      layoutIds.put("layout/faq_tab_item_0", com.velbenor.R.layout.faq_tab_item);
      layoutIds.put("layout/fragment_main_tab_0", com.velbenor.R.layout.fragment_main_tab);
      layoutIds.put("layout/fragment_search_autocomplete_0", com.velbenor.R.layout.fragment_search_autocomplete);
      layoutIds.put("layout/fragment_search_main_0", com.velbenor.R.layout.fragment_search_main);
      layoutIds.put("layout/view_hometab_row_0", com.velbenor.R.layout.view_hometab_row);
      layoutIds.put("layout/item_fashion_personalize_view_pager_0", com.velbenor.R.layout.item_fashion_personalize_view_pager);
      layoutIds.put("layout/item_mlc_product_0", com.velbenor.R.layout.item_mlc_product);
      layoutIds.put("layout/layout_feed_product_view_0", com.velbenor.R.layout.layout_feed_product_view);
      layoutIds.put("layout/layout_mlc_event_view_0", com.velbenor.R.layout.layout_mlc_event_view);
      layoutIds.put("layout/layout_mlc_product_image_view_0", com.velbenor.R.layout.layout_mlc_product_image_view);
      layoutIds.put("layout/layout_mobile_live_right_view_0", com.velbenor.R.layout.layout_mobile_live_right_view);
      layoutIds.put("layout/view_lmenu_base_0", com.velbenor.R.layout.view_lmenu_base);
      layoutIds.put("layout/left_menu_brand_popup_0", com.velbenor.R.layout.left_menu_brand_popup);
      layoutIds.put("layout/view_left_menu_category_inner_row_0", com.velbenor.R.layout.view_left_menu_category_inner_row);
      layoutIds.put("layout/view_left_menu_category_row_0", com.velbenor.R.layout.view_left_menu_category_row);
      layoutIds.put("layout/view_left_menu_interested_category_row_0", com.velbenor.R.layout.view_left_menu_interested_category_row);
      layoutIds.put("layout/view_lmenu_recommend_brand_0", com.velbenor.R.layout.view_lmenu_recommend_brand);
      layoutIds.put("layout/view_left_menu_recommend_brand_row_0", com.velbenor.R.layout.view_left_menu_recommend_brand_row);
      layoutIds.put("layout/view_lmenu_theme_shop_0", com.velbenor.R.layout.view_lmenu_theme_shop);
      layoutIds.put("layout/view_left_menu_theme_shop_row_0", com.velbenor.R.layout.view_left_menu_theme_shop_row);
      layoutIds.put("layout/module_list_keyword_type_d_0", com.velbenor.R.layout.module_list_keyword_type_d);
      layoutIds.put("layout/module_list_title_header_0", com.velbenor.R.layout.module_list_title_header);
      layoutIds.put("layout/live_ranking_0", com.velbenor.R.layout.live_ranking);
      layoutIds.put("layout/live_ranking_content_0", com.velbenor.R.layout.live_ranking_content);
      layoutIds.put("layout/live_ranking_sub_list_item_0", com.velbenor.R.layout.live_ranking_sub_list_item);
      layoutIds.put("layout/live_show_banner_item_view_0", com.velbenor.R.layout.live_show_banner_item_view);
      layoutIds.put("layout/live_show_banner_view_0", com.velbenor.R.layout.live_show_banner_view);
      layoutIds.put("layout/live_show_calendar_all_button_view_0", com.velbenor.R.layout.live_show_calendar_all_button_view);
      layoutIds.put("layout/live_show_calendar_date_row_view_0", com.velbenor.R.layout.live_show_calendar_date_row_view);
      layoutIds.put("layout/live_show_calendar_product_view_0", com.velbenor.R.layout.live_show_calendar_product_view);
      layoutIds.put("layout/live_show_calendar_show_host_view_0", com.velbenor.R.layout.live_show_calendar_show_host_view);
      layoutIds.put("layout/live_show_calendar_timeline_row_view_0", com.velbenor.R.layout.live_show_calendar_timeline_row_view);
      layoutIds.put("layout/live_show_calendar_timeline_title_view_0", com.velbenor.R.layout.live_show_calendar_timeline_title_view);
      layoutIds.put("layout/live_show_calendar_title_view_0", com.velbenor.R.layout.live_show_calendar_title_view);
      layoutIds.put("layout/live_show_common_alarm_view_0", com.velbenor.R.layout.live_show_common_alarm_view);
      layoutIds.put("layout/live_show_common_more_button_view_0", com.velbenor.R.layout.live_show_common_more_button_view);
      layoutIds.put("layout/live_show_common_thumbnail_view_0", com.velbenor.R.layout.live_show_common_thumbnail_view);
      layoutIds.put("layout/live_show_live_broadcast_view_0", com.velbenor.R.layout.live_show_live_broadcast_view);
      layoutIds.put("layout/live_show_live_broadcast_row_view_0", com.velbenor.R.layout.live_show_live_broadcast_row_view);
      layoutIds.put("layout/live_show_live_broadcast_row_more_view_0", com.velbenor.R.layout.live_show_live_broadcast_row_more_view);
      layoutIds.put("layout/live_show_pv_count_view_0", com.velbenor.R.layout.live_show_pv_count_view);
      layoutIds.put("layout/live_show_ranking_content_row_view_0", com.velbenor.R.layout.live_show_ranking_content_row_view);
      layoutIds.put("layout/live_show_ranking_product_info_view_0", com.velbenor.R.layout.live_show_ranking_product_info_view);
      layoutIds.put("layout/live_show_ranking_category_view_0", com.velbenor.R.layout.live_show_ranking_category_view);
      layoutIds.put("layout/live_show_ranking_category_row_view_0", com.velbenor.R.layout.live_show_ranking_category_row_view);
      layoutIds.put("layout/live_show_ranking_view_0", com.velbenor.R.layout.live_show_ranking_view);
      layoutIds.put("layout/live_show_theme_row_view_0", com.velbenor.R.layout.live_show_theme_row_view);
      layoutIds.put("layout/live_show_theme_view_0", com.velbenor.R.layout.live_show_theme_view);
      layoutIds.put("layout/live_show_today_special_view_0", com.velbenor.R.layout.live_show_today_special_view);
      layoutIds.put("layout/live_show_today_special_row_view_0", com.velbenor.R.layout.live_show_today_special_row_view);
      layoutIds.put("layout/mlc_benefits_view_0", com.velbenor.R.layout.mlc_benefits_view);
      layoutIds.put("layout/mlcfaq_view_0", com.velbenor.R.layout.mlcfaq_view);
      layoutIds.put("layout/mlc_broadcast_row_0", com.velbenor.R.layout.mlc_broadcast_row);
      layoutIds.put("layout/layout_mobile_live_benefits_view_0", com.velbenor.R.layout.layout_mobile_live_benefits_view);
      layoutIds.put("layout/layout_mobile_live_bottom_view_0", com.velbenor.R.layout.layout_mobile_live_bottom_view);
      layoutIds.put("layout/layout_mobile_live_broadcast_info_0", com.velbenor.R.layout.layout_mobile_live_broadcast_info);
      layoutIds.put("layout/view_mobilelive_chatting_list_0", com.velbenor.R.layout.view_mobilelive_chatting_list);
      layoutIds.put("layout/layout_mobile_live_event_view_0", com.velbenor.R.layout.layout_mobile_live_event_view);
      layoutIds.put("layout/layout_mobile_live_event_voting_view_0", com.velbenor.R.layout.layout_mobile_live_event_voting_view);
      layoutIds.put("layout/layout_mobile_live_event_winner_view_0", com.velbenor.R.layout.layout_mobile_live_event_winner_view);
      layoutIds.put("layout/mobile_live_faq_0", com.velbenor.R.layout.mobile_live_faq);
      layoutIds.put("layout/mobile_live_faq_page_0", com.velbenor.R.layout.mobile_live_faq_page);
      layoutIds.put("layout/mobile_live_faq_tab_0", com.velbenor.R.layout.mobile_live_faq_tab);
      layoutIds.put("layout/mobile_live_faq_view_0", com.velbenor.R.layout.mobile_live_faq_view);
      layoutIds.put("layout/view_mobilelive_fix_message_0", com.velbenor.R.layout.view_mobilelive_fix_message);
      layoutIds.put("layout/layout_mobile_live_item_list_view_0", com.velbenor.R.layout.layout_mobile_live_item_list_view);
      layoutIds.put("layout/layout_mobile_live_logo_view_0", com.velbenor.R.layout.layout_mobile_live_logo_view);
      layoutIds.put("layout/view_mobile_live_middle_network_0", com.velbenor.R.layout.view_mobile_live_middle_network);
      layoutIds.put("layout/view_onstyle_mobilelive_notice_0", com.velbenor.R.layout.view_onstyle_mobilelive_notice);
      layoutIds.put("layout/layout_mobile_live_order_view_0", com.velbenor.R.layout.layout_mobile_live_order_view);
      layoutIds.put("layout/layout_mobile_live_pgm_info_view_0", com.velbenor.R.layout.layout_mobile_live_pgm_info_view);
      layoutIds.put("layout/item_mobile_live_product_0", com.velbenor.R.layout.item_mobile_live_product);
      layoutIds.put("layout/view_onstyle_mobilelive_promotion_banner_0", com.velbenor.R.layout.view_onstyle_mobilelive_promotion_banner);
      layoutIds.put("layout/layout_mobile_live_user_activity_feed_view_0", com.velbenor.R.layout.layout_mobile_live_user_activity_feed_view);
      layoutIds.put("layout/module_image_text_0", com.velbenor.R.layout.module_image_text);
      layoutIds.put("layout/module_keyword_0", com.velbenor.R.layout.module_keyword);
      layoutIds.put("layout/module_list_title_type_a_0", com.velbenor.R.layout.module_list_title_type_a);
      layoutIds.put("layout/module_list_title_type_b_0", com.velbenor.R.layout.module_list_title_type_b);
      layoutIds.put("layout/module_msrt09a_banner_0", com.velbenor.R.layout.module_msrt09a_banner);
      layoutIds.put("layout/module_next_broadcast_a_non_main_0", com.velbenor.R.layout.module_next_broadcast_a_non_main);
      layoutIds.put("layout/module_product_logic_b_rowview_0", com.velbenor.R.layout.module_product_logic_b_rowview);
      layoutIds.put("layout/module_product_logic_d_0", com.velbenor.R.layout.module_product_logic_d);
      layoutIds.put("layout/module_swipe_image_banner_b_0", com.velbenor.R.layout.module_swipe_image_banner_b);
      layoutIds.put("layout/module_swipe_image_banner_sorting_a_0", com.velbenor.R.layout.module_swipe_image_banner_sorting_a);
      layoutIds.put("layout/module_swipe_image_banner_sorting_header_a_0", com.velbenor.R.layout.module_swipe_image_banner_sorting_header_a);
      layoutIds.put("layout/module_swipe_trend_product_a_0", com.velbenor.R.layout.module_swipe_trend_product_a);
      layoutIds.put("layout/module_tv_buy_0", com.velbenor.R.layout.module_tv_buy);
      layoutIds.put("layout/module_tv_buy_live_0", com.velbenor.R.layout.module_tv_buy_live);
      layoutIds.put("layout/module_tv_buy_schedule_0", com.velbenor.R.layout.module_tv_buy_schedule);
      layoutIds.put("layout/view_onstyle_mobile_live_0", com.velbenor.R.layout.view_onstyle_mobile_live);
      layoutIds.put("layout/module_onstyle_mobile_live_c_0", com.velbenor.R.layout.module_onstyle_mobile_live_c);
      layoutIds.put("layout/product_best_module_b_category_0", com.velbenor.R.layout.product_best_module_b_category);
      layoutIds.put("layout/product_count_down_view_0", com.velbenor.R.layout.product_count_down_view);
      layoutIds.put("layout/module_product_list_a_0", com.velbenor.R.layout.module_product_list_a);
      layoutIds.put("layout/module_product_list_c_0", com.velbenor.R.layout.module_product_list_c);
      layoutIds.put("layout/module_product_logic_b_0", com.velbenor.R.layout.module_product_logic_b);
      layoutIds.put("layout/view_broadcast_schedule_program_email_row_0", com.velbenor.R.layout.view_broadcast_schedule_program_email_row);
      layoutIds.put("layout/view_broadcast_schedule_program_progress_row_0", com.velbenor.R.layout.view_broadcast_schedule_program_progress_row);
      layoutIds.put("layout/qn_a_item_0", com.velbenor.R.layout.qn_a_item);
      layoutIds.put("layout/raffle_draw_winner_0", com.velbenor.R.layout.raffle_draw_winner);
      layoutIds.put("layout/activity_recentview_item_0", com.velbenor.R.layout.activity_recentview_item);
      layoutIds.put("layout/fragment_search_autocomplete_category_column_0", com.velbenor.R.layout.fragment_search_autocomplete_category_column);
      layoutIds.put("layout/fragment_search_autocomplete_auto_column_0", com.velbenor.R.layout.fragment_search_autocomplete_auto_column);
      layoutIds.put("layout/fragment_search_autocomplete_recent_column_0", com.velbenor.R.layout.fragment_search_autocomplete_recent_column);
      layoutIds.put("layout/fragment_search_autocomplete_special_column_0", com.velbenor.R.layout.fragment_search_autocomplete_special_column);
      layoutIds.put("layout/search_popular_rowview_0", com.velbenor.R.layout.search_popular_rowview);
      layoutIds.put("layout/search_popular_title_0", com.velbenor.R.layout.search_popular_title);
      layoutIds.put("layout/search_recent_rowview_0", com.velbenor.R.layout.search_recent_rowview);
      layoutIds.put("layout/search_recent_list_rowview_0", com.velbenor.R.layout.search_recent_list_rowview);
      layoutIds.put("layout/search_special_rowview_0", com.velbenor.R.layout.search_special_rowview);
      layoutIds.put("layout/search_special_sub_rowview_0", com.velbenor.R.layout.search_special_sub_rowview);
      layoutIds.put("layout/module_showhost_content_0", com.velbenor.R.layout.module_showhost_content);
      layoutIds.put("layout/swipe_image_banner_row_0", com.velbenor.R.layout.swipe_image_banner_row);
      layoutIds.put("layout/swipe_style_product_item_0", com.velbenor.R.layout.swipe_style_product_item);
      layoutIds.put("layout/view_broadcast_schedule_program_title_row_0", com.velbenor.R.layout.view_broadcast_schedule_program_title_row);
      layoutIds.put("layout/view_brand_category_row_0", com.velbenor.R.layout.view_brand_category_row);
      layoutIds.put("layout/view_broadcast_schedule_brand_row_0", com.velbenor.R.layout.view_broadcast_schedule_brand_row);
      layoutIds.put("layout/view_broadcast_schedule_brand_view_0", com.velbenor.R.layout.view_broadcast_schedule_brand_view);
      layoutIds.put("layout/view_broadcast_schedule_date_row_0", com.velbenor.R.layout.view_broadcast_schedule_date_row);
      layoutIds.put("layout/view_broadcast_schedule_main_item_row_0", com.velbenor.R.layout.view_broadcast_schedule_main_item_row);
      layoutIds.put("layout/view_broadcast_schedule_main_view_0", com.velbenor.R.layout.view_broadcast_schedule_main_view);
      layoutIds.put("layout/view_broadcast_schedule_program_0", com.velbenor.R.layout.view_broadcast_schedule_program);
      layoutIds.put("layout/view_broadcast_schedule_sub_item_row_0", com.velbenor.R.layout.view_broadcast_schedule_sub_item_row);
      layoutIds.put("layout/view_broadcast_schedule_timeline_view_0", com.velbenor.R.layout.view_broadcast_schedule_timeline_view);
      layoutIds.put("layout/view_chatting_vertical_first_notice_0", com.velbenor.R.layout.view_chatting_vertical_first_notice);
      layoutIds.put("layout/view_lmenu_black_0", com.velbenor.R.layout.view_lmenu_black);
      layoutIds.put("layout/view_lmenu_interested_category_0", com.velbenor.R.layout.view_lmenu_interested_category);
      layoutIds.put("layout/view_lmenu_title_0", com.velbenor.R.layout.view_lmenu_title);
      layoutIds.put("layout/view_main_popup_dialog_row_0", com.velbenor.R.layout.view_main_popup_dialog_row);
      layoutIds.put("layout/view_mobile_live_notification_view_0", com.velbenor.R.layout.view_mobile_live_notification_view);
      layoutIds.put("layout/view_mobilelive_chatting_vertical_emoticon_view_0", com.velbenor.R.layout.view_mobilelive_chatting_vertical_emoticon_view);
      layoutIds.put("layout/view_onstyle_mobile_live_last_vod_0", com.velbenor.R.layout.view_onstyle_mobile_live_last_vod);
      layoutIds.put("layout/view_pip_notice_0", com.velbenor.R.layout.view_pip_notice);
      layoutIds.put("layout/view_product_best_b_llcategory_row_0", com.velbenor.R.layout.view_product_best_b_llcategory_row);
      layoutIds.put("layout/layout_mobile_live_product_item_info_0", com.velbenor.R.layout.layout_mobile_live_product_item_info);
      layoutIds.put("layout/layout_mobile_live_product_live_item_0", com.velbenor.R.layout.layout_mobile_live_product_live_item);
      layoutIds.put("layout/layout_mobile_live_product_view_0", com.velbenor.R.layout.layout_mobile_live_product_view);
      layoutIds.put("layout/module_swipe_styling_product_0", com.velbenor.R.layout.module_swipe_styling_product);
      // This is the last put. After it the map holds 345 entries, well under the 768 resize
      // threshold given by the 845 starting capacity. Adding up to 423 more layouts before that
      // threshold costs no rehash.
      layoutIds.put("layout/view_widget_item_row_0", AppResources.layout.view_widget_item_row);
    }
  }

    // Maps binding variable ids to their names.
    private abstract static class BindingVariableNames {
        /**
         * The table is filled once, when this holder class is first initialized. Capacity 72
         * matches the ids 0 to 71 below, so filling it never grows the array. Ids added past 71
         * would only make it grow.
         */
        static final SparseArray variableNames = new SparseArray(72);

        static {
            // Put order does not matter, because SparseArray keeps its keys sorted; putting 1
            // before 0 still finds both. Putting an id that is already present replaces its name,
            // so each id must appear only once. Looking up an id not listed here returns null.
            variableNames.put(1, "SwipeImageBannerModuleD");
            // Id 0 is reserved for "_all" and is not bound to any single variable.
            variableNames.put(0, "_all");
            variableNames.put(2, "affiliateBottomMenuView");
            variableNames.put(3, "affiliateWebViewActivity");
            variableNames.put(4, "alarmCancelViewAdapter");
            variableNames.put(5, "brandListHeader");
            variableNames.put(6, "broadcastBlarmViewAdapter");
            variableNames.put(7, "buttonImageTextBannerModuleERowView");
            variableNames.put(8, "callback");
            variableNames.put(9, "commonGnbView");
            variableNames.put(10, "contents");
            variableNames.put(11, "data");
            variableNames.put(12, "detailLayout");
            variableNames.put(13, "dialog");
            variableNames.put(14, "eventModel");
            variableNames.put(15, "feedViewModel");
            variableNames.put(16, "floatingPopupView");
            variableNames.put(17, "handler");
            // "handler" (17) and "hanlder" (18) are separate entries, not aliases. Each name is
            // found only by its own id.
            variableNames.put(18, "hanlder");
            variableNames.put(19, "hasProductUrl");
            variableNames.put(20, "hmb");
            variableNames.put(21, "inputView");
            variableNames.put(22, "introImagePagerView");
            variableNames.put(23, "isDebugMode");
            variableNames.put(24, "item");
            variableNames.put(25, "items");
            variableNames.put(26, "lcategoryRow");
            variableNames.put(27, "logindialog");
            variableNames.put(28, "mobileLiveChatting");
            variableNames.put(29, "mobileLiveEmoticonSelect");
            variableNames.put(30, "model");
            variableNames.put(31, "module");
            variableNames.put(32, "moduleObject");
            variableNames.put(33, "moduleProductLogicARowView");
            variableNames.put(34, "pgmNotificationModuleD");
            variableNames.put(35, "pgmNotificationModuleDRowView");
            variableNames.put(36, "pgmPushAgreeSelectNightDialog");
            variableNames.put(37, "pgmPushDisagreeSelectDayDialog");
            variableNames.put(38, "pgmPushDisagreeSelectNightDialog");
            variableNames.put(39, "pictureInPictureVideoView");
            variableNames.put(40, "productAdvertisingCopyView");
            variableNames.put(41, "productAdvertisingExpTabRowView");
            variableNames.put(42, "productAdvertisingModuleA");
            variableNames.put(43, "productAdvertisingModuleAFixTab");
            variableNames.put(44, "productAdvertisingModuleATab");
            variableNames.put(45, "productAdvertisingTabRowView");
            variableNames.put(46, "productBestModuleRow");
            variableNames.put(47, "productLogicModuleA");
            variableNames.put(48, "productLogicModuleHeader");
            variableNames.put(49, "pushconfirmbuttondialog");
            variableNames.put(50, "pushconfirmcancelbuttondialog");
            variableNames.put(51, "pushpromotiondialog");
            variableNames.put(52, "recentViewCommonRowView");
            variableNames.put(53, "recommendHandler");
            variableNames.put(54, "sharedialog");
            variableNames.put(55, "shortsViewModel");
            variableNames.put(56, "swipeImageBannerMobileA");
            variableNames.put(57, "swipeImageBannerMobileE");
            variableNames.put(58, "swipeStyleModule");
            variableNames.put(59, "tabDatas");
            variableNames.put(60, "typeAlarmViewAdapter");
            variableNames.put(61, "veriticalChattingTextRowView");
            variableNames.put(62, "verticalChattingPdRowView");
            variableNames.put(63, "videoDetailFullScreenActivity");
            variableNames.put(64, "videoModule");
            variableNames.put(65, "videoModuleFullScreenActivity");
            variableNames.put(66, "view");
            variableNames.put(67, "viewAdapter");
            variableNames.put(68, "viewHolder");
            variableNames.put(69, "viewModel");
            variableNames.put(70, "vodDetailActivity");
            variableNames.put(71, "vodNextVideoProgressView");
        }
    }

}
