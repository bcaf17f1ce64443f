/*
 * Shared, mutable sign-in token that starts empty and is overwritten by each successful login.
 */
package com.velvaro.sys.sdk;

public class SConsts {
    public static String CUR_TOKEN = "";
}
