/*
 * Shows a popup activity built from a PopupData extra: a styled title, a body whose tagged parts
 * can each get their own color, and two buttons. onCreate first finishes any popup already held in
 * PopupHolder, then builds the views, registers a ScreenReceiver and stores itself in PopupHolder.
 * The secondary button, back key, onPopupDismissed and onPopupClosed each build a PopupResult and
 * send it through ResultSender with the original intent, then finish. The primary button launches
 * the popup's action when the keyguard is not restricting input; otherwise it registers a
 * KeyguardReceiver and leaves the popup open. On API 30 and above, a tag on the primary button
 * lets that path skip the next dismiss or close callback.
 */
package com.pririra.launcher.fcc;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pririra.launcher.CallQuestServiceInfo;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import ocs.ActionLauncher;
import ocs.DeviceStatus;
import ocs.KeyguardReceiver;
import ocs.PopupData;
import ocs.PopupHolder;
import ocs.PopupListener;
import ocs.PopupResult;
import ocs.PrivacyFlags;
import ocs.ResultSender;
import ocs.ScreenReceiver;
import ocs.ServiceConnector;
import ocs.SettingsStore;
import ocs.StringDecoder;
import ocs.TemplateData;
import ocs.TemplateFormatter;
import ocs.TextUtil;
import util.LogUtil;
import util.ResourceUtil;

public class FCCServicePopUp extends Activity implements View.OnClickListener, PopupListener {
	
   private final static String unusedTagA = StringDecoder.decode("");
   private final static String keyPrefix = CallQuestServiceInfo.decode("");
   private final static String tagName = StringDecoder.decode("");
   private final static String unusedTagB = CallQuestServiceInfo.decode("");
   private final String unusedTagC = StringDecoder.decode("");
   private final String suffixKey = CallQuestServiceInfo.decode("");
   private final String unusedTagD = StringDecoder.decode("");
   private final String lineKey = CallQuestServiceInfo.decode("");
   private final String unusedTagE = StringDecoder.decode("");
   private final String unusedTagF = CallQuestServiceInfo.decode("");
   private final int defaultCode = 0;
   private LinearLayout rootLayout;
   private TextView titleView;
   private TextView bodyView;
   private Button primaryButton;
   private Button secondaryButton;
   
   /**
    * Passed to ActionLauncher and ResultSender and read by isTimeExpired. It comes from an intent
    * extra in onCreate and can be replaced through setOriginalIntent.
    */
   private Intent originalIntent = null;
   private ServiceConnector connector;
   /**
    * Read from an intent extra that defaults to 0. A value of zero or less turns off the expiry
    * check in isTimeExpired.
    */
   private long startTime;
   /**
    * Passed to every ActionLauncher call in dispatchAction.
    */
   private boolean privacyMode;
   /**
    * Set only by parseSegments, and only when at least two characters follow the last tag. It
    * stays null otherwise.
    */
   private String trailingText;
   /**
    * Parallel lists filled in step by parseSegments, so index i of each belongs to the same tag.
    * onCreate creates both before parsing.
    */
   private ArrayList<String> segmentTexts = null;
   private ArrayList<String> segmentColors = null;
   
   /**
    * Set to this at the end of onCreate and cleared in onDestroy, so getListener returns null once
    * the activity is destroyed.
    */
   private PopupListener callback;
   private PopupData popupData;
   /**
    * At most one instance is registered at a time, because onClick unregisters the previous one
    * before it creates a new one.
    */
   private KeyguardReceiver keyguardReceiver;
   private ScreenReceiver screenReceiver;
   private String pendingValue;
   
   // splits the body text into tagged segments (text plus six-digit color) and a trailing rest
   private void parseSegments(String s) {
	   // Each tag is read from position i as tagStart, one character, a six-character color, one
	   // character, the message, then tagEnd. Tags are expected to follow one another from the
	   // start of the string, because text before a tag is counted as part of that tag. With a
	   // tagStart of length 3, the color is taken from tag[4,10) and the message from index 11 up
	   // to tagEnd. A tag too short for that header makes substring throw, and nothing here
	   // catches it.
	   String tagStart = StringDecoder.decode("");
	   String tagEnd = CallQuestServiceInfo.decode("");
	   int i = 0, startIdx;
	   do {
         startIdx = s.indexOf(tagEnd, i);
         if(startIdx >= 0) {
            String tag =  s.substring(i, startIdx + tagEnd.length());
            int startPos = tagStart.length()+7+1;
            int endPos = tag.indexOf(tagEnd);
            String msg = tag.substring(startPos, endPos);
            startPos = tagStart.length() + 1;
            endPos = startPos + 6;
            String color = tag.substring(startPos, endPos);
            segmentTexts.add(msg);
            segmentColors.add(color);
            i = startIdx + tagEnd.length();
         }
      } while(startIdx >= 0);
      // A single leftover character is dropped. For a 10-character string with i = 9, the test 10
      // > 10 fails.
      if(s.length() > i+1) trailingText = s.substring(i, s.length());
   }

