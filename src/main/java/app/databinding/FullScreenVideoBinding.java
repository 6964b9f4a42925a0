/*
 * Locates the CommonVideoView and the root RelativeLayout of the full-screen video layout and
 * hands them to VideoModuleFullScreenBinding. Pending work is tracked in a dirty-flag word.
 * setVariable routes the activity variable to setActivity, which only stores it, and
 * executeBindings clears the flags without writing to any view.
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
import com.velbenor.cjmall.voddetail.activity.VideoModuleFullScreenActivity;
import com.velbenor.common.player.view.CommonVideoView;

public class FullScreenVideoBinding extends VideoModuleFullScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the video view's id to slot 1 of the bindings array; slot 0 is taken by the root view,
     * giving the 2 slots requested from mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.full_video_view, 1);
    }

    public FullScreenVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FullScreenVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonVideoView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.videoLayout.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // The dirtyFlags initializer has already run at this point, because field initializers
        // execute right after super returns. This call then narrows the flags from all bits set to
        // 0x2 and schedules a rebind, so hasPendingBindings reports true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 65 is the id of the activity variable
        if (65 == variableId) {
            setActivity((VideoModuleFullScreenActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable VideoModuleFullScreenActivity Activity) {
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
