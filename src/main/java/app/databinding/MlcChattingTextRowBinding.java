/*
 * Abstract binding for one text row of a chat list, with six views and one MLCChattingTextRowView
 * variable. The views are a profile image, a bubble layout, a message container, the message text,
 * a time text and a status icon. Callers inflate view_mlc_chatting_text_rowview through the static
 * overloads, which end in inflateInternal and a cast. They then hand the row view to
 * setChattingTextRow, which a concrete subclass implements.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.rowview.MLCChattingTextRowView;

public abstract class MlcChattingTextRowBinding extends ViewDataBinding {

  public final ConstraintLayout bubbleLayout;

  public final LinearLayout messageContainer;

  public final TextView messageText;

  public final ImageView profileImage;

  public final ImageView statusIcon;

  public final TextView timeText;

  /**
   * Holds the row view variable; no getter is declared, so only subclasses read it.
   */
  protected MLCChattingTextRowView mChattingTextRow;

  /**
   * Constructor order differs from field order: profileImage, messageContainer, messageText,
   * bubbleLayout, timeText, statusIcon. messageText and timeText are both TextView, and
   * profileImage and statusIcon are both ImageView, so a swapped pair still compiles.
   */
  protected MlcChattingTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileImage, LinearLayout messageContainer, TextView messageText,
      ConstraintLayout bubbleLayout, TextView timeText, ImageView statusIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.messageContainer = messageContainer;
    this.messageText = messageText;
    this.bubbleLayout = bubbleLayout;
    this.timeText = timeText;
    this.statusIcon = statusIcon;
  }

  public abstract void setChattingTextRow(MLCChattingTextRowView chattingTextRow);

  @NonNull
  public static MlcChattingTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlcChattingTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the row is added to root; the cast throws
    // ClassCastException if the layout yields another binding.
    return (MlcChattingTextRowBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_mlc_chatting_text_rowview, root, attachToRoot, component);
  }

  @NonNull
  public static MlcChattingTextRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MlcChattingTextRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned row has no parent and attachToRoot is false, so the caller attaches it.
    return (MlcChattingTextRowBinding)ViewDataBinding.<MlcChattingTextRowBinding>inflateInternal(inflater, AppResources.layout.view_mlc_chatting_text_rowview, null, false, component);
  }
}
