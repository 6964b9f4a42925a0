/*
 * Opens a URL handed over in Intent extras, then closes itself. onCreate and onNewIntent both show
 * an empty full-screen layout, read the URL and a WVPayloadData, and call openUrl. openUrl first
 * asks UrlChecker.handlesUrl. If that declines, it tries the launcher's browser sequence, and if
 * that also fails, it starts a plain Intent with the URL. Both entry points then post a finish on
 * the main looper 300 ms later.
 */
package com.pririra.service.visualars.webview.edlLink;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pririra.launcher.data.LauncherServiceConfigData;
import com.pririra.service.visualars.webview.WVPayloadData;

import app.env.util.StringUtils;
import app.env.util.UrlChecker;
import app.env.util.DebugLog2;
import app.env.util.ErrorReporter;

import app.bridge3.StringDecoder;

public class EDLView extends Activity
{
    /**
     * Public so that callers building the Intent for this activity can use the same extra keys.
     */
    public static String extraUrlKey = StringDecoder.decodeXor("");
    public static String extraPayloadKey = StringDecoder.decodeXor("");
    
    private String url = null;
    /**
     * openUrl reads the data field from this object, so it is set before openUrl runs.
     */
    public WVPayloadData payload = null;

    
    /**
     * Called by the delayed post from onNewIntent. finishDelayed does the same for onCreate.
     */
    private void finishActivity()
    {
        this.finish();
    }
    
    
    private void finishDelayed()
    {
        this.finish();
    }


    private void openUrl(String _url)
    {
        // An empty URL skips every handler. The activity still closes through the delayed finish.
        if(StringUtils.isEmpty(_url)) return;
        
        // payload must be non-null at this point, because getData is called on it. Its data value
        // is passed along to UrlChecker with the URL.
        if (!UrlChecker.handlesUrl(this, _url, this.payload.getData()))
		{
		    LauncherServiceConfigData launcherConfig = LauncherServiceConfigData.getInstance();
		    // The singleton is initialised with this context before its browser sequence is read.
		    launcherConfig.init(this);
		    
		    if (!UrlChecker.opensInWebBrowser(this, _url, launcherConfig.getWebBrowserSequence()))
		    {
		        try
		        {
		            Intent intent = new Intent(StringDecoder.decodeXor(""), Uri.parse(_url));
		            // FLAG_ACTIVITY_NEW_TASK starts the target in its own task, apart from this
		            // short-lived activity. A failed start is logged and reported with the
		            // exception message.
		            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		            this.startActivity(intent);
		        }
		        catch (Exception _error)
		        {
		            DebugLog2.logException(_error);
		            ErrorReporter.report(this,StringDecoder.decodeXor(""),StringDecoder.decodeXor("")+_error.getMessage(),StringDecoder.decodeXor(""));
		        }
		    }
		    // This report is sent every time handlesUrl returns false, whether or not a browser or
		    // the plain Intent then succeeded.
		    ErrorReporter.report(this,StringDecoder.decodeXor(""),null,StringDecoder.decodeXor(""));
		}
    }
    
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        
        // An empty LinearLayout filling the screen is the only content.
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout wrapper = new LinearLayout(this);
        wrapper.setLayoutParams(layoutParam);
        
        this.setContentView(wrapper);
        
        Intent intent = this.getIntent();
        this.url = intent.getStringExtra(extraUrlKey);
        
        // The branches for API 33 and below 33 make the same untyped call. Only API 34 and above
        // use the class-typed lookup.
        try 
        {
            /* Payload */
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            {
                this.payload = intent.getParcelableExtra(extraPayloadKey, WVPayloadData.class);
            }
            else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU)
            {
                this.payload = intent.getParcelableExtra(extraPayloadKey); 
            }
            else
            {
                this.payload = intent.getParcelableExtra(extraPayloadKey);
            }
        }
        catch (Exception _error)
        {
            DebugLog2.logException(_error);
            DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("")+_error.getMessage());
            ErrorReporter.report(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            // finish() does not stop onCreate, so openUrl still runs with whatever payload was
            // set.
            this.finish();
        }
        
        this.openUrl(this.url);
        
        /* url 호출 후 Activity 종료 */
        new Handler(Looper.getMainLooper()).postDelayed(() -> finishDelayed(), 300);
    }
    
    
    @Override
    public void onPause()
    {
        super.onPause();
    }
    
    
    @Override
    public void onStop()
    {
        super.onStop();
    }
    
    
    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }
    
    
    /**
     * Repeats the onCreate steps for an Intent delivered to the existing instance. url and payload
     * are replaced by the new Intent's values before openUrl runs.
     */
    @Override
    public void onNewIntent(Intent _intent)
    {
        super.onNewIntent(_intent);
        
        DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
        
        LinearLayout.LayoutParams layoutParam = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout wrapper = new LinearLayout(this);
        wrapper.setLayoutParams(layoutParam);
        
        this.setContentView(wrapper);
        
        this.url = _intent.getStringExtra(extraUrlKey);
        
        try 
        {
            /* Payload */
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            {
                this.payload = _intent.getParcelableExtra(extraPayloadKey, WVPayloadData.class);
            }
            else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU)
            {
                this.payload = _intent.getParcelableExtra(extraPayloadKey); 
            }
            else
            {
                this.payload = _intent.getParcelableExtra(extraPayloadKey);
            }    
        }
        catch (Exception _error)
        {
            DebugLog2.logException(_error);
            DebugLog2.logDebug(StringDecoder.decodeXor(""), StringDecoder.decodeXor("")+_error.getMessage());
            ErrorReporter.report(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
            this.finish();
        }
        
        this.openUrl(this.url);
        
        /* url 호출 후 Activity 종료 */
        new Handler(Looper.getMainLooper()).postDelayed(() -> finishActivity(), 300);
    }
}
