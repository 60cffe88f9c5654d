// Stand-in for a Google Mobile Ads SDK internal type (not served by any registry): only the members app/ads uses.
package com.google.android.gms.internal.ads;

import android.net.Uri;
import android.view.Surface;

import app.ads.PlayerCallback;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

public class pf {
    public static AtomicInteger a;
    public static AtomicInteger b;

    public void m0(Uri[] uri, String userAgent, ByteBuffer byteBuffer, boolean useBufferedData) {
    }

    public void p0(Surface surface, boolean notify) {
    }

    public void q0(float volume, boolean notify) {
    }

    public long J0() {
        return 0L;
    }

    public long D0() {
        return 0L;
    }

    public long E0() {
        return 0L;
    }

    public long F0() {
        return 0L;
    }

    public int G0() {
        return 0;
    }

    public void l0(Uri[] uri, String userAgent) {
    }

    public void o0() {
    }

    public void H0(boolean enabled) {
    }

    public void z0(boolean playWhenReady) {
    }

    public void B0(int seconds) {
    }

    public void t0(int seconds) {
    }

    public void u0(int seconds) {
    }

    public void A0(int bytes) {
    }

    public void v0(int strategy) {
    }

    public long y0() {
        return 0L;
    }

    public long C0() {
        return 0L;
    }

    public void s0(long positionMs) {
    }

    public int x0() {
        return 0;
    }

    public void r0() {
    }

    public boolean w0() {
        return false;
    }

    public void n0(PlayerCallback listener) {
    }

    public long I0() {
        return 0L;
    }
}
