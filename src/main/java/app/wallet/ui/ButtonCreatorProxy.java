/*
 * Binder proxy that asks a remote service to create a Wallet button. It writes a binder wrapper
 * and ButtonOptions into a parcel, makes transaction 1, and returns what h4.b_2.m builds from the
 * binder in the reply.
 */
package app.wallet.ui;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.wallet.button.ButtonOptions;

public final class ButtonCreatorProxy extends k4.a_2 {
    public ButtonCreatorProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final h4.a_2 createButton(h4.b_2 binderWrapper, ButtonOptions buttonOptions) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.e);
        int i = q4.a_2.a;
        data.writeStrongBinder(binderWrapper);
        q4.a_2.c(data, buttonOptions);
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes the call wait for the reply. readException rethrows any error written
            // by the remote side, and in that case reply is recycled before the rethrow; data is
            // recycled on every path.
            this.d.transact(1, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        // Reached only after a reply with no error; reply is recycled once its binder has been
        // read.
        h4.a_2 result = h4.b_2.m(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
