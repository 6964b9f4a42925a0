package app.bridge3;

import com.pririra.service.tappay.view.TapPayStandAloneActivity;

import java.util.concurrent.Flow;

import app.event.BroadcastEvent;

public class TapPayCloseSubscriber implements Flow.Subscriber {
    public final TapPayStandAloneActivity activity;
    private Flow.Subscription subscription;

    public TapPayCloseSubscriber(TapPayStandAloneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Flow.Subscription subscription) {
        this.subscription = subscription;
        subscription.request(1);
    }

    @Override
    public void onNext(Object o) {
        BroadcastEvent event = (BroadcastEvent) o;
        if (event.type.equals(StringLookup.decodeXor(""))) {
            subscription.cancel();
            activity.finish();
        } else {
            subscription.request(1);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        subscription.cancel();
    }

    @Override
    public void onComplete() {}
}
