/*
 * Holds direct references to the views of the view_affiliate_gnb layout and builds instances
 * through static inflate methods that end in ViewDataBinding.inflateInternal. A concrete subclass
 * finds the views, passes them to the protected constructor and implements setGnbView, whose value
 * is kept in mGnbView for its binding code.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.CommonGnbView;
import com.velbenor.common.view.CustomNewlineTextView;

public abstract class AffiliateGnbBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout menuLayout;

  @NonNull
  public final CustomNewlineTextView nameText;

  @NonNull
  public final ImageView iconImage;

  /**
   * The root view cast to ViewGroup, so the root of the inflated layout must be a ViewGroup or
   * construction throws ClassCastException.
   */
  public final ViewGroup group;

  /**
   * Not a separate view: the constructor points it at the same object as nameText, so a change
   * made through either field affects one TextView.
   */
  public final CustomNewlineTextView title;

  /**
   * Holds the CommonGnbView given to setGnbView; it starts as null.
   */
  protected CommonGnbView mGnbView;

  protected AffiliateGnbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, LinearLayout menuLayout, CustomNewlineTextView nameText,
      ImageView iconImage) {
    // The base constructor must run first, before any field can be assigned; the rest of the body
    // only stores the views the subclass supplies.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.menuLayout = menuLayout;
    this.nameText = nameText;
    this.iconImage = iconImage;
    this.group = (ViewGroup) _root;
    this.title = nameText;
  }

  @NonNull
  public static AffiliateGnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default DataBindingComponent, which may be null when none has been
    // set, and leaves the inflation to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AffiliateGnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AffiliateGnbBinding>inflateInternal(inflater, AppResources.layout.view_affiliate_gnb, root, attachToRoot, component);
  }

  @NonNull
  public static AffiliateGnbBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent, because the overload below passes a null root and false for
    // attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AffiliateGnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AffiliateGnbBinding>inflateInternal(inflater, AppResources.layout.view_affiliate_gnb, null, false, component);
  }

  public abstract void setGnbView(@Nullable CommonGnbView gnbView);
}
