/*
 * Slides a bottom menu layout down off its laid-out position and back with an RxJava interval
 * observed on the main thread, and shifts the views of every registered listener by the same
 * amount each tick so they follow it. While the menu is enabled those views' bottom margins
 * include the menu height, a 50dp dimension, and the original margin is kept in a view tag so
 * enabling and disabling can rebuild it. Show and hide each hold one subscription, and starting
 * one stops the other. After an animation ends, listeners that returned a null view are dropped.
 */
package com.velbenor.cjmall.common.manager;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.velbenor.R;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 주의사항
 * 하단메뉴가 움직이면서 관련된 Margin 도 같이 영향을 받아야 하는 경우
 * 1. 관련된 View의 Margin을 초기화 해야한다. ( addBottomMenuYRelatedViewsListener() 에서 View와 Parameter 함께 전달하기 )
 * 2. onTranslateViews() 함수에 Margin을 세팅한 View를 포함시켜야 한다. ( List<View> 형태로 들어가기에 린트에서 에러검출할 방법이 없음 )
 * 3. 위 2가지 동작을 꼭 보장해야 함.
 *
 */
public class BottomMenuAnimationManager {

    /**
     * With BOTTOM_INTERVAL this sets the pace: each 5 ms tick moves 5/300 = 1/60 of the distance,
     * and a run completes at the first tick whose index times 5 exceeds 300, index 61, with the
     * earlier steps clamped at the end position.
     */
    private static float BOTTOM_DURATION = 300;
    private static float BOTTOM_INTERVAL = 5;
    public Context mContext;

    /**
     * Listeners are asked for their views again on every use; the list stays null until the first
     * registration, which the loops below check.
     */
    public ArrayList<OnBottomMenuYRelatedViewsListener> mOnBottomMenuYRelatedViewsListener;

    public interface OnBottomMenuYRelatedViewsListener {
        ArrayList<View> onTranslateViews();
    }

    /**
     * A non-null subscription means that animation is running; the stop methods unsubscribe and
     * null it so a new run can start.
     */
    private Subscription mShowInterval;
    private Subscription mHideInterval;
    private RelativeLayout mBottomMenuLayout;
    private boolean mEnableBottomMenu = true;
    private boolean mIsBottomMenuExpanded = true;

    public BottomMenuAnimationManager(Context context, RelativeLayout bottomMenuLayout) {
        this.mContext = context;
        this.mBottomMenuLayout = bottomMenuLayout;
    }

    /**
     * While the menu is enabled, stores each view's current bottom margin in a tag and adds the
     * menu height, which is 0 if the menu is GONE. Views must have RelativeLayout.LayoutParams or
     * the cast throws.
     */
    public void addBottomMenuYRelatedViewsListener(OnBottomMenuYRelatedViewsListener listener) {
        if(mOnBottomMenuYRelatedViewsListener==null) {
            mOnBottomMenuYRelatedViewsListener = new ArrayList<>();
        }

        mOnBottomMenuYRelatedViewsListener.add(listener);
        if(mEnableBottomMenu) {
            ArrayList<View> views = listener.onTranslateViews();
            for(View view : views) {
                if(view==null)continue;
                RelativeLayout.LayoutParams lP = (RelativeLayout.LayoutParams)view.getLayoutParams();
                view.setTag(R.string.tag_original_bottom_margin,lP.bottomMargin);
                lP.bottomMargin += getInitBottomMenuHeight();
                view.setLayoutParams(lP);
            }
        }
    }

    /**
     * Handler for onErrorReturn: snaps the menu and related views at once to the hidden position,
     * bottom minus current Y, and ends the run.
     */
    private Long onHideAnimationError(Throwable e) {

        mBottomMenuLayout.setVisibility(View.GONE);

        final float moveY = mBottomMenuLayout.getBottom() - mBottomMenuLayout.getY();

        mBottomMenuLayout.setY(mBottomMenuLayout.getY() + moveY);

        moveViewsRelatedBottomMenu(moveY);

        stopHideInterval();
        return null;
    }

    /**
     * Like the hide handler but snaps to the shown position; top minus current Y is 0 or negative.
     */
    private Long onShowAnimationError(Throwable e) {

        mBottomMenuLayout.setVisibility(View.VISIBLE);

        final float moveY = mBottomMenuLayout.getTop() - mBottomMenuLayout.getY();

        mBottomMenuLayout.setY(mBottomMenuLayout.getY() + moveY);

        moveViewsRelatedBottomMenu(moveY);

        stopShowInterval();
        return null;
    }

