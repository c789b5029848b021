/*
 * Builds an array indexed by ArticleType ordinal that maps GENERAL to 1 and FEATURED to 2, leaving
 * any other slot at 0.
 */
package app.db;

import nu.veldezo.event_core.data.model.ArticleType;

public abstract class ArticleTypeMapping
{
    public static final int[] $SwitchMap$nu$veldezo$event_core$data$model$ArticleType;

    static
    {
        int[] ordinals = new int[ArticleType.values().length];
        // Catching NoSuchFieldError means a runtime ArticleType without this constant just leaves
        // its slot at 0, and class setup does not fail.
        try {
            ordinals[ArticleType.GENERAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[ArticleType.FEATURED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$nu$veldezo$event_core$data$model$ArticleType = ordinals;
    }
}
