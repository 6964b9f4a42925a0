/*
 * Binds the swipe guide layout, a ConstraintLayout root with a Lottie animation and a guide text
 * view. The layout has no includes or observed fields. mapBindings fills three slots, which the
 * private constructor casts for the superclass. dirtyFlags only tracks whether a rebind was
 * requested, and executeBindings clears that flag and has nothing else to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.velbenor.AppResources;

public class LottieGuideTextBinding extends FeedSwipeGuideBinding  {

    /**
     * There are no include tags, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot 0 is the root, slot 1 the animation and slot 2 the text.
        viewsWithIds.put(AppResources.id.swipe_lottie_view, 1);
        viewsWithIds.put(AppResources.id.guide_text_view, 2);
    }

    private long dirtyFlags = -1L;

    public LottieGuideTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags == 0L) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag; it stays set until the next executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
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


    private LottieGuideTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor passes zero observed local fields, and onFieldChange handles none.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (LottieAnimationView) bindings[1]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
