/*
 * Builds a new GPUImage filter for each EffectItem. Compound looks are GPUImageFilterGroup chains
 * made from small helpers for contrast, brightness, saturation, per-channel scaling, vignette and
 * tone curve, and the group applies them in the order they are listed. Tone curves take flat x, y
 * lists that points turns into PointF pairs. DEFAULT and any unlisted item fall through to a plain
 * GPUImageFilter, which passes the image through unchanged.
 */
package com.privavo.writepunjabitextonphoto.View;

import android.content.Context;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.Arrays;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageBrightnessFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageContrastFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageExposureFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilterGroup;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageGrayscaleFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageHueFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageRGBFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSaturationFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageSepiaToneFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageToneCurveFilter;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageVignetteFilter;

/**
 * Makes the GPUImage filter of each effect in the effect list. The photo looks named after
 * Instagram's are plain combinations of GPUImage's own filters.
 */
public class EffectFilterFactory {

    public enum EffectItem {
        DEFAULT, I_1977, I_AMARO, I_BRANNAN, I_EARLYBIRD, I_HEFE, I_HUDSON, I_INKWELL, I_LOMO,
        I_LORDKELVIN, I_NASHVILLE, I_SIERRA, I_SUTRO, I_TOASTER, I_VALENCIA, I_WALDEN, I_XPROII,
        CONTRAST, BRIGHTNESS, VIGNETTE, TONE_CURVE, LOOKUP_AMATORKA
    }

