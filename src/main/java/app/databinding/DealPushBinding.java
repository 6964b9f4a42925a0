/*
 * Binds a push-consent layout that has no included layouts, no variables and no observable fields.
 * mapBindings locates the root and five tagged views in a 6-slot array. The five views go to the
 * parent, and the root is kept in a local field. The dirty flag only tracks whether a bind has run
 * since the last invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class DealPushBinding extends TimeDealPushBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIds;
    static {
        // Slots 1 to 5 line up with the five view arguments in the private constructor; for
        // example, night_checkbox goes to index 4, which is cast to CheckBox.
        sViewIds = new SparseIntArray();
        sViewIds.put(AppResources.id.push_negative_button, 1);
        sViewIds.put(AppResources.id.deal_push_message, 2);
        sViewIds.put(AppResources.id.deal_push_night_push_notice, 3);
        sViewIds.put(AppResources.id.night_checkbox, 4);
        sViewIds.put(AppResources.id.push_accept_button, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public DealPushBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
    }
    private DealPushBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 field slots means onFieldChange has no field to react to and returns false for
        // any input.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            );
        // The root stays in this class instead of the parent; its tag is cleared because
        // mapBindings found it through that tag.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Only resets the flag and updates no view, so hasPendingBindings reports false after the
        // next pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
