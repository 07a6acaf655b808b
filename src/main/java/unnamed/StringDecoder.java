package unnamed;

/**
 * Decoder of the app's hidden strings. Its key table is not part of these sources, so every
 * text is handed back as it was given.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(String text) {
        return text;
    }

    public static String decodeBase64(String text) {
        return text;
    }
}
