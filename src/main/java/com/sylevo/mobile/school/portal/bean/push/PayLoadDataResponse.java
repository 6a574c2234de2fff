/*
 * Carries the fields of a pushed message's JSON payload: message and item ids, item type, source
 * app, sender, content and url. The class has getters and no setters, so its values arrive only
 * through deserialization.
 */
package com.sylevo.mobile.school.portal.bean.push;

import java.io.Serializable;

/**
 * The JSON payload of a pushed (transmitted) message.
 */
public class PayLoadDataResponse implements Serializable {

    private String msgid;
    private String itemid;
    private String itemtype;
    private String sourceappid;
    private String sender;
    private String content;
    private String url;

    public String getMsgid() {
        return msgid;
    }

    public String getItemid() {
        return itemid;
    }

    public String getItemtype() {
        return itemtype;
    }

    public String getSourceappid() {
        return sourceappid;
    }

    public String getSender() {
        return sender;
    }

    public String getContent() {
        return content;
    }
}
