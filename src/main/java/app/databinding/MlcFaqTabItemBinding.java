/*
 * Binds one FAQ tab item. The view model's title and tab-selected state drive the tab text, its
 * colour and font style, and the visibility of a flag view, and a click on the root is forwarded
 * to the view model. Pending work is kept in the dirtyFlags bit mask, guarded by
 * synchronized(this): 0x2 means rebind everything and 0x1 means a new view model. invalidateAll
 * and setViewModel set bits and request a rebind. executeBindings takes and clears the mask, then
 * applies only the sections its bits select.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapter.VisibilityAdapter;
import callback.OnClickListener;

import com.velbenor.AppResources;
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.viewmodel.MLCFaqTabItemViewModel;

public class MlcFaqTabItemBinding extends TextTabItemBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts. The single id entry lets mapBindings find the new_flag view
     * by id rather than by binding tag.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdLayoutIndex;
    static {
        includedLayouts = null;
        viewIdLayoutIndex = new SparseIntArray();
        viewIdLayoutIndex.put(AppResources.id.new_flag, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View newFlagView;
    // listeners
    private final android.view.View.OnClickListener itemClickListener;

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long dirtyFlags = -1L;

    public MlcFaqTabItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array. Slots 0 to 2 come from tagged views and slot 3 from
        // the new_flag id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdLayoutIndex));
    }
    private MlcFaqTabItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3, the new_flag view, becomes the superclass's first text view and slot 1 its
        // second. The local field count is 0 because no observable field is watched.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags after mapping frees each view's tag for other uses.
        this.rootLayout.setTag(null);
        this.newFlagView = (android.view.View) bindings[2];
        this.newFlagView.setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new OnClickListener(this, 1);

        // Must come after itemClickListener is created, because the full bind this requests
        // installs that listener on the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any narrower bits, since a full rebind covers
                // them.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 69 is accepted. Any other id returns false without casting, telling the
        // caller the variable was not handled.
        if (69 == variableId) {
            setViewModel((MLCFaqTabItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MLCFaqTabItemViewModel ViewModel) {
        // The field is written outside the lock, then bit 0x1 is set under it.
        // notifyPropertyChanged reports the change under the same id 69 that setVariable accepts.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since with a local field count of 0 no observable is ever registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the mask under the lock lets a setter that runs during binding
        // leave fresh bits for another pass instead of losing them.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        MLCFaqTabItemViewModel viewModel = this.viewModel;
        // viewModel.tabSelected
        boolean viewModelTabSelected = false;
        // viewModel.title
        java.lang.String viewModelTitle = null;
        // viewModel.tabSelected ? 0 : 8
        int viewModelTabSelected8 = 0;
        // viewModel.tabSelected ? \"bold\" : \"normal\"
        java.lang.String viewModelTabSelectedBoldNormal = null;
        // viewModel.tabSelected ? color.color3_14 : color.color2_4
        int viewModelTabSelectedColorColor3_14Color2_4 = 0;

        // Taken for either 0x1 or 0x2. For example, a new view model alone leaves 0x1, so this
        // block and the view updates run but the click listener is not set again.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model nothing is read. The defaults then give a null title and
                // an unselected tab: flag hidden, colour color2_4, style "normal".
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.tabSelected
                    viewModelTabSelected = viewModel.isTabSelected();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    if(viewModelTabSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }
            // read viewModel.tabSelected ? 0 : 8
            viewModelTabSelected8 = ((viewModelTabSelected) ? (0) : (8));
            // read viewModel.tabSelected ? \"bold\" : \"normal\"
            viewModelTabSelectedBoldNormal = ((viewModelTabSelected) ? ("bold") : ("normal"));
            // read viewModel.tabSelected ? color.color3_14 : color.color2_4
            viewModelTabSelectedColorColor3_14Color2_4 = ContextCompat.getColor(getRoot().getContext(), ((viewModelTabSelected) ? (AppResources.color.color3_14) : (AppResources.color.color2_4)));
        }

        // A selected tab shows the flag view (0 is View.VISIBLE, 8 is View.GONE), uses colour
        // color3_14 and style "bold". An unselected tab hides the flag and uses color2_4 and
        // "normal". The colour is resolved from the root view's context.
        if ((dirtyFlags & 0x3L) != 0) {
            this.newFlagView.setVisibility(viewModelTabSelected8);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, viewModelTitle);
            this.secondText.setTextColor(viewModelTabSelectedColorColor3_14Color2_4);
            VisibilityAdapter.setFontStyle(this.secondText, viewModelTabSelectedBoldNormal);
        }
        // Only a full rebind (0x2) sets the click listener. The listener object never changes, so
        // a new view model needs no reinstall.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(itemClickListener);
        }
    }

    /**
     * Runs for every click on the root. sourceId is not checked because only one listener, id 1,
     * is created. The view model is read at click time, so a click with none set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        MLCFaqTabItemViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



                viewModel.onClickedItem();
        }
    }
}
