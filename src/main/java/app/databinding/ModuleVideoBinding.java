/*
 * Holds the views of a video module layout: a video view, an item info view, text fields, a card
 * and three containers. It also keeps two bindable inputs, the module and an auto-play flag.
 * Static inflate overloads create an instance from module_video, and the constructor only stores
 * the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.view.CommonItemInfoType04;
import com.velbenor.cjmall.module.view.video.VideoModule;
import com.velbenor.common.player.view.CommonVideoView;

public abstract class ModuleVideoBinding extends ViewDataBinding {
  /**
   * Set through the abstract setVideoModule; it is null until then.
   */
  @Bindable
  protected VideoModule videoModule;

  /**
   * A boxed Boolean, so besides true and false it can be null, which is its starting value.
   */
  @Bindable
  protected Boolean autoPlay;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final LinearLayout topContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final CommonVideoView videoView;

  @NonNull
  public final CommonItemInfoType04 itemInfo;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout bottomContainer;

  /**
   * Thirteen views follow the component, root and local field count. Subclasses pass them in this
   * order.
   */
  protected ModuleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, LinearLayout topContainer, TextView titleText, TextView nameText,
      TextView priceText, LinearLayout infoContainer, CommonVideoView videoView,
      CommonItemInfoType04 itemInfo, TextView textOne, TextView textTwo, TextView textThree,
      CardView cardView, LinearLayout bottomContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.topContainer = topContainer;
    this.titleText = titleText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.infoContainer = infoContainer;
    this.videoView = videoView;
    this.itemInfo = itemInfo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.cardView = cardView;
    this.bottomContainer = bottomContainer;
  }

  /**
   * Subclasses store the module here; null is allowed.
   */
  public abstract void setVideoModule(@Nullable VideoModule videoModule);

  @NonNull
  public static ModuleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates module_video under the given parent and casts the result to this type.
    return (ModuleVideoBinding)inflateInternal(inflater, AppResources.layout.module_video, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, this uses the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ModuleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view.
    return (ModuleVideoBinding)inflateInternal(inflater, AppResources.layout.module_video, null, false, component);
  }
}
