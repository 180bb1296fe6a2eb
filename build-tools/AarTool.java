// AarTool: the two AAR steps Maven cannot do by itself. JDK only; run by exec-maven-plugin with
// the java source launcher:  java build-tools/AarTool.java <mode> ...
//
//   classes <depsFile> <outDir> [jetifiedDir]
//       depsFile: output of dependency:build-classpath (paths joined by ':'; .aar files are kept, in
//       Maven's order). Copies the contents of each AAR's classes.jar and libs/*.jar into outDir
//       (first one wins on duplicates); an AAR of the same file name in jetifiedDir is read instead.
//
//   select <srcDir> <listFile> <outDir>
//       Copies srcDir to outDir less the files that listFile names (one path a line, relative to the
//       project root, then a tab and the reason; '#' lines are comments). Files already in outDir and
//       unchanged are kept, so the compilers see no change.
//
//   res --deps F --work DIR --aapt EXE --framework APK --manifest XML --res DIR [--res DIR...]
//       [--assets DIR] --gen DIR --apk FILE [--symbols DIR] [--packages a.b:c.d] [--scope-file F]
//       Extracts res/, assets/ and AndroidManifest.xml of every AAR into WORK/NN-name/, rewrites
//       the few aapt2-only constructs that Debian's aapt (v1) rejects, then runs
//         aapt package -f -m --auto-add-overlay -M XML -I APK -S app-res... -S aar-res... -A ...
//              -J GEN -F FILE --extra-packages <each AAR's package>:<--packages>
//       so that GEN holds R.java for the app package, for every library package and for each
//       extra own package, all with the same merged ids.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;

public class AarTool {
  public static void main(String[] args) throws Exception {
    if (args.length == 0) usage();
    switch (args[0]) {
      case "classes" -> classes(Path.of(args[1]), Path.of(args[2]), args.length > 3 ? Path.of(args[3]) : null);
      case "res" -> res(Arrays.copyOfRange(args, 1, args.length));
      case "select" -> select(Path.of(args[1]), Path.of(args[2]), Path.of(args[3]));
      default -> usage();
    }
  }

  static void usage() {
    System.err.println("usage: AarTool classes <depsFile> <outDir> | res --deps F ...");
    System.exit(2);
  }

  /** .aar paths from a dependency:build-classpath file, in Maven's order. */
  static List<Path> aars(Path depsFile) throws IOException {
    String cp = Files.readString(depsFile).trim();
    List<Path> out = new ArrayList<>();
    for (String p : cp.split(File.pathSeparator)) if (p.endsWith(".aar")) out.add(Path.of(p));
    return out;
  }

