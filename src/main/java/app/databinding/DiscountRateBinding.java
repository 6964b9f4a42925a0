/*
 * Concrete binding for the benefit discount-rate layout. It keeps a ConstraintLayout root
 * privately and hands three id-mapped views to the superclass. With no variables, its binding work
 * is limited to setting and clearing dirtyFlags under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class DiscountRateBinding extends MvodBenefitBinding {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // benefit_circle_view, discount_rate_subtext and discount_rate fill slots 1, 2 and 3; slot
        // 0 is the root.
        viewIdMap.put(AppResources.id.benefit_circle_view, 1);
        viewIdMap.put(AppResources.id.discount_rate_subtext, 2);
        viewIdMap.put(AppResources.id.discount_rate, 3);
    }

    private long dirtyFlags = -1L;
    private final ConstraintLayout root;

    @SuppressWarnings("UnusedDeclaration")
    public DiscountRateBinding(DataBindingComponent bindingComponent, View root) {
        // 4 slots: the root plus three views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private DiscountRateBinding(DataBindingComponent bindingComponent, View root, Object[] bindingInfo) {
        // Views are passed in the superclass constructor's order, so slot 3 (discount_rate) comes
        // before slot 2 (the subtext).
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindingInfo[1]
                , (TextView) bindingInfo[3]
                , (TextView) bindingInfo[2]
        );
        this.root = (ConstraintLayout) bindingInfo[0];
        // The root's tag is cleared, then setRootTag ties this binding to the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views; zeroing the flags makes hasPendingBindings
        // return false afterwards.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
