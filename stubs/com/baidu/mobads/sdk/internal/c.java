// Stand-in for the Baidu ad SDK's class loader helper: makes an instance of a named class.
package com.baidu.mobads.sdk.internal;

public class c {
    public static c a() {
        return new c();
    }

    public Loader a(String className) {
        return new Loader(className);
    }

    public static final class Loader {
        private final String className;

        Loader(String className) {
            this.className = className;
        }

        public Object a() {
            try {
                return Class.forName(className).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