  // ---------------------------------------------------------------- classes
  static void classes(Path depsFile, Path outDir, Path jetified) throws IOException {
    List<Path> aars = new ArrayList<>();
    for (Path aar : aars(depsFile)) {
      Path j = jetified == null ? null : jetified.resolve(aar.getFileName());
      aars.add(j != null && Files.exists(j) ? j : aar);
    }
    Path stamp = outDir.resolve("META-INF/aar-classes.txt");
    String want = aars.toString();
    if (Files.exists(stamp) && Files.readString(stamp).equals(want)) {
      System.out.println("[AarTool] classes up to date (" + aars.size() + " AARs)");
      return;
    }
    Set<String> seen = new HashSet<>();
    int files = 0, dups = 0;
    for (Path aar : aars) {
      try (ZipFile zip = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(zip.entries())) {
          String n = e.getName();
          if (!(n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar")))) continue;
          try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) {
            for (ZipEntry ie; (ie = in.getNextEntry()) != null; ) {
              String name = ie.getName();
              if (ie.isDirectory() || name.equals("META-INF/MANIFEST.MF")
                  || name.endsWith("module-info.class") || name.matches("META-INF/.*\\.(SF|RSA|DSA)")) continue;
              if (!seen.add(name)) { dups++; continue; }
              Path t = outDir.resolve(name);
              Files.createDirectories(t.getParent());
              Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING);
              files++;
            }
          }
        }
      }
    }
    Files.createDirectories(stamp.getParent());
    Files.writeString(stamp, want);
    System.out.println("[AarTool] " + files + " files from " + aars.size() + " AARs into " + outDir
        + (dups > 0 ? " (" + dups + " duplicates skipped)" : ""));
  }

  // ---------------------------------------------------------------- select
  static void select(Path src, Path list, Path out) throws IOException {
    Set<String> excluded = new HashSet<>();
    if (Files.exists(list))
      for (String line : Files.readAllLines(list)) {
        String p = line.split("\t", 2)[0].trim();
        if (!p.isEmpty() && !p.startsWith("#")) excluded.add(p.replaceFirst("^src/main/java/", ""));
      }
    Set<Path> wanted = new HashSet<>();
    int copied = 0;
    try (var st = Files.walk(src)) {
      for (Path f : st.filter(Files::isRegularFile).toList()) {
        String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
        if (excluded.contains(rel)) continue;
        Path t = out.resolve(rel);
        wanted.add(t);
        if (Files.exists(t) && Files.size(t) == Files.size(f) && Arrays.equals(Files.readAllBytes(t), Files.readAllBytes(f))) continue;
        Files.createDirectories(t.getParent());
        Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        copied++;
      }
    }
    int removed = 0;
    if (Files.exists(out))
      try (var st = Files.walk(out)) {
        for (Path f : st.filter(Files::isRegularFile).toList()) if (!wanted.contains(f)) { Files.delete(f); removed++; }
      }
    System.out.println("[AarTool] " + wanted.size() + " sources selected (" + excluded.size() + " listed out), "
        + copied + " copied, " + removed + " removed");
  }

  // ---------------------------------------------------------------- res
  static void res(String[] a) throws Exception {
    Map<String, List<String>> o = new HashMap<>();
    for (int i = 0; i < a.length; i += 2) o.computeIfAbsent(a[i], k -> new ArrayList<>()).add(a[i + 1]);
    Path work = Path.of(one(o, "--work"));
    Path gen = Path.of(one(o, "--gen"));
    Path apk = Path.of(one(o, "--apk"));
    List<Path> aars = aars(Path.of(one(o, "--deps")));

    // up to date when the arguments, the AAR list and every app res/asset/manifest file are unchanged
    StringBuilder fp = new StringBuilder(String.join("\n", a)).append('\n').append(aars);
    List<Path> inputs = new ArrayList<>(List.of(Path.of(one(o, "--manifest"))));
    for (String d : o.getOrDefault("--res", List.of())) inputs.add(Path.of(d));
    for (String d : o.getOrDefault("--assets", List.of())) inputs.add(Path.of(d));
    for (Path in : inputs) {
      if (!Files.exists(in)) continue;
      try (var st = Files.walk(in)) {
        for (Path f : st.filter(Files::isRegularFile).sorted().toList())
          fp.append('\n').append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis());
      }
    }
    Path stamp = Path.of(apk + ".inputs");
    if (Files.exists(apk) && Files.isDirectory(gen) && Files.exists(stamp) && Files.readString(stamp).contentEquals(fp)) {
      System.out.println("[AarTool] resources up to date: " + apk);
      return;
    }
    Files.deleteIfExists(stamp);

    deleteTree(work);
    deleteTree(gen);
    Files.createDirectories(work);
    Files.createDirectories(gen);
    Files.createDirectories(apk.getParent());

    List<String> libRes = new ArrayList<>(), libAssets = new ArrayList<>();
    LinkedHashSet<String> packages = new LinkedHashSet<>();
    int i = 0;
    for (Path aar : aars) {
      String name = String.format("%02d-%s", ++i, aar.getFileName().toString().replaceAll("\\.aar$", ""));
      Path dir = work.resolve(name);
      unzip(aar, dir, n -> n.startsWith("res/") || n.startsWith("assets/") || n.equals("AndroidManifest.xml"));
      Path manifest = dir.resolve("AndroidManifest.xml");
      if (Files.exists(manifest)) packages.add(manifestPackage(manifest));
      Path res = dir.resolve("res");
      if (hasFiles(res)) { patchForAapt1(res); libRes.add(res.toString()); }
      if (hasFiles(dir.resolve("assets"))) libAssets.add(dir.resolve("assets").toString());
    }
    String appPackage = manifestPackage(Path.of(one(o, "--manifest")));
    packages.remove(appPackage);
    for (String p : o.getOrDefault("--packages", List.of())) for (String q : p.split("[:,\\s]+")) if (!q.isBlank()) packages.add(q);
    packages.remove(appPackage);

    List<String> cmd = new ArrayList<>(List.of(one(o, "--aapt"), "package", "-f", "-m", "--auto-add-overlay",
        "-M", one(o, "--manifest"), "-I", one(o, "--framework")));
    // -S: first match wins, so the app's own res come first, then the AARs in Maven's order.
    for (String r : o.getOrDefault("--res", List.of())) if (hasFiles(Path.of(r))) { cmd.add("-S"); cmd.add(r); }
    for (String r : libRes) { cmd.add("-S"); cmd.add(r); }
    for (String s : o.getOrDefault("--assets", List.of())) if (hasFiles(Path.of(s))) { cmd.add("-A"); cmd.add(s); }
    for (String s : libAssets) { cmd.add("-A"); cmd.add(s); }
    cmd.addAll(List.of("-J", gen.toString(), "-F", apk.toString()));
    if (o.containsKey("--symbols")) {
      Path sym = Path.of(one(o, "--symbols"));
      Files.createDirectories(sym);
      cmd.addAll(List.of("--output-text-symbols", sym.toString()));
    }
    if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }

    StringBuilder shown = new StringBuilder(cmd.get(0) + " " + cmd.get(1));
    for (String c : cmd.subList(2, cmd.size())) shown.append(c.startsWith("-") ? " \\\n  " : " ").append(c);
    Files.writeString(work.resolve("aapt-command.txt"), shown + "\n");
    System.out.println("[AarTool] " + aars.size() + " AARs, " + libRes.size() + " with res, "
        + packages.size() + " extra R packages; command in " + work.resolve("aapt-command.txt"));
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    if (rc != 0) { System.err.println("[AarTool] aapt failed with exit code " + rc); System.exit(rc); }
    long rFiles;
    try (var s = Files.walk(gen)) { rFiles = s.filter(f -> f.getFileName().toString().equals("R.java")).count(); }
    Files.writeString(stamp, fp);
    System.out.println("[AarTool] wrote " + apk + " and " + rFiles + " R.java files under " + gen);
  }

  static String one(Map<String, List<String>> o, String k) {
    List<String> v = o.get(k);
    if (v == null || v.isEmpty()) throw new IllegalArgumentException("missing " + k);
    return v.get(0);
  }

  static boolean hasFiles(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return false;
    try (var s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void unzip(Path zipFile, Path dest, java.util.function.Predicate<String> want) throws IOException {
    try (ZipFile zip = new ZipFile(zipFile.toFile())) {
      for (ZipEntry e : Collections.list(zip.entries())) {
        if (e.isDirectory() || !want.test(e.getName())) continue;
        Path t = dest.resolve(e.getName()).normalize();
        if (!t.startsWith(dest)) continue;
        Files.createDirectories(t.getParent());
        try (InputStream in = zip.getInputStream(e)) { Files.copy(in, t, StandardCopyOption.REPLACE_EXISTING); }
      }
    }
  }

  static String manifestPackage(Path manifest) throws Exception {
    var f = DocumentBuilderFactory.newInstance();
    f.setNamespaceAware(false);
    return f.newDocumentBuilder().parse(manifest.toFile()).getDocumentElement().getAttribute("package");
  }

  // AAR res are written for aapt2. Debian's aapt (v1) rejects three things seen in AndroidX/material:
  //  1. <id name="x"/> in values            -> <item type="id" name="x"/>
  //  2. <attr format="..." name="android:x"/> inside declare-styleable ("already defined")
  //                                         -> <attr name="android:x"/>
  //  3. "@id/x" pointing at an id declared later in another file (aapt1: "No resource found")
  //                                         -> "@+id/x" in layouts and other non-values XML
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]*)\"\\s*/>");
  static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\s+format=\"[^\"]*\"\\s+name=\"(android:[^\"]*)\"");
  static final Pattern ANDROID_ATTR_FORMAT2 = Pattern.compile("<attr\\s+name=\"(android:[^\"]*)\"\\s+format=\"[^\"]*\"");

  static void patchForAapt1(Path res) throws IOException {
    List<Path> xmls;
    try (var s = Files.walk(res)) { xmls = s.filter(f -> f.toString().endsWith(".xml")).toList(); }
    for (Path f : xmls) {
      String dir = f.getParent().getFileName().toString();
      String s = Files.readString(f, StandardCharsets.UTF_8), t = s;
      if (dir.startsWith("values")) {
        t = ID_TAG.matcher(t).replaceAll("<item type=\"id\" name=\"$1\"/>");
        t = ANDROID_ATTR_FORMAT.matcher(t).replaceAll("<attr name=\"$1\"");
        t = ANDROID_ATTR_FORMAT2.matcher(t).replaceAll("<attr name=\"$1\"");
      } else {
        t = t.replace("\"@id/", "\"@+id/");
      }
      if (!t.equals(s)) Files.writeString(f, t, StandardCharsets.UTF_8);
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (var s = Files.walk(p)) {
      for (Path q : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(q);
    }
  }
}
