package kotlin.coroutines;

/** Stand-in for Kotlin's Continuation: what a suspended call resumes through. */
public interface Continuation<T> {
}
