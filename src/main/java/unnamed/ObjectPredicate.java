package unnamed;

/** The same one-argument test as Predicate, under the name CharPredicate implements. */
public interface ObjectPredicate extends Predicate {
}
