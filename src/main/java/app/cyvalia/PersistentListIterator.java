/*
 * Iterates a persistent vector whose elements are split between a trie of 32-element leaves and a
 * trailing tail array. A TrieIterator walks the first trieSize elements, and positions from
 * trieSize onward are read directly from tail. This class keeps the overall index while the trie
 * iterator keeps its own.
 */
package app.cyvalia;

import java.util.NoSuchElementException;

public final class PersistentListIterator extends PersistentListIteratorBase
{
  public final TrieIterator root;

  public final Object[] tail;

  public PersistentListIterator(Object[] rootNode, Object[] tail, int index, int size, int height)
  {
    super(index, size);
    this.tail = tail;
    // number of elements held in the trie; the remaining ones sit in the tail
    int trieSize = (size - 1) & -32;
    // Clamping parks the trie iterator at its end when the start lies in the tail: size 70 gives
    // trieSize 64, so index 66 becomes 64.
    if(index > trieSize)
    {
      index = trieSize;
    }
    this.root = new TrieIterator(rootNode, index, trieSize, height);
  }

  @Override
  public final Object next()
  {
    if(!this.hasNext())
    {
      throw new NoSuchElementException();
    }
    TrieIterator trieIterator = this.root;
    if(trieIterator.hasNext())
    {
      this.index++;
      return trieIterator.next();
    }
    int current = this.index;
    this.index = current + 1;
    // Once the trie is exhausted, subtracting trieSize gives the tail slot: overall index 65 with
    // trieSize 64 reads tail[1].
    return this.tail[current - trieIterator.size];
  }

  @Override
  public final Object previous()
  {
    if(!this.hasPrevious())
    {
      throw new NoSuchElementException();
    }
    int current = this.index;
    TrieIterator trieIterator = this.root;
    int trieSize = trieIterator.size;
    // Above trieSize the step back stays inside the tail; at exactly trieSize the previous element
    // is the trie's last one, so the trie iterator serves it.
    if(current > trieSize)
    {
      int previousIndex = current - 1;
      this.index = previousIndex;
      return this.tail[previousIndex - trieSize];
    }
    this.index = current - 1;
    return trieIterator.previous();
  }
}
