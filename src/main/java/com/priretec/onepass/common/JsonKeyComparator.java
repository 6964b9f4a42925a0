/*
 * Orders JSONObjects by the string each holds under one fixed key, using String.compareTo, so the
 * order is lexicographic by UTF-16 character. If either object cannot supply the key, compare logs
 * the error and returns -1 whichever argument came first.
 */
package com.priretec.onepass.common;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.uaf.metadata.Registry;
import com.priretec.onepass.fido.uaf.metadata.StatusReport;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

class JsonKeyComparator
  implements Comparator<JSONObject>
{
  final String key;
  
  JsonKeyComparator(String paramString)
  {
    this.key = paramString;
  }
  
  @Override
  public int compare(JSONObject paramJSONObject1, JSONObject paramJSONObject2)
  {
    String value1;
    String value2;
    try
    {
      value1 = paramJSONObject1.getString(this.key);
      value2 = paramJSONObject2.getString(this.key);
    }
    catch (JSONException e)
    {
      OnePassLogger.e("RaonUtil", StatusReport.unscramble(""), Registry.unscramble("") + e.getMessage());
      OnePassLogger.d("RaonUtil", StatusReport.unscramble(""), Registry.unscramble(""));
      return -1;
    }
    OnePassLogger.d("RaonUtil", StatusReport.unscramble(""), Registry.unscramble(""));
    // Example: "10" sorts before "9", because the first characters '1' and '9' decide.
    return value1.compareTo(value2);
  }
}
