package app.tv;

import android.content.Intent;
import android.os.Bundle;

import app.bridge3.StringDecoder;
import app.env.util.CryptoUtils;
import app.env.util.DebugLog2;
import app.env.util.StringUtils;

import com.pririra.service.visualars.textview.TVPayloadData;

import org.json.JSONObject;

public class IntentPayloadParser {
	

	private static final String KEY_ACTION=StringDecoder.decode("");
	private static final String KEY_CODE=StringDecoder.decode("");
	private static final String KEY_MESSAGE=StringDecoder.decode("");
	private static final String KEY_PARAM=StringDecoder.decode("");

	private static final String KEY_TITLE=StringDecoder.decode("");
	private static final String KEY_DATA=StringDecoder.decode("");
	private static final String KEY_GROUP=StringDecoder.decode("");
	private static final String KEY_LABEL=StringDecoder.decode("");
	private static final String KEY_KIND=StringDecoder.decode("");
	private static final String KEY_OWNER=StringDecoder.decode("");
	private static final String KEY_URL=StringDecoder.decode("");
	private static final String KEY_REASON=StringDecoder.decode("");
	private static final String KEY_ID=StringDecoder.decode("");
	private static final String KEY_NAME=StringDecoder.decode("");
	
	
	private static final String KEY_QUERY=StringDecoder.decode("");
	private static final String KEY_HOST=StringDecoder.decode("");
	private static final String KEY_FLAG=StringDecoder.decode("");
	private static final String KEY_JOB=StringDecoder.decode("");
	
	private static final String[] KNOWN_ACTIONS = new String[]{
		
		StringDecoder.decode(""),
		StringDecoder.decode(""),
		StringDecoder.decode(""),
		StringDecoder.decode(""),
		StringDecoder.decode(""),
		StringDecoder.decode(""),
	};
	
	private final Intent intent;
	
	private TVPayloadData payload;
	
	private boolean isKnownAction(String action) {
		
		if(action==null)
		{
			return false;
		}
		
		for(String t : KNOWN_ACTIONS)
		{
			if(t.equalsIgnoreCase(action))
			{
				return true;
			}
		}
		
		return false;
	}
	
	private String parseBundle(Bundle bundle) {
		
		if(bundle==null) {
			return StringDecoder.decode("");
		}
		
		DebugLog2.logDebug(StringDecoder.decode(""),StringDecoder.decode("")+bundle);
		
		String data = bundle.getString(StringDecoder.decode(""));
		
		if(StringUtils.isEmpty(data)) {
			return StringDecoder.decode("");
		}
		
		String json = CryptoUtils.decrypt(data, null, StringDecoder.decode(""), StringDecoder.decode(""));
		
		try {
			
			JSONObject obj = new JSONObject(json);
			
			if(obj.has(StringDecoder.decode(""))) {
				payload.setId(obj.getString(StringDecoder.decode("")));
			}
			
			if(obj.has(StringDecoder.decode(""))) {
				payload.setType(obj.getString(StringDecoder.decode("")));
			}
			
			if(obj.has(StringDecoder.decode(""))) {
				payload.setCategory(obj.getString(StringDecoder.decode("")));
			}
			
			if(obj.has(StringDecoder.decode(""))) {
				payload.setSender(obj.getString(StringDecoder.decode("")));
			}
			
			if(obj.has(StringDecoder.decode(""))) {
				payload.setIconUrl(obj.getString(StringDecoder.decode("")));
			}
			
			if(obj.has(StringDecoder.decode(""))) {
				payload.setTitle(obj.getString(StringDecoder.decode("")));
			}
			
			if(obj.has(StringDecoder.decode(""))) {
				payload.setMessage(obj.getString(StringDecoder.decode("")));
			}
			
			if(obj.has(StringDecoder.decode(""))) {
				payload.setTag(obj.getString(StringDecoder.decode("")));
			}
			else {
				payload.setTag(StringDecoder.decode(""));
			}
			
			
			if(obj.has(StringDecoder.decode(""))) {
				payload.setExtra(obj.getString(StringDecoder.decode("")));
			}
			else {
				payload.setExtra(StringDecoder.decode(""));
			}
			
			if(obj.has(StringDecoder.decode(""))) {
				payload.setTime(obj.getString(StringDecoder.decode("")));
			}
			
			if(obj.has(StringDecoder.decode(""))) {
				payload.setSubtitle(obj.getString(StringDecoder.decode("")));
			}
			
			if(obj.has(StringDecoder.decode(""))) {
				payload.setDetail(obj.getString(StringDecoder.decode("")));
			}
		}
		catch(Exception ex)	{
			
			DebugLog2.logException(ex);
			return StringDecoder.decode("");
		}
		
		String error;
		
		if(StringUtils.isEmpty(payload.getId())||
				StringUtils.isEmpty(payload.getType())||
				StringUtils.isEmpty(payload.getCategory())||
				StringUtils.isEmpty(payload.getSender())
		) {
			//invalid fields!
			error = StringDecoder.decode("");
		}
		else {
			error = StringDecoder.decode("");
		}
		
		return error;
	}

