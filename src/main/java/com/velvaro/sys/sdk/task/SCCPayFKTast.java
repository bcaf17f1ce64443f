/*
 * Posts the caller's parameters plus the current session token to the pay-order endpoint and turns
 * the reply into one listener call. A success reply's nested "data" object becomes an SCPayFKBean
 * for onPaySuccess; a failure maps to onPayFailure and an exception to onPayCancelOrError.
 */
package com.velvaro.sys.sdk.task;

import android.content.Context;

import com.velvaro.sys.sdk.SConsts;
import com.velvaro.sys.sdk.bean.SCPayFKBean;
import com.velvaro.sys.sdk.http.SCCApi;
import com.velvaro.sys.sdk.http.SCCHttpListener;
import com.velvaro.sys.sdk.http.SCCHttpUtils;
import com.velvaro.sys.sdk.listener.SCCPayFKListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 支付反馈
 */
public class SCCPayFKTast implements SCCBaseTask {
    private Context mContext;
    private Map<String, String> paramsMap;
    private SCCPayFKListener mPayFKListener;

    public SCCPayFKTast(Context context, Map<String, String> params, SCCPayFKListener payFKListener) {
        mContext = context;
        // A null map becomes an empty one; a non-null map is kept as is, so the token added in
        // start also lands in the caller's map.
        if (params != null) {
            paramsMap = params;
        } else {
            paramsMap = new HashMap<>();
        }
        mPayFKListener = payFKListener;
    }
    public SCCPayFKTast() {
    }

    @Override
    public void start() {
        // Set when the request is sent, so the latest token is used and any caller-supplied
        // "token" is overwritten.
        paramsMap.put("token",SConsts.CUR_TOKEN);
        SCCHttpUtils.post(SCCApi.PAY_ORDER, paramsMap, new SCCHttpListener() {
            @Override
            public void onSuccess(JSONObject data,String msg) throws JSONException {
                super.onSuccess(data, msg);
                JSONObject jb = data.optJSONObject("data");
                // Missing fields take org.json defaults: empty strings, IDStatus 0 and flag false.
                mPayFKListener.onPaySuccess(new SCPayFKBean(
                        jb.optString("orderID"),
                        jb.optString("url"),
                        jb.optString("bindUrl"),
                        jb.optInt("IDStatus"),
                        jb.optBoolean("flag")));
            }

            @Override
            public void onFailure(String code,String msg) {
                super.onFailure(code,msg);
                mPayFKListener.onPayFailure();
            }

            @Override
            public void onExcetion(String msg) {
                super.onExcetion(msg);
                mPayFKListener.onPayCancelOrError();
            }
        });
    }

    @Override
    public void end() {

    }
}
