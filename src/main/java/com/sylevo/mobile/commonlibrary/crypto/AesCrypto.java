/*
 * Encrypts a string with AES and returns its Base64 text as bytes. encrypt pads the key to
 * keyLength characters with padLeft, then uses buildTransformation to pick the cipher
 * transformation and whether an IV is needed. It runs the cipher once over the UTF-8 bytes and
 * encodes the result with Base64Utils. buildTransformation writes shared static fields that
 * encrypt reads right after, so the two calls must stay in that order.
 */
package com.sylevo.mobile.commonlibrary.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加密
 *
 */
public class AesCrypto {
	private static String iv = "example123456789";
	private static String algorithm = "AES";
	private static String transformation = "";
	private static boolean	useIv	= false;
	private static String padding = "PKCS5Padding";
	private static int cipherMode=0;
	private static int keyLength=16;
	private static String padString = "0";
	/**
	 * 拼写加解密算法的关键字
	 */
	public static String buildTransformation(int cipherMode){
		// Mode 0 uses BlockMode.ECB and no IV, while modes 1 to 3 use CBC, CFB and OFB with the
		// fixed iv. Any other value leaves transformation and useIv as the previous call set them.
		switch (cipherMode) {
			case 0:
				useIv	= false;
				transformation = algorithm + "/" + BlockMode.ECB.key() + "/" + padding;
				break;
			case 1:
				useIv	= true;
				transformation = algorithm + "/" + BlockMode.CBC.key() + "/" + padding;
				break;
			case 2:
				useIv	= true;
				transformation = algorithm + "/" + BlockMode.CFB.key() + "/" + padding;
				break;
			case 3:
				useIv	= true;
				transformation = algorithm + "/" + BlockMode.OFB.key() + "/" + padding;
				break;
		}
		return transformation;
	}
	
	/**
	 * 加密，返回Base64编码后的字节
	 */
	public static byte[] encrypt(String content,String crypto_key, int cipherMode) throws Exception{
		// A key shorter than 16 characters gets padString appended until it reaches 16, so "abc"
		// becomes "abc0000000000000". A longer key is kept whole, so its byte length in the
		// default charset decides whether AES accepts it.
		crypto_key = padLeft(crypto_key, keyLength, padString);
		Cipher cipher = Cipher.getInstance(buildTransformation(cipherMode));
		
		//key
		byte[] rawKey = crypto_key.getBytes();
		SecretKeySpec keySpec = new SecretKeySpec(rawKey, algorithm);
		
		IvParameterSpec siv    = new IvParameterSpec(iv.getBytes());
		//初始化
		if (!useIv) {
			cipher.init(Cipher.ENCRYPT_MODE, keySpec);
		} else {
			cipher.init(Cipher.ENCRYPT_MODE, keySpec, siv);
		}
		byte[] contentArray = cipher.doFinal(content.getBytes("utf-8"));
		byte[] enStr = Base64Utils.encode(contentArray);
		return enStr;
	}

	/**
	 * 在src末尾追加pad，直到长度不小于len
	 */
	public static String padLeft(String src, int len, String pad) {
		// Each round appends one copy of pad and the loop re-reads the length. For example,
		// padLeft("key", 5, "0") gives "key00", and a pad longer than one character can overshoot
		// len.
		int j = src.length();
		if (j < len) {
			for (int i = j; i < len; i = src.length()) {
				StringBuffer sb = new StringBuffer();
				sb.append(src).append(pad);
				src = sb.toString();
			}
			return src;
		}
		return src;
	}
}
