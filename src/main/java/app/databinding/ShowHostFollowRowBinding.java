/*
 * Declares the binding type for the show host follow row and exposes its title, profile, badge,
 * content, follower and video views along with two protected inputs. A row view is supplied
 * through the abstract bindRowView, which subclasses implement, and it is kept in a protected
 * field. Every inflate overload ends in inflateInternal with the view_show_host_follow_row layout.
 * Overloads without a component use the default one, and those without a parent inflate
 * unattached.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.player.view.CommonInfiniteVideoView;
import com.velbenor.cjmall.module.model.ShowHostFollowModel;
import com.velbenor.cjmall.module.rowview.ShowHostFollowModelRowView;

/**
 * A view binding using DataBinding Library for view_show_host_follow_row.xml
 */
@SuppressWarnings("unused")
public abstract class ShowHostFollowRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView followerText;

  @NonNull
  public final CardView profileCard;

  @NonNull
  public final AppCompatImageView profileImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Protected, with no public accessor here; bindRowView is the method this class declares for
   * supplying it.
   */
  protected ShowHostFollowModelRowView rowView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Also protected, and this class declares no setter for it.
   */
  protected ShowHostFollowModel.VideoContentsList videoContents;

  @NonNull
  public final CommonInfiniteVideoView videoView;

  /**
   * The argument order differs from the field order: subclasses pass title and subtitle first and
   * the video view last.
   */
  protected ShowHostFollowRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, CardView profileCard,
      AppCompatImageView profileImage, ImageView badgeImage, LinearLayout contentLayout,
      ConstraintLayout rootLayout, TextView followerText, TextView descriptionText,
      CommonInfiniteVideoView videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.profileCard = profileCard;
    this.profileImage = profileImage;
    this.badgeImage = badgeImage;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.followerText = followerText;
    this.descriptionText = descriptionText;
    this.videoView = videoView;
  }

  /**
   * Takes a nullable row view, so implementations must accept null.
   */
  public abstract void bindRowView(@Nullable ShowHostFollowModelRowView rowView);

  @NonNull
  public static ShowHostFollowRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowHostFollowRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ShowHostFollowRowBinding>inflateInternal(inflater, AppResources.layout.view_show_host_follow_row, parent, attachToParent, component);
  }

  @NonNull
  public static ShowHostFollowRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowHostFollowRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, using the given component.
    return ViewDataBinding.<ShowHostFollowRowBinding>inflateInternal(inflater, AppResources.layout.view_show_host_follow_row, null, false, component);
  }
}