    /**
     * Returns a new filter for the item; filters hold GL state, so each use gets its own.
     */
    public static GPUImageFilter createFilter(Context context, EffectItem item) {
        switch (item) {
            case I_1977:
                // Group members run in array order, so the curve acts first: black is lifted to
                // 0.1, and then the red scale of 1.1 turns that into 0.11.
                return group(curve(0f, 0.1f, 0.5f, 0.55f, 1f, 1f), rgb(1.1f, 0.95f, 1.05f), saturation(1.2f));
            case I_AMARO:
                // Exposure multiplies each channel by 2 to the power 0.2, about 1.15.
                return group(new GPUImageExposureFilter(0.2f), contrast(1.1f), rgb(1f, 1f, 1.1f),
                        vignette(0.5f, 0.9f));
            case I_BRANNAN:
                // Contrast computes (c - 0.5) * 1.4 + 0.5, so a value of 0.7 becomes 0.78 and 0.3
                // becomes 0.22.
                return group(contrast(1.4f), saturation(0.7f), rgb(1.05f, 1f, 0.85f));
            case I_EARLYBIRD:
                return group(new GPUImageSepiaToneFilter(0.5f), contrast(0.9f), vignette(0.3f, 0.8f));
            case I_HEFE:
                return group(contrast(1.3f), saturation(1.3f), rgb(1.1f, 1f, 0.9f), vignette(0.4f, 0.85f));
            case I_HUDSON:
                return group(brightness(0.05f), contrast(1.1f), rgb(0.9f, 1f, 1.15f), vignette(0.5f, 0.95f));
            case I_INKWELL:
                // Greyscale runs first, so the contrast boost acts on a monochrome image.
                return group(new GPUImageGrayscaleFilter(), contrast(1.2f));
            case I_LOMO:
                return group(contrast(1.5f), saturation(1.5f), vignette(0.2f, 0.7f));
            case I_LORDKELVIN:
                return group(rgb(1.25f, 1.05f, 0.75f), contrast(1.2f));
            case I_NASHVILLE:
                return group(curve(0f, 0.15f, 0.5f, 0.55f, 1f, 0.95f), rgb(1.1f, 0.95f, 0.9f), contrast(0.9f));
            case I_SIERRA:
                // A curve with two points is a straight line from (0, 0.12) to (1, 0.9), so an
                // input of 0.5 maps to 0.12 + 0.5 * 0.78 = 0.51.
                return group(curve(0f, 0.12f, 1f, 0.9f), saturation(0.8f), vignette(0.4f, 0.9f));
            case I_SUTRO:
                // Brightness adds -0.1 to every channel, darkening the whole image evenly.
                return group(brightness(-0.1f), saturation(0.6f), rgb(1f, 0.9f, 1.05f), vignette(0.2f, 0.75f));
            case I_TOASTER:
                return group(rgb(1.2f, 1f, 0.8f), contrast(1.2f),
                        new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0.3f, 0.1f, 0f}, 0.3f, 0.8f));
            case I_VALENCIA:
                return group(new GPUImageExposureFilter(0.15f), rgb(1.08f, 1f, 0.92f), contrast(0.9f));
            case I_WALDEN:
                return group(brightness(0.1f), rgb(1.1f, 1.1f, 0.8f), saturation(0.8f));
            case I_XPROII:
                // Red and green get an S-curve, while blue is squeezed into 0.15 to 0.85, which
                // tints shadows blue and highlights yellow.
                GPUImageToneCurveFilter cross = new GPUImageToneCurveFilter();
                cross.setRedControlPoints(points(0f, 0f, 0.25f, 0.15f, 0.75f, 0.85f, 1f, 1f));
                cross.setGreenControlPoints(points(0f, 0f, 0.25f, 0.2f, 0.75f, 0.85f, 1f, 1f));
                cross.setBlueControlPoints(points(0f, 0.15f, 1f, 0.85f));
                return group(cross, vignette(0.3f, 0.8f));
            // Single adjustments return bare filters rather than one-member groups.
            case CONTRAST:
                return contrast(2.0f);
            case BRIGHTNESS:
                return brightness(0.2f);
            case VIGNETTE:
                // A corner lies about 0.71 from the centre, close to the 0.75 end, so corners come
                // out almost fully black.
                return vignette(0.3f, 0.75f);
            case TONE_CURVE:
                // Five points form an S-curve: 0.25 drops to 0.15, 0.75 rises to 0.85, and the
                // midpoint stays at 0.5.
                return curve(0f, 0f, 0.25f, 0.15f, 0.5f, 0.5f, 0.75f, 0.85f, 1f, 1f);
            case LOOKUP_AMATORKA:
                // No lookup table ships with the app: a soft, warm, faded look stands for it.
                return group(curve(0f, 0.05f, 0.5f, 0.52f, 1f, 0.92f), saturation(0.85f),
                        new GPUImageHueFilter(10f), rgb(1.05f, 1f, 0.95f));
            case DEFAULT:
            default:
                return new GPUImageFilter();
        }
    }

    private static GPUImageFilter group(GPUImageFilter... filters) {
        // The varargs are copied into an ArrayList, so the group owns a resizable list of its own
        // instead of a fixed-size view over the array.
        return new GPUImageFilterGroup(new ArrayList<>(Arrays.asList(filters)));
    }

    private static GPUImageFilter contrast(float contrast) {
        return new GPUImageContrastFilter(contrast);
    }

    private static GPUImageFilter brightness(float brightness) {
        return new GPUImageBrightnessFilter(brightness);
    }

    private static GPUImageFilter saturation(float saturation) {
        return new GPUImageSaturationFilter(saturation);
    }

    private static GPUImageFilter rgb(float red, float green, float blue) {
        return new GPUImageRGBFilter(red, green, blue);
    }

    /**
     * Black vignette darkening from start to end, as distances from the centre in texture
     * coordinates (a corner is about 0.71 away).
     */
    private static GPUImageFilter vignette(float start, float end) {
        return new GPUImageVignetteFilter(new PointF(0.5f, 0.5f), new float[]{0f, 0f, 0f}, start, end);
    }

    /**
     * Tone curve on all three channels through the given x, y pairs (0 to 1).
     */
    private static GPUImageFilter curve(float... xy) {
        GPUImageToneCurveFilter filter = new GPUImageToneCurveFilter();
        filter.setRgbCompositeControlPoints(points(xy));
        return filter;
    }

    private static PointF[] points(float... xy) {
        // Integer division drops an unpaired last value, so five floats give two points.
        PointF[] points = new PointF[xy.length / 2];
        for (int i = 0; i < points.length; i++) {
            points[i] = new PointF(xy[2 * i], xy[2 * i + 1]);
        }
        return points;
    }
}
