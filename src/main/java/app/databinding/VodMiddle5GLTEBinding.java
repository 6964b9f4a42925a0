/*
 * Holds typed references to the four views of the view_vod_middle_5g_lte layout (a frame
 * container, a thumbnail image, an info layout and a label) and inflates it through the
 * data-binding library. A VodMiddle5GLTEView is supplied through the abstract setPlayerView, and
 * mPlayerView is left for the subclass to manage.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.player.view.middle.VodMiddle5GLTEView;

public abstract class VodMiddle5GLTEBinding extends ViewDataBinding {
  @NonNull public final FrameLayout frameContainer;

  @NonNull public final AppCompatImageView thumbnailImage;

  @NonNull public final LinearLayout infoLayout;

  @NonNull public final TextView labelText;

  protected VodMiddle5GLTEView mPlayerView;

  /**
   * Parameter order differs from field order; each assignment pairs by name, so two parameters of
   * the same type could be swapped at a call site without a compile error.
   */
  protected VodMiddle5GLTEBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView thumbnailImage, FrameLayout frameContainer, LinearLayout infoLayout,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.frameContainer = frameContainer;
    this.infoLayout = infoLayout;
    this.labelText = labelText;
  }

  /**
   * Abstract; the annotation allows null.
   */
  public abstract void setPlayerView(@Nullable VodMiddle5GLTEView playerView);

  @NonNull
  public static VodMiddle5GLTEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and defers to the four-argument form. With
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VodMiddle5GLTEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VodMiddle5GLTEBinding>inflateInternal(inflater, AppResources.layout.view_vod_middle_5g_lte, root, attachToRoot, component);
  }

  @NonNull
  public static VodMiddle5GLTEBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VodMiddle5GLTEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VodMiddle5GLTEBinding>inflateInternal(inflater, AppResources.layout.view_vod_middle_5g_lte, null, false, component);
  }
}
