package unnamed;

import java.io.Serializable;

public final class MutableInteger implements Serializable {
    public int value;

    @Override
    public final String toString() {
        // Prints only the number, so a value of 5 gives "5".
        return String.valueOf(this.value);
    }
}
