/*
 * Binds a layout whose PinchZoomDetectEventLayout root holds a ViewPager2, a function guide view
 * and a texture view, and lets an MLCDetailActivity be set as its one variable. The constructor
 * maps four slots, clears the root's tag, stores the binding on it and requests a first rebind.
 * setActivity, and setVariable with id 17, only store the activity in mActivity. executeBindings
 * writes nothing to the views and just clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.mlc.presentation.activity.detail.MLCDetailActivity;

public class VodDetailBindingImpl extends MlcDetailActivityBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludedViews = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.fragment_view_pager, 1);
        sViewsWithIds.put(AppResources.id.vod_function_guide, 2);
        sViewsWithIds.put(AppResources.id.pip_texture_view, 3);
    }


    public VodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludedViews, sViewsWithIds));
    }
    private VodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots in the order the base expects: pager 1, texture view 3, root 0, guide 2.
        super(bindingComponent, root, 0
            ,(androidx.viewpager2.widget.ViewPager2) bindings[1]
            ,(com.velbenor.common.player.view.CommonTextureView) bindings[3]
            ,(com.velbenor.cjmall.mlc.main.view.PinchZoomDetectEventLayout) bindings[0]
            ,(com.velbenor.cjmall.mlc.main.view.VodFunctionGuideView) bindings[2]
            );
        // eventLayout is the root in slot 0. Its tag is cleared here, and setRootTag then replaces
        // it with this binding.
        this.eventLayout.setTag(null);


        setRootTag(root);
        // Field initializers, including the one for mDirtyFlags at the end of the class, run right
        // after the super call. invalidateAll therefore overwrites the all-ones starting value,
        // not the other way round.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 selects the activity variable; any other id returns false.
        if (17 == variableId) {
            setActivity((MLCDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable MLCDetailActivity Activity) {
        // Stores the reference only; it sets no dirty bit and requests no rebind.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // -1 until the first invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
