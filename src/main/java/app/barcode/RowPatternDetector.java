package app.barcode;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.BinaryBitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.google.zxing.common.BitMatrix;

/**
 * Finds barcode symbols whose rows are delimited by a start guard pattern and a stop guard pattern.
 */
public final class RowPatternDetector {
    public static final int ROW_STEP = 5;
    public static final int BARCODE_MIN_HEIGHT = 10;
    /**
     * This is how many consecutive rows may miss the pattern before tracking a symbol's edge gives
     * up.
     */
    public static final int SKIPPED_ROW_COUNT_MAX = 25;
    /**
     * A row matches only if both ends of its pattern lie fewer than this many pixels from the last
     * matching row.
     */
    public static final int MAX_PATTERN_DRIFT = 5;

    public static final float MAX_AVG_VARIANCE = 0.42f;
    public static final float MAX_INDIVIDUAL_VARIANCE = 0.8f;

    public static final int MIN_SKIP = 3;

    /**
     * Run widths are in modules, alternating set and unset pixels and starting with set. The start
     * pattern spans 17 modules and the stop pattern 18.
     */
    public static final int[] START_PATTERN = {8, 1, 1, 1, 1, 1, 1, 3};
    public static final int[] STOP_PATTERN = {7, 1, 1, 3, 1, 1, 1, 2, 1};

    /**
     * Locates the symbols in the image passed in. If nothing is found, the matrix is rotated by
     * 180 degrees and searched again.
     *
     * @param image     barcode image
     * @param hints     decode hints (not used)
     * @param tryHarder keep searching after the first symbol?
     * @return the searched matrix together with the corner points of each symbol found
     */
    public static DetectionResult detect(BinaryBitmap image,
                                         Map<DecodeHintType, ?> hints,
                                         boolean tryHarder) throws NotFoundException {
        BitMatrix matrix = image.getBlackMatrix();
        List<ResultPoint[]> rows = findCandidates(tryHarder, matrix);

        if (rows.isEmpty()) { // Try again if empty
            // Points found after this are in the rotated matrix's coordinates, which is why the
            // matrix is returned with them.
            matrix = matrix.clone();
            matrix.rotate180();
            rows = findCandidates(tryHarder, matrix);
        }

        return new DetectionResult(matrix, rows);
    }

    /**
     * Scans down the matrix collecting symbols. Without tryHarder at most one is returned. With
     * it, each hit is followed by a search to its right, and a miss jumps below every symbol found
     * so far.
     */
    public static List<ResultPoint[]> findCandidates(boolean tryHarder, BitMatrix mat) {
        List<ResultPoint[]> candidates = new ArrayList<>();
        int row = 0;
        int column = 0;
        boolean foundCode = false;
        while (row < mat.getHeight()) {
            ResultPoint[] result = findRowPoints(mat, row, column);
            // Neither a start nor a stop pattern was found. findRowCorners fills all four corners
            // or none, so one corner per pattern is enough to check.
            if (result[0] == null && result[3] == null) {
                if (!foundCode) {
                    // Nothing found from this position on: stop searching
                    break;
                }
                // Continue below every symbol found so far
                for (ResultPoint[] candidate : candidates) {
                    // Index 1 is the start pattern's bottom-left and index 3 the stop pattern's
                    // bottom-right, per FIRST_ROW_MAP and SECOND_ROW_MAP.
                    if (candidate[1] != null) {
                        row = (int) Math.max(row, candidate[1].getY());
                    }
                    if (candidate[3] != null) {
                        row = Math.max(row, (int) candidate[3].getY());
                    }
                }
                row += ROW_STEP;
                column = 0;
                foundCode = false;
                continue;
            }
            candidates.add(result);
            if (!tryHarder) {
                break;
            }
            // Continue to the right of the symbol just found
            if (result[2] != null) {
                // Index 2 is the stop pattern's top-right. Otherwise index 4, the start pattern's
                // top-right, is set, because the check above needs one pattern.
                column = (int) result[2].getX();
                row = (int) result[2].getY();
            } else {
                column = (int) result[4].getX();
                row = (int) result[4].getY();
            }
            foundCode = true;
        }
        return candidates;
    }

