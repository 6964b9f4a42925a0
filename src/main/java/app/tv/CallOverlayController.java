package app.tv;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.pririra.service.visualars.textview.TVPayloadData;

import app.bridge3.MainMessageHandler;
import app.env.util.DebugLog2;

/**
 * The text-view overlay shown over the call screen: the payload's title and message under a transparency bar.
 * One overlay at a time; its handler (messages 1, 2, 40001, 40002) reaches it through the static members.
 */
public class CallOverlayController {

	private static CallOverlayController controller = null;
	private static TVTopLayout view = null;
	private static TextView container = null;
	private static boolean visible = true;
	private static Boolean pending = Boolean.TRUE;

	private final WindowManager windowManager;
	private final TextView title;

	public CallOverlayController(Context context, TVPayloadData payload, AlertListener callback) {
		reset();
		windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		Handler handler = new MainMessageHandler();
		view = new TVTopLayout(context, handler);
		title = new TextView(context);
		title.setText(payload.getTitle());
		container = new TextView(context);
		container.setText(payload.getMessage());
		view.addView(title);
		view.addView(container);
		windowManager.addView(view, new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT));
		controller = this;
		visible = true;
		pending = Boolean.TRUE;
		new TVSocketInterface(context, payload, handler, callback);
	}

	/** Shows a session's content in the overlay. */
	public static void apply(SessionState state) {
		if (container != null && state.getConfig() != null) {
			container.setText(state.getConfig().getSourceBody());
		}
	}

	/** Whether the overlay is up and its result not yet reported. */
	public static boolean isReady() {
		return view != null && pending;
	}

	public static void setPending(Boolean value) {
		pending = value;
	}

	/** Removes the overlay. */
	public static void reset() {
		if (controller != null) {
			try {
				controller.windowManager.removeView(view);
			} catch (Exception e) {
				DebugLog2.logException(e);
			}
		}
		controller = null;
		view = null;
		container = null;
	}

	public static boolean isHidden() {
		return !visible;
	}

	public static void setVisible(boolean value) {
		visible = value;
	}

	public static void setAlpha(Float alpha) {
		if (view != null) {
			view.setAlpha(alpha);
		}
	}

	public static TVTopLayout getView() {
		return view;
	}

	public static CallOverlayController getController() {
		return controller;
	}

	public static View getContainer() {
		return container;
	}

	public void setControlsVisible(boolean value) {
		title.setVisibility(value ? View.VISIBLE : View.INVISIBLE);
	}
}
