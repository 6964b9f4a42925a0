/*
 * Full-screen popup activity that can appear over the lock screen, shows a message from a
 * CallQuestServiceData record, and lets the user follow its link or dismiss it. onCreate recovers
 * the launching Intent, reads the payload and service records from it, derives callEnded from
 * call-state bits, and styles the title and body. parseSegments splits the body into names and
 * colors, which become colored spans. The primary button either hands off to a PopUpCloseReceiver
 * after starting an activity, or runs launchAction and closes. A PopUpEventReceiver is registered
 * at the end of onCreate and unregistered in onDestroy, and the static accessors expose private
 * members to code outside the class.
 */
package com.pririra.service.callquest.infopush;

import action.ComponentBuilderFactory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.display.DisplayManager;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import com.pririra.launcher.LauncherConstants;
import com.pririra.service.callquest.CallQuestPayloadData;
import com.pririra.service.callquest.CallQuestServiceData;

import java.util.ArrayList;

import app.env.util.DebugLog2;
import app.env.util.ErrorReporter;
import app.env.util.ResourceLookup;
import app.env.util.ResultCallback;
import ocs.StringUtil;
import app.env.util.TokenStore;

import app.bridge3.PopUpCloseReceiver;
import app.bridge3.PopUpEventReceiver;
import app.bridge3.StringDecoder;

