/*
 * Enumerates four block modes; key() returns the constant's own name, so CBC yields "CBC".
 */
package com.sylevo.mobile.commonlibrary.crypto;

/**
 * AES block modes that AesCrypto.buildTransformation names; key() is the JCE name.
 */
enum BlockMode {
	ECB, CBC, CFB, OFB;

	String key() {
		return name();
	}
}
