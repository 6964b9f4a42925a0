/*
 * Gives typed access to the views of the item_continuous_video layout: two dividers, a thumbnail,
 * a title, the info, play and badge layouts and their icons and text. It also carries two bindable
 * variables, a row view and a view holder, whose setters a concrete subclass must supply. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout. The non-deprecated
 * overloads pass the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.rowview.ContinuousVideoItemView;
import com.velbenor.cjmall.module.viewholder.ContinuousPlayVideoModuleItemHolder;

public abstract class ContinuousVideoItemBinding extends ViewDataBinding {
  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final ImageView replayIcon;

  @NonNull
  public final LinearLayout badgeLayout;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView badgeText;

  /**
   * Protected so the concrete subclass can store it in setVideoItemView and read it when binding;
   * null until that setter is called.
   */
  protected ContinuousVideoItemView videoItemView;

  /**
   * Same arrangement as videoItemView, for the holder passed to setVideoHolder.
   */
  protected ContinuousPlayVideoModuleItemHolder videoHolder;

  /**
   * The three leading arguments go to ViewDataBinding, where _localFieldCount is the number of
   * observable slots the subclass tracks. The eleven views follow in a fixed order. Several share
   * a type, so a misordered call still compiles but fills the wrong fields.
   */
  protected ContinuousVideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topDivider, View bottomDivider, ImageView thumbImage, TextView titleText,
      LinearLayout infoLayout, RelativeLayout playLayout, ImageView playIcon,
      ImageView replayIcon, LinearLayout badgeLayout, ImageView badgeIcon, TextView badgeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.thumbImage = thumbImage;
    this.titleText = titleText;
    this.infoLayout = infoLayout;
    this.playLayout = playLayout;
    this.playIcon = playIcon;
    this.replayIcon = replayIcon;
    this.badgeLayout = badgeLayout;
    this.badgeIcon = badgeIcon;
    this.badgeText = badgeText;
  }

  @NonNull
  public static ContinuousVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is not attached and gets no layout params from a
    // container. The caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContinuousVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. With attachToRoot true the inflated view is also added to root;
    // with false the caller still has to add it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContinuousVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContinuousVideoItemBinding>inflateInternal(inflater, AppResources.layout.item_continuous_video, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContinuousVideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContinuousVideoItemBinding>inflateInternal(inflater, AppResources.layout.item_continuous_video, null, false, component);
  }

  public abstract void setVideoItemView(@Nullable ContinuousVideoItemView videoItemView);

  public abstract void setVideoHolder(@Nullable ContinuousPlayVideoModuleItemHolder videoHolder);
}
