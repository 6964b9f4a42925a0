/*
 * Binds a page-item view model to a list screen made of a list layout, a loading view, an included
 * footer layout and a recycler view, and switches their visibility from observable flags on the
 * model. bindViewModel stores the model, sets bit 0x20 and schedules a rebind. Each observable
 * read during executeBindings is registered under its own local field id, so its later changes
 * come back through onFieldChange, which sets one dirty bit per field. executeBindings takes and
 * clears the bits under the lock and updates only the views whose masks match. The included footer
 * binding is invalidated, checked, given the lifecycle owner and rebound together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.velbenor.AppResources;
import com.velbenor.cjmall.common.view.BaseRecyclerView;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.MLCFAQViewAdapter;
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.model.MLCFAQModel;
import com.velbenor.cjmall.mlc.presentation.component.dialog.faq.viewmodel.MLCFaqPageItemViewModel;

public class FaqPageItemBinding extends MobileLiveFaqListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slot 0 of the include table, the root layout, holds the view_common_error layout, whose
        // binding is stored at index 5 of the bindings array.
        sIncludes.setIncludes(0,
                new String[] {"view_common_error"},
                new int[] {5},
                new int[] {AppResources.layout.view_common_error});
        // Views mapped by id: the empty view goes to index 4 and the refresh layout to index 6 of
        // the array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.id.emptyView, 4);
        sViewsWithIds.put(com.velbenor.R.id.refresh_layout, 6);
    }
    @NonNull
    private final RelativeLayout rootView;

    public FaqPageItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indexes 0 to 6, which matches the highest index cast in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FaqPageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the local field count, one for each observed field id 0 to 4 handled in
        // onFieldChange; the empty view is wrapped in its own binding only when the layout has
        // that view, otherwise the field is null.
        super(bindingComponent, root, 5
            , (View) bindings[6]
            , (RelativeLayout) bindings[1]
            , bindings[4] != null ? FaqEmptyLayoutBinding.bind((View) bindings[4]) : null
            , (CommonLoadingView) bindings[3]
            , (BaseRecyclerView) bindings[2]
            , (ViewCommonErrorBinding) bindings[5]
            );
        // Tags on the mapped views are reset to null, and setRootTag then tags the root with this
        // binding so it can be looked up from the root view.
        this.rootLayout.setTag(null);
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        this.loadingView.setTag(null);
        this.recyclerView.setTag(null);
        // Makes the footer a child binding of this one; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings all pass through to it as well.
        setContainedBinding(this.footerBinding);
        setRootTag(root);
        // Marks everything dirty so the first pass sets every visibility and binds the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing them; 0x40 is part of every mask tested
                // in executeBindings, so every branch runs on the next pass.
                mDirtyFlags = 0x40L;
        }
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the footer counts as pending here even when this binding's own flags are
        // clear.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 69 is accepted; any other id leaves the model unchanged and returns
        // false.
        if (69 == variableId) {
            bindViewModel((MLCFaqPageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void bindViewModel(@Nullable MLCFaqPageItemViewModel ViewModel) {
        // A null model is allowed: every observable then reads as absent, so the next pass shows
        // the root layout and hides the loading view and the footer.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding's own property 69, then schedules executeBindings
        // instead of running it at once.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id is the one given to updateRegistration in executeBindings; an
        // unknown id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((ViewCommonErrorBinding) object, fieldId);
            case 1 :
                return onChangeVisibleProgress((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeFaqList((ObservableArrayList<MLCFAQModel.FAQItem>) object, fieldId);
            case 3 :
                return onChangeSurveyViewVisibleProgress((ObservableInt) object, fieldId);
            case 4 :
                return onChangeVisibleRefresh((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange helper sets its own bit only for fieldId 0, the change of the observable's
     * whole value; any other property id returns false and leaves the flags as they were.
     */
    private boolean onChangeViewModel(ViewCommonErrorBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleProgress(ObservableBoolean VisibleProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFaqList(ObservableArrayList<MLCFAQModel.FAQItem> FaqList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSurveyViewVisibleProgress(ObservableInt SurveyViewVisibleProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibleRefresh(ObservableBoolean VisibleRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving while the views update
        // sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MLCFaqPageItemViewModel viewModel = mViewModel;
        boolean notVisibleProgress = false;
        int loadingViewVisibility = 0;
        ObservableArrayList<MLCFAQModel.FAQItem> faqList = null;
        int surveyViewVisibleProgressValue = 0;
        ObservableBoolean visibleRefresh = null;
        boolean visibleRefreshValue = false;
        int footerVisibility = 0;

        // 0x7e covers bits 1 to 6; a pass with only bit 0 set reads nothing from the model.
        if ((dirtyFlags & 0x7eL) != 0) {
            // Progress feeds both the loading view (mask 0x62) and the root layout, which also
            // depends on refresh, so this branch uses the wider mask 0x72 that includes the
            // refresh bit 0x10.
            if ((dirtyFlags & 0x72L) != 0) {
                ObservableBoolean visibleProgress = null;
                if (viewModel != null) {
                    // read viewModel.visibleProgress
                    visibleProgress = viewModel.isVisibleProgress();
                }
                // Re-registers field 1 against the current observable, so a new model's flag
                // replaces the old listener; a null observable drops the registration.
                updateRegistration(1, visibleProgress);
                boolean visibleProgressValue = false;
                if (visibleProgress != null) {
                    visibleProgressValue = visibleProgress.get();
                }
                // Bits 0x80 to 0x4000 only record which branch was taken; bit 0x100 is the one
                // read further down, to decide whether refresh must be fetched.
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= visibleProgressValue ? 0x4000L : 0x2000L;
                }
                notVisibleProgress = !visibleProgressValue;
                if ((dirtyFlags & 0x72L) != 0) {
                    if (notVisibleProgress) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    loadingViewVisibility = visibleProgressValue ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.faqList
                    faqList = viewModel.getFaqList();
                }
                updateRegistration(2, faqList);
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableInt surveyViewVisibleProgress = null;
                if (viewModel != null) {
                    // read viewModel.surveyViewVisibleProgress
                    surveyViewVisibleProgress = viewModel.getSurveyViewVisibleProgress();
                }
                updateRegistration(3, surveyViewVisibleProgress);
                if (surveyViewVisibleProgress != null) {
                    surveyViewVisibleProgressValue = surveyViewVisibleProgress.get();
                }
            }
            // Footer visibility follows visibleRefresh alone: true gives VISIBLE, while false or a
            // missing observable gives GONE.
            if ((dirtyFlags & 0x70L) != 0) {
                if (viewModel != null) {
                    // read viewModel.visibleRefresh
                    visibleRefresh = viewModel.isVisibleRefresh();
                }
                updateRegistration(4, visibleRefresh);
                if (visibleRefresh != null) {
                    visibleRefreshValue = visibleRefresh.get();
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(visibleRefreshValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                footerVisibility = visibleRefreshValue ? View.VISIBLE : View.GONE;
            }
        }
        boolean notVisibleRefresh = false;
        // Refresh is read here only while progress is off (bit 0x100), because the root-layout
        // result needs it only then; while progress is on, notVisibleRefresh stays false.
        if ((dirtyFlags & 0x100L) != 0) {
            if (viewModel != null) {
                // read viewModel.visibleRefresh
                visibleRefresh = viewModel.isVisibleRefresh();
            }
            updateRegistration(4, visibleRefresh);
            if (visibleRefresh != null) {
                visibleRefreshValue = visibleRefresh.get();
            }
            if((dirtyFlags & 0x70L) != 0) {
                if(visibleRefreshValue) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            notVisibleRefresh = !visibleRefreshValue;
        }
        int rootLayoutVisibility = 0;
        // For example, progress false and refresh false give VISIBLE, progress true gives GONE
        // whatever refresh holds, and progress false with refresh true gives GONE.
        if ((dirtyFlags & 0x72L) != 0) {
            // the list is shown only while neither progress nor refresh is visible
            boolean showRootLayout = notVisibleProgress && notVisibleRefresh;
            dirtyFlags |= showRootLayout ? 0x400L : 0x200L;
            rootLayoutVisibility = showRootLayout ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x72L) != 0) {
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.loadingView.setVisibility(loadingViewVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // removeSurveyView receives the raw int value, which is 0 when the model or its
            // observable is null.
            MLCFAQViewAdapter.removeSurveyView(this.recyclerView, surveyViewVisibleProgressValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The adapter also receives the model; faqList is null when the model is null.
            MLCFAQViewAdapter.bindFAQList(this.recyclerView, faqList, viewModel);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.footerBinding.getRoot().setVisibility(footerVisibility);
        }
        // Lets the footer apply its own pending changes after this binding's views have been set.
        executeBindingsOn(footerBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footerBinding
        flag 1 (0x2L): viewModel.visibleProgress
        flag 2 (0x4L): viewModel.faqList
        flag 3 (0x8L): viewModel.surveyViewVisibleProgress
        flag 4 (0x10L): viewModel.visibleRefresh
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
        flags 7 to 14 (0x80L to 0x4000L): branches of visibleProgress and visibleRefresh
    flag mapping end*/
}
