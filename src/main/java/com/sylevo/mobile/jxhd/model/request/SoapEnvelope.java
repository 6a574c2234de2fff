package com.sylevo.mobile.jxhd.model.request;

import org.c.a.d_2;
import org.c.a.k;
import org.c.a.l;
import org.c.a.o;

/**
 * Pairs the xsi, xsd, enc and soapenv prefixes with the standard XML Schema and SOAP 1.1 namespace
 * URIs used by "soapenv:Envelope" and "soapenv:Body".
 */
@l(a = {
        @k(a = "http://www.w3.org/2001/XMLSchema-instance", b = "xsi"),
        @k(a = "http://www.w3.org/2001/XMLSchema", b = "xsd"),
        @k(a = "http://schemas.xmlsoap.org/soap/encoding/", b = "enc"),
        @k(a = "http://schemas.xmlsoap.org/soap/envelope/", b = "soapenv")})
@o(a = "soapenv:Envelope")
public class SoapEnvelope {

    @d_2(a = "soapenv:Body")
    public SoapBody body;

}
