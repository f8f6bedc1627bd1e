/*
 * Video quality levels, listed from highest to lowest.
 */
package unnamed;

/** A video quality. */
public enum QualityLevel {
    HIGHEST, UHD, FHD, HD, SD, LOWEST
}
