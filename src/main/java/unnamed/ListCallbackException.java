package unnamed;

/** Thrown by a ListResultCallback that rejects the records it was given. */
public final class ListCallbackException extends Exception {
}
