/*
 * Iterates a small list held either as a plain array (kind 0) or as one lone element (kind 1). The
 * base class keeps the cursor index and the size. next reads and then advances, and previous steps
 * back and then reads.
 */
package app.cyvalia;

import java.util.NoSuchElementException;

public final class SmallListIterator extends PersistentListIteratorBase
{
  // 0: iterates over an array, 1: iterates over a single element
  public final int kind;

  /**
   * Holds an Object[] when kind is 0, or the element itself when kind is 1; next and previous cast
   * it by kind.
   */
  public final Object source;

  public SmallListIterator(Object[] elements, int index, int size)
  {
    super(index, size);
    this.kind = 0;
    this.source = elements;
  }

  public SmallListIterator(Object element, int index)
  {
    // Size is fixed at 1, so the cursor only moves between 0 and 1.
    super(index, 1);
    this.kind = 1;
    this.source = element;
  }

  @Override
  public final Object next()
  {
    switch(this.kind)
    {
      case 0:
      {
        if(!this.hasNext())
        {
          throw new NoSuchElementException();
        }
        int current = this.index;
        this.index = current + 1;
        // Reads at the old index: from index 2 it returns element 2 and leaves the index at 3.
        return ((Object[])this.source)[current];
      }
      default:
      {
        if(!this.hasNext())
        {
          throw new NoSuchElementException();
        }
        this.index++;
        // Every step returns the same element; only the index moves.
        return this.source;
      }
    }
  }

  @Override
  public final Object previous()
  {
    switch(this.kind)
    {
      case 0:
        if(!this.hasPrevious())
        {
          throw new NoSuchElementException();
        }
        // Decrements first, so previous returns the element just before the cursor: from index 3
        // it returns element 2.
        int previousIndex = this.index - 1;
        this.index = previousIndex;
        return ((Object[])this.source)[previousIndex];
      default:
        if(!this.hasPrevious())
        {
          throw new NoSuchElementException();
        }
        this.index--;
        return this.source;
    }
  }
}
