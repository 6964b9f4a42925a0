/*
 * Exposes the eleven views of a push notification list row, three icons, a badge, a card, frame
 * and body containers and three text views, and inflates view_my_push_list_row. The class declares
 * no binding variables, so row content is set directly on these fields after inflation. Every
 * factory method reaches ViewDataBinding.inflateInternal; the overloads without a component
 * argument supply DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.view.RadiusLinearLayout;

public abstract class MyPushListRowBinding extends ViewDataBinding {
  public final ImageView pushBadge;

  public final RadiusLinearLayout pushCard;

  public final TextView pushDate;

  public final FrameLayout pushFrame;

  public final ConstraintLayout pushLayout;

  public final TextView pushMessage;

  public final ImageView pushIconA;

  public final ImageView pushIconB;

  public final ImageView pushIconC;

  public final TextView pushTitle;

  public final LinearLayout pushBody;

  /**
   * Four ImageView and three TextView parameters share types. pushIconA, pushIconB, pushIconC and
   * pushBadge, and pushTitle, pushDate and pushMessage, are matched only by position, so changing
   * the argument order in a subclass call swaps views without any compile error.
   */
  protected MyPushListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView pushIconA, ImageView pushIconB, ImageView pushIconC, FrameLayout pushFrame,
      RadiusLinearLayout pushCard, LinearLayout pushBody, TextView pushTitle, ImageView pushBadge,
      ConstraintLayout pushLayout, TextView pushDate, TextView pushMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pushIconA = pushIconA;
    this.pushIconB = pushIconB;
    this.pushIconC = pushIconC;
    this.pushFrame = pushFrame;
    this.pushCard = pushCard;
    this.pushBody = pushBody;
    this.pushTitle = pushTitle;
    this.pushBadge = pushBadge;
    this.pushLayout = pushLayout;
    this.pushDate = pushDate;
    this.pushMessage = pushMessage;
  }

  @NonNull
  public static MyPushListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPushListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false keeps the row outside root while still using root's layout parameters,
    // which suits rows that a list adapter adds later.
    return ViewDataBinding.<MyPushListRowBinding>inflateInternal(inflater, AppResources.layout.view_my_push_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static MyPushListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MyPushListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so no container layout
    // parameters are applied.
    return ViewDataBinding.<MyPushListRowBinding>inflateInternal(inflater, AppResources.layout.view_my_push_list_row, null, false, component);
  }
}
