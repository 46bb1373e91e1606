/*
 * Implements five unrelated interfaces, and most of its interface methods return fixed values,
 * throw, or do nothing. serializeBundles turns each caption cue into a Bundle and adds PNG bitmap
 * bytes when the cue has a bitmap. It then marshals the list and the save type through a Parcel
 * into a byte array. The SSL methods walk a socket's class chain for a class with a given simple
 * name, or test the socket's class-name prefix.
 */
package app.inappmessaging.di;

import ai.r_2;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;

import b3.c0_2;
import b3.q_2;
import b3.u_2;

import immutables.FixedList;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.NoSuchElementException;

import javax.net.ssl.SSLSocket;

import u2.m_2;

import wi.l_2;
import wi.n_2;

public final class Settings2
        implements m_2,
        u7.a_2,
        w3.g_2,
        l_2,
        x6.f_2 {
    public static Settings2 instance;

    public static byte[] serializeBundles(long saveType, FixedList cues) {
        // Sized to the cue count, since exactly one Bundle is added per cue.
        ArrayList list = new ArrayList(cues.size());
        for (text.Caption cue : (Iterable<text.Caption>) cues) {
            Bundle exported = cue.b();
            Bitmap bitmap1 = cue.bitmap;
            if (bitmap1 != null) {
                ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                // PNG is lossless, so quality 0 loses no image data. The PNG bytes are stored
                // under Caption.KEY_BITMAP_BYTES.
                com.bumptech.glide.e_2.t(bitmap1.compress(Bitmap.CompressFormat.PNG, 0, byteStream));
                exported.putByteArray(text.Caption.KEY_BITMAP_BYTES, byteStream.toByteArray());
            }
            list.add(exported);
        }
        Bundle saveBundle = new Bundle();
        // The cue bundles are stored under key "c" and the save type under key "d", so any reader
        // must use the same two keys.
        saveBundle.putParcelableArrayList("c", list);
        saveBundle.putLong("d", saveType);
        // Parcel.obtain takes a pooled parcel. recycle hands it back only after marshall has
        // produced the byte array, which is the value returned.
        Parcel object = Parcel.obtain();
        object.writeBundle(saveBundle);
        byte[] object2 = object.marshall();
        object.recycle();
        return object2;
    }

    @Override
    public final long b() {
        // b and d have no value to report and always throw NoSuchElementException.
        throw new NoSuchElementException();
    }

    @Override
    public final Object c() {
        return new ArrayList();
    }

    @Override
    public final void g(byte[] input, Object obj, MessageDigest digest) {}

    @Override
    public final long d() {
        throw new NoSuchElementException();
    }

    @Override
    public final long h(q_2 format) {
        return -1L;
    }

    @Override
    public final c0_2 f() {
        // f always returns a new u_2 built with Long.MIN_VALUE + 1.
        return new u_2(-9223372036854775807L);
    }

    @Override
    public final void i(long position) {}

    @Override
    public final boolean next() {
        // next always reports false, so anything stepping through this object stops at once.
        return false;
    }

    /**
     * 沿 socket 类的父类链向上查找简单类名为 "OpenSSLSocketImpl" 的类，
     * 找不到时抛出 AssertionError。
     */
    @Override
    public final n_2 e(SSLSocket socket)
            throws NoSuchMethodException {
        Class cls = socket.getClass();
        Class candidate = cls;
        while (true) {
            if (candidate.getSimpleName().equals("OpenSSLSocketImpl")) {
                return new wi.e_2(candidate);
            }
            candidate = candidate.getSuperclass();
            if (candidate != null) {
                continue;
            }
            // A null superclass means the chain up to Object was searched without finding the
            // name.
            throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + cls);
        }
    }

    /**
     * 检查 SSLSocket 的类名是否以 Conscrypt 的包名前缀开头。
     */
    @Override
    public final boolean a(SSLSocket socket) {
        return r_2.V(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }
}
