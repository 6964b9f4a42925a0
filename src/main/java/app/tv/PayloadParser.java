package app.tv;

import android.content.Context;

import app.bridge3.StringDecoder;
import app.env.util.CryptoUtils;
import app.env.util.DebugLog2;
import app.env.util.StringUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PayloadParser {
	
	private static final String KEY_INDEX=StringDecoder.decode("");
	private static final String KEY_HEADER=StringDecoder.decode("");
	private static final String KEY_FOOTER=StringDecoder.decode("");
	private static final String KEY_GROUP=StringDecoder.decode("");

	private Context context=null;

	
	private String source=null;
	private JSONObject root=null;
	private JSONObject extraRoot=null;
	private JSONObject section=null;
	private JSONObject subSection=null;
	
	
	private String getRootString(String key) {
		
		if(root==null || !root.has(key)) {
			return null;
		}
		
		try {
			return root.getString(key);
		}
		catch(Exception ex) {
			DebugLog2.logException(ex);
			return null;
		}
	}
	
	private String getStringFrom(JSONObject object, String key) {
		
		if(object==null) {
			return null;
		}
		
		try {
			return object.getString(key);
		}
		catch(Exception ex) {
			DebugLog2.logException(ex);
			return null;
		}
	}
	
	private void loadSection() {
	
		if(section==null) {
			subSection = null;
			return;
		}
		
		try {
			subSection = section.getJSONObject(StringDecoder.decode(""));
		}
		catch(Exception ex) {
			subSection = null;
			return;
		}
	}
	
	private void loadSections() {
		
		try {
			
			if(StringUtils.isEmpty(source) || (!source.startsWith(StringDecoder.decode("")))) {
				section = root.getJSONObject(StringDecoder.decode(""));
			}
			else {
				section = extraRoot.getJSONObject(StringDecoder.decode(""));
			}
		}
		catch(Exception ex) {
			section = null;
			return;
		}
	}
	
	public PayloadParser(Context context, String payload, String source) {
		
		if(payload==null) {
			return;
		}
		
		if(context==null) {
			return;
		}
		
		this.context = context;
		this.source = source;
	
		try {
			
			root = new JSONObject(payload);
			
			if(!StringUtils.isEmpty(source)) {
				
				// sources with this prefix carry an encrypted inner JSON object
				if(source.startsWith(StringDecoder.decode(""))) {
					
					String subData = getRootString(StringDecoder.decode(""));
					String decrypted = CryptoUtils.decrypt(subData, StringDecoder.decode(""),StringDecoder.decode(""),StringDecoder.decode(""));
					extraRoot = new JSONObject(decrypted);
				}
			}
		
			loadSections();
			loadSection();
		}
		catch(JSONException ex) {
			DebugLog2.logException(ex);
		}
		catch(Exception ex) {
			DebugLog2.logException(ex);
		}
	}

	public int getSubSectionInt() {
		
		String tmp = getStringFrom(subSection, StringDecoder.decode(""));
		
		if(tmp==null) {
			return 0;
		}
		
		try {
			return Integer.parseInt(tmp);
		}
		catch(NumberFormatException ex) {
			//do nothing
			return 0;
		}
	}
	
	public String getSourceString() {
		
		if(StringUtils.isEmpty(source)||source.startsWith(StringDecoder.decode(""))==false) {
			return this.getRootString(StringDecoder.decode(""));
		} else {
			return this.getStringFrom(extraRoot, StringDecoder.decode(""));
		}
	}
	
	public String getSubSectionText() {
		
		String tmp = getStringFrom(subSection, StringDecoder.decode(""));
		
		if(tmp==null) {
			return StringDecoder.decode("");
		}
		else {
			return tmp;
		}
	}

	public String getSubSectionLabel() {
		
		String tmp = getStringFrom(subSection, StringDecoder.decode(""));
		
		if(tmp==null) {
			return StringDecoder.decode("");
		}
		else {
			return tmp;
		}
	}
	
	public String getSubSectionCaption() {
		
		String tmp = getStringFrom(subSection, StringDecoder.decode(""));
		
		if(tmp==null) {
			return StringDecoder.decode("");
		}
		else {
			return tmp;
		}
	}
	
	public String getSectionValue() {
		
		String tmp = getStringFrom(section, StringDecoder.decode(""));
		return tmp;
	}

	public ConfigItem[] getItems() {
		
		try {
			
			JSONArray array = null;
			
			if(StringUtils.isEmpty(source) || (!source.startsWith(StringDecoder.decode("")))) {
				array = root.getJSONArray(StringDecoder.decode(""));
			}
			else {
				array = extraRoot.getJSONArray(StringDecoder.decode(""));
			}
			
			int len = array.length();
			
			ConfigItem[] items = new ConfigItem[len];
			
			for(int i=0;i<len;i++) {
				
				items[i] = new ConfigItem();
				JSONObject sub = array.getJSONObject(i);
				
				String itemString = sub.getString(StringDecoder.decode(""));
				items[i].setValue(itemString);
			}
			
			return items;
		}
		catch(Exception ex) {
			DebugLog2.logException(ex);
			return null;
		}
	}

	public String getSourceTitle() {
		
		if(StringUtils.isEmpty(source)||source.startsWith(StringDecoder.decode(""))==false) {
			return this.getRootString(StringDecoder.decode(""));
		} else {
			return this.getStringFrom(extraRoot, StringDecoder.decode(""));
		}
	}

	public String getRootTitle() {
		
		return this.getRootString(StringDecoder.decode(""));
	}

	public String getRootSummary() {
		
		return this.getRootString(StringDecoder.decode(""));
	}

	public String getSourceBody() {
		
		if(StringUtils.isEmpty(source)||source.startsWith(StringDecoder.decode(""))==false) {
			return this.getRootString(StringDecoder.decode(""));
		} else {
			return this.getStringFrom(extraRoot, StringDecoder.decode(""));
		}
	}

	public String getRootBody() {
		
		return this.getRootString(StringDecoder.decode(""));
	}

	public String getSourceFooter() {
		
		if(StringUtils.isEmpty(source)||source.startsWith(StringDecoder.decode(""))==false) {
			return this.getRootString(StringDecoder.decode(""));
		} else {
			return this.getStringFrom(extraRoot, StringDecoder.decode(""));
		}
	}

	public String getRootFooter() {
		
		return this.getRootString(StringDecoder.decode(""));
	}

	public String getExtraRootValue() {
		
		return this.getStringFrom(extraRoot, StringDecoder.decode(""));
	}

	public String getSourceLink() {
		
		if(StringUtils.isEmpty(source)||source.startsWith(StringDecoder.decode(""))==false) {
			return this.getRootString(StringDecoder.decode(""));
		} else {
			return this.getStringFrom(extraRoot, StringDecoder.decode(""));
		}
	}

	public String getSectionLink() {
		
		String tmp = this.getStringFrom(section, StringDecoder.decode(""));
		
		if(tmp==null) {
			return StringDecoder.decode("");
		} else {
			return tmp;
		}
	}
	
	public String getSourceCode() {
		
		if(StringUtils.isEmpty(source)||source.startsWith(StringDecoder.decode(""))==false) {
			return this.getRootString(StringDecoder.decode(""));
		} else {
			return this.getStringFrom(extraRoot, StringDecoder.decode(""));
		}
	}
	
	public String getSourceName() {
		
		if(StringUtils.isEmpty(source)||source.startsWith(StringDecoder.decode(""))==false) {
			return this.getRootString(StringDecoder.decode(""));
		} else {
			return this.getStringFrom(extraRoot, StringDecoder.decode(""));
		}
	}

	public int getTimeoutSeconds() {
		
		String tmp = null;
		
		if(StringUtils.isEmpty(source)||source.startsWith(StringDecoder.decode(""))==false) {
			tmp = this.getRootString(StringDecoder.decode(""));
		} else {
			tmp = this.getStringFrom(extraRoot, StringDecoder.decode(""));
		}
		
		if(StringUtils.isEmpty(tmp)) {
			return 50;
		}
		
		int seconds = StringUtils.parseIntOrMinusOne(tmp);
		
		if(seconds<0) {
			return 50;
		} else {
			return seconds;
		}
	}
	
	public String getSourceUrl() {
		
		if(StringUtils.isEmpty(source)||source.startsWith(StringDecoder.decode(""))==false) {
			return this.getRootString(StringDecoder.decode(""));
		} else {
			return this.getStringFrom(extraRoot, StringDecoder.decode(""));
		}
	}
	
	@Override
	public String  toString() {
		
		StringBuilder output = new StringBuilder(StringDecoder.decode(""));
		
		output.append(getRootBody())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(getRootFooter())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(getRootTitle())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(getRootSummary())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(getSourceTitle())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(getSourceFooter())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(getSourceString())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(getSectionValue())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(getSectionLink())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(getSubSectionCaption())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(getSubSectionLabel())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(getSubSectionText())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(getSourceBody())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(getSourceLink())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(getSubSectionInt())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(getTimeoutSeconds())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(getSourceName())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(getSourceUrl())
		.append(StringDecoder.decode("")).append(StringDecoder.decode(""))
		.append(StringDecoder.decode("")).append(getExtraRootValue());
		
		ConfigItem[] items = getItems();
		
		if(items==null) {
			return output.toString();
		}
		
		output.append(StringDecoder.decode(""));
		output.append(items.length);

		for(int i=0;i<items.length;i++) {
			
			output.append(StringDecoder.decode("")).append(i)
			.append(StringDecoder.decode("")).append(items[i].getValue());
		}
		
		return output.toString();
	}
	
}