    /**
     * Moves every listener's views by the delta the menu just moved, keeping their distance to it
     * fixed; null listeners and views are skipped.
     */
    private void moveViewsRelatedBottomMenu(final float moveY) {
        if(mOnBottomMenuYRelatedViewsListener==null)return;
        for(OnBottomMenuYRelatedViewsListener listener : mOnBottomMenuYRelatedViewsListener) {
            if(listener==null)continue;

            ArrayList<View> views = listener.onTranslateViews();

            for(View view : views) {
                if(view ==null)continue;
                view.setY(view.getY()+moveY);
            }
        }
    }

    /**
     * A listener with several null views is queued more than once, which removeAll handles.
     */
    private void removeUnUsedBottomRelatedListener() {
        if(mOnBottomMenuYRelatedViewsListener==null)return;
        ArrayList<OnBottomMenuYRelatedViewsListener> removeList = new ArrayList<>();
        for(OnBottomMenuYRelatedViewsListener listener : mOnBottomMenuYRelatedViewsListener) {
            ArrayList<View> views = listener.onTranslateViews();
            for(View view : views) {
                if(view==null) {
                    removeList.add(listener);
                }
            }
        }

        mOnBottomMenuYRelatedViewsListener.removeAll(removeList);
    }

    /**
     * Restores the original margins before hiding so content no longer leaves room for the menu;
     * repeated calls return at once.
     */
    public void disableBottomMenu() {
        if (mEnableBottomMenu == false) {
            return;
        }
        
        initRelatedViewMargins(false);
        mEnableBottomMenu = false;
        mBottomMenuLayout.setVisibility(View.GONE);
    }

    /**
     * With isFirstSetting positions are reset even when the menu was already enabled.
     */
    public void enableBottomMenu(boolean isFirstSetting) {
        if (mEnableBottomMenu == true) {
            if(isFirstSetting) {
                initializeYLocation();
            }
            return;
        }

        initRelatedViewMargins(true);
        mEnableBottomMenu = true;
        mBottomMenuLayout.setVisibility(View.VISIBLE);

        if(isFirstSetting) {
            initializeYLocation();
        }
    }

    /**
     * Builds each margin from the stored original, not the current value, so toggling never
     * accumulates: original 20 with a 150 px height gives 170 when enabled and 20 when disabled,
     * however often it repeats. A view without a tag has its current margin stored first.
     */
    private void initRelatedViewMargins(boolean isAddHeight) {
        if(mOnBottomMenuYRelatedViewsListener==null)return;

        // Read from the dimension rather than getInitBottomMenuHeight, so the height is added even
        // though enableBottomMenu calls this while the layout is still GONE.
        int height = (int)mContext.getResources().getDimension(R.dimen.size_50dp);

        for (OnBottomMenuYRelatedViewsListener listener : mOnBottomMenuYRelatedViewsListener) {
            ArrayList<View> views = listener.onTranslateViews();
            for(View view : views) {
                if(view==null)continue;
                RelativeLayout.LayoutParams lP = (RelativeLayout.LayoutParams)view.getLayoutParams();

                Integer originMargin = (Integer)view.getTag((R.string.tag_original_bottom_margin));
                if(originMargin==null) {
                    view.setTag(R.string.tag_original_bottom_margin,lP.bottomMargin);
                    lP.bottomMargin += isAddHeight?height:0;
                    view.setLayoutParams(lP);
                } else {
                    int newMargin = originMargin + (isAddHeight?height:0);
                    lP.bottomMargin = newMargin;
                    view.setLayoutParams(lP);
                }
            }
        }
    }

    public boolean isEnabledBottomMenu() {
        return mEnableBottomMenu;
    }

    /**
     * Returns the height only while the layout is not GONE, so views registered while it is hidden
     * get no extra margin.
     */
    public int getInitBottomMenuHeight() {
        if(mBottomMenuLayout.getVisibility()==View.GONE)return 0;

        int initOffset = (int)mContext.getResources().getDimension(R.dimen.size_50dp);
        return initOffset;
    }

