/*
 * Declares the view fields of a comment card layout and the static inflate entry points that build
 * it. Each inflate overload ends in ViewDataBinding.inflateInternal with the card's layout id,
 * which returns the concrete binding. Overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent, and overloads without a parent inflate detached. The
 * constructor only stores the views it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public abstract class MlcShowhostCommentCardBinding extends ViewDataBinding {
  public final View dividerView;

  public final ImageView hostImageView;

  public final TextView nicknameView;

  public final View profileView;

  public final RadiusConstraintLayout cardLayout;

  public final TextView dateView;

  public final LinearLayout likeLayout;

  public final TextView contentView;
  public final ImageView image;

  /**
   * The views arrive as image, dividerView, nicknameView, dateView, hostImageView, profileView,
   * contentView, likeLayout, cardLayout. This differs from the field declaration order, so
   * subclasses must follow this parameter list, not the field list.
   */
  protected MlcShowhostCommentCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image,
      View dividerView, TextView nicknameView, TextView dateView, ImageView hostImageView,
      View profileView, TextView contentView, LinearLayout likeLayout,
      RadiusConstraintLayout cardLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field takes the parameter of the same name, whatever order they are written in.
    this.image = image;
    this.dividerView = dividerView;
    this.hostImageView = hostImageView;
    this.nicknameView = nicknameView;
    this.profileView = profileView;
    this.cardLayout = cardLayout;
    this.dateView = dateView;
    this.likeLayout = likeLayout;
    this.contentView = contentView;
  }

  @NonNull
  public static MlcShowhostCommentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so a component set through
    // DataBindingUtil.setDefaultComponent applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcShowhostCommentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to the given parent before the binding is
    // returned.
    return ViewDataBinding.<MlcShowhostCommentCardBinding>inflateInternal(inflater, AppResources.layout.view_mlc_showhost_comment_card, root, attachToRoot, component);
  }

  @NonNull
  public static MlcShowhostCommentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcShowhostCommentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned binding's root is not attached
    // to any view group.
    return ViewDataBinding.<MlcShowhostCommentCardBinding>inflateInternal(inflater, AppResources.layout.view_mlc_showhost_comment_card, null, false, component);
  }
}
