/*
 * Serializable pair of strings, a module flag and a message, both set through the single
 * constructor.
 */
package com.sylevo.mobile.commonlibrary.basebean;

import java.io.Serializable;

public class NotifyBean implements Serializable {
    public String module_flag; // 模块类型
    public String notify_message; // 消息内容

    public NotifyBean(String module_flag, String notify_message) {
        this.module_flag = module_flag;
        this.notify_message = notify_message;
    }
}
