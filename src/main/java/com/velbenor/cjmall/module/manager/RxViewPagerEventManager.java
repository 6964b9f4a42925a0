package com.velbenor.cjmall.module.manager;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Passes a swipe module's horizontal scroll, as the module's column span, to whoever observes it.
 */
public class RxViewPagerEventManager {
    private static final RxViewPagerEventManager INSTANCE = new RxViewPagerEventManager();

    private final PublishSubject<Integer> mScrollSubject = PublishSubject.create();

    public static RxViewPagerEventManager getInstance() {
        return INSTANCE;
    }

    public void sendScroll(int columnSpan) {
        mScrollSubject.onNext(columnSpan);
    }

    public Observable<Integer> getScrollObservable() {
        return mScrollSubject;
    }
}
