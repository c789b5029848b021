/*
 * Mutable auth options with no initializers, so they start at 0 and false.
 */
package app.auth.session;

import app.media.AppUtils;

public final class AuthSettings extends AppUtils {
    public long timeoutMillis;
    public boolean autoRefresh;
    public boolean checkSessionOnStart;
    public boolean persistSession;
    public boolean alwaysAutoRefresh;
}
