package com.bumptech.glide;

/**
 * Resolves a text the code keeps in its own form; the text is handed back as given.
 */
public final class StringHelper {
    private StringHelper() {
    }

    public static String resolve(String text) {
        return text;
    }
}
