/*
 * Turns Maven-resolved AARs and the app's sources into aapt input, runs aapt once and
 * post-processes its Java output. `main` drives a fixed order: fingerprint check, class unpacking,
 * framework attr lookup, AAR reading, resource rewriting, staging, aapt, then R.java patching.
 * Three static fields carry state between these steps, so the order matters. `frameworkAttrs` must
 * be loaded before any `rewrite` or `stripUnknownAttrs` call. `macros` must be filled from every
 * AAR before the first `writeRes`. `dropped` is filled during rewriting and read later by
 * `patchR`.
 */
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.*;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

import java.io.*;
import static java.nio.charset.StandardCharsets.UTF_8;
import static java.nio.file.StandardCopyOption.REPLACE_EXISTING;

/**
 * Resource step of the Maven build (run by exec-maven-plugin with the JDK source launcher, see BUILD-RECIPE.md):
 * unpacks AAR classes into target/classes (test AARs: target/test-classes), rewrites AAR and app resources so that
 * Debian's aapt 1 accepts them against the API 29 framework, runs one aapt command (R.java + resources.ap_) and
 * patches the generated R.java files (API 30+ android attrs back into styleables, R.navigation).
 * Inputs are system properties: app.package, framework.res, aar.main, aar.test, android.all.jar, basedir,
 * builddir, verbose, extra.packages (optional, ':'-separated).
 */
