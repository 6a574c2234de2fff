package com.sylevo.mobile.jxhd.soap;

import org.c.a.d_2;
import org.c.a.k;
import org.c.a.l;
import org.c.a.o;

/**
 * The "env" and "soapenv" entries differ only by a trailing slash, so they are distinct URIs. The
 * "soapenv" in "soapenv:Envelope" refers to the entry with the slash.
 */
@l(
        a = {
                @k(
                        a = "http://www.w3.org/2001/XMLSchema-instance",
                        b = "xsi"
                ), @k(
                a = "http://www.w3.org/2001/XMLSchema",
                b = "xsd"
        ), @k(
                a = "http://schemas.xmlsoap.org/soap/encoding/",
                b = "enc"
        ), @k(
                a = "http://schemas.xmlsoap.org/soap/envelope",
                b = "env"
        ), @k(
                a = "http://schemas.xmlsoap.org/soap/envelope/",
                b = "soapenv"
        )
        }
)
@o(a = "soapenv:Envelope")
public class SoapEnvelope {
    // "Body" here matches the name given on SoapBody itself.
    @d_2(a = "Body")
    public SoapBody body;
}
