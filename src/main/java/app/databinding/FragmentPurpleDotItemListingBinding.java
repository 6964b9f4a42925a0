/*
 * References the views of the fragment_purple_dot_item_listing layout: a close button, a recycler
 * list with empty, error and loading views, top, bottom and footer cards, and several text fields.
 * Instances come from the inflate overloads. Those fall back to DataBindingUtil's default
 * component when none is given and then inflate the layout through
 * ViewDataBinding.inflateInternal. Subclasses hand the thirteen views to the protected
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.main.component.module.component.error.CommonErrorView;

public abstract class FragmentPurpleDotItemListingBinding extends ViewDataBinding {
  public final AppCompatImageButton closeButton;

  public final TextView emptyView;

  public final CommonErrorView error;

  public final TextView subtitleText;

  public final RecyclerView recyclerView;

  /**
   * loading is typed as a plain ConstraintLayout, so only layout-level calls are available on it
   * without a cast.
   */
  public final ConstraintLayout loading;

  public final TextView descriptionText;

  public final RadiusConstraintLayout topCard;

  public final RadiusConstraintLayout bottomCard;

  public final TextView priceText;

  public final RadiusConstraintLayout footerCard;

  public final TextView footerText;

  public final TextView footerSubText;

  /**
   * Six of the thirteen parameters are TextView and three are RadiusConstraintLayout, so argument
   * order alone ties each view to its field; a swap within either group compiles silently.
   */
  protected FragmentPurpleDotItemListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton closeButton, TextView emptyView,
      CommonErrorView error, TextView subtitleText, RecyclerView recyclerView,
      ConstraintLayout loading, TextView descriptionText, RadiusConstraintLayout topCard,
      RadiusConstraintLayout bottomCard, TextView priceText, RadiusConstraintLayout footerCard,
      TextView footerText, TextView footerSubText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.emptyView = emptyView;
    this.error = error;
    this.subtitleText = subtitleText;
    this.recyclerView = recyclerView;
    this.loading = loading;
    this.descriptionText = descriptionText;
    this.topCard = topCard;
    this.bottomCard = bottomCard;
    this.priceText = priceText;
    this.footerCard = footerCard;
    this.footerText = footerText;
    this.footerSubText = footerSubText;
  }

  @NonNull
  public static FragmentPurpleDotItemListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurpleDotItemListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters; a null
    // root gives neither.
    return ViewDataBinding.<FragmentPurpleDotItemListingBinding>inflateInternal(inflater, AppResources.layout.fragment_purple_dot_item_listing, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPurpleDotItemListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPurpleDotItemListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the layout is inflated detached and its root gets no layout parameters
    // from a parent.
    return ViewDataBinding.<FragmentPurpleDotItemListingBinding>inflateInternal(inflater, AppResources.layout.fragment_purple_dot_item_listing, null, false, component);
  }
}
