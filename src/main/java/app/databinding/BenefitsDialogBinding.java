/*
 * Binds a view model to a layout holding an error view, a loading view and a RecyclerView. Three
 * observables on the model drive the visibility of those views and the list content. setViewModel
 * and changes to the observed fields each set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits, reads only the model parts whose bits are set,
 * re-registers each observable it read, and pushes the results to the views. Flags 0x1, 0x2 and
 * 0x4 track the three observables, 0x8 tracks the model itself, and 0x10 stands for a full
 * invalidate.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velbenor.cjmall.mlc.common.model.MLCBenefitModel;
import com.velbenor.cjmall.mlc.presentation.component.dialog.benefits.MLCBenefitsViewAdapter;
import com.velbenor.cjmall.mlc.presentation.component.dialog.benefits.viewmodel.MLCBenefitsViewModel;

public class BenefitsDialogBinding extends LayoutMlcBenefitsViewBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the layout ids of views with no bindings to their slots, 4 to 8, in the array from
     * mapBindings; slots 0 to 3 hold the views the layout tags for binding.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velbenor.AppResources.id.layout_top_view, 4);
        sViewsWithIds.put(com.velbenor.AppResources.id.layout_container, 5);
        sViewsWithIds.put(com.velbenor.R.id.content_view, 6);
        sViewsWithIds.put(com.velbenor.R.id.progress_view, 7);
        sViewsWithIds.put(com.velbenor.R.id.top_layout, 8);
    }

    public BenefitsDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the four tagged views at 0 to 3 and the five id-mapped views at 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BenefitsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, ids 0 to 2, used by updateRegistration and
        // onFieldChange; the casts must follow the parent constructor's parameter order.
        super(bindingComponent, root, 3
            , (com.velbenor.cjmall.module.view.CommonWebLayerTopView) bindings[8]
            , (com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView) bindings[7]
            , (com.velbenor.cjmall.main.component.module.component.error.CommonErrorView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.velbenor.cjmall.main.component.module.component.error.CommonErrorView) bindings[2]
            , (com.velbenor.cjmall.module.view.CommonWebLayerTopView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView) bindings[3]
            );
        // Clears the binding tags on the four bound views, and setRootTag ties the root to this
        // binding.
        this.errorView.setTag(null);
        this.rootLayout.setTag(null);
        this.benefitsList.setTag(null);
        this.loadingView.setTag(null);
        setRootTag(root);
        // Queues a first full bind through flag 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls in every mask executeBindings tests (0x19, 0x1a, 0x1c, 0x1d), so the
                // next pass recomputes and applies every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one that arrived after the last
            // executeBindings cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 69 is accepted and routed to setViewModel; any other id returns false
        // without storing the value.
        if (69 == variableId) {
            setViewModel((com.velbenor.cjmall.mlc.presentation.component.dialog.benefits.viewmodel.MLCBenefitsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(com.velbenor.cjmall.mlc.presentation.component.dialog.benefits.viewmodel.MLCBenefitsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new model rebinds all views. With a null model both
            // boolean reads stay false, so the error and loading views go GONE and the list goes
            // VISIBLE.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the refresh flag, 1 the
        // benefit info field and 2 the progress flag.
        switch (localFieldId) {
            case 0 :
                return onChangeRefreshVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBenefitInfo((androidx.databinding.ObservableField<com.velbenor.cjmall.mlc.common.model.MLCBenefitModel.BenefitInfo>) object, fieldId);
            case 2 :
                return onChangeProgressVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRefreshVisibility(androidx.databinding.ObservableBoolean object, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Flag 0x1 is caught by masks 0x19 and 0x1d, so
        // the error view and the list visibility update but the loading view does not.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBenefitInfo(androidx.databinding.ObservableField<com.velbenor.cjmall.mlc.common.model.MLCBenefitModel.BenefitInfo> object, int fieldId) {
        // Flag 0x2 is only in mask 0x1a, so just the list content is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressVisibility(androidx.databinding.ObservableBoolean object, int fieldId) {
        // Flag 0x4 is caught by masks 0x1d and 0x1c, so the loading view and the list visibility
        // are recomputed but the error view is not.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelIsShowingRefreshView = null;
        ObservableField<MLCBenefitModel.BenefitInfo> viewModelBenefitInfo = null;
        ObservableBoolean viewModelIsShowingProgressView = null;
        int viewModelIsShowingRefreshViewGetViewVISIBLEViewGONE = 0;
        boolean viewModelIsShowingRefreshViewGet = false;
        boolean viewModelIsShowingProgressViewGet = false;
        MLCBenefitsViewModel viewModel = mViewModel;
        int showBenefitListViewVISIBLEViewGONE = 0;
        boolean notViewModelIsShowingProgressViewGet = false;
        boolean showBenefitList = false;
        int viewModelIsShowingProgressViewGetViewVISIBLEViewGONE = 0;

        // 0x1f covers all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowingRefreshView
                        viewModelIsShowingRefreshView = viewModel.isShowingRefreshView();
                    }
                    // Registering on every pass, even with null, keeps slot 0 pointed at the
                    // current model's observable so a replaced model's old one is no longer
                    // followed.
                    updateRegistration(0, viewModelIsShowingRefreshView);


                    if (viewModelIsShowingRefreshView != null) {
                        // read viewModel.isShowingRefreshView.get()
                        viewModelIsShowingRefreshViewGet = viewModelIsShowingRefreshView.get();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsShowingRefreshViewGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.isShowingRefreshView.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowingRefreshViewGetViewVISIBLEViewGONE = ((viewModelIsShowingRefreshViewGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Benefit info is read here so the field is registered; the adapter call below
            // receives the ObservableField itself, not its value.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.benefitInfo
                        viewModelBenefitInfo = viewModel.getBenefitInfo();
                    }
                    updateRegistration(1, viewModelBenefitInfo);


                    if (viewModelBenefitInfo != null) {
                        // read viewModel.benefitInfo.get()
                        MLCBenefitModel.BenefitInfo viewModelBenefitInfoGet = viewModelBenefitInfo.get();
                    }
            }
            // Progress is read whenever the loading view or the list visibility may change, since
            // the list depends on it too.
            if ((dirtyFlags & 0x1dL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isShowingProgressView
                        viewModelIsShowingProgressView = viewModel.isShowingProgressView();
                    }
                    updateRegistration(2, viewModelIsShowingProgressView);


                    if (viewModelIsShowingProgressView != null) {
                        // read viewModel.isShowingProgressView.get()
                        viewModelIsShowingProgressViewGet = viewModelIsShowingProgressView.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsShowingProgressViewGet) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read !viewModel.isShowingProgressView.get()
                    notViewModelIsShowingProgressViewGet = !viewModelIsShowingProgressViewGet;
                // A true value here sets 0x100, which starts the refresh read below.
                if((dirtyFlags & 0x1dL) != 0) {
                    if(notViewModelIsShowingProgressViewGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read viewModel.isShowingProgressView.get() ? View.VISIBLE : View.GONE
                    viewModelIsShowingProgressViewGetViewVISIBLEViewGONE = (((dirtyFlags & 0x1cL) != 0 && !viewModelIsShowingProgressViewGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // the refresh state is only read again when no progress is shown
        if ((dirtyFlags & 0x100L) != 0) {


                // Refresh is read again here because a progress-only change (dirty 0x4) skips the
                // 0x19 block above, yet the list still needs the refresh value. For example, with
                // dirty 0x4 and progress false, 0x100 is set and this read runs.
                if (viewModel != null) {
                    // read viewModel.isShowingRefreshView
                    viewModelIsShowingRefreshView = viewModel.isShowingRefreshView();
                }
                updateRegistration(0, viewModelIsShowingRefreshView);


                if (viewModelIsShowingRefreshView != null) {
                    // read viewModel.isShowingRefreshView.get()
                    viewModelIsShowingRefreshViewGet = viewModelIsShowingRefreshView.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsShowingRefreshViewGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read !viewModel.isShowingRefreshView.get()
                showBenefitList = !viewModelIsShowingRefreshViewGet;
        }

        if ((dirtyFlags & 0x1dL) != 0) {
            // the list is visible only when neither progress nor refresh view is shown
            if(!notViewModelIsShowingProgressViewGet) {
                    showBenefitList = false;
            }
            if((dirtyFlags & 0x1dL) != 0) {
                if(showBenefitList) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // Example: progress false and refresh true give showBenefitList false, so the list is
            // GONE while the error view shows.
            showBenefitListViewVISIBLEViewGONE = ((showBenefitList) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // errorView follows the refresh flag: VISIBLE when it is true, GONE otherwise.
            this.errorView.setVisibility(viewModelIsShowingRefreshViewGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Runs on flag 0x2, 0x8 or 0x10; the adapter receives a null field when no model is
            // set.
            MLCBenefitsViewAdapter.bindMLCBenefitInfo(this.benefitsList, viewModelBenefitInfo);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            this.benefitsList.setVisibility(showBenefitListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Set only when a 0x1c bit is dirty; in that case the expression gives VISIBLE exactly
            // when progress is shown.
            this.loadingView.setVisibility(viewModelIsShowingProgressViewGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isShowingRefreshView
        flag 1 (0x2L): viewModel.benefitInfo
        flag 2 (0x4L): viewModel.isShowingProgressView
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag mapping end*/
}
