/*
 * Binds a SwipeMixSortingModule's tab scroll view, list view and easter-egg label by resource id
 * through a Finder, reads one pixel dimension into mListDivider, and returns an Unbinder that
 * later clears the view fields. The views must already exist under source when bind runs, and the
 * returned Unbinder can be used once.
 */
package com.velbenor.cjmall.module.view.swipe;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velbenor.R;
import com.velbenor.cjmall.module.rowview.MixModuleScrollTabView;

public class SwipeMixSortingModule$$ViewBinder<T extends SwipeMixSortingModule> implements ViewBinder<T> {

  protected static class InnerUnbinder<T extends SwipeMixSortingModule> implements Unbinder {
    private T target;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second call fails here because the first call nulls target below.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // Only the three view references are dropped; mListDivider is a plain int and keeps its
      // value.
      target.mScrollView = null;
      target.mRecyclerView = null;
      target.mLiveEasterEggNum = null;
    }
  }

  /**
   * Overridable hook, so a subclass can return an unbinder that clears more fields.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  @Override
  public Unbinder bind(Finder finder, T target, Object source) {
    // Each findRequiredView receives a description naming the field, so a missing id can be
    // reported against that field.
    InnerUnbinder<T> unbinder = createUnbinder(target);
    ((T) target).mScrollView = ((MixModuleScrollTabView) finder.castView(
        (View) finder.findRequiredView(source, R.id.sorting_scroll_view, "field 'mScrollView'"),
        R.id.sorting_scroll_view, "field 'mScrollView'"));
    ((T) target).mRecyclerView = ((RecyclerView) finder.castView(
        (View) finder.findRequiredView(source, R.id.list_view, "field 'mRecyclerView'"),
        R.id.list_view, "field 'mRecyclerView'"));
    ((T) target).mLiveEasterEggNum = ((TextView) finder.castView(
        (View) finder.findRequiredView(source, R.id.live_easter_egg_num, "field 'mLiveEasterEggNum'"),
        R.id.live_easter_egg_num, "field 'mLiveEasterEggNum'"));
    ((T) target).mListDivider = finder.getContext(source).getResources().getDimensionPixelSize(R.dimen.size_9dp);
    return unbinder;
  }
}
