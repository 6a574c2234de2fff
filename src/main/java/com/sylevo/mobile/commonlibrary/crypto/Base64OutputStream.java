/*
 * Encodes bytes to Base64 as they are written. write packs each byte into a 24-bit buffer, and
 * once three are held, encodeBuffer emits four alphabet characters to the wrapped stream. Callers
 * must end with close() or encodeBuffer() to flush a trailing one or two bytes as padded output.
 */
package com.sylevo.mobile.commonlibrary.crypto;

import java.io.IOException;
import java.io.OutputStream;

public class Base64OutputStream extends OutputStream {
	private int buffer = 0;    // up to three pending input bytes
	private int bufferCount = 0;    // number of pending bytes in buffer
	private int lineCount = 0;    // characters written on the current line
	private int lineLength = 0;    // characters per line, 0 for no line breaks
	private OutputStream out = null; // receives the encoded characters
	public Base64OutputStream(OutputStream pOut, int pLineLength){
		out = pOut;
		lineLength = pLineLength;
	}
	/**
	 *	 Buffers one byte, encoding each complete group of three.
	 */
	@Override
	public void write(int pChar) throws IOException{
		// The first byte lands in bits 23-16, the second in 15-8 and the third in 7-0; for example
		// 0x4D, 0x61, 0x6E give buffer 0x4D616E.
		buffer |= (pChar & 255) << ((2 - bufferCount) * 8);
		bufferCount ++;
		if (bufferCount == 3){
			encodeBuffer();
		}
	}
	/**
	 *	 Flushes pending bytes and closes the underlying stream.
	 */
	@Override
	public void close() throws IOException{
		encodeBuffer();
		out.close();
	}
	protected void encodeBuffer() throws IOException{
		if (bufferCount > 0){
			// The break is written before a group, and only when lineCount equals lineLength
			// exactly, so breaks appear only for a lineLength that is a multiple of 4.
			if ((lineLength > 0) && (lineCount == lineLength)){
				out.write("\r\n".getBytes());
				lineCount = 0;
			}
			// Each shift pair takes one 6-bit field from the 24 bits, highest first: 0x4D616E
			// yields indexes 19, 22, 5, 46, which is "TWFu". With one pending byte the last two
			// characters are '=', and with two pending bytes only the last one is.
			char char1 = Base64Chars.alphabet.charAt((buffer << 8) >>> 26);
			char char2 = Base64Chars.alphabet.charAt((buffer << 14) >>> 26);
			char char3 = bufferCount < 2 ? Base64Chars.padChar : Base64Chars.alphabet.charAt(
					(buffer << 20) >>> 26);
			char char4 = bufferCount < 3 ? Base64Chars.padChar : Base64Chars.alphabet.charAt(
					(buffer << 26) >>> 26);
			out.write(char1);
			out.write(char2);
			out.write(char3);
			out.write(char4);
			lineCount += 4;
			bufferCount = 0;
			buffer = 0;
		}
	}
}
