/*
 * Reading the constant initialized runs initialize once, which loads FontDefaults and always
 * yields true.
 */
package font;

public interface FontInitializer {
    boolean initialized = initialize();

    static boolean initialize() {
        FontDefaults instance = FontDefaults.INSTANCE;
        return true;
    }
}
