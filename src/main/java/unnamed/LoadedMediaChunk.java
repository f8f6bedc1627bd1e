/*
 * Records the starting sample position of each track for one loaded chunk.
 */
package unnamed;

/** A loaded chunk of media: where each of its tracks' samples begin in their sample queues. */
public final class LoadedMediaChunk {
    // Index 0 is the primary track, the embedded tracks follow.
    public final int[] firstSampleIndices;

    public LoadedMediaChunk(int[] firstSampleIndices) {
        this.firstSampleIndices = firstSampleIndices;
    }

    public final int getFirstSampleIndex(int trackIndex) {
        // trackIndex must be below the array length, or ArrayIndexOutOfBoundsException is thrown.
        return firstSampleIndices[trackIndex];
    }
}
