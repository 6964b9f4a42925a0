/*
 * Typed handle for the view_fnb data-binding layout. It exposes fifteen views: a BalloonView,
 * seven ImageViews, four LinearLayouts, two RelativeLayouts and a divider View. The fields are set
 * once in the constructor, which subclasses call with the views they found, and stay final after
 * that. Callers get an instance through the inflate overloads. The short ones fall back to
 * DataBindingUtil's default component, and the long ones inflate view_fnb through
 * ViewDataBinding.inflateInternal and cast the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.BalloonView;

public abstract class ViewFnbBinding extends ViewDataBinding {

  public final BalloonView balloonView;

  public final ImageView imageView1;

  public final LinearLayout linearLayout1;

  public final ImageView imageView2;

  public final LinearLayout linearLayout2;

  public final ImageView imageView3;

  public final LinearLayout linearLayout3;

  public final ImageView imageView4;

  public final ImageView imageView5;

  public final RelativeLayout relativeLayout1;

  public final RelativeLayout relativeLayout2;

  public final LinearLayout linearLayout4;

  public final ImageView imageView6;

  public final ImageView imageView7;

  public final View divider;

  /**
   * Several parameters share a type, so swapping two ImageViews or two LinearLayouts still
   * compiles but points each field at the wrong view.
   */
  protected ViewFnbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BalloonView balloonView, ImageView imageView1, LinearLayout linearLayout1,
      ImageView imageView2, LinearLayout linearLayout2, ImageView imageView3,
      LinearLayout linearLayout3, ImageView imageView4, ImageView imageView5,
      RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, LinearLayout linearLayout4,
      ImageView imageView6, ImageView imageView7, View divider) {
    // ViewDataBinding keeps the component, the root and the local field count; this class only
    // stores the view references.
    super(_bindingComponent, _root, _localFieldCount);
    this.balloonView = balloonView;
    this.imageView1 = imageView1;
    this.linearLayout1 = linearLayout1;
    this.imageView2 = imageView2;
    this.linearLayout2 = linearLayout2;
    this.imageView3 = imageView3;
    this.linearLayout3 = linearLayout3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.linearLayout4 = linearLayout4;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.divider = divider;
  }

  @NonNull
  public static ViewFnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root. When false, a non-null root is used only
    // to resolve layout parameters.
    return (ViewFnbBinding)inflateInternal(inflater, AppResources.layout.view_fnb, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFnbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewFnbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the caller receives a detached view tree and must attach its root.
    return (ViewFnbBinding)inflateInternal(inflater, AppResources.layout.view_fnb, null, false, component);
  }
}
