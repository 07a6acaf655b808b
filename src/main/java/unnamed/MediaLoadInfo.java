package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;

/**
 * Information about a load task.
 */
public final class MediaLoadInfo {

    /**
     * The type of data being loaded.
     */
    public final int dataType;

    /**
     * The track type, or {@link C#TRACK_TYPE_UNKNOWN} if no track type is available.
     */
    public final int trackType;

    /** The track format, or null if not applicable. */
    @Nullable public final Format trackFormat;

    /**
     * The reason for the track selection.
     */
    public final int trackSelectionReason;

    /**
     * The opaque data for the current track selection, or null if not applicable.
     */
    @Nullable public final Object trackSelectionData;

    /** The start time of the media being loaded, or {@link C#TIME_UNSET} if not applicable. */
    public final long mediaStartTimeMs;

    /** The end time of the media being loaded, or {@link C#TIME_UNSET} if not applicable. */
    public final long mediaEndTimeMs;

    public MediaLoadInfo(int dataType) {
        this(dataType, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN,
                null, C.TIME_UNSET, C.TIME_UNSET);
    }

    public MediaLoadInfo(
            int dataType,
            int trackType,
            @Nullable Format trackFormat,
            int trackSelectionReason,
            @Nullable Object trackSelectionData,
            long mediaStartTimeMs,
            long mediaEndTimeMs) {
        this.dataType = dataType;
        this.trackType = trackType;
        this.trackFormat = trackFormat;
        this.trackSelectionReason = trackSelectionReason;
        this.trackSelectionData = trackSelectionData;
        this.mediaStartTimeMs = mediaStartTimeMs;
        this.mediaEndTimeMs = mediaEndTimeMs;
    }
}