    @SuppressLint("NewApi")
	private boolean isAnyDisplayOn() {
	    DisplayManager dm = (DisplayManager) getSystemService(CallQuestServiceInfo.decode(""));
	    for(Display display : dm.getDisplays()) {
            if(display.getState() == Display.STATE_ON) return true;
        }
        return false;
	}
    
    private void dispatchAction() {
    	LogUtil.debug(StringDecoder.decode(""),
	           CallQuestServiceInfo.decode(""));
	    // The action type is compared case-insensitively with two values. The first launches the
	    // action target with its label, data and option. The second opens a link, adding the link
	    // data only when the link type matches. Any other type launches nothing.
	    ActionLauncher ctl = new ActionLauncher(this, originalIntent, popupData.getServiceId());
	    if(popupData.getActionType().equalsIgnoreCase(StringDecoder.decode("")))
	        ctl.launchAction(popupData.getActionTarget(), popupData.getActionLabel(), popupData.getActionData(), null, privacyMode, popupData.getActionOption());
	    else if(popupData.getActionType().equalsIgnoreCase(CallQuestServiceInfo.decode("")))
	    	if(popupData.getLinkType().equalsIgnoreCase(StringDecoder.decode("")))
	    		ctl.launchLinkWithData(popupData.getLinkUrl(), popupData.getLinkData(), privacyMode, null, popupData.getActionOption());
	        else ctl.launchLink(popupData.getLinkUrl(), privacyMode, null, popupData.getActionOption());
    }

    @Override
    public void onBackPressed() {
    	// Sends a result with the popup's service id, or a fixed id when that is empty, and then
    	// closes.
    	PopupResult result = new PopupResult(this);
        result.setResultCode(StringDecoder.decode(""));
        if(TextUtil.isEmpty(popupData.getServiceId())) result.setServiceId(CallQuestServiceInfo.decode(""));
        else result.setServiceId(popupData.getServiceId());
        dispatchResult(result);
        finish();
    }
    
    @Override
	public void onClick(View v) {
    	int id = v.getId();
    	// Primary button. When the keyguard restricts input, the action is not dispatched here and
    	// the activity stays open. A KeyguardReceiver is registered to handle the unlock and an
    	// intent is started to move away from the popup.
    	if(id == ResourceUtil.getId(this, StringDecoder.decode(""),
    			      	        CallQuestServiceInfo.decode(""))) {
    		KeyguardManager km = (KeyguardManager) getSystemService(StringDecoder.decode(""));
    		Boolean f = km.inKeyguardRestrictedInputMode();
    		if(f) {
    			if(Build.VERSION.SDK_INT >= 30) {
    				// Marks a pending unlock on API 30 and above. The next onPopupDismissed or
    				// onPopupClosed that finds this tag true resets it and returns without sending
    				// a result or finishing.
    				primaryButton.setTag(ResourceUtil.getId(this, CallQuestServiceInfo.decode(""),
    						                               StringDecoder.decode("")), true);
    			}
    			LogUtil.debug(CallQuestServiceInfo.decode(""),
    			      StringDecoder.decode(""));
    			// Unregistering first keeps repeated taps from leaving several receivers
    			// registered.
    			if(keyguardReceiver != null) {
    				unregisterReceiver(keyguardReceiver);
    				keyguardReceiver = null;
    			}
    			keyguardReceiver = new KeyguardReceiver(this, null);
    			try {
	    			registerReceiver(keyguardReceiver,
	    					 new IntentFilter(CallQuestServiceInfo.decode("")));
	    			Intent intent =  new Intent();
	    			intent.setAction(StringDecoder.decode(""));
	    			intent.addCategory(CallQuestServiceInfo.decode(""));
	    			startActivity(intent);
    			} catch(Exception e) {
    				LogUtil.error(e);
    			}
    		} else {
    			// Unlocked path: the intent is started, then the action runs and the popup
    			// finishes. A failure to start the intent is only logged and does not stop the
    			// action.
    			try {
	    			Intent intent =  new Intent();
	    			intent.setAction(StringDecoder.decode(""));
	    			intent.addCategory(CallQuestServiceInfo.decode(""));
	    			startActivity(intent);
    			} catch(Exception e) {
    				LogUtil.error(e);
    			}
    		    dispatchAction();
    		    finish();
    		}
    	} else if(id == ResourceUtil.getId(this, StringDecoder.decode(""),
    			                CallQuestServiceInfo.decode(""))) {
    		// Secondary button: reports a result in the same way as the back key and closes.
    		PopupResult result = new PopupResult(this);
    	    result.setResultCode(StringDecoder.decode(""));
    	    if(TextUtil.isEmpty(popupData.getServiceId())) result.setServiceId(CallQuestServiceInfo.decode(""));
    	    else result.setServiceId(popupData.getServiceId());
    	    dispatchResult(result);
    	    finish();
    	}
	}

