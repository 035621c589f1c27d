/*
 * Ties memory and configuration callbacks to an m_2 held only through a WeakReference, and once
 * that loader is gone each entry point calls b() to tear down. a() lazily creates a monitor n,
 * choosing between o1.f_2.c and f7.a_2 by imageLoader.d.b, and copies its a() result into p.
 * onTrimMemory forwards the trim level to both caches of the loader. Every method is synchronized
 * on the instance, so n, o, p and m are read and written under one lock.
 */
package D3;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;

import o3.m_2;

public final class h_2 implements ComponentCallbacks2 {
    public Context m;
    public final WeakReference l;
    public y3.f_2 n;
    public boolean p;
    public boolean o;

    public h_2(m_2 imageLoader) {
        this.l = new WeakReference<>(imageLoader);
        // p starts true until a monitor exists to report its own value.
        this.p = true;
    }

    public final synchronized void a() {
        m_2 imageLoader = (m_2)
                this.l.get();
        if (imageLoader == null) {
            b();
            return;
        }
        if (this.n == null) {
            y3.f_2 monitor =
                    imageLoader.d.b
                            ? o1.f_2.c(
                            imageLoader.a, this)
                            : new f7.a_2();
            this.n = monitor;
            this.p = monitor.a();
        }
    }

    public final synchronized void b() {
        // o makes teardown run at most once; later calls return immediately.
        if (this.o) {
            return;
        }
        this.o = true;
        Context context = this.m;
        if (context != null) {
            context.unregisterComponentCallbacks(this);
        }
        y3.f_2 monitor = this.n;
        if (monitor != null) {
            monitor.shutdown();
        }
        this.l.clear();
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onConfigurationChanged(Configuration configuration) {
        if (((m_2) this.l.get()) == null) {
            b();
        }
    }

    @Override // android.content.ComponentCallbacks2
    public final synchronized void onLowMemory() {
        // Low memory is handled as trim level 80.
        onTrimMemory(80);
    }

    @Override // android.content.ComponentCallbacks2
    public final synchronized void onTrimMemory(int i) {
        m_2 imageLoader = (m_2)
                this.l.get();
        if (imageLoader == null) {
            b();
            return;
        }
        P8.i_2 caches = imageLoader.c;
        if (caches != null) {
            x3.d_2 value = (x3.d_2) caches.getValue();
            if (value != null) {
                value.a.h(i);
                value.b.h(i);
            }
        }
    }
}
