/*
 * Presents a list in reverse order without copying it: get maps each index onto the backing list
 * from the far end, and size comes straight from the backing list. Iteration is delegated to
 * ReversedListIterator, built with this list and a start index, so it sees the same reversed
 * order.
 */
package app.collections;

import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.ranges.IntRange;
import support.ConcatUtils;

/** Read-only view of a list in reverse order. */
public final class ReversedList extends ReadOnlyList {
   /**
    * Held as given, so later changes to it show through this view.
    */
   public final List list;

   @Override
   public final ListIterator listIterator() {
      // Starts iteration at index 0 of the reversed order.
      return new ReversedListIterator(this, 0);
   }

   @Override
   public final ListIterator listIterator(int index) {
      return new ReversedListIterator(this, index);
   }

   public ReversedList(List list) {
      this.list = list;
   }

   @Override
   public final int getSize() {
      // The reversed view always has the same size as the backing list.
      return this.list.size();
   }

   @Override
   public final Object get(int index) {
      // On an empty list the range is [0, -1], so every index fails; with a last index of 3,
      // get(0) reads list.get(3) and get(3) reads list.get(0).
      if (!new IntRange(0, CollectionUtils.getLastIndex(this)).contains(index)) {
         throw new IndexOutOfBoundsException(ConcatUtils.concat("Element index ", index, " must be in range [")
               .append(new IntRange(0, CollectionUtils.getLastIndex(this))).append("].").toString());
      }
      return this.list.get(CollectionUtils.getLastIndex(this) - index);
   }

   @Override
   public final Iterator iterator() {
      return new ReversedListIterator(this, 0);
   }
}
