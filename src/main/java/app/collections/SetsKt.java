/*
 * Returns a new insertion-ordered set holding a given set's elements plus one more, leaving the
 * input unchanged.
 */
package app.collections;

import java.util.LinkedHashSet;
import java.util.Set;

import layoutIds.BindingAdapters;

public abstract class SetsKt extends BindingAdapters {
   public static LinkedHashSet plus(Set set, Object element) {
      // Sized for one extra element; an element already present keeps its first position and the
      // size stays the same.
      LinkedHashSet result = new LinkedHashSet<>(ArrayMapHelper.mapCapacity(set.size() + 1));
      result.addAll(set);
      result.add(element);
      return result;
   }
}
