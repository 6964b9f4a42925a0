/*
 * Abstract binding for the view_hmb_new_recommend_row layout. It exposes a root ConstraintLayout
 * and two ImageViews, one for a thumbnail and one for a brand image. The static inflate overloads
 * call ViewDataBinding.inflateInternal with that layout id, and callers fill the images through
 * the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;

public abstract class ViewHmbNewRecommendRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView thumbnailImage;

    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView brandImage;

    /**
     * brandImage and thumbnailImage are both ImageView, so swapping them in a subclass call would
     * still compile. Keep the order brandImage, thumbnailImage, rootLayout.
     */
    protected ViewHmbNewRecommendRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView brandImage, ImageView thumbnailImage, ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandImage = brandImage;
        this.thumbnailImage = thumbnailImage;
        this.rootLayout = rootLayout;
    }

    @NonNull
    public static ViewHmbNewRecommendRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHmbNewRecommendRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the view is added to root. Otherwise root only supplies
        // layout parameters.
        return ViewDataBinding.<ViewHmbNewRecommendRowBinding>inflateInternal(inflater, R.layout.view_hmb_new_recommend_row, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHmbNewRecommendRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewHmbNewRecommendRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with a null parent and no attach.
        return ViewDataBinding.<ViewHmbNewRecommendRowBinding>inflateInternal(inflater, R.layout.view_hmb_new_recommend_row, null, false, component);
    }
}
