/*
 * Holds the two frame views of the activity_stack_hometab layout and creates the binding by
 * inflating that layout through the data binding runtime. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the same layout id. The shorter overloads only fill in
 * DataBindingUtil's default component or, when no parent is given, a null root with attachToRoot
 * false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class ActivityStackHometabBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  /**
   * The frames arrive by position, leftFrame first and rightFrame second; both are FrameLayout, so
   * a swapped pair still compiles and exchanges the two fields.
   */
  protected ActivityStackHometabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftFrame, FrameLayout rightFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
  }

  @NonNull
  public static ActivityStackHometabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which is null unless one was registered with
    // setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStackHometabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStackHometabBinding>inflateInternal(inflater, AppResources.layout.activity_stack_hometab, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStackHometabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityStackHometabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout parameters
    // until the caller adds the view to a container.
    return ViewDataBinding.<ActivityStackHometabBinding>inflateInternal(inflater, AppResources.layout.activity_stack_hometab, null, false, component);
  }
}
