/*
 * Outcomes of a pay task. Success carries the order bean; failure and cancel-or-error carry
 * nothing.
 */
package com.velvaro.sys.sdk.listener;

import com.velvaro.sys.sdk.bean.SCPayFKBean;

public interface SCCPayFKListener {
    void onPaySuccess(SCPayFKBean bean);

    void onPayFailure();

    void onPayCancelOrError();
}
