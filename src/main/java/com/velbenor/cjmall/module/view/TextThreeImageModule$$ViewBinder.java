/*
 * Connects a TextThreeImageModule to the views of its inflated layout, and later undoes that link.
 * bind looks up each required view by id in the source and casts it into the target's field. For
 * the three image views and the title layout, it also installs a click listener that calls the
 * matching target method, and it keeps those four views in the returned InnerUnbinder. unbind
 * removes those listeners and nulls the fields, and it may run only once per bind.
 */
package com.velbenor.cjmall.module.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velbenor.R;

public class TextThreeImageModule$$ViewBinder<T extends TextThreeImageModule> implements ViewBinder<T> {
  /**
   * Holds the target and the views that got click listeners, so the listeners can be detached
   * later; a null target marks the bindings as already cleared.
   */
  protected static class InnerUnbinder<T extends TextThreeImageModule> implements Unbinder {
    private T target;

    View leftImageView;

    View rightBottomImageView;

    View rightTopImageView;

    /**
     * The title layout gets a listener but has no field on the target, so this reference is the
     * only way unbind can reach it.
     */
    View titleLayoutView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      T target = this.target;
      // A second unbind call fails here, before it can touch views whose fields are already null.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      unbind(target);
      // The target is cleared only after the per-field work, because unbind(target) needs it to
      // null the fields.
      this.target = null;
    }

    protected void unbind(T target) {
      target.mTitle = null;
      target.mText = null;
      target.mShowAllBtn = null;
      target.mImageLayout = null;
      leftImageView.setOnClickListener(null);
      target.mLeftImage = null;
      rightTopImageView.setOnClickListener(null);
      target.mRightTopImage = null;
      rightBottomImageView.setOnClickListener(null);
      target.mRightBottomImage = null;
      target.mLiveEasterEggNum = null;
      target.mDetailVideoIcon1 = null;
      target.mDetailVideoIcon2 = null;
      target.mDetailVideoIcon3 = null;
      titleLayoutView.setOnClickListener(null);
    }
  }

  /**
   * Subclasses can override this to return their own unbinder subclass, which bind then fills.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  @Override public Unbinder bind(final Finder finder, final T target, Object source) {
    InnerUnbinder<T> unbinder = createUnbinder(target);
    View view;
    // findRequiredView fails with this description text if the id is missing from the source, so
    // every id bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.text, "field 'mText'");
    target.mText = finder.castView(view, R.id.text, "field 'mText'");
    view = finder.findRequiredView(source, R.id.show_all_btn, "field 'mShowAllBtn'");
    target.mShowAllBtn = finder.castView(view, R.id.show_all_btn, "field 'mShowAllBtn'");
    view = finder.findRequiredView(source, R.id.image_layout, "field 'mImageLayout'");
    target.mImageLayout = finder.castView(view, R.id.image_layout, "field 'mImageLayout'");
    view = finder.findRequiredView(source, R.id.left_image, "field 'mLeftImage' and method 'onClickLeftImage'");
    target.mLeftImage = finder.castView(view, R.id.left_image, "field 'mLeftImage'");
    // Stored so unbind can still remove this listener after the target field has been nulled.
    unbinder.leftImageView = view;
    // The debouncing listener drops a click that comes right after another debounced click, then
    // calls the target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeftImage();
      }
    });
    view = finder.findRequiredView(source, R.id.right_top_image, "field 'mRightTopImage' and method 'onClickRightTopImage'");
    target.mRightTopImage = finder.castView(view, R.id.right_top_image, "field 'mRightTopImage'");
    unbinder.rightTopImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightTopImage();
      }
    });
    view = finder.findRequiredView(source, R.id.right_bottom_image, "field 'mRightBottomImage' and method 'onClickRightBottomImage'");
    target.mRightBottomImage = finder.castView(view, R.id.right_bottom_image, "field 'mRightBottomImage'");
    unbinder.rightBottomImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRightBottomImage();
      }
    });
    view = finder.findRequiredView(source, R.id.live_easter_egg_num, "field 'mLiveEasterEggNum'");
    target.mLiveEasterEggNum = finder.castView(view, R.id.live_easter_egg_num, "field 'mLiveEasterEggNum'");
    view = finder.findRequiredView(source, R.id.detail_video_ico1, "field 'mDetailVideoIcon1'");
    target.mDetailVideoIcon1 = finder.castView(view, R.id.detail_video_ico1, "field 'mDetailVideoIcon1'");
    view = finder.findRequiredView(source, R.id.detail_video_ico2, "field 'mDetailVideoIcon2'");
    target.mDetailVideoIcon2 = finder.castView(view, R.id.detail_video_ico2, "field 'mDetailVideoIcon2'");
    view = finder.findRequiredView(source, R.id.detail_video_ico3, "field 'mDetailVideoIcon3'");
    target.mDetailVideoIcon3 = finder.castView(view, R.id.detail_video_ico3, "field 'mDetailVideoIcon3'");
    // Clicks on the whole title layout, not on the show-all button, call onClickShowAllBtn; the
    // button field itself gets no listener.
    view = finder.findRequiredView(source, R.id.title_layout, "method 'onClickShowAllBtn'");
    unbinder.titleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowAllBtn();
      }
    });
    return unbinder;
  }
}
