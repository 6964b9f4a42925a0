package com.velbenor;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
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

/**
 * The binding class for each layout is chosen by the case label, not derived from the layout name.
 * module_dm0078a_video, for instance, maps to EasterEggVideoBinding. When adding or renaming a
 * layout, the id, the tag literal, the error text and the returned class must all be changed
 * together, or lookups will throw for views that are otherwise correct.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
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
          return new ModuleCommonTitleBinding(component, view);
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
          return new CountingModuleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_counting_a is invalid. Received: " + tag);
      }
      case 207 :{
        if ("layout/module_curation_0".equals(tag)) {
          return new CurationModuleBinding(component, view);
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
}
