/*
 * Binds a title row with a tooltip, a sub-title, a right-side image and spacing views, handing all
 * eight located views to the superclass. It has no variables or expressions, so binding only
 * clears a single dirty flag set at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.textview.FitSingleLineTextView;
import com.velbenor.cjmall.common.view.info.CommonToolTipView;

public class TitleWithTooltipBinding extends CommonRecommendTitleBinding3 {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIndexes;
    /**
     * -1 marks the binding as pending until invalidateAll in the constructor sets it to 1.
     */
    private long mDirtyFlags = -1L;
    static {
        includedLayouts = null;
        
        viewIndexes = new SparseIntArray();
        // Slot 0 is the root LinearLayout, and these ids fill slots 1 to 7.
        viewIndexes.put(AppResources.id.first_row_text, 1);
        viewIndexes.put(AppResources.id.title_with_tool_tip, 2);
        viewIndexes.put(AppResources.id.info_button, 3);
        viewIndexes.put(AppResources.id.tooltip_click_helper, 4);
        viewIndexes.put(AppResources.id.txt_sub_title, 5);
        viewIndexes.put(AppResources.id.bottom_spacing, 6);
        viewIndexes.put(AppResources.id.img_right, 7);
    }
    
    public TitleWithTooltipBinding(DataBindingComponent bindingComponent,  View root) {
        // mapBindings walks the tree once into 8 slots: the root plus the seven mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includedLayouts, viewIndexes));
    }
    private TitleWithTooltipBinding(DataBindingComponent bindingComponent,  View root,  Object[] bindings) {
        // A local field count of 0 means there are no observable fields or includes to watch.
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (TextView) bindings[1]
            , (ImageView) bindings[7]
            , (CommonToolTipView) bindings[3]
            , (LinearLayout) bindings[0]
            , (FitSingleLineTextView) bindings[2]
            , (View) bindings[4]
            , (TextView) bindings[5]
            );
        // container is the root view from slot 0; once its mapping tag is cleared, setRootTag
        // stores this binding on it so DataBindingUtil.getBinding can find it.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // Stays true only until the first executeBindings clears the flag.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        boolean variableSet = true;
        return variableSet;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
