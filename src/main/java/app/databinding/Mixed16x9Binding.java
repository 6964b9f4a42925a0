/*
 * Declares the view fields and inflate entry points for the Mixed16x9 module layout, leaving the
 * module variable to a subclass. The constructor only stores the eight views handed to it by a
 * subclass. Every inflate overload ends in inflateInternal with the same layout resource. The
 * overloads without a component fetch the default one from DataBindingUtil and delegate, and the
 * two-argument forms pass a null parent and do not attach.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.cjmall.module.view.vod.Mixed16x9Module;
import com.velbenor.cjmall.module.view.vod.MixedVodInfoLayout;
import com.velbenor.common.player.view.CommonVideoView;

public abstract class Mixed16x9Binding extends ViewDataBinding {

    /**
     * The fields are final and set once in the constructor, so each view reference is fixed for
     * the life of the binding.
     */
    public final androidx.cardview.widget.CardView cardView;
    public final MixedVodInfoLayout vodInfoLayout;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final View viewFirst;
    public final View viewSecond;
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContainer;
    public final RecyclerView recyclerView;
    public final CommonVideoView videoView;

    // bind variables
    protected Mixed16x9Module module;

    protected Mixed16x9Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.cardview.widget.CardView cardView, MixedVodInfoLayout vodInfoLayout, androidx.constraintlayout.widget.ConstraintLayout rootLayout, View viewFirst, View viewSecond, androidx.constraintlayout.widget.ConstraintLayout layoutContainer, RecyclerView recyclerView, CommonVideoView videoView) {
        // _localFieldCount tells the base class how many observable slots to reserve for change
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.vodInfoLayout = vodInfoLayout;
        this.rootLayout = rootLayout;
        this.viewFirst = viewFirst;
        this.viewSecond = viewSecond;
        this.layoutContainer = layoutContainer;
        this.recyclerView = recyclerView;
        this.videoView = videoView;
    }

    @NonNull
    public static Mixed16x9Binding inflate(@NonNull LayoutInflater inflater) {
        // Uses the app-wide default component, which is null if none was set, and passes it on as
        // is.
        Object component = DataBindingUtil.getDefaultComponent();
        return Mixed16x9Binding.inflate(inflater, component);
    }

    @Deprecated
    @NonNull
    public static Mixed16x9Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout attributes cannot be turned into layout params, and
        // the root is returned unattached.
        return (Mixed16x9Binding) ViewDataBinding.<Mixed16x9Binding>inflateInternal(inflater, com.velbenor.AppResources.layout.module_mixed_16x9, null, false, component);
    }

    @NonNull
    public static Mixed16x9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        Object component = DataBindingUtil.getDefaultComponent();
        // Delegates with the default component, so both three-argument paths share one inflate
        // call.
        return Mixed16x9Binding.inflate(inflater, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static Mixed16x9Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // When attachToParent is true the root is added to parent; either way a non-null parent
        // supplies the root's layout params.
        return (Mixed16x9Binding) ViewDataBinding.<Mixed16x9Binding>inflateInternal(inflater, com.velbenor.AppResources.layout.module_mixed_16x9, parent, attachToParent, component);
    }

    /**
     * Subclasses store the module, and each decides whether storing it triggers a rebind.
     */
    public abstract void setModule(@Nullable Mixed16x9Module module);

}
