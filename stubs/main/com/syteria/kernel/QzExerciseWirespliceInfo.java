// Stand-in for the rdkernel e-book kernel (com.syteria.kernel, native library not in the tree): type named only by unused vendor wrappers
package com.syteria.kernel;

public class QzExerciseWirespliceInfo {
}
