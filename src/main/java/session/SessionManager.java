package session;

public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /**
     * @return Returns the session cookie's name with its '=', to which the session id is appended.
     */
    public String getCookieName() {
        return "MEMEDIA_SESSION=";
    }

    public String getOrigin() {
        return "http://localhost";
    }
}
