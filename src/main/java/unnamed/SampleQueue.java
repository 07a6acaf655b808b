package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.decoder.DecoderInputBuffer;
import com.google.android.exoplayer2.extractor.TrackOutput;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

/** A queue of media samples. */
public class SampleQueue {

  /** A node in a linked list of {@link Allocation}s held by the output. */
  public static final class AllocationNode {

    /** The absolute position of the start of the data (inclusive). */
    public final long startPosition;
    /** The absolute position of the end of the data (exclusive). */
    public final long endPosition;
    /** Whether the node has been initialized. Remains true after {@link #releaseAndGetNext()}. */
    public boolean initialized;
    /** The data allocation, or null if not initialized. */
    @Nullable public Allocation allocation;
    /** The next allocation node in the linked list, or null if this is the last node. */
    @Nullable public AllocationNode next;

    public AllocationNode(long startPosition, int allocationLength) {
      this.startPosition = startPosition;
      this.endPosition = startPosition + allocationLength;
    }

    /** Clears {@link #allocation} and {@link #next}. */
    public AllocationNode releaseAndGetNext() {
      allocation = null;
      AllocationNode temp = next;
      next = null;
      return temp;
    }

    /**
     * Initializes the node.
     *
     * @param allocation The node's {@link Allocation}.
     * @param next The next {@link AllocationNode}.
     */
    public void initialize(Allocation allocation, AllocationNode next) {
      this.allocation = allocation;
      this.next = next;
      initialized = true;
    }

    /** Gets the offset into the {@link Allocation} data corresponding to the given absolute offset. */
    public int translateOffset(long absolutePosition) {
      return (int) (absolutePosition - startPosition) + allocation.b;
    }
  }

  private static final int INITIAL_SCRATCH_SIZE = 32;

  private final Allocator allocator;
  private final int allocationLength;
  private final ParsableByteArray scratch;

  private AllocationNode readAllocationNode;
  private AllocationNode lastReadAllocationNode;
  private AllocationNode writeAllocationNode;
  private long totalBytesWritten;

  /**
   * @param allocator An {@link Allocator} from which to obtain media buffer allocations.
   */
  public SampleQueue(Allocator allocator) {
    this.allocator = allocator;
    allocationLength = allocator.getIndividualAllocationLength();
    scratch = new ParsableByteArray(INITIAL_SCRATCH_SIZE);
    AllocationNode firstAllocationNode = new AllocationNode(0, allocationLength);
    readAllocationNode = firstAllocationNode;
    lastReadAllocationNode = firstAllocationNode;
    writeAllocationNode = firstAllocationNode;
  }

  /**
   * Clears allocations from the provided {@link AllocationNode} to {@link #writeAllocationNode}.
   *
   * @param fromNode The node to start clearing from.
   */
  private void recycleNodes(AllocationNode fromNode) {
    if (!fromNode.initialized) {
      return;
    }

    int allocationCount = writeAllocationNode.initialized ? 1 : 0;
    int offset = (int) (writeAllocationNode.startPosition - fromNode.startPosition);
    int length = offset / allocationLength + allocationCount;
    Allocation[] allocationsToRelease = new Allocation[length];
    AllocationNode currentNode = fromNode;
    for (int i = 0; i < allocationsToRelease.length; i++) {
      allocationsToRelease[i] = currentNode.allocation;
      currentNode = currentNode.releaseAndGetNext();
    }
    allocator.b(allocationsToRelease);
  }

  private static AllocationNode findNodeContainingPosition(
      AllocationNode node, long absolutePosition) {
    while (absolutePosition >= node.endPosition) {
      node = node.next;
    }
    return node;
  }

  private void advanceWritePosition(int length) {
    totalBytesWritten += length;
    if (totalBytesWritten == writeAllocationNode.endPosition) {
      writeAllocationNode = writeAllocationNode.next;
    }
  }