	@Override
    @SuppressLint("NewApi")
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtil.debug(CallQuestServiceInfo.decode(""),
        	           StringDecoder.decode(""));
        // Finishing the previous instance keeps at most one popup held in PopupHolder. This one
        // registers itself at the end of onCreate.
        if(PopupHolder.getActivity() != null) {
            LogUtil.debug(CallQuestServiceInfo.decode(""),
                      StringDecoder.decode(""));
            PopupHolder.getActivity().finish();
            PopupHolder.setActivity((Activity) null);
        }
    	setContentView(ResourceUtil.getId(this, CallQuestServiceInfo.decode(""),
    			      	              StringDecoder.decode("")));
    	// Keeps the screen on, shows over the lock screen and turns the screen on, so the popup is
    	// visible while the device is locked.
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
    			             WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
    			             WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        rootLayout = (LinearLayout) findViewById(ResourceUtil.getId(this, CallQuestServiceInfo.decode(""),
        															 StringDecoder.decode("")));
        titleView = (TextView) findViewById(ResourceUtil.getId(this, CallQuestServiceInfo.decode(""),
        			      				                         StringDecoder.decode("")));
        bodyView = (TextView) findViewById(ResourceUtil.getId(this, CallQuestServiceInfo.decode(""),
  			                                                 StringDecoder.decode("")));
        primaryButton = (Button) findViewById(ResourceUtil.getId(this, CallQuestServiceInfo.decode(""),
                                                          StringDecoder.decode("")));
        primaryButton.setOnClickListener(this);
        secondaryButton = (Button) findViewById(ResourceUtil.getId(this, CallQuestServiceInfo.decode(""),
			                                              StringDecoder.decode("")));
        secondaryButton.setOnClickListener(this);
		
		// The background is transparent only when a display is on and the keyguard is not
		// restricting input. In every other case it is opaque black.
		if(isAnyDisplayOn() && !isKeyguardLocked()) {
			rootLayout.setBackgroundColor(Color.TRANSPARENT);
		} else {
			rootLayout.setBackgroundColor(Color.rgb(0, 0, 0));
		}
      
        Intent intent = getIntent();
        
        // Both early-exit paths finish before screenReceiver is created. onDestroy checks
        // screenReceiver for null and so skips unregistering on these paths.
        if(intent == null) {
        	finish();
        	return;
        }
        
        originalIntent = intent.getParcelableExtra(CallQuestServiceInfo.decode(""));
        popupData = (PopupData) intent.getSerializableExtra(StringDecoder.decode(""));
        startTime = intent.getLongExtra(CallQuestServiceInfo.decode(""), 0);
        if(popupData == null) {
        	finish();
        	return;
        }     
        
        connector = new ServiceConnector(this);       
               
        // Privacy mode is on if any one of the three flag bits is set in the byte.
        byte shield = popupData.getFlags();
        if((shield & PrivacyFlags.FLAG_SECURE.byteValue()) != 0 ||
	       (shield & PrivacyFlags.FLAG_PRIVATE.byteValue()) != 0 ||
	       (shield & PrivacyFlags.FLAG_HIDDEN.byteValue()) != 0) {
            privacyMode = true;
        } else privacyMode = false;
        
        LogUtil.info(StringDecoder.decode(""),
        			    CallQuestServiceInfo.decode("") + privacyMode);
        
