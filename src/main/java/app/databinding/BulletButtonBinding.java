/*
 * Concrete binding for a rounded button layout with a background view, a text view and an icon,
 * and no bound data. The constructor locates the views once with mapBindings and hands three of
 * them to the parent. After that, every rebind only clears the pending flag and writes nothing to
 * the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

public class BulletButtonBinding extends PurpleDotGateButtonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which
     * mapBindings finds through its layout tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.bg_view, 1);
        sViewsWithIds.put(AppResources.id.button_text, 2);
        sViewsWithIds.put(AppResources.id.bullet_icon, 3);
    }
    private final com.velbenor.cjmall.common.view.RadiusConstraintLayout rootLayout;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BulletButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 4 slots: the root in slot 0 plus the three id-mapped views in slots 1 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BulletButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the background (slot 1), then the icon (slot 3), then the text (slot
        // 2), so each cast must follow the slot numbers in sViewsWithIds, not the argument
        // position.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.velbenor.cjmall.common.textview.PostFixEllipsizeTextView) bindings[2]
            );
        this.rootLayout = (com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first executeBindings pass.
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
    public boolean setVariable(int variableId, Object variable) {
            // Stores nothing and returns true for any variable id.
            return true;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
