/*
 * Deserializes SearchRedirectData in two passes. A plain Gson first maps the whole object. Then
 * the "result" field is read again as text and mapped to SearchRedirectData.Result, which is
 * stored in data.results. Any failure returns null instead of throwing.
 */
package com.velbenor.cjmall.search.main.adapter;

import android.text.TextUtils;

import com.velbenor.cjmall.search.main.model.SearchRedirectData;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import org.json.JSONObject;

public class SearchRedirectJsonDeserializer implements JsonDeserializer<SearchRedirectData> {

    @Override
    public SearchRedirectData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        try {

            SearchRedirectData data = new Gson().fromJson(json, SearchRedirectData.class);

            JSONObject jsonObj = new JSONObject(json.toString());

            // A missing key gives an empty string, so results ends up null. A nested object comes
            // back as its JSON text, which is then parsed again below.
            String resultString = jsonObj.optString("result");

            if (!TextUtils.isEmpty(resultString)) {
                Type resultType = new TypeToken<SearchRedirectData.Result>() {}.getType();
                SearchRedirectData.Result result = new Gson().fromJson(resultString, resultType);
                data.results = result;
            } else {
                data.results = null;
            }

            return data;
        } catch (Exception e) {
            return null;
        }
    }
}
