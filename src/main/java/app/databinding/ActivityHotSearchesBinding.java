/*
 * Gives typed access to the views of the activity_hot_searches layout, a LinearLayout root and a
 * RecyclerView list, and builds bindings by inflating that layout through the Data Binding
 * library. The public inflate overloads fill in the default binding component and hand off to the
 * deprecated overloads, which do the actual inflation and cast the result. A subclass constructor
 * sets the view fields once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenor.AppResources;

public abstract class ActivityHotSearchesBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView hotSearchList;

    /**
     * Receives the views already found in the inflated layout. Each field is final, so a binding
     * keeps the same view references for its whole life.
     */
    protected ActivityHotSearchesBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, RecyclerView hotSearchList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.hotSearchList = hotSearchList;
    }

    @NonNull
    public static ActivityHotSearchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHotSearchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityHotSearchesBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_hot_searches, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHotSearchesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityHotSearchesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ActivityHotSearchesBinding)ViewDataBinding.inflateInternal(inflater, AppResources.layout.activity_hot_searches, null, false, component);
    }
}
