/*
 * View binding for the login screen layout. inflate loads the layout without attaching it,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the required web view
 * by ID and wraps the root and that view in a holder whose fields are final. The root
 * RelativeLayout is exposed twice, as getRoot() and as loginContainer, because bind passes the
 * same view for both.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.webview.CustomWebView;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout mRootLayout;

  @NonNull
  public final RelativeLayout loginContainer;

  @NonNull
  public final CustomWebView loginWebView;

  private ActivityLoginBinding(@NonNull RelativeLayout rootLayout,
      @NonNull RelativeLayout loginContainer, @NonNull CustomWebView loginWebView) {
    this.mRootLayout = rootLayout;
    this.loginContainer = loginContainer;
    this.loginWebView = loginWebView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return mRootLayout;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root takes its layout params from it, and attaching is done
    // by hand below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(AppResources.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // This is a direct cast, so a root of any other type fails with ClassCastException.
    RelativeLayout loginContainer = (RelativeLayout) rootView;

    int id;
    // A break leaves the labeled block and skips the return, so control reaches the throw with id
    // still holding the ID that was not found.
    missingId: {
      id = AppResources.id.login_webview;
      CustomWebView loginWebView = (CustomWebView) ViewBindings.findChildViewById(rootView, id);
      if (loginWebView == null) {
        break missingId;
      }

      return new ActivityLoginBinding((RelativeLayout) rootView, loginContainer, loginWebView);
    }
    // getResourceName turns the ID into its full resource name for the message, so bind either
    // returns a complete binding or throws.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
