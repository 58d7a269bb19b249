/*
 * Supplies the shared list operations of a persistent list on top of a few primitives that
 * subclasses provide: indexOf, removeAt, removeAllMatching, listIterator(int) and builder().
 * Lookups reduce to indexOf, plain iteration always starts at index 0, and bulk addition goes
 * through a mutable builder.
 */
package app.cyvalia;

import immutable.PersistentList;
import immutable.PersistentSubList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public abstract class PersistentListBase extends kotlin.collections.f_2 implements PersistentList
{
  @Override
  public PersistentList addAllElements(Collection collection)
  {
    // The whole collection is appended to a builder in one pass and then frozen into a new
    // persistent list by build.
    PersistentListBuilder builder = builder();
    builder.addAll(collection);
    return builder.build();
  }

  public final boolean contains(Object obj)
  {
    return indexOf(obj) != -1;
  }

  public final boolean containsAll(Collection collection)
  {
    boolean isCollection = collection instanceof Collection;
    boolean result = true;
    // An empty collection skips the loop and yields true.
    if(!isCollection || !(((Collection)collection).isEmpty()))
    {
      for(Object next : collection)
      {
        if(!contains(next))
        {
          result = false;
          break;
        }
      }
    }
    return result;
  }

  @Override
  public final Iterator iterator()
  {
    return listIterator(0);
  }

  public final ListIterator listIterator()
  {
    return listIterator(0);
  }

  @Override
  public final PersistentList removeElement(Object obj)
  {
    int indexOf = indexOf(obj);
    // Only the first match is removed; when nothing matches, this same instance is returned.
    return (indexOf != -1) ? removeAt(indexOf) : this;
  }

  @Override
  public final PersistentList removeAllElements(Collection collection)
  {
    // Bulk removal is handed to removeAllMatching with a predicate built over the given
    // collection.
    return removeAllMatching(new ContainsPredicate(0, collection));
  }

  @Override
  public final List subList(int fromIndex, int toIndex)
  {
    return new PersistentSubList(this, fromIndex, toIndex);
  }
}
