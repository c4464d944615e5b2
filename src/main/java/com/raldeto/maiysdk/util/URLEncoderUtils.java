package com.raldeto.maiysdk.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class URLEncoderUtils {

    private URLEncoderUtils() {
    }

    public static String encode(String value) {
        try {
            // URLEncoder writes a space as "+", leaves "*" and encodes "~"; this yields "%20",
            // "%2A" and a literal "~", e.g. "a *~" gives "a%20%2A~".
            return URLEncoder.encode(value, "UTF-8")
                    .replace("+", "%20")
                    .replace("*", "%2A")
                    .replace(" ", "%20")
                    .replace("%7E", "~");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }
}
