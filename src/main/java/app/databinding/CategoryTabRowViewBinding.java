/*
 * Abstract data binding for the category tab row layout. It holds final references to the row's
 * views and three bindable variables. A subclass supplies the setters, while the getters here
 * return the protected fields as they stand. Instances come from the static inflate overloads,
 * which pass module_category_tab_row_view to ViewDataBinding.inflateInternal. Overloads without a
 * component argument use DataBindingUtil's default component.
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
import com.velbenor.cjmall.module.rowview.tab.ModuleCategoryTabRowView;
import com.velbenor.cjmall.module.rowview.tab.model.TabModel;

public abstract class CategoryTabRowViewBinding extends ViewDataBinding {
  /**
   * Views arrive in a fixed parameter order that a subclass must match. contentLayout comes first
   * here, even though its field is declared last.
   */
  protected CategoryTabRowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      ImageView icon, TextView title, RelativeLayout container, TextView subtitle,
      RelativeLayout badgeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.title = title;
    this.container = container;
    this.subtitle = subtitle;
    this.badgeContainer = badgeContainer;
  }

  public final ImageView icon;

  public final TextView title;

  public final RelativeLayout container;

  public final TextView subtitle;

  public final RelativeLayout badgeContainer;
  public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  /**
   * This field and the two below stay null until a subclass setter assigns them.
   */
  protected ModuleCategoryTabRowView mCategoryTabRowView;

  protected TabModel.TabRowModel mTabRowModel;

  protected TabModel mTabModel;

  @NonNull
  public static CategoryTabRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component set through DataBindingUtil.setDefaultComponent, which is null if none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryTabRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The generic argument fixes the return type. The binding made for this layout must be an
    // instance of this class.
    return ViewDataBinding.<CategoryTabRowViewBinding>inflateInternal(inflater, AppResources.layout.module_category_tab_row_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CategoryTabRowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryTabRowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching. Layout parameters on the layout's root are
    // therefore not resolved against any container.
    return ViewDataBinding.<CategoryTabRowViewBinding>inflateInternal(inflater, AppResources.layout.module_category_tab_row_view, null, false, bindingComponent);
  }

  /**
   * Implemented by a subclass. getTabRowModel returns whatever that setter stored in mTabRowModel.
   */
  public abstract void setTabRowModel(@Nullable TabModel.TabRowModel tabRowModel);
  @Nullable
  public TabModel.TabRowModel getTabRowModel() {
      return mTabRowModel;
  }

  /**
   * Same pattern as above: the subclass stores the value and the getter below reads mTabModel.
   */
  public abstract void setTabModel(@Nullable TabModel tabModel);
  @Nullable
  public TabModel getTabModel() {
      return mTabModel;
  }

  public abstract void setCategoryTabRowView(@Nullable ModuleCategoryTabRowView categoryTabRowView);
  @Nullable
  public ModuleCategoryTabRowView getCategoryTabRowView() {
      return mCategoryTabRowView;
  }
}
