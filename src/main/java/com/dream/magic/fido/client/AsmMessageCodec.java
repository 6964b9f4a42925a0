/*
 * Converts ASM request and response objects to and from JSON, using one shared Gson instance with
 * custom adapters for ASMRequest and ASMResponse. The adapters handle the fixed envelope fields
 * themselves. They pick the class for the variable payload (args or responseData) from a table
 * keyed by the data type string given to the most recent codec constructor. Subclasses implement
 * toJSON and fromJSON on top of this. Because the data type lives in a static field, one codec's
 * conversion must run before another codec is constructed, or the payload is read or written with
 * the other codec's type.
 */
package com.dream.magic.fido.client;

import com.dream.magic.fido.client.asm.protocol.ASMRequest;
import com.dream.magic.fido.client.asm.protocol.ASMResponse;
import com.dream.magic.fido.client.asm.protocol.AuthenticateIn;
import com.dream.magic.fido.client.asm.protocol.AuthenticateOut;
import com.dream.magic.fido.client.asm.protocol.DeregisterIn;
import com.dream.magic.fido.client.asm.protocol.GetInfoOut;
import com.dream.magic.fido.client.asm.protocol.GetRegistrationOut;
import com.dream.magic.fido.client.asm.protocol.RegisterIn;
import com.dream.magic.fido.client.asm.protocol.RegisterOut;
import com.dream.magic.fido.client.asm.protocol.Request;
import com.dream.magic.fido.uaf.protocol.Extension;
import com.dream.magic.fido.uaf.protocol.Version;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Hashtable;

public abstract class AsmMessageCodec {
	/**
	 * Built once, by the first constructor call, and shared by every subclass instance afterwards.
	 */
	protected static Gson gson = null;
	
	/**
	 * Overwritten by every constructor. The adapters read it when they convert, not when they are
	 * registered.
	 */
	static String subDatatype = null;
	
	/// json serializer/deserializer for asm response 
	private final static class ResponseSerializer implements JsonDeserializer, JsonSerializer {
		/**
		 * Maps the data type string to the responseData class. It is filled once, when the class
		 * loads.
		 */
		private static Hashtable<String, Class> typeMap = new Hashtable<String, Class>();

		static {
			typeMap.put("GetInfoOut", GetInfoOut.class);
			typeMap.put("RegisterOut", RegisterOut.class);
			typeMap.put("AuthenticateOut", AuthenticateOut.class);
			typeMap.put("GetRegistrationOut", GetRegistrationOut.class);		
		}

		@Override
		public Object deserialize(final JsonElement json, final Type typeofT, final JsonDeserializationContext context) throws JsonParseException {
			ASMResponse asmResponse	= new ASMResponse(subDatatype);
			
			// statusCode must be present: get returns null when it is missing, and getAsShort then
			// throws.
			asmResponse.setStatusCode(json.getAsJsonObject().get("statusCode").getAsShort());
			
 			{
 				JsonElement responseData = json.getAsJsonObject().get("responseData");
 				if( responseData != null ) {
 					// A response that has responseData but a data type missing from the table,
 					// such as "RegisterIn", is rejected. A response without responseData needs no
 					// table entry.
 					Class c = typeMap.get(subDatatype);
 					if (c == null) {
 						throw new JsonParseException("Not defined type...");
 					}
 					asmResponse.setResponseData(context.deserialize(responseData, c));
 				}
 			}
 			{
 				JsonElement exts = json.getAsJsonObject().get("exts");
 				if( exts != null ) {
 					asmResponse.setExts((Extension[])context.deserialize(exts, Extension[].class));
 				}		
 			}
			return asmResponse;
		}

		@Override
		public JsonElement serialize(final Object src, final Type typeofSrc, final JsonSerializationContext context) {

			ASMResponse asmResponeObj = (ASMResponse) src;
			
			JsonObject json = new JsonObject();
			// statusCode is always written, while responseData and exts are written only when
			// non-null.
			json.addProperty("statusCode", asmResponeObj.getStatusCode());
			
			{
				Object responseData = asmResponeObj.getResponseData();
				if(responseData != null) {
					json.add("responseData", context.serialize(responseData, typeMap.get(subDatatype)));
				}
			}
			{
				Extension[] exts = asmResponeObj.getExts();
				if(exts != null) {
					json.add("exts", context.serialize(exts));
				}
			}
			
			return json;
		}

	}

