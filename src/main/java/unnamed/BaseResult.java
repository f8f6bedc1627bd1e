package unnamed;

/** The result of a camera request. */
public class BaseResult {
}
