/*
 * A three-slot holder whose fields primary, secondary and tertiary mean something different in
 * each role, and each constructor fills them for one role. The roles cover several jobs: deciding
 * whether work specs are held back by constraint controllers, picking a media extractor by
 * sniffing the stream, calling SSL socket methods by reflection, scaling insets during window
 * inset animations, and tracking codecs for a loudness controller. Further roles build multipart
 * form bodies and transport contexts, resolve styled attributes, pass call events onto an
 * executor, and swap in a media route button. Every method casts the fields to what its role's
 * constructor stored, so callers must pair a constructor with the methods of the same role.
 */
package app.util;

import ai.k;

import android.content.ClipDescription;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioAttributes;
import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import ixtavik.solrovex.R;

import b3.m_2;
import b3.p_2;
import b3.s;

import bb.u_2;

import cj.d0_2;
import cj.e0_2;
import cj.f0;
import cj.j_2;
import cj.x_2;
import cj.y_2;
import cj.z_2;

import g9.n_2;

import immutables.FixedListBuilder;
import immutables.FixedList;
import immutables.ArrayFixedList;

import j0.l_2;

import java.io.EOFException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import javax.net.ssl.SSLSocket;

import li.b0_2;
import li.v_2;

import m9.t_2;

import app.player.listener.r_2;

import r0.h1_2;
import androidx.core.view.WindowInsetsCompat;
import t2.p1_2;
import t2.u0_2;

import uf.e1_2;
import uf.f1_2;
import uf.v0_2;
import uf.w0_2;

import vf.o_2;
import vf.q_2;

import z6.w_2;

public final class DialogHolder implements l7.a_2, t_2, e0_2, t0.g_2, q0.c_2, vf.t_2 {
  /**
   * Each method casts these fields to the types its role stores; calling a method on an instance
   * built for another role fails with a ClassCastException.
   */
  public Object primary;
  public Object secondary;
  public Object tertiary;

  /**
   * Builds seven controllers from four trackers: t, u and w each get one, while v is shared by
   * four (two z5.a_2 with kinds 2 and 3, one z5.d_2 and one z5.c_2).
   */
  public DialogHolder(u_2 trackers, y5.b_2 callback) {
    // A null trackers argument fails here with a NullPointerException before any controller is
    // built.
    trackers.getClass();
    a6.g_2 sharedTracker;
    z5.b_2[] controllers = {new z5.a_2(Objects.requireNonNull((a6.g_2) trackers.t), 0),
        new z5.a_2(Objects.requireNonNull((a6.a_2) trackers.u), 1),
        new z5.a_2(Objects.requireNonNull((a6.g_2) trackers.w), 4),
        new z5.a_2(Objects.requireNonNull(sharedTracker = (a6.g_2) trackers.v), 2), new z5.a_2(Objects.requireNonNull(sharedTracker), 3),
        new z5.d_2(Objects.requireNonNull(sharedTracker)), new z5.c_2(Objects.requireNonNull(sharedTracker))};
    this.primary = callback;
    this.secondary = controllers;
    // This plain object is the lock that notifyConstraintsMet, setConstraintTargets,
    // clearConstraints and isUnconstrained all synchronize on.
    this.tertiary = new Object();
  }

