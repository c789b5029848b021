package articles;

import androidx.compose.runtime.Composer;
import app.article.ArticleContentKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import nu.veldezo.event_core.data.model.Article;

/**
 * The featured and the general article screens (app.tracking.ContentLambda kinds 25 and 26) in the compiled
 * composable form (Composer, changed flags). Declared nowhere in the sources; written from its caller: both show
 * the article card of app.article.ArticleContent.kt, expanded when the user is subscribed; the share click hands
 * the article's id on (the share handler builds its deep link from the id).
 */
public final class ArticleScreens {
    private ArticleScreens() {
    }

    public static void featured(Article article, boolean isSubscribed, Function2 onButtonClick, Function1 onShareClick,
            Function0 subscribe, Composer composer, int changed) {
        content(article, isSubscribed, onButtonClick, onShareClick, subscribe, composer);
    }

    public static void general(Article article, boolean isSubscribed, Function2 onButtonClick, Function1 onShareClick,
            Function0 subscribe, Composer composer, int changed) {
        content(article, isSubscribed, onButtonClick, onShareClick, subscribe, composer);
    }

    private static void content(Article article, boolean isSubscribed, Function2 onButtonClick, Function1 onShareClick,
            Function0 subscribe, Composer composer) {
        ArticleContentKt.ArticleContent(article, isSubscribed, (a, url) -> {
            onButtonClick.invoke(a, url);
            return Unit.INSTANCE;
        }, a -> {
            onShareClick.invoke(a.getId());
            return Unit.INSTANCE;
        }, () -> {
            subscribe.invoke();
            return Unit.INSTANCE;
        }, composer, 0);
    }
}
