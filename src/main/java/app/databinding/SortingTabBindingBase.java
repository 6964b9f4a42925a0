package app.databinding;

import android.view.View;

/**
 * The base SortingTabBinding8 names; the fields and factories of module_sorting_tab are in SortingTabBinding7.
 */
public abstract class SortingTabBindingBase extends SortingTabBinding7 {
    protected SortingTabBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            app.databinding.CommonLoadingBinding sortingHeader,
            com.velbenor.cjmall.main.component.module.component.error.CommonErrorView errorView,
            androidx.constraintlayout.widget.ConstraintLayout container,
            com.velbenor.cjmall.common.view.sortingtab.SortingTabRecyclerView sortingTabs) {
        super(_bindingComponent, _root, _localFieldCount, sortingHeader, errorView, container, sortingTabs);
    }
}
