package app.barcode;

import com.google.zxing.ResultPoint;

import java.util.List;

import com.google.zxing.common.BitMatrix;

/**
 * <p>
 * Encapsulates the result of detecting one or more symbols in an image.
 * </p>
 */
public final class DetectionResult {
    /**
     * Points are in the coordinates of bitMatrix, which may be the input rotated by 180 degrees.
     * The list is kept as passed in.
     */
    public final BitMatrix bitMatrix;
    public final List<ResultPoint[]> points;

    public DetectionResult(BitMatrix bitMatrix, List<ResultPoint[]> result) {
        this.bitMatrix = bitMatrix;
        this.points = result;
    }

    public BitMatrix getBitMatrix() {
        return bitMatrix;
    }

    public List<ResultPoint[]> getPoints() {
        return points;
    }
}
