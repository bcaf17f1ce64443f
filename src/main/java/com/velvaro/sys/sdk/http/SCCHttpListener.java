/*
 * Callback base whose three outcomes do nothing by default, so a subclass overrides only those it
 * needs.
 */
package com.velvaro.sys.sdk.http;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class SCCHttpListener {

    public void onSuccess(JSONObject data, String msg) throws JSONException {
    }

    public void onFailure(String code, String msg) {
    }

    public void onExcetion(String msg) {
    }
}
