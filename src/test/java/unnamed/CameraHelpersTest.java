/*
 * Tests VideoQualityFilter over a delegate profile provider and a set of video-quality quirks, the
 * string form of CameraGraphError, and how TimestampedItem decides whether its frame has a
 * surface. The filter drops a quality that a quirk marks as problematic unless that quirk also
 * claims a surface-processing workaround. Otherwise the answer comes from the delegate.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.camera.core.impl.Quirk;
import androidx.camera.core.internal.compat.quirk.SurfaceProcessingQuirk;
import androidx.camera.video.internal.compat.quirk.VideoQualityQuirk;

import java.util.Arrays;

import org.junit.Test;

public class CameraHelpersTest {
    /**
     * Marks one quality as problematic and reports, through the surface-processing quirk
     * interface, whether that problem is worked around.
     */
    private static final class QualityQuirk implements VideoQualityQuirk, SurfaceProcessingQuirk {
        final QualityLevel problematic;
        final boolean workaround;

        QualityQuirk(QualityLevel problematic, boolean workaround) {
            this.problematic = problematic;
            this.workaround = workaround;
        }

        @Override
        public boolean isProblematicVideoQuality(CameraDescriptor cameraInfo, QualityLevel quality) {
            return quality == problematic;
        }

        @Override
        public boolean workaroundBySurfaceProcessing() {
            return workaround;
        }
    }

    @Test
    public void videoQualityFilterDropsMarkedQualityUnlessWorkedAroundAndAsksDelegate() {
        final VideoProfile profile = new VideoProfile();
        ProfileProvider delegate = new ProfileProvider() {
            @Override
            public VideoProfile getProfile(int quality) {
                return profile;
            }

            @Override
            public boolean isSupported(int quality) {
                // The delegate rejects only quality 0, so any other false result must come from
                // the quirks.
                return quality != 0;
            }
        };
        // An anonymous quirk marks FHD with no workaround, and a QualityQuirk marks HD with a
        // workaround.
        VideoQualityFilter filter = new VideoQualityFilter(delegate, null, new QuirkSet(Arrays.<Quirk>asList(
                new VideoQualityQuirk() {
                    @Override
                    public boolean isProblematicVideoQuality(CameraDescriptor cameraInfo, QualityLevel quality) {
                        return quality == QualityLevel.FHD;
                    }
                }, new QualityQuirk(QualityLevel.HD, true))));
        // Quality 6 is filtered out and yields no profile. Quality 5 stays supported, 4 still
        // reaches the delegate's profile, and 0 is refused by the delegate itself.
        assertFalse(filter.isSupported(6));
        assertNull(filter.getProfile(6));
        assertTrue(filter.isSupported(5));
        assertSame(profile, filter.getProfile(4));
        assertFalse(filter.isSupported(0));
    }

    @Test
    public void cameraGraphErrorPrintsDescribedErrorCode() {
        // Error code 3 is printed by its described name rather than as a number.
        assertEquals("GRAPH_ERROR(cameraError=ERROR_CAMERA_DISABLED, willAttemptRetry=true)",
                new CameraGraphError(3, true).toString());
    }

    @Test
    public void timestampedItemTellsWhetherFrameHasSurface() {
        // Only a SurfaceFrame built with true has a surface; any other Frame counts as having
        // none.
        assertTrue(new TimestampedItem(new SurfaceFrame(true), 1L, 0).hasSurface);
        assertFalse(new TimestampedItem(new SurfaceFrame(false), 1L, 0).hasSurface);
        assertFalse(new TimestampedItem(new Frame() { }, 1L, 0).hasSurface);
    }
}
