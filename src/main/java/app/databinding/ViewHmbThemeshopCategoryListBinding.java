/*
 * Gives typed access to the root ConstraintLayout and the category RecyclerView of the
 * view_hmb_themeshop_category_list layout. No layout variables are declared, so callers do any
 * list setup on recyclerCategory after they get the binding from an inflate overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;

public abstract class ViewHmbThemeshopCategoryListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  /**
   * A RecyclerView shows no items until an adapter is set on it.
   */
  @NonNull
  public final RecyclerView recyclerCategory;

  /**
   * Stores the two views; root and _localFieldCount are handed to ViewDataBinding first.
   */
  protected ViewHmbThemeshopCategoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutRoot, RecyclerView recyclerCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.recyclerCategory = recyclerCategory;
  }

  @NonNull
  public static ViewHmbThemeshopCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHmbThemeshopCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // One of two calls that name this layout id; keep them matched.
    return inflateInternal(inflater, AppResources.layout.view_hmb_themeshop_category_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHmbThemeshopCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form: null root, attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHmbThemeshopCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, AppResources.layout.view_hmb_themeshop_category_list, null, false, component);
  }
}
