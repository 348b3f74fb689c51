/*
 * A single eagerly built instance reports mini-game state; whether a game is running is asked of
 * QQMiniGameManager on every call and never cached.
 */
package com.tencent.qqminisdk.manager;

/**
 * Mini-game state of this process: whether a mini game is running (its launch succeeded) and the
 * link the last mini game was launched by, which a later share link can resume.
 */
public class SessionConfig {

    private static final SessionConfig INSTANCE = new SessionConfig();

    /**
     * Volatile, so a link set on one thread is seen by reads on another; it stays null until it is
     * first set.
     */
    private volatile String lastLink;

    public static SessionConfig getInstance() {
        return INSTANCE;
    }

    public boolean isMiniRunning() {
        return QQMiniGameManager.get().isStartedGame();
    }

    public String getLastLink() {
        return lastLink;
    }

    public void setLastLink(String lastLink) {
        this.lastLink = lastLink;
    }
}
