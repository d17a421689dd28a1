// Stand-in for the school's backend HTTP API (cannot be had): a group of endpoints; register() names each path with
// StubDispatcher.open (no token) or StubDispatcher.auth (token needed) and the method that answers it.
package com.beldetec.stubserver;

public interface Endpoints {
    void register(StubDispatcher d);
}
