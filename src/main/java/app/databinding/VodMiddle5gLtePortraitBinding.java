/*
 * Defines a typed view holder for the view_vod_middle_5g_lte_portrait layout, with one variable:
 * the VOD view. Subclasses implement setVodView, and getVodView returns whatever is held in
 * mVodView. Static inflate overloads build the binding through ViewDataBinding.inflateInternal.
 * The protected constructor keeps four views in public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.player.view.middle.VodMiddle5GLTEPortraitView;

public abstract class VodMiddle5gLtePortraitBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final AppCompatImageView imageView;
    public final FrameLayout playerContainer;
    /**
     * Protected so a subclass setter can write it. It stays null until something assigns it.
     */
    protected VodMiddle5GLTEPortraitView mVodView;
    public final TextView textView;

    public abstract void setVodView(VodMiddle5GLTEPortraitView vodMiddle5GLTEPortraitView);
    @Nullable
    public VodMiddle5GLTEPortraitView getVodView() {
        return mVodView;
    }

    @NonNull
    public static VodMiddle5gLtePortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component. The view joins root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VodMiddle5gLtePortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (VodMiddle5gLtePortraitBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_vod_middle_5g_lte_portrait, root, attachToRoot, component);
    }

    @NonNull
    public static VodMiddle5gLtePortraitBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller places getRoot() itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VodMiddle5gLtePortraitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (VodMiddle5gLtePortraitBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.view_vod_middle_5g_lte_portrait, null, false, component);
    }

    /**
     * Parameter order is image, player container, content layout, text, which differs from the
     * field list. Subclasses must follow the parameter order.
     */
    protected VodMiddle5gLtePortraitBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, FrameLayout playerContainer, ConstraintLayout contentLayout, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.playerContainer = playerContainer;
        this.contentLayout = contentLayout;
        this.textView = textView;
    }
}
