/*
 * Shows a web page in a full-screen activity. A thin horizontal progress bar sits on top, the
 * WebView fills the middle, and an optional bottom bar holds a message line and a close button.
 * onCreate reads the URL and options from the intent extras, then calls buildLayout, which creates
 * the views, configures the WebView, loads the URL and may start a countdown timer. Long-pressing
 * an image stores its URL and opens a two-button dialog. The static methods at the end let other
 * classes read and change this instance's private state.
 */
package com.pririra.launcher.view;

import a1.AppLog;
import a1.ResourceUtil;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ContextMenu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.File;

import ocs.LauncherWebViewClient;
import ocs.LaunchConfig;
import ocs.StringUtil;
import ocs.PositiveClickListener;
import ocs.LaunchParser;
import ocs.LaunchMode;
import ocs.LauncherCountDownTimer;
import ocs.NegativeClickListener;
import ocs.MessagePayload;
import ocs.LauncherWebChromeClient;
import ocs.DownloadTask;
import ocs.LauncherWebViewJsInterface;

@SuppressLint("NewApi")
public class LauncherWebView extends Activity implements View.OnClickListener, DownloadListener
{

	/**
	 * Ids 1000 to 1003 let the RelativeLayout rules refer to the progress bar, the WebView and the
	 * bottom bar.
	 */
	private static final int LAYOUT_ID = 1000;
	private static final int PROGRESS_ID = LAYOUT_ID + 1;
	private static final int WEBVIEW_ID = LAYOUT_ID + 2;
	private static final int BOTTOM_VIEW_ID = LAYOUT_ID + 3;

	/**
	 * Public extra keys, so that intents for this activity can be built elsewhere.
	 */
	public static final String EXTRA_TITLE = MessagePayload.decryptString("");
	public static final String EXTRA_INTENT = StringUtil.decryptString("");
	public static final String EXTRA_ACTIVITY_TIMEOUT = MessagePayload.decryptString("");
	public static final String EXTRA_URL = StringUtil.decryptString("");
	public static final String EXTRA_USER_AGENT = MessagePayload.decryptString("");
	public static final String EXTRA_TIMEOUT = StringUtil.decryptString("");
	public static final String EXTRA_SOURCE = MessagePayload.decryptString("");
	public static final String EXTRA_SHOW_BUTTON = StringUtil.decryptString("");
	public static final String EXTRA_TAG = MessagePayload.decryptString("");
	public static final String EXTRA_MODE = StringUtil.decryptString("");
	public static final String EXTRA_MESSAGE = MessagePayload.decryptString("");

	public static final String LOG_TAG_CLOSE = StringUtil.decryptString("");
	public static final String LOG_TAG_LOAD = MessagePayload.decryptString("");
	public static final String LOG_TAG_STATE = StringUtil.decryptString("");
	public static final String LOG_TAG_PROGRESS = MessagePayload.decryptString("");
	public static final String LOG_TAG_DOWNLOAD = StringUtil.decryptString("");
	public static final String LOG_TAG_MENU = MessagePayload.decryptString("");
	public static final String LOG_TAG_DIALOG = StringUtil.decryptString("");

	private final String emptyValue = StringUtil.decryptString("");
	/**
	 * Starts true; it is read and written only through isEnabled and setEnabled.
	 */
	private boolean enabled = true;
	private boolean active = true;
	private int timeoutSeconds;
	private boolean showButton;
	private String userAgentSuffix;
	private LauncherCountDownTimer countDownTimer;
	private ProgressBar progressBar;
	private View bottomView;
	private RelativeLayout rootLayout;
	private WebView webView;
	private TextView messageView;
	private Button closeButton;

	private String title;
	private String url;
	/**
	 * URL of the last long-pressed image, set in onCreateContextMenu and exposed through
	 * getClickedUrl and setClickedUrl.
	 */
	private String clickedUrl;

	private Intent launchIntent;
	private String source;
	private int mode;
	private String message;
	private boolean loaded = false;
	private String extraTag;

	
	public LauncherWebView()
	{
		super();
		launchIntent = null;
	}


