/*
 * Holds the view references of the rowview_mbnr01a_overview layout, a rounded root with a title,
 * subtitle, media stub and ad tooltip, and inflates that layout through data binding. It declares
 * no variables, so only the constructor and the inflate overloads act on it.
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
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.common.view.info.AdToolTipView;
import com.velbenor.cjmall.module.common.compoent.media.MediaViewStub;

public abstract class RowviewMbnr01aOverviewBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final RadiusConstraintLayout root;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final MediaViewStub media;

  @NonNull
  public final AdToolTipView toolTip;

  /**
   * Stores the five views by position. title and subtitle are both TextViews, so their order in
   * the call decides which field gets which view.
   */
  protected RowviewMbnr01aOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadiusConstraintLayout root, TextView title, TextView subtitle,
      MediaViewStub media, AdToolTipView toolTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.title = title;
    this.subtitle = subtitle;
    this.media = media;
    this.toolTip = toolTip;
  }

  @NonNull
  public static RowviewMbnr01aOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowviewMbnr01aOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overload. inflateInternal inflates the layout and returns its binding as this
    // type.
    return ViewDataBinding.<RowviewMbnr01aOverviewBinding>inflateInternal(inflater, AppResources.layout.rowview_mbnr01a_overview, root, attachToRoot, component);
  }

  @NonNull
  public static RowviewMbnr01aOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowviewMbnr01aOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the root.
    return ViewDataBinding.<RowviewMbnr01aOverviewBinding>inflateInternal(inflater, AppResources.layout.rowview_mbnr01a_overview, null, false, component);
  }
}
