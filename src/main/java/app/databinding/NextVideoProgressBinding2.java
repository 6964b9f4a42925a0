/*
 * Declares the views of a next-video progress layout (a progress bar plus title and time texts
 * inside a root relative layout) and one bound variable, the progress view. The inflate overloads
 * all inflate that layout resource through ViewDataBinding.inflateInternal. They differ only in
 * whether a parent and a binding component are given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.voddetail.view.VodNextVideoProgressView;

public abstract class NextVideoProgressBinding2 extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The bound variable; it is neither final nor annotated and starts as null.
     */
    protected VodNextVideoProgressView progressView;

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final TextView titleText;

    protected NextVideoProgressBinding2(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView titleText, TextView timeText, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.timeText = timeText;
        this.rootLayout = rootLayout;
    }

    /**
     * Left abstract, so the object returned by inflateInternal must be a subclass that implements
     * it.
     */
    public abstract void setProgressView(@Nullable VodNextVideoProgressView progressView);

    @NonNull
    public static NextVideoProgressBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true and a non-null root, the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NextVideoProgressBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<NextVideoProgressBinding2>inflateInternal(inflater, AppResources.layout.view_next_video_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NextVideoProgressBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NextVideoProgressBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and is not attached, so the caller adds
        // binding.getRoot() to a container itself.
        return ViewDataBinding.<NextVideoProgressBinding2>inflateInternal(inflater, AppResources.layout.view_next_video_progress, null, false, bindingComponent);
    }
}
