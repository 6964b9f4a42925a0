/*
 * Gives typed access to the views of the purple_dot_component_curation_title_with_item layout: a
 * rounded root, a product thumbnail and info view, a title and a balloon. The class declares no
 * variable setters, so once the layout is inflated through ViewDataBinding.inflateInternal, these
 * fields are its whole API.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.BalloonView;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView03;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06;

public abstract class PurpleDotComponentCurationTitleWithItemBinding
    extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RadiusConstraintLayout root;

  @NonNull
  public final ProductThumView06 thumbnail;

  @NonNull
  public final ProductInfoView03 info;

  @NonNull
  public final TextView title;

  @NonNull
  public final BalloonView balloon;

  /**
   * Each argument fills the field of the same name, and _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected PurpleDotComponentCurationTitleWithItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusConstraintLayout root, ProductThumView06 thumbnail,
      ProductInfoView03 info, TextView title, BalloonView balloon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.thumbnail = thumbnail;
    this.info = info;
    this.title = title;
    this.balloon = balloon;
  }

  @NonNull
  public static PurpleDotComponentCurationTitleWithItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root supplies layout params, and attachToRoot decides whether
    // the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotComponentCurationTitleWithItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The deprecated explicit-component form, which the three-argument overload routes to.
    return ViewDataBinding.<PurpleDotComponentCurationTitleWithItemBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_curation_title_with_item, root, attachToRoot, component);
  }

  @NonNull
  public static PurpleDotComponentCurationTitleWithItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurpleDotComponentCurationTitleWithItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with a null parent and no attaching; the one-argument overload uses it.
    return ViewDataBinding.<PurpleDotComponentCurationTitleWithItemBinding>inflateInternal(inflater, AppResources.layout.purple_dot_component_curation_title_with_item, null, false, component);
  }
}
