/*
 * Describes the navigation step to the newsletter popup. Only isGeneralUpdate varies;
 * isFromProfile is always sent as false. equals, hashCode and toString treat isFromProfile as that
 * fixed value.
 */
package app.modules;

import android.os.Bundle;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import androidx.navigation.NavDirections;

public final class NewsletterPopupAction implements NavDirections {
    public final boolean isGeneralUpdate;

    public NewsletterPopupAction(boolean isGeneralUpdate) {
        this.isGeneralUpdate = isGeneralUpdate;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // This is written as a constant false on every call, and no constructor argument can
        // change it.
        bundle.putBoolean("isFromProfile", false);
        bundle.putBoolean("isGeneralUpdate", this.isGeneralUpdate);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_global_newsletter_popup;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsletterPopupAction) || this.isGeneralUpdate != ((NewsletterPopupAction) obj).isGeneralUpdate) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false. With isGeneralUpdate true the
        // result is 1231 + 1237 * 31 = 39578, and with false it is 39584.
        return Boolean.hashCode(this.isGeneralUpdate) + (Boolean.hashCode(false) * 31);
    }

    @Override
    public final String toString() {
        return "ActionGlobalNewsletterPopup(isFromProfile=false, isGeneralUpdate=" + this.isGeneralUpdate + ")";
    }
}
