/*
 * Concrete binding for a title module with text, button and image areas under a constraint-layout
 * root. It has no included layouts and observes nothing. Construction maps fifteen views by id,
 * hands them to ModuleCommonTitleBinding and requests a rebind, and a rebind only clears the dirty
 * flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.textview.FitSingleLineTextView;
import com.velbenor.cjmall.common.view.info.AdToolTipView;

public class ModuleTextImageBinding extends ModuleCommonTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slots 1 to 14 are the views with these ids, so the array from
        // mapBindings has 15 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.text_layout, 1);
        sViewsWithIds.put(AppResources.id.main_text_layout, 2);
        sViewsWithIds.put(AppResources.id.main_title, 3);
        sViewsWithIds.put(AppResources.id.txt_ad_flag, 4);
        sViewsWithIds.put(AppResources.id.sub_title, 5);
        sViewsWithIds.put(AppResources.id.txt_bottom_spacing, 6);
        sViewsWithIds.put(AppResources.id.btn_layout, 7);
        sViewsWithIds.put(AppResources.id.icon_image, 8);
        sViewsWithIds.put(AppResources.id.btn_title, 9);
        sViewsWithIds.put(AppResources.id.btn_image, 10);
        sViewsWithIds.put(AppResources.id.image_layout, 11);
        sViewsWithIds.put(AppResources.id.main_image, 12);
        sViewsWithIds.put(AppResources.id.img_ad_flag, 13);
        sViewsWithIds.put(AppResources.id.bottom_spacing, 14);
    }

    public ModuleTextImageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ModuleTextImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Slots 3, 4, 5, 7, 13 and 14 are each
        // passed twice, so each of those views backs two parent fields. Argument order must match
        // the parent constructor exactly, since many parameters share a type.
        super(bindingComponent, root, 0
            , (AdToolTipView) bindings[4]
            , (TextView) bindings[5]
            , (FitSingleLineTextView) bindings[3]
            , (AdToolTipView) bindings[13]
            , (LinearLayout) bindings[7]
            , (View) bindings[14]
            , (View) bindings[14]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[9]
            , (ImageView) bindings[8]
            , (RelativeLayout) bindings[11]
            , (AdToolTipView) bindings[13]
            , (ImageView) bindings[12]
            , (LinearLayout) bindings[2]
            , (FitSingleLineTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (AdToolTipView) bindings[4]
            , (View) bindings[6]
            );
        // Clears contentLayout's tag now that mapping is done.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used: 0x1, meaning everything must rebind.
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
        // Returns true for any variableId and keeps no value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no view expressions to apply, executing bindings only marks the binding clean;
            // until it first runs, the all-ones starting flags keep hasPendingBindings true.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
