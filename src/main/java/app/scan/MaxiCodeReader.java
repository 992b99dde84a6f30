/*
 * Reads MaxiCode only from images that contain nothing but the symbol. decode samples a fixed
 * module grid from the dark area's bounding box and hands it to the zxing MaxiCode decoder, then
 * wraps the text, raw bytes and error-correction level in a Result. The symbol is never searched
 * for, so without the pure-barcode hint the reader reports not found.
 */
package app.scan;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;

import java.util.Map;

import com.google.zxing.maxicode.decoder.Decoder;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

public final class MaxiCodeReader implements Reader {
    public static final ResultPoint[] NO_POINTS = new ResultPoint[0];
    public static final int MATRIX_WIDTH = 30;
    public static final int MATRIX_HEIGHT = 33;
    public final Decoder decoder = new Decoder();

    public MaxiCodeReader() {
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
        return this.decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
        // A null map, or one lacking the PURE_BARCODE key, goes to the not-found branch; only the
        // key's presence counts, not its value.
        if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
            BitMatrix bits = sampleGrid(image.getBlackMatrix());
            DecoderResult decoderResult = this.decoder.decode(bits, hints);
            // The result gets an empty point array because the symbol's position is never located.
            Result result = new Result(decoderResult.getText(), decoderResult.getRawBytes(), NO_POINTS, BarcodeFormat.MAXICODE);
            String ecLevel = decoderResult.getECLevel();
            if (ecLevel != null) {
                result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
            }

            return result;
        } else {
            throw NotFoundException.getNotFoundInstance();
        }
    }

    @Override
    public void reset() {
    }

    // Samples the 30x33 module grid from the enclosing rectangle; odd rows are shifted by half a module.
    public static BitMatrix sampleGrid(BitMatrix image) throws NotFoundException {
        int[] enclosingRectangle = image.getEnclosingRectangle();
        // A null rectangle means the image has no set pixel to sample.
        if (enclosingRectangle == null) {
            throw NotFoundException.getNotFoundInstance();
        } else {
            int left = enclosingRectangle[0];
            int top = enclosingRectangle[1];
            int width = enclosingRectangle[2];
            int height = enclosingRectangle[3];
            BitMatrix bits = new BitMatrix(30, 33);

            for(int y = 0; y < 33; ++y) {
                // Samples each row at its centre: with height 330, row 0 reads top + 165 / 33 =
                // top + 5 and row 1 reads top + 495 / 33 = top + 15.
                int iy = top + (height * y + height / 2) / 33;

                for(int x = 0; x < 30; ++x) {
                    // y % 2 * width / 2 is ((y % 2) * width) / 2, so odd rows add half the
                    // rectangle width before dividing by 30. With width 300, x = 0 reads left + 5
                    // on even rows and left + 10 on odd rows.
                    int ix = left + (width * x + width / 2 + y % 2 * width / 2) / 30;
                    if (image.get(ix, iy)) {
                        bits.set(x, y);
                    }
                }
            }

            return bits;
        }
    }
}
