package com.sylevo.mobile.jxhd.soap;

import org.c.a.k;
import org.c.a.q;

@k(a = "http://www.w3.org/2001/XMLSchema-instance", b = "xsi")
public class SoapXsiString {
    /**
     * This is the only field, so every Return's content is exposed as text and is null if never
     * set.
     */
    @q
    public String value;
}
