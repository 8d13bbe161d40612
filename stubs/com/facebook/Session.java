package com.facebook;

import android.os.Bundle;

/**
 * Stand-in for the Facebook SDK's sign-in session: there is never an active session.
 */
public class Session {

    public static Session getActiveSession() {
        // Always null here; the Facebook SDK returns the open session when one exists.
        return null;
    }

    public static void saveSession(Session session, Bundle bundle) {
    }
}
