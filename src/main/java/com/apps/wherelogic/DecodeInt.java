package com.apps.wherelogic;

/**
 * Keeps the coin balance out of plain sight in the preferences. Each character of the text is
 * shifted by the matching character of the key within printable ASCII (32 to 126), so the encoded
 * bytes survive the round trip through new String(bytes) and getBytes() unchanged.
 */
public class DecodeInt {
	private static final int FIRST = 32, RANGE = 95;

	public static byte[] encode(String text, String key) {
		return shift(text.getBytes(), key, 1);
	}

	public static String decode(byte[] bytes, String key) {
		// Shifting RANGE - 1 times forwards is shifting once backwards.
		return new String(shift(bytes, key, RANGE - 1));
	}

	private static byte[] shift(byte[] bytes, String key, int times) {
		byte[] result = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			int k = key.charAt(i % key.length()) - FIRST;
			result[i] = (byte) (FIRST + (bytes[i] - FIRST + times * k) % RANGE);
		}
		return result;
	}
}
