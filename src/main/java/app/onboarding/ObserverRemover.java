/*
 * Holds an owner and an observer so that a() can pass the observer to u on the object returned by
 * owner.i(). kind picks a switch branch, but all three branches make that same call.
 */
package app.onboarding;

/** Removes the observer from the owner's lifecycle when disposed. */
public final class ObserverRemover implements c0.F_2 {
    public final int kind;
    public final androidx.lifecycle.E_2 owner;
    public final androidx.lifecycle.C_2 observer;

    public ObserverRemover(androidx.lifecycle.E_2 owner, androidx.lifecycle.C_2 observer, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void a() {
        // kind 0, kind 1 and any other int behave identically.
        switch (kind) {
            case 0:
                owner.i().u(observer);
                break;
            case 1:
                owner.i().u(observer);
                break;
            default:
                owner.i().u(observer);
                break;
        }
    }
}
