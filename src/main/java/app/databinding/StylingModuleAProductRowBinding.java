/*
 * Binds a styling product row: it maps the row's image, flag, name and price views into the
 * superclass, accepts two variables by id, and turns clicks on the root layout into calls to the
 * row view's onClickProduct. The click listener is created once in the constructor and attached
 * during the first executeBindings, driven by the 0x4 flag that invalidateAll sets. Setting the
 * row view marks flag 0x2 and requests a rebind, while the detail tuple is stored without marking
 * any flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class StylingModuleAProductRowBinding extends StylingProductRowBinding implements callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.product_image, 1);
        sViewsWithIds.put(AppResources.id.flag, 2);
        sViewsWithIds.put(AppResources.id.product_nm, 3);
        sViewsWithIds.put(AppResources.id.price_layout, 4);
        sViewsWithIds.put(AppResources.id.price_label, 5);
        sViewsWithIds.put(AppResources.id.price, 6);
        sViewsWithIds.put(AppResources.id.price_unit, 7);
    }
    // views

    @NonNull
    private final android.widget.LinearLayout actionLayout;

    // pending binding flags
    private long mDirtyFlags = -1L;
    // listeners

    @Nullable
    private final android.view.View.OnClickListener mCallback18;

    public StylingModuleAProductRowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is the root in slot 0 plus the seven ids mapped to slots 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private StylingModuleAProductRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
        );
        // Slot 0 is the root; the same view is also passed to the superclass above as a
        // LinearLayout.
        this.actionLayout = (android.widget.LinearLayout) bindings[0];
        this.actionLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 30 takes the detail tuple and id 18 takes the row view; any other id leaves the
        // binding unchanged and returns false. A value of the wrong type throws ClassCastException
        // at the cast.
        if (30 == variableId) {
            setDetailApiTuple((com.velbenor.cjmall.module.model.StylingModel.DetailApiTuple) variable);
        } else if (18 == variableId) {
            setProductRowView((com.velbenor.cjmall.module.rowview.styling.StylingModuleAProductRowView) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProductRowView(@Nullable com.velbenor.cjmall.module.rowview.styling.StylingModuleAProductRowView ProductRowView) {
        this.mProductRowView = ProductRowView;
        synchronized (this) {
            // If the flags are 0x4 when this runs, they become 0x6, and the next executeBindings
            // clears both bits.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x4 bit attaches the listener. Flags of 0x2 alone (a new row view) are cleared
        // without touching any view, since the listener reads mProductRowView at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.actionLayout.setOnClickListener(mCallback18);
        }
    }

    @Override
    public void setDetailApiTuple(@Nullable com.velbenor.cjmall.module.model.StylingModel.DetailApiTuple DetailApiTuple) {
        this.mDetailApiTuple = DetailApiTuple;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Read once into a local so the null check and the call use the same reference; with no
        // row view set, the click does nothing.
        com.velbenor.cjmall.module.rowview.styling.StylingModuleAProductRowView productRowView = mProductRowView;
        // productRowView != null
        boolean productRowViewJavaLangObjectNull = false;


        productRowViewJavaLangObjectNull = (productRowView) != (null);
        if (productRowViewJavaLangObjectNull) {


            productRowView.onClickProduct();
        }
    }
}
