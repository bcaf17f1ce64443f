/*
 * Task contract with a start step and an end step.
 */
package com.velvaro.sys.sdk.task;

public interface SCCBaseTask {
    void start();

    void end();
}
