package app.tv;

import app.bridge3.StringDecoder;
import app.env.util.DebugLog2;

public class PayloadBuffer {
	
	private static final String TAG=StringDecoder.decode("");
	
	private byte[] rawBytes;
	
	private byte[] payload;
	private int rawLength;
	private int totalLength;
	private int remaining;
	
	public PayloadBuffer() {
		rawBytes=null;
		payload=null;
	}
	
	public byte[] getPayload() {
		return payload;
	}
	
	public int parseLength() {
		
		try {
			
			String sizeStr = new String(rawBytes);
			sizeStr = sizeStr.replaceAll(StringDecoder.decode(""), "");
			int size = Integer.parseInt(sizeStr);
			int sizeLen = size - 9;
			
			DebugLog2.logDebug(StringDecoder.decode(""), StringDecoder.decode("")+size+StringDecoder.decode("")+sizeLen);
			
			return sizeLen;
		}
		catch(Exception ex) {
			return 0;
		}
	}

	public byte[] getRawBytes() {
		return rawBytes;
	}
	
	public int getRawLength() {
		return rawLength;
	}
	
	public int getRemaining() {
		return remaining;
	}
	
	public void setPayload(byte[] payload) {
		this.payload = payload;
		totalLength = parseLength();
		remaining = (totalLength - payload.length);
		DebugLog2.logDebug(StringDecoder.decode(""), StringDecoder.decode("")+totalLength+StringDecoder.decode("")+payload.length+StringDecoder.decode("")+remaining);
	}

	public void setRawBytes(byte[] rawBytes) {
		this.rawBytes = rawBytes;
		this.rawLength = rawBytes.length;
	}

	
}
