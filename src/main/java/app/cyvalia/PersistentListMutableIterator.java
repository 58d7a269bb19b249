/*
 * Mutable list iterator that writes its changes through to a PersistentListBuilder. It stores the
 * builder's modCount and compares it before every operation, so a change made elsewhere raises
 * ConcurrentModificationException. After its own add, remove or set, it re-reads size and modCount
 * and rebuilds its trie path through resetIterator, because the builder's root and tail may have
 * changed. lastIndex records the element last returned, so remove and set need a preceding next or
 * previous.
 */
package app.cyvalia;

import markers.MutableListIteratorMarker;

import java.util.ConcurrentModificationException;
import java.util.NoSuchElementException;

public final class PersistentListMutableIterator extends PersistentListIteratorBase implements MutableListIteratorMarker
{
  public final PersistentListBuilder builder;

  /**
   * -1 means no element may be removed or set; add and remove reset it to -1.
   */
  public int lastIndex;

  /**
   * Builder modCount at the last sync; any difference means the builder was modified outside this
   * iterator.
   */
  public int modCount;

  /**
   * Null when the builder has no root, meaning every element sits in the tail.
   */
  public TrieIterator trieIterator;

  public PersistentListMutableIterator(PersistentListBuilder persistentListBuilder, int index)
  {
    super(index, persistentListBuilder.getSize());
    this.builder = persistentListBuilder;
    this.modCount = persistentListBuilder.getModCount();
    this.lastIndex = -1;
    // Runs last, because it reads index and builder, which must already be set.
    resetIterator();
  }

  @Override
  public final void add(Object obj)
  {
    checkForComodification();
    int current = this.index;
    PersistentListBuilder persistentListBuilder = this.builder;
    // Inserts at the cursor, so the new element lands before the one next would return, and the
    // index then moves past it.
    persistentListBuilder.add(current, obj);
    this.index++;
    this.size = persistentListBuilder.getSize();
    this.modCount = persistentListBuilder.getModCount();
    // Clearing lastIndex makes remove or set right after add throw IllegalStateException.
    this.lastIndex = -1;
    resetIterator();
  }

  public final void checkForComodification()
  {
    if(this.modCount != this.builder.getModCount())
    {
      throw new ConcurrentModificationException();
    }
  }

  public final void resetIterator()
  {
    PersistentListBuilder persistentListBuilder = this.builder;
    Object[] rootNode = persistentListBuilder.root;
    if(rootNode == null)
    {
      this.trieIterator = null;
      return;
    }
    // number of elements held in the trie; the remaining ones sit in the tail
    int trieSize = (persistentListBuilder.size - 1) & -32;
    int trieIndex = this.index;
    if(trieIndex > trieSize)
    {
      trieIndex = trieSize;
    }
    // Height is one more than rootShift divided by 5: shift 0 gives height 1, and shift 10 gives
    // height 3.
    int height = (persistentListBuilder.rootShift / 5) + 1;
    TrieIterator trieIterator = this.trieIterator;
    if(trieIterator == null)
    {
      this.trieIterator = new TrieIterator(rootNode, trieIndex, trieSize, height);
      return;
    }
    // Reuses the existing iterator by overwriting its position and path, so no new one is
    // allocated.
    trieIterator.index = trieIndex;
    trieIterator.size = trieSize;
    trieIterator.height = height;
    // The path array only grows, keeping one slot per trie level.
    if(trieIterator.path.length < height)
    {
      trieIterator.path = new Object[height];
    }
    Object[] path = trieIterator.path;
    path[0] = rootNode;
    // When trieIndex equals trieSize it lies past the trie's last element, so the path is filled
    // from trieIndex minus one and flagged as the right edge; for example size 70 and index 70
    // clamp to 64 and fill from 63.
    int onRightEdge = trieIndex == trieSize ? 1 : 0;
    trieIterator.isInRightEdge = onRightEdge != 0;
    trieIterator.fillPath(trieIndex - onRightEdge, 1);
  }

  @Override
  public final Object next()
  {
    checkForComodification();
    if(!hasNext())
    {
      throw new NoSuchElementException();
    }
    int current = this.index;
    // Recorded before advancing, so remove and set act on the element being returned.
    this.lastIndex = current;
    TrieIterator trieIterator = this.trieIterator;
    PersistentListBuilder persistentListBuilder = this.builder;
    // Without a trie, the overall index is the tail index itself.
    if(trieIterator == null)
    {
      Object[] tail = persistentListBuilder.tail;
      this.index = current + 1;
      return tail[current];
    }
    if(trieIterator.hasNext())
    {
      this.index++;
      return trieIterator.next();
    }
    int tailIndex = this.index;
    this.index = tailIndex + 1;
    return persistentListBuilder.tail[tailIndex - trieIterator.size];
  }

  @Override
  public final Object previous()
  {
    checkForComodification();
    if(!hasPrevious())
    {
      throw new NoSuchElementException();
    }
    int current = this.index;
    // After previous, the returned element sits at index - 1, which becomes the target of remove
    // and set.
    this.lastIndex = current - 1;
    TrieIterator trieIterator = this.trieIterator;
    PersistentListBuilder persistentListBuilder = this.builder;
    if(trieIterator == null)
    {
      Object[] tail = persistentListBuilder.tail;
      int previousIndex = current - 1;
      this.index = previousIndex;
      return tail[previousIndex];
    }
    int trieSize = trieIterator.size;
    if(current > trieSize)
    {
      Object[] tail = persistentListBuilder.tail;
      int previousIndex = this.index - 1;
      this.index = previousIndex;
      return tail[previousIndex - trieSize];
    }
    this.index = current - 1;
    return trieIterator.previous();
  }

  @Override
  public final void remove()
  {
    checkForComodification();
    int removeIndex = this.lastIndex;
    if(removeIndex == -1)
    {
      throw new IllegalStateException();
    }
    PersistentListBuilder persistentListBuilder = this.builder;
    persistentListBuilder.removeAt(removeIndex);
    int removedIndex = this.lastIndex;
    // After next the removed element lay before the cursor, so the cursor moves back onto its
    // slot: index 4 with lastIndex 3 becomes 3. After previous the index already equals lastIndex.
    if(removedIndex < this.index)
    {
      this.index = removedIndex;
    }
    this.size = persistentListBuilder.getSize();
    this.modCount = persistentListBuilder.getModCount();
    this.lastIndex = -1;
    resetIterator();
  }

  @Override
  public final void set(Object obj)
  {
    checkForComodification();
    int setIndex = this.lastIndex;
    if(setIndex == -1)
    {
      throw new IllegalStateException();
    }
    PersistentListBuilder persistentListBuilder = this.builder;
    persistentListBuilder.set(setIndex, obj);
    // lastIndex is kept, so set can be repeated; size is not re-read, but modCount and the trie
    // path are refreshed from the builder.
    this.modCount = persistentListBuilder.getModCount();
    resetIterator();
  }
}
