package com.startapp.a.a.c;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charset bytes are decoded with.
 */
public final class c_2 {
    /**
     * Fixed to UTF-8, so decoding never depends on the device's default charset.
     */
    public static final Charset a = StandardCharsets.UTF_8;
}
