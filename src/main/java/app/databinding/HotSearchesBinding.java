/*
 * Binds a hot-searches module layout. It holds twelve non-null view references, among them an
 * icon, keyword rows, a ViewFlipper with two keyword TextViews, a title and a close icon, plus a
 * nullable module reference. Inflation goes through ViewDataBinding.inflateInternal with a single
 * layout id, using either the default binding component or one passed in. How the module reference
 * is stored and applied is left to the concrete subclass through the abstract setModule.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HotSearchesBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.FrameLayout keywordContainer;
    @NonNull
    public final android.widget.LinearLayout firstRow;
    @NonNull
    public final android.widget.LinearLayout secondRow;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @NonNull
    public final android.widget.FrameLayout flipperContainer;
    @NonNull
    public final android.widget.LinearLayout leftRow;
    @NonNull
    public final android.widget.LinearLayout rightRow;
    /**
     * Shows one child at a time. The two keyword TextViews are also exposed as their own fields,
     * so their text can be set directly instead of by indexing the flipper's children.
     */
    @NonNull
    public final android.widget.ViewFlipper keywordFlipper;
    @NonNull
    public final android.widget.TextView firstKeyword;
    @NonNull
    public final android.widget.TextView secondKeyword;
    /**
     * Starts null, and nothing in this class assigns it. It is declared protected so the concrete
     * subclass can hold the module passed to setModule.
     */
    @Nullable
    protected com.velbenor.cjmall.module.view.HotSearchesModuleA mModule;

    /**
     * Takes the views in the same order as the fields are declared and stores each reference once.
     * No view is inflated or looked up here.
     */
    protected HotSearchesBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.FrameLayout keywordContainer, android.widget.LinearLayout firstRow, android.widget.LinearLayout secondRow, android.widget.TextView titleView, android.widget.ImageView closeIcon, android.widget.FrameLayout flipperContainer, android.widget.LinearLayout leftRow, android.widget.LinearLayout rightRow, android.widget.ViewFlipper keywordFlipper, android.widget.TextView firstKeyword, android.widget.TextView secondKeyword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.keywordContainer = keywordContainer;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.titleView = titleView;
        this.closeIcon = closeIcon;
        this.flipperContainer = flipperContainer;
        this.leftRow = leftRow;
        this.rightRow = rightRow;
        this.keywordFlipper = keywordFlipper;
        this.firstKeyword = firstKeyword;
        this.secondKeyword = secondKeyword;
    }

    @NonNull
    public static HotSearchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component, which is null unless one was set for
        // the whole app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HotSearchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (HotSearchesBinding)ViewDataBinding.<HotSearchesBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.module_hot_searches, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HotSearchesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HotSearchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With a null parent, root layout params from the layout file are not resolved against a
        // container.
        return (HotSearchesBinding)ViewDataBinding.<HotSearchesBinding>inflateInternal(inflater, com.velbenor.AppResources.layout.module_hot_searches, null, false, bindingComponent);
    }

    /**
     * Abstract, so each concrete binding decides how the module is kept and when views refresh.
     * Null is allowed by the annotation.
     */
    public abstract void setModule(@Nullable com.velbenor.cjmall.module.view.HotSearchesModuleA module);
}
