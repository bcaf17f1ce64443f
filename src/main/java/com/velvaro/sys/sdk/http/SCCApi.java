/*
 * Paths appended to the base address in SCCHttpUtils.post.
 */
package com.velvaro.sys.sdk.http;

public class SCCApi {
    public static final String LOGIN = "/user/login";
    public static final String PAY_ORDER = "/pay/order";
}
