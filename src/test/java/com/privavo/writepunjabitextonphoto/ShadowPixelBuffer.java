package com.privavo.writepunjabitextonphoto;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host fix, registered for every run in robolectric.properties: GPUImage's off-screen buffer without
 * the host's EGL, which Robolectric lacks (the platform's javax EGL classes load outside the sandbox,
 * their natives unbound). The buffer keeps its size and owner thread and runs the renderer as
 * GPUImage does; GL calls and GPUImage's own natives are no-ops here (its package is instrumented),
 * so its pictures stay blank.
 */
@Implements(className = "jp.co.cyberagent.android.gpuimage.PixelBuffer", isInAndroidSdk = false)
public class ShadowPixelBuffer {
    /**
     * The PixelBuffer instance being built; its private fields are set by reflection because no
     * real constructor runs.
     */
    @RealObject
    private Object buffer;

    /**
     * Replaces the constructor so no EGL display, context or surface is ever created.
     */
    @Implementation
    protected void __constructor__(int width, int height) {
        ReflectionHelpers.setField(buffer, "width", width);
        ReflectionHelpers.setField(buffer, "height", height);
        // Owner is the constructing thread.
        ReflectionHelpers.setField(buffer, "mThreadOwner", Thread.currentThread().getName());
    }

    /**
     * Nothing to release, since the constructor made no EGL objects.
     */
    @Implementation
    protected void destroy() {
    }
}
