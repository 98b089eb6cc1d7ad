/*
 * Blurs a bitmap in two separable passes, replacing each channel value with a triangle-weighted
 * average of its neighbours within the radius. The horizontal pass reads ARGB pixels and writes
 * unpacked red, green and blue values into three int arrays. The vertical pass reads those arrays
 * and writes repacked pixels back. Both passes slide a running sum along a row or column instead
 * of re-adding the whole window, using a shared circular stack of window entries and a shared
 * table of clamped edge indices.
 */
package net.torlevo.android.player.common.utils.ui.image.glide.transform.internal;

import android.graphics.Bitmap;

/**
 * <pre>
 *     desc   : 快速模糊算法
 * </pre>
 */
public class FastBlur {

    public static Bitmap blur(Bitmap sentBitmap, int radius, boolean canReuseInBitmap) {

        // With canReuseInBitmap the caller's bitmap is blurred in place; otherwise a mutable copy
        // is modified and returned.
        Bitmap bitmap = canReuseInBitmap ? sentBitmap : sentBitmap.copy(sentBitmap.getConfig(), true);

        // A radius below 1 returns null instead of a bitmap.
        if (radius < 1) {
            return (null);
        }

        int mWidth = bitmap.getWidth();
        int mHeight = bitmap.getHeight();
        int mPixels = mWidth * mHeight;
        int[] pixels = new int[mPixels];
        bitmap.getPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight);

        final int widthMinus1 = mWidth - 1;
        final int heightMinus1 = mHeight - 1;
        final int div = radius + radius + 1;
        // divsum equals radius + 1, because (2r + 2) >> 1 = r + 1.
        final int divsum = (div + 1) >> 1;

        final int[] r = new int[mPixels];
        final int[] g = new int[mPixels];
        final int[] b = new int[mPixels];
        final int[] vMin = new int[Math.max(mWidth, mHeight)];
        // Lookup table that divides a weighted sum by the total weight divsum². For radius 2 the
        // weights are 1,2,3,2,1, which add to 9, so the table has 256 × 9 = 2304 entries and the
        // largest sum, 255 × 9 = 2295, stays in range.
        final int[] dv = new int[256 * divsum * divsum];
        for (int i = 0; i < dv.length; i++) {
            dv[i] = (i / (divsum * divsum));
        }

        // Circular buffer of the div window entries, each holding red, green and blue.
        final int[][] stack = new int[div][3];
        final int radiusPlus1 = radius + 1;

        int rSUM;
        int gSUM;
        int bSUM;
        int rInSUM;
        int gInSUM;
        int bInSUM;
        int rOutSUM;
        int gOutSUM;
        int bOutSUM;

        int srcIndex = 0;
        int rowStart = 0;
        int rowOffset;
        int dstIndex;
        int srcPixel;

        int[] sir;
        int stackPointer;
        int stackStart;
        int rbs;

        int x;
        int y;

        // horizontal pass
        for (y = 0; y < mHeight; y++) {

            rInSUM = gInSUM = bInSUM = rOutSUM = gOutSUM = bOutSUM = rSUM = gSUM = bSUM = 0;

            for (int i = -radius; i <= radius; i++) {
                // Indices left of the row clamp to its first pixel and indices past the end clamp
                // to its last, so edge pixels are repeated.
                srcPixel = pixels[srcIndex + Math.min(widthMinus1, Math.max(i, 0))];
                sir = stack[i + radius];
                sir[0] = ((srcPixel >> 16) & 0xFF);
                sir[1] = ((srcPixel >> 8) & 0xFF);
                sir[2] = (srcPixel & 0xFF);
                // The weight falls linearly from radius + 1 at the centre to 1 at the window ends.
                rbs = radiusPlus1 - Math.abs(i);
                rSUM += sir[0] * rbs;
                gSUM += sir[1] * rbs;
                bSUM += sir[2] * rbs;
                // The in-sums hold the right half of the window; the out-sums hold the left half
                // including the centre.
                if (i > 0) {
                    rInSUM += sir[0];
                    gInSUM += sir[1];
                    bInSUM += sir[2];
                } else {
                    rOutSUM += sir[0];
                    gOutSUM += sir[1];
                    bOutSUM += sir[2];
                }
            }
            stackPointer = radius;

            for (x = 0; x < mWidth; x++) {

                r[srcIndex] = dv[rSUM];
                g[srcIndex] = dv[gSUM];
                b[srcIndex] = dv[bSUM];

                // Subtracting the out-sum lowers each left entry's weight by one as the window
                // moves right.
                rSUM -= rOutSUM;
                gSUM -= gOutSUM;
                bSUM -= bOutSUM;

                // Adding div before the modulo keeps the index non-negative, and the result is the
                // oldest (leftmost) slot, which is then overwritten with the incoming pixel.
                stackStart = stackPointer - radius + div;
                sir = stack[stackStart % div];

                rOutSUM -= sir[0];
                gOutSUM -= sir[1];
                bOutSUM -= sir[2];

                // The clamped source column depends only on x, so it is computed on the first row
                // and reused for every later row.
                if (y == 0) {
                    vMin[x] = Math.min(x + radius + 1, widthMinus1);
                }
                srcPixel = pixels[rowStart + vMin[x]];

                sir[0] = ((srcPixel >> 16) & 0xFF);
                sir[1] = ((srcPixel >> 8) & 0xFF);
                sir[2] = (srcPixel & 0xFF);

                rInSUM += sir[0];
                gInSUM += sir[1];
                bInSUM += sir[2];

                rSUM += rInSUM;
                gSUM += gInSUM;
                bSUM += bInSUM;

                // The entry that becomes the new centre moves from the in-sums to the out-sums.
                stackPointer = (stackPointer + 1) % div;
                sir = stack[(stackPointer) % div];

                rOutSUM += sir[0];
                gOutSUM += sir[1];
                bOutSUM += sir[2];

                rInSUM -= sir[0];
                gInSUM -= sir[1];
                bInSUM -= sir[2];

                srcIndex++;
            }
            rowStart += mWidth;
        }

