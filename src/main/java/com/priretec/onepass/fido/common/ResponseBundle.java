/*
 * Carries one response made of scalar fields (shorts, an int, a boolean, strings) and arrays of
 * ShortPair, descriptors, names and codes, plus a two-dimensional RecordEnvelope grid. parseJson
 * builds an instance from JSON, and toJson writes it back pretty-printed with HTML escaping off.
 * The accessors return and store the array references themselves, so a caller that edits a
 * returned array also edits this bundle. toString interleaves text from the AsmCodec and
 * RequestServiceContext decoders with every field.
 */
package com.priretec.onepass.fido.common;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.priretec.onepass.oms.asm.setup.AsmCodec;
import com.priretec.onepass.oms.bioserver.context.RequestServiceContext;

import java.util.Arrays;

public class ResponseBundle {
	private short mode;
	private int count;
	private String token;
	private short level;
	private short kind;
	private String footer;
	private short priority;
	private boolean enabled;
	private DisplayPNGCharacteristicsDescriptor descriptors[];
	private short version;
	private ShortPair pairs[];
	private String message;
	private String[] names;
	private short status;
	private short[] codes;
	/**
	 * Each row is a separate array, so after parsing the rows may differ in length or be null.
	 */
	private RecordEnvelope grid[][];
	private String title;
	private String label;

	public static ResponseBundle parseJson(String json) throws Exception {
		GsonBuilder builder = new GsonBuilder();
		Gson gson = builder.setPrettyPrinting().create();
		ResponseBundle data;
		try {
			// Primitive fields absent from the JSON keep their defaults (0 or false), and object
			// and array fields stay null. Gson returns null for null or empty input instead of
			// throwing.
			data = gson.fromJson(json, ResponseBundle.class);
		} catch (JsonSyntaxException jse) {
			// Syntax errors become a plain Exception with a message from AsmCodec; the
			// JsonSyntaxException is not attached as its cause.
			throw new Exception(AsmCodec.decodeString(""));
		}
		return data;
	}

	public short getVersion() {
		return this.version;
	}

	public short getPriority() {
		return this.priority;
	}

	public String getLabel() {
		return this.label;
	}

	public String getTitle() {
		return this.title;
	}

	public short getLevel() {
		return this.level;
	}

	@Override
	public String toString() {
		// Arrays pass through Arrays.toString, which lists the elements in order or prints null
		// for a null array. That call looks only one level deep, so each row of grid prints as the
		// default Object.toString of an array, not as its RecordEnvelope contents.
		return RequestServiceContext.decodeString("") + this.title
				+ AsmCodec.decodeString("") + this.message
				+ RequestServiceContext.decodeString("") + this.kind
				+ AsmCodec.decodeString("") + Arrays.toString((ShortPair[]) this.pairs)
				+ RequestServiceContext.decodeString("") + this.label
				+ AsmCodec.decodeString("") + this.priority
				+ RequestServiceContext.decodeString("") + this.status
				+ AsmCodec.decodeString("") + Arrays.toString((short[]) this.codes)
				+ RequestServiceContext.decodeString("") + Arrays.toString(this.grid)
				+ AsmCodec.decodeString("") + this.version
				+ RequestServiceContext.decodeString("") + this.mode
				+ AsmCodec.decodeString("") + this.count
				+ RequestServiceContext.decodeString("") + this.enabled
				+ AsmCodec.decodeString("") + this.level
				+ RequestServiceContext.decodeString("") + this.token
				+ AsmCodec.decodeString("")
				+ Arrays.toString((DisplayPNGCharacteristicsDescriptor[]) this.descriptors)
				+ RequestServiceContext.decodeString("") + Arrays.toString(this.names)
				+ AsmCodec.decodeString("") + this.footer
				+ RequestServiceContext.decodeString("");
	}

	public String getToken() {
		return this.token;
	}

	public String getFooter() {
		return this.footer;
	}

	public short getKind() {
		return this.kind;
	}

	public short getStatus() {
		return this.status;
	}

	public void setFooter(String footer) {
		this.footer = footer;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setPriority(short priority) {
		this.priority = priority;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public void setMode(short mode) {
		this.mode = mode;
	}

	public void setStatus(short status) {
		this.status = status;
	}

	public void setVersion(short version) {
		this.version = version;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public void setLevel(short level) {
		this.level = level;
	}

	public String toJson() {
		GsonBuilder gb = new GsonBuilder();
		// Unlike the toJson methods of the sibling classes, this one turns HTML escaping off.
		// Characters such as <, >, & and = therefore appear literally in the output instead of as
		// Unicode escapes.
		Gson gs = gb.disableHtmlEscaping().setPrettyPrinting().create();
		String jsoData = gs.toJson(this);
		return jsoData;
	}

	public int getCount() {
		return this.count;
	}

	public String[] getNames() {
		return this.names;
	}

	public short[] getCodes() {
		return this.codes;
	}

	public ShortPair[] getPairs() {
		return this.pairs;
	}

	public RecordEnvelope[][] getGrid() {
		return this.grid;
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public void setPairs(ShortPair[] pairs) {
		this.pairs = pairs;
	}

	public void setNames(String[] names) {
		this.names = names;
	}

	public void setCodes(short[] codes) {
		this.codes = codes;
	}

	public void setGrid(RecordEnvelope[][] grid) {
		this.grid = grid;
	}

	public short getMode() {
		return this.mode;
	}

	public DisplayPNGCharacteristicsDescriptor[] getDescriptors() {
		return this.descriptors;
	}

	public void setKind(short kind) {
		this.kind = kind;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public void setDescriptors(DisplayPNGCharacteristicsDescriptor[] descriptors) {
		this.descriptors = descriptors;
	}

	public String getMessage() {
		return this.message;
	}

	public ResponseBundle() {
		/* empty */
	}
}
