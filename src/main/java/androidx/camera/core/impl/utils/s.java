/*
 * Geometry helpers for image transforms: building a matrix that maps one rectangle onto another
 * through a rotation and optional mirror, telling whether a crop covers a whole size, testing
 * whether two sizes have matching aspect ratios, and swapping width and height for quarter-turn
 * rotations. Rotation checks flow through c, which e calls after normalizing the angle.
 */
package androidx.camera.core.impl.utils;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;
import com.google.firebase.crashlytics.internal.common.g;
import unnamed.ToStringHelper;

public abstract class s {
    /**
     * The centered square from -1 to 1 that a rotates and mirrors around.
     */
    public static final RectF a_2 = new RectF(-1.0f, -1.0f, 1.0f, 1.0f);

    // Maps the source into the normalized (-1..1) space, rotates and mirrors there, then maps onto the target.
    public static Matrix a(int rotationDegrees, RectF sourceRect, RectF targetRect, boolean mirror) {
        Matrix matrix = new Matrix();
        RectF normalizedRect = a_2;
        matrix.setRectToRect(sourceRect, normalizedRect, Matrix.ScaleToFit.FILL);
        matrix.postRotate(rotationDegrees);
        if (mirror) {
            // Mirroring comes after the rotation, so the x flip acts on the already rotated
            // picture.
            matrix.postScale(-1.0f, 1.0f);
        }
        Matrix normalizedToTarget = new Matrix();
        normalizedToTarget.setRectToRect(normalizedRect, targetRect, Matrix.ScaleToFit.FILL);
        matrix.postConcat(normalizedToTarget);
        return matrix;
    }

    public static boolean b(Rect rect, Size size) {
        // Returns true when the rectangle is anything other than the full size placed at the
        // origin.
        return (rect.left == 0 && rect.top == 0 && rect.width() == size.getWidth() && rect.height() == size.getHeight()) ? false : true;
    }

    public static boolean c(int rotationDegrees) {
        if (rotationDegrees == 0 || rotationDegrees == 180) {
            return false;
        }
        if (rotationDegrees == 90 || rotationDegrees == 270) {
            return true;
        }
        // Only 0, 90, 180 and 270 are accepted, so 360 or -90 throw here unless normalized first.
        throw new IllegalArgumentException(ToStringHelper.concat("Invalid rotation degrees: ", rotationDegrees));
    }

    // Without exact matching, each size allows a one-pixel rounding error in both dimensions.
    public static boolean d(Size size, boolean exact, Size targetSize) {
        float maxRatio;
        float minRatio;
        if (exact) {
            maxRatio = (float) size.getWidth() / size.getHeight();
            minRatio = maxRatio;
        } else {
            maxRatio = (size.getWidth() + 1.0f) / (size.getHeight() - 1.0f);
            minRatio = (size.getWidth() - 1.0f) / (size.getHeight() + 1.0f);
        }
        float targetMaxRatio = (targetSize.getWidth() + 1.0f) / (targetSize.getHeight() - 1.0f);
        // The two ratio ranges must overlap: exact 4x3 gives 1.333, which lies between 639/481
        // (1.328) and 641/479 (1.338) for 640x480, so the result is true.
        return maxRatio >= (targetSize.getWidth() - 1.0f) / (targetSize.getHeight() + 1.0f) && targetMaxRatio >= minRatio;
    }

    public static Size e(int rotationDegrees, Size size) {
        boolean valid = true;
        if (rotationDegrees % 90 != 0) {
            valid = false;
        }
        g.u("Invalid rotation degrees: ".concat(String.valueOf(rotationDegrees)), valid);
        // Normalizes negative angles before the check: -90 gives ((-90 % 360) + 360) % 360 = 270,
        // which swaps width and height.
        return c(((rotationDegrees % 360) + 360) % 360) ? new Size(size.getHeight(), size.getWidth()) : size;
    }

    public static RectF f(Size size) {
        return new RectF(0.0f, 0.0f, size.getWidth() + 0, size.getHeight() + 0);
    }
}
