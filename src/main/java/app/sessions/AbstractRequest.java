/*
 * Abstract request type that inherits everything from AbstractArgumentMap and adds nothing.
 */
package app.sessions;

import app.collections.AbstractArgumentMap;

public abstract class AbstractRequest extends AbstractArgumentMap {
}
