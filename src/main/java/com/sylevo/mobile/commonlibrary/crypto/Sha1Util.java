/*
 * Computes a SHA-1 digest in plain Java. sha1 packs the string into 32-bit big-endian words with
 * toWordArray, and computeSha1 pads them and runs the 80-step compression over each 16-word block.
 * toHex then prints the five resulting words as 40 lowercase hex digits. Only the low byte of each
 * char enters the hash, and the bit length passed on is always 8 times the char count.
 */
package com.sylevo.mobile.commonlibrary.crypto;

public class Sha1Util {

	/**
	 * SHA-1 digest of the message as lowercase hex
	 */
	public static String sha1(String message) {
		if (message == null) {
			message = "";
		}
		// null is hashed as if it were an empty message.
		return toHex(computeSha1(toWordArray(message), message.length() * 8));
	}

	/**
	 * Converts the digest words to a hex string
	 */
	private static String toHex( int[] hexValue) {
		String str = "";
		String hex_tab = "0123456789abcdef";
		// Each step prints one byte: it reads word i>>2, shifts by (3 - i%4)*8 to pick the byte,
		// and shifts 4 more for its high nibble. A first word 0xa9993e36 prints "a9993e36".
		for (int i = 0; i < hexValue.length * 4; i++) {
			str = str
					+ new Character(
					hex_tab.charAt((hexValue[i >> 2] >> ((3 - i % 4) * 8 + 4)) & 0xF))
					.toString()
					+ new Character(hex_tab
					.charAt((hexValue[i >> 2] >> ((3 - i % 4) * 8)) & 0xF))
					.toString();
		}
		return str;
	}
	/**
	 * SHA-1 compression over the padded big-endian words
	 */
	private static int[] computeSha1( int[] xArray, int len) {
		int x[] = ensureCapacity(xArray, len >> 5);
		// The 0x80 marker goes right after the last message bit; for "abc", with len 24, x[0]
		// becomes 0x61626380.
		x[len >> 5] |= 0x80 << (24 - len % 32);
		x = ensureCapacity(x, ((len + 64 >> 9) << 4) + 15);
		// The bit length goes in the last word of the final 512-bit block. For len 24, (24+64)>>9
		// is 0, so x[15] = 24 and one block is processed.
		x[((len + 64 >> 9) << 4) + 15] = len;

		int w[] = new int[80];
		// These are the standard SHA-1 initial hash values written as signed ints, just as
		// roundConstant holds the four standard round constants.
		int a = 1732584193;
		int b = -271733879;
		int c = -1732584194;
		int d = 271733878;
		int e = -1009589776;

		for (int i = 0; i < x.length; i += 16) {
			int olda = a;
			int oldb = b;
			int oldc = c;
			int oldd = d;
			int olde = e;

			for (int j = 0; j < 80; j++) {
				// The first 16 schedule words come from the block, and each later one is the XOR
				// of four earlier words rotated left by one.
				if (j < 16) {
					w[j] = x[i + j];
				} else {
					w[j] = rotateLeft(
							w[j - 3] ^ w[j - 8] ^ w[j - 14] ^ w[j - 16], 1);
				}
				int t = safeAdd(
						safeAdd(rotateLeft(a, 5), roundFunction(j, b, c, d)),
						safeAdd(safeAdd(e, w[j]), roundConstant(j)));
				e = d;
				d = c;
				c = rotateLeft(b, 30);
				b = a;
				a = t;
			}

			a = safeAdd(a, olda);
			b = safeAdd(b, oldb);
			c = safeAdd(c, oldc);
			d = safeAdd(d, oldd);
			e = safeAdd(e, olde);
		}
		return new int[] { a, b, c, d, e };
	}

	private static int rotateLeft( int num, int cnt) {
		return (num << cnt) | (num >>> (32 - cnt));
	}

	/**
	 * 32-bit addition done in 16-bit halves
	 */
	private static int safeAdd( int x, int y) {
		// Adding the 16-bit halves separately yields the same 32 bits as int addition with
		// wraparound.
		int lsw = (x & 0xFFFF) + (y & 0xFFFF);
		int msw = (x >> 16) + (y >> 16) + (lsw >> 16);
		return (msw << 16) | (lsw & 0xFFFF);
	}

	private static int roundFunction( int t, int b, int c, int d) {
		if (t < 20) {
			return (b & c) | ((~b) & d);
		} else if (t < 40) {
			return b ^ c ^ d;
		} else if (t < 60) {
			return (b & c) | (b & d) | (c & d);
		} else {
			return b ^ c ^ d; // t<80
		}
	}

	private static int roundConstant( int t) {
		if (t < 20) {
			return 1518500249;
		} else if (t < 40) {
			return 1859775393;
		} else if (t < 60) {
			return -1894007588;
		} else {
			return -899497514; // t<80
		}
	}

	/**
	 * Packs the low byte of each char into big-endian words, keeping only the words before the first zero word
	 */
	private static int[] toWordArray(String message) {
		if (message == null) {
			message = "";
		}
		int word[] = new int[message.length() * 8];
		for (int i = 0; i < message.length() * 8; i += 8) {
			word[i >> 5] |= (message.charAt(i / 8) & 0xFF) << (24 - i % 32);
		}

		int cnt = 0;
		for (int i = 0; i < word.length && word[i] != 0; i++) {
			cnt++;
		}

		int result[] = new int[cnt];

		for (int i = 0; i < cnt; i++) {
			result[i] = word[i];
		}
		return result;
	}

	/**
	 * Returns x, or a zero-extended copy with at least minLen + 1 elements
	 */
	private static int[] ensureCapacity( int[] x, int minLen) {
		if (x.length < minLen + 1) {
			int newX[] = new int[minLen + 1];
			for (int i = 0; i < minLen; i++) {
				newX[i] = 0;
			}
			for (int i = 0; i < x.length; i++) {
				newX[i] = x[i];
			}
			return newX;
		}
		return x;
	}

}
