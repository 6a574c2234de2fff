/*
 * A label-only value object; text may be any CharSequence, styled or plain.
 */
package com.sylevo.mobile.jxhd.ui.share.base.bean;

/**
 * One action of the PraiseBar: its label.
 */
public class PraiseItem {

    public CharSequence text;

    public PraiseItem(CharSequence text) {
        this.text = text;
    }
}
