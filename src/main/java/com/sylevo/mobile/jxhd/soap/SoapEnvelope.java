/*
 * Maps the outer SOAP envelope of a reply. A read yields body, whose per-operation wrapper holds
 * the returned string.
 */
package com.sylevo.mobile.jxhd.soap;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.NamespaceList;
import org.simpleframework.xml.Root;

/**
 * Declares the xsi, xsd, enc, env and soapenv prefixes on the envelope when it is written; soapenv
 * is bound to the SOAP 1.1 envelope namespace URI.
 */
@NamespaceList(
        value = {
                @Namespace(
                        reference = "http://www.w3.org/2001/XMLSchema-instance",
                        prefix = "xsi"
                ), @Namespace(
                reference = "http://www.w3.org/2001/XMLSchema",
                prefix = "xsd"
        ), @Namespace(
                reference = "http://schemas.xmlsoap.org/soap/encoding/",
                prefix = "enc"
        ), @Namespace(
                reference = "http://schemas.xmlsoap.org/soap/envelope",
                prefix = "env"
        ), @Namespace(
                reference = "http://schemas.xmlsoap.org/soap/envelope/",
                prefix = "soapenv"
        )
        }
)
@Root(name = "soapenv:Envelope")
public class SoapEnvelope {
    // This element is optional, so an envelope with no Body reads without error and leaves body
    // null; callers check it before going further.
    @Element(name = "Body", required = false)
    public SoapBody body;
}
