// Stand-in for a Pangle ad SDK builder: builds a slot holding the slot id and type.
package com.bytedance.sdk.openadsdk.yk;

public class yo {
    private int slot;
    private Class type;

    public static yo b() {
        return new yo();
    }

    public yo b(int slot) {
        this.slot = slot;
        return this;
    }

    public yo b(Class type) {
        this.type = type;
        return this;
    }

    public Slot iz() {
        return new Slot(slot, type);
    }

    public static final class Slot {
        public final int slot;
        public final Class type;

        Slot(int slot, Class type) {
            this.slot = slot;
            this.type = type;
        }
    }
}
