package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * SOURCE retention means the annotation is discarded at compile time and is not visible through
 * reflection.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SourceRetainedAnnotation {
}
