/*
 * Holds typed references to the chat message input views and exposes the inflate entry points for
 * that layout. A concrete subclass implements setMessageInputView and fills every view field
 * through the protected constructor. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with view_mlc_chatting_message_input. The shorter overloads
 * supply DataBindingUtil's default component and, when no parent is given, a null root with
 * attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.mlc.presentation.component.chatview.chattingList.MLCChattingMessageInputView;

/**
 * messageInputView: MLCChattingMessageInputView
*/
public abstract class MlcChattingMessageInputBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view reference is public and final and is assigned once in the constructor, so callers
     * reach the views directly instead of looking them up by id.
     */
    public final android.widget.Button sendButton;
    public final android.widget.Button attachButton;
    public final android.widget.LinearLayout inputLayout;
    public final android.widget.EditText messageEditText;
    public final android.widget.ImageView emoticonButton;
    public final android.widget.LinearLayout replyLayout;
    public final android.widget.LinearLayout stickerLayout;
    public final android.widget.ImageView cameraIcon;
    public final android.widget.ImageView galleryIcon;
    public final android.widget.ImageView emoticonIcon;
    public final android.widget.ImageView voiceIcon;
    public final android.widget.Button submitButton;
    public final android.widget.EditText inputEditText;
    public final android.widget.TextView counterText;
  /**
   * Protected backing field for the messageInputView variable, readable by the subclass that
   * implements setMessageInputView.
   */
  protected MLCChattingMessageInputView mMessageInputView;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments must arrive in the same order as the fields they fill.
   */
  protected MlcChattingMessageInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.Button sendButton, android.widget.Button attachButton,
      android.widget.LinearLayout inputLayout, android.widget.EditText messageEditText,
      android.widget.ImageView emoticonButton, android.widget.LinearLayout replyLayout,
      android.widget.LinearLayout stickerLayout, android.widget.ImageView cameraIcon,
      android.widget.ImageView galleryIcon, android.widget.ImageView emoticonIcon,
      android.widget.ImageView voiceIcon, android.widget.Button submitButton,
      android.widget.EditText inputEditText, android.widget.TextView counterText) {
    // Passes the component, root and field count to ViewDataBinding; the view fields can only be
    // assigned after this call returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.sendButton = sendButton;
    this.attachButton = attachButton;
    this.inputLayout = inputLayout;
    this.messageEditText = messageEditText;
    this.emoticonButton = emoticonButton;
    this.replyLayout = replyLayout;
    this.stickerLayout = stickerLayout;
    this.cameraIcon = cameraIcon;
    this.galleryIcon = galleryIcon;
    this.emoticonIcon = emoticonIcon;
    this.voiceIcon = voiceIcon;
    this.submitButton = submitButton;
    this.inputEditText = inputEditText;
    this.counterText = counterText;
  }

  /**
   * Abstract, so the concrete subclass decides how the variable is stored and when the views are
   * refreshed.
   */
  public abstract void setMessageInputView(MLCChattingMessageInputView messageInputView);

  @NonNull
  public static MlcChattingMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app has
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcChattingMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the input layout and returns its binding; when attachToRoot is false, root only
    // supplies layout parameters and the caller attaches the view.
    return ViewDataBinding.<MlcChattingMessageInputBinding>inflateInternal(inflater, AppResources.layout.view_mlc_chatting_message_input, root, attachToRoot, component);
  }

  @NonNull
  public static MlcChattingMessageInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent-less variant that chains to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MlcChattingMessageInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view with no parent and no parent layout parameters, so
    // the caller must add it to a hierarchy.
    return ViewDataBinding.<MlcChattingMessageInputBinding>inflateInternal(inflater, AppResources.layout.view_mlc_chatting_message_input, null, false, component);
  }
}