public class AndroidRes {
    static final boolean VERBOSE = Boolean.getBoolean("verbose");
    static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"[^>]*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([\\w.]+)");
    static final Pattern ID_TAG = Pattern.compile("<id(\\s)");
    static final Pattern PCT_DIMEN = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>\\s*([-+0-9.]+%p?)\\s*</dimen>");
    static final Pattern STYLEABLE = Pattern.compile("(<declare-styleable\\s+name=\"([^\"]+)\"[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\b[^>]*?\\sname=\"android:(\\w+)\"[^>]*?(?:/>|>.*?</attr>)", Pattern.DOTALL);
    static final Pattern ANDROID_ITEM = Pattern.compile("<item\\b[^>]*?\\sname=\"android:(\\w+)\"[^>]*?(?:/>|>.*?</item>)", Pattern.DOTALL);
    static final Pattern ANDROID_XML_ATTR = Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\"");
    static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)$");

    /**
     * Null until `main` loads it; every rewrite filter dereferences it.
     */
    static Set<String> frameworkAttrs;                                   // public android:attr names of framework-res
    /**
     * Keys are styleable names with dots turned into underscores, the form aapt uses for R fields;
     * a TreeMap keeps patch order stable.
     */
    static final Map<String, Set<String>> dropped = new TreeMap<>();    // styleable -> android attrs removed from it
    /**
     * Shared across all AARs, so a macro name defined twice keeps the value from the AAR read
     * last.
     */
    static final Map<String, String> macros = new HashMap<>();

    record Lib(String dir, String pkg, Map<String, byte[]> res, Map<String, byte[]> assets) {}

    public static void main(String[] args) throws Exception {
        String appPkg = prop("app.package");
        Path framework = Path.of(prop("framework.res")), base = Path.of(prop("basedir")), build = Path.of(prop("builddir"));
        Path manifest = base.resolve("src/main/AndroidManifest.xml"), appRes = base.resolve("src/main/res");
        Path appAssets = base.resolve("src/main/assets"), tool = base.resolve("build-tools/AndroidRes.java");
        Path rDir = build.resolve("generated-sources/r"), apk = build.resolve("resources.ap_");
        Path stamp = build.resolve("android-res.stamp");
        if (!Files.isRegularFile(manifest)) fail("no app manifest at " + manifest);
        List<Path> mainAars = aarList("aar.main"), testAars = aarList("aar.test");

        // up-to-date check
        StringBuilder in = new StringBuilder(String.join("|", appPkg, framework.toString(),
                System.getProperty("extra.packages", ""), System.getProperty("android.all.jar", ""))).append('\n');
        // The script itself is hashed as well, so editing it forces a rebuild. AARs are keyed only
        // by path, size and mtime, not by content.
        for (Path p : mainAars) in.append("main ").append(fileKey(p));
        for (Path p : testAars) in.append("test ").append(fileKey(p));
        for (Path p : List.of(manifest, appRes, appAssets, tool, framework)) in.append(treeKey(p));
        String fingerprint = sha256(in.toString());
        // Skips work only when both outputs exist and the stamp holds this exact fingerprint.
        if (Files.isRegularFile(apk) && Files.isDirectory(rDir) && Files.isRegularFile(stamp)
                && Files.readString(stamp).equals(fingerprint)) {
            System.out.println("AndroidRes: resources up to date");
            return;
        }
        // The old stamp is removed before any work, so a run that fails midway is never mistaken
        // for up to date.
        Files.deleteIfExists(stamp);
        long start = System.currentTimeMillis();

        // 1. AAR classes.jar + libs/*.jar -> target/classes, target/test-classes
        for (Path aar : mainAars) unpackClasses(aar, build.resolve("classes"));
        // Later AARs overwrite same-named files from earlier ones in the shared output directory.
        for (Path aar : testAars) unpackClasses(aar, build.resolve("test-classes"));

        // 2. AAR res (rewritten), manifest packages, assets
        frameworkAttrs = frameworkAttrs(framework, build.resolve("framework-attrs.txt"));
        List<Lib> libs = new ArrayList<>();
        // All AARs are read, and their macros collected, before any resource is written, because
        // `rewrite` substitutes macros from the shared map.
        for (Path aar : mainAars) libs.add(readAar(aar));
        Path aarDir = build.resolve("aars");
        deleteTree(aarDir);
        // The app's staged resources are the first `-S` directory; each AAR adds its own `-S`
        // after it.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", build.resolve("staged-manifest/AndroidManifest.xml").toString(), "-I", framework.toString(),
                "-S", build.resolve("staged-res").toString()));
        for (Lib lib : libs) {
            // AARs without resources add no `-S` option at all.
            if (lib.res.isEmpty()) continue;
            Path dest = aarDir.resolve(lib.dir).resolve("res");
            writeRes(lib.res, dest);
            cmd.addAll(List.of("-S", dest.toString()));
        }

        // 3. app res, manifest, assets
        Path staged = build.resolve("staged-res");
        deleteTree(staged);
        Files.createDirectories(staged);
        Map<String, byte[]> appFiles = readTree(appRes);
        // Strips the 11-character "navigation/" prefix and the extension. For example,
        // "navigation/main_graph.xml" becomes "main_graph", later used to build `R.navigation`.
        List<String> navGraphs = appFiles.keySet().stream().filter(f -> f.startsWith("navigation/"))
                .map(f -> f.substring(11).replaceFirst("\\.xml$", "")).sorted().toList();
        writeRes(appFiles, staged);
        // A manifest with no `package` attribute gets one added from app.package.
        // `quoteReplacement` keeps any `$` in the name literal.
        String m = Files.readString(manifest).replace("${applicationId}", appPkg);
        if (!Pattern.compile("<manifest\\b[^>]*\\spackage=", Pattern.DOTALL).matcher(m).find())
            m = m.replaceFirst("<manifest\\b", Matcher.quoteReplacement("<manifest package=\"" + appPkg + "\""));
        // Android attributes that the API 29 framework does not know are removed from the manifest
        // as well.
        write(build.resolve("staged-manifest/AndroidManifest.xml"), stripUnknownAttrs(m).getBytes(UTF_8));
        Path assets = build.resolve("merged-assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        for (var e : readTree(appAssets).entrySet()) write(assets.resolve(e.getKey()), e.getValue());
        // App assets are written first, and a library asset is written only when its path is still
        // free. So the app wins over libraries, and the earlier AAR wins among libraries.
        for (Lib lib : libs)
            for (var e : lib.assets.entrySet())
                if (!Files.exists(assets.resolve(e.getKey()))) write(assets.resolve(e.getKey()), e.getValue());

        // 4. one aapt run
        Set<String> extra = new LinkedHashSet<>();
        libs.forEach(l -> { if (l.pkg != null) extra.add(l.pkg); });
        // The property is ':'-separated; blank pieces, such as those from an unset property, are
        // ignored.
        for (String p : System.getProperty("extra.packages", "").split(":")) if (!p.isBlank()) extra.add(p.trim());
        // The app package is removed, since `--custom-package` already produces its R.java.
        extra.remove(appPkg);
        if (!extra.isEmpty()) cmd.addAll(List.of("--extra-packages", String.join(":", extra)));
        cmd.addAll(List.of("--custom-package", appPkg, "-A", assets.toString(), "-J", rDir.toString(), "-F", apk.toString()));
        deleteTree(rDir);
        Files.createDirectories(rDir);
        Files.deleteIfExists(apk);
        if (VERBOSE) System.out.println("AndroidRes: " + String.join(" ", cmd));
        Process proc = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // All output is read before `waitFor`, so aapt cannot block on a full pipe; stderr is
        // merged in so one stream suffices.
        String out = new String(proc.getInputStream().readAllBytes(), UTF_8);
        int rc = proc.waitFor();
        if (rc != 0 || VERBOSE)                                // (aapt's overlay notes are noise)
            out.lines().filter(l -> !l.startsWith("nothing matches overlay file")).forEach(System.out::println);
        if (rc != 0) fail("aapt failed with exit code " + rc);

        // 5. R.java patches
        int rFiles = patchR(rDir, appPkg, navGraphs);
        // Written only after aapt and the patches succeed, which makes the next run's up-to-date
        // check valid.
        Files.writeString(stamp, fingerprint);
        System.out.printf("AndroidRes: %d AARs (%d test), %d R files, %d ms%n", mainAars.size(), testAars.size(),
                rFiles, System.currentTimeMillis() - start);
    }

    // ---- inputs ----

    static String prop(String name) {
        String v = System.getProperty(name);
        if (v == null || v.isBlank()) fail("missing -D" + name);
        return v;
    }

    /**
     * Exits the JVM, so callers such as `prop` never get past this call on failure.
     */
    static void fail(String msg) {
        System.err.println("AndroidRes: ERROR: " + msg);
        System.exit(1);
    }

    /** AAR paths from a build-classpath output file (may be missing or empty); plain jars are ignored. */
    static List<Path> aarList(String property) throws IOException {
        String file = System.getProperty(property);
        if (file == null || !Files.isRegularFile(Path.of(file))) return List.of();
        // The input is a ':'-separated classpath file; only `.aar` entries are kept, with
        // duplicates removed and first-seen order preserved.
        return Arrays.stream(Files.readString(Path.of(file)).trim().split(":")).map(String::trim)
                .filter(s -> s.endsWith(".aar")).map(Path::of).distinct().toList();
    }

    /**
     * A cheap change key (path, byte size, mtime in millis) that avoids hashing file contents.
     */
    static String fileKey(Path p) throws IOException {
        return p + " " + Files.size(p) + " " + Files.getLastModifiedTime(p).toMillis() + "\n";
    }

    /**
     * Files are sorted so the key does not depend on directory walk order. A missing root still
     * contributes a fixed line, so its appearing or vanishing changes the fingerprint.
     */
    static String treeKey(Path root) throws IOException {
        if (!Files.exists(root)) return root + " absent\n";
        try (Stream<Path> s = Files.walk(root)) {
            StringBuilder sb = new StringBuilder();
            for (Path p : s.filter(Files::isRegularFile).sorted().toList()) sb.append(fileKey(p));
            return sb.toString();
        }
    }

    static String sha256(String s) throws Exception {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(UTF_8)));
    }

    /** Names of the public android:attr resources of framework-res.apk (API 29), cached in builddir. */
    static Set<String> frameworkAttrs(Path framework, Path cache) throws Exception {
        // The cache's first line records which framework file it was built from; a different size
        // or mtime triggers a new dump.
        String key = "# " + fileKey(framework).trim();
        if (Files.isRegularFile(cache)) {
            List<String> lines = Files.readAllLines(cache);
            if (!lines.isEmpty() && lines.get(0).equals(key)) return new HashSet<>(lines.subList(1, lines.size()));
        }
        Process p = new ProcessBuilder("aapt", "dump", "resources", framework.toString()).redirectErrorStream(true).start();
        // Only `spec` lines name resources, and only those of type attr in package android are
        // collected.
        Pattern spec = Pattern.compile("spec resource 0x\\w+ android:attr/(\\w+):");
        Set<String> attrs = new TreeSet<>();
        try (var r = p.inputReader()) {
            r.lines().forEach(l -> { Matcher m = spec.matcher(l); if (m.find()) attrs.add(m.group(1)); });
        }
        // An empty set counts as failure too, because every later filter would otherwise drop all
        // android attrs.
        if (p.waitFor() != 0 || attrs.isEmpty()) fail("aapt dump resources " + framework + " failed (is aapt installed?)");
        Files.createDirectories(cache.getParent());
        Files.writeString(cache, key + "\n" + String.join("\n", attrs) + "\n");
        return attrs;
    }

    // ---- AARs ----

    static void unpackClasses(Path aar, Path dest) throws IOException {
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                // Only classes.jar and jars under libs/ carry code; other AAR entries are handled
                // by `readAar`.
                if (!n.equals("classes.jar") && !(n.startsWith("libs/") && n.endsWith(".jar"))) continue;
                try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                    for (ZipEntry c; (c = jar.getNextEntry()) != null; ) {
                        String cn = c.getName();
                        // Manifests and module descriptors would clash between AARs, and
                        // multi-release variants are skipped so only base classes land in the
                        // output.
                        if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.equals("module-info.class")
                                || cn.endsWith("/module-info.class") || cn.startsWith("META-INF/versions/")) continue;
                        // Entries whose normalized path would land outside `dest`, for example
                        // through "../", are skipped.
                        Path out = dest.resolve(cn).normalize();
                        if (!out.startsWith(dest)) continue;
                        Files.createDirectories(out.getParent());
                        byte[] data = jar.readAllBytes();
                        // Only `.class` files go through `jetify`; resources inside the jar are
                        // copied unchanged.
                        Files.write(out, cn.endsWith(".class") ? jetify(data) : data);
                    }
                }
            }
        }
    }

    /** Old support-library names still used by some served AARs (SmartRefreshLayout 2.x) and their androidx homes. */
    static final String[][] SUPPORT = {
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
    };

    /** Rewrites support-library class names in a class file's constant pool to their androidx names, as Jetifier does. */
    static byte[] jetify(byte[] c) throws IOException {
        // ISO-8859-1 maps each byte to one char, so this byte search needs no parsing. Classes
        // without the prefix are returned as the same array.
        if (!new String(c, java.nio.charset.StandardCharsets.ISO_8859_1).contains("android/support/")) return c;
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // Copies the magic number and the minor/major version, each 4 bytes in total.
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Constant pool indices start at 1 and run to count−1, following the JVM class file
        // format.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1 -> {
                    String s = in.readUTF();
                    // Tag 1 is a modified-UTF-8 entry; `readUTF` and `writeUTF` use that same
                    // encoding and rewrite its length prefix.
                    for (String[] m : SUPPORT) s = s.replace(m[0], m[1]);
                    out.writeUTF(s);
                }
                case 3, 4, 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
                // Long and double entries occupy two pool slots, so the index skips one.
                case 5, 6 -> { out.writeLong(in.readLong()); i++; }
                case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
                case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
                // Any other tag means the entry size is unknown, so copying cannot continue
                // safely.
                default -> throw new IOException("constant pool tag " + tag);
            }
        }
        // Everything after the pool refers to it only by index, so the rest of the class is copied
        // byte for byte.
        in.transferTo(out);
        return bytes.toByteArray();
    }

    /** Reads res/, assets/ and the manifest package of an AAR; collects its macros. */
    static Lib readAar(Path aar) throws IOException {
        Map<String, byte[]> res = new TreeMap<>(), assets = new TreeMap<>();
        String pkg = null;
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // Keys keep the path below res/ (for example "values/values.xml"), the shape
                // `writeRes` expects.
                if (n.startsWith("res/")) res.put(n.substring(4), zip.getInputStream(e).readAllBytes());
                else if (n.startsWith("assets/")) assets.put(n.substring(7), zip.getInputStream(e).readAllBytes());
                else if (n.equals("AndroidManifest.xml")) {
                    Matcher m = Pattern.compile("<manifest\\b[^>]*?\\spackage=\"([^\"]+)\"", Pattern.DOTALL)
                            .matcher(new String(zip.getInputStream(e).readAllBytes(), UTF_8));
                    // Without a manifest package, `pkg` stays null and the AAR adds nothing to
                    // `--extra-packages`.
                    if (m.find()) pkg = m.group(1);
                }
            }
        }
        res.forEach((f, b) -> {
            // Only values files (values, values-*) are scanned for macro definitions.
            if (f.startsWith("values") && f.endsWith(".xml")) {
                Matcher m = MACRO_DEF.matcher(new String(b, UTF_8));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        });
        // ~/.m2/.../<group-last>/<artifact>/<version>/<artifact>-<version>.aar -> <group-last>.<artifact>-<version>
        Path version = aar.getParent(), artifact = version == null ? null : version.getParent();
        Path group = artifact == null ? null : artifact.getParent();
        // Falls back to the file name without ".aar" when the path is too short. Example:
        // ".../com/example/lib/1.0/lib-1.0.aar" gives "example.lib-1.0", so each AAR gets its own
        // directory.
        String dir = group == null || group.getFileName() == null ? aar.getFileName().toString().replaceFirst("\\.aar$", "")
                : group.getFileName() + "." + artifact.getFileName() + "-" + version.getFileName();
        return new Lib(dir, pkg, res, assets);
    }

    // ---- resource rewriting (BUILD-RECIPE §5.A) ----

    static void writeRes(Map<String, byte[]> files, Path dest) throws IOException {
        for (var e : files.entrySet()) {
            String f = e.getKey();
            int slash = f.indexOf('/');
            // Files directly under the res root have no type directory and are skipped.
            if (slash < 0) continue;
            String dir = f.substring(0, slash), name = f.substring(slash + 1);
            Matcher v = VERSION_QUALIFIER.matcher(dir);
            // For example, "values-v31" (31) is skipped while "drawable-v21" is kept.
            if (v.find() && Integer.parseInt(v.group(1)) >= 30) continue;         // framework-res is API 29
            // Navigation graphs are staged as xml resources, keeping any qualifier; for example,
            // "navigation-land" becomes "xml-land".
            if (dir.equals("navigation") || dir.startsWith("navigation-")) dir = "xml" + dir.substring(10);
            write(dest.resolve(dir).resolve(name), rewrite(dir, name, e.getValue()));
        }
    }

    static byte[] rewrite(String dir, String name, byte[] data) {
        // Non-XML files and raw resources pass through byte for byte.
        if (!name.endsWith(".xml") || dir.startsWith("raw")) return data;
        String s = new String(data, UTF_8), orig = s;
        // Repeated passes resolve macros that expand to other macros. Unknown names stay as they
        // are, so the cap of 10 also ends the loop when nothing can resolve.
        for (int i = 0; i < 10 && s.contains("@macro/"); i++)
            s = replace(MACRO_REF, s, m -> macros.getOrDefault(m.group(1), m.group()));
        // References must follow the navigation-to-xml move made in `writeRes`.
        s = s.replace("@navigation/", "@xml/");
        if (dir.equals("values") || dir.startsWith("values-")) {
            // Macro definitions were collected in `readAar`; they are removed here from the staged
            // values files.
            s = MACRO_DEF.matcher(s).replaceAll("");
            // `<id ...>` becomes `<item type="id" ...>`; the captured whitespace keeps the rest of
            // the tag intact.
            s = ID_TAG.matcher(s).replaceAll("<item type=\"id\"$1").replace("</id>", "</item>");
            // Percentage dimens are turned into fraction items. For example, `<dimen
            // name="w">50%p</dimen>` becomes `<item type="dimen" format="fraction"
            // name="w">50%p</item>`.
            s = PCT_DIMEN.matcher(s).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            s = replace(STYLEABLE, s, st -> st.group(1) + replace(ANDROID_ATTR, st.group(3), a -> {
                // A known android attr stays in the styleable, but its `format` is removed,
                // because that attr is already defined by the framework.
                if (frameworkAttrs.contains(a.group(1))) return a.group().replaceAll("\\s+format=\"[^\"]*\"", "");
                // An unknown android attr is removed here and recorded, so `patchR` can later put
                // it back into the generated array under its real id.
                dropped.computeIfAbsent(st.group(2).replace('.', '_'), k -> new TreeSet<>()).add(a.group(1));
                return "";
            }) + st.group(4));
            // Style items naming an android attr that the framework lacks are deleted entirely.
            s = replace(ANDROID_ITEM, s, a -> frameworkAttrs.contains(a.group(1)) ? a.group() : "");
        } else {
            // Turning `@id/` into `@+id/` lets aapt create an id that is referenced before, or
            // without, a declaration.
            s = stripUnknownAttrs(s.replace("=\"@id/", "=\"@+id/"));
        }
        // Unchanged files keep their original bytes, which avoids a decode and encode round trip.
        return s.equals(orig) ? data : s.getBytes(UTF_8);
    }

    static String stripUnknownAttrs(String xml) {
        return replace(ANDROID_XML_ATTR, xml, a -> frameworkAttrs.contains(a.group(1)) ? a.group() : "");
    }

    /**
     * Like `replaceAll` with a function. `quoteReplacement` makes any `$` or `\` in the produced
     * text literal.
     */
    static String replace(Pattern p, String s, Function<Matcher, String> f) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        return m.appendTail(sb).toString();
    }

    // ---- R.java patches ----

    static int patchR(Path rDir, String appPkg, List<String> navGraphs) throws Exception {
        if (VERBOSE) System.out.println("AndroidRes: android attrs re-added to styleables: " + dropped);
        // The android-all jar is opened only when there is something to re-add.
        Map<String, Integer> ids = dropped.isEmpty() ? Map.of() : androidAttrIds();
        Path appR = rDir.resolve(appPkg.replace('.', '/')).resolve("R.java");
        List<Path> rFiles;
        try (Stream<Path> s = Files.walk(rDir)) { rFiles = s.filter(p -> p.endsWith("R.java")).toList(); }
        for (Path r : rFiles) {
            String s = stripComments(Files.readString(r));
            // Every dropped styleable is tried against every R.java; `patchStyleable` returns the
            // text unchanged when the array is not in that file.
            for (var e : dropped.entrySet()) s = patchStyleable(s, e.getKey(), e.getValue(), ids);
            // `R.navigation` is added only to the app package's own R.java.
            if (r.equals(appR) && !navGraphs.isEmpty()) s = addNavigation(s, navGraphs);
            Files.writeString(r, s);
        }
        return rFiles.size();
    }

    /** Drops aapt's javadoc (about 80% of each R.java; there is one R.java per AAR package) to keep compiling fast. */
    static String stripComments(String s) {
        // Everything before "package " is kept verbatim; if "package " is missing, the index is -1
        // and is clamped to 0.
        int i = Math.max(0, s.indexOf("package "));
        StringBuilder sb = new StringBuilder(s.length() / 4).append(s, 0, i);
        for (int c; (c = s.indexOf("/*", i)) >= 0; ) {
            sb.append(s, i, c);
            for (i = s.indexOf("*/", c) + 2; i < s.length() && Character.isWhitespace(s.charAt(i)); ) i++;
        }
        return sb.append(s, i, s.length()).toString();
    }

    /** Real ids of android attrs from android-all's android.R$attr (ids are stable across API levels). */
    static Map<String, Integer> androidAttrIds() throws Exception {
        Path jar = Path.of(prop("android.all.jar"));
        if (!Files.isRegularFile(jar)) fail("android-all jar not found: " + jar);
        Map<String, Integer> ids = new HashMap<>();
        // A null parent loader means only the jar's own classes are seen, not those of the build
        // JVM.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{jar.toUri().toURL()}, null)) {
            // `false` means the class is not initialized; only its public int fields, which are
            // constants, are read.
            for (var f : Class.forName("android.R$attr", false, cl).getFields())
                if (f.getType() == int.class) ids.put(f.getName(), f.getInt(null));
        }
        return ids;
    }

    /** Adds {@code <styleable>_android_<attr>} entries to a styleable array; re-sorts the array and renumbers indices. */
    static String patchStyleable(String s, String styleable, Set<String> attrs, Map<String, Integer> ids) {
        Matcher arr = Pattern.compile("public static final int\\[\\] " + Pattern.quote(styleable) + " = \\{([^}]*)\\};").matcher(s);
        if (!arr.find()) return s;
        // The styleable's index fields run up to the next `int[]` declaration, or to the end of
        // the file.
        int end = s.indexOf("int[]", arr.end());
        if (end < 0) end = s.length();
        String region = s.substring(arr.end(), end);
        Pattern field = Pattern.compile("public static final int (" + Pattern.quote(styleable) + "_\\w+) = (\\d+);");
        List<String> values = Arrays.stream(arr.group(1).split(",")).map(String::trim).filter(v -> !v.isEmpty()).toList();
        Map<String, Long> entries = new LinkedHashMap<>();                 // field name -> attr id
        for (Matcher m = field.matcher(region); m.find(); )
            entries.put(m.group(1), Long.decode(values.get(Integer.parseInt(m.group(2)))));
        StringBuilder added = new StringBuilder();
        List<String> newFields = new ArrayList<>();
        for (String a : attrs) {
            String name = styleable + "_android_" + a;
            if (entries.containsKey(name)) continue;
            // Attrs missing from android.R$attr are reported and left out rather than given a
            // made-up id.
            if (!ids.containsKey(a)) { System.err.println("AndroidRes: WARNING: unknown android attr " + a); continue; }
            entries.put(name, (long) ids.get(a));
            newFields.add(name);
        }
        if (newFields.isEmpty()) return s;
        // Entries are ordered by attr id, and the array and all indices are renumbered to match.
        // Example: app attr 0x7f040000 at index 0, plus an added android attr 0x01010001, gives
        // the array {0x01010001, 0x7f040000}; the new field gets 0 and the old field changes from
        // 0 to 1.
        List<String> order = entries.keySet().stream().sorted(Comparator.comparing(entries::get)).toList();
        String ids2 = order.stream().map(n -> String.format("0x%08x", entries.get(n))).collect(Collectors.joining(", "));
        for (String n : newFields)
            added.append("\n        public static final int ").append(n).append(" = ").append(order.indexOf(n)).append(';');
        // Existing index fields are rewritten in place with their new positions.
        region = replace(field, region, m -> "public static final int " + m.group(1) + " = " + order.indexOf(m.group(1)) + ";");
        return s.substring(0, arr.start()) + "public static final int[] " + styleable + " = {\n            " + ids2
                + "\n        };" + added + region + s.substring(end);
    }

    /** R.navigation.<graph> = R.xml.<graph> (aapt 1 has no navigation type; graphs are staged as res/xml). */
    static String addNavigation(String s, List<String> graphs) {
        int xml = s.indexOf("public static final class xml {");
        if (xml < 0) return s;
        // The xml class body ends at its first "}", since its fields contain no braces.
        String xmlClass = s.substring(xml, s.indexOf("}", xml));
        StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
        for (String g : graphs) {
            // The pattern expects aapt's compact `name=0x...;` form; graphs with no xml entry are
            // skipped.
            Matcher m = Pattern.compile("public static final int " + Pattern.quote(g) + "=(0x[0-9a-f]+);").matcher(xmlClass);
            if (m.find()) nav.append("        public static final int ").append(g).append('=').append(m.group(1)).append(";\n");
        }
        // The navigation class is placed inside R, just before its final closing brace.
        int last = s.lastIndexOf('}');
        return s.substring(0, last) + nav + "    }\n" + s.substring(last);
    }

    // ---- files ----

    static Map<String, byte[]> readTree(Path root) throws IOException {
        Map<String, byte[]> files = new TreeMap<>();
        if (!Files.isDirectory(root)) return files;
        try (Stream<Path> s = Files.walk(root)) {
            for (Path p : s.filter(Files::isRegularFile).toList())
                files.put(root.relativize(p).toString().replace('\\', '/'), Files.readAllBytes(p));
        }
        return files;
    }

    static void write(Path p, byte[] data) throws IOException {
        // Parent directories are created first, so callers can write into fresh trees.
        Files.createDirectories(p.getParent());
        Files.write(p, data);
    }

    static void deleteTree(Path root) throws IOException {
        if (!Files.exists(root)) return;
        try (Stream<Path> s = Files.walk(root)) {
            // Reverse order visits children before their parents, so each directory is empty when
            // it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
