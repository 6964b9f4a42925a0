/*
 * Abstract binding for the middle-area cannot-play layout of the VOD player. It holds one message
 * text view and a cantPlayView variable that the concrete subclass sets through the abstract
 * setCantPlayView. The static inflate overloads all reach ViewDataBinding.inflateInternal with
 * view_vod_middle_cant_play, and the non-deprecated pair fills in DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.player.view.middle.VodMiddleCantPlayView;

public abstract class VodMiddleCantPlayBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setter can store it; it stays null until set.
     */
    protected VodMiddleCantPlayView cantPlayView;

    public final TextView messageText;

    protected VodMiddleCantPlayBinding(Object bindingComponent, View root, int localFieldCount
        , TextView messageText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
    }

    /**
     * Implemented by the concrete binding; null is allowed.
     */
    public abstract void setCantPlayView(@Nullable VodMiddleCantPlayView cantPlayView);
    
    
    @NonNull
    public static VodMiddleCantPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout parameters and, when attachToRoot is true, becomes the parent of
        // the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static VodMiddleCantPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<VodMiddleCantPlayBinding>inflateInternal(inflater, AppResources.layout.view_vod_middle_cant_play, root, attachToRoot, component);
    }

    
    
    @NonNull
    public static VodMiddleCantPlayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     *
     * @deprecated Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static VodMiddleCantPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller adds the root view to a container itself.
        return ViewDataBinding.<VodMiddleCantPlayBinding>inflateInternal(inflater, AppResources.layout.view_vod_middle_cant_play, null, false, component);
    }

}
