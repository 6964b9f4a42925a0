/*
 * Subscribes to broadcast events one at a time and forwards the payload of events whose type
 * matches a set string to the TapPay activity, logging each match with its type and payload.
 * Errors and completion cancel the subscription.
 */
package app.bridge3;

import com.pririra.service.tappay.view.TapPayActivity;

import java.util.concurrent.Flow;

import app.env.util.DebugLog2;
import app.event.BroadcastEvent;

/**
 * Forwards matching events to a {@link TapPayActivity}.
 */
public class TapPaySubscriber2 implements Flow.Subscriber {
	public final TapPayActivity activity;

	private Flow.Subscription subscription;

	public TapPaySubscriber2(TapPayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSubscribe(Flow.Subscription subscription) {
		DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
		this.subscription = subscription;
		subscription.request(1);
	}

	@Override
	public void onNext(Object o) {
		BroadcastEvent param = (BroadcastEvent) o;
		if (param.type.equals(StringDecoder.decodeXor(""))) {
			DebugLog2.logDebug(StringDecoder.decodeXor(""),
					StringDecoder.decodeXor("") +
							param.type + StringDecoder.decodeXor("") + param.payload.toString());
			TapPayActivity.handleMessage(activity, param.payload);
		}
		// Requested for every event, matched or not, so one skipped type does not stall the
		// stream.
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
