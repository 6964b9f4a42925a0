/*
 * Carries a set of nullable string fields between Android components as a Parcelable. Callers fill
 * it through the setters and read it back through the getters. writeToParcel and the Parcel
 * constructor move the fields in one fixed order, so a copy built from a Parcel gets the same
 * values back. getUrl falls back to a decoded constant when the url is empty. toString joins most
 * fields, with decoded separators between them, into one line.
 */
package com.pririra.service.visualars.webview;

import android.os.Parcel;
import android.os.Parcelable;

import app.env.util.StringUtils;

import app.bridge3.StringDecoder;
import app.bridge3.WVPayloadCreator;

/**
 * Each field starts as null and only changes through its setter or the Parcel constructor. Every
 * getter except getUrl returns the stored value unchanged, so callers must handle null.
 */
public class WVPayloadData implements Parcelable
{
    /**
     * The declaration order here matches the order used by writeToParcel and the Parcel
     * constructor. Keep all three in step when a field is added or moved.
     */
    private String token = null;

    private String referrer = null;

    private String title = null;

    private String userAgent = null;

    private String callbackUrl = null;

    private String origin = null;

    private String extra = null;

    private String mode = null;

    private String method = null;

    private String url = null;

    private String payload = null;

    private String sessionKey = null;

    private String signature = null;

    private String requestId = null;

    private String body = null;
    
    private String language = null;
    
    private String host = null;
    
    private String data = null;
	
	/**
	 * Android looks up this static CREATOR field to rebuild instances from a Parcel, for example
	 * when the object is read back from Intent extras in the activities that receive it.
	 */
	public static final Creator<WVPayloadData> CREATOR = new WVPayloadCreator();
	
	
	public void setData(String data)
	{
	    this.data = data;
	}
	
	
	public void setPayload(String _payload)
	{
		this.payload = _payload;
	}
	
	
	public void setOrigin(String _origin)
	{
	    this.origin = _origin;
	}
	
	
	public void setReferrer(String _referrer)
	{
		this.referrer = _referrer;
	}
	
	
	public void setUrl(String _url)
	{
		this.url = _url;
	}
	
	
	public void setBody(String _body)
	{
		this.body = _body;
	}
	
	
	public void setRequestId(String _requestId)
	{
		this.requestId = _requestId;
	}

    public void setHost(String _host)
    {
        this.host = _host;
    }
	
	
	public void setTitle(String _title)
	{
		this.title = _title;
	}
	
	
	public void setSessionKey(String _sessionKey)
	{
		this.sessionKey = _sessionKey;
	}
	
	
	public void setToken(String _token)
	{
		this.token = _token;
	}
	
	
	public void setMethod(String _method)
	{
		this.method = _method;
	}
	
	
	public void setCallbackUrl(String _callbackUrl)
	{
		this.callbackUrl = _callbackUrl;
	}
	
	
	public void setMode(String _mode)
	{
	    this.mode = _mode;
	}
	
	
	public void setLanguage(String _language)
	{
		this.language = _language;
	}
	
	
	public void setSignature(String _signature)
	{
	    this.signature = _signature;
	}


    public void setUserAgent(String _userAgent)
    {
        this.userAgent = _userAgent;
    }


    public void setExtra(String _extra)
    {
        this.extra = _extra;
    }


    public String getData()
    {
        return this.data;
    }
    
	
	public String getPayload()
	{
		return this.payload;
	}
	
	
	public String getOrigin()
	{
	    return this.origin;
	}
	
	
	public String getReferrer()
	{
		return this.referrer;
	}
	
	
	public String getUrl()
	{
	    // Only the url getter has a fallback. When StringUtils.isEmpty reports the field empty,
	    // callers get a decoded constant instead of the stored value. toString goes through this
	    // getter, so it shows the fallback as well.
	    if(StringUtils.isEmpty(this.url)) return StringDecoder.decodeXor("");
	    return this.url;
	}
	
	
	public String getBody()
	{
		return this.body;
	}
	
	
	public String getRequestId()
	{
		return this.requestId;
	}
	
	
    public String getHost()
    {
        return this.host;
    }
    
	
	public String getTitle()
	{
		return this.title;
	}
	
	
	public String getSessionKey()
	{
		return this.sessionKey;
	}
	
	
	public String getToken()
	{
		return this.token;
	}
	
	
	public String getMethod()
	{
		return this.method;
	}
	
	
	public String getCallbackUrl()
	{
		return this.callbackUrl;
	}
	
	
	public String getMode()
	{
	    return this.mode;
	}
	
	
	public String getLanguage()
	{
		return this.language;
	}
	
	
    public String getSignature()
    {
        return this.signature;
    }


    public String getUserAgent()
    {
        return this.userAgent;
    }


    @Override
    public String toString()
    {
        // Fields are appended in this order: origin, sessionKey, token, referrer, title,
        // callbackUrl, extra, mode, method, url, payload, language, host, data. Each one after the
        // first is preceded by three decoded pieces. StringBuilder.append(String) writes "null"
        // for a null field. userAgent, signature, requestId and body are not included.
        return new StringBuilder(StringDecoder.decodeXor(""))
        .append(getOrigin())
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(getSessionKey())
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(getToken())
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(getReferrer())
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(getTitle())
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(getCallbackUrl())
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(getExtra())
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(getMode())
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(getMethod())
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(getUrl())
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(getPayload())
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(getLanguage())
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(getHost())
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(StringDecoder.decodeXor(""))
        .append(getData())
        .toString();
    }


    @Override
    public int describeContents()
    {
        // Returns 0 because only strings are written, with no file descriptors or other special
        // objects that would need a flag.
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // All 18 fields are written as strings. Parcel.writeString accepts null and readString
        // returns it as null, so unset fields survive the round trip. The order must match the
        // reads in the Parcel constructor exactly, or every later field would land in the wrong
        // member.
        dest.writeString(this.token);
        dest.writeString(this.referrer);
        dest.writeString(this.title);
        dest.writeString(this.userAgent);
        dest.writeString(this.callbackUrl);
        dest.writeString(this.origin);
        dest.writeString(this.extra);
        dest.writeString(this.mode);
        dest.writeString(this.method);
        dest.writeString(this.url);
        dest.writeString(this.payload);
        dest.writeString(this.sessionKey);
        dest.writeString(this.signature);
        dest.writeString(this.requestId);
        dest.writeString(this.body);
        dest.writeString(this.language);
        dest.writeString(this.host);
        dest.writeString(this.data);
        
    }

    
	/**
	 * Reads the fields in the same order writeToParcel wrote them: token first, data last.
	 */
	public WVPayloadData(Parcel _parcel)
	{
		this.token = _parcel.readString();
		this.referrer = _parcel.readString();
		this.title = _parcel.readString();
		this.userAgent = _parcel.readString();
		this.callbackUrl = _parcel.readString();
		this.origin = _parcel.readString();
		this.extra = _parcel.readString();
		this.mode = _parcel.readString();
		this.method = _parcel.readString();
		this.url = _parcel.readString();
		this.payload = _parcel.readString();
		this.sessionKey = _parcel.readString();
		this.signature = _parcel.readString();
		this.requestId = _parcel.readString();
		this.body = _parcel.readString();
		this.language = _parcel.readString();
		this.host = _parcel.readString();
		this.data = _parcel.readString();
	}


    public String getExtra()
    {
        return this.extra;
    }
	
	
	/**
	 * Leaves every field null. The object is then filled through the setters before it is
	 * parcelled.
	 */
	public WVPayloadData()
	{
	}
}
