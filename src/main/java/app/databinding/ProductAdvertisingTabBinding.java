/*
 * Binds a product-advertising tab layout and sends clicks on two of its views to the tab object
 * set through setTabView. In mDirtyFlags, bit 0x1L marks a changed tabView and bit 0x2L comes from
 * invalidateAll. setTabView, or setVariable with id 44, raises a bit and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and reinstalls the click listener
 * when either bit is set. One AdvertisingButtonClickListener is kept and reused across passes,
 * holding the current tab view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.R;
import com.velbenor.cjmall.module.rowview.product.ProductAdvertisingModuleTabCopyView;
import com.velbenor.cjmall.module.view.product.ProductAdvertisingModuleATab;

public class ProductAdvertisingTabBinding extends ProductAdvertisingATabBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 and 2 are absent from this table: mapBindings fills them from the layout's
        // binding tags rather than from an id, and they are the LinearLayout and ImageView that
        // receive the click listener.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_product_advertising_tab_layout, 3);
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.txt_title, 5);
        sViewsWithIds.put(R.id.view_product_advertising_tab_sub_txt, 6);
        sViewsWithIds.put(R.id.view_product_advertising_copytab_layout, 7);
        sViewsWithIds.put(R.id.live_easter_egg_num, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout viewProductAdvertisingTabLayout1;
    /**
     * Created on the first executeBindings that sees a non-null tab view and reused after that, so
     * repeated rebinds do not allocate new listeners.
     */
    @Nullable
    private AdvertisingButtonClickListener mTabViewOnButtonClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public ProductAdvertisingTabBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ProductAdvertisingTabBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (ProductAdvertisingModuleTabCopyView) bindings[7]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[6]
            );

        // initialize
        mboundView0 = (android.widget.RelativeLayout) bindings[0];
        mboundView0.setTag(null);
        // Slot 1 is also passed to the superclass; this private copy is the reference that
        // executeBindings sets the listener on.
        viewProductAdvertisingTabLayout1 = (LinearLayout) bindings[1];
        iconImage.setTag(null);
        viewProductAdvertisingTabLayout1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


        @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit, separate from the 0x1L tabView bit, so the 0x3L
                // mask in executeBindings catches either one.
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
        // 44 is the id of the tab view variable
        if (44 == variableId) {
            setTabView((com.velbenor.cjmall.module.view.product.ProductAdvertisingModuleATab) variable);
        }
        else {
            // Any other id returns false, telling the caller that this binding has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTabView(@Nullable com.velbenor.cjmall.module.view.product.ProductAdvertisingModuleATab tabView) {
        // The field is written before the flag is raised, so the pass that the rebind triggers
        // reads the new tab view.
        this.mTabView = tabView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable with id 44 changed.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing under one lock means that a setTabView call during this
            // pass raises a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velbenor.cjmall.module.view.product.ProductAdvertisingModuleATab tabView = mTabView;
        android.view.View.OnClickListener tabViewOnButtonClickAndroidViewViewOnClickListener = null;

        // 0x3L covers both bits; for example, after only setTabView, dirtyFlags is 0x1L, and 0x1L
        // & 0x3L is 1, so the listener is rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null tab view the local listener stays null, so both views below have
                // their click listeners removed.
                if (tabView != null) {
                    // read tabView::onButtonClick
                    tabViewOnButtonClickAndroidViewViewOnClickListener = (((mTabViewOnButtonClickAndroidViewViewOnClickListener == null) ? (mTabViewOnButtonClickAndroidViewViewOnClickListener = new AdvertisingButtonClickListener()) : mTabViewOnButtonClickAndroidViewViewOnClickListener).setValue(tabView));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon and the tab layout share one listener, so a click on either calls
            // onButtonClick on the same tab view.
            this.iconImage.setOnClickListener(tabViewOnButtonClickAndroidViewViewOnClickListener);
            this.viewProductAdvertisingTabLayout1.setOnClickListener(tabViewOnButtonClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Adapts View.OnClickListener to the tab view's onButtonClick method.
     */
    public static class AdvertisingButtonClickListener implements android.view.View.OnClickListener{
        private ProductAdvertisingModuleATab value;
        public AdvertisingButtonClickListener setValue(ProductAdvertisingModuleATab value) {
            this.value = value;
            // Returning null for a null value lets executeBindings install no listener at all
            // rather than one that would call through null.
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is installed, because setValue returns null
            // otherwise.
            this.value.onButtonClick(arg0); 
        }
    }
}
