/*
 * Holds a final ListenerHost reference and two HashSet fields that start empty; the references
 * never change, but the sets stay mutable.
 */
package unnamed;

import java.util.HashSet;

public final class ListenerSets {
    public final ListenerHost owner;
    public final HashSet addedKeys = new HashSet();
    public final HashSet removedKeys = new HashSet();

    public ListenerSets(ListenerHost listenerHost) {
        this.owner = listenerHost;
    }
}
