/*
 * Subscribes to broadcast events one at a time and passes the payload of each event whose type
 * matches a set string to the stand-alone activity; other events are skipped. Errors and
 * completion cancel the subscription.
 */
package app.bridge3;

import app.event.BroadcastEvent;

import com.pririra.service.tappay.view.TapPayStandAloneActivity;

import java.util.concurrent.Flow;

/**
 * Forwards matching events to a {@link TapPayStandAloneActivity}.
 */
public class StandAloneSubscriber implements Flow.Subscriber {
	public final TapPayStandAloneActivity activity;

	private Flow.Subscription subscription;

	public StandAloneSubscriber(TapPayStandAloneActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSubscribe(Flow.Subscription subscription) {
		this.subscription = subscription;
		// Requesting one item here, and one more after each onNext, keeps at most one event
		// outstanding.
		subscription.request(1);
	}

	@Override
	public void onNext(Object o)
	{
		BroadcastEvent param = (BroadcastEvent) o;
		if (param.type.equals(StringDecoder.decodeXor("")))
		{
			TapPayStandAloneActivity.handleMessage(activity, param.payload);
		}
		subscription.request(1);
	}

	@Override
	public void onError(Throwable throwable) {
		subscription.cancel();
	}

	@Override
	public void onComplete() {
		subscription.cancel();
	}
}
