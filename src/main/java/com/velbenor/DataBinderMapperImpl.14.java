package com.velbenor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * Maps a layout id and the view's root tag to the generated binding class for that layout. Each id
 * is paired with exactly one layout name and one binding class. The class names do not follow the
 * layout names, so this switch is the only place that records which class backs which layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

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
          return new MrecBottomBlankBinding(bindingComponent, view);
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
          return new MultiSortingTabBinding(bindingComponent, view);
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
          return new Mrnk11ContentBinding(bindingComponent, view);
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
          return new MuntItem05UnitBinding(bindingComponent, view);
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

}