  /**
   * Passes defStyleRes 0, so values come only from the set, the theme's defStyleAttr and the
   * theme; the resulting TypedArray must later be released with recycleAttributes.
   */
  public static DialogHolder obtainStyled(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
    return new DialogHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0));
  }

  /**
   * Climbs the superclass chain while the class is not public, because a method reached through a
   * non-public class may not be invocable. For example, a non-public socket class extending a
   * public one resumes the lookup on the public parent; a null class ends the recursion with null.
   */
  public static Method findPublicMethod(Class clazz, String methodName, Class[] parameterTypes) {
    Method symbol = null;
    try {
      if (clazz != null) {
        if ((clazz.getModifiers() & Modifier.PUBLIC) == 0) {
          return findPublicMethod(clazz.getSuperclass(), methodName, parameterTypes);
        }
        symbol = clazz.getMethod(methodName, parameterTypes);
        if ((symbol.getModifiers() & Modifier.PUBLIC) != 0) {
          return symbol;
        }
        return null;
      }
    } catch (NoSuchMethodException e3) {
    }
    // Reached when clazz is null or getMethod threw NoSuchMethodException; in both cases symbol is
    // still null.
    return symbol;
  }

  /**
   * Wraps the reader in an input starting at position and stores it in tertiary so
   * getCurrentInputPosition can report it. Once an extractor is chosen, later calls only replace
   * the input and return before binding output again.
   */
  public void initExtractor(z1.h_2 dataReader, Uri uri, Map responseHeaders, long position, long length, u0_2 output) throws java.io.IOException {
    m_2 input = new m_2(dataReader, position, length);
    this.tertiary = input;
    if (this.secondary != null) {
      return;
    }
    // The factory in primary supplies the candidate extractors for this uri and these response
    // headers.
    p_2[] extractors = ((s) this.primary).e(uri, responseHeaders);
    h9.t_2.d(extractors.length, "expectedSize");
    FixedListBuilder sniffFailures = new FixedListBuilder(extractors.length);
    // A single candidate is used without sniffing, so it is never checked against the stream.
    if (extractors.length == 1) {
      this.secondary = extractors[0];
    } else {
      // Candidates sniff in array order and the first that accepts the input wins; each rejecting
      // candidate adds its f() result to the failures that go into the exception.
      for (p_2 extractor : extractors) {
        try {
          if (extractor.e(input)) {
            this.secondary = extractor;
            break;
          }
          sniffFailures.e(extractor.f());
        } catch (EOFException e) {
          // Running out of input while sniffing means this extractor does not apply.
        } finally {
          // The condition requires that a failed sniff leaves the read position w back at
          // position, so the next candidate sees the same bytes.
          com.bumptech.glide.e_2.t(this.secondary != null || input.w == position);
          input.y = 0;
        }
      }
      // If no candidate accepted, the message joins the candidates mapped by MultiMapper(17) with
      // ", " and the exception carries the collected sniff failures.
      if (this.secondary == null) {
        String message = "None of the available extractors ("
            + new n_2(", ").d(h9.t_2.v(FixedList.n(extractors), new app.serial.MultiMapper(17))) + ") could read the stream.";
        uri.getClass();
        ArrayFixedList failures = sniffFailures.g();
        throw new p1_2(message, failures);
      }
    }
    ((p_2) this.secondary).d(output);
  }

  /**
   * Looks the method up on the socket's runtime class each call. An IllegalAccessException becomes
   * an AssertionError with the cause attached, and a missing method becomes an AssertionError
   * naming the method name kept in secondary.
   */
  public Object invokeMethod(SSLSocket sslSocket, Object... args) {
    try {
      Method m = findReturnTypedMethod(sslSocket.getClass());
      if (m != null) {
        try {
          return m.invoke(sslSocket, args);
        } catch (IllegalAccessException e) {
          AssertionError error2 = new AssertionError("Unexpectedly could not call: " + m);
          error2.initCause(e);
          throw error2;
        }
      }
      throw new AssertionError("Method " + (String) this.secondary + " not supported for " + "object " + sslSocket);
    } catch (InvocationTargetException e) {
      // Propagated unchecked; callers unwrap it themselves.
      throw rethrowUnchecked(e);
    }
  }

  /**
   * Does nothing when the method is missing or not accessible. A target exception is unwrapped:
   * RuntimeExceptions are rethrown as they are and checked ones are wrapped in an AssertionError.
   */
  public void invokeQuietly(SSLSocket sslSocket, Object... args) {
    try {
      Method method = findReturnTypedMethod(sslSocket.getClass());
      if (method == null) return;
      try {
        method.invoke(sslSocket, args);
      } catch (IllegalAccessException ignored) {
      }
    } catch (InvocationTargetException e) {
      Throwable targetException = e.getTargetException();
      if (targetException instanceof RuntimeException) throw (RuntimeException) targetException;
      AssertionError error2 = new AssertionError("Unexpected exception");
      error2.initCause(targetException);
      throw error2;
    }
  }

  /**
   * Catching Exception is the only way to see the undeclared InvocationTargetException here. Other
   * exceptions pass through unchanged, and AssertionErrors are not Exceptions, so they are never
   * caught. Example: a target throwing IOException leaves as an AssertionError with the
   * IOException as cause.
   */
  public Object invokeUnwrapped(SSLSocket sslSocket, Object... args) {
    try {
      return invokeMethod(sslSocket, args);
    } catch (Exception e) {
      // invokeMethod rethrows InvocationTargetException without declaring it
      if (!(e instanceof InvocationTargetException)) {
        throw e;
      }
      Throwable targetException = ((InvocationTargetException) e).getTargetException();
      if (targetException instanceof RuntimeException) throw (RuntimeException) targetException;
      AssertionError error2 = new AssertionError("Unexpected exception");
      error2.initCause(targetException);
      throw error2;
    }
  }

  /**
   * Forwards under the shared lock, so it cannot interleave with setConstraintTargets; a null
   * callback drops the notification.
   */
  public void notifyConstraintsMet(ArrayList workSpecs) {
    workSpecs.getClass();
    synchronized (this.tertiary) {
      y5.b_2 callback = (y5.b_2) this.primary;
      if (callback != null) {
        callback.a(workSpecs);
      }
    }
  }

  /**
   * Only animations whose type bits overlap 0x207, the same value as the 519 passed to getInsets
   * in applyConstraints, are counted. Each group's counter e is decremented and c() fires only on
   * the step from positive to zero; e of 1 becomes 0 and calls c(), while e of 0 becomes -1 and
   * does not.
   */
  public void onAnimationEnd(h1_2 animation) {
    ArrayList groups = ((u0.f_2) this.tertiary).b;
    if ((animation.a.d() & 0x207) != 0) {
      ((HashMap) this.secondary).remove(animation);
      for (int i = groups.size() - 1; i >= 0; i--) {
        u0.c_2 group = (u0.c_2) groups.get(i);
        int running = group.e;
        boolean wasRunning = running > 0;
        running--;
        group.e = running;
        if (wasRunning && running == 0) {
          group.c();
        }
      }
    }
  }

  /**
   * Increments e on every group for the same masked animations, pairing with the decrement in
   * onAnimationEnd.
   */
  public void onAnimationPrepare(h1_2 animation) {
    ArrayList groups = ((u0.f_2) this.tertiary).b;
    if ((animation.a.d() & 0x207) != 0) {
      for (int i = groups.size() - 1; i >= 0; i--) {
        ((u0.c_2) groups.get(i)).e++;
      }
    }
  }

  /**
   * Each side of the RectF starts at 1.0. Every tracked animation sets the sides named by its bits
   * (1 left, 2 top, 4 right, 8 bottom) to its a() value, and because the loop runs backwards the
   * lowest index wins. combinedConstraints gathers the union of bits.
   */
  public void applyConstraints(WindowInsetsCompat insets, List list) {
    int requiredConstraints;
    ArrayList groups = ((u0.f_2) this.tertiary).b;
    RectF padding = new RectF(1.0f, 1.0f, 1.0f, 1.0f);
    int combinedConstraints = 0;
    for (int i = list.size() - 1; i >= 0; i--) {
      h1_2 animation = (h1_2) list.get(i);
      Integer sides = (Integer) ((HashMap) this.secondary).get(animation);
      if (sides != null) {
        requiredConstraints = sides.intValue();
        float need = animation.a.a();
        if ((requiredConstraints & 1) != 0) {
          padding.left = need;
        }
        if ((requiredConstraints & 2) != 0) {
          padding.top = need;
        }
        if ((requiredConstraints & 4) != 0) {
          padding.right = need;
        }
        if ((requiredConstraints & 8) != 0) {
          padding.bottom = need;
        }
        combinedConstraints |= requiredConstraints;
      }
    }
    // The target insets are the per-side maximum of the 519 and 64 inset types.
    androidx.core.graphics.Insets maxInsets = androidx.core.graphics.Insets.max(insets.getInsets(519), insets.getInsets(64));
    for (int i6 = groups.size() - 1; i6 >= 0; i6--) {
      u0.c_2 group = (u0.c_2) groups.get(i6);
      androidx.core.graphics.Insets groupInsets = group.d;
      ArrayList items = group.a;
      int j = items.size() - 1;
      while (j >= 0) {
        u0.a_2 item = (u0.a_2) items.get(j);
        requiredConstraints = item.a;
        // Only items whose bits overlap an animating side are touched; the first touch sets the
        // target's d flag and makes its view visible once.
        if ((requiredConstraints & combinedConstraints) != 0) {
          u0.b_2 target = item.b;
          if (!target.d) {
            target.d = true;
            m4.t_2 holder = target.i;
            if (holder != null) {
              ((View) holder.u).setVisibility(View.VISIBLE);
            }
          }
          // A single-side item gets b() with the max inset divided by the group's stored inset and
          // then a() with that side's value. Example: left bit with stored left 40 and max left 20
          // gives b(0.5). A zero stored inset skips b(), and an item with several bits, such as 3,
          // matches no branch.
          if (requiredConstraints == 1) {
            int fromWidth = groupInsets.left;
            if (fromWidth > 0) {
              item.b((float) maxInsets.left / fromWidth);
            }
            item.a(padding.left);
          } else if (requiredConstraints == 2) {
            int fromHeight = groupInsets.top;
            if (fromHeight > 0) {
              item.b((float) maxInsets.top / fromHeight);
            }
            item.a(padding.top);
          } else if (requiredConstraints == 4) {
            int toWidth = groupInsets.right;
            if (toWidth > 0) {
              item.b((float) maxInsets.right / toWidth);
            }
            item.a(padding.right);
          } else if (requiredConstraints == 8) {
            int toHeight = groupInsets.bottom;
            if (toHeight > 0) {
              item.b((float) maxInsets.bottom / toHeight);
            }
            item.a(padding.bottom);
          }
        }
        j--;
      }
    }
  }

  /**
   * After this the TypedArray must not be read, and the resolve methods below all read it.
   */
  public void recycleAttributes() {
    ((TypedArray) this.secondary).recycle();
  }

  /**
   * Only a codec that was actually tracked is removed from the controller; before resetController
   * has run, tertiary is null and only the set changes.
   */
  public void removeCodec(MediaCodec mediaCodec) {
    if (((HashSet) this.primary).remove(mediaCodec)) {
      LoudnessCodecController controller = (LoudnessCodecController) this.tertiary;
      if (controller != null) {
        controller.removeMediaCodec(mediaCodec);
      }
    }
  }

  /**
   * Runs three separate passes under the lock: every controller is detached (e set to null and d
   * called with null) before any gets the new specs through c(), and all have their specs before
   * this holder is reattached as e.
   */
  public void setConstraintTargets(Collection workSpecs) {
    workSpecs.getClass();
    synchronized (this.tertiary) {
      for (z5.b_2 workSpecController : (z5.b_2[]) this.secondary) {
        if (workSpecController.e != null) {
          workSpecController.e = null;
          workSpecController.d(null, workSpecController.d);
        }
      }
      for (z5.b_2 workSpecController : (z5.b_2[]) this.secondary) {
        workSpecController.c(workSpecs);
      }
      for (z5.b_2 workSpecController : (z5.b_2[]) this.secondary) {
        if (workSpecController.e != this) {
          workSpecController.e = this;
          workSpecController.d(this, workSpecController.d);
        }
      }
    }
  }

  /**
   * Only controllers whose b list is non-empty are cleared and reported through a.b(controller);
   * empty ones are left alone.
   */
  public void clearConstraints() {
    synchronized (this.tertiary) {
      for (z5.b_2 workSpecController : (z5.b_2[]) this.secondary) {
        ArrayList workSpecIds = workSpecController.b;
        if (!workSpecIds.isEmpty()) {
          workSpecIds.clear();
          workSpecController.a.b(workSpecController);
        }
      }
    }
  }

  /**
   * The old controller is closed and tertiary nulled before the new one is created, so if b5.d_2.c
   * throws, tertiary stays null and removeCodec skips the controller.
   */
  public void resetController(int i) {
    LoudnessCodecController previous = (LoudnessCodecController) this.tertiary;
    if (previous != null) {
      previous.close();
      this.tertiary = null;
    }
    LoudnessCodecController controller = b5.d_2.c(i, new m2.i_2(this));
    this.tertiary = controller;
    Iterator it = ((HashSet) this.primary).iterator();
    while (it.hasNext()) {
      // Codecs the new controller rejects are no longer tracked
      if (!controller.addMediaCodec((MediaCodec) it.next())) {
        it.remove();
      }
    }
  }

  /**
   * A null name leaves primary unchanged and is passed on as a message to u5.m_2.g instead.
   */
  public void setBackendName(String str) {
    if (str != null) {
      this.primary = str;
      return;
    }
    u5.m_2.g("Null backendName");
  }

  /**
   * tertiary must hold a Context; the string resource i becomes the field's error text, and the
   * field is focused so the error is shown.
   */
  public void showError(EditText editText, int i) {
    editText.setError(((Context) this.tertiary).getResources().getString(i));
    editText.requestFocus();
  }

  /**
   * Requires the type's b field to equal "multipart" exactly, case included; on mismatch the
   * exception is thrown and the previous type in secondary is kept.
   */
  public void checkMultipart(v_2 type) {
    type.getClass();
    if (!type.b.equals("multipart")) {
      throw new IllegalArgumentException(("multipart != " + type).toString());
    }
    this.secondary = type;
  }

  @Override
  public f0 a() {
    // Returns the z_2 wrapper the c6.n_2 constructor built around the owner's w reader.
    return (z_2) this.secondary;
  }

  /**
   * Release side of a pool: a u7.b_2 object gets its a() flag set to true before it goes to
   * secondary's g() and back into the pool in tertiary, whose result is returned.
   */
  @Override
  public boolean b(Object obj) {
    if (obj instanceof u7.b_2) {
      ((u7.b_2) obj).a().a = true;
    }
    ((u7.c_2) this.secondary).g(obj);
    return ((q0.e_2) this.tertiary).b(obj);
  }

  @Override
  public Uri c() {
    return (Uri) this.primary;
  }

  @Override
  public void d() {
  }

  @Override
  public Uri e() {
    return (Uri) this.tertiary;
  }

  /**
   * Acquire side: an empty pool makes the factory in primary create a new instance, logged only
   * when the FactoryPools tag allows level 2, which is Log.VERBOSE. The flag is set to false while
   * the object is out of the pool.
   */
  @Override
  public Object f() {
    Object instance = ((q0.e_2) this.tertiary).f();
    if (instance == null) {
      instance = ((u7.a_2) this.primary).c();
      if (Log.isLoggable("FactoryPools", 2)) {
        Log.v("FactoryPools", "Created new " + instance.getClass());
      }
    }
    if (instance instanceof u7.b_2) {
      ((u7.b_2) instance).a().a = false;
    }
    return instance;
  }

  @Override
  public w_2 g(w_2 resource, decode.DecodeOptions options) {
    // A BitmapDrawable's bitmap is wrapped with the pool in primary and transcoded by secondary,
    // and a null bitmap passes null. A k7.c_2 drawable goes to tertiary; any other drawable gives
    // null.
    Drawable drawable = (Drawable) resource.get();
    if (drawable instanceof BitmapDrawable) {
      x_2 bitmapTranscoder = (x_2) this.secondary;
      Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
      pool.BitmapPool bitmapPool = (pool.BitmapPool) this.primary;
      return bitmapTranscoder.g(bitmap != null ? new g7.d_2(bitmapPool, bitmap) : null, options);
    } else if (drawable instanceof k7.c_2) {
      return ((l7.d_2) this.tertiary).g(resource, options);
    } else {
      return null;
    }
  }

  @Override
  public ClipDescription getDescription() {
    return (ClipDescription) this.secondary;
  }

  @Override
  public Object h() {
    return null;
  }

  @Override
  public d0_2 i() {
    // Returns the y_2 wrapper the c6.n_2 constructor built around the owner's x writer.
    return (y_2) this.tertiary;
  }

  /**
   * Encodes the value with ai.b_2.a and escapes the name for the quoted header. For example, the
   * name a"b becomes form-data; name="a%22b", and newlines become %0A and %0D.
   */
  public void addFormDataPart(String name, String value) {
    name.getClass();
    value.getClass();
    byte[] bytes = value.getBytes(ai.b_2.a);
    bytes.getClass();
    int length = bytes.length;
    mi.e_2.a(bytes.length, 0, length);
    b0_2 body = new b0_2(null, length, bytes);
    StringBuilder builder = new StringBuilder("form-data; name=\"");
    int nameLength = name.length();
    for (int i = 0; i < nameLength; i++) {
      char charAt = name.charAt(i);
      if (charAt == '\n') {
        builder.append("%0A");
      } else if (charAt == '\r') {
        builder.append("%0D");
      } else if (charAt == '"') {
        builder.append("%22");
      } else {
        builder.append(charAt);
      }
    }
    String disposition = builder.append('"').toString();
    // Holds alternating header names and values; only Content-Disposition is added here.
    ArrayList headerValues = new ArrayList<>(20);
    com.bumptech.glide.f_2.q("Content-Disposition");
    headerValues.add("Content-Disposition");
    headerValues.add(k.q0(disposition).toString());
    li.s headers = new li.s((String[]) headerValues.toArray(new String[0]));
    // The part is appended to the list in tertiary only when the headers carry neither
    // Content-Type nor Content-Length; otherwise ai.a_2.s gets a message naming the header.
    if (headers.b("Content-Type") == null) {
      if (headers.b("Content-Length") == null) {
        ((ArrayList) this.tertiary).add(new li.w_2(headers, body));
        return;
      }
      ai.a_2.s("Unexpected header: Content-Length");
      return;
    }
    ai.a_2.s("Unexpected header: Content-Type");
  }

  @Override
  public void k() {
    q_2 call = (q_2) this.tertiary;
    w0_2 methodType = (w0_2) call.d.c;
    methodType.getClass();
    // Readiness is only reported for calls that stream requests
    if (methodType != w0_2.UNARY && methodType != w0_2.SERVER_STREAMING) {
      // dg.b_2.a is null-checked on both the normal and the failure path. During a failure, an
      // exception from that check is attached as suppressed, so the original one is rethrown.
      dg.b_2.c();
      try {
        dg.b_2.a();
        dg.b_2.b();
        call.e.execute(new o_2(this));
      } catch (Throwable e) {
        try {
          dg.b_2.a.getClass();
        } catch (Throwable suppressed) {
          e.addSuppressed(suppressed);
        }
        throw e;
      }
      dg.b_2.a.getClass();
    }
  }

  /**
   * A spec counts as constrained by the first controller whose state d is non-null, whose b(state)
   * is true and whose c set contains the id; that controller's simple class name is logged and the
   * method returns false. With no such controller it returns true.
   */
  public boolean isUnconstrained(String workSpecId) {
    workSpecId.getClass();
    synchronized (this.tertiary) {
      z5.b_2 constrainingController = null;
      for (z5.b_2 constraintController : (z5.b_2[]) this.secondary) {
        constraintController.getClass();
        Object state = constraintController.d;
        if (state != null && constraintController.b(state) && constraintController.c.contains(workSpecId)) {
          constrainingController = constraintController;
          break;
        }
      }
      if (constrainingController != null) {
        androidx.work.s.d().a(y5.c_2.a, "Work " + workSpecId + " constrained by " + constrainingController.getClass().getSimpleName());
      }
      return constrainingController == null;
    }
  }

  /**
   * Combines the boundary in primary, the type in secondary and the part list in tertiary; an
   * empty part list goes to ai.a_2.x and gives null.
   */
  public li.x_2 buildMultipartBody() {
    ArrayList parts = (ArrayList) this.tertiary;
    if (!parts.isEmpty()) {
      return new li.x_2((j_2) this.primary, (v_2) this.secondary, mi.h_2.j(parts));
    }
    ai.a_2.x("Multipart body must have at least one part.");
    return null;
  }

  // The multipart builder's calls under the callers' other names (MultipartBody.Builder).
  public void Q(v_2 type) {
    checkMultipart(type);
  }

  public void setType(v_2 type) {
    checkMultipart(type);
  }

  public void j(String name, String value) {
    addFormDataPart(name, value);
  }

  public void addPart(String name, String value) {
    addFormDataPart(name, value);
  }

  public li.x_2 m() {
    return buildMultipartBody();
  }

  public li.x_2 build() {
    return buildMultipartBody();
  }

  @Override
  public void n(v0_2 metadata) {
    // Posts the metadata to the call's executor wrapped in vf.m_2, with the same dg.b_2 handling
    // as in k().
    q_2 call = (q_2) this.tertiary;
    dg.b_2.c();
    try {
      dg.b_2.a();
      dg.b_2.b();
      call.e.execute(new vf.m_2(this, metadata));
    } catch (Throwable e) {
      try {
        dg.b_2.a.getClass();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    dg.b_2.a.getClass();
  }

  @Override
  public void o(g7.j_2 messageProducer) {
    // Same dispatch as n(), but it carries the message producer instead of metadata.
    q_2 call = (q_2) this.tertiary;
    dg.b_2.c();
    try {
      dg.b_2.a();
      dg.b_2.b();
      call.e.execute(new vf.m_2(this, messageProducer));
    } catch (Throwable e) {
      try {
        dg.b_2.a.getClass();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    dg.b_2.a.getClass();
  }

  /**
   * On failure the placeholder in primary is hidden with GONE, so it takes up no layout space.
   */
  @Override
  public void onFailure(Throwable th) {
    ((View) this.primary).setVisibility(View.GONE);
  }

  /**
   * Puts the new button at the placeholder's index with the placeholder's layout params and id, so
   * it fills the same slot. If the params are missing, ai.a_2.x gets a message and the layout is
   * left as it was.
   */
  @Override
  public void onSuccess(Object result) {
    View newMediaRouteButton = (View) result;
    ViewGroup container = (ViewGroup) this.secondary;
    View placeholder = (View) this.primary;
    ViewGroup.LayoutParams placeholderParams = placeholder.getLayoutParams();
    if (placeholderParams == null) {
      ai.a_2.x("The media route button placeholder missing layout params.");
      return;
    }
    newMediaRouteButton.setId(R.id.exo_media_route_button_placeholder);
    newMediaRouteButton.setLayoutParams(placeholderParams);
    int index = container.indexOfChild(placeholder);
    container.removeView(placeholder);
    container.addView(newMediaRouteButton, index);
    newMediaRouteButton.setVisibility(View.VISIBLE);
    ((r_2) this.tertiary).t.h(newMediaRouteButton, true);
  }

  /**
   * Unlike n() and o(), this calls deliverClose directly; deliverClose itself posts the result to
   * the executor.
   */
  @Override
  public void p(f1_2 status, vf.s rpcProgress, v0_2 trailers) {
    dg.b_2.c();
    try {
      dg.b_2.a();
      deliverClose(status, trailers);
    } catch (Throwable e) {
      try {
        dg.b_2.a.getClass();
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;
    }
    dg.b_2.a.getClass();
  }

  /**
   * Collects the names of missing values: with primary and tertiary both null, the message ends in
   * " backendName priority". secondary may be null and is passed as it is.
   */
  public z7.i_2 buildTransportContext() {
    String str;
    if ((String) this.primary == null) {
      str = " backendName";
    } else {
      str = "";
    }
    if ((w7.d_2) this.tertiary == null) {
      str = str.concat(" priority");
    }
    if (str.isEmpty()) {
      return new z7.i_2((String) this.primary, (byte[]) this.secondary, (w7.d_2) this.tertiary);
    }
    ai.a_2.x("Missing required properties:".concat(str));
    return null;
  }

  /**
   * Applies the stream type from tertiary's o.d as legacy audio attributes for local playback,
   * then clears secondary.
   */
  public void setAudioStreamType() {
    android.support.v4.media.session.c0_2 session = (android.support.v4.media.session.c0_2) this.primary;
    int streamType = ((q4.e_2) this.tertiary).o.d;
    android.support.v4.media.session.v_2 sessionImpl = session.a;
    sessionImpl.getClass();
    AudioAttributes.Builder builder = new AudioAttributes.Builder();
    builder.setLegacyStreamType(streamType);
    sessionImpl.a.setPlaybackToLocal(builder.build());
    this.secondary = null;
  }

  /**
   * Only a CANCELLED status whose deadline reports a() as true is replaced, with a status built
   * from f1_2.h carrying the gathered insight and empty trailers. Any other status is passed on
   * unchanged.
   */
  public void deliverClose(f1_2 status, v0_2 trailers) {
    q_2 call = (q_2) this.tertiary;
    uf.o_2 deadline = call.k.a;
    call.h.getClass();
    // A cancellation at or past the deadline is reported as a deadline failure
    if (status.a == e1_2.CANCELLED && deadline != null && deadline.a()) {
      l7.c_2 insight = new l7.c_2(5);
      call.l.i(insight);
      status = f1_2.h.b("ClientCall was cancelled at or after deadline. " + insight);
      trailers = new v0_2();
    }
    dg.b_2.b();
    call.e.execute(new vf.n_2(this, status, trailers));
  }

  /**
   * A resource id goes through androidx.core.content.ContextCompat.b first. The TypedArray is used when there is no id or that
   * lookup returns null.
   */
  public ColorStateList resolveColorStateList(int i) {
    TypedArray attributes = (TypedArray) this.secondary;
    if (attributes.hasValue(i)) {
      int resourceId = attributes.getResourceId(i, 0);
      if (resourceId != 0) {
        ColorStateList stateList = androidx.core.content.ContextCompat.getColorStateList((Context) this.primary, resourceId);
        if (stateList != null) {
          return stateList;
        }
      }
    }
    // Also reached when the attribute is absent; TypedArray.getColorStateList then returns null.
    return attributes.getColorStateList(i);
  }

  /**
   * Returns -1 until initExtractor has stored an input.
   */
  public long getCurrentInputPosition() {
    m_2 input = (m_2) this.tertiary;
    if (input != null) {
      return input.w;
    }
    return -1L;
  }

  /**
   * A resource reference is loaded through v1.f_2.k with the context; otherwise the TypedArray's
   * own getDrawable result is returned.
   */
  public Drawable resolveDrawable(int i) {
    TypedArray attributes = (TypedArray) this.secondary;
    if (attributes.hasValue(i)) {
      int resourceId = attributes.getResourceId(i, 0);
      if (resourceId != 0) {
        return v1.f_2.k((Context) this.primary, resourceId);
      }
    }
    return attributes.getDrawable(i);
  }

  /**
   * Returns null when the attribute is absent or is not a resource reference. The lookup holds the
   * shared manager's lock because that manager is process-wide.
   */
  public Drawable resolveCachedDrawable(int i) {
    if (!((TypedArray) this.secondary).hasValue(i)) {
      return null;
    }
    int resourceId = ((TypedArray) this.secondary).getResourceId(i, 0);
    if (resourceId == 0) {
      return null;
    }
    p.t_2 drawableManager = p.t_2.a();
    Context context = (Context) this.primary;
    Drawable drawable;
    synchronized (drawableManager) {
      drawable = drawableManager.a.g(context, resourceId, true);
    }
    return drawable;
  }

  /**
   * Creates one TypedValue lazily and reuses it in later calls; returns null for a missing
   * resource id or a restricted context.
   */
  public Typeface resolveFont(int i, int style, a3.g_2 fontCallback) {
    int resourceId = ((TypedArray) this.secondary).getResourceId(i, 0);
    if (resourceId == 0) {
      return null;
    }
    if ((TypedValue) this.tertiary == null) {
      this.tertiary = new TypedValue();
    }
    Context context = (Context) this.primary;
    if (context.isRestricted()) {
      return null;
    }
    return l_2.b(context, resourceId, (TypedValue) this.tertiary, style, fontCallback, true);
  }

  /**
   * secondary is the method name, tertiary the parameter types and primary the required return
   * type. A null return type accepts any method found, and a mismatched one gives null.
   */
  public Method findReturnTypedMethod(Class sslSocketClass) {
    Method m = findPublicMethod(sslSocketClass, (String) this.secondary, (Class[]) this.tertiary);
    if (m != null) {
      Class returnType = (Class) this.primary;
      if (returnType != null) {
        if (returnType.isAssignableFrom(m.getReturnType())) {
          return m;
        }
        return null;
      }
    }
    return m;
  }

  public DialogHolder(Object primaryValue, Object secondaryValue, Object tertiaryValue) {
    this.primary = primaryValue;
    this.secondary = secondaryValue;
    this.tertiary = tertiaryValue;
  }

  public DialogHolder(boolean z, Object tertiaryValue, Object primaryValue, Object secondaryValue) {
    this.tertiary = tertiaryValue;
    this.primary = primaryValue;
    this.secondary = secondaryValue;
  }

  /**
   * The reader and writer are taken from the owner's w and x and must be non-null.
   */
  public DialogHolder(c6.n_2 owner) {
    this.primary = owner;
    dj.e_2 reader = (dj.e_2) owner.w;
    reader.getClass();
    this.secondary = new z_2(reader);
    dj.d_2 writer = (dj.d_2) owner.x;
    writer.getClass();
    this.tertiary = new y_2(writer);
  }

  /**
   * Styled-attribute role: tertiary stays null until resolveFont creates its TypedValue.
   */
  public DialogHolder(Context context, TypedArray typedArray) {
    this.primary = context;
    this.secondary = typedArray;
  }

  public DialogHolder(Object tertiaryValue, Object primaryValue) {
    this.tertiary = tertiaryValue;
    this.primary = primaryValue;
  }

  /**
   * 5 selects the codec role, with an empty tracked set and m2.j_2.t in secondary. Any other value
   * builds a multipart builder with a random UUID boundary, the default type li.x_2.f and an empty
   * part list.
   */
  public DialogHolder(int i) {
    switch (i) {
      case 5: {
        m2.j_2 callback = m2.j_2.t;
        this.primary = new HashSet<>();
        this.secondary = callback;
        return;
      }
      default: {
        String boundary = UUID.randomUUID().toString();
        boundary.getClass();
        this.primary = dg.c_2.x(boundary);
        this.secondary = li.x_2.f;
        this.tertiary = new ArrayList<>();
        return;
      }
    }
  }

  public DialogHolder(z6.k tertiaryValue, p7.f_2 secondaryValue, z6.o_2 primaryValue) {
    this.tertiary = tertiaryValue;
    this.secondary = secondaryValue;
    this.primary = primaryValue;
  }

  public DialogHolder() {
  }

  /**
   * T is erased, so the cast does no check and a checked Throwable leaves without being declared;
   * the return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
    throw (T) throwable;
  }
}
