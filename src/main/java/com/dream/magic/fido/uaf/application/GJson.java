/*
 * Holds one shared Gson that skips final and transient fields, so constants and transient fields
 * stay out of any JSON read or written with it.
 */
package com.dream.magic.fido.uaf.application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.Expose;

import java.lang.reflect.Modifier;

@SuppressWarnings("unused")
public class GJson {
	@Expose public static final Gson gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL|Modifier.TRANSIENT).create();
}
