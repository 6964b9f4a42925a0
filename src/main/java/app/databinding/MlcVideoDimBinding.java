/*
 * Binds a video dim layout by collecting the root and four dim views from the inflated tree and
 * keeping a video view reference. The public constructor lets mapBindings fill a five-slot array
 * from the ids in the static block. The private constructor casts the slots, passes the dim views
 * to the parent and calls invalidateAll. mDirtyFlags records pending work: invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.mlc.presentation.component.controlview.MLCVideoMiddleView;

public class MlcVideoDimBinding extends MlcMiddleViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.layout_start_dim, 1);
        sViewsWithIds.put(AppResources.id.layout_end_dim, 2);
        sViewsWithIds.put(AppResources.id.layout_top_dim, 3);
        sViewsWithIds.put(AppResources.id.layout_bottom_dim, 4);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    /**
     * Only stores the reference in the parent's mVideoView field; it neither marks the binding
     * dirty nor requests a rebind.
     */
    public void setVideoView(@Nullable MLCVideoMiddleView videoView) {
        this.mVideoView = videoView;
    }
    public MlcVideoDimBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is slot 0 for the root plus the four registered slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private MlcVideoDimBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, 4, 2, 1, 3, which is bottom, end, start and
        // top dim. All four are plain View, so the order alone decides which field gets which
        // view.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 17 is taken as the video view; other ids are ignored and return false.
        if (17 == variableId) {
            setVideoView((com.velbenor.cjmall.mlc.presentation.component.controlview.MLCVideoMiddleView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
