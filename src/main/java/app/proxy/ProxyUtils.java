package app.proxy;

import android.os.Build;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Collection;

public abstract class ProxyUtils {
    public static Object createProxy(Class type, InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return type.cast(Proxy.newProxyInstance(ProxyUtils.class.getClassLoader(), new Class[]{type}, handler));
    }

    public static boolean isEnabledFor(Collection features, String feature) {
        return features.contains(feature) || isDebugBuild() && features.contains(feature + ":dev");
    }

    public static InvocationHandler wrapHandler(Object target) {
        if (target == null) {
            return null;
        }
        return new ProxyHandler(target);
    }

    // Looks up the same method on the class as loaded by the given loader.
    public static Method resolveMethod(Method method, ClassLoader loader) throws ClassNotFoundException, NoSuchMethodException {
        Class<?> declaringClass = Class.forName(method.getDeclaringClass().getName(), true, loader);
        Class[] parameterTypes = method.getParameterTypes();
        return declaringClass.getDeclaredMethod(method.getName(), parameterTypes);
    }

    public static Object unwrapHandler(InvocationHandler handler) {
        if (handler == null) {
            return null;
        }
        return ((ProxyHandler) handler).getTarget();
    }

    private static boolean isDebugBuild() {
        String buildType = Build.TYPE;
        return "".equals(buildType) || "userdebug".equals(buildType);
    }

    private static class ProxyHandler implements InvocationHandler {
        private final Object target;

        public ProxyHandler(Object target) {
            this.target = target;
        }

        public Object getTarget() {
            return target;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            ClassLoader classLoader = target.getClass().getClassLoader();
            try {
                return ProxyUtils.resolveMethod(method, classLoader).invoke(target, args);
            } catch (InvocationTargetException e) {
                throw e.getTargetException();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Reflection failed for method " + method, e);
            }
        }
    }
}
