// Stand-in for an obfuscated SDK interface (shipped under gson's package): makes a new container.
package com.google.gson.internal;

public interface k_2 {
    Object c();
}
