/*
 * Lets the user drag the video header child vertically with ViewDragHelper and settles it at the
 * top or bottom of the drag range. When a drag goes idle with the header away from the top, it
 * computes a shrunken size and opens a coloured overlay window of that size. onInterceptTouchEvent
 * and onTouchEvent pass touches to the helper. The helper's callback records the header top and
 * offset, which onViewDragStateChanged then reads, and computeScroll advances settle animations.
 * onFinishInflate must find the header before onLayout or any drag runs.
 */
package com.velbenor.cjmall.voddetail.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import com.velbenor.R;

public class TestDragView extends RelativeLayout {

  private ViewDragHelper mDragHelper;

  /**
   * Replaced on each layout by the parent height minus the header height, e.g. 1800 - 600 = 1200.
   * It serves as the drag span and as the divisor for mDragOffset.
   */
  private int mDragRange = 951;
  private int mTop;
  private int mVdhTop;
  private float mDragOffset;

  private View mHeaderView;
  private View mDescView;
  private View mRootView;

  private float mInitWidth;
  private float mInitHeight;

  private int mResizedWidth;
  private int mResizedHeight;

  private int mResizedX;
  private int mResizedY;

  private int mLeft;
  private int mRight;
  private int mBottom;

  private Context mContext;

  private int mPipWidth;
  private int mPipHeight;

  private int mRealX;
  private int mRealY;


  public TestDragView(Context context) {
    super(context);
    mContext = context;
    init();
  }

  public TestDragView(Context context, AttributeSet attrs) {
    super(context, attrs);
    mContext = context;
    init();
  }

