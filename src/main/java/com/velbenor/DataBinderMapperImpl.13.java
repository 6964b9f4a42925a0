package com.velbenor;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * This mapper part turns a layout id and the view's tag into a binding. Within the handled ids no
 * case returns null; it returns a new binding or throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
          return new ModuleLoadingViewBinding(component, view);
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
          return new IconQuickMenuBinding(component, view);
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
          return new ModuleMbnr05gBinding(component, view);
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
          return new SwipeModuleBinding(component, view);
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

}
