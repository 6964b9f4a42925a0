/*
 * Declares the view handles of the activity_mlc_detail layout and an Activity variable that
 * concrete subclasses set through setActivity. Static inflate overloads without a component fall
 * back to the default component, then inflateInternal with that layout id creates the concrete
 * binding. The pager, texture view, pinch-zoom event layout and guide view reach the constructor
 * from the subclass's mapped bindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velbenor.AppResources;
import com.velbenor.cjmall.mlc.main.view.PinchZoomDetectEventLayout;
import com.velbenor.cjmall.mlc.main.view.VodFunctionGuideView;
import com.velbenor.cjmall.mlc.presentation.activity.detail.MLCDetailActivity;
import com.velbenor.common.player.view.CommonTextureView;

public abstract class MlcDetailActivityBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final CommonTextureView textureView;
    @NonNull
    public final PinchZoomDetectEventLayout eventLayout;
    @NonNull
    public final VodFunctionGuideView functionGuide;
    /**
     * Backs getActivity. It stays null until a subclass implementation of setActivity stores a
     * value.
     */
    protected MLCDetailActivity mActivity;
  protected MlcDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 viewPager, CommonTextureView textureView,
      PinchZoomDetectEventLayout eventLayout, VodFunctionGuideView functionGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.textureView = textureView;
    this.eventLayout = eventLayout;
    this.functionGuide = functionGuide;
  }
  /**
   * A subclass implements this; it is expected to store the value in mActivity and schedule a
   * rebind.
   */
  public abstract void setActivity(@Nullable MLCDetailActivity activity);
  @Nullable
  public MLCDetailActivity getActivity() {
      // Returns null until setActivity has been called with a non-null value.
      return mActivity;
  }

  @NonNull
  public static MlcDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, which may be null, and attaches only when attachToRoot is true.
    return ViewDataBinding.<MlcDetailActivityBinding>inflateInternal(inflater, AppResources.layout.activity_mlc_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MlcDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the root view to its container.
    return ViewDataBinding.<MlcDetailActivityBinding>inflateInternal(inflater, AppResources.layout.activity_mlc_detail, null, false, component);
  }
}
