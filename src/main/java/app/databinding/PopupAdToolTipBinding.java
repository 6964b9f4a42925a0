/*
 * Maps a popup layout onto its parent binding: two texts, an image, an ad tag view, move and exit
 * buttons, and a move label. It binds no variables. The constructor captures the eight views,
 * clears the root's mapping tag and requests one pass, and that pass only clears the dirty bits.
 * Several slots are passed twice, so pairs of parent fields point at the same view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.info.AdToolTipView;

public class PopupAdToolTipBinding extends AppExitViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.popup_text1, 1);
        sViewsWithIds.put(AppResources.id.popup_text2, 2);
        sViewsWithIds.put(AppResources.id.image_view, 3);
        sViewsWithIds.put(AppResources.id.ad_tag, 4);
        sViewsWithIds.put(AppResources.id.button_move, 5);
        sViewsWithIds.put(AppResources.id.tv_move, 6);
        sViewsWithIds.put(AppResources.id.button_exit, 7);
    }

    public PopupAdToolTipBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root container at 0 and the seven mapped ids at 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupAdToolTipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 2, 3 and 4 each appear twice; for example, slot 4 fills two AdToolTipView
        // parameters. Each cast must match the parent parameter type at its position, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (AdToolTipView) bindings[4]
            , (AdToolTipView) bindings[4]
            , (CardView) bindings[7]
            , (CardView) bindings[5]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            );
        // container is the parent's field for slot 0, the root; its tag is cleared once mapping is
        // done.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit so hasPendingBindings stays true until the next executeBindings.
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
        // Reports success for any id; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroes the bits under the same lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
