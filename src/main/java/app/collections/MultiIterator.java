/*
 * Walks one of five kinds of source with a single cursor: a ReadOnlyList, a ViewGroup's children,
 * an array, the element descriptors of a serial descriptor, or a List. The constructor fixes the
 * kind, and hasNext, next and remove all branch on it and share the position field. Descriptors
 * are walked by counting down the elements left, while every other kind counts up from 0. Only the
 * ViewGroup kind supports remove.
 */
package app.collections;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

import java.util.List;
import markers.KMappedMarker;
import jvm.Intrinsics;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Iterator over one of several source kinds, selected by {@code kind}. */
public class MultiIterator implements Iterator, KMappedMarker {
   /**
    * 0 is a ReadOnlyList, 1 a ViewGroup, 2 an array, 3 a descriptor, and any other value a
    * List.
    */
   public final int kind;
   /**
    * Cast on each call to the type that kind names; a mismatch fails at the first hasNext or next.
    */
   public final Object source;

   /**
    * For every kind but 3 the index of the next element; for kind 3 the number of elements still
    * to return.
    */
   public int position;

   /**
    * Position starts at 0, so kind 3 given here yields nothing; the descriptor constructor sets
    * the start count.
    */
   public MultiIterator(Object source, int kind) {
      this.kind = kind;
      this.source = source;
   }

   public MultiIterator(Object[] array) {
      this.kind = 2;
      Intrinsics.checkNotNullParameter((Object) array, "array");
      this.source = array;
   }

   public MultiIterator(SerialDescriptor descriptor) {
      this.kind = 3;
      this.source = descriptor;
      // Starting at the element count makes hasNext true until that many elements are returned.
      this.position = descriptor.getElementsCount();
   }

   @Override
   public final boolean hasNext() {
      switch (kind) {
         case 0:
            return position < ((ReadOnlyList) this.source).getSize();
         case 1:
            return position < ((ViewGroup) this.source).getChildCount();
         case 2:
            return position < ((Object[]) this.source).length;
         case 3:
            // Counts down from the number of elements.
            return position > 0;
         default:
            return position < ((List) this.source).size();
      }
   }

   @Override
   public final Object next() {
      int idx;
      switch (kind) {
         case 0:
               // Only this kind checks hasNext before reading; the others rely on the source to
               // fail past the end.
               if (!this.hasNext()) {
                  throw new NoSuchElementException();
               } else {
                  int elementIndex = this.position++;
                  return ((ReadOnlyList) this.source).get(elementIndex);
               }
         case 1:
               idx = this.position++;
            View child = ((ViewGroup) this.source).getChildAt(idx);
            // ViewGroup.getChildAt gives null out of range, turned here into
            // IndexOutOfBoundsException after position has already moved on.
            if (child == null) {
               throw new IndexOutOfBoundsException();
            }
            return child;
         case 2:
               idx = this.position++;
               try {
                  return ((Object[]) this.source)[idx];
               } catch (ArrayIndexOutOfBoundsException e) {
                  // Steps back so a failed call leaves the cursor where it was.
                  this.position--;
                  throw new NoSuchElementException(e.getMessage());
               }
         case 3: {
            SerialDescriptor descriptor = (SerialDescriptor) this.source;
            // With 3 elements, position goes 3, 2, 1 and the indices read are 0, 1, 2, so elements
            // come out in forward order.
            return descriptor.getElementDescriptor(descriptor.getElementsCount() - this.position--);
         }
         default:
               idx = this.position++;
            // List.get throws past the end, after position has already moved on.
            return ((List) this.source).get(idx);
         }
   }

   @Override
   public final void remove() {
      switch (kind) {
         case 0:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 1:
             // Steps back to the last returned child and removes it, so the next call returns the
             // child that moved into that slot.
             position--;
             ((ViewGroup) source).removeViewAt(position);
            return;
         case 2:
            // Arrays, descriptors, ReadOnlyList and List sources are all treated as read-only.
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         case 3:
            throw new UnsupportedOperationException("Operation is not supported for read-only collection");
         default:
           throw new UnsupportedOperationException("Operation is not supported for read-only collection");
      }
   }
}
