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

    public void setMsgid(String msgid) {
        this.msgid = msgid;
    }

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getItemtype() {
        return itemtype;
    }

    public void setItemtype(String itemtype) {
        this.itemtype = itemtype;
    }

    public String getSourceappid() {
        return sourceappid;
    }

    public void setSourceappid(String sourceappid) {
        this.sourceappid = sourceappid;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