  /**
   * Ensures a node is initialized, and returns how many bytes can be written into the current
   * {@link #writeAllocationNode}.
   */
  private int prepareWriteAllocation(int length) {
    if (!writeAllocationNode.initialized) {
      writeAllocationNode.initialize(
          allocator.allocate(),
          new AllocationNode(writeAllocationNode.endPosition, allocationLength));
    }
    int allocationRemaining = (int) (writeAllocationNode.endPosition - totalBytesWritten);
    return Math.min(length, allocationRemaining);
  }

  /**
   * Copies data out of the provided {@link AllocationNode} into a {@link ByteBuffer}.
   *
   * @param allocationNode The node to start reading from.
   * @param absolutePosition The starting position in the node to read from.
   * @param target The {@link ByteBuffer} to write the data into.
   * @param length The maximum length of the read.
   * @return The node to start the next read from.
   */
  private static AllocationNode copyToByteBuffer(AllocationNode allocationNode,
      long absolutePosition, ByteBuffer target, int length) {
    // Copy data up to the end of the allocation.
    AllocationNode node = findNodeContainingPosition(allocationNode, absolutePosition);
    while (length > 0) {
      int bytesToCopy = Math.min(length, (int) (node.endPosition - absolutePosition));
      target.put(node.allocation.a, node.translateOffset(absolutePosition), bytesToCopy);
      length -= bytesToCopy;
      absolutePosition += bytesToCopy;
      if (absolutePosition == node.endPosition) {
        node = node.next;
      }
    }
    return node;
  }

  /**
   * Copies data out of the provided {@link AllocationNode} into a {@code byte[]}.
   *
   * @param allocationNode The node to start reading from.
   * @param absolutePosition The starting position in the node to read from.
   * @param target The target array into which data will be written.
   * @param length The maximum length of the read.
   * @return The node to start the next read from.
   */
  private static AllocationNode copyToByteArray(AllocationNode allocationNode,
      long absolutePosition, byte[] target, int length) {
    // Copy data up to the end of the allocation.
    AllocationNode node = findNodeContainingPosition(allocationNode, absolutePosition);
    int remaining = length;
    while (remaining > 0) {
      int bytesToCopy = Math.min(remaining, (int) (node.endPosition - absolutePosition));
      System.arraycopy(node.allocation.a, node.translateOffset(absolutePosition), target,
          length - remaining, bytesToCopy);
      remaining -= bytesToCopy;
      absolutePosition += bytesToCopy;
      if (absolutePosition == node.endPosition) {
        node = node.next;
      }
    }
    return node;
  }

