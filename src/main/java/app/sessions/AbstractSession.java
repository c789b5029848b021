/*
 * Abstract session that joins AbstractSessionBase behaviour with the SessionContract interface.
 */
package app.sessions;

import app.collections.AbstractSessionBase;

import app.contracts.SessionContract;

public abstract class AbstractSession extends AbstractSessionBase implements SessionContract {
}
