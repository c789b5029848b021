/*
 * Abstract source of a Profile; subclasses decide how getProfile supplies it.
 */
package app.profile2;

import nu.veldezo.event_core.data.model.Profile;

public abstract class ProfileHolder {
    public abstract Profile getProfile();
}