    /**
     * Attempts to locate a guard pattern in one row.
     *
     * @param matrix       matrix to search
     * @param column       position in row to start search
     * @param row          row to search
     * @param width        position in row to end search
     * @param mirrored     whether the first counted run is made of unset pixels
     * @param pattern      pattern of counts of number of black and white pixels that are being
     *                     searched for as a guard pattern
     * @param patternCount array of counts of number of black/white pixels for the various
     *                     patterns we are testing for
     * @return start/end horizontal offset of guard pattern, or {@code null} if no pattern found
     */
    public static int[] findGuardPattern(BitMatrix matrix, int column, int row, int width, boolean mirrored,
                                         int[] pattern, int[] patternCount) {
        // The count array is reused across calls, so it is cleared first.
        Arrays.fill(patternCount, 0, patternCount.length, 0);
        int start = column;
        int skipped = 0;
        // Step back over a few set pixels so the leading edge of the pattern is included
        while (matrix.get(start, row) && start > 0) {
            // Steps back at most MIN_SKIP pixels, and never past column 0.
            if (skipped++ >= MIN_SKIP) {
                break;
            }
            start--;
        }
        int pixelCount = pattern.length;
        int currentIdx = 0;

        for (int x = start; x < width; x++) {
            // The XOR with mirrored keeps the current run in patternCount[currentIdx] whichever
            // colour it is.
            if (matrix.get(x, row) ^ mirrored) {
                patternCount[currentIdx]++;
            } else {
                if (currentIdx == pixelCount - 1) {
                    if (patternVariance(patternCount, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
                        return new int[]{start, x};
                    }
                    // On a failed match, drop the first set/unset pair so the window still begins
                    // on a set run. Move start past those pixels and reuse the last slot for the
                    // new run.
                    start += patternCount[0] + patternCount[1];
                    System.arraycopy(patternCount, 2, patternCount, 0, pixelCount - 2);
                    patternCount[pixelCount - 2] = 0;
                    patternCount[pixelCount - 1] = 0;
                    currentIdx--;
                } else {
                    currentIdx++;
                }
                patternCount[currentIdx] = 1;
                mirrored = !mirrored;
            }
        }
        // A pattern ending at the row's right edge has no closing run, so it is checked here.
        if (currentIdx == pixelCount - 1
                && patternVariance(patternCount, pattern, MAX_INDIVIDUAL_VARIANCE) < MAX_AVG_VARIANCE) {
            return new int[]{start, width - 1};
        }
        return null;
    }

    /**
     * Finds the first and last row of a guard pattern: start and end of the first row at indexes 0 and 1,
     * start and end of the last row at indexes 2 and 3. All are {@code null} if the pattern is too short.
     */
    public static ResultPoint[] findRowCorners(BitMatrix matrix, int height, int width, int startRow,
                                               int startColumn, int[] pattern) {
        ResultPoint[] res = new ResultPoint[4];
        boolean found = false;
        int[] patternCount = new int[pattern.length];

        // First pass: move down until the pattern shows up, then back up to its first row
        while (startRow < height) {
            // The first pass samples every ROW_STEP rows. On a hit it walks up one row at a time
            // to the first matching row.
            int[] needle = findGuardPattern(matrix, startColumn, startRow, width, false, pattern, patternCount);
            if (needle != null) {
                while (startRow > 0) {
                    int[] previous = findGuardPattern(matrix, startColumn, --startRow, width, false, pattern,
                            patternCount);
                    if (previous == null) {
                        startRow++;
                        break;
                    }
                    needle = previous;
                }
                res[0] = new ResultPoint(needle[0], startRow);
                res[1] = new ResultPoint(needle[1], startRow);
                found = true;
                break;
            }
            startRow += ROW_STEP;
        }

        // Second pass: follow the pattern down to its last row
        int stopRow = startRow + 1;
        if (found) {
            int[] guard = new int[]{
                    (int) res[0].getX(), (int) res[1].getX()
            };
            int dragging = 0;
            // Each row is compared with the last matched row, not the first, so the pattern may
            // drift gradually.
            for (; stopRow < height; stopRow++) {
                int[] needle = findGuardPattern(matrix, guard[0], stopRow, width, false, pattern, patternCount);
                if (needle != null && Math.abs(guard[0] - needle[0]) < MAX_PATTERN_DRIFT
                        && Math.abs(guard[1] - needle[1]) < MAX_PATTERN_DRIFT) {
                    guard = needle;
                    dragging = 0;
                } else {
                    // Stops after more than SKIPPED_ROW_COUNT_MAX consecutive misses.
                    if (dragging > SKIPPED_ROW_COUNT_MAX) {
                        break;
                    }
                    dragging++;
                }
            }
            // On either exit this lands on the last matching row. For example, with the last match
            // at 40 and 26 misses, the loop breaks at 67, and 67 - 27 = 40.
            stopRow -= dragging + 1;
            res[2] = new ResultPoint(guard[0], stopRow);
            res[3] = new ResultPoint(guard[1], stopRow);
        }

        // Too short to be a symbol
        if (stopRow - startRow < BARCODE_MIN_HEIGHT) {
            Arrays.fill(res, null);
        }
        return res;
    }

    /**
     * Returns eight points. 0/4 and 1/5 are the start pattern's top and bottom edges (left/right),
     * and 6/2 and 7/3 the stop pattern's. A pattern that is absent leaves its points null.
     */
    public static ResultPoint[] findRowPoints(BitMatrix matrix, int startRow, int startColumn) {
        int height = matrix.getHeight();
        int width = matrix.getWidth();
        ResultPoint[] result = new ResultPoint[8];

        // Start pattern
        ResultPoint[] temp = findRowCorners(matrix, height, width, startRow, startColumn, START_PATTERN);
        scatterPoints(result, temp, FIRST_ROW_MAP);
        if (result[4] != null) {
            // The stop pattern is searched from the start pattern's top-right. Without a start
            // pattern the search begins at the original position.
            startColumn = (int) result[4].getX();
            startRow = (int) result[4].getY();
        }
        // Stop pattern
        temp = findRowCorners(matrix, height, width, startRow, startColumn, STOP_PATTERN);
        scatterPoints(result, temp, RowPatternDetector.SECOND_ROW_MAP);

        return result;
    }

    public static void scatterPoints(ResultPoint[] result, ResultPoint[] newPoints, int[] map) {
        for (int i = 0; i < map.length; i++) {
            result[map[i]] = newPoints[i];
        }
    }

    /**
     * These map findRowCorners output (top-left, top-right, bottom-left, bottom-right) into the
     * eight-point layout.
     */
    public static final int[] FIRST_ROW_MAP = {0, 4, 1, 5};
    public static final int[] SECOND_ROW_MAP = {6, 2, 7, 3};

    /**
     * Returns the summed deviation of each run from its expected width, divided by the total
     * pixels. It returns infinity if the runs total fewer pixels than the pattern has modules, or
     * if any run strays more than individual times the module width. For example, START_PATTERN
     * runs {16,2,2,2,2,2,3,5} total 34 pixels, so a module is 2 pixels and each run may stray 1.6;
     * the result is 2/34 ≈ 0.06.
     */
    public static float patternVariance(int[] counters, int[] pattern, float individual) {
        int total = 0;
        int patternLength = 0;
        // counters must be no longer than pattern; callers size it from the pattern.
        for (int i = 0; i < counters.length; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float numPixels = total;

        float unitBarWidth = numPixels / patternLength;
        float maxVar = individual * unitBarWidth;
        float totalVar = 0.0f;
        for (int x = 0; x < counters.length; x++) {
            int counter = counters[x];
            float scaledPattern = pattern[x] * unitBarWidth;
            float variance = counter > scaledPattern ? counter - scaledPattern : scaledPattern - counter;
            if (variance > maxVar) {
                return Float.POSITIVE_INFINITY;
            }
            totalVar += variance;
        }
        return totalVar / numPixels;
    }
}