public class IPEServicePopUp extends Activity
    implements View.OnClickListener, ResultCallback {

  /**
   * Set to the newest instance in onCreate, before any early finish, and not reset anywhere in
   * this class.
   */
  public static Activity currentActivity = null;

  private static final String keyW = StringDecoder.decodeXor("");;
  private static final String keyQ = StringDecoder.decodeXor("");;
  private static final String keyX = StringDecoder.decodeXor("");;
  private static final String keyV = StringDecoder.decodeXor("");;
  private static final String keyU = StringDecoder.decodeXor("");;
  private static final String keyO = StringDecoder.decodeXor("");;
  private static final String keyN = StringDecoder.decodeXor("");;
  private static final String keyT = StringDecoder.decodeXor("");;
  private static final String keyS = StringDecoder.decodeXor("");;
  private static final String keyR = StringDecoder.decodeXor("");;

  /**
   * Kept so onSaveInstanceState can store it and a recreated activity can read the same extras
   * again.
   */
  private Intent launchIntent = null;
  private CallQuestServiceData serviceData = null;
  private CallQuestPayloadData payloadData = null;
  /**
   * Parallel lists filled by parseSegments, where index i of names pairs with index i of colors.
   */
  private ArrayList names = null;
  private ArrayList colors = null;
  /**
   * Text after the last closing tag; set only when at least two characters remain, otherwise null.
   */
  private String trailingText;
  /**
   * Its tag, stored under a key resolved at runtime, is set true by onClick on API 30+ and read
   * back by onStart2 and onStop2.
   */
  private Button button;
  private long startTime;
  private PopUpCloseReceiver pushReceiver;
  private PopUpEventReceiver receiver;

  /**
   * True when the call state has any of the three END_FROM bits; passed to every
   * ComponentBuilderFactory show call.
   */
  private boolean callEnded;

  /**
   * Takes the instance as a parameter so code outside the class can read the private listener;
   * returns null before onCreate sets it or after onDestroy clears it.
   */
  public static ResultCallback getListener(IPEServicePopUp _this) {
    return _this.listener;
  }

  public static PopUpCloseReceiver getReceiver(IPEServicePopUp _this) {
    return _this.pushReceiver;
  }

  /**
   * Picks how to open the link by comparing getLinkType() case-insensitively against two fixed
   * values; any other type does nothing. For the first type, API 30+ uses showApi30, which also
   * receives the link class, and older releases use showLegacy. Needs serviceData from onCreate.
   */
  private void launchAction() {
    DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

    ComponentBuilderFactory componentBuilderFactory = new ComponentBuilderFactory(this, payloadData, serviceData.getServiceKey());

    if (serviceData.getLinkType().equalsIgnoreCase(StringDecoder.decodeXor(""))) {
      if (Build.VERSION.SDK_INT >= 30) {
        componentBuilderFactory.showApi30(serviceData.getLinkPackage(), serviceData.getLinkClass(), serviceData.getLinkUri(), serviceData.getLinkParam(), callEnded, serviceData.getLinkOption());
      } else {
        componentBuilderFactory.showLegacy(serviceData.getLinkPackage(), serviceData.getLinkUri(), serviceData.getLinkParam(), callEnded, serviceData.getLinkOption());
      }
    } else if (serviceData.getLinkType().equalsIgnoreCase(StringDecoder.decodeXor(""))) {
      componentBuilderFactory.showOther(serviceData.getWebLink(), callEnded, serviceData.getLinkOption());
    }
  }

  public static void launchActionOf(IPEServicePopUp _this) {
    _this.launchAction();
  }

  /**
   * Reads segments at fixed offsets: opening tag, one character, a six-character color, one
   * character, the name, then the closing tag. For example, with a three-character opening tag the
   * color is segment characters 4 to 9 and the name starts at index 11.
   */
  private void parseSegments(String body1) {
    String tag1 = StringDecoder.decodeXor("");
    String tag2 = StringDecoder.decodeXor("");

    int key = 0;
    int end;

    // Each pass finds the next closing tag at or after key and moves end past it, so the segment
    // includes the tag and the next search starts after it.
    do {
      end = body1.indexOf(tag2, key);
      if (end >= 0) {
        end += tag2.length();
        String temp = body1.substring(key, end);
        // The first closing tag inside temp is the one that ends it, so the name stops just before
        // that tag.
        String name = temp.substring(tag1.length()+8, temp.indexOf(tag2));
        String color = temp.substring(tag1.length()+1, tag1.length()+7);

        names.add(name);
        colors.add(color);
        key = end;
      }
    } while (end >= 0);

     // Remaining length is length minus key, so a single leftover character is dropped.
     if(body1.length() > (key+1)) trailingText = body1.substring(key);
  }

  /**
   * False when no display reports STATE_ON, including when the list is empty.
   */
  private boolean isScreenOn() {
    DisplayManager dm = (DisplayManager) getSystemService(StringDecoder.decodeXor(""));
    for (Display display : dm.getDisplays()) {
      if (display.getState() == Display.STATE_ON) return true;
    } return false;
  }

  /**
   * On API 30+ with TokenStore ready and the button tag true, the tag is reset and the popup stays
   * open. Every other case reports and finishes. If both onStart2 and onStop2 run after one click,
   * the first uses up the flag and the second closes the popup.
   */
  @Override
  public void onStart2() {
    DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

    if(Build.VERSION.SDK_INT >= 30) {
      if(TokenStore.isReady(IPEServicePopUp.this)) {
        if (button.getTag(ResourceLookup.resolve(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""))) != null) {
          boolean buttonClicked = (boolean) button.getTag(ResourceLookup.resolve(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor("")));
          if (buttonClicked) {
            button.setTag(ResourceLookup.resolve(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor("")), false);
          } else {
            ErrorReporter.report(this, StringDecoder.decodeXor(""), "", payloadData);
            finish();
          }
        } else {
          ErrorReporter.report(this, StringDecoder.decodeXor(""), "", payloadData);
          finish();
        }
    } else { ErrorReporter.report(this, StringDecoder.decodeXor(""), "", payloadData); finish(); }
  } else { ErrorReporter.report(this, StringDecoder.decodeXor(""), "", payloadData); finish(); } }

  /**
   * Applies the same tag check as onStart2, so a click allows only one of the two to pass.
   */
  @Override
  public void onStop2() {
    DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
    if(Build.VERSION.SDK_INT >= 30) {
      if(TokenStore.isReady(IPEServicePopUp.this)) {
        if (button.getTag(ResourceLookup.resolve(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""))) != null) {
          boolean buttonClicked = (boolean) button.getTag(ResourceLookup.resolve(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor("")));
          if (buttonClicked) {
            button.setTag(ResourceLookup.resolve(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor("")), false);
          } else {
            ErrorReporter.report(this, StringDecoder.decodeXor(""), "", payloadData);
            finish();
          }
        } else {
          ErrorReporter.report(this, StringDecoder.decodeXor(""), "", payloadData);
          finish();
        }
      } else { ErrorReporter.report(this, StringDecoder.decodeXor(""), "", payloadData); finish(); }
    } else { ErrorReporter.report(this, StringDecoder.decodeXor(""), "", payloadData); finish(); }
  }

  @Override
  public void onDestroy() {
    // Null when onCreate returned early, because registration is its last step.
    if(receiver != null) {
      unregisterReceiver(receiver);
      listener = null;
    }
    super.onDestroy();
  }

  @Override
  public void onBackPressed(){
    // Back is treated like the dismiss button: report, then close.
    ErrorReporter.report(this, StringDecoder.decodeXor(""), "", payloadData);
    finish();
  }

  /**
   * View ids are resolved again on every click. The primary button's path depends on TokenStore;
   * the secondary button reports and finishes.
   */
  @RequiresApi(api = Build.VERSION_CODES.O)
  @Override
  public void onClick(View v) {
    int id = v.getId();
    if (id == ResourceLookup.resolve(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""))) {
        if(TokenStore.isReady(IPEServicePopUp.this)) {
          if(Build.VERSION.SDK_INT >= 30) {
            // Marks the transition as started by the button, so the next onStart2 or onStop2 keeps
            // the activity alive.
            button.setTag(ResourceLookup.resolve(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor("")), true);
          }
          DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

          // A receiver from an earlier click is removed first, so at most one is registered.
          if(pushReceiver != null) {
            unregisterReceiver(pushReceiver);
            pushReceiver = null;
          }

          pushReceiver = new PopUpCloseReceiver(this, null);
          // Registration and activity start share one try block, so a failure in either is only
          // logged and the popup stays open.
          try {
            registerReceiver(pushReceiver, new IntentFilter(StringDecoder.decodeXor("")), Context.RECEIVER_NOT_EXPORTED);

            Intent intent = new Intent();
            intent.setAction(StringDecoder.decodeXor(""));
            intent.addCategory(StringDecoder.decodeXor(""));
            startActivity(intent);
          } catch (Exception e) {
            DebugLog2.logException(e);
          }
        } else {
          // A failed start is only logged, and launchAction still runs before the popup closes.
          try {
            Intent tempIntent = new Intent();
            tempIntent.setAction(StringDecoder.decodeXor(""));
            tempIntent.addCategory(StringDecoder.decodeXor(""));
            startActivity(tempIntent);
          } catch (Exception e) {
            DebugLog2.logException(e);
          }
          launchAction();
          finish();
        }
      } else if (id == ResourceLookup.resolve(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""))) {
        ErrorReporter.report(this, StringDecoder.decodeXor(""), "", payloadData);
        finish();
      }
    }

  /**
   * Points at this activity from the end of onCreate; onDestroy clears it only when receiver was
   * registered.
   */
  private ResultCallback listener;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));

    currentActivity = this;

    setContentView(ResourceLookup.resolve(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor("")));
    // FLAG_SHOW_WHEN_LOCKED lets the window show above the keyguard.
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);

    LinearLayout v1 = findViewById(ResourceLookup.resolve(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor("")));

    TextView tv1 = findViewById(ResourceLookup.resolve(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor("")));
    TextView tv2 = findViewById(ResourceLookup.resolve(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor("")));

    button = findViewById(ResourceLookup.resolve(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor("")));
    button.setOnClickListener(this);

    Button button2 = findViewById(ResourceLookup.resolve(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor("")));
    button2.setOnClickListener(this);

    // Transparent only when a display is on and TokenStore is not ready; otherwise opaque black.
    if(isScreenOn() && !TokenStore.isReady(this)) {
      v1.setBackgroundColor(Color.TRANSPARENT);
    } else {
        v1.setBackgroundColor(Color.rgb(0x00, 0x00, 0x00));
    }

    // A fresh launch uses getIntent(); a recreation uses the Intent saved by onSaveInstanceState,
    // read with the typed getParcelable on API 33+.
    if (savedInstanceState == null) launchIntent = getIntent();
    else {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        try {
          launchIntent = savedInstanceState.getParcelable(StringDecoder.decodeXor(""), Intent.class);
        } catch (Exception e) {
          ErrorReporter.reportError(IPEServicePopUp.this, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
          finish();
          return;
        }
      } else {
        launchIntent = savedInstanceState.getParcelable(StringDecoder.decodeXor(""));
      }
    }

    // Either source can give null, and every later step depends on this Intent.
    if (launchIntent == null) {
      finish();
      return;
    }

    try {
      // API 34+ uses typed extras, API 33 untyped ones, and older releases read both records from
      // a nested Bundle. A missing Bundle causes a NullPointerException, which the catch turns
      // into an error report and finish.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        payloadData = launchIntent.getParcelableExtra(StringDecoder.decodeXor(""), CallQuestPayloadData.class);
        serviceData = launchIntent.getParcelableExtra(StringDecoder.decodeXor(""), CallQuestServiceData.class);
      } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
        payloadData = launchIntent.getParcelableExtra(StringDecoder.decodeXor(""));
        serviceData = launchIntent.getParcelableExtra(StringDecoder.decodeXor(""));
      } else {
        Bundle bundle = launchIntent.getBundleExtra(StringDecoder.decodeXor(""));
        payloadData = bundle.getParcelable(StringDecoder.decodeXor(""));
        serviceData = bundle.getParcelable(StringDecoder.decodeXor(""));
      }
    } catch (Exception e) {
      ErrorReporter.reportError(IPEServicePopUp.this, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
      finish();
      return;
    }

    // Defaults to 0 when the extra is absent.
    startTime = launchIntent.getLongExtra(StringDecoder.decodeXor(""), 0L);
    // Only serviceData is required; payloadData may stay null and is passed on unchanged.
    if (serviceData == null) {
      finish();
      return;
    }

    // The call state is a bit mask. For example, a state with only END_FROM_CALLING set gives
    // callEnded true; a state with none of the three bits gives false.
    int lower = serviceData.getCallState();
    boolean upperTwo = ((lower & LauncherConstants.CALLQUEST_SERVICE_CALL_STATE_END_FROM_RINGING) != 0) ||
        ((lower & LauncherConstants.CALLQUEST_SERVICE_CALL_STATE_END_FROM_CALLING) != 0) ||
        ((lower & LauncherConstants.CALLQUEST_SERVICE_CALL_STATE_END_FROM_RINGINGCALL) != 0);

    callEnded = upperTwo;
    DebugLog2.logInfo(StringDecoder.decodeXor(""), StringDecoder.decodeXor("") + callEnded);

    String title = serviceData.getTitle();
    // getText returns a CharSequence, and the cast expects a plain string resource.
    if (StringUtil.isEmpty(title)) title = (String) getText(ResourceLookup.resolve(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor("")));

    String body = serviceData.getBody();
    if (StringUtil.isEmpty(body)) body = (String) getText(ResourceLookup.resolve(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor("")));

    String m_titleColor = serviceData.getTitleColor();
    // An empty color gets a default. A non-empty one gets a prefix added when it lacks it, so
    // Color.parseColor gets the full form.
    if (StringUtil.isEmpty(m_titleColor)) m_titleColor = StringDecoder.decodeXor("");
    else {
        if(!m_titleColor.startsWith(StringDecoder.decodeXor(""))) m_titleColor = StringDecoder.decodeXor("")+m_titleColor;
    }

    String m_titleStyle = serviceData.getTitleStyle();
    if (StringUtil.isEmpty(m_titleStyle)) m_titleStyle = StringDecoder.decodeXor("");

    String m_titleDeco = serviceData.getTitleDecoration();
    if (StringUtil.isEmpty(m_titleDeco)) m_titleDeco = StringDecoder.decodeXor("");

    String m_bodyColor = serviceData.getBodyColor();
    if (StringUtil.isEmpty(m_bodyColor)) m_bodyColor = StringDecoder.decodeXor("");
    else {
        if(!m_bodyColor.startsWith(StringDecoder.decodeXor(""))) m_bodyColor = StringDecoder.decodeXor("")+m_bodyColor;
    }

    String m_bodyStyle = serviceData.getBodyStyle();
    if (StringUtil.isEmpty(m_bodyStyle)) m_bodyStyle = StringDecoder.decodeXor("");

    String m_bodyDeco = serviceData.getBodyDecoration();
    if (StringUtil.isEmpty(m_bodyDeco)) m_bodyDeco = StringDecoder.decodeXor("");

    // The flag is OR-ed in so the other paint flags are kept.
    if (m_titleDeco.equalsIgnoreCase(StringDecoder.decodeXor(""))) tv1.setPaintFlags(tv1.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);

    // Three style values map to 16, 18 and 20 sp; any other value keeps the size from the layout.
    if (m_titleStyle.equalsIgnoreCase(StringDecoder.decodeXor(""))) tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    else if (m_titleStyle.equalsIgnoreCase(StringDecoder.decodeXor(""))) tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    else if (m_titleStyle.equalsIgnoreCase(StringDecoder.decodeXor(""))) tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);

    // The color must be a form Color.parseColor accepts; its IllegalArgumentException is not
    // caught here.
    tv1.setTextColor(Color.parseColor(m_titleColor));
    tv1.setText(title);

    if (m_bodyDeco.equalsIgnoreCase(StringDecoder.decodeXor(""))) tv2.setPaintFlags(tv2.getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);

    // The body uses 12, 14 and 16 sp for its three values.
    if (m_bodyStyle.equalsIgnoreCase(StringDecoder.decodeXor(""))) tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    else if (m_bodyStyle.equalsIgnoreCase(StringDecoder.decodeXor(""))) tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    else if (m_bodyStyle.equalsIgnoreCase(StringDecoder.decodeXor(""))) tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

    // Created fresh right before parsing, so parseSegments appends to empty lists.
    names = new ArrayList<>();
    colors = new ArrayList<>();

    parseSegments(body);

    // Spans are used only when parsing found at least one segment; otherwise the raw body is
    // shown.
    if (names.size() > 0 && colors.size() > 0 && names.size() == colors.size()) {
      tv2.setTextColor(Color.parseColor(m_bodyColor));

      StringBuilder bodyTemp = new StringBuilder();

      // Each non-empty name is followed by a separator; empty names are left out completely.
      for(int i=0; i<names.size(); i++) {
        String curName = (String) names.get(i);

        if (!StringUtil.isEmpty(curName)) {
          bodyTemp.append(curName).append(StringDecoder.decodeXor(""));
        }
      } if (!StringUtil.isEmpty(trailingText)) bodyTemp.append(trailingText);

      SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(bodyTemp.toString());

      // colorStart tracks where the next name begins in the joined text. For names "ab" and "cde",
      // the spans cover 0 to 2 and 3 to 6. The +1 step expects a one-character separator.
      int colorStart = 0;
      int colorEnd = 0;

      for(int i=0; i<colors.size(); i++) {
        String curName = (String) names.get(i);
        // The parsed color is six bare characters, so the same prefix as the title color is added.
        String curColor = StringDecoder.decodeXor("") + ((String) colors.get(i));
        if(!StringUtil.isEmpty(curName)) {
          colorEnd = colorStart + curName.length();
          spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor(curColor)), colorEnd - curName.length(), colorEnd, 33);

          // next segment starts after the separator
          colorStart = colorEnd + 1;
        }
      } tv2.setText(spannableStringBuilder);
    } else {
      tv2.setTextColor(Color.parseColor(m_bodyColor));
      tv2.setText(body);
    }

    // Set near the end, so early-finish paths leave it null.
    listener = this;

    // Registered last; onDestroy relies on this to know whether to unregister.
    receiver = new PopUpEventReceiver(this);
    registerReceiver(receiver, new IntentFilter(StringDecoder.decodeXor("")), Context.RECEIVER_NOT_EXPORTED);
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saves the original Intent so recreation reads the same extras instead of failing.
    if (launchIntent != null) outState.putParcelable(StringDecoder.decodeXor(""), launchIntent);
  }

  @Override
  public void onUserLeaveHint() {
    super.onUserLeaveHint();
  }
}
