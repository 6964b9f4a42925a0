/*
 * A concrete binding for the TV full-screen video layout that maps the root and a CommonVideoView
 * into two slots and passes both to the base class. Its one variable, the full-screen activity, is
 * accepted through setVariable or setActivity and stored in the inherited activity field. Dirty
 * state lives in dirtyFlags under this object's lock. Execution only clears dirtyFlags, so no view
 * is updated from the variable.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.module.activity.TvVideoFullScreenActivity;
import com.velbenor.common.player.view.CommonVideoView;

public class TvVideoFullScreenBinding extends TvVideoFullScreenBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    private long dirtyFlags;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        // Slot 0 is the root and full_video_view takes slot 1, which is why mapBindings is given a
        // count of 2.
        VIEW_IDS.put(AppResources.id.full_video_view, 1);
    }

    public TvVideoFullScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private TvVideoFullScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The video view comes first and the root RelativeLayout second, matching how the base
        // constructor is called here. A localFieldCount of 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0, (CommonVideoView) bindings[1],
                (RelativeLayout) bindings[0]);
        // -1 marks every bit dirty until invalidateAll replaces it.
        this.dirtyFlags = -1;
        // Clears the inflation tag on the inherited layout view, then records this binding on
        // root.
        this.layout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the binding variable id of the activity
        if (17 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type arrives
            // under this id.
            setActivity((TvVideoFullScreenActivity) variable);
        } else {
            // Any other id reports false, meaning the variable is not handled here.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable TvVideoFullScreenActivity Activity) {
        // Only stores the reference; it neither marks the binding dirty nor requests a rebind.
        this.activity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole execution; nothing here reads activity.
            this.dirtyFlags = 0;
        }
    }
}
