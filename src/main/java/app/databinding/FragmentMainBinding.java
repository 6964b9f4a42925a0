/*
 * Binds the main fragment's view tree to typed fields by looking up each required child by id, and
 * fails at once with the missing view's resource name when any one is absent. inflate always
 * inflates without attaching, adds the root to the parent itself when asked, then hands the root
 * to bind, which checks the views one by one in a fixed order inside a labeled block. Each bind
 * call builds a new instance holding the found views, a nested RefreshLayoutBinding for the
 * included refresh layout, and a second set of alias fields pointing at the same view objects.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.BaseRecyclerView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.main.subhometablist.SubHomeTabScrollView;
import com.velbenor.cjmall.main.tabintab.TabInTabLayout;
import com.velbenor.cjmall.main.tabintab.TabInTabRelativeLayout;
import com.velbenor.cjmall.main.view.FloatingPopupView;
import com.velbenor.cjmall.main.view.MlcLiveMessagePopupView;
import com.velbenor.cjmall.module.rowview.MixModuleScrollTabView;
import com.velbenor.cjmall.module.rowview.ModuleScrollTabView;
import com.velbenor.cjmall.module.view.product.ProductAdvertisingModuleAFixTab;
import com.velbenor.common.view.CustomSwipeRefreshLayout;

public final class FragmentMainBinding implements ViewBinding {
  /**
   * The layout root, obtained by casting the view passed to bind; getRoot returns it, and
   * contentRoot holds the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProductAdvertisingModuleAFixTab copyDm0035aHeader;

  @NonNull
  public final ModuleScrollTabView copyImageSortingTabView;

  @NonNull
  public final MixModuleScrollTabView copyMixSortingTabView;

  @NonNull
  public final ModuleScrollTabView copyProductASortingTabView;

  @NonNull
  public final ModuleScrollTabView copyProductBSortingTabView;

  @NonNull
  public final RelativeLayout copyViewContainer;

  /**
   * Kept as a plain View; bind only requires that a view with this id exists and never casts it to
   * a narrower type.
   */
  @NonNull
  public final View fakeTabInTab;

  @NonNull
  public final FloatingPopupView floatingPopupView;

  @NonNull
  public final BaseRecyclerView itemList;

  @NonNull
  public final LinearLayout layoutCopyContainer;

  @NonNull
  public final TabInTabLayout layoutTabInTab;

  @NonNull
  public final SubHomeTabScrollView listTanInTab;

  @NonNull
  public final TabInTabRelativeLayout mainFragmentLayout;

  @NonNull
  public final MlcLiveMessagePopupView mlcToastPopup;

  @NonNull
  public final LinearLayout pageMoreLayout;

  @NonNull
  public final RelativeLayout progressbar;

  @NonNull
  public final CommonLoadingView progressbarTransparent;

  @NonNull
  public final CustomSwipeRefreshLayout pullToRefreshLayout;

  /**
   * A nested binding rather than a view, created in bind by RefreshLayoutBinding.bind on the view
   * whose id is refresh_layout.
   */
  @NonNull
  public final RefreshLayoutBinding refreshLayout;

  @NonNull
  public final RelativeLayout resizableContainer;

  /**
   * The same RelativeLayout object as rootView; bind assigns both from one cast of the root it
   * receives.
   */
  @NonNull
  public final RelativeLayout contentRoot;

  /**
   * Names MainFragment uses for the views above (same objects).
   */
  public final TabInTabLayout tabInTabLayout;
  public final SubHomeTabScrollView tabInTabMenu;
  /**
   * Refers to fakeTabInTab, which is why it is typed as a plain View.
   */
  public final View fakeTabInTabContainer;
  /**
   * Refers to layoutCopyContainer, not to copyViewContainer.
   */
  public final LinearLayout fakeViewContainer;
  /**
   * Refers to mainFragmentLayout, a descendant found by id, not to the root that getRoot returns.
   */
  public final TabInTabRelativeLayout fragmentRootView;
  /**
   * Refers to mlcToastPopup.
   */
  public final MlcLiveMessagePopupView mlcToastPopupView;
  /**
   * Refers to pageMoreLayout.
   */
  public final LinearLayout pagingMoreView;
  /**
   * Refers to progressbar, which is a RelativeLayout container rather than a progress widget.
   */
  public final RelativeLayout progressContainer;
  /**
   * Refers to progressbarTransparent.
   */
  public final CommonLoadingView transparentProgressView;
  /**
   * Refers to pullToRefreshLayout.
   */
  public final CustomSwipeRefreshLayout swipeRefreshLayout;
  /**
   * Refers to copyDm0035aHeader.
   */
  public final ProductAdvertisingModuleAFixTab productAdvertisingFixTab;
  /**
   * Refers to copyProductBSortingTabView; the A and B views map onto this field and the next one
   * in the opposite order from their declarations above, so check the constructor before relying
   * on either name.
   */
  public final ModuleScrollTabView productSortingCopyTab;
  /**
   * Refers to copyProductASortingTabView.
   */
  public final ModuleScrollTabView sortingModuleCopyTab;
  /**
   * Refers to copyImageSortingTabView.
   */
  public final ModuleScrollTabView swipeModuleCopyTab;
  /**
   * Refers to copyMixSortingTabView.
   */
  public final MixModuleScrollTabView mixModuleCopyTab;

  /**
   * Private, so bind is the only way to build an instance. The first block stores each argument
   * under its layout name; the second copies fifteen of them into the alias fields, leaving
   * copyViewContainer, floatingPopupView, itemList, refreshLayout, resizableContainer and
   * contentRoot without aliases.
   */
  private FragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ProductAdvertisingModuleAFixTab copyDm0035aHeader,
      @NonNull ModuleScrollTabView copyImageSortingTabView,
      @NonNull MixModuleScrollTabView copyMixSortingTabView,
      @NonNull ModuleScrollTabView copyProductASortingTabView,
      @NonNull ModuleScrollTabView copyProductBSortingTabView,
      @NonNull RelativeLayout copyViewContainer, @NonNull View fakeTabInTab,
      @NonNull FloatingPopupView floatingPopupView, @NonNull BaseRecyclerView itemList,
      @NonNull LinearLayout layoutCopyContainer, @NonNull TabInTabLayout layoutTabInTab,
      @NonNull SubHomeTabScrollView listTanInTab,
      @NonNull TabInTabRelativeLayout mainFragmentLayout,
      @NonNull MlcLiveMessagePopupView mlcToastPopup, @NonNull LinearLayout pageMoreLayout,
      @NonNull RelativeLayout progressbar,
      @NonNull CommonLoadingView progressbarTransparent,
      @NonNull CustomSwipeRefreshLayout pullToRefreshLayout,
      @NonNull RefreshLayoutBinding refreshLayout, @NonNull RelativeLayout resizableContainer,
      @NonNull RelativeLayout contentRoot) {
    this.rootView = rootView;
    this.copyDm0035aHeader = copyDm0035aHeader;
    this.copyImageSortingTabView = copyImageSortingTabView;
    this.copyMixSortingTabView = copyMixSortingTabView;
    this.copyProductASortingTabView = copyProductASortingTabView;
    this.copyProductBSortingTabView = copyProductBSortingTabView;
    this.copyViewContainer = copyViewContainer;
    this.fakeTabInTab = fakeTabInTab;
    this.floatingPopupView = floatingPopupView;
    this.itemList = itemList;
    this.layoutCopyContainer = layoutCopyContainer;
    this.layoutTabInTab = layoutTabInTab;
    this.listTanInTab = listTanInTab;
    this.mainFragmentLayout = mainFragmentLayout;
    this.mlcToastPopup = mlcToastPopup;
    this.pageMoreLayout = pageMoreLayout;
    this.progressbar = progressbar;
    this.progressbarTransparent = progressbarTransparent;
    this.pullToRefreshLayout = pullToRefreshLayout;
    this.refreshLayout = refreshLayout;
    this.resizableContainer = resizableContainer;
    this.contentRoot = contentRoot;
    // Each alias reuses a parameter already stored above, so both names see the same view object
    // and no second lookup happens.
    this.tabInTabLayout = layoutTabInTab;
    this.tabInTabMenu = listTanInTab;
    this.fakeTabInTabContainer = fakeTabInTab;
    this.fakeViewContainer = layoutCopyContainer;
    this.fragmentRootView = mainFragmentLayout;
    this.mlcToastPopupView = mlcToastPopup;
    this.pagingMoreView = pageMoreLayout;
    this.progressContainer = progressbar;
    this.transparentProgressView = progressbarTransparent;
    this.swipeRefreshLayout = pullToRefreshLayout;
    this.productAdvertisingFixTab = copyDm0035aHeader;
    this.productSortingCopyTab = copyProductBSortingTabView;
    this.sortingModuleCopyTab = copyProductASortingTabView;
    this.swipeModuleCopyTab = copyImageSortingTabView;
    this.mixModuleCopyTab = copyMixSortingTabView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's declared layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so inflate returns the layout's own root rather than the parent;
    // attaching is done by hand below, so bind still receives the correct view.
    View root = inflater.inflate(AppResources.layout.fragment_main, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Holds the id currently being checked; after a break it still names the missing view, which
    // the exception message then uses.
    int id;
    // Each lookup leaves this labeled block at the first missing view, so only the first absent id
    // in this order is reported; a full success returns from inside the block and never reaches
    // the throw.
    missingId: {
      id = AppResources.id.copy_dm0035a_header;
      // findChildViewById searches the root's descendants and returns null when none has this id;
      // the result is assigned to a typed variable, so a view of another class with this id fails
      // with a ClassCastException instead.
      ProductAdvertisingModuleAFixTab copyDm0035aHeader = ViewBindings.findChildViewById(rootView, id);
      if (copyDm0035aHeader == null) {
        break missingId;
      }

      id = AppResources.id.copy_image_sorting_tab_view;
      ModuleScrollTabView copyImageSortingTabView = ViewBindings.findChildViewById(rootView, id);
      if (copyImageSortingTabView == null) {
        break missingId;
      }

      id = AppResources.id.copy_mix_sorting_tab_view;
      MixModuleScrollTabView copyMixSortingTabView = ViewBindings.findChildViewById(rootView, id);
      if (copyMixSortingTabView == null) {
        break missingId;
      }

      id = AppResources.id.copy_product_a_sorting_tab_view;
      ModuleScrollTabView copyProductASortingTabView = ViewBindings.findChildViewById(rootView, id);
      if (copyProductASortingTabView == null) {
        break missingId;
      }

      id = AppResources.id.copy_product_b_sorting_tab_view;
      ModuleScrollTabView copyProductBSortingTabView = ViewBindings.findChildViewById(rootView, id);
      if (copyProductBSortingTabView == null) {
        break missingId;
      }

      id = AppResources.id.copy_view_container;
      RelativeLayout copyViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyViewContainer == null) {
        break missingId;
      }

      id = AppResources.id.fake_tab_in_tab;
      View fakeTabInTab = ViewBindings.findChildViewById(rootView, id);
      if (fakeTabInTab == null) {
        break missingId;
      }

      id = AppResources.id.floating_popup_view;
      FloatingPopupView floatingPopupView = ViewBindings.findChildViewById(rootView, id);
      if (floatingPopupView == null) {
        break missingId;
      }

      // Example: if the layout lacks item_list, the eight lookups above succeed, id is left at
      // AppResources.id.item_list, and the break jumps to the throw that names it.
      id = AppResources.id.item_list;
      BaseRecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
      if (itemList == null) {
        break missingId;
      }

      id = AppResources.id.layout_copy_container;
      LinearLayout layoutCopyContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCopyContainer == null) {
        break missingId;
      }

      id = AppResources.id.layout_tab_in_tab;
      TabInTabLayout layoutTabInTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabInTab == null) {
        break missingId;
      }

      id = AppResources.id.list_tan_in_tab;
      SubHomeTabScrollView listTanInTab = ViewBindings.findChildViewById(rootView, id);
      if (listTanInTab == null) {
        break missingId;
      }

      id = AppResources.id.main_fragment_layout;
      TabInTabRelativeLayout mainFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentLayout == null) {
        break missingId;
      }

      id = AppResources.id.mlc_toast_popup;
      MlcLiveMessagePopupView mlcToastPopup = ViewBindings.findChildViewById(rootView, id);
      if (mlcToastPopup == null) {
        break missingId;
      }

      id = AppResources.id.page_more_layout;
      LinearLayout pageMoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageMoreLayout == null) {
        break missingId;
      }

      id = AppResources.id.progressbar;
      RelativeLayout progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = AppResources.id.progressbar_transparent;
      CommonLoadingView progressbarTransparent = ViewBindings.findChildViewById(rootView, id);
      if (progressbarTransparent == null) {
        break missingId;
      }

      id = AppResources.id.pull_to_refresh_layout;
      CustomSwipeRefreshLayout pullToRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefreshLayout == null) {
        break missingId;
      }

      id = AppResources.id.refresh_layout;
      // Found as a plain View because its typed access comes from the nested binding built next.
      View refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      // Wraps the included view in its own binding; the outer class keeps that binding, not the
      // view, in refreshLayout.
      RefreshLayoutBinding binding_refreshLayout = RefreshLayoutBinding.bind(refreshLayout);

      id = AppResources.id.resizable_container;
      RelativeLayout resizableContainer = ViewBindings.findChildViewById(rootView, id);
      if (resizableContainer == null) {
        break missingId;
      }

      // The root itself is never looked up by id but cast directly, so bind requires the view
      // passed in to be a RelativeLayout.
      RelativeLayout contentRoot = (RelativeLayout) rootView;

      return new FragmentMainBinding((RelativeLayout) rootView, copyDm0035aHeader,
          copyImageSortingTabView, copyMixSortingTabView, copyProductASortingTabView,
          copyProductBSortingTabView, copyViewContainer, fakeTabInTab, floatingPopupView, itemList,
          layoutCopyContainer, layoutTabInTab, listTanInTab, mainFragmentLayout, mlcToastPopup,
          pageMoreLayout, progressbar, progressbarTransparent, pullToRefreshLayout,
          binding_refreshLayout, resizableContainer, contentRoot);
    }
    // getResourceName turns the numeric id into its full resource name for a readable message; a
    // missing view is reported by throwing rather than by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
