/*
 * Gives typed access to the module_mbnr02b_view layout: four CommonMediaVideoRecyclerView lists
 * and an included easter-egg layout exposed as its own EasterEggBinding. The constructor only
 * stores what it is given. The inflate overloads load the layout through inflateInternal and cast
 * the result. The overloads without a component pass DataBindingUtil's default component.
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
import com.velbenor.cjmall.media.common.CommonMediaVideoRecyclerView;

public abstract class VideoListBinding extends ViewDataBinding {
    /**
     * This field is a nested binding, not a view, so the included layout's views are reached
     * through it.
     */
    @NonNull
    public final EasterEggBinding easterEggBinding;
    @NonNull
    public final CommonMediaVideoRecyclerView leftVideoList;
    @NonNull
    public final CommonMediaVideoRecyclerView rightVideoList;
    @NonNull
    public final CommonMediaVideoRecyclerView firstRow;
    @NonNull
    public final CommonMediaVideoRecyclerView secondRow;

    /**
     * All four lists share one type and arrive as second row, first row, the included binding,
     * then the left and right lists; swapping two lists compiles silently.
     */
    protected VideoListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonMediaVideoRecyclerView secondRow
        , CommonMediaVideoRecyclerView firstRow
        , EasterEggBinding easterEggBinding
        , CommonMediaVideoRecyclerView leftVideoList
        , CommonMediaVideoRecyclerView rightVideoList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondRow = secondRow;
        this.firstRow = firstRow;
        this.easterEggBinding = easterEggBinding;
        this.leftVideoList = leftVideoList;
        this.rightVideoList = rightVideoList;
    }

    @NonNull
    public static VideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new root is added to the given parent; with false the parent
        // is used only for LayoutParams.
        return (VideoListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mbnr02b_view, root, attachToRoot, component);
    }
    @NonNull
    public static VideoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VideoListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root stays detached, and its layout attributes produce no
        // LayoutParams.
        return (VideoListBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.module_mbnr02b_view, null, false, component);
    }

}
