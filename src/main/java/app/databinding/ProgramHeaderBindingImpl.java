/*
 * Concrete data binding for a layout with the ids bg_view, header_icon_layout, header_icon,
 * button_text and a pgm_info_layout holding date, divider and channel views, extending
 * PurpleDotPlayerContentButtonBinding. It has no variables or observed fields. The constructor
 * maps nine slots, passes the views to the superclass and tags the root. The dirty flag set by
 * invalidateAll is cleared by executeBindings without binding anything.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;

/**
 * BindingImpl 값이 변경되지 X
 * View ID 값만 쭉 처리
 *
 */
public class ProgramHeaderBindingImpl extends PurpleDotPlayerContentButtonBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are indexes into the bindings array; 0 is left for the root, which gives
        // the nine slots requested in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.bg_view                , 1);
        sViewsWithIds.put(AppResources.id.header_icon_layout     , 2);
        sViewsWithIds.put(AppResources.id.header_icon            , 3);
        sViewsWithIds.put(AppResources.id.button_text            , 4);
        sViewsWithIds.put(AppResources.id.pgm_info_layout        , 5);
        sViewsWithIds.put(AppResources.id.pgm_date_text          , 6);
        sViewsWithIds.put(AppResources.id.info_divider           , 7);
        sViewsWithIds.put(AppResources.id.pgm_channel            , 8);
    }
    /**
     * The root ConstraintLayout from slot 0, kept here because it is not among the superclass
     * constructor's arguments.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout_1;

    /**
     * -1 sets every bit, so the binding reports pending work from construction until
     * executeBindings runs.
     */
    private long mDirtyFlags_1 = -1;

    /**
     * constructor
     * @param bindingComponent bindingComponent
     * @param root root
     */
    public ProgramHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    /**
     *
     * @param bindingComponent bindingComponent
     * @param root root
     * @param bindings bindings
     */
    private ProgramHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5 to 8 are each passed twice, so one view fills two superclass parameters; slot 0
        // is not passed.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                ,(android.view.View) bindings[1]
                ,(com.velbenor.cjmall.common.textview.PostFixEllipsizeTextView) bindings[4]
                ,(android.widget.ImageView) bindings[3]
                ,(com.velbenor.cjmall.common.view.RadiusConstraintLayout) bindings[2]
                ,(android.widget.TextView) bindings[7]
                ,(android.widget.TextView) bindings[8]
                ,(android.widget.TextView) bindings[6]
                ,(androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                );
        this.rootLayout_1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then attaches this binding to the root view.
        this.rootLayout_1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags_1 = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it, which suits a layout with no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flag is cleared, since no expressions exist to evaluate.
        synchronized(this) {
            mDirtyFlags_1 = 0;
        }
    }
}
