/*
 * Implements a video controller that forwards a few calls to a wrapped controller and reads two
 * float values from a second source; every other operation throws RemoteException. zzi and zzm go
 * to the delegate while holding a shared lock. zzf and zzg ask videoAspectSource and return 0 when
 * it is null.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzdp;
import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.internal.client.zzdt;

public final class ForwardingVideoController extends zzdp {

    public final zzdq delegate;
    public final ow2 videoAspectSource;
    /**
     * Both forwarded calls, zzi and zzm, synchronize on this object, so they never run at the same
     * time on one instance.
     */
    public final Object lock;

    public ForwardingVideoController(zzdq delegate, ow2 videoAspectSource) {
        this.lock = new Object();
        this.delegate = delegate;
        this.videoAspectSource = videoAspectSource;
    }

    @Override
    public final float zze() throws RemoteException {
        // This operation is unsupported here, so every caller gets RemoteException.
        throw new RemoteException();
    }

    @Override
    public final float zzf() throws RemoteException {
        ow2 videoAspectSource = this.videoAspectSource;
        // A null source yields 0.0f instead of throwing.
        return videoAspectSource != null ? videoAspectSource.zzg() : 0.0f;
    }

    @Override
    public final float zzg() throws RemoteException {
        ow2 videoAspectSource = this.videoAspectSource;
        return videoAspectSource != null ? videoAspectSource.zzh() : 0.0f;
    }

    @Override
    public final int zzh() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final zzdt zzi() throws RemoteException {
        synchronized (this.lock) {
            zzdq delegate = this.delegate;
            if (delegate != null) {
                return delegate.zzi();
            }
            // With no delegate there is nothing to ask, so callers must handle null.
            return null;
        }
    }

    @Override
    public final void zzj(boolean mute) throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void zzk() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void zzl() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final void zzm(zzdt video) throws RemoteException {
        synchronized (this.lock) {
            zzdq delegate = this.delegate;
            if (delegate != null) {
                // With no delegate, the object passed in is dropped without any signal to the
                // caller.
                delegate.zzm(video);
            }
        }
    }

    @Override
    public final void zzn() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean zzo() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean zzp() throws RemoteException {
        throw new RemoteException();
    }

    @Override
    public final boolean zzq() throws RemoteException {
        throw new RemoteException();
    }
}
