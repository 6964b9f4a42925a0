/*
 * Connects SearchActivity to its inflated layout. bind looks up each required view by resource id
 * through the Finder, casts it and stores it in the activity's package-visible fields, and
 * attaches debouncing click listeners that forward to the activity's handler methods. Each view
 * that receives a listener is also recorded in the InnerUnbinder, so that unbind can later clear
 * those listeners and null the activity's fields. bind must run before any bound field is read.
 * unbind may run only once per binding, and a second call throws.
 */
package com.velbenor.cjmall.search.main.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.velbenor.R;
import com.velbenor.cjmall.main.component.module.component.loading.CommonLoadingView;

public class SearchActivity$$ViewBinder<T extends SearchActivity> implements ViewBinder<T> {
  @Override
  public Unbinder bind(Finder finder, final T target, Object source) {
    // The unbinder is created first so that each clickable view can be recorded on it as soon as
    // its listener is attached. createUnbinder is protected, so a subclass can supply its own
    // InnerUnbinder here.
    InnerUnbinder unbinder = createUnbinder(target);
    View view;
    // The quoted text names what the view is bound to, for the error raised if the lookup or the
    // cast fails.
    view = finder.findRequiredView(source, R.id.search_layout, "field 'mSearchLayout'");
    target.mSearchLayout = finder.castView(view, R.id.search_layout, "field 'mSearchLayout'");
    // The edit text both fills a field and gets a click handler, so the same view reference is
    // also kept on the unbinder, where its listener can be removed later.
    view = finder.findRequiredView(source, R.id.search_edittext, "field 'mSearchInput' and method 'onClickSearchText'");
    target.mSearchInput = finder.castView(view, R.id.search_edittext, "field 'mSearchInput'");
    unbinder.searchEditTextView = view;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession, so a
    // rapid double tap normally reaches onClickSearchText once; the anonymous class captures
    // target for the life of the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearchText(v);
      }
    });
    view = finder.findRequiredView(source, R.id.search_fragment_container, "field 'mContainer'");
    target.mContainer = finder.castView(view, R.id.search_fragment_container, "field 'mContainer'");
    view = finder.findRequiredView(source, R.id.search_clear_btn, "field 'mTextClearBtn' and method 'onClickKeywordClear'");
    target.mTextClearBtn = finder.castView(view, R.id.search_clear_btn, "field 'mTextClearBtn'");
    unbinder.clearButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKeywordClear(v);
      }
    });
    view = finder.findRequiredView(source, R.id.search_header_search_btn, "field 'mSearchBtn' and method 'onClickSearch'");
    target.mSearchBtn = finder.castView(view, R.id.search_header_search_btn, "field 'mSearchBtn'");
    unbinder.searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearch(v);
      }
    });
    view = finder.findRequiredView(source, R.id.search_close_btn, "field 'mCloseBtn' and method 'onClickClose'");
    target.mCloseBtn = finder.castView(view, R.id.search_close_btn, "field 'mCloseBtn'");
    unbinder.closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClickClose takes no argument, so the clicked View is dropped here; the voice,
        // recognize, retry, keypad and cancel handlers below do the same.
        target.onClickClose();
      }
    });
    view = finder.findRequiredView(source, R.id.search_header_voice_search_btn, "field 'mVoiceSearchBtn' and method 'onClickVoiceSearch'");
    target.mVoiceSearchBtn = finder.castView(view, R.id.search_header_voice_search_btn, "field 'mVoiceSearchBtn'");
    unbinder.voiceSearchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVoiceSearch();
      }
    });
    view = finder.findRequiredView(source, R.id.search_voice_search_layout, "field 'mVoiceSearchLayout'");
    target.mVoiceSearchLayout = finder.castView(view, R.id.search_voice_search_layout, "field 'mVoiceSearchLayout'");
    view = finder.findRequiredView(source, R.id.voice_search_recognize_layout, "field 'mVoiceRecognizeLayout'");
    target.mVoiceRecognizeLayout = finder.castView(view, R.id.voice_search_recognize_layout, "field 'mVoiceRecognizeLayout'");
    view = finder.findRequiredView(source, R.id.voice_search_fail_btn_layout, "field 'mVoiceSearchFailBtnLayout'");
    target.mVoiceSearchFailBtnLayout = finder.castView(view, R.id.voice_search_fail_btn_layout, "field 'mVoiceSearchFailBtnLayout'");
    view = finder.findRequiredView(source, R.id.voice_recognize_btn, "field 'mVoiceRecognizeBtn' and method 'onClickVoiceRecognize'");
    target.mVoiceRecognizeBtn = finder.castView(view, R.id.voice_recognize_btn, "field 'mVoiceRecognizeBtn'");
    unbinder.voiceRecognizeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVoiceRecognize();
      }
    });
    view = finder.findRequiredView(source, R.id.voice_search_recognizing, "field 'mVoiceRecognizeView'");
    target.mVoiceRecognizeView = finder.castView(view, R.id.voice_search_recognizing, "field 'mVoiceRecognizeView'");
    view = finder.findRequiredView(source, R.id.voice_search_recognizing_bg, "field 'mVoiceRecognizeBg'");
    target.mVoiceRecognizeBg = finder.castView(view, R.id.voice_search_recognizing_bg, "field 'mVoiceRecognizeBg'");
    view = finder.findRequiredView(source, R.id.voice_search_recognizing_bg1, "field 'mVoiceRecognizeBg1'");
    target.mVoiceRecognizeBg1 = finder.castView(view, R.id.voice_search_recognizing_bg1, "field 'mVoiceRecognizeBg1'");
    view = finder.findRequiredView(source, R.id.voice_search_recognizing_bg2, "field 'mVoiceRecognizeBg2'");
    target.mVoiceRecognizeBg2 = finder.castView(view, R.id.voice_search_recognizing_bg2, "field 'mVoiceRecognizeBg2'");
    view = finder.findRequiredView(source, R.id.voice_search_text, "field 'mVoiceSearchText'");
    target.mVoiceSearchText = finder.castView(view, R.id.voice_search_text, "field 'mVoiceSearchText'");
    view = finder.findRequiredView(source, R.id.search_progressbar, "field 'mProgressLayout'");
    target.mProgressLayout = finder.castView(view, R.id.search_progressbar, "field 'mProgressLayout'");
    view = finder.findRequiredView(source, R.id.search_loading_view, "field 'mLoadingView'");
    target.mLoadingView = finder.castView(view, R.id.search_loading_view, "field 'mLoadingView'");
    // The retry, keypad and cancel views are not stored on the activity and are looked up only to
    // carry listeners, so the unbinder's reference is the sole handle for clearing them.
    view = finder.findRequiredView(source, R.id.voice_search_retry_btn, "method 'onClickVoiceSearchRetry'");
    unbinder.voiceSearchRetryButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVoiceSearchRetry();
      }
    });
    view = finder.findRequiredView(source, R.id.show_keypad_btn, "method 'onClickKeypadButton'");
    unbinder.showKeypadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickKeypadButton();
      }
    });
    view = finder.findRequiredView(source, R.id.voice_search_cancel, "method 'onClickCancelVoiceSearch'");
    unbinder.voiceSearchCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancelVoiceSearch();
      }
    });
    return unbinder;
  }

  /**
   * Returns a fresh unbinder per bind call, so each binding has its own one-shot unbind.
   */
  protected InnerUnbinder<T> createUnbinder(T target) {
    return new InnerUnbinder<T>(target);
  }

  /**
   * Holds the target and every view that was given a click listener, so the bind can be reversed
   * without searching the layout again.
   */
  protected static class InnerUnbinder<T extends SearchActivity> implements Unbinder {
    /**
     * Non-null while the bindings are live; unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private T target;

    View searchEditTextView;

    View clearButtonView;

    View searchButtonView;

    View closeButtonView;

    View voiceSearchButtonView;

    View voiceRecognizeButtonView;

    View voiceSearchRetryButtonView;

    View showKeypadButtonView;

    View voiceSearchCancelView;

    protected InnerUnbinder(T target) {
      this.target = target;
    }

    @Override
    public final void unbind() {
      // A second unbind finds target already null and fails loudly instead of silently doing
      // nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      // The overridable unbind(T) does the clearing while target is still set; nulling target
      // afterwards marks this binding as spent.
      unbind(target);
      target = null;
    }

    /**
     * Removes the listeners and nulls the fields for the views set in bind. Dropping the listeners
     * releases the handler objects that capture the activity. When this is reached through
     * unbind(), target is non-null.
     */
    protected void unbind(T target) {
      target.mSearchLayout = null;
      searchEditTextView.setOnClickListener(null);
      target.mSearchInput = null;
      target.mContainer = null;
      clearButtonView.setOnClickListener(null);
      target.mTextClearBtn = null;
      searchButtonView.setOnClickListener(null);
      target.mSearchBtn = null;
      closeButtonView.setOnClickListener(null);
      target.mCloseBtn = null;
      voiceSearchButtonView.setOnClickListener(null);
      target.mVoiceSearchBtn = null;
      target.mVoiceSearchLayout = null;
      target.mVoiceRecognizeLayout = null;
      target.mVoiceSearchFailBtnLayout = null;
      voiceRecognizeButtonView.setOnClickListener(null);
      target.mVoiceRecognizeBtn = null;
      target.mVoiceRecognizeView = null;
      target.mVoiceRecognizeBg = null;
      target.mVoiceRecognizeBg1 = null;
      target.mVoiceRecognizeBg2 = null;
      target.mVoiceSearchText = null;
      target.mProgressLayout = null;
      target.mLoadingView = null;
      voiceSearchRetryButtonView.setOnClickListener(null);
      showKeypadButtonView.setOnClickListener(null);
      voiceSearchCancelView.setOnClickListener(null);
    }
  }
}
