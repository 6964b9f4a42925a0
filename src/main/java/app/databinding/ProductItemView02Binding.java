/*
 * Binds a product item layout, which keeps no variables, onto the VodItemBinding3 fields. A map
 * from six view ids to slots 1 through 6 lets mapBindings collect the views, and the constructor
 * casts each slot to the type the superclass expects. Only a pending-rebind flag is tracked, and
 * executeBindings clears it without updating any view.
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

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.RadiusConstraintLayout;
import com.velbenor.cjmall.module.common.compoent.item.ProductInfoView02;
import com.velbenor.cjmall.module.common.compoent.thum.ProductThumView02;

public class ProductItemView02Binding extends VodItemBinding3  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;

    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        // Ids come from both AppResources.id and com.velbenor.R.id. The slot number, not the
        // source class, decides which constructor argument a view becomes.
        viewIdMap.put(AppResources.id.thum_layout, 1);
        viewIdMap.put(AppResources.id.thum_view, 2);
        viewIdMap.put(AppResources.id.view_kbf, 3);
        viewIdMap.put(AppResources.id.info_view, 4);
        viewIdMap.put(com.velbenor.R.id.kbf_text, 5);
        viewIdMap.put(com.velbenor.R.id.thumbnail_view, 6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;

    private long dirtyFlags = -1;

    public ProductItemView02Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        // Uses 7 slots: slot 0 for the root ConstraintLayout plus the six mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    private ProductItemView02Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are read out of slot order; for example, thumbnail_view in slot 6 goes first
        // as a ProductThumbVerticalView. Slot 4 is passed for both ProductInfoView02 parameters,
        // so both superclass fields refer to one view.
        super(bindingComponent, root, 0
            , (com.velbenor.cjmall.module.common.compoent.thum.ProductThumbVerticalView) bindings[6]
            , (TextView) bindings[5]
            , (ProductInfoView02) bindings[4]
            , (ProductInfoView02) bindings[4]
            , (RadiusConstraintLayout) bindings[1]
            , (ProductThumView02) bindings[2]
            , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Any nonzero value marks the binding dirty, and requestRebind then schedules
                // executeBindings, which resets the flag to 0.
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
            this.dirtyFlags = 0;
        }
    }
}