  public TestDragView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    mContext = context;
    init();
  }

  private void init() {
    mPipWidth = 200;
    mPipHeight = 600;

    mDragHelper = ViewDragHelper.create(this, 0.3f, new DragHelperCallback());
  }

  @Override
  protected void onLayout(boolean changed, int l, int t, int r, int b) {
    mDragRange = getHeight() - mHeaderView.getHeight();

    // Only mTop is assigned in this class, so once a drag moves the header, children keep their
    // dragged offsets instead of being laid out again.
    if(mTop == 0 && mBottom == 0 && mLeft == 0 && mRight == 0){
      super.onLayout(changed, l, t, r, b);
      return;
    }

    Log.d("abcd", "==========================");
    Log.d("abcd", "top : " + mTop);
    Log.d("abcd", "bottom : " + mBottom);
    Log.d("abcd", "left : " + mLeft);
    Log.d("abcd", "right : " + mRight);
    Log.d("abcd", "width : " + mHeaderView.getMeasuredWidth());
    Log.d("abcd", "height : " + mHeaderView.getMeasuredHeight());
    Log.d("abcd", "==========================");
  }

  @Override
  protected void onFinishInflate(){
    // onLayout and the drag callbacks read mHeaderView, so they depend on XML inflation having
    // finished.
    mHeaderView = findViewById(R.id.video_view);
    mDescView = findViewById(R.id.contents_layout);

    super.onFinishInflate();
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    final int action = MotionEventCompat.getActionMasked(ev);

    // An up or cancel ends any drag and leaves the event to the children; for other actions the
    // helper decides whether to take the gesture.
    if(action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP){
      mDragHelper.cancel();
      return false;
    }

    return mDragHelper.shouldInterceptTouchEvent(ev);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    mDragHelper.processTouchEvent(event);
    // Always consumes the event, so the helper keeps getting the moves of a gesture it captured.
    return true;
  }

  @Override
  public void computeScroll() {
    // Keeps redrawing each frame while a settle started by smoothSlideTo or onViewReleased is
    // still moving.
    if (mDragHelper.continueSettling(true)) {
      ViewCompat.postInvalidateOnAnimation(this);
    }
  }

  public void minimize(){
    smoothSlideTo(1.0f);
  }

  public void maximize(){
    smoothSlideTo(0f);
  }

  /**
   * Offset 0 targets the top padding and 1 the end of the range, e.g. padding 0, range 1200 and
   * offset 1.0 give y 1200. Returns false when no move is needed.
   */
  boolean smoothSlideTo(float slideOffset) {
    final int topBound = getPaddingTop();
    int y = (int) (topBound + slideOffset * mDragRange);

    if (mDragHelper.smoothSlideViewTo(mHeaderView, mHeaderView.getLeft(), y)) {
      ViewCompat.postInvalidateOnAnimation(this);
      return true;
    }

    return false;
  }

  private class DragHelperCallback extends ViewDragHelper.Callback{
    @Override
    public boolean tryCaptureView(@NonNull View child, int pointerId) {
      // Captures the measured size on the first capture attempt; later it is the full size that
      // gets scaled down.
      if(mInitWidth == 0){
        mInitWidth = mHeaderView.getMeasuredWidth();
        mInitHeight = mHeaderView.getMeasuredHeight();
      }

      return child == mHeaderView;
    }

    @Override
    public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
      final int topBound = getPaddingTop();
      // Keeps the header between the top padding and the parent bottom minus the header height and
      // its bottom padding.
      final int bottomBound = getHeight() - mHeaderView.getHeight() - mHeaderView.getPaddingBottom();

      int newTop = Math.min(Math.max(top, topBound), bottomBound);

      return newTop;
    }

    @Override
    public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
      int top = getPaddingTop();
      int left = 0;
      // A downward fling faster than 2000 px/s, or a release with no vertical speed past halfway,
      // settles at the bottom. Otherwise the header returns to the top, e.g. offset 0.6 with yvel
      // 0 moves it down by mDragRange.
      if (yvel > 2000f || (yvel == 0f && mDragOffset > 0.5f)) {
        top += mDragRange;
      }

      mDragHelper.settleCapturedViewAt(releasedChild.getLeft() + left, top);
      Log.d("abcd", "+++RELEASE+++ :  X : " + releasedChild.getLeft() + "  Y : " + top);
      invalidate();
    }

    @Override
    public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
      mTop = top;
      // Fraction of the range travelled, e.g. top 600 of 1200 gives 0.5.
      mDragOffset = (float) top / mDragRange;
    }

    @Override
    public int getViewVerticalDragRange(@NonNull View child) {
      return mDragRange;
    }

    @Override
    public void onViewDragStateChanged(int state) {
      Log.d("abcd", "state : " + state);

      if( state == ViewDragHelper.STATE_IDLE && mTop != 0){
        // Scales both sides by 1 - offset/2, so a 1080x600 header at offset 1 becomes 540x300.
        mResizedWidth = Math.round(mInitWidth * (1 - (mDragOffset / 2f)));
        mResizedHeight = Math.round(mInitHeight * (1 - (mDragOffset / 2f)));
        // Places the window so that its bottom-right corner sits at mRight, mBottom.
        mResizedX = mRight - mResizedWidth;
        mResizedY = mBottom - mResizedHeight;

        // Without the overlay permission and without draw-over rights, the system overlay settings
        // screen opens for a result. Otherwise the window is added once overlays are allowed or
        // the platform is older than M.
        if(ContextCompat.checkSelfPermission(mContext, Manifest.permission.SYSTEM_ALERT_WINDOW) != PackageManager.PERMISSION_GRANTED){

          if(! Settings.canDrawOverlays(mContext)){
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + mContext.getPackageName()));
            ((Activity)mContext).startActivityForResult(intent, 5469);
          }
          else{
            makePicutureInPicture(mResizedX, mResizedY, mResizedWidth, mResizedHeight);
          }
        }
        else{
          if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(mContext)){
            makePicutureInPicture(mResizedX, mResizedY, mResizedWidth, mResizedHeight);
          }
        }

        Log.d("abcd", "==========================");
        Log.d("abcd", "width : " + mResizedWidth);
        Log.d("abcd", "height : " + mResizedHeight);
        Log.d("abcd", "X : " + mResizedX);
        Log.d("abcd", "Y : " + mResizedY);
        Log.d("abcd", "==========================");
      }

      super.onViewDragStateChanged(state);
    }
  }

  public void makePicutureInPicture(int x, int y, int width, int height){
    // Non-focusable translucent overlay whose wrap-content size is then replaced by the given
    // position and size.
    WindowManager.LayoutParams lp = new WindowManager.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
        PixelFormat.TRANSLUCENT);

    lp.x = x;
    lp.y = y;
    lp.width = width;
    lp.height = height;

    // The window holds only an empty layout filled with a colour resource; no content from this
    // view goes into it.
    RelativeLayout relativeLayout = new RelativeLayout(mContext);

    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    relativeLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color1_1));
    relativeLayout.setLayoutParams(params);

    WindowManager wm = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE));
    // Each call adds a separate window through the system window service.
    wm.addView(relativeLayout, lp);
  }
}
