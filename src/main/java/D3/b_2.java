/*
 * Resumes the held continuation with Unit when the observer's e callback runs, so a suspended
 * caller can continue past that point.
 */
package D3;

import P8.Unit;

import androidx.lifecycle.E_2;

import n9.k;

public final class b_2 implements androidx.lifecycle.j_2 {
    public final n9.j_2 l;

    public b_2(k continuation) {
        this.l = continuation;
    }

    @Override // androidx.lifecycle.j_2
    public final void e(E_2 owner) {
        this.l.resumeWith(Unit.a);
    }
}
