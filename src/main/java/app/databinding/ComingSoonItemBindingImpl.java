/*
 * Connects the eight views of the coming-soon item layout to the fields of ComingSoonItemBinding
 * and carries no bound data. The public constructor has mapBindings walk the inflated tree into an
 * eight-slot array. The private constructor casts each slot to its view type, and invalidateAll
 * then marks the binding dirty and requests a rebind. The dirty-flag cycle runs as in any binding,
 * but executeBindings only clears the flags, so the views are left as they were inflated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velbenor.AppResources;

/**
 * DataBinding coming soon item
 */
public class ComingSoonItemBindingImpl extends ComingSoonItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings. Slot 0 is always the root, which
     * is why these ids start at 1 and the array size passed below is 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.layout_radius, 1);
        sViewsWithIds.put(AppResources.id.image, 2);
        sViewsWithIds.put(AppResources.id.layout_schedule, 3);
        sViewsWithIds.put(AppResources.id.time_text_view, 4);
        sViewsWithIds.put(AppResources.id.layout_item_info, 5);
        sViewsWithIds.put(AppResources.id.disable_layout, 6);
        sViewsWithIds.put(AppResources.id.alarm_button, 7);
    }

    public ComingSoonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ComingSoonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes priceLayout. Each cast must match the view class in the
        // layout, or construction fails with a ClassCastException. The 0 means no observable
        // fields are tracked, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.velbenor.cjmall.module.view.CommonItemImage) bindings[2]
            , (com.velbenor.cjmall.deal.dm0032f.component.comingsoon.component.DM0032FComingSoonItemInfoType04) bindings[5]
            , (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tag on the root view that mapBindings relied on, so the tag is free for other
        // code.
        this.priceLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
