/*
 * Holds typed references to a row layout's views: a container, question and answer layouts, their
 * texts and an arrow image. It also inflates that layout. A concrete binding maps the views and
 * supplies them through the protected constructor. Every inflate overload ends in inflateInternal
 * with the same layout resource, using the default binding component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public abstract class FaqViewRowBinding extends ViewDataBinding {
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final LinearLayout answerLayout;
    @NonNull
    public final TextView answerText;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final LinearLayout questionLayout;

    /**
     * The parameter order differs from the field declaration order, so views must be passed by
     * position in this signature; each final field is set once here.
     */
    protected FaqViewRowBinding(Object _bindingComponent, View _root, int _localFieldCount
                                , LinearLayout container
                                , LinearLayout questionLayout
                                , ImageView arrowImage
                                , LinearLayout answerLayout
                                , TextView questionText
                                , TextView answerText
                               ) {
        // Passes the local field count through so the parent knows how many observable fields to
        // track.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.questionLayout = questionLayout;
        this.arrowImage = arrowImage;
        this.answerLayout = answerLayout;
        this.questionText = questionText;
        this.answerText = answerText;
    }

    @NonNull
    public static FaqViewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the four-argument overload with the app-wide default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FaqViewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If root is null, attachToRoot has no effect and no layout params come from a parent.
        return (FaqViewRowBinding)ViewDataBinding.<FaqViewRowBinding>inflateInternal(inflater, AppResources.layout.layout_mlc_faq_view_row, root, attachToRoot, component);
    }

    @NonNull
    public static FaqViewRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FaqViewRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (FaqViewRowBinding)ViewDataBinding.<FaqViewRowBinding>inflateInternal(inflater, AppResources.layout.layout_mlc_faq_view_row, null, false, component);
    }
}