        // vertical pass
        for (x = 0; x < mWidth; x++) {

            rInSUM = gInSUM = bInSUM = rOutSUM = gOutSUM = bOutSUM = rSUM = gSUM = bSUM = 0;
            rowOffset = -radius * mWidth;

            for (int i = -radius; i <= radius; i++) {

                dstIndex = Math.max(0, rowOffset) + x;
                sir = stack[i + radius];

                sir[0] = r[dstIndex];
                sir[1] = g[dstIndex];
                sir[2] = b[dstIndex];

                rbs = radiusPlus1 - Math.abs(i);

                rSUM += r[dstIndex] * rbs;
                gSUM += g[dstIndex] * rbs;
                bSUM += b[dstIndex] * rbs;

                if (i > 0) {
                    rInSUM += sir[0];
                    gInSUM += sir[1];
                    bInSUM += sir[2];
                } else {
                    rOutSUM += sir[0];
                    gOutSUM += sir[1];
                    bOutSUM += sir[2];
                }
                // The offset stops advancing at the last row, so short images repeat their bottom
                // row.
                if (i < heightMinus1) {
                    rowOffset += mWidth;
                }

            }

            stackPointer = radius;
            for (y = 0; y < mHeight; y++) {

                // The array index is evaluated before the right-hand side, so the alpha that is
                // kept comes from the same pixel being written.
                pixels[srcIndex = x + y * mWidth] = (0xFF000000 & pixels[srcIndex])
                                                    | (dv[rSUM] << 16)
                                                    | (dv[gSUM] << 8)
                                                    | (dv[bSUM]);

                rSUM -= rOutSUM;
                gSUM -= gOutSUM;
                bSUM -= bOutSUM;

                stackStart = stackPointer - radius + div;
                sir = stack[stackStart % div];

                rOutSUM -= sir[0];
                gOutSUM -= sir[1];
                bOutSUM -= sir[2];

                if (x == 0) {
                    // This stores a row offset (row times width) rather than a row number, so
                    // adding x gives the flat index directly.
                    vMin[y] = Math.min(y + radiusPlus1, heightMinus1) * mWidth;
                }
                dstIndex = x + vMin[y];

                sir[0] = r[dstIndex];
                sir[1] = g[dstIndex];
                sir[2] = b[dstIndex];

                rInSUM += sir[0];
                gInSUM += sir[1];
                bInSUM += sir[2];

                rSUM += rInSUM;
                gSUM += gInSUM;
                bSUM += bInSUM;

                stackPointer = (stackPointer + 1) % div;
                sir = stack[stackPointer];

                rOutSUM += sir[0];
                gOutSUM += sir[1];
                bOutSUM += sir[2];

                rInSUM -= sir[0];
                gInSUM -= sir[1];
                bInSUM -= sir[2];

            }

        }

        bitmap.setPixels(pixels, 0, mWidth, 0, 0, mWidth, mHeight);

        return bitmap;
    }

}