	/// json serializer/deserializer for asm request 
	private final static class RequestSerializer implements JsonDeserializer, JsonSerializer {
		/**
		 * Maps the data type string to the args class. Only register, authenticate and deregister
		 * requests have args types here.
		 */
		private static Hashtable<String, Class> typeMap = new Hashtable<String, Class>();

		static {
			typeMap.put("RegisterIn", RegisterIn.class);
			typeMap.put("AuthenticateIn", AuthenticateIn.class);
			typeMap.put("DeregisterIn", DeregisterIn.class);
		}

		@Override
		public Object deserialize(final JsonElement json, final Type typeofT, final JsonDeserializationContext context) throws JsonParseException {
			ASMRequest asmRequest	= new ASMRequest(subDatatype);
			
			// requestType is decoded into Request through Gson's normal handling. The fields below
			// are optional.
			asmRequest.setRequestType(context.<Request>deserialize(json.getAsJsonObject().get("requestType"), Request.class));

			{
				JsonElement asmVer = json.getAsJsonObject().get("asmVersion");
				if(asmVer != null ) {
 					asmRequest.setAsmVersion(context.<Version>deserialize(asmVer, Version.class));
 				}
			}			
			{
 				JsonElement authInd = json.getAsJsonObject().get("authenticatorIndex");
 				if(authInd != null ) {
 					// Read as a short, matching the type the authenticatorIndex setter takes.
 					asmRequest.setAuthenticatorIndex(authInd.getAsShort());
 				}
			}
			{
 				JsonElement args = json.getAsJsonObject().get("args");
 				if(args != null ) {
 					// With subDatatype "AuthenticateIn", args become an AuthenticateIn. Any type
 					// missing from the table throws when args are present.
 					Class c = typeMap.get(subDatatype);
 					if(c == null) {
 						throw new JsonParseException("Not defined type...");
 					}
 					asmRequest.setArgs(context.deserialize(args, c));
 				}
			}			
 			{
 				JsonElement exts = json.getAsJsonObject().get("exts");
 				if(exts != null ) {
 					asmRequest.setExts((Extension[])context.deserialize(exts, Extension[].class));
 				}
 			}
			return asmRequest;
		}

		@Override
		public JsonElement serialize(final Object src, final Type typeofSrc, final JsonSerializationContext context) {

			ASMRequest asmRequestObj = (ASMRequest)src;
			
			
 			JsonObject json = new JsonObject();
 			json.add("requestType", context.serialize(asmRequestObj.getRequestType(), Request.class));
 			
 			{
 				Version asmVer = asmRequestObj.getAsmVersion();
 				if(asmVer != null ) {
 					json.add("asmVersion", context.serialize(asmVer, Version.class));
 				}
 			}
 			{
 				// Written on every request, unlike the optional fields around it.
 				json.addProperty("authenticatorIndex", asmRequestObj.getAuthenticatorIndex());
 			}
 			{
 				Object args = asmRequestObj.getArgs();
 				if(args != null ) {
 					json.add("args", context.serialize(args, typeMap.get(subDatatype)));
 				}
 			}
 			{
 				Extension[] exts = asmRequestObj.getExts();
 				if(exts != null ) {
 					json.add("exts", context.serialize(exts));
 				}
 			}			
 			
 			
 			return json;
		}

	}
	
    public abstract void fromJSON(String messageStr);

    public abstract String toJSON();

    public AsmMessageCodec(String dataType)
    {
		// Only the first construction builds Gson; later ones reuse it with the same adapters.
		if (gson == null)
			gson = new GsonBuilder().registerTypeAdapter(ASMResponse.class, new ResponseSerializer()).
									 registerTypeAdapter(ASMRequest.class, new RequestSerializer()).create();
	    subDatatype = dataType;    	 
    }
}
