/*
 * Holds a recycler view and a root ConstraintLayout for a video list layout. Each view is exposed
 * under two field names, both set by the same constructor. Static inflate overloads create an
 * instance from module_mvod10_view.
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

import com.velbenor.AppResources;
import com.velbenor.common.view.CustomRecyclerView;

public abstract class ModuleMvod10ViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomRecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout root;
  /**
   * Points to the same CustomRecyclerView instance as recyclerView.
   */
  @NonNull
  public final CustomRecyclerView contentsRecyclerView;
  /**
   * Points to the same ConstraintLayout instance as root.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  protected ModuleMvod10ViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomRecyclerView recyclerView, ConstraintLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both arguments are stored twice, so each pair of fields refers to one object. A change made
    // through either name affects the same view.
    this.layoutRoot = root;
    this.contentsRecyclerView = recyclerView;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  @NonNull
  public static ModuleMvod10ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMvod10ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates module_mvod10_view and casts the result to this type.
    return (ModuleMvod10ViewBinding)inflateInternal(inflater, AppResources.layout.module_mvod10_view, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleMvod10ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleMvod10ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the view detached.
    return (ModuleMvod10ViewBinding)inflateInternal(inflater, AppResources.layout.module_mvod10_view, null, false, component);
  }
}
