/*
 * Single-method callback that a loadable source uses to ask for more loading.
 */
package unnamed;

/** Told when a source asks to continue loading. */
public interface LoaderCallback {
    void onContinueLoadingRequested(LoadableSource source);
}
