/*
 * Connects a SwipeImageBannerModuleBRowView to its layout: bind stores the row_image view in
 * mRowImage and gives it a debouncing click listener that calls the target's onClick, then stores
 * detail_video_ico in mDetailVideoIcon. The returned unbinder keeps the clickable view so unbind
 * can remove its listener before clearing both fields.
 */
package com.velbenor.cjmall.module.rowview.swipe;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velbenor.R;

public class SwipeImageBannerModuleBRowView$$ViewBinder<T extends SwipeImageBannerModuleBRowView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // The same view serves as both a field and a click source, so the error text names both.
    view = (View) finder.findRequiredView(source, R.id.row_image, "field 'mRowImage' and method 'onClick'");
    target.mRowImage = (ImageView) finder.castView(view, R.id.row_image, "field 'mRowImage'");
    // Kept on the unbinder because the listener must be removed from this exact view later.
    unbinder.rowImageClickView = view;
    // ButterKnife's DebouncingOnClickListener collapses rapid repeated taps into a single onClick
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mDetailVideoIcon = (ImageView) finder.castView(
        (View) finder.findRequiredView(source, R.id.detail_video_ico, "field 'mDetailVideoIcon'"), R.id.detail_video_ico, "field 'mDetailVideoIcon'");
    return unbinder;
  }

  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<>(target);
  }

  protected static class InnerUnbinder<T extends SwipeImageBannerModuleBRowView> implements Unbinder {
    private T target;

    View rowImageClickView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // Target is nulled after the first unbind, so a repeated call throws rather than touching
      // released views.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      target = null;
    }

    protected void unbind(T target) {
      // The listener is removed first so the image view no longer calls back into a target whose
      // fields are being cleared.
      rowImageClickView.setOnClickListener(null);
      target.mRowImage = null;
      target.mDetailVideoIcon = null;
    }
  }
}
