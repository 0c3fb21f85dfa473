package com.juefengbase.util;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5NumUtils10 {
    /** The MD5 digest of the UTF-8 text as a non-negative decimal number, cut to its first 10 digits. */
    public static String MD5Encode(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            String number = new BigInteger(1, digest).toString();
            return number.length() > 10 ? number.substring(0, 10) : number;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
