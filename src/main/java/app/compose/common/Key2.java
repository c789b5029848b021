/*
 * Defines key identifiers as long values, each built by KeyEventUtils.keyFromCode. That method
 * puts the integer key code in the upper 32 bits and leaves the lower 32 bits zero. The named
 * fields are evaluated in declaration order when the class is first initialized, and the static
 * block runs once after them. Every packed value has a zero low half, so two keys are the same
 * exactly when their codes match, which isSameKey tests with plain equality. Unspecified is an int
 * 0 rather than a packed long; widened to 0L it equals keyFromCode(0).
 */
package app.compose.common;

import app.event.model.StringHelpers;

/** Contains a list of key codes. */
public abstract class Key2 {
    /** Unspecified key code. */
    public static final int Unspecified = 0;

    /**
     * Worked value: code 4 shifted left by 32 gives 4 × 4294967296 = 17179869184, and the OR with
     * zero leaves it unchanged.
     */
    public static final long Back = KeyEventUtils.keyFromCode(4);
    public static final long NavigatePrevious = KeyEventUtils.keyFromCode(260);
    public static final long NavigateNext = KeyEventUtils.keyFromCode(261);
    public static final long Tab = KeyEventUtils.keyFromCode(61);
    public static final long Spacebar = KeyEventUtils.keyFromCode(62);
    public static final long Enter = KeyEventUtils.keyFromCode(66);
    public static final long Backspace = KeyEventUtils.keyFromCode(67);
    public static final long Delete = KeyEventUtils.keyFromCode(112);
    public static final long Escape = KeyEventUtils.keyFromCode(111);
    public static final long MoveHome = KeyEventUtils.keyFromCode(122);
    public static final long MoveEnd = KeyEventUtils.keyFromCode(123);
    public static final long Insert = KeyEventUtils.keyFromCode(124);
    /**
     * The four direction codes are consecutive, 19 through 22, and DirectionCenter is declared
     * further down with 23.
     */
    public static final long DirectionUp = KeyEventUtils.keyFromCode(19);
    public static final long DirectionDown = KeyEventUtils.keyFromCode(20);
    public static final long DirectionLeft = KeyEventUtils.keyFromCode(21);
    public static final long DirectionRight = KeyEventUtils.keyFromCode(22);
    public static final long PageUp = KeyEventUtils.keyFromCode(92);
    public static final long PageDown = KeyEventUtils.keyFromCode(93);

    /**
     * NumPadEnter packs code 160 and Enter packs 66, so isSameKey(Enter, NumPadEnter) is false;
     * code that should react to either Enter key has to test both.
     */
    public static final long NumPadEnter = KeyEventUtils.keyFromCode(160);

    /**
     * These are their own key codes, 277 to 279, separate from the letter keys C, V and X below,
     * so isSameKey(Copy, C) is false.
     */
    public static final long Cut = KeyEventUtils.keyFromCode(277);
    public static final long Copy = KeyEventUtils.keyFromCode(278);
    public static final long Paste = KeyEventUtils.keyFromCode(279);

    public static final long Backslash = KeyEventUtils.keyFromCode(73);

    /**
     * Letter codes follow alphabetical order from A = 29: C = 29 + 2 = 31, H = 29 + 7 = 36, and Z
     * = 29 + 25 = 54.
     */
    public static final long A = KeyEventUtils.keyFromCode(29);

    public static final long C = KeyEventUtils.keyFromCode(31);

    public static final long H = KeyEventUtils.keyFromCode(36);

    public static final long V = KeyEventUtils.keyFromCode(50);

    public static final long X = KeyEventUtils.keyFromCode(52);

    public static final long Y = KeyEventUtils.keyFromCode(53);
    public static final long Z = KeyEventUtils.keyFromCode(54);

    public static final long DirectionCenter = KeyEventUtils.keyFromCode(23);

