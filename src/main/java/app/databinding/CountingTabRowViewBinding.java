/*
 * Exposes the views of the module_count_category_tab_row_view layout as typed fields and holds
 * three bindable values: a TabRowModel, a TabModel and a CountingModuleCategoryTabRowView. Callers
 * get an instance from one of the inflate overloads, and every overload ends in
 * ViewDataBinding.inflateInternal with that layout id. A concrete subclass supplies the setters,
 * and the getters read back whatever those setters stored in the protected fields. The row view
 * has a field but no getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.tab.model.TabModel;
import com.velbenor.cjmall.module.rowview.tab.model.TabModel.TabRowModel;
import com.velbenor.cjmall.module.rowview.tab.module.drop.CountingModuleCategoryTabRowView;

public abstract class CountingTabRowViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView tabImage;

  @NonNull
  public final TextView tabCountText;

  @NonNull
  public final RelativeLayout tabContainer;

  @NonNull
  public final TextView tabTitleText;

  @NonNull
  public final RelativeLayout tabSelectedContainer;

  /**
   * Read by getTabRowModel. It stays null until a subclass's setTabRowModel stores a value here.
   */
  protected TabRowModel mTabRowModel;

  protected TabModel mTabModel;

  protected CountingModuleCategoryTabRowView mTabRowView;

  /**
   * Subclasses must pass the views in this exact parameter order. The local field count goes
   * straight to ViewDataBinding.
   */
  protected CountingTabRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView tabImage, TextView tabCountText, RelativeLayout tabContainer, TextView tabTitleText,
      RelativeLayout tabSelectedContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabImage = tabImage;
    this.tabCountText = tabCountText;
    this.tabContainer = tabContainer;
    this.tabTitleText = tabTitleText;
    this.tabSelectedContainer = tabSelectedContainer;
  }

  /**
   * The concrete binding implements this, and it must assign mTabRowModel for getTabRowModel to
   * return the new value.
   */
  public abstract void setTabRowModel(@Nullable TabRowModel tabRowModel);
  @Nullable
  public TabRowModel getTabRowModel() {
      return mTabRowModel;
  }

  public abstract void setTabModel(@Nullable TabModel tabModel);
  @Nullable
  public TabModel getTabModel() {
      return mTabModel;
  }

  public abstract void setTabRowView(
      @Nullable CountingModuleCategoryTabRowView tabRowView);

  @NonNull
  public static CountingTabRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. This overload and the four-argument one inflate the
    // same layout; only the component differs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountingTabRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CountingTabRowViewBinding>inflateInternal(inflater, AppResources.layout.module_count_category_tab_row_view, root, attachToRoot, component);
  }

  @NonNull
  public static CountingTabRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent. The overload below passes a null root and attachToRoot false, so
    // the caller must add the returned root view to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CountingTabRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CountingTabRowViewBinding>inflateInternal(inflater, AppResources.layout.module_count_category_tab_row_view, null, false, component);
  }
}
