/*
 * Robolectric tests of window value types. They cover FoldingFeatureInfo's bounds checks and
 * content equality, WindowMetricsSnapshot's equality, hash and text over bounds and insets, and
 * IntValueWriter setting insets on a platform WindowInsets builder. statusBarInsets builds
 * platform insets with only a top status bar inset, for the comparisons.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Insets;
import android.view.WindowInsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WindowTypesTest {
    private static final FeatureDescriptor FOLD = new FeatureDescriptor("FOLD");
    private static final FeatureDescriptor FLAT = new FeatureDescriptor("FLAT");

    @Test
    public void foldingFeatureChecksBoundsAndComparesByContent() {
        FoldingFeatureInfo atTop = new FoldingFeatureInfo(new BoundsRect(10, 0, 10, 500), FOLD, FLAT);
        new FoldingFeatureInfo(new BoundsRect(0, 500, 1080, 500), FOLD, FLAT);
        // Zero-width and zero-height bounds both pass. Bounds that are zero in both directions,
        // (10, 10, 10, 10), throw, and so do bounds that are zero in neither, (10, 10, 20, 500).
        assertThrows(IllegalArgumentException.class, () -> new FoldingFeatureInfo(new BoundsRect(10, 10, 10, 10), FOLD, FLAT));
        assertThrows(IllegalArgumentException.class, () -> new FoldingFeatureInfo(new BoundsRect(10, 10, 20, 500), FOLD, FLAT));
        FoldingFeatureInfo same = new FoldingFeatureInfo(new BoundsRect(10, 0, 10, 500), FOLD, FLAT);
        // Equal when the bounds and both descriptors match; changing the bottom or either
        // descriptor breaks equality.
        assertEquals(atTop, same);
        assertNotEquals(atTop, new FoldingFeatureInfo(new BoundsRect(10, 0, 10, 600), FOLD, FLAT));
        assertNotEquals(atTop, new FoldingFeatureInfo(new BoundsRect(10, 0, 10, 500), FLAT, FLAT));
        assertNotEquals(atTop, new FoldingFeatureInfo(new BoundsRect(10, 0, 10, 500), FOLD, FOLD));
    }

    private static CompatWindowInsets statusBarInsets(int top) {
        return new CompatWindowInsets(new WindowInsets.Builder().setInsets(WindowInsets.Type.statusBars(), Insets.of(0, top, 0, 0)).build());
    }

    @Test
    public void windowMetricsCompareAndPrintByBoundsAndInsets() {
        WindowMetricsSnapshot metrics = new WindowMetricsSnapshot(new BoundsRect(0, 0, 1080, 1920), statusBarInsets(40));
        WindowMetricsSnapshot same = new WindowMetricsSnapshot(new BoundsRect(0, 0, 1080, 1920), statusBarInsets(40));
        assertEquals(metrics, same);
        // Equal snapshots also give equal hash codes.
        assertEquals(metrics.hashCode(), same.hashCode());
        assertNotEquals(metrics, new WindowMetricsSnapshot(new BoundsRect(0, 0, 1080, 1921), statusBarInsets(40)));
        assertNotEquals(metrics, new WindowMetricsSnapshot(new BoundsRect(0, 0, 1080, 1920), statusBarInsets(41)));
        // Only the start of the text is fixed; the insets' own text follows it.
        assertTrue(metrics.toString().startsWith("WindowMetrics( bounds=BoundsRect(0, 0, 1080, 1920), windowInsetsCompat="));
    }

    @Test
    public void intValueWriterSetsInsetsOfTheTypeOnThePlatformBuilder() {
        IntValueWriter writer = new IntValueWriter(statusBarInsets(40));
        // Type 2 is WindowInsets.Type.navigationBars() on the platform, so the bottom inset of 90
        // lands there, while the status bar's 40 from the starting insets is kept.
        writer.setInsets(2, new InsetsValue(0, 0, 0, 90));
        WindowInsets built = writer.platformBuilder.build();
        assertEquals(Insets.of(0, 0, 0, 90), built.getInsets(WindowInsets.Type.navigationBars()));
        assertEquals(Insets.of(0, 40, 0, 0), built.getInsets(WindowInsets.Type.statusBars()));
    }
}