        // Title and body fall back to string resources when they are empty. Each color gets a
        // leading prefix when it lacks one, so Color.parseColor receives the form it expects.
        String headText = popupData.getTitle();
        if(TextUtil.isEmpty(headText) || headText == null)
        	headText = (String) getText(ResourceUtil.getId(this, StringDecoder.decode(""),
        			      		                           CallQuestServiceInfo.decode("")));
        String bodyText = popupData.getBody();
        if(TextUtil.isEmpty(bodyText) || bodyText == null)
        	bodyText = (String) getText(ResourceUtil.getId(this, StringDecoder.decode(""),
        			                              CallQuestServiceInfo.decode("")));
        String headColor = popupData.getTitleColor();
        if(TextUtil.isEmpty(headColor) || headColor == null) headColor = StringDecoder.decode("");
        else
        	if(!headColor.startsWith(CallQuestServiceInfo.decode("")))
        	headColor = StringDecoder.decode("")+headColor;
        String headSizeCode = popupData.getTitleSize();
        if(TextUtil.isEmpty(headSizeCode) || headSizeCode == null) headSizeCode = CallQuestServiceInfo.decode("");
        String boldFlag = popupData.getTitleBold();
        if(TextUtil.isEmpty(boldFlag) || boldFlag == null) boldFlag = StringDecoder.decode("");
        String bodyColor = popupData.getBodyColor();
        if(TextUtil.isEmpty(bodyColor) || bodyColor == null) bodyColor = CallQuestServiceInfo.decode("");
        else
        	if(!bodyColor.startsWith(StringDecoder.decode("")))
        		bodyColor = CallQuestServiceInfo.decode("")+bodyColor;
        String bodySizeCode = popupData.getBodySize();
        if(TextUtil.isEmpty(bodySizeCode) || bodySizeCode == null) bodySizeCode = StringDecoder.decode("");
        String bodyBoldFlag = popupData.getBodyBold();
        if(TextUtil.isEmpty(bodyBoldFlag) || bodyBoldFlag == null) bodyBoldFlag = CallQuestServiceInfo.decode("");

        if(boldFlag.equalsIgnoreCase(StringDecoder.decode("")))
        	titleView.setPaintFlags(titleView.getPaintFlags()|Paint.FAKE_BOLD_TEXT_FLAG);
        
        // Size codes map to 16, 18 or 20 sp for the title and 12, 14 or 16 sp for the body. An
        // unknown code keeps the size set by the layout.
        if(headSizeCode.equalsIgnoreCase(CallQuestServiceInfo.decode("")))
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        else if(headSizeCode.equalsIgnoreCase(StringDecoder.decode("")))
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        else if(headSizeCode.equalsIgnoreCase(CallQuestServiceInfo.decode("")))
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        titleView.setTextColor(Color.parseColor(headColor));
        titleView.setText(headText);
        
        if(bodyBoldFlag.equalsIgnoreCase(StringDecoder.decode("")))
        	bodyView.setPaintFlags(bodyView.getPaintFlags()|Paint.FAKE_BOLD_TEXT_FLAG);
        if(bodySizeCode.equalsIgnoreCase(CallQuestServiceInfo.decode(""))) {
            bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        } else if(bodySizeCode.equalsIgnoreCase(StringDecoder.decode("")))
            bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        else if(bodySizeCode.equalsIgnoreCase(CallQuestServiceInfo.decode("")))
            bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        
        segmentTexts = new ArrayList<String>();
        segmentColors = new ArrayList<String>();
        parseSegments(bodyText);
        
        // parseSegments adds to both lists together, so in practice this falls back to plain
        // colored text only when no tag was found.
        if(segmentTexts.size() <= 0 || segmentColors.size() <= 0 ||
           segmentTexts.size() != segmentColors.size()) {
        	bodyView.setTextColor(Color.parseColor(bodyColor));
            bodyView.setText(bodyText);
        } else {
        	// Empty messages are skipped here and in the span loop below, so the text and the span
        	// offsets stay aligned. The trailing text gets no span and shows in the body color.
        	String ftext = "";
            for(int i = 0; i < segmentTexts.size(); i++) {
        	    String msg = segmentTexts.get(i);
        	    if(!TextUtil.isEmpty(msg)) ftext += msg+StringDecoder.decode("");
            }
            if(!TextUtil.isEmpty(trailingText)) ftext += trailingText;
       	    SpannableStringBuilder ssb = new SpannableStringBuilder(ftext);
       	    // Trace for messages "ab" then "cde": the first span covers 0 to 2, dpos and os become
       	    // 3, and the second span covers 3 to 6.
       	    int dpos = 0, os = 0;
            for(int i = 0; i < segmentColors.size(); i++) {
        	    String msg = segmentTexts.get(i);
        	    String color = CallQuestServiceInfo.decode("")+segmentColors.get(i);
        	    if(!TextUtil.isEmpty(msg)) {
 	                int end = dpos + msg.length();
                    ssb.setSpan(new ForegroundColorSpan(Color.parseColor(color)), os, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // the next segment starts after a one-character separator
                    dpos = end + 1;
                    os = dpos;
                }
            }
       	    bodyView.setTextColor(Color.parseColor(bodyColor));
       	    bodyView.setText(ssb);
        }        
        // These run last, so an instance that finished early is never registered as a receiver or
        // stored in PopupHolder.
        callback = this;
        screenReceiver = new ScreenReceiver(this);
        registerReceiver(screenReceiver, new IntentFilter(StringDecoder.decode("")));
        PopupHolder.setActivity(this);
	}
	
