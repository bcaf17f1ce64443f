/*
 * Singleton that signs in by posting an empty form to the login path. When the answer's code is
 * "200" it copies data.token into the shared SConsts.CUR_TOKEN, replacing any earlier token.
 */
package com.elvovia.fuses.sdk;

import com.velvaro.sys.sdk.SConsts;
import com.velvaro.sys.sdk.http.SCCApi;
import com.velvaro.sys.sdk.http.SCCHttpListener;
import com.velvaro.sys.sdk.http.SCCHttpUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class ElvoViaCenterSDK {
    private static final ElvoViaCenterSDK instance = new ElvoViaCenterSDK();

    public static ElvoViaCenterSDK getInstance() {
        return instance;
    }

    public void channelLToLogin() {
        SCCHttpUtils.post(SCCApi.LOGIN, new HashMap<>(), new SCCHttpListener() {
            @Override
            public void onSuccess(JSONObject data, String msg) throws JSONException {
                super.onSuccess(data, msg);
                // getString throws JSONException when data or token is absent. SCCHttpUtils turns
                // that into onExcetion, and CUR_TOKEN keeps its old value.
                SConsts.CUR_TOKEN = data.getJSONObject("data").getString("token");
            }
        });
    }
}
