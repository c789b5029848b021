/*
 * Describes one navigation step to the article bottom sheet, carrying a single article id.
 * getActionId names the navigation action, and getArguments packs the id into a fresh Bundle on
 * each call. equals, hashCode and toString all derive from that one id, so two instances with the
 * same id are interchangeable.
 */
package app.modules;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

import app.lambda.SqlText;

public final class ArticleBottomSheetAction implements NavDirections {
    public final long articleId;

    public ArticleBottomSheetAction(long articleId) {
        this.articleId = articleId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // A destination reading this argument must use exactly the key "articleId".
        bundle.putLong("articleId", this.articleId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_articleBottomSheetFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ArticleBottomSheetAction)) {
            return false;
        }
        return this.articleId == ((ArticleBottomSheetAction) obj).articleId;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode xors the high 32 bits onto the low ones. For example, 4294967297 (2^32 +
        // 1) hashes to 1 xor 1 = 0.
        return Long.hashCode(this.articleId);
    }

    @Override
    public final String toString() {
        return SqlText.concatLong(this.articleId, "ActionGlobalArticleBottomSheetFragment(articleId=", ")");
    }
}
