package unnamed;

/** Told when a source asks to continue loading. */
public interface LoaderCallback {
    void onResult(LoadableSource source);
}
