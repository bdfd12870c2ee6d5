package app.base.sdk.session;

/**
 * The signed-in user. Sign-in is the host's: it hands the user in with setUser.
 */
public class Session {

    /**
     * One instance per process; the user stays until the next setUser, and setUser(null) signs
     * out.
     */
    private static final Session INSTANCE = new Session();

    private User user;

    public static Session getInstance() {
        return INSTANCE;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getUser() {
        return user;
    }

    /** The user's id, or null when no one is signed in. */
    public String getUserId() {
        return user == null ? null : user.userId;
    }

    /**
     * Both ids are kept as given, unchecked; the user id is read through Session.getUserId.
     */
    public static class User {
        private final String userId;
        private final String openId;

        public User(String userId, String openId) {
            this.userId = userId;
            this.openId = openId;
        }

        public String getOpenId() {
            return openId;
        }
    }
}