  /**
   * Reads encryption data for the current sample.
   *
   * <p>The metadata in {@code buffer} is populated before this method returns.
   *
   * @param allocationNode The first allocation node to read from.
   * @param buffer The buffer to read the encryption data into.
   * @param extrasHolder The extras holder whose offset should be read and subsequently adjusted.
   * @return The new first allocation node to read from.
   */
  private static AllocationNode readEncryptionData(AllocationNode allocationNode,
      DecoderInputBuffer buffer, SampleMetadataQueue.SampleExtrasHolder extrasHolder,
      ParsableByteArray scratch) {
    long offset = extrasHolder.b;

    // Read the signal byte.
    scratch.O(1);
    allocationNode = copyToByteArray(allocationNode, offset, scratch.d(), 1);
    offset++;
    byte signalByte = scratch.d()[0];
    boolean subsampleEncryption = (signalByte & 0x80) != 0;
    int ivSize = signalByte & 0x7F;

    // Read the initialization vector.
    CryptoInfo cryptoInfo = buffer.b;
    if (cryptoInfo.a == null) {
      cryptoInfo.a = new byte[16];
    } else {
      // Zero out the previous iv.
      Arrays.fill(cryptoInfo.a, (byte) 0);
    }
    allocationNode = copyToByteArray(allocationNode, offset, cryptoInfo.a, ivSize);
    offset += ivSize;

    // Read the subsamples.
    int subsampleCount;
    if (subsampleEncryption) {
      scratch.O(2);
      allocationNode = copyToByteArray(allocationNode, offset, scratch.d(), 2);
      offset += 2;
      subsampleCount = scratch.M();
    } else {
      subsampleCount = 1;
    }
    int[] clearDataSizes = cryptoInfo.d;
    if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
      clearDataSizes = new int[subsampleCount];
    }
    int[] encryptedDataSizes = cryptoInfo.e;
    if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
      encryptedDataSizes = new int[subsampleCount];
    }
    if (subsampleEncryption) {
      int subsampleDataLength = 6 * subsampleCount;
      scratch.O(subsampleDataLength);
      allocationNode = copyToByteArray(allocationNode, offset, scratch.d(), subsampleDataLength);
      offset += subsampleDataLength;
      scratch.S(0);
      for (int i = 0; i < subsampleCount; i++) {
        clearDataSizes[i] = scratch.M();
        encryptedDataSizes[i] = scratch.K();
      }
    } else {
      clearDataSizes[0] = 0;
      encryptedDataSizes[0] = extrasHolder.a - (int) (offset - extrasHolder.b);
    }

    // Populate the cryptoInfo.
    TrackOutput.a cryptoData = CryptoDataUtil.castNonNull(extrasHolder.c);
    cryptoInfo.c(
        subsampleCount, clearDataSizes, encryptedDataSizes, cryptoData.b, cryptoInfo.a,
        cryptoData.a, cryptoData.c, cryptoData.d);

    // Adjust the offset and size to take into account the bytes read.
    int bytesRead = (int) (offset - extrasHolder.b);
    extrasHolder.b += bytesRead;
    extrasHolder.a -= bytesRead;

    return allocationNode;
  }

  /**
   * Reads data for the current sample.
   * <p>
   * The metadata in {@code buffer} is populated before this method returns.
   *
   * @param allocationNode The first allocation node to read from.
   * @param buffer The buffer to read the sample into.
   * @param extrasHolder The extras holder whose offset should be read and subsequently adjusted.
   * @return The first allocation node from which to read the next sample.
   */
  private static AllocationNode readSampleData(AllocationNode allocationNode,
      DecoderInputBuffer buffer, SampleMetadataQueue.SampleExtrasHolder extrasHolder,
      ParsableByteArray scratch) {
    if (buffer.m()) {
      allocationNode = readEncryptionData(allocationNode, buffer, extrasHolder, scratch);
    }

    if (buffer.e()) {
      // Read the 4-byte length of the sample data.
      scratch.O(4);
      allocationNode = copyToByteArray(allocationNode, extrasHolder.b, scratch.d(), 4);
      int length = scratch.K();
      extrasHolder.b += 4;
      extrasHolder.a -= 4;

      // Write the sample data into the buffer.
      buffer.k(length);
      allocationNode = copyToByteBuffer(allocationNode, extrasHolder.b, buffer.c, length);
      extrasHolder.b += length;
      extrasHolder.a -= length;

      // Write the remaining data into the second buffer.
      buffer.o(extrasHolder.a);
      allocationNode = copyToByteBuffer(allocationNode, extrasHolder.b, buffer.f,
          extrasHolder.a);
    } else {
      // Write the sample data into the buffer.
      buffer.k(extrasHolder.a);
      allocationNode = copyToByteBuffer(allocationNode, extrasHolder.b, buffer.c, extrasHolder.a);
    }
    return allocationNode;
  }

  public void discardDownstreamTo(long absolutePosition) {
    if (absolutePosition == -1) {
      return;
    }
    while (absolutePosition >= readAllocationNode.endPosition) {
      allocator.a(readAllocationNode.allocation);
      readAllocationNode = readAllocationNode.releaseAndGetNext();
    }
    if (lastReadAllocationNode.startPosition < readAllocationNode.startPosition) {
      lastReadAllocationNode = readAllocationNode;
    }
  }

  /**
   * Resets the write position to {@code absolutePosition}, recycling the allocations beyond it.
   */
  public void resetTo(long absolutePosition) {
    totalBytesWritten = absolutePosition;
    if (totalBytesWritten != 0 && totalBytesWritten != readAllocationNode.startPosition) {
      // Find the last node containing at least 1 byte of data that we need to keep.
      AllocationNode lastNodeToKeep = readAllocationNode;
      while (totalBytesWritten > lastNodeToKeep.endPosition) {
        lastNodeToKeep = lastNodeToKeep.next;
      }
      // Discard all subsequent nodes.
      AllocationNode firstNodeToDiscard = lastNodeToKeep.next;
      recycleNodes(firstNodeToDiscard);
      // Reset the successor of the last node to be an uninitialized node.
      lastNodeToKeep.next = new AllocationNode(lastNodeToKeep.endPosition, allocationLength);
      // Set writeAllocationNode to the last node, unless all data has been discarded.
      writeAllocationNode =
          totalBytesWritten == lastNodeToKeep.endPosition ? lastNodeToKeep.next : lastNodeToKeep;
      if (lastReadAllocationNode == firstNodeToDiscard) {
        lastReadAllocationNode = lastNodeToKeep.next;
      }
    } else {
      recycleNodes(readAllocationNode);
      readAllocationNode = new AllocationNode(totalBytesWritten, allocationLength);
      lastReadAllocationNode = readAllocationNode;
      writeAllocationNode = readAllocationNode;
    }
  }

  public long getTotalBytesWritten() {
    return totalBytesWritten;
  }

  public void peekSampleData(DecoderInputBuffer buffer,
      SampleMetadataQueue.SampleExtrasHolder extrasHolder) {
    readSampleData(lastReadAllocationNode, buffer, extrasHolder, scratch);
  }

  public void readToBuffer(DecoderInputBuffer buffer,
      SampleMetadataQueue.SampleExtrasHolder extrasHolder) {
    lastReadAllocationNode = readSampleData(lastReadAllocationNode, buffer, extrasHolder, scratch);
  }

  /**
   * Clears the queue.
   * Clears allocations and resets pointers.
   */
  public void clear() {
    recycleNodes(readAllocationNode);
    readAllocationNode = new AllocationNode(0, allocationLength);
    lastReadAllocationNode = readAllocationNode;
    writeAllocationNode = readAllocationNode;
    totalBytesWritten = 0;
    allocator.trim();
  }
  
  public void rewind() {
	  lastReadAllocationNode = readAllocationNode;
  }

  /**
   * Attempts to read bytes from an {@link DataReader}, appending them to the output.
   *
   * @param input An {@link DataReader} from which to attempt to read.
   * @param length The maximum length to attempt to read.
   * @param allowEndOfInput True if encountering the end of the input having read no data is
   *     allowed, and should result in -1 being returned. False if it
   *     should be considered an error, causing an {@link EOFException} to be thrown.
   * @return The number of bytes appended, or -1 if the input has ended.
   * @throws IOException If an error occurs reading from the input.
   */
  public int appendFromInput(DataReader input, int length, boolean allowEndOfInput)
      throws IOException {
    length = prepareWriteAllocation(length);
    AllocationNode writeAllocationNode = this.writeAllocationNode;
    int bytesRead =
        input.read(writeAllocationNode.allocation.a,
            writeAllocationNode.translateOffset(totalBytesWritten), length);
    if (bytesRead == -1) {
      if (allowEndOfInput) {
        return -1;
      }
      throw new EOFException();
    }
    advanceWritePosition(bytesRead);
    return bytesRead;
  }

  /** Appends data to the output. */
  public void appendFromBuffer(ParsableByteArray buffer, int length) {
    while (length > 0) {
      int thisAppendLength = prepareWriteAllocation(length);
      AllocationNode writeAllocationNode = this.writeAllocationNode;
      buffer.k(writeAllocationNode.allocation.a,
          writeAllocationNode.translateOffset(totalBytesWritten), thisAppendLength);
      length -= thisAppendLength;
      advanceWritePosition(thisAppendLength);
    }
  }
}
