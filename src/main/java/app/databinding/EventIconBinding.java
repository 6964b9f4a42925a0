/*
 * Looks up the five child views of the view_mlc_event_icon layout and holds them for typed access:
 * a Lottie icon, a new-flag label, a tag container, a triangle image and a message label. inflate
 * merges the layout straight into a parent, then bind resolves each id beneath that parent. bind
 * either returns a complete binding or fails, naming the first id it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public final class EventIconBinding implements ViewBinding {
  private final View rootView;

  public final LottieAnimationView eventIcon;

  public final TextView eventNewFlag;

  public final RadiusConstraintLayout eventTagLayout;

  public final ImageView triangleIcon;

  public final TextView msgText;

  private EventIconBinding(View rootView, LottieAnimationView eventIcon,
      TextView eventNewFlag, RadiusConstraintLayout eventTagLayout,
      ImageView triangleIcon, TextView msgText) {
    this.rootView = rootView;
    this.eventIcon = eventIcon;
    this.eventNewFlag = eventNewFlag;
    this.eventTagLayout = eventTagLayout;
    this.triangleIcon = triangleIcon;
    this.msgText = msgText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EventIconBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException whose message is "parent", before any
    // inflation runs.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so parent itself becomes the
    // root handed to bind and the one getRoot returns.
    inflater.inflate(AppResources.layout.view_mlc_event_icon, parent);
    return bind(parent);
  }

  public static EventIconBinding bind(View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves the block, id names the
    // view that was absent. For example, a missing event_tag_layout puts that resource name in the
    // exception, and the later ids are never checked.
    missingId: {
      id = AppResources.id.event_ic;
      LottieAnimationView eventIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventIcon == null) {
        break missingId;
      }

      id = AppResources.id.event_new_flag;
      TextView eventNewFlag = ViewBindings.findChildViewById(rootView, id);
      if (eventNewFlag == null) {
        break missingId;
      }

      id = AppResources.id.event_tag_layout;
      RadiusConstraintLayout eventTagLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventTagLayout == null) {
        break missingId;
      }

      id = AppResources.id.iv_triangle;
      ImageView triangleIcon = ViewBindings.findChildViewById(rootView, id);
      if (triangleIcon == null) {
        break missingId;
      }

      id = AppResources.id.tv_msg;
      TextView msgText = ViewBindings.findChildViewById(rootView, id);
      if (msgText == null) {
        break missingId;
      }

      return new EventIconBinding(rootView, eventIcon, eventNewFlag, eventTagLayout, triangleIcon,
          msgText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
