/*
 * Binds a layout whose root container holds an included module_easteregg layout plus a video area,
 * a video view and two description texts, and hands all binding work to that included binding. The
 * constructor maps the views, registers the included binding as a child and then calls
 * invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * on this binding first and then on includedInfo. The only state they share is mDirtyFlags,
 * guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.media.common.CommonMediaVideoView;

public class EasterEggVideoBinding extends ModuleDm0078aVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. setIncludes(0, ...) records that the view in slot 0 holds
        // the include whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"module_easteregg"}
            , new int[] {1}
            , new int[] {AppResources.layout.module_easteregg});
        // Views found by resource id fill slots 2 to 5, and the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.layout_video, 2);
        sViewsWithIds.put(AppResources.id.video_view, 3);
        sViewsWithIds.put(AppResources.id.first_description_text_view, 4);
        sViewsWithIds.put(AppResources.id.second_description_text_view, 5);
    }

    public EasterEggVideoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EasterEggVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 lets includedInfo be watched as local field 0, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (EasterEggBinding) bindings[1]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (RadiusConstraintLayout) bindings[2]
            , (TextView) bindings[5]
            , (CommonMediaVideoView) bindings[3]
            );
        this.container.setTag(null);
        // Attaches the included binding to this one, so its rebind requests go through this
        // binding's pass.
        setContainedBinding(this.includedInfo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 before requestRebind so that the scheduled pass sees pending work.
                mDirtyFlags = 0x2L;
        }
        includedInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind still pending in the included layout also counts as pending here.
        if (includedInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEasterEggModule((EasterEggBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEasterEggModule(EasterEggBinding EasterEggModule, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks the whole included binding as changed, and returning true makes the
            // library request a rebind. Any other field id is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings inside this pass, since this binding sets
        // no view values of its own.
        executeBindingsOn(includedInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): easterEggModule
        flag 1 (0x2L): null
    flag mapping end*/
}
