/*
 * Holds the 64-character alphabet and padding character shared by the Base64 encoder in this
 * package.
 */
package com.sylevo.mobile.commonlibrary.crypto;

/**
 *	 Alphabet of the Base64 variant used here, with '*' and '-' as the last two characters
 *
 */
class Base64Chars {
	static String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789*-";
	// Padding character
	static char padChar = '=';
}
