package unnamed;

import java.util.NoSuchElementException;

/** A {@link SeekableIterator} that iterates through a range of positions in a sequence. */
public abstract class RangeIterator implements SeekableIterator {

	private final long fromIndex;
	private final long toIndex;

	private long currentIndex;

	public RangeIterator(long fromIndex, long toIndex) {
		this.fromIndex = fromIndex;
		this.toIndex = toIndex;
		reset();
	}

	public final long getCurrentIndex() {
		return currentIndex;
	}

	public final void checkCurrentIndexInRange() {
		if (currentIndex < fromIndex || currentIndex > toIndex)
			throw new NoSuchElementException();
	}

	@Override
	public boolean isEnded() {
		return currentIndex > toIndex;
	}

	@Override
	public boolean next() {
		currentIndex++;
		return !isEnded();
	}

	@Override
	public void reset() {
		currentIndex = fromIndex - 1;
	}

}
