package com.velbenor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps the layout ids listed below to their binding classes for the androidx Data Binding library.
 * Each layout has one int id and one expected root tag, and exactly one binding class is built for
 * it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
          return new BrandListItemBinding(bindingComponent, view);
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
          return new ViewCommonCenterSliderBinding(bindingComponent, view);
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
          return new DebugFindModuleLocationBinding2(bindingComponent, view);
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
          return new Dmbr02HeaderItemBinding(bindingComponent, view);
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
          return new DmdlCircleBenefitBinding(bindingComponent, view);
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
          return new DropProductImageSubBinding(bindingComponent, view);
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
          return new DropProductInfoSubBinding(bindingComponent, view);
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

}
