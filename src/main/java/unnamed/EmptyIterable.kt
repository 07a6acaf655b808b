package unnamed

/**
 * 空序列，drop/take 均返回自身
 */
object EmptyIterable : Sequence<Nothing>, DropTakeSequence<Nothing> {
  override fun drop(i: Int): EmptyIterable = EmptyIterable

  override fun take(i: Int): EmptyIterable = EmptyIterable

  override fun iterator(): Iterator<Nothing> = EmptyIterator
}
