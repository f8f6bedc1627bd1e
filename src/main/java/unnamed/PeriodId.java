package unnamed;

/** Identifies one media period in the player's queue of periods. */
public final class PeriodId {
}
