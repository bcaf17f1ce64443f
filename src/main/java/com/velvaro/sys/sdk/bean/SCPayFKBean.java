/*
 * Plain holder for a pay order: order id, pay and bind URLs, a status number and a flag, all set
 * once by the constructor but publicly writable.
 */
package com.velvaro.sys.sdk.bean;

public class SCPayFKBean {
    public String orderID;
    public String url;
    public String bindUrl;
    public int IDStatus;
    public boolean flag;

    public SCPayFKBean(String orderID, String url, String bindUrl, int IDStatus, boolean flag) {
        this.orderID = orderID;
        this.url = url;
        this.bindUrl = bindUrl;
        this.IDStatus = IDStatus;
        this.flag = flag;
    }
}
