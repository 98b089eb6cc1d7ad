/*
 * Copies compiled code and Android resources out of AAR archives into the build output so that a
 * plain Java compile can see them. main runs unpackAll twice, first over the main AARs and then
 * over the test AARs. Both passes share one set of names, so a library unpacked for main is not
 * unpacked again for tests. unpackAll walks each archive and sends its jars to unjar, which writes
 * each class file to disk. When the AAR's name marks it for relocation, unjar first passes the
 * class through relocate, which rewrites type names with the SUPPORT table.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Unpacks the AARs that Maven copied: classes.jar and libs/*.jar go into target/classes (test AARs into
 * target/test-classes), res/ into target/aar-res/NAME/res, and each manifest package into
 * target/aar-res/NAME/package. SmartRefreshLayout, built on the support library, is relocated to AndroidX.
 */
public class Aars {
    /**
     * Prefix pairs are checked in order and the first match wins, so a longer prefix must come
     * before a shorter one that it starts with. For example,
     * android/support/v4/view/ViewPager$OnPageChangeListener hits the ViewPager row and becomes
     * androidx/viewpager/widget/ViewPager$OnPageChangeListener rather than falling through to the
     * androidx/core/view/ row.
     */
    static final String[][] SUPPORT = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        // args[0] is the target directory; aar-files/main and aar-files/test are read beneath it.
        Path target = Paths.get(args[0]);
        Set<String> main = new HashSet<>();
        unpackAll(target.resolve("aar-files/main"), target.resolve("classes"), target, main);
        // A null target turns off the res/ and manifest copies, so test AARs contribute only
        // classes.
        unpackAll(target.resolve("aar-files/test"), target.resolve("test-classes"), null, main);
    }

    static void unpackAll(Path dir, Path classes, Path target, Set<String> seen) throws IOException {
        if (!Files.isDirectory(dir)) return;
        List<Path> aars = new ArrayList<>();
        try (DirectoryStream<Path> s = Files.newDirectoryStream(dir, "*.aar")) { s.forEach(aars::add); }
        // Sorted so the run is repeatable: when two AARs hold the same entry path, the copy from
        // the later name overwrites the earlier one.
        Collections.sort(aars);
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            // Set.add returns false for a name already unpacked, which skips a test AAR that the
            // main pass has handled.
            if (!seen.add(name)) continue;
            boolean relocate = name.startsWith("io.github.scwang90.");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Entries that are not jars, res/ files or the manifest are ignored.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unjar(zip.getInputStream(e), classes, relocate);
                    } else if (target != null && n.startsWith("res/")) {
                        copy(zip.getInputStream(e), target.resolve("aar-res").resolve(name).resolve(n));
                    } else if (target != null && n.equals("AndroidManifest.xml")) {
                        String xml = new String(zip.getInputStream(e).readAllBytes(), "UTF-8");
                        // Takes the first package="..." attribute in the text; with no match, no
                        // package file is written.
                        java.util.regex.Matcher m = java.util.regex.Pattern.compile("package=\"([^\"]+)\"").matcher(xml);
                        if (m.find()) {
                            Path p = target.resolve("aar-res").resolve(name).resolve("package");
                            Files.createDirectories(p.getParent());
                            Files.writeString(p, m.group(1));
                        }
                    }
                }
            }
        }
    }

    static void unjar(InputStream in, Path classes, boolean relocate) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            // && binds tighter than ||, so an entry is skipped when it is a directory, or when it
            // is under META-INF/ and is not a .kotlin_module file.
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
            // Reads only the current entry, because the stream reports end of data at the entry
            // boundary.
            byte[] data = jar.readAllBytes();
            if (relocate && n.endsWith(".class")) data = relocate(data);
            Path p = classes.resolve(n);
            Files.createDirectories(p.getParent());
            Files.write(p, data);
        }
    }

    static byte[] relocate(byte[] data) {
        ClassReader reader = new ClassReader(data);
        // With flags 0 nothing is recomputed; the remapper changes only names, so the frames and
        // stack sizes that were read in stay valid.
        ClassWriter writer = new ClassWriter(0);
        reader.accept(new ClassRemapper(writer, new Remapper() {
            @Override
            public String map(String internalName) {
                for (String[] s : SUPPORT) {
                    if (internalName.startsWith(s[0])) return s[1] + internalName.substring(s[0].length());
                }
                return internalName;
            }
        }), 0);
        return writer.toByteArray();
    }

    static void copy(InputStream in, Path p) throws IOException {
        Files.createDirectories(p.getParent());
        // REPLACE_EXISTING lets a rerun overwrite files from an earlier run instead of failing.
        Files.copy(in, p, StandardCopyOption.REPLACE_EXISTING);
    }
}