	public IntentPayloadParser(Intent intent) {
		
		this.intent = intent;
		
		payload = new TVPayloadData();
	}
	
	public TVPayloadData getPayload() {
		return payload;
	}



	public String parseIntent() {
	
		if(intent==null) {
			return StringDecoder.decode("");
		}
		
		Bundle bundle = intent.getExtras();
		
		if(bundle==null) {
			return StringDecoder.decode("");
		}
		
		String url = bundle.getString(StringDecoder.decode(""));
		
		if(StringUtils.isEmpty(url)) {
			
			url = StringDecoder.decode("");
			return url;
		}
		
		if(!StringDecoder.decode("").equalsIgnoreCase(url)) {
			
			url = StringDecoder.decode("");
			return url;
		}
		
		payload.setUrl(url);
		
		String action = bundle.getString(StringDecoder.decode(""));
		
		if(StringUtils.isEmpty(action)) {
			
			action = StringDecoder.decode("");
			return action;
		}
		
		if(isKnownAction(action)==false) {
		
			action = StringDecoder.decode("");
			return action;
		}
		
		payload.setCode(action);
		
		if(action.startsWith(StringDecoder.decode(""))) {
			
			return parseBundle(bundle);
		}
		
		payload.setId(bundle.getString(StringDecoder.decode("")));
		payload.setType(bundle.getString(StringDecoder.decode("")));
		payload.setCategory(bundle.getString(StringDecoder.decode("")));
		payload.setSender(bundle.getString(StringDecoder.decode("")));
		payload.setIconUrl(bundle.getString(StringDecoder.decode("")));
		payload.setTitle(bundle.getString(StringDecoder.decode("")));
		payload.setMessage(bundle.getString(StringDecoder.decode("")));
		
		String tag = bundle.getString(StringDecoder.decode(""));
		
		if(StringUtils.isEmpty(tag)) {
			payload.setTag(StringDecoder.decode(""));
		}
		else {
			payload.setTag(tag);
		}
		
		String error;
		
		if(StringUtils.isEmpty(payload.getId())||
				StringUtils.isEmpty(payload.getType())||
				StringUtils.isEmpty(payload.getCategory())||
				StringUtils.isEmpty(payload.getSender())) {
			
			//invalid fields!
			
			error = StringDecoder.decode("");
		}
		else {
			error = StringDecoder.decode("");
		}
		
		return error;
	}
	
	@Override
	public String toString() {
		
		StringBuilder output = new StringBuilder(StringDecoder.decode(""));
		
		output.append(payload.getUrl())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(payload.getId())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(payload.getType())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(payload.getSender())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(payload.getCode())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(payload.getIconUrl())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(payload.getTitle())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(payload.getMessage())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(payload.getTag())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(payload.getExtra());
				
		return output.toString();
	}
	
}
