package app.bridge3;

import com.pririra.service.tappay.view.TapPayActivity;

import java.util.concurrent.Flow;

import app.env.util.DebugLog2;
import app.event.BroadcastEvent;

/**
 * TapPaySubscriber
 */
public class TapPaySubscriber implements Flow.Subscriber {

    /**
     * 親
     */
    public final TapPayActivity activity;
    /**
     * Subscription
     */
    private Flow.Subscription subscription;

    public TapPaySubscriber(TapPayActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onSubscribe(Flow.Subscription subscription) {

        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

        this.subscription = subscription;
        this.subscription.request(1L);
    }

    @Override
    public void onNext(Object data) {

        BroadcastEvent event = (BroadcastEvent) data;
        if (event.type.equals(StringDecoder.decodeXor(""))) {
            DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + event.type);

            // 終了させる
            subscription.cancel();
            activity.finish();
            return;
        }
        this.subscription.request(1L);
    }

    @Override
    public void onError(Throwable throwable) {

        this.subscription.cancel();
    }

    @Override
    public void onComplete() {

    }
}
