/*
 * Walks the inherited flat array b two slots at a time and wraps each adjacent pair as a
 * BuilderEntry tied to the given JsonConfig.
 */
package iteration;

import ui.vector.JsonConfig;

import l3.m_2;

public final class PairEntryIterator extends m_2 {
    public final JsonConfig jsonConfig;

    public PairEntryIterator(JsonConfig jsonConfig) {
        super(1);
        this.jsonConfig = jsonConfig;
    }

    @Override // l3.m_2
    public final Object next() {
        int i = this.d;
        // The cursor moves before the read, so the local i still holds the start of the pair.
        // Starting at 2, this reads b[2] and b[3].
        this.d = i + 2;
        Object[] objArr = this.b;
        return new BuilderEntry(this.jsonConfig, objArr[i], objArr[i + 1]);
    }
}
