/*
 * One shared INSTANCE that is always at version -1; the private constructor keeps it the only one.
 */
package unnamed;

/** No data read yet. */
public final class UninitializedState extends StoreState {
    public static final UninitializedState INSTANCE = new UninitializedState();

    private UninitializedState() {
        super(-1);
    }
}
