/*
 * Base data binding for a keyword section made of a ConstraintLayout root and a RecyclerView. It
 * holds no bound variables, only the two view references. Every inflate overload ends in
 * inflateInternal with the same keyword layout resource.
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

public abstract class VodDetailKeywordBinding extends ViewDataBinding {
  public final ConstraintLayout keywordRootLayout;

  /**
   * Nothing in this binding sets an adapter or a layout manager on the list.
   */
  public final RecyclerView keywordRecyclerView;

  /**
   * Protected and called by the concrete subclass; the two view arguments must arrive in
   * root-then-list order.
   */
  protected VodDetailKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout keywordRootLayout, RecyclerView keywordRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keywordRootLayout = keywordRootLayout;
    this.keywordRecyclerView = keywordRecyclerView;
  }

  @NonNull
  public static VodDetailKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VodDetailKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflater adds the view to root, so root must be non-null.
    return ViewDataBinding.<VodDetailKeywordBinding>inflateInternal(inflater, AppResources.layout.module_vod_detail_keyword, root, attachToRoot, component);
  }

  @NonNull
  public static VodDetailKeywordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VodDetailKeywordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so no parent layout params are applied.
    return ViewDataBinding.<VodDetailKeywordBinding>inflateInternal(inflater, AppResources.layout.module_vod_detail_keyword, null, false, component);
  }
}
