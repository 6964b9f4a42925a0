/*
 * Declares the binding for a feed layout with a list, a title and an image, and provides static
 * inflate overloads that reach inflateInternal with that layout. It has no bindable variables, so
 * callers fill the views directly through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;

public abstract class PurpleDotFeedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView feedList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView feedImage;

  /**
   * Stores the three views exactly as the subclass passes them, with no null checks here.
   */
  protected PurpleDotFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView feedList, TextView titleText, ImageView feedImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedList = feedList;
    this.titleText = titleText;
    this.feedImage = feedImage;
  }

  @NonNull
  public static PurpleDotFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Calls the four-argument overload with DataBindingUtil's default component, so every path
    // shares one call to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurpleDotFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PurpleDotFeedBinding>inflateInternal(inflater, AppResources.layout.fragment_purple_dot_feed, root, attachToRoot, component);
  }

  @NonNull
  public static PurpleDotFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PurpleDotFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurpleDotFeedBinding>inflateInternal(inflater, AppResources.layout.fragment_purple_dot_feed, null, false, component);
  }
}
