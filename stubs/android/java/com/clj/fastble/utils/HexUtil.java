/*
 * Stand-in for FastBleLib's com.clj.fastble.utils.HexUtil (the library is not served here),
 * written from the app's calls: hex text is upper case, two digits a byte.
 */
package com.clj.fastble.utils;

import java.nio.ByteBuffer;

public class HexUtil {
    private HexUtil() {
    }

    /** The checksum byte of a frame: the sum of its bytes, modulo 256, as two hex digits. */
    public static String makeChecksum(String hex) {
        int sum = 0;
        for (byte b : hexStringToBytes(hex)) {
            sum += b & 0xFF;
        }
        return convert10To16(sum & 0xFF);
    }

    /** A number as hex digits, at least two. */
    public static String convert10To16(int value) {
        String hex = Integer.toHexString(value).toUpperCase();
        return hex.length() < 2 ? "0" + hex : hex;
    }

    /** A character as the hex digits of its code. */
    public static String convert10To16(char c) {
        return convert10To16((int) c);
    }

    public static int convert16To10(String hex) {
        return Integer.parseInt(hex, 16);
    }

    /** Hex text to the characters whose codes it holds: "4142" is "AB". */
    public static String hexToAscii(String hex) {
        StringBuilder sb = new StringBuilder();
        for (byte b : hexStringToBytes(hex)) {
            sb.append((char) (b & 0xFF));
        }
        return sb.toString();
    }

    /** One hex byte as eight binary digits, the highest bit first: "05" is "00000101". */
    public static String hexString2BinaryString(String hex) {
        String bits = Integer.toBinaryString(convert16To10(hex) & 0xFF);
        return "00000000".substring(bits.length()) + bits;
    }

    public static byte[] hexStringToBytes(String hex) {
        if (hex == null || hex.isEmpty()) {
            return new byte[0];
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    /** Four bytes, the highest first, as the float whose bits they are. */
    public static float bytes2Float(byte[] bytes) {
        return ByteBuffer.wrap(bytes).getFloat();
    }
}
