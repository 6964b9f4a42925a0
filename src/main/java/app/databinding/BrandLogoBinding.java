/*
 * Binds a brand-logo layout to its child views and hands them to the MlcProductLayerBrandBinding
 * superclass. It binds no variables, so its only state is a dirty flag: the flag starts set,
 * invalidateAll keeps it set, and the first executeBindings pass clears it. The public constructor
 * calls mapBindings to collect seven views into an array, the private constructor casts the array
 * slots into superclass fields, and invalidateAll then schedules the one rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;

public class BrandLogoBinding extends MlcProductLayerBrandBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brand_logo_area, 1);
        sViewsWithIds.put(R.id.brand_logo, 2);
        sViewsWithIds.put(R.id.brand_name, 3);
        sViewsWithIds.put(R.id.arrow_icon, 4);
        sViewsWithIds.put(R.id.like_icon_layout, 5);
        sViewsWithIds.put(R.id.like_icon, 6);
    }
    @NonNull
    private final RadiusConstraintLayout mboundView0;
    /**
     * -1L sets every bit, so the binding already counts as pending before invalidateAll narrows
     * the value to 0x1L.
     */
    private long mDirtyFlags = -1L;

    public BrandLogoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Receives the array that mapBindings filled and passes its slots to the superclass in that
     * class's parameter order, not in numeric slot order.
     */
    private BrandLogoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadiusConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[2]
            , (RadiusConstraintLayout) bindings[1]
            , (TextView) bindings[3]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[5]
            );

        // initialize
        mboundView0 = (RadiusConstraintLayout) bindings[0];
        // Clears the plain tag on the root view once the views have been mapped.
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


        @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read and
        // write under the same monitor.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the pass only clears the flag; after this,
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
