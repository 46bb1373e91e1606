// Stand-in for Gson's UnsafeAllocator (renamed hb.u_2): a.a(type) makes an instance without running a constructor.
package hb;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class u_2 {
    public static final u_2 a = new u_2() {
        @Override
        public Object a(Class<?> type) throws Exception {
            // Uses Unsafe only and looks it up on each call, whereas Gson falls back to other
            // allocators.
            Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
            Field field = unsafeClass.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            Object unsafe = field.get(null);
            Method allocate = unsafeClass.getMethod("allocateInstance", Class.class);
            return allocate.invoke(unsafe, type);
        }
    };

    public abstract Object a(Class<?> type) throws Exception;
}
