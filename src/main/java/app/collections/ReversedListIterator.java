/*
 * Keeps one ListIterator over the backing list and answers every move with its mirror image:
 * hasNext and next use the backing iterator's previous side, hasPrevious and previous use its next
 * side, and both index methods convert backing indexes with size - 1 - i.
 */
package app.collections;

import java.util.ListIterator;
import java.util.NoSuchElementException;

/**
 * List iterator of a ReversedList: it walks the backing list from the end, so next() here is
 * previous() there. Read-only, like the list.
 */
public final class ReversedListIterator implements ListIterator {
    public final ReversedList reversed;
    public final ListIterator backing;

    public ReversedListIterator(ReversedList reversed, int index) {
        // Index size is allowed, because a list iterator may start past the last element; in the
        // backing list that becomes position 0.
        if (index < 0 || index > reversed.getSize()) {
            throw new IndexOutOfBoundsException("Position index " + index + " must be in range [0.." + reversed.getSize() + "].");
        }
        this.reversed = reversed;
        // Position index in the reversed view is position size - index in the backing list.
        this.backing = reversed.list.listIterator(reversed.getSize() - index);
    }

    @Override
    public boolean hasNext() {
        return backing.hasPrevious();
    }

    @Override
    public boolean hasPrevious() {
        return backing.hasNext();
    }

    @Override
    public Object next() {
        if (!backing.hasPrevious()) {
            throw new NoSuchElementException();
        }
        return backing.previous();
    }

    @Override
    public Object previous() {
        if (!backing.hasNext()) {
            throw new NoSuchElementException();
        }
        return backing.next();
    }

    @Override
    public int nextIndex() {
        // Example with size 3 and start index 0: the backing iterator sits at 3, its previousIndex
        // is 2, and 3 - 1 - 2 gives 0.
        return reversed.getSize() - 1 - backing.previousIndex();
    }

    @Override
    public int previousIndex() {
        // Same start: backing nextIndex is 3, so 3 - 1 - 3 gives -1, meaning there is no previous
        // element.
        return reversed.getSize() - 1 - backing.nextIndex();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void set(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void add(Object element) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
