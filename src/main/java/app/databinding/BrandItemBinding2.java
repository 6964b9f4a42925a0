/*
 * Binds a brand row layout to a RecommendBrandModule so that tapping the row's container calls the
 * module's onClickBrand. Setting the module, or invalidating, sets bits in mDirtyFlags and
 * schedules a rebind. executeBindings then takes and clears those bits under the lock and installs
 * or clears one reused click listener on the container. The image, name and new-badge views are
 * only looked up and handed to the superclass; nothing here writes to them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.common.view.SquareImageView;

import brand.RecommendBrandModule;

public class BrandItemBinding2 extends HmbRecommendBrandRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slot 0 is the root, so the
     * three ids take slots 1 to 3 and the size passed below is 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.id.brand_image, 1);
        sViewsWithIds.put(AppResources.id.brand_name, 2);
        sViewsWithIds.put(AppResources.id.img_new, 3);
    }

    public BrandItemBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private BrandItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SquareImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ConstraintLayout) bindings[0]
        );
        // Clears the tag that mapBindings used to find the container, so it is not treated as a
        // bound view later; setRootTag then links the root back to this binding.
        this.container.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit set, so the first pass runs setOnClickListener even
        // before any module is given.
        invalidateAll();
    }

    // bit 0x1: brand module changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since bit 0x2 already causes everything bit 0x1 would.
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 53 is the data-binding variable id of the brand module
        if (53 == variableId) {
            // A value of another type fails the cast with ClassCastException; null is accepted and
            // later clears the listener.
            setBrandModule((RecommendBrandModule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBrandModule(RecommendBrandModule brandModule) {
        this.mBrandModule = brandModule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendBrandModule brandModule = mBrandModule;
        OnClickListenerImpl brandModuleOnClickListener = null;

        // Mask 0x3 covers both bits, so either a new module or a full rebind refreshes the
        // listener. For example, after invalidateAll the flags are 2, 2 & 3 = 2, and the listener
        // is rebuilt from the current module.
        if ((dirtyFlags & 0x3L) != 0 && brandModule != null) {
            brandModuleOnClickListener = getAndroidViewViewOnClickListener(brandModule);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null module the listener stays null, so this removes any click handler from
            // the container.
            this.container.setOnClickListener(brandModuleOnClickListener);
        }
    }
    /**
     * Holds the module and forwards clicks to it; setValue returns null for a null module, so the
     * caller installs no listener at all.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private RecommendBrandModule value;
        public OnClickListenerImpl setValue(RecommendBrandModule value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            this.value.onClickBrand(arg0); 
        }
    }
    /**
     * Creates the listener once and reuses it. Because the same instance may already be installed,
     * setValue redirects clicks to the new module at once, even before the rebind runs.
     */
    private OnClickListenerImpl getAndroidViewViewOnClickListener(RecommendBrandModule value) {
        if (androidViewViewOnClickListener == null) {
            androidViewViewOnClickListener = new OnClickListenerImpl();
        }
        return androidViewViewOnClickListener.setValue(value);
    }
    private OnClickListenerImpl androidViewViewOnClickListener;
}
