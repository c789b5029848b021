/*
 * Runnable that invalidates the owner's options menu: kind 0 uses the platform call, and any other
 * kind uses HostActivity.invalidateMenuNow.
 */
package app.host;

public final class MenuInvalidator implements Runnable {
    public final int kind;
    public final HostActivity owner;

    public MenuInvalidator(HostActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                owner.invalidateOptionsMenu();
                return;
            default:
                HostActivity.invalidateMenuNow(owner);
                return;
        }
    }
}
