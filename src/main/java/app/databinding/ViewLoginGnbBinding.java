/*
 * Abstract binding for the view_login_gnb layout. It holds a back ImageButton, a RelativeLayout
 * container and a CustomNewlineTextView title, plus a CommonGnbView variable supplied through
 * setGnbView. It also keeps two aliases: group is the root cast to ViewGroup, and title is the
 * same object as titleText. Instances come from the static overloads, each ending in
 * ViewDataBinding.inflateInternal with that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;
import com.velbenor.cjmall.common.view.CommonGnbView;
import com.velbenor.common.view.CustomNewlineTextView;

public abstract class ViewLoginGnbBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final RelativeLayout gnbLayout;

    @NonNull
    public final CustomNewlineTextView titleText;

    public final ViewGroup group;

    /**
     * An alias of titleText. Both fields refer to one view.
     */
    public final CustomNewlineTextView title;

    /**
     * Holds the variable for the subclass's setGnbView. No getter is declared here.
     */
    protected CommonGnbView mGnbView;

    protected ViewLoginGnbBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton, RelativeLayout gnbLayout, CustomNewlineTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.gnbLayout = gnbLayout;
        this.titleText = titleText;
        // The cast runs during construction, so a root that is not a ViewGroup throws
        // ClassCastException before any field is used.
        this.group = (ViewGroup) _root;
        this.title = titleText;
    }

    /**
     * The concrete subclass decides how the value is stored and bound.
     */
    public abstract void setGnbView(@Nullable CommonGnbView gnbView);

    @NonNull
    public static ViewLoginGnbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewLoginGnbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the view is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ViewLoginGnbBinding>inflateInternal(inflater, R.layout.view_login_gnb, root, attachToRoot, component);
    }
    @NonNull
    public static ViewLoginGnbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewLoginGnbBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with a null parent and no attach.
        return ViewDataBinding.<ViewLoginGnbBinding>inflateInternal(inflater, R.layout.view_login_gnb, null, false, component);
    }
}
