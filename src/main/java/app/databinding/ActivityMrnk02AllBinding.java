/*
 * Holds typed references to the views of the activity_mrnk02_all layout, so callers can reach them
 * without findViewById lookups. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id. The bind overloads wrap a view tree that was already inflated from it. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The class
 * is abstract, so instances come from a subclass that passes the located views to the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.common.view.CustomNewlineTextView;

public abstract class ActivityMrnk02AllBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CommonErrorView errorView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final CustomNewlineTextView newlineText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonLoadingView loadingView;

  /**
   * Each view argument is stored unchanged in the field of the same name. The first three
   * arguments go to ViewDataBinding, where _localFieldCount sets how many observable fields this
   * binding can track.
   */
  protected ActivityMrnk02AllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, CommonErrorView errorView, ConstraintLayout contentLayout,
      RelativeLayout relativeLayout, ImageButton closeButton, CustomNewlineTextView newlineText,
      RecyclerView recyclerView, CommonLoadingView loadingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.errorView = errorView;
    this.contentLayout = contentLayout;
    this.relativeLayout = relativeLayout;
    this.closeButton = closeButton;
    this.newlineText = newlineText;
    this.recyclerView = recyclerView;
    this.loadingView = loadingView;
  }

  @NonNull
  public static ActivityMrnk02AllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. When attachToRoot is true, the inflated layout is added
    // to root. When it is false, root only supplies layout parameters for the returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMrnk02AllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMrnk02AllBinding>inflateInternal(inflater, AppResources.layout.activity_mrnk02_all, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMrnk02AllBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so layout_ attributes on the layout's root
    // are not resolved against any parent, and the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMrnk02AllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMrnk02AllBinding>inflateInternal(inflater, AppResources.layout.activity_mrnk02_all, null, false, component);
  }

  public static ActivityMrnk02AllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMrnk02AllBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a general ViewDataBinding. The view
    // must come from activity_mrnk02_all, because that layout id is what gets checked against.
    return (ActivityMrnk02AllBinding)bind(component, view, AppResources.layout.activity_mrnk02_all);
  }
}
