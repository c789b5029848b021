/*
 * A predicate whose test is chosen by the integer kind and applied to one captured target. Kinds 0
 * to 2 pass the tested object to a captured callable and unbox its Boolean result. Kind 3 looks
 * for the target tag among the item's tags. Any other kind compares the extension of the target
 * name with the item's allowed extensions.
 */
package app.compare;

import java.util.Locale;
import java.util.function.Predicate;

import profile.setup.ProfileSetupCallback;

import tags.TagValue;
import tags.TaggedItem;

public final class FilterPredicate implements Predicate {
    /**
     * Selects the branch in test; every value above 3 takes the extension check.
     */
    public final int kind;
    /**
     * Its type depends on kind: a callable for 0 to 2, a TagValue for 3, a String name for the
     * rest.
     */
    public final Object target;

    public FilterPredicate(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean test(Object obj) {
        boolean z = false;
        switch (this.kind) {
            case 0:
                // Throws a ClassCastException if the callable returns something other than a
                // Boolean, and a NullPointerException if it returns null.
                return (Boolean) ((ParticipantPredicate) this.target).invoke(obj);
            case 1:
                return (Boolean) ((ProfileSetupCallback) this.target).invoke(obj);
            case 2:
                return (Boolean) ((ParticipantPredicate) this.target).invoke(obj);
            case 3:
                TagValue tagValue = (TagValue) this.target;
                // Uses equals, so an equal tag matches even when it is a different instance; the
                // loop stops at the first match.
                for (TagValue tagValue2 : ((TaggedItem) obj).getTags()) {
                    if (tagValue2.equals(tagValue)) {
                        z = true;
                        break;
                    }
                }
                return z;
            default:
                String str = (String) this.target;
                String[] extensions = ((TaggedItem) obj).getExtensions();
                // A null extension list means no restriction, so every name passes; an empty list
                // lets no name pass.
                if (extensions != null) {
                    // 46 is the character code of '.', and the last dot is used, so "clip.v2.MP4"
                    // gives "mp4" while a name with no dot fails.
                    int lastIndexOf = str.lastIndexOf(46);
                    if (lastIndexOf >= 0) {
                        // Lower-cases with a fixed English locale, so "PHOTO.JPG" gives "jpg"
                        // whatever the device locale is; the listed extensions must already be
                        // lower-case to match.
                        String lowerCase = str.substring(lastIndexOf + 1).toLowerCase(Locale.ENGLISH);
                        for (String str2 : extensions) {
                            if (str2.equals(lowerCase)) {
                                z = true;
                                break;
                            }
                        }
                    }
                } else {
                    z = true;
                }
                return z;
        }
    }
}
