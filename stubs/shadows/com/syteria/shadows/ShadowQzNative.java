// Stand-in for the rdkernel e-book kernel (native library not in the tree): Robolectric shadow of QzNative
package com.syteria.shadows;

import com.syteria.kernel.QzNative;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Replaces QzNative's static initializer, which loads librdkernel: the natives the reader calls
 * are served by the other kernel shadows, so there is no library to load.
 */
@Implements(QzNative.class)
public class ShadowQzNative {

    @Implementation
    protected static void __staticInitializer__() {
        // nothing to load: see the class comment
    }
}
