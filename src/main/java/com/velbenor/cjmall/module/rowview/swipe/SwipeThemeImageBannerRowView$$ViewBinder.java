/*
 * A ButterKnife view binder for SwipeThemeImageBannerRowView. bind finds each required view by id
 * in the source, casts it into the matching field of the target, and gives the row image a
 * debouncing click listener that calls target.onClick. It returns an InnerUnbinder that keeps the
 * clickable view, so unbind can detach the listener and null every bound field. A second unbind
 * throws IllegalStateException.
 */
package com.velbenor.cjmall.module.rowview.swipe;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velbenor.R;

public class SwipeThemeImageBannerRowView$$ViewBinder<T extends SwipeThemeImageBannerRowView> implements ViewBinder<T> {
    /**
     * Protected, so a subclass binder can override it and return a subclass of InnerUnbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<T>(target);
    }

    @Override public Unbinder bind(final Finder finder, final T target,
            Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // findRequiredView throws when the id is absent. The description string names the field
        // and the method for that error message.
        view = finder.findRequiredView(source, R.id.row_image, "field 'mRowImage' and method 'onClick'");
        target.mRowImage = finder.castView(view, R.id.row_image, "field 'mRowImage'");
        // The view is kept here because target.mRowImage is nulled on unbind, yet its listener
        // still has to be removed.
        unbinder.rowImageView = view;
        // DebouncingOnClickListener drops further clicks that arrive in quick succession, so
        // onClick is not run repeatedly by one burst of taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
        // The remaining views are bound as fields only, with no listeners.
        view = finder.findRequiredView(source, R.id.tag, "field 'mTagImage'");
        target.mTagImage = finder.castView(view, R.id.tag, "field 'mTagImage'");
        view = finder.findRequiredView(source, R.id.flag_layout, "field 'mFlagLayout'");
        target.mFlagLayout = finder.castView(view, R.id.flag_layout, "field 'mFlagLayout'");
        view = finder.findRequiredView(source, R.id.first_flag_layout, "field 'mFirstFlagLayout'");
        target.mFirstFlagLayout = finder.castView(view, R.id.first_flag_layout, "field 'mFirstFlagLayout'");
        view = finder.findRequiredView(source, R.id.first_flag_title, "field 'mFirstFlagTitle'");
        target.mFirstFlagTitle = finder.castView(view, R.id.first_flag_title, "field 'mFirstFlagTitle'");
        view = finder.findRequiredView(source, R.id.first_flag_value, "field 'mFirstFlagValue'");
        target.mFirstFlagValue = finder.castView(view, R.id.first_flag_value, "field 'mFirstFlagValue'");
        view = finder.findRequiredView(source, R.id.second_flag_layout, "field 'mSecondFlagLayout'");
        target.mSecondFlagLayout = finder.castView(view, R.id.second_flag_layout, "field 'mSecondFlagLayout'");
        view = finder.findRequiredView(source, R.id.second_flag_title, "field 'mSecondFlagTitle'");
        target.mSecondFlagTitle = finder.castView(view, R.id.second_flag_title, "field 'mSecondFlagTitle'");
        view = finder.findRequiredView(source, R.id.second_flag_value, "field 'mSecondFlagValue'");
        target.mSecondFlagValue = finder.castView(view, R.id.second_flag_value, "field 'mSecondFlagValue'");
        view = finder.findRequiredView(source, R.id.copy, "field 'mCopy'");
        target.mCopy = finder.castView(view, R.id.copy, "field 'mCopy'");
        view = finder.findRequiredView(source, R.id.sub_copy, "field 'mSubCopy'");
        target.mSubCopy = finder.castView(view, R.id.sub_copy, "field 'mSubCopy'");
        view = finder.findRequiredView(source, R.id.detail_video_ico, "field 'mDetailVideoIcon'");
        target.mDetailVideoIcon = finder.castView(view, R.id.detail_video_ico, "field 'mDetailVideoIcon'");
        return unbinder;
    }

    protected static class InnerUnbinder<T extends SwipeThemeImageBannerRowView> implements Unbinder {
        /**
         * Set to null after unbind, which marks the bindings as cleared.
         */
        private T target;

        View rowImageView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            T target = this.target;
            // Unbinding twice is rejected instead of silently doing nothing.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            // Fields are cleared before the target reference is dropped.
            unbind(target);
            this.target = null;
        }

        protected void unbind(T target) {
            // The listener is removed first, so the view no longer calls onClick on a target whose
            // fields are null.
            rowImageView.setOnClickListener(null);
            target.mRowImage = null;
            target.mTagImage = null;
            target.mFlagLayout = null;
            target.mFirstFlagLayout = null;
            target.mFirstFlagTitle = null;
            target.mFirstFlagValue = null;
            target.mSecondFlagLayout = null;
            target.mSecondFlagTitle = null;
            target.mSecondFlagValue = null;
            target.mCopy = null;
            target.mSubCopy = null;
            target.mDetailVideoIcon = null;
        }
    }
}
