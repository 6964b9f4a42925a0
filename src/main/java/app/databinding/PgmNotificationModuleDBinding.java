/*
 * Binds a notification module row to a frame-layout root that holds 24 inner views: image cards,
 * date and time texts, program and body texts, a product block with name and price texts, a row
 * view and a count text. The ID table assigns each view a slot from 1 to 24, and mapBindings fills
 * 25 slots. The constructor casts each slot to its type in the order the superclass expects.
 * setVariable routes variable ID 34 to setModule, which only stores the module, and
 * executeBindings clears the dirty bits without writing any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class PgmNotificationModuleDBinding  extends PgmNotificationModuleDBinding_Base {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // Slot numbers are assigned in listing order starting at 1, and slot 0 is the root. Moving
        // an entry means updating the matching index in the constructor.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(AppResources.id.module_layout, 1);
        VIEWS_WITH_IDS.put(AppResources.id.cv_img, 2);
        VIEWS_WITH_IDS.put(AppResources.id.layout_product_img_info, 3);
        VIEWS_WITH_IDS.put(AppResources.id.image, 4);
        VIEWS_WITH_IDS.put(AppResources.id.img_dim, 5);
        VIEWS_WITH_IDS.put(AppResources.id.tv_date, 6);
        VIEWS_WITH_IDS.put(AppResources.id.tv_time, 7);
        VIEWS_WITH_IDS.put(AppResources.id.layout_txt, 8);
        VIEWS_WITH_IDS.put(AppResources.id.tv_pgm, 9);
        VIEWS_WITH_IDS.put(AppResources.id.tv_txt1, 10);
        VIEWS_WITH_IDS.put(AppResources.id.tv_txt2, 11);
        VIEWS_WITH_IDS.put(AppResources.id.layout_item, 12);
        VIEWS_WITH_IDS.put(AppResources.id.cv_img_sub, 13);
        VIEWS_WITH_IDS.put(AppResources.id.image_product, 14);
        VIEWS_WITH_IDS.put(AppResources.id.product_layout, 15);
        VIEWS_WITH_IDS.put(AppResources.id.tv_product_name, 16);
        VIEWS_WITH_IDS.put(AppResources.id.customer_price_layout, 17);
        VIEWS_WITH_IDS.put(AppResources.id.label, 18);
        VIEWS_WITH_IDS.put(AppResources.id.rate, 19);
        VIEWS_WITH_IDS.put(AppResources.id.customer_price, 20);
        VIEWS_WITH_IDS.put(AppResources.id.price_unit, 21);
        VIEWS_WITH_IDS.put(AppResources.id.sale_price, 22);
        VIEWS_WITH_IDS.put(AppResources.id.layout_row, 23);
        VIEWS_WITH_IDS.put(AppResources.id.live_easter_egg_num, 24);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public PgmNotificationModuleDBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the highest slot, 24, plus one, so that every listed ID has a place in the
        // bindings array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, INCLUDES, VIEWS_WITH_IDS));
    }
    private PgmNotificationModuleDBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: each cast picks the slot whose view fills that
        // parameter. For example, the first parameter takes slot 20 (customer_price) and the last
        // takes slot 11 (tv_txt2). If a cast does not match the layout's view type, a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (com.velbenor.cjmall.module.rowview.pgmnotification.PGMNotificationModuleDUnitView) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        // The frame-layout root is slot 0 and is not among the superclass parameters, so it is
        // stored privately.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Stores the module without setting a dirty bit or requesting a rebind, so no view changes
     * when it is set.
     */
    public void setModule(@Nullable com.velbenor.cjmall.module.view.pgmnotification.PGMNotificationModuleD Module) {
        this.module = Module;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are written; clearing the flags is the entire pass, so hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; assigning it replaces any earlier value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ID 34 is accepted. The cast throws ClassCastException if the value is another type,
        // and null passes through to setModule.
        if (34 == variableId) {
            setModule((com.velbenor.cjmall.module.view.pgmnotification.PGMNotificationModuleD) variable);
        }
        else {
            // Returning false tells the caller that this variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local observables exist, so every change notice returns false.
        switch (localFieldId) {
        }
        return false;
    }
    // dirty flags: 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
