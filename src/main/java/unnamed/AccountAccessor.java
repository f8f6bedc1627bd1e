package unnamed;

import android.os.IInterface;

/** The sign-in service's account accessor, local or reached through a binder. */
public interface AccountAccessor extends IInterface {
}
