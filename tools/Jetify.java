// Build tool (not app code): rewrites the old Android support-library names that some served AARs
// (io.github.scwang90 SmartRefreshLayout 2.0.6, ARouter arouter-api 1.5.2) still reference to their
// AndroidX names, in place, in every .class file under the given folders (the job Jetifier does in
// Gradle builds). Only the names listed below are mapped: androidx-core itself keeps classes named
// android.support.v4.os.* and android.support.v4.app.INotificationSideChannel, which stay as they are.
// Run: java -cp asm.jar:asm-commons.jar tools/Jetify.java DIR...
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

/**
 * Rewrites compiled classes in place so that references to the listed support-library names, and
 * to anything under android/support/annotation/, point at their new names, using ASM's
 * ClassRemapper. main walks each folder given as an argument and collects its .class files. It
 * skips any file whose bytes lack "android/support/", then passes the rest through the remapper
 * into a fresh ClassWriter. The static flag mapped carries state between the remapper and main:
 * main resets it before each class, the remapper sets it whenever it changes a name, and main
 * overwrites and counts only the files where it was set.
 */
public class Jetify {

    /**
     * Keys and values are internal names, with slashes for packages and $ for nested classes.
     * Lookups are exact, so an unlisted name such as android/support/v4/os/ResultReceiver is left
     * as it is.
     */
    static final Map<String, String> CLASSES = new HashMap<>();

    static {
        String[][] pairs = {
            {"android/support/v4/view/NestedScrollingParent", "androidx/core/view/NestedScrollingParent"},
            {"android/support/v4/view/NestedScrollingChild", "androidx/core/view/NestedScrollingChild"},
            {"android/support/v4/view/NestedScrollingParentHelper", "androidx/core/view/NestedScrollingParentHelper"},
            {"android/support/v4/view/NestedScrollingChildHelper", "androidx/core/view/NestedScrollingChildHelper"},
            {"android/support/v4/view/ScrollingView", "androidx/core/view/ScrollingView"},
            {"android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/animation/FastOutSlowInInterpolator", "androidx/interpolator/view/animation/FastOutSlowInInterpolator"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat"},
            {"android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat"},
            {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/AppBarLayout$OnOffsetChangedListener", "com/google/android/material/appbar/AppBarLayout$OnOffsetChangedListener"},
        };
        for (String[] p : pairs) {
            CLASSES.put(p[0], p[1]);
        }
    }

    /** Set when the class being read names a mapped class. */
    static boolean mapped;

    /**
     * ASM calls map for every class name found in the class being rewritten; returning the
     * argument unchanged leaves that reference as it was.
     */
    static final Remapper REMAPPER = new Remapper() {
        @Override
        public String map(String internalName) {
            String to = CLASSES.get(internalName);
            // The exact table is checked first, so a prefix rewrite applies only to unlisted
            // names. For example, android/support/annotation/NonNull becomes
            // androidx/annotation/NonNull.
            if (to == null && internalName.startsWith("android/support/annotation/")) {
                to = "androidx/annotation/" + internalName.substring("android/support/annotation/".length());
            }
            if (to == null) {
                return internalName;
            }
            // A file that passes the byte prefilter but names only unmapped support classes never
            // sets this flag, so it is not rewritten.
            mapped = true;
            return to;
        }
    };

    public static void main(String[] args) throws IOException {
        int changed = 0;
        for (String dir : args) {
            List<Path> files;
            try (Stream<Path> walk = Files.walk(Path.of(dir))) {
                files = walk.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList());
            }
            for (Path f : files) {
                byte[] in = Files.readAllBytes(f);
                // ISO-8859-1 turns each byte into exactly one char, which lets an ASCII substring
                // be searched in the raw bytes. Internal names appear as plain ASCII in the
                // constant pool.
                if (!new String(in, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) {
                    continue;
                }
                ClassReader reader = new ClassReader(in);
                // Flags of 0 mean stack map frames and max values are copied as read instead of
                // being recomputed.
                ClassWriter writer = new ClassWriter(0);
                // The flag is shared across files, so it must be cleared before each one.
                mapped = false;
                reader.accept(new ClassRemapper(writer, REMAPPER), 0);
                if (mapped) {
                    Files.write(f, writer.toByteArray());
                    changed++;
                }
            }
        }
        System.out.println("Jetify: rewrote " + changed + " class files");
    }
}
