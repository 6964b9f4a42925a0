/*
 * Implements the product detail navigation bar binding. It maps the layout's views into the
 * parent's fields, keeps one binding variable, a CommonGnbView, and wires that view's click
 * handling onto four controls. Setting the variable marks a dirty bit and requests a rebind.
 * executeBindings later reads and clears the bits under the object's lock, then installs the
 * shared click handler, or clears the listeners when no view is bound. Clicks on those controls
 * reach CommonGnbView.onClickProductDetailGnb together with the clicked view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class ProductDetailGnbBindingImpl extends ProductDetailGnbBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids get binding slots 5 to 7. Slots 0 to 4 hold the root and the views found by
     * their binding tags, for eight slots in all.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.cart_btn_image, 5);
        sViewsWithIds.put(AppResources.id.product_detail_cart_count, 6);
        sViewsWithIds.put(AppResources.id.sub_gnb_title, 7);
    }
    // variables
    private ProductDetailGnbClickHandler mHandlerClick;

    public ProductDetailGnbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProductDetailGnbBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageButton) bindings[3]
            , (com.velbenor.common.view.CustomNewlineTextView) bindings[7]
            );
        // The binding tags are only needed while mapBindings looks the views up, so they are
        // cleared once the fields hold the views.
        this.productDetailGnbLayout.setTag(null);
        this.productDetailGnbBackBtn.setTag(null);
        this.productDetailGnbSearchBtn.setTag(null);
        this.productDetailGnbTitleLayout.setTag(null);
        this.productDetailGnbTransMenuBtn.setTag(null);
        setRootTag(root);
        // Starts with flag 0x2 set, so the first executeBindings runs every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, the same id that setGnbView reports to
        // notifyPropertyChanged. Any other id returns false, which tells the caller the variable
        // was not set.
        if (9 == variableId) {
            setGnbView((com.velbenor.cjmall.common.view.CommonGnbView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGnbView(com.velbenor.cjmall.common.view.CommonGnbView GnbView) {
        mGnbView = GnbView;
        synchronized(this) {
            // Example: if a rebind has just left the flags at 0, this call makes them 0x1, and 0x1
            // & 0x3 is nonzero, so the next executeBindings reinstalls the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are tracked and
        // no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under the lock means a change made during binding sets a
            // fresh bit and triggers another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenor.cjmall.common.view.CommonGnbView gnbView = mGnbView;
        ProductDetailGnbClickHandler handlerClick = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (gnbView != null) {
                // one handler instance is reused for every button
                if (mHandlerClick == null) {
                    mHandlerClick = new ProductDetailGnbClickHandler();
                }
                handlerClick = mHandlerClick.setValue(gnbView);
            }
        }
        // The listeners are set whenever either bit is set, so a null view resets all four
        // listeners to null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.productDetailGnbBackBtn.setOnClickListener(handlerClick);
            this.productDetailGnbSearchBtn.setOnClickListener(handlerClick);
            this.productDetailGnbTitleLayout.setOnClickListener(handlerClick);
            this.productDetailGnbTransMenuBtn.setOnClickListener(handlerClick);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gnbView
        flag 1 (0x2L): null
    flag mapping end*/
    public static class ProductDetailGnbClickHandler implements View.OnClickListener {
        private com.velbenor.cjmall.common.view.CommonGnbView value;
        // returns null without a view, so the listeners get cleared
        public ProductDetailGnbClickHandler setValue(com.velbenor.cjmall.common.view.CommonGnbView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickProductDetailGnb(view); 
        }
    }
}
