/*
 * Ties a broadcast row layout to the view fields of its superclass binding, with no bound
 * variables. A static id table gives each view a slot in the array that mapBindings fills, and the
 * constructor casts those slots and hands them to the superclass. invalidateAll marks the binding
 * dirty and requests a rebind. executeBindings writes nothing to the views; it only clears the
 * flags, so hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class BroadcastItemBinding2 extends ModuleMrnk08aItemRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the bindings array is the root view, so ids start at slot 1; for example the
        // view with id rank lands in slot 3 and is later cast to TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.id.broadcast_layout, 1);
        sViewsWithIds.put(AppResources.id.view_player, 2);
        sViewsWithIds.put(AppResources.id.rank, 3);
        sViewsWithIds.put(AppResources.id.view_kbf, 4);
        sViewsWithIds.put(AppResources.id.txt_pgm_type, 5);
        sViewsWithIds.put(AppResources.id.pgm_name, 6);
        sViewsWithIds.put(AppResources.id.title, 7);
        sViewsWithIds.put(AppResources.id.item_info_layout, 8);
        sViewsWithIds.put(AppResources.id.broadcast_product, 9);
        sViewsWithIds.put(AppResources.id.broadcast_product_thum_view, 10);
        sViewsWithIds.put(AppResources.id.broadcast_product_info_view, 11);
        sViewsWithIds.put(AppResources.id.non_product, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout10;

    public BroadcastItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots cover the root plus the twelve ids in the table, so the count must equal
        // the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private BroadcastItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which is why onFieldChange always
        // returns false. Slots 1 and 5 are passed once and every other slot from 2 to 12 twice, so
        // the superclass gets the same view under two parameters. A cast throws ClassCastException
        // if the layout puts another view type at that id.
        super(bindingComponent, root, 0
            , (com.velbenor.common.video.view.PlayerType03View) bindings[2]
            , (com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06) bindings[10]
            , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.velbenor.common.view.RadiusRelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.velbenor.cjmall.module.common.compoent.item.ProductInfoView05) bindings[11]
            , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumView06) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.velbenor.cjmall.module.common.compoent.thum.component.kbf.ProductKBFView) bindings[4]
            , (com.velbenor.common.video.view.PlayerType03View) bindings[2]
            );
        // The root in slot 0 must be a ConstraintLayout or this cast throws.
        this.rootLayout10 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then records this binding
        // on the root view.
        this.rootLayout10.setTag(null);
        setRootTag(root);
        // Runs after the field initializers, so the all-ones start value of mDirtyFlags is
        // replaced by 0x1 before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock; executeBindings takes the lock again when it
        // runs.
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

    /**
     * Every method that reads or writes it does so under the instance lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
