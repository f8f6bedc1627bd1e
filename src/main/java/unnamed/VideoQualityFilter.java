package unnamed;

import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;
import androidx.camera.video.internal.compat.quirk.VideoQualityQuirk;

import java.util.HashMap;
import java.util.Iterator;

public final class VideoQualityFilter implements ProfileProvider {
    // Maps profile quality ids to their quality levels.
    public static final HashMap QUALITY_MAP;
    static {
        QUALITY_MAP = new HashMap();
        QUALITY_MAP.put(1, QualityLevel.HIGHEST);
        QUALITY_MAP.put(8, QualityLevel.UHD);
        QUALITY_MAP.put(6, QualityLevel.FHD);
        QUALITY_MAP.put(5, QualityLevel.HD);
        QUALITY_MAP.put(4, QualityLevel.SD);
        QUALITY_MAP.put(0, QualityLevel.LOWEST);
    }

    public final ProfileProvider delegate;
    public final CameraDescriptor cameraInfo;
    public final QuirkSet quirks;

    public VideoQualityFilter(ProfileProvider delegate, CameraDescriptor cameraInfo, QuirkSet quirks) {
        this.delegate = delegate;
        this.cameraInfo = cameraInfo;
        this.quirks = quirks;
    }

    @Override
    public final VideoProfile getProfile(int qualityId) {
        // Unsupported qualities return null without asking the delegate for a profile.
        if (!isSupported(qualityId)) return null;
        return delegate.getProfile(qualityId);
    }

    // A quality is dropped when a quirk marks it problematic and surface processing does not work around it.
    @Override
    public final boolean isSupported(int qualityId) {
        if (!delegate.isSupported(qualityId)) return false;

        QualityLevel quality = (QualityLevel) QUALITY_MAP.get(qualityId);
        // Ids missing from the map, such as 2, have no quality for quirks to test, so the
        // delegate's answer stands.
        if (quality == null) return true;

        // Any single blocking quirk rejects the quality; null entries are skipped.
        Iterator it = quirks.findAll(VideoQualityQuirk.class).iterator();
        while (it.hasNext()) {
            VideoQualityQuirk videoQualityQuirk = (VideoQualityQuirk) it.next();
            // Rejects a quality problematic on this camera, unless the quirk is a
            // SurfaceProcessingQuirk that surface processing works around.
            if (videoQualityQuirk != null
                    && videoQualityQuirk.isProblematicVideoQuality(cameraInfo, quality)
                    && !(videoQualityQuirk instanceof SurfaceProcessingQuirk && ((SurfaceProcessingQuirk) videoQualityQuirk).workaroundBySurfaceProcessing())) {
                return false;
            }
        }

        return true;

    }
}
