/*
 * Holds typed references to the image, container, list, title and footer views of one screen
 * layout, and gives static factories that inflate that layout into a binding. Each inflate
 * overload without a component argument fills in the default binding component and passes on to
 * its deprecated twin. That twin calls ViewDataBinding.inflateInternal with the fixed layout id
 * and casts the result to this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;

/**
 * Abstract, so callers get instances through the inflate factories, which cast whatever
 * ViewDataBinding.inflateInternal builds for the layout id. Every view field is final and set
 * once, in the constructor.
 */
public abstract class ActivityMbnr05cBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout footer;

  /**
   * Views are stored in the order the parameters are declared, so a subclass must pass them in
   * exactly this order: image, container, list, title, footer.
   */
  protected ActivityMbnr05cBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout container, RecyclerView recyclerView,
      TextView titleText, ConstraintLayout footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.container = container;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.footer = footer;
  }

  @NonNull
  public static ActivityMbnr05cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in; root and attachToRoot
    // keep their usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater, ViewGroup, boolean)} version instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMbnr05cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding made for this layout id is not a subtype
    // of this class.
    return (ActivityMbnr05cBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_mbnr05c_all, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityMbnr05cBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use the {@link #inflate(LayoutInflater)} version instead.
   */
  @NonNull
  @Deprecated
  public static ActivityMbnr05cBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passes a null parent and false, so the views are built with no parent and the caller must
    // add the root to a view tree itself.
    return (ActivityMbnr05cBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_mbnr05c_all, null, false, bindingComponent);
  }
}
