/*
 * Holds an immutable pairing of a ConfigKey with a MultiRoleHolder, both fixed once in the
 * constructor.
 */
package app.annotations;

import app.sport.holder.MultiRoleHolder;

import app.compose.bridge.ConfigKey;

public final class ConfigPair {
    public final ConfigKey first;

    public final MultiRoleHolder second;

    public ConfigPair(ConfigKey first, MultiRoleHolder second) {
        this.first = first;
        this.second = second;
    }
}
