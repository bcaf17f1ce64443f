/*
 * Sends a form POST on a new thread and hands the JSON answer to a listener on the main thread.
 * The base address is the system property scc.api, with a local default. Only the body's code
 * field decides the outcome: "200" goes to onSuccess with the whole answer, any other code to
 * onFailure. Connection, read and parse errors go to onExcetion.
 */
package com.velvaro.sys.sdk.http;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.Scanner;

public class SCCHttpUtils {

    public static void post(String api, Map<String, String> params, SCCHttpListener listener) {
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                String form = "";
                for (Map.Entry<String, String> param : params.entrySet()) {
                    // Every pair gets a leading "&", so a map {a=1} sends "&a=1" and an empty map
                    // sends an empty body. Keys are not encoded, and a null value throws and ends
                    // in onExcetion.
                    form += "&" + param.getKey() + "=" + URLEncoder.encode(param.getValue(), "UTF-8");
                }
                URLConnection connection = new URL(System.getProperty("scc.api", "http://localhost:8080") + api).openConnection();
                connection.setDoOutput(true);
                connection.getOutputStream().write(form.getBytes("UTF-8"));
                // The "\\A" delimiter makes next() return the whole stream as one token. An empty
                // body throws NoSuchElementException and lands in onExcetion.
                JSONObject answer = new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
                main.post(() -> {
                    try {
                        if ("200".equals(answer.optString("code"))) {
                            listener.onSuccess(answer, answer.optString("msg"));
                        } else {
                            listener.onFailure(answer.optString("code"), answer.optString("msg"));
                        }
                    } catch (JSONException e) {
                        listener.onExcetion(e.getMessage());
                    }
                });
            } catch (Exception e) {
                main.post(() -> listener.onExcetion(e.getMessage()));
            }
        }).start();
    }
}
