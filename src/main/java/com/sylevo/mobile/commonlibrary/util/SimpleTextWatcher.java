/*
 * Implements all three TextWatcher callbacks with empty bodies, so a subclass or anonymous
 * instance overrides only those it needs.
 */
package com.sylevo.mobile.commonlibrary.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 简单实现TextWatcher.
 *
 */
public class SimpleTextWatcher implements TextWatcher {

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) { }
}
