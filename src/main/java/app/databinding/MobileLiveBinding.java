/*
 * Abstract data binding for a mobile live screen layout that combines a bottom button module, a
 * constraint Group, a header binding, a loading view, a ViewPager2 and a bar pagination widget.
 * The subclass constructor passes all six objects in one step, and each one becomes a public final
 * field. The inflate overloads share one layout resource: the shorter forms fill in
 * DataBindingUtil's default component, and the parentless forms inflate an unattached view.
 * Nothing in this class wires the pager to the pagination bar or toggles the loading view; callers
 * do that through the exposed fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.pagination.bar.BarPagination;
import com.velbenor.cjmall.main.component.module.button.CommonBottomButtonModule;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

@SuppressWarnings("all")
public abstract class MobileLiveBinding extends ViewDataBinding {
  @NonNull
  public final CommonBottomButtonModule bottomButton;

  /**
   * A ConstraintLayout Group changes visibility for all the views it references together, so
   * showing or hiding it affects more than one view.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final EasterEggBinding header;

  @NonNull
  public final CommonLoadingView loadingView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final BarPagination pagination;

  protected MobileLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull CommonBottomButtonModule bottomButton, @NonNull Group group,
      @NonNull EasterEggBinding header, @NonNull CommonLoadingView loadingView,
      @NonNull ViewPager2 viewPager, @NonNull BarPagination pagination) {
    // The base constructor runs first and records the component, the root view and the count of
    // observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButton = bottomButton;
    this.group = group;
    this.header = header;
    this.loadingView = loadingView;
    this.viewPager = viewPager;
    // The pager and the pagination bar are only stored here; any syncing between page changes and
    // the bar has to be set up by the code that uses this binding.
    this.pagination = pagination;
  }

  @NonNull
  public static MobileLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MobileLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MobileLiveBinding>inflateInternal(inflater, AppResources.layout.module_mbrd02a_mobile_live, root, attachToRoot, component);
  }

  @NonNull
  public static MobileLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MobileLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so the caller adds the root view to a
    // container.
    return ViewDataBinding.<MobileLiveBinding>inflateInternal(inflater, AppResources.layout.module_mbrd02a_mobile_live, null, false, component);
  }
}
