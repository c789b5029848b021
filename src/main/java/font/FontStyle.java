/*
 * Int-backed value type, compared and hashed by that int. toString reads it as a style: 0 is
 * Normal, 1 is Italic, any other value is Invalid.
 */
package font;

public final class FontStyle {
    public final int weight;

    public FontStyle(int weight) {
        this.weight = weight;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof FontStyle && weight == ((FontStyle) obj).weight;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(weight);
    }

    @Override
    public final String toString() {
        int i = weight;
        return i == 0 ? "Normal" : i == 1 ? "Italic" : "Invalid";
    }
}
