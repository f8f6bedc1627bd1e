/*
 * Callback that receives a list of records and may throw ListCallbackException.
 */
package unnamed;

import java.util.List;

public interface ListResultCallback {
    void onResults(List records) throws ListCallbackException;
}