    /**
     * 하단메뉴 숨김 처리
     *
     */
    public void hideBottomMenuWithAnim() {

        // Returns early when disabled, already hiding, or already at or below its own bottom,
        // meaning fully hidden; a running show is stopped so the two never move the menu together.
        if(!mEnableBottomMenu)return;

        if(mBottomMenuLayout==null)return;

        if(mHideInterval !=null)return;

        if(mBottomMenuLayout.getY()>=mBottomMenuLayout.getBottom())return;

        if(mShowInterval !=null){
            stopShowInterval();
        }

        mIsBottomMenuExpanded = false;

        // From the shown state this equals the menu height, e.g. 150 px, giving 2.5 px per tick.
        final float moveY = mBottomMenuLayout.getBottom() - mBottomMenuLayout.getY();

        mHideInterval = Observable.interval((int) BOTTOM_INTERVAL, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .onBackpressureDrop()
            .onErrorReturn(given0 -> onHideAnimationError(given0))
            .subscribe(new Subscriber<Long>() {
                @Override
                public void onNext(Long integer) {
                    if(integer * BOTTOM_INTERVAL > BOTTOM_DURATION) {
                        onCompleted();
                        return;
                    }

                    float ratio = BOTTOM_INTERVAL/BOTTOM_DURATION;
                    float newY =  mBottomMenuLayout.getY() + moveY*ratio;

                    // Clamping keeps the last steps from overshooting, and movedY is taken after
                    // clamping so related views move exactly as far as the menu.
                    newY = newY>mBottomMenuLayout.getBottom()?mBottomMenuLayout.getBottom():newY;

                    float movedY = newY - mBottomMenuLayout.getY();

                    mBottomMenuLayout.setY(newY);
                    moveViewsRelatedBottomMenu(movedY);

                }

                @Override
                public void onCompleted() {
                    // GONE is set only at the end so the menu stays visible while it slides.
                    mBottomMenuLayout.setVisibility(View.GONE);
                    removeUnUsedBottomRelatedListener();
                    stopHideInterval();
                }

                @Override
                public void onError(Throwable e) {
                    mBottomMenuLayout.setVisibility(View.GONE);

                    final float moveY = mBottomMenuLayout.getBottom() - mBottomMenuLayout.getY();

                    mBottomMenuLayout.setY(mBottomMenuLayout.getY() + moveY);

                    moveViewsRelatedBottomMenu(moveY);

                    stopHideInterval();
                }
            });
    }

    /**
     * 초기 Runtime에 Bottom Menu의 현재 위치를 다시 잡아줄때.
     */
    public void initializeYLocation() {
        // Setting Y to the layout's top drops any offset an animation left on the menu and on each
        // related view.
        if(mEnableBottomMenu) {
            mBottomMenuLayout.setVisibility(View.VISIBLE);
        } else {
            mBottomMenuLayout.setVisibility(View.GONE);
        }
        mBottomMenuLayout.setY(mBottomMenuLayout.getTop());

        if(mOnBottomMenuYRelatedViewsListener==null)return;

        for (OnBottomMenuYRelatedViewsListener listener : mOnBottomMenuYRelatedViewsListener) {
            ArrayList<View> views = listener.onTranslateViews();
            for(View view : views) {
                if(view ==null)continue;
                view.setY(view.getTop());
            }
        }
    }

    /**
     * 하단메뉴 등장 처리
     */
    public void showBottomMenuWithAnim() {
        if(!mEnableBottomMenu)return;

        if(mBottomMenuLayout==null)return;

        if(mShowInterval !=null)return;

        // Returns early when disabled, already showing, or already at or above its laid-out top; a
        // running hide is stopped first.
        if(mBottomMenuLayout.getY()<=mBottomMenuLayout.getTop() ) return;

        if(mHideInterval !=null){
            stopHideInterval();
        }

        mIsBottomMenuExpanded = true;

        final float moveY = mBottomMenuLayout.getTop() - mBottomMenuLayout.getY();

        mShowInterval = Observable.interval((int) BOTTOM_INTERVAL, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .onBackpressureDrop()
                .onErrorReturn(given0 -> onShowAnimationError(given0))
                .subscribe(new Subscriber<Long>() {
                        @Override
                        public void onNext(Long integer) {
                            // setVisibility
                            mBottomMenuLayout.setVisibility(View.VISIBLE);
                            if(integer * BOTTOM_INTERVAL > BOTTOM_DURATION) {
                                onCompleted();
                                return;
                            }

                            float ratio = BOTTOM_INTERVAL /BOTTOM_DURATION;
                            float newY =  mBottomMenuLayout.getY() + moveY*ratio;

                            newY = newY<mBottomMenuLayout.getTop()?mBottomMenuLayout.getTop():newY;

                            float movedY = newY - mBottomMenuLayout.getY();

                            mBottomMenuLayout.setY(newY);
                            moveViewsRelatedBottomMenu(movedY);

                        }

                        @Override
                        public void onCompleted() {
                            // Visibility is already set by the ticks, so completion only prunes
                            // listeners and clears the subscription.
                            removeUnUsedBottomRelatedListener();
                            stopShowInterval();
                        }

                        @Override
                        public void onError(Throwable e) {
                            mBottomMenuLayout.setVisibility(View.VISIBLE);

                            final float moveY = mBottomMenuLayout.getTop() - mBottomMenuLayout.getY();

                            mBottomMenuLayout.setY(mBottomMenuLayout.getY() + moveY);

                            moveViewsRelatedBottomMenu(moveY);

                            stopShowInterval();
                        }
                    });
    }

    public void stopHideInterval() {
        if(mHideInterval !=null) {
            mHideInterval.unsubscribe();
            mHideInterval = null;
        }
    }

    public void stopShowInterval() {
        if(mShowInterval !=null) {
            mShowInterval.unsubscribe();
            mShowInterval = null;
        }
    }
}