	/**
	 * Builds every view, so it must run after onCreate has read the extras, because it uses
	 * source, url, userAgentSuffix, message and timeoutSeconds.
	 */
	@SuppressLint(
	{ "SetJavaScriptEnabled", "NewApi" })
	private void buildLayout()
	{
		rootLayout = new RelativeLayout(this);
		rootLayout.setId(LAYOUT_ID);
		rootLayout.setBackgroundColor(Color.BLACK);

		progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
		progressBar.setId(PROGRESS_ID);
		progressBar.setMax(100);
		// Five dp tall; at density 2.0, dpToPx gives 5 × 2 + 0.5 = 10.5, truncated to 10 px.
		progressBar.setLayoutParams(new ViewGroup.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, dpToPx(5)));

		webView = new WebView(this);
		webView.setId(WEBVIEW_ID);
		
		RelativeLayout.LayoutParams webViewLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		// The WebView fills the space between the progress bar above and the bottom bar below.
		webViewLayout.addRule(RelativeLayout.BELOW, PROGRESS_ID);
		webViewLayout.addRule(RelativeLayout.ABOVE, BOTTOM_VIEW_ID);
		webView.setLayoutParams(webViewLayout);

		webView.setWebChromeClient(new LauncherWebChromeClient(this));
		// source must be present in the extras, since trim is called on it; only the matching
		// source value gets the custom WebViewClient, and other values get none.
		if (source.trim().equals(StringUtil.decryptString("")))
			webView.setWebViewClient(new LauncherWebViewClient(this));
		webView.setVerticalScrollbarOverlay(true);
		// Registers a JavaScript bridge object; with JavaScript enabled just below, scripts on
		// pages loaded here can call it.
		webView.addJavascriptInterface(new LauncherWebViewJsInterface(this), MessagePayload.decryptString(""));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setSupportMultipleWindows(true);
		// With no cache, every load is fetched from the network.
		webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.getSettings().setDefaultZoom(WebSettings.ZoomDensity.FAR);
		webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
		webView.getSettings().setDomStorageEnabled(true);

        LaunchParser parser = new LaunchParser(launchIntent);
        LaunchMode launchMode = parser.getMode();
        LaunchConfig config = parser.getConfig();
        
        String value = StringUtil.decryptString("");
        
        // Only the CONFIGURED launch mode takes the layer type from the parsed config; in any
        // other mode, value keeps its initial value.
        if(launchMode == LaunchMode.CONFIGURED){
        	value = config.getLayerType();
        }
        
        AppLog.log(MessagePayload.decryptString(""), StringUtil.decryptString("")+value);
        
