package com.sylevo.mobile.jxhd.soap;

/**
 * The SOAP answer as the screens name it: a SoapEnvelope whose body holds one
 * "...Response" element with its "...Return" text. ApiService parses every answer into it.
 */
public class ResponseEnvelope extends SoapEnvelope {
}