    // Key codes without a named constant.
    static {
        // Runs once during class initialization, after every field initializer above; a key for a
        // code listed here has to be built by calling KeyEventUtils.keyFromCode directly.
        KeyEventUtils.keyFromCode(0);
        KeyEventUtils.keyFromCode(1);
        KeyEventUtils.keyFromCode(2);
        KeyEventUtils.keyFromCode(3);
        KeyEventUtils.keyFromCode(259);
        // StringHelpers.checkAll receives the codes five at a time as plain ints, not as packed
        // keys.
        StringHelpers.checkAll(262, 263, 280, 281, 282);
        KeyEventUtils.keyFromCode(283);
        KeyEventUtils.keyFromCode(5);
        KeyEventUtils.keyFromCode(6);
        StringHelpers.checkAll(268, 269, 270, 271, 24);
        StringHelpers.checkAll(25, 26, 27, 28, 7);
        StringHelpers.checkAll(8, 9, 10, 11, 12);
        StringHelpers.checkAll(13, 14, 15, 16, 81);
        KeyEventUtils.keyFromCode(69);
        KeyEventUtils.keyFromCode(17);
        KeyEventUtils.keyFromCode(70);
        KeyEventUtils.keyFromCode(18);
        KeyEventUtils.keyFromCode(30);
        KeyEventUtils.keyFromCode(32);
        KeyEventUtils.keyFromCode(33);
        KeyEventUtils.keyFromCode(34);
        KeyEventUtils.keyFromCode(35);
        StringHelpers.checkAll(37, 38, 39, 40, 41);
        StringHelpers.checkAll(42, 43, 44, 45, 46);
        KeyEventUtils.keyFromCode(47);
        KeyEventUtils.keyFromCode(48);
        KeyEventUtils.keyFromCode(49);
        KeyEventUtils.keyFromCode(51);
        StringHelpers.checkAll(55, 56, 57, 58, 59);
        KeyEventUtils.keyFromCode(60);
        KeyEventUtils.keyFromCode(63);
        KeyEventUtils.keyFromCode(64);
        KeyEventUtils.keyFromCode(65);
        StringHelpers.checkAll(113, 114, 115, 116, 117);
        KeyEventUtils.keyFromCode(118);
        KeyEventUtils.keyFromCode(119);
        KeyEventUtils.keyFromCode(120);
        KeyEventUtils.keyFromCode(121);
        KeyEventUtils.keyFromCode(68);
        KeyEventUtils.keyFromCode(71);
        KeyEventUtils.keyFromCode(72);
        KeyEventUtils.keyFromCode(76);
        StringHelpers.checkAll(74, 75, 77, 78, 79);
        KeyEventUtils.keyFromCode(80);
        KeyEventUtils.keyFromCode(82);
        KeyEventUtils.keyFromCode(83);
        KeyEventUtils.keyFromCode(84);
        StringHelpers.checkAll(94, 95, 96, 97, 98);
        StringHelpers.checkAll(99, 100, 101, 102, 103);
        StringHelpers.checkAll(104, 105, 106, 107, 108);
        StringHelpers.checkAll(109, 110, 188, 189, 190);
        StringHelpers.checkAll(191, 192, 193, 194, 195);
        StringHelpers.checkAll(196, 197, 198, 199, 200);
        StringHelpers.checkAll(201, 202, 203, 125, 131);
        StringHelpers.checkAll(132, 133, 134, 135, 136);
        StringHelpers.checkAll(137, 138, 139, 140, 141);
        StringHelpers.checkAll(142, 143, 144, 145, 146);
        StringHelpers.checkAll(147, 148, 149, 150, 151);
        StringHelpers.checkAll(152, 153, 154, 155, 156);
        KeyEventUtils.keyFromCode(157);
        KeyEventUtils.keyFromCode(158);
        KeyEventUtils.keyFromCode(159);
        StringHelpers.checkAll(161, 162, 163, 126, 127);
        StringHelpers.checkAll(85, 86, 130, 87, 88);
        StringHelpers.checkAll(89, 90, 128, 222, 129);
        StringHelpers.checkAll(226, 272, 273, 274, 275);
        StringHelpers.checkAll(91, 164, 165, 166, 167);
        StringHelpers.checkAll(168, 169, 170, 171, 172);
        StringHelpers.checkAll(173, 174, 175, 176, 177);
        StringHelpers.checkAll(178, 179, 180, 181, 182);
        StringHelpers.checkAll(183, 184, 185, 186, 187);
        StringHelpers.checkAll(204, 205, 206, 207, 208);
        StringHelpers.checkAll(209, 210, 211, 212, 213);
        StringHelpers.checkAll(214, 215, 216, 217, 218);
        StringHelpers.checkAll(219, 220, 221, 223, 224);
        StringHelpers.checkAll(276, 225, 229, 230, 231);
        StringHelpers.checkAll(232, 233, 234, 235, 236);
        StringHelpers.checkAll(237, 238, 239, 240, 241);
        StringHelpers.checkAll(242, 243, 244, 245, 246);
        StringHelpers.checkAll(247, 248, 249, 250, 251);
        StringHelpers.checkAll(252, 253, 254, 255, 256);
        StringHelpers.checkAll(257, 258, 264, 265, 266);
        StringHelpers.checkAll(267, 284, 285, 286, 287);
        KeyEventUtils.keyFromCode(288);
    }

    /** Checks if two keys are equal. */
    public static boolean isSameKey(long a, long b) {
        // Works on packed values directly: isSameKey(Enter, KeyEventUtils.keyFromCode(66)) is true
        // because both are 66L << 32, and Unspecified widened to 0L also equals keyFromCode(0).
        return a == b;
    }
}
