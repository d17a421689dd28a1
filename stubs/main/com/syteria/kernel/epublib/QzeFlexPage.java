// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): type named only by an unused vendor wrapper
package com.syteria.kernel.epublib;

public class QzeFlexPage {
}
