/*
 * Wraps a SoapBody in the root envelope element and declares the xsi, xsd, enc and soapenv
 * namespace prefixes, so serializing one envelope yields a complete SOAP request document.
 */
package com.sylevo.mobile.jxhd.model.request;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

@NamespaceList(value = {
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema-instance", prefix = "xsi"),
        @Namespace(reference = "http://www.w3.org/2001/XMLSchema", prefix = "xsd"),
        @Namespace(reference = "http://schemas.xmlsoap.org/soap/encoding/", prefix = "enc"),
        @Namespace(reference = "http://schemas.xmlsoap.org/soap/envelope/", prefix = "soapenv")})
@Root(name = "soapenv:Envelope")
public class SoapEnvelope {

    // Named with the literal soapenv prefix to match the body's own root name.
    @Element(name = "soapenv:Body", required = false)
    public SoapBody body;

}