	@Override
    public void onDestroy() {
    	// Only a receiver that onCreate reached and registered is unregistered, and the callback
    	// is cleared at the same time.
    	if(screenReceiver != null) {
    		unregisterReceiver(screenReceiver);
    		callback = null;
    	}
        super.onDestroy();
    }
	
	@Override
	public void onUserLeaveHint() {
		super.onUserLeaveHint();
	}
	
	@Override
	public void onPopupDismissed() {
		LogUtil.debug(CallQuestServiceInfo.decode(""),
			           StringDecoder.decode(""));
		// On API 30 and above while locked, a true unlock tag set by onClick uses up this one
		// callback. The tag is reset to false so that a later callback reports a result normally.
		if(Build.VERSION.SDK_INT >= 30) {
			if(isKeyguardLocked()) {
				if(primaryButton.getTag(ResourceUtil.getId(this, CallQuestServiceInfo.decode(""),
						                                StringDecoder.decode(""))) != null) {
				   if((boolean) primaryButton.getTag(ResourceUtil.getId(this, CallQuestServiceInfo.decode(""),
						                         StringDecoder.decode("")))) {
				        primaryButton.setTag(ResourceUtil.getId(this, CallQuestServiceInfo.decode(""),
				        		                         StringDecoder.decode("")), false);
				        return;
				    }
			    }
		    }
		}
		PopupResult result = new PopupResult(this);
	    result.setResultCode(CallQuestServiceInfo.decode(""));
	    if(TextUtil.isEmpty(popupData.getServiceId())) result.setServiceId(StringDecoder.decode(""));
	    else result.setServiceId(popupData.getServiceId());
	    dispatchResult(result);
	    finish();
	}
	
	private boolean isKeyguardLocked() {
        KeyguardManager km = (KeyguardManager) getSystemService(CallQuestServiceInfo.decode(""));
        // True while the keyguard is shown or input is restricted by it.
        Boolean f = km.inKeyguardRestrictedInputMode();
        return f;
    }
    
    public void setOriginalIntent(Intent i) {
        this.originalIntent = i;
	}
    
    private boolean isTimeExpired() {
	    // Returns false, with no result sent, when there is no original intent, no start time, a
	    // missing string, a non-positive duration or any parse error. Errors are caught and
	    // logged. The local startTime is the string from the intent, while this.startTime is the
	    // long field.
	    if(originalIntent == null || startTime <= 0) return false;
	    String startTime = originalIntent.getStringExtra(StringDecoder.decode(""));
	    String endTime = popupData.getEndTime();
	    String duration = popupData.getDuration();
	    LogUtil.debug(CallQuestServiceInfo.decode(""),
	    			   StringDecoder.decode("")+startTime);
	    LogUtil.debug(CallQuestServiceInfo.decode(""),
	    			   StringDecoder.decode("")+endTime);
	    LogUtil.debug(CallQuestServiceInfo.decode(""),
	    			   StringDecoder.decode("")+duration);
	    if(TextUtil.isEmpty(startTime) || TextUtil.isEmpty(endTime) || TextUtil.isEmpty(duration)) return false;
	    DateFormat df = new SimpleDateFormat(CallQuestServiceInfo.decode(""));
	    try {
            long sl = df.parse(startTime).getTime();
            long el = df.parse(endTime).getTime();
            long dl = Long.parseLong(duration)*1000;
            if(dl <= 0) return false;
            LogUtil.debug(StringDecoder.decode(""),
            			   CallQuestServiceInfo.decode("")+sl);
            LogUtil.debug(StringDecoder.decode(""),
                       CallQuestServiceInfo.decode("")+el);
            LogUtil.debug(StringDecoder.decode(""),
            			   CallQuestServiceInfo.decode("")+dl);
	        // The allowed time is the duration in milliseconds minus the gap between the two
	        // parsed times. With a duration of "60" and times 20 s apart, dl = 60000 - 20000 =
	        // 40000, so 45000 ms elapsed since this.startTime sends the result and returns true.
	        // The method does not finish the activity.
	        dl = dl - (el-sl);
	        LogUtil.debug(StringDecoder.decode(""),
	        			   CallQuestServiceInfo.decode("")+dl);
	        LogUtil.debug(StringDecoder.decode(""),
	        			   CallQuestServiceInfo.decode("")+
	        			   (System.currentTimeMillis()-this.startTime));
	        if(System.currentTimeMillis() - this.startTime >= dl) {
	    	    PopupResult result = new PopupResult(this);
	    	    if(TextUtil.isEmpty(popupData.getServiceId())) result.setServiceId(StringDecoder.decode(""));
	    	    else result.setServiceId(popupData.getServiceId());
	            result.setResultCode(CallQuestServiceInfo.decode(""));
	    		dispatchResult(result);
	    		return true;
	    	}
        } catch(Exception e) {
        	LogUtil.error(e);
        }
	    return false;
    }

