package config;

/**
 * Chat length limits, filled from the server's client config.
 */
public final class ChatLimits {
    public static String tag;
    public static int maxTotalLength;
    public static int maxMessageLength;

    private ChatLimits() {
    }
}
