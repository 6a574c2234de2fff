/*
 * Captures an element's text content as one string, without parsing it further.
 */
package com.sylevo.mobile.jxhd.soap;

import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Text;

@Namespace(reference = "http://www.w3.org/2001/XMLSchema-instance", prefix = "xsi")
public class SoapXsiString {
    @Text
    public String value;
}