		// The WebView gets hardware layering only when value equals this constant; any other
		// value, including null from the config, selects software.
		if(MessagePayload.decryptString("").equals(value)){
			webView.setLayerType(android.view.View.LAYER_TYPE_HARDWARE, null);
		}else{
			webView.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null);
		}
		String userAgentString = webView.getSettings().getUserAgentString();
		// The user agent is extended by read-then-append steps in a fixed order: two constant
		// pieces, then the suffix from the extras when it is non-empty, then one more constant
		// piece.
		webView.getSettings().setUserAgentString(userAgentString + StringUtil.decryptString("") + MessagePayload.decryptString(""));

		webView.setDownloadListener(this);
		registerForContextMenu(webView);

		if (userAgentSuffix != null && userAgentSuffix.length() > 0)
		{
			userAgentString = webView.getSettings().getUserAgentString();
			webView.getSettings().setUserAgentString(userAgentString + userAgentSuffix);
		}
		userAgentString = webView.getSettings().getUserAgentString();
		webView.getSettings().setUserAgentString(userAgentString + StringUtil.decryptString(""));
		// Loading happens after the user agent is complete, so the first request already carries
		// every appended piece.
		webView.loadUrl(url);

		// Placeholder kept when the bottom-bar layout resource is not found; it gets no id and no
		// layout rules.
		bottomView = new View(this);
		int bottomId = ResourceUtil.getResourceId(this, MessagePayload.decryptString(""), StringUtil.decryptString(""));
		// The resource counts as found only when getResourceId returns a positive id.
		if (bottomId > 0)
		{
			bottomView = getLayoutInflater().inflate(bottomId, null);
			bottomView.setId(BOTTOM_VIEW_ID);

			RelativeLayout.LayoutParams bottomLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
			bottomLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			bottomView.setLayoutParams(bottomLayout);

			messageView = (TextView) bottomView.findViewById(ResourceUtil.getResourceId(this, MessagePayload.decryptString(""), StringUtil.decryptString("")));
			if(!StringUtil.isEmpty(message)){
				messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
				messageView.setText(message);
				messageView.setTextColor(Color.WHITE);
				messageView.setSingleLine(true);
				// Text wider than a fixed 900 px threshold scrolls as an endless marquee (repeat
				// limit -1), and setSelected is what lets the marquee run. For example, a message
				// measuring 1200 px scrolls, while one measuring 600 px stays still.
				float screenWidth = 900;
				float textWidth = messageView.getPaint().measureText(message);
				if(textWidth > screenWidth){
					messageView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
					messageView.setMarqueeRepeatLimit(-1);
					messageView.setSelected(true);
				}
			}
			closeButton = (Button) bottomView.findViewById(ResourceUtil.getResourceId(this, MessagePayload.decryptString(""), StringUtil.decryptString("")));
			closeButton.setOnClickListener(this);
		}


		// The WebView is added last, so it is drawn above the other two views.
		rootLayout.addView(progressBar);
		rootLayout.addView(bottomView);
		rootLayout.addView(webView);

		// Only a positive timeout creates and starts the timer; a missing extra reads as 0 through
		// getInt and skips it.
		if (this.timeoutSeconds > 0)
		{
			countDownTimer = new LauncherCountDownTimer(this, timeoutSeconds, 1L);
			countDownTimer.start();
		}
	}

	@Override
	public void onBackPressed()
	{
		AppLog.log(StringUtil.decryptString(""), MessagePayload.decryptString(""));

		// webView is null if onCreate returned early for missing extras or if onDestroy has
		// already run; in that case back just closes.
		if (webView == null)
		{
			closeActivity();
		}
		else if (webView.canGoBack())
		{
			// Back first walks the page history and closes the activity only when there is no
			// history left.
			webView.goBack();
		}
		else
		{
			closeActivity();
		}
	}

	@Override
	public void onClick(View v)
	{
		// Only the close button is handled; other clicks are ignored.
		if (v == closeButton)
		{
			closeActivity();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		Bundle extras = intent.getExtras();
		// Without extras, nothing is built and no content view is set, which leaves an empty
		// activity with webView null.
		if (extras == null)
		{
			return;
		}
		
		// The nested launch Intent is null when the extra is absent; buildLayout passes it to
		// LaunchParser as it is.
		launchIntent = intent.getParcelableExtra(StringUtil.decryptString(""));

		title = extras.getString(MessagePayload.decryptString(""));
		AppLog.log(StringUtil.decryptString(""), MessagePayload.decryptString("")+title);
		url = extras.getString(StringUtil.decryptString(""));
		userAgentSuffix = extras.getString(MessagePayload.decryptString(""));
		timeoutSeconds = extras.getInt(StringUtil.decryptString(""));
		source = extras.getString(MessagePayload.decryptString(""));
		showButton = extras.getBoolean(StringUtil.decryptString(""));
		extraTag = extras.getString(MessagePayload.decryptString(""));
		mode = extras.getInt(StringUtil.decryptString(""));
		message = extras.getString(MessagePayload.decryptString(""));
		AppLog.logDebug(StringUtil.decryptString(""), MessagePayload.decryptString("")+source);
		// buildLayout must come before setContentView, because rootLayout is created there.
		buildLayout();
		setContentView(rootLayout);
	}

	@Override
	public void onCreateContextMenu(ContextMenu contextMenu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(contextMenu, v, menuInfo);

		WebView.HitTestResult result = webView.getHitTestResult();
		int type = result.getType();

		// Only image hits are handled. For these, getExtra gives the image URL, which is stored
		// before the dialog opens and stays readable through getClickedUrl.
		if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE)
		{
			clickedUrl = result.getExtra();
			// With Activity-managed dialogs, onCreateDialog runs the first time id 0 is shown, and
			// the same dialog is reused after that.
			showDialog(0);
		}
	}

	@Override
	public Dialog onCreateDialog(int id)
	{
		// The id is ignored, so every id gets this same two-button dialog, and both listeners
		// receive this activity.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage(MessagePayload.decryptString(""));
		builder.setPositiveButton(StringUtil.decryptString(""), new PositiveClickListener(this));
		builder.setNegativeButton(MessagePayload.decryptString(""), new NegativeClickListener(this));
		return builder.create();
	}

	@Override
	public void onDestroy()
	{
		if (webView != null)
		{
			// The WebView is detached from the layout before destroy, and the field is set to null
			// so later null checks treat the view as gone; super runs last.
			rootLayout.removeView(webView);
			webView.removeAllViews();
			webView.destroy();
			webView = null;
		}
		super.onDestroy();
	}

	@Override
	public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength)
	{
		// The file name is the last path segment of the URL; for example, a/b/report.pdf gives
		// report.pdf. The user agent, disposition, MIME type and length are not used.
		File file = new File(url);
		String filename = file.getName();
		new DownloadTask(this).execute(new String[]
		{ url, filename });
	}

	private void closeActivity()
	{
		// Keeps finish from running twice when more than one path, such as back, the close button
		// or the static closeView, asks to close.
		if (isFinishing())
			return;
		finish();
	}

	private void setProgressBarVisible(boolean visible)
	{
		if (visible)
			progressBar.setVisibility(View.VISIBLE);
		else
			progressBar.setVisibility(View.GONE);
	}

	private void updateProgress(int progress)
	{
		progressBar.setProgress(progress);
	}

	private int dpToPx(int dp)
	{
		float density = getResources().getDisplayMetrics().density;
		// Rounds to the nearest pixel: at density 1.5, 5 dp gives 7.5 + 0.5 = 8.
		return (int) (dp * density + 0.5f);
	}

	private int getBottomBarHeight()
	{
		float density = getResources().getDisplayMetrics().density;
		// Half of 48 dp, truncated: density 2.0 gives 48 px, and density 1.5 gives 36 px.
		return (int) ((density * 48) / 2);
	}

	/**
	 * These static methods take the instance explicitly, which lets other classes reach private
	 * fields and methods; a null instance throws.
	 */
	public static Intent getLaunchIntent(LauncherWebView instance)
	{
		return instance.launchIntent;
	}

	public static int getMode(LauncherWebView instance)
	{
		return instance.mode;
	}

	public static String getExtraTag(LauncherWebView instance)
	{
		return instance.extraTag;
	}
	
	public static boolean isShowButton(LauncherWebView instance)
	{
		return instance.showButton;
	}

	public static String getClickedUrl(LauncherWebView instance)
	{
		return instance.clickedUrl;
	}

	public static String setClickedUrl(LauncherWebView instance, String clickedUrl)
	{
		instance.clickedUrl = clickedUrl;
		return clickedUrl;
	}

	public static void closeView(LauncherWebView instance)
	{
		instance.closeActivity();
	}

	public static void updateProgressOf(LauncherWebView instance, int progress)
	{
		// Touches the progress bar directly, so, like any view change, it must be called on the UI
		// thread.
		instance.updateProgress(progress);
	}

	public static void setProgressBarVisibleOf(LauncherWebView instance, boolean visible)
	{
		instance.setProgressBarVisible(visible);
	}

	public static boolean isEnabled(LauncherWebView instance)
	{
		return instance.enabled;
	}

	public static boolean setEnabled(LauncherWebView instance, boolean enabled)
	{
		instance.enabled = enabled;
		return enabled;
	}


}
