/*
 * Holds typed references to a related-items section and declares the relatedItemView variable for
 * a concrete subclass to implement. The section has dividers, a thumbnail, a loading view, a list,
 * an empty view and title texts. The protected constructor fills each view field once. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with view_related_item, and the shorter
 * ones supply DataBindingUtil's default component and, with no parent, a null root.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

/**
 * relatedItemView: CommonRelatedItemView
*/
public abstract class RelatedItemBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view reference is public and final, so callers reach views directly instead of looking
     * them up by id.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.view.View topDivider;
    public final android.view.View bottomDivider;
    public final android.widget.ImageView thumbnailImage;
    /**
     * A custom loading view sits alongside the RecyclerView and the empty view in the same layout.
     */
    public final com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView loadingView;
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    public final android.view.View emptyView;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final android.view.View footerDivider;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
  /**
   * Protected backing field for the relatedItemView variable, readable by the subclass that
   * implements the setter.
   */
  protected com.velbenor.cjmall.common.view.CommonRelatedItemView mRelatedItemView;

  /**
   * The view arguments must follow this order, because each one is assigned to the field of the
   * same name.
   */
  protected RelatedItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout, android.view.View topDivider,
      android.view.View bottomDivider, android.widget.ImageView thumbnailImage,
      com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView loadingView,
      androidx.recyclerview.widget.RecyclerView recyclerView, android.view.View emptyView,
      androidx.constraintlayout.widget.ConstraintLayout contentLayout,
      android.view.View footerDivider, android.widget.TextView titleText,
      android.widget.TextView subtitleText) {
    // The base class receives the component, root and observed field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.thumbnailImage = thumbnailImage;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.emptyView = emptyView;
    this.contentLayout = contentLayout;
    this.footerDivider = footerDivider;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract; the subclass decides how the view is stored and whether setting it schedules a
   * rebind.
   */
  public abstract void setRelatedItemView(com.velbenor.cjmall.common.view.CommonRelatedItemView relatedItemView);

  @NonNull
  public static RelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<RelatedItemBinding>inflateInternal(inflater, AppResources.layout.view_related_item, root, attachToRoot, component);
  }

  @NonNull
  public static RelatedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less variant that chains to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RelatedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view has no parent or parent layout parameters
    // until the caller attaches it.
    return ViewDataBinding.<RelatedItemBinding>inflateInternal(inflater, AppResources.layout.view_related_item, null, false, component);
  }
}
