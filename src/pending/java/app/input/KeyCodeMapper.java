/*
 * A key listener that normalizes an incoming key code and forwards it from the stored view. Kind 0
 * casts the view to KeyAndMotionEventDispatcher and sends through sendToDispatcher; any other kind
 * sends through sendToView. Both branches apply the same mapping: 0, 1, 3, 6, 9, 13, 16, 17, 21,
 * 22, 23, 26 and 27 are the codes kept. Nothing is filtered out, because even the -1 result is
 * still forwarded.
 */
package app.input;

import android.view.View;

import app.viewparent.KeyEventSender;

import app.dispatch.KeyAndMotionEventDispatcher;

public final class KeyCodeMapper implements KeyEventListener {
    /**
     * 0 routes through the dispatcher cast; any other value routes straight to the view.
     */
    public final int kind;
    public final View view;

    /**
     * The selector comes before the view, which is the reverse of the field order.
     */
    public KeyCodeMapper(int i, View view) {
        this.kind = i;
        this.view = view;
    }

    // Supported codes pass through unchanged; any other code becomes -1.
    @Override
    public final void onKey(int i) {
        switch (this.kind) {
            case 0:
                {
                    // Each step assigns the candidate before testing it, so a match exits the
                    // chain with the candidate already holding the input. Codes are tried in the
                    // order 16, 6, 13, 23, 3, 0, 17, 27, 26, 9, 22, 21, 1.
                    int i2 = 16;
                    if (i != 16) {
                        i2 = 6;
                        if (i != 6) {
                            i2 = 13;
                            if (i != 13) {
                                i2 = 23;
                                if (i != 23) {
                                    i2 = 3;
                                    if (i != 3) {
                                        // Code 0 is matched by equality and assigned in its own
                                        // branch, unlike the others, but it still maps to itself.
                                        if (i == 0) {
                                            i2 = 0;
                                        } else {
                                            i2 = 17;
                                            if (i != 17) {
                                                i2 = 27;
                                                if (i != 27) {
                                                    i2 = 26;
                                                    if (i != 26) {
                                                        i2 = 9;
                                                        if (i != 9) {
                                                            i2 = 22;
                                                            if (i != 22) {
                                                                i2 = 21;
                                                                if (i != 21) {
                                                                    i2 = 1;
                                                                    if (i != 1) {
                                                                        // Example: i = 22 fails the tests for 16 through 9,
                                                                        // sets 22, matches and keeps it; i = 5 fails every
                                                                        // test and reaches here as -1.
                                                                        i2 = -1;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The cast throws ClassCastException when a kind-0 listener was built with a
                    // view that is not a KeyAndMotionEventDispatcher; the code is sent only if the
                    // cast succeeds.
                    KeyEventSender.sendToDispatcher(i2, (KeyAndMotionEventDispatcher) this.view);
                    return;
                }
            default:
                {
                    // This is the same chain as the kind-0 branch, so a change to the kept codes
                    // has to be made in both, or the two routes will disagree.
                    int i3 = 16;
                    if (i != 16) {
                        i3 = 6;
                        if (i != 6) {
                            i3 = 13;
                            if (i != 13) {
                                i3 = 23;
                                if (i != 23) {
                                    i3 = 3;
                                    if (i != 3) {
                                        if (i == 0) {
                                            i3 = 0;
                                        } else {
                                            i3 = 17;
                                            if (i != 17) {
                                                i3 = 27;
                                                if (i != 27) {
                                                    i3 = 26;
                                                    if (i != 26) {
                                                        i3 = 9;
                                                        if (i != 9) {
                                                            i3 = 22;
                                                            if (i != 22) {
                                                                i3 = 21;
                                                                if (i != 21) {
                                                                    i3 = 1;
                                                                    if (i != 1) {
                                                                        i3 = -1;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The plain view route needs no cast, so any View works here, and -1 is passed
                    // along like any other code.
                    KeyEventSender.sendToView(i3, this.view);
                    return;
                }
        }
    }
}
