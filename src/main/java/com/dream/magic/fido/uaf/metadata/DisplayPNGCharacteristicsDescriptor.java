/*
 * Holds the PNG header characteristics of a metadata image and converts them to and from JSON with
 * Gson. Gson reads and writes the private fields directly rather than through the accessors. JSON
 * keys must therefore match field names, so the palette travels under "plte" even though its
 * accessors are named for pallettes.
 */
package com.dream.magic.fido.uaf.metadata;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.Arrays;

/**
 * Metadata Statement에 포함될 DisplayPNGCharacteristicsDescriptor을 구현하기 위한 Class
 */
public class DisplayPNGCharacteristicsDescriptor {

	private int width;//image file image width
	private int height;//image file image height
	private byte bitDepth;
	private byte colorType;
	private byte compression;
	private byte filter;
	private byte interlace;
	/**
	 * Gson uses this field name as the JSON key, so renaming the field changes the JSON format
	 * read and written.
	 */
	private rgbPalletteEntry[] plte;


	/**
	 * parse JSON String to DisplayPNGCharacteristicsDescriptor Instance
	 * @param jsonString is DisplayPNGCharacteristicsDescriptor JSON type String
	 * @return DisplayPNGCharacteristicsDescriptor instance
	 * @throws Exception throw Exception when invalid json format
	 */
	public static DisplayPNGCharacteristicsDescriptor fromJSON(String jsonString) throws Exception {
		GsonBuilder gb = new GsonBuilder();
		Gson gson = gb.setPrettyPrinting().create();
		DisplayPNGCharacteristicsDescriptor pngdesc = null;

		try {
			pngdesc = gson.fromJson(jsonString, DisplayPNGCharacteristicsDescriptor.class);
		} catch (JsonSyntaxException e) {
			// A syntax error is rethrown as a plain Exception with a fixed message, and the Gson
			// exception is not attached as its cause. On success, fields absent from the JSON keep
			// their defaults of 0 or null. Pretty printing on this Gson instance only shapes
			// output and plays no part in parsing.
			throw new Exception("JSON 문자열에 오류가 있음");
		}
		return pngdesc;
	}

	public byte getBitDepth() {
		return bitDepth;
	}

	public byte getColorType() {
		return colorType;
	}

	public byte getCompression() {
		return compression;
	}

	public byte getFilter() {
		return filter;
	}

	public int getHeight() {
		return height;
	}

	public byte getInterlace() {
		return interlace;
	}

	public rgbPalletteEntry[] getPallettes() {
		return plte;
	}

	public int getWidth() {
		return width;
	}

	public void setBitDepth(byte bitDepth) {
		this.bitDepth = bitDepth;
	}

	public void setColorType(byte colorType) {
		this.colorType = colorType;
	}

	public void setCompression(byte compression) {
		this.compression = compression;
	}

	public void setFilter(byte filter) {
		this.filter = filter;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setInterlace(byte interlace) {
		this.interlace = interlace;
	}

	public void setPallettes(rgbPalletteEntry[] pallettes) {
		this.plte = pallettes;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * Emits indented, multi-line JSON. With Gson's default settings a null plte is left out of the
	 * output rather than written as null.
	 */
	public String toJSON() {
		GsonBuilder gb = new GsonBuilder();
		Gson gson = gb.setPrettyPrinting().create();

		return gson.toJson(this);
	}

	@Override
	public String toString() {
		
		return "DisplayPNGCharacteristicsDescriptor [width=" + width + ", height=" + height + ", bitDepth=" + bitDepth
				+ ", colorType=" + colorType + ", compression=" + compression + ", filter=" + filter + ", interlace="
				+ interlace + ", plte=" + Arrays.toString(plte) + "]";
	}
		
}
