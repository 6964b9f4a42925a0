package com.velbenor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * This mapper part turns an internal layout id into the binding class for that layout. The binding
 * is chosen by id alone, and class names often do not follow layout names: view_fnb gets
 * BottomMenuBinding and view_hamburger_menu_no_zzim gets ErrorBrandBinding. Renaming a class to
 * look like its layout changes nothing here, and swapping two constructors silently binds the
 * wrong view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
          return new ViewHmbNewBrandListBinding(component, view);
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
}
