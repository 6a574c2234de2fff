/*
 * Base64-encodes byte arrays by streaming them through Base64OutputStream into memory. encode
 * calls encodeWithLineLength with no line breaks, which delegates to encodeStream, and copyStream
 * feeds the encoder in chunks of up to 1024 bytes.
 */
package com.sylevo.mobile.commonlibrary.crypto;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class Base64Utils {
	/**
	 *	 Encodes the bytes without line breaks.
	 */
	public static byte[] encode(byte[] str) throws RuntimeException{
		return encodeWithLineLength(str, 0);
	}
	/**
	 *	 Encodes the bytes, breaking lines after lineLength characters (0 for no breaks).
	 */
	public static byte[] encodeWithLineLength(byte[] pValue, int lineLength)
			throws RuntimeException{
		ByteArrayInputStream inStream = new ByteArrayInputStream(pValue);
		ByteArrayOutputStream outStream = new ByteArrayOutputStream();
		try{
			encodeStream(inStream, outStream, lineLength);
		}catch (IOException e){
			// I/O errors are rethrown as unchecked exceptions, since both streams live in memory.
			throw new RuntimeException("Unexpected I/O error", e);
		}finally{
			// Close failures are ignored; the output bytes are read after closing, which
			// ByteArrayOutputStream still allows.
			try{
				inStream.close();
			}catch (Throwable e){
				;
			}
			try{
				outStream.close();
			}catch (Throwable e){
				;
			}
		}
		return outStream.toByteArray();
	}
	/**
	 *	 Encodes everything read from inStream into outStream.
	 */
	public static void encodeStream(InputStream inStream, OutputStream outStream, int lineLength) throws IOException{
		Base64OutputStream b64OutStream = new Base64OutputStream(outStream, lineLength);
		copyStream(inStream, b64OutStream);
		// encodeBuffer, not close, flushes the final partial group, so outStream is left open for
		// the caller. For example, 4 input bytes give 8 characters ending in "==".
		b64OutStream.encodeBuffer();
	}
	/**
	 *	 Copies inStream into outStream until the end of input.
	 */
	private static void copyStream(InputStream inStream, OutputStream outStream) throws IOException{
		byte[] buffer = new byte[1024];
		while (true){
			int b = inStream.read(buffer);
			if(b==-1)break;
			outStream.write(buffer, 0, b);
		}
	}
}
