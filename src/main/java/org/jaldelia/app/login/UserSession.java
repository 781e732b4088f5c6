package org.jaldelia.app.login;

/**
 * Keeps the signed-in user in memory; login resets it and then sets each value.
 */
public final class UserSession {
    /**
     * Package-private statics: one session per process, shared by every caller and lost when the
     * process ends.
     */
    static String email;
    static String username;
    static int userId;

    private UserSession() {
    }

    public static void reset() {
        email = null;
        username = null;
        userId = 0;
    }

    public static void setEmail(String email) {
        UserSession.email = email;
    }

    public static void setUsername(String username) {
        UserSession.username = username;
    }

    public static void setUserId(int userId) {
        UserSession.userId = userId;
    }
}
