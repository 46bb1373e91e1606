/*
 * Each instance picks its behaviour from the int `kind`, and the same object serves several
 * single-method callback interfaces. `accept` logs a failure or releases a held resource. `apply`
 * maps values, and builds or reads Android `Bundle`s for several `u1` types. `test` negates a
 * Boolean. Kinds nest: kind 18 maps a list through a new kind-20 instance, and kind 27 decodes
 * each format bundle with a kind-26 instance. The static helpers build a message and throw, and
 * none of them returns normally.
 */
package app.serial;

import android.net.Uri;
import android.os.Bundle;

import immutables.ArrayFixedList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.core.AppInitializer;

import t2.z0_2;

import u1.f1_2;
import u1.g1_2;
import u1.l1_2;
import u1.y0_2;

/**
 * Only the method matching the interface in use is called; any `kind` not listed in `accept` or
 * `apply` falls through to that method's default branch.
 */
public final class MultiMapper
    implements ig.c_2, ig.b_2, ig.d_2, g9.m_2, f9.d_2, eg.d_2, w7.e_2, x1.j_2, p3.g_2 {

  // Selects which behaviour the callback methods of this instance provide.
  public final int kind;

  /**
   * The initializer is not used; kind 14 has no case of its own, so `accept` releases a `z0_2` and
   * `apply` writes an `l1_2` to a `Bundle`.
   */
  public MultiMapper(AppInitializer initializer) {
    this.kind = 14;
  }

  /**
   * Any int is accepted without a check, and unknown values reach the default branches.
   */
  public MultiMapper(int kind) {
    this.kind = kind;
  }

  public static void fail() {
    throw new IllegalStateException();
  }

  /**
   * The message is the prefix followed by the decimal number, so prefix "size " with 7 gives "size
   * 7"; the checked IOException is rethrown through `rethrowUnchecked`, so callers need no
   * `throws` clause.
   */
  public static void throwIoWithNumber(int number, String prefix) {
    try {
      String message = new StringBuilder(prefix).append(number).toString();
      throw new IOException(message);
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  public static void throwIoWithValue(Object value, String prefix) throws IOException {
    String message = new StringBuilder(prefix).append(value).toString();
    throw new IOException(message);
  }

  /**
   * The message order is prefix, then first, then second; null values append as "null".
   */
  public static void failWithValues(Object first, String prefix, Object second) {
    String message = new StringBuilder(prefix).append(first).append(second).toString();
    throw new IllegalStateException(message.toString());
  }

  public static void throwRuntime(String message) {
    throw new RuntimeException(message);
  }

  @Override
  public void accept(Object obj) {
    // Kinds 1, 4 and 6 log the throwable's message, and kind 3 logs and ignores the response; any
    // other kind must receive a `z0_2`, or the cast throws ClassCastException.
    switch (kind) {
      case 1:
        {
          Throwable e = (Throwable) obj;
          com.bumptech.glide.f_2.v("Impression store read fail: " + e.getMessage());
          return;
        }
      case 3:
        {
          nb.j_2 response = (nb.j_2) obj;
          com.bumptech.glide.f_2.t("Fetched from cache");
          return;
        }
      case 4:
        {
          Throwable e = (Throwable) obj;
          com.bumptech.glide.f_2.v("Cache read error: " + e.getMessage());
          return;
        }
      case 6:
        {
          Throwable e = (Throwable) obj;
          com.bumptech.glide.f_2.v("Impressions store read fail: " + e.getMessage());
          return;
        }
      default:
        ((z0_2) obj).b.release();
        return;
    }
  }

  @Override
  public Object apply(Object obj) {
    // Only kind 26 uses this, as the suffix counter for numbered byte-array keys.
    int index = 0;
    switch (kind) {
      case 0:
        {
          Throwable e = (Throwable) obj;
          return ng.c_2.a;
        }
      case 5:
        {
          mb.c_2 message = (mb.c_2) obj;
          // Kind 5 keeps only messages whose computed code is 0 to 3; any other code is replaced
          // by the value `pg.e_2.t` rather than being wrapped.
          int c = z.e_2.d(message.n().r());
          if (c != 0 && c != 1 && c != 2 && c != 3) {
            com.bumptech.glide.f_2.t("Filtering non-displayable message");
            return pg.e_2.t;
          }
          return eg.f_2.a(message);
        }
      case 10:
        return immutables.FixedList.q(((u2.h_2) obj).t);
      case 15:
        // This is an identity cast, so a non-byte[] input throws ClassCastException.
        return (byte[]) obj;
      case 17:
        {
          b3.p_2 source = (b3.p_2) obj;
          return source.b().getClass().getSimpleName();
        }
      case 18:
        {
          t2.a0_2 source = (t2.a0_2) obj;
          // The inner kind-20 mapper turns each `f1_2` into its `c` field before the result is
          // copied into a fixed list.
          return immutables.FixedList.m(h9.t_2.v(source.r().b, new MultiMapper(20)));
        }
      case 20:
        {
          f1_2 group = (f1_2) obj;
          return group.c;
        }
      case 21:
        {
          u1.t_2 label = (u1.t_2) obj;
          // A label with a "x" and b "y" gives "x: y".
          return label.a + ": " + label.b;
        }
      case 22:
        {
          y0_2 info = (y0_2) obj;
          // This throws NullPointerException on a null input before any bundle is built.
          info.getClass();
          Bundle bundle = new Bundle();
          int number1 = info.t;
          // Zero fields are left out, so a reader that uses getInt with default 0 gets the same
          // numbers back.
          if (number1 != 0) {
            bundle.putInt(y0_2.w, number1);
          }
          int number2 = info.u;
          if (number2 != 0) {
            bundle.putInt(y0_2.x, number2);
          }
          int number3 = info.v;
          if (number3 != 0) {
            bundle.putInt(y0_2.y, number3);
          }
          return bundle;
        }
      case 23:
        {
          u1.e0_2 config = (u1.e0_2) obj;
          config.getClass();
          Bundle bundle = new Bundle();
          // Kind 24 reads these keys back and throws if the Uri is absent, while the other fields
          // here are optional.
          bundle.putParcelable(u1.e0_2.h, config.a);
          String text1 = config.b;
          // Null strings and zero ints are skipped; kind 24 turns missing strings into null and
          // missing ints into 0, which restores them.
          if (text1 != null) {
            bundle.putString(u1.e0_2.i, text1);
          }
          String text2 = config.c;
          if (text2 != null) {
            bundle.putString(u1.e0_2.j, text2);
          }
          int number1 = config.d;
          if (number1 != 0) {
            bundle.putInt(u1.e0_2.k, number1);
          }
          int number2 = config.e;
          if (number2 != 0) {
            bundle.putInt(u1.e0_2.l, number2);
          }
          String text3 = config.f;
          if (text3 != null) {
            bundle.putString(u1.e0_2.m, text3);
          }
          String text4 = config.g;
          if (text4 != null) {
            bundle.putString(u1.e0_2.n, text4);
          }
          return bundle;
        }
      case 24:
        {
          Bundle bundle = (Bundle) obj;
          Uri uri = (Uri) bundle.getParcelable(u1.e0_2.h);
          uri.getClass();
          String text1 = bundle.getString(u1.e0_2.i);
          String text2 = bundle.getString(u1.e0_2.j);
          int number1 = bundle.getInt(u1.e0_2.k, 0);
          int number2 = bundle.getInt(u1.e0_2.l, 0);
          String text3 = bundle.getString(u1.e0_2.m);
          String text4 = bundle.getString(u1.e0_2.n);
          u1.d0_2 builder = new u1.d0_2();
          builder.d = uri;
          builder.a = u1.l0.p(text1);
          builder.e = text2;
          builder.b = number1;
          builder.c = number2;
          builder.f = text3;
          builder.g = text4;
          // The bundle keys h, i, j, k, l, m and n land in builder fields d, a, e, b, c, f and g.
          return new u1.e0_2(builder);
        }
      case 26:
        {
          Bundle bundle = (Bundle) obj;
          // Every absent key falls back to the matching field of this default instance.
          u1.q_2 defaults = u1.q_2.Q;
          u1.p_2 builder = new u1.p_2();
          // The class loader is set before any parcelable value, such as the `m_2` read below, is
          // unpacked.
          if (bundle != null) {
            ClassLoader classLoader = x1.d_2.class.getClassLoader();
            String ignored = x1.g0_2.a_4;
            bundle.setClassLoader(classLoader);
          }
          String text1 = bundle.getString(u1.q_2.R);
          String default1 = defaults.a;
          builder.a = text1 == null ? default1 : text1;
          String text2 = bundle.getString(u1.q_2.S);
          String default2 = defaults.b;
          builder.b = text2 == null ? default2 : text2;
          List<Bundle> labelBundles = bundle.getParcelableArrayList(u1.q_2.w0);
          ArrayFixedList labels;
          // A missing list yields an empty list; each label bundle and its second string must be
          // non-null or getClass throws, while the first string may be null.
          if (labelBundles == null) {
            labels = ArrayFixedList.EMPTY;
          } else {
            immutables.FixedListBuilder labelsBuilder = immutables.FixedList.k();
            for (int i = 0; i < labelBundles.size(); i++) {
              Bundle labelBundle = (Bundle) labelBundles.get(i);
              labelBundle.getClass();
              String labelFirst = labelBundle.getString(u1.t_2.c);
              String labelSecond = labelBundle.getString(u1.t_2.d);
              labelSecond.getClass();
              labelsBuilder.c(new u1.t_2(labelFirst, labelSecond));
            }
            labels = labelsBuilder.g();
          }
          builder.c = immutables.FixedList.m(labels);
          String text3 = bundle.getString(u1.q_2.T);
          String default3 = defaults.d;
          builder.d = text3 == null ? default3 : text3;
          builder.e = bundle.getInt(u1.q_2.U, defaults.e);
          builder.f = bundle.getInt(u1.q_2.V, defaults.f);
          builder.g = bundle.getInt(u1.q_2.x0, defaults.g);
          builder.h = bundle.getInt(u1.q_2.W, defaults.h);
          builder.i = bundle.getInt(u1.q_2.X, defaults.i);
          String text4 = bundle.getString(u1.q_2.Y);
          String default4 = defaults.k;
          builder.j = text4 == null ? default4 : text4;
          String text5 = bundle.getString(u1.q_2.Z);
          String default5 = defaults.m;
          builder.l = u1.l0.p(text5 == null ? default5 : text5);
          String text6 = bundle.getString(u1.q_2.a0);
          String default6 = defaults.n;
          builder.m = u1.l0.p(text6 == null ? default6 : text6);
          builder.n = bundle.getInt(u1.q_2.b0, defaults.o);
          ArrayList list = new ArrayList<>();
          // Reads numbered byte arrays until the first missing key.
          while (true) {
            // The key suffix is the index in base 36, so index 10 gives "_a" and index 36 gives
            // "_10"; reading stops at the first gap, so keys _0, _1 and _3 yield two arrays.
            byte[] bytes = bundle.getByteArray(u1.q_2.c0 + "_" + Integer.toString(index, 36));
            if (bytes == null) {
              // The only exit from the loop is here, once the first missing key ends the numbered
              // run; the remaining fields are read and the object is built.
              builder.p = list;
              builder.q = (u1.m_2) bundle.getParcelable(u1.q_2.d0);
              builder.r = bundle.getLong(u1.q_2.e0, defaults.s);
              builder.t = bundle.getInt(u1.q_2.f0, defaults.u);
              builder.u = bundle.getInt(u1.q_2.g0, defaults.v);
              builder.v = bundle.getInt(u1.q_2.z0, defaults.w);
              builder.w = bundle.getInt(u1.q_2.A0, defaults.x);
              builder.x = bundle.getFloat(u1.q_2.h0, defaults.y);
              builder.y = bundle.getInt(u1.q_2.i0, defaults.z_3);
              builder.z = bundle.getFloat(u1.q_2.j0, defaults.A);
              builder.A = bundle.getByteArray(u1.q_2.k0);
              builder.B = bundle.getInt(u1.q_2.l0_2, defaults.C);
              builder.D = bundle.getInt(u1.q_2.y0, defaults.E);
              Bundle colorBundle = bundle.getBundle(u1.q_2.m0);
              // The colour bundle is optional and `builder.C` is left unset when it is absent; its
              // ints default to -1 and its byte array may be null.
              if (colorBundle != null) {
                Object unusedDefault = u1.h_2.h;
                int number1 = colorBundle.getInt(u1.h_2.i, -1);
                int number2 = colorBundle.getInt(u1.h_2.j, -1);
                int number3 = colorBundle.getInt(u1.h_2.k, -1);
                byte[] colorBytes = colorBundle.getByteArray(u1.h_2.l);
                int number4 = colorBundle.getInt(u1.h_2.m, -1);
                int number5 = colorBundle.getInt(u1.h_2.n, -1);
                builder.C = new u1.h_2(number1, number2, number3, number4, number5, colorBytes);
              }
              builder.E = bundle.getInt(u1.q_2.n0, defaults.F);
              builder.F = bundle.getInt(u1.q_2.o0, defaults.G);
              builder.G = bundle.getInt(u1.q_2.p0, defaults.H);
              builder.H = bundle.getInt(u1.q_2.q0, defaults.I);
              builder.I = bundle.getInt(u1.q_2.r0, defaults.J);
              builder.J = bundle.getInt(u1.q_2.s0, defaults.K);
              builder.L = bundle.getInt(u1.q_2.u0, defaults.M);
              builder.M = bundle.getInt(u1.q_2.v0, defaults.N);
              builder.N = bundle.getInt(u1.q_2.t0, defaults.O);
              return new u1.q_2(builder);
            }
            list.add(bytes);
            index++;
          }
        }
      case 27:
        {
          Bundle bundle = (Bundle) obj;
          Bundle groupBundle = bundle.getBundle(g1_2.c);
          // A missing group bundle throws NullPointerException, and so does a missing index array
          // below.
          groupBundle.getClass();
          ArrayList<Bundle> formatBundles = groupBundle.getParcelableArrayList(f1_2.f);
          immutables.FixedList formats;
          if (formatBundles == null) {
            immutables.ListCursor unusedEmpty = immutables.FixedList.EMPTY_CURSOR;
            formats = ArrayFixedList.EMPTY;
          } else {
            // Each format bundle is decoded by kind 26 into a `u1.q_2`.
            formats = x1.d_2.e(new MultiMapper(26), formatBundles);
          }
          String id = groupBundle.getString(f1_2.g, "");
          f1_2 group = new f1_2(id, (u1.q_2[]) formats.toArray(new u1.q_2[0]));
          int[] indices = bundle.getIntArray(g1_2.d);
          indices.getClass();
          // The int array is turned into a `List<Integer>` for the `g1_2` constructor.
          List<Integer> indexList = v1.f_2.b(indices);
          return new g1_2(group, indexList);
        }
      default:
        {
          // The default branch, reached by kind 14 and any unlisted kind, writes the group's
          // nested bundle, its two arrays and its flag under `l1_2`'s keys.
          l1_2 group = (l1_2) obj;
          group.getClass();
          Bundle bundle = new Bundle();
          bundle.putBundle(l1_2.f, group.b.c());
          bundle.putIntArray(l1_2.g, group.d);
          bundle.putBooleanArray(l1_2.h, group.e);
          bundle.putBoolean(l1_2.i, group.c);
          return bundle;
        }
    }
  }

  @Override
  public void b(og.h_2 value) {}

  // Matches the frame ids "COMM" and "MLLT"; version 2 only compares the first three characters.
  @Override
  public boolean c(int majorVersion, int id0, int id1, int id2, int id3) {
    // `&&` binds tighter than `||`, so there are two alternatives; ids 'M','L','L','X' give false
    // for version 3 and true for version 2.
    return id0 == 'C'
        && id1 == 'O'
        && id2 == 'M'
        && (id3 == 'M' || majorVersion == 2)
        || id0 == 'M'
        && id1 == 'L'
        && id2 == 'L'
        && (id3 == 'T' || majorVersion == 2);
  }

  @Override
  public void onConsentInfoUpdateFailure(f9.h_2 error) {
    String errorMessage = error.a;
    Random random = q6.a_2.a;
  }

  @Override
  public boolean test(Object obj) {
    // A null input throws NullPointerException on unboxing, and a non-Boolean throws
    // ClassCastException.
    return !(Boolean) obj;
  }

  // Throws a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
    // RuntimeException return type lets callers write `throw rethrowUnchecked(e)` so the compiler
    // sees that the path ends.
    throw (T) thrown;
  }
}
