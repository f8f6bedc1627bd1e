/*
 * Read-only ListIterator that walks a ReadOnlyList by position. The size is captured once at
 * construction, so hasNext compares against that value rather than the list's current size. Both
 * add and set always throw UnsupportedOperationException.
 */
package unnamed;

import java.util.ListIterator;

public final class IndexedListIterator extends BaseIterator implements ListIterator {
  public final int size;
  public int index;
  public final ReadOnlyList list;

  public IndexedListIterator(ReadOnlyList list, int index) {
    super(1);
    int size = list.size();
    // index may equal size, which places the cursor after the last element; for size 3, positions
    // 0 to 3 are accepted and -1 or 4 are rejected.
    if (index < 0 || index > size) {
      IndexChecks.fail(IndexMessages.describeBadIndex(index, size, "index"));
      throw null;
    }
    this.size = size;
    this.index = index;
    this.list = list;
  }

  @Override
  public final void add(Object obj) {
    throw new UnsupportedOperationException();
  }

  public final Object getItem(int index) {
    return this.list.get(index);
  }

  @Override
  public final boolean hasNext() {
    return index < size;
  }

  @Override
  public final boolean hasPrevious() {
    return index > 0;
  }

  @Override
  public final Object next() {
    // Reads the element at the cursor and then advances; from index 2 of 3 it returns item 2 and
    // leaves index at 3, where hasNext becomes false.
    if (hasNext()) return getItem(index++);
    ElementChecks.failNoElement();
    return null;
  }

  @Override
  public final int nextIndex() {
    return index;
  }

  @Override
  public final Object previous() {
    // Moves the cursor back before reading, so calling previous right after next returns the same
    // element.
    if (hasPrevious()) return getItem(--index);

    ElementChecks.failNoElement();
    return null;
  }

  @Override
  public final int previousIndex() {
    // At the start of the list this is -1.
    return index - 1;
  }

  @Override
  public final void set(Object obj) {
    throw new UnsupportedOperationException();
  }
}