    /**
     * Static accessors let other classes read an instance's callback and keyguard receiver, or run
     * its action.
     */
    public static PopupListener getListener(FCCServicePopUp popup) {
        return popup.callback;
    }

    public static KeyguardReceiver getKeyguardReceiver(FCCServicePopUp popup) {
        return popup.keyguardReceiver;
    }

    public static void performAction(FCCServicePopUp popup) {
        popup.dispatchAction();
    }
    
    public Intent getOriginalIntent() {
    	return originalIntent;
    }
    
    private void dispatchResult(PopupResult result) {
		// Sends the result right away with the original intent, which may be null if none was
		// supplied.
		ResultSender invoker = new ResultSender(this, result, originalIntent);
		invoker.send();
	}
	
	public String resolveMessage(TemplateData data) {
		LogUtil.debug(CallQuestServiceInfo.decode(""),
        			   StringDecoder.decode(""));
		// If a stored template is non-empty, the data is formatted with it and a fixed string is
		// returned when the output is empty. Otherwise one of two fixed strings is returned,
		// chosen by DeviceStatus.isReady.
		SettingsStore dmc = new SettingsStore(this);
		String fcc = dmc.getTemplate();
		if(!TextUtil.isEmpty(fcc)) {
			TemplateFormatter parser = new TemplateFormatter(fcc);
			String pdu = parser.format(data);
			return TextUtil.isEmpty(pdu) ? CallQuestServiceInfo.decode("") : pdu;
		} else {
			DeviceStatus dpc = new DeviceStatus(this);
			LogUtil.debug(StringDecoder.decode(""),
				 CallQuestServiceInfo.decode("")+dpc.toString());
			if(dpc.isReady()) return StringDecoder.decode("");
			return CallQuestServiceInfo.decode("");
        }
	}

	@Override
	public void onPopupClosed() {
		LogUtil.debug(StringDecoder.decode(""),
			CallQuestServiceInfo.decode(""));
		// Uses the same one-shot tag guard as onPopupDismissed, with the tag key looked up from
		// its own resource names. It sends a different result code before finishing.
		if(Build.VERSION.SDK_INT >= 30) {
			if(isKeyguardLocked()) {
				if(primaryButton.getTag(ResourceUtil.getId(this, StringDecoder.decode(""),
						                             CallQuestServiceInfo.decode(""))) != null) {
				   if((boolean) primaryButton.getTag(ResourceUtil.getId(this, StringDecoder.decode(""),
						                     CallQuestServiceInfo.decode("")))) {
				        primaryButton.setTag(ResourceUtil.getId(this, StringDecoder.decode(""),
				        		                     CallQuestServiceInfo.decode("")), false);
				        return;
				    }
			    }
		    }
		}
		PopupResult result = new PopupResult(this);
	    result.setResultCode(StringDecoder.decode(""));
	    if(TextUtil.isEmpty(popupData.getServiceId())) result.setServiceId(CallQuestServiceInfo.decode(""));
	    else result.setServiceId(popupData.getServiceId());
	    dispatchResult(result);
	    finish();
	}
}
