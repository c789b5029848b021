package app.db;

import za.x_2;

public final class BasicScope
{
    public BasicScope(x_2 dependencies)
    {
        this.dependencies = dependencies;
        // There is no lazy provider here, and the store is built eagerly with no reference to
        // this.
        this.store = new SimpleEntityInserter(2);
    }

    public final x_2 dependencies;
    public final SimpleEntityInserter store;
}
