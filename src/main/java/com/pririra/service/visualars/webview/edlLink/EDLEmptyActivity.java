/*
 * Runs as an invisible helper activity whose job is to keep a WVPayloadData and a source tag
 * reachable while an EmptyActivityReceiver listens for a broadcast. onCreate takes the Intent
 * either from the launch or from saved state, pulls the payload and tag out of it, and creates the
 * receiver only when a payload is found. If no receiver exists at the end of onCreate, the
 * activity finishes. Static accessors let other code read the payload and tag and release the
 * receiver. onSaveInstanceState stores the Intent so a recreated instance can repeat the
 * extraction.
 */
package com.pririra.service.visualars.webview.edlLink;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

import com.pririra.service.visualars.webview.WVPayloadData;

import app.env.util.DebugLog2;
import app.env.util.ErrorReporter;

import app.bridge3.EmptyActivityReceiver;
import app.bridge3.StringDecoder;

/**
 * EDL 서비스 실행시 함께 실행하는 Empty Activity
 * Payload 의 전달을 위해 사용
 */
public class EDLEmptyActivity extends Activity 
{
	private Intent intent = null;
	private WVPayloadData payload = null;
	private String sourceTag = null;
	private EmptyActivityReceiver receiver = null;
	
	public static WVPayloadData getPayload(EDLEmptyActivity context)
	{
	    return context.payload;
	}
	
	public static String getSourceTag(EDLEmptyActivity context)
	{
		return context.sourceTag;
	}
	
	@Override
	public void onCreate(Bundle _savedInstanceState)
	{
		super.onCreate(_savedInstanceState);
		
		// On a fresh instance the receiver is still null, so this call does nothing. It only
		// clears a receiver left in this instance's field.
		unregisterPayloadReceiver();
		
		if (_savedInstanceState == null) 
		{
			this.intent = getIntent();
		} 
		else 
		{
            /* RestoreInstanceState error */
		    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            {
                try
                {
                    // On API 33 and above the typed lookup is used. If it throws, the error is
                    // reported, the activity finishes and onCreate returns before any extraction.
                    this.intent = _savedInstanceState.getParcelable(StringDecoder.decodeXor(""), Intent.class);
                }
                catch (Exception _error)
                {
                    ErrorReporter.report(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
                    this.finish();
                    return;
                }
            }
            else
            {
                this.intent = (Intent) _savedInstanceState.getParcelable(StringDecoder.decodeXor(""));
            }
		}
		
        // The payload is read in one of three ways by SDK level: the typed lookup on API 34 and
        // above, the untyped lookup on exactly API 33, and below that from inside a Bundle extra.
        // If that Bundle is missing, the resulting exception lands in the catch below.
        if (this.intent != null) 
        {			
			/* Extract data */
			try 
			{
	            /* Payload */
			    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
	            {
	                this.payload = this.intent.getParcelableExtra(StringDecoder.decodeXor(""), WVPayloadData.class);
	            }
	            else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU)
                {
	                this.payload = this.intent.getParcelableExtra(StringDecoder.decodeXor("")); 
	            }
                else
                {
                    Bundle bundle = this.intent.getBundleExtra(StringDecoder.decodeXor(""));
                    this.payload = bundle.getParcelable(StringDecoder.decodeXor(""));
                }
			    
			    this.sourceTag = this.intent.getStringExtra(StringDecoder.decodeXor(""));
			} 
            catch (Exception _error)
            {
                ErrorReporter.report(this, StringDecoder.decodeXor(""), StringDecoder.decodeXor(""), StringDecoder.decodeXor(""));
                // finish() does not end this method, so the payload check below still runs.
                this.finish();
            }
			
			if(this.payload != null)
			{				
				// A non-null receiver is what keeps the activity open, because of the check
				// further down. Registration itself happens only on API 26 and above.
				this.receiver = new EmptyActivityReceiver(this, null);
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
				{
				    this.registerReceiver(this.receiver, new IntentFilter(StringDecoder.decodeXor("")), Context.RECEIVER_EXPORTED);
				}
			}
		}
		
		if(this.receiver == null)
		{
			this.finish();
		}
	}
	
	
	/**
	 * Clears the field after unregistering, so a second call is a no-op. Exceptions are logged
	 * rather than rethrown, which lets onDestroy continue to super.onDestroy.
	 */
	private void unregisterPayloadReceiver()
	{
		try
        {
			if(this.receiver != null)
			{
				this.unregisterReceiver(this.receiver);
			    this.receiver = null;
			}
		}
		catch(Exception _e)
		{
            DebugLog2.logException(_e);
            
		}
	}
	
	
	/**
	 * Static, so code holding the activity instance can drop the receiver before the activity is
	 * destroyed.
	 */
	public static void releaseReceiver(EDLEmptyActivity context)
	{
		context.unregisterPayloadReceiver();
	}
	
	
	@Override
	public void onDestroy()
	{
		this.unregisterPayloadReceiver();
		
		super.onDestroy();
	}
	

	@Override
    public void onSaveInstanceState(Bundle _outState)
    {
        super.onSaveInstanceState(_outState);
        // Saves the Intent so that onCreate's saved-state branch has something to read after
        // recreation.
        if (this.intent != null) _outState.putParcelable(StringDecoder.decodeXor(""), this.intent);
    }
}
