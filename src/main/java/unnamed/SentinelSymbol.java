/*
 * Uses identity, since equals is not overridden: two instances with the same name stay distinct,
 * and toString wraps the name in angle brackets.
 */
package unnamed;

/** A named marker value that stands for something no other object can be mistaken for. */
public final class SentinelSymbol {
    public final String symbol;

    public SentinelSymbol(String symbol) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
