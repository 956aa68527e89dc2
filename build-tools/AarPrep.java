// Run as a JDK single-file program:  java build-tools/AarPrep.java key=value ...
// 1. unpacks every *.aar of aars=DIR into work=DIR/<name>/
// 2. merges each AAR's classes.jar + libs/*.jar into classes=DIR (so javac/kotlinc/surefire see them)
// 3. rewrites AAR res for Debian's aapt 1 (Android 10): <id> tags, <macro>, duplicate styleable attrs,
//    formats on android: attrs, % dimens, forward @id refs, -vNN dirs above maxSdk, android:lStar
// 4. runs aapt (app R.java + resources.ap_), then writes an R class per library package (copy or stub)
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The static opt map is shared by main and req; every other method takes its inputs as parameters,
 * so unpacking, merging and the aapt run all happen inside one main call.
 */
public class AarPrep {
  /**
   * Filled once at startup from key=value arguments; a key given twice keeps its last value.
   */
  static Map<String, String> opt = new HashMap<>();

  public static void main(String[] args) throws Exception {
    // Splits at the first '=', so res=a=b gives key res and value a=b; an argument with no '='
    // makes indexOf return -1, and substring(0, -1) then throws.
    for (String a : args) { int i = a.indexOf('='); opt.put(a.substring(0, i), a.substring(i + 1)); }
    Path aars = Paths.get(req("aars")), work = Paths.get(req("work")), classes = Paths.get(req("classes"));
    // Any -vNN resource directory above this level is deleted by fixRes; 29 is used when maxSdk is
    // not given.
    int maxSdk = Integer.parseInt(opt.getOrDefault("maxSdk", "29"));
    List<Path> files;
    // A missing aars directory gives an empty list instead of an error. Sorting fixes the order in
    // which res and asset dirs are later passed to aapt, so repeated runs build the same command.
    try (Stream<Path> s = Files.exists(aars) ? Files.list(aars) : Stream.empty()) {
      files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
    }
    Path classesStamp = classes.resolve(".aarprep-classes");
    // With no stamp (a first run or an emptied classes dir), every jar is merged again even when
    // no AAR changed.
    boolean mergeClasses = !Files.exists(classesStamp);
    List<Path> resDirs = new ArrayList<>(), assetDirs = new ArrayList<>();
    Set<String> packages = new LinkedHashSet<>();
    for (Path aar : files) {
      String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
      Path dir = work.resolve(name);
      Path stamp = dir.resolve(".unpacked");
      // An AAR is unpacked again when its stamp is missing or older than the .aar. The stamp is
      // written only after unzip and fixRes finish, so an interrupted run starts over. Deleting
      // the directory first drops files left by an earlier copy of the same AAR.
      if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(aar)) < 0) {
        deleteTree(dir);
        unzip(aar, dir, e -> true);
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) fixRes(res, maxSdk);
        Files.write(stamp, new byte[0]);
        // classes is shared by all AARs, so one changed AAR causes every jar to be merged again.
        mergeClasses = true;
      }
    }
    // Runs over every AAR, not only the changed ones, because the res dirs, asset dirs and
    // packages it collects are needed for each aapt run.
    for (Path aar : files) {
      Path dir = work.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
      Files.createDirectories(classes);
      List<Path> jars = new ArrayList<>();
      if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
      if (Files.isDirectory(dir.resolve("libs")))
        try (Stream<Path> s = Files.list(dir.resolve("libs"))) { s.filter(p -> p.toString().endsWith(".jar")).sorted().forEach(jars::add); }
      if (mergeClasses) for (Path j : jars)
        unzip(j, classes, e -> !e.equals("META-INF/MANIFEST.MF") && !e.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
            && !e.endsWith("module-info.class"));
      boolean hasRes = Files.isDirectory(dir.resolve("res"));
      Path rtxt = dir.resolve("R.txt");
      if (hasRes) resDirs.add(dir.resolve("res"));
      if (Files.isDirectory(dir.resolve("assets"))) assetDirs.add(dir.resolve("assets"));
      Path mf = dir.resolve("AndroidManifest.xml");
      // A library gets an R class only if it has res or a non-empty R.txt, and also has a
      // manifest. Its package is the first package="..." found in the manifest text, and the set
      // drops duplicates.
      if ((hasRes || (Files.exists(rtxt) && Files.size(rtxt) > 0)) && Files.exists(mf)) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(mf));
        if (m.find()) packages.add(m.group(1));
      }
    }
    Files.createDirectories(classes);
    // Written on every run, including runs that merged nothing, so the next run skips merging
    // unless an AAR is unpacked again.
    Files.write(classesStamp, new byte[0]);
    // Without gen=, the tool stops after unpacking and merging; apk, manifest and framework are
    // then not required.
    if (!opt.containsKey("gen")) return;
    Path gen = Paths.get(req("gen")), apk = Paths.get(req("apk"));
    // up to date? (apk newer than every input: AARs, manifest, app res/assets, this tool)
    if (Files.exists(apk) && Files.exists(gen)) {
      FileTime out = Files.getLastModifiedTime(apk);
      List<Path> inputs = new ArrayList<>(files);
      inputs.add(Paths.get(req("manifest")));
      // Files.walk also yields the directories themselves. Adding or removing a file changes its
      // directory's modification time, so that also makes the apk stale.
      for (String k : List.of("res", "assets")) if (opt.containsKey(k) && Files.isDirectory(Paths.get(opt.get(k))))
        try (Stream<Path> s = Files.walk(Paths.get(opt.get(k)))) { s.forEach(inputs::add); }
      boolean stale = false;
      for (Path in : inputs) if (Files.getLastModifiedTime(in).compareTo(out) > 0) { stale = true; break; }
      if (!stale) { System.out.println("[AarPrep] resources up to date"); return; }
    }
    Files.createDirectories(gen);
    Files.createDirectories(apk.toAbsolutePath().getParent());
    // -m tells aapt to write R.java under package folders in the -J dir, and the appR path below
    // depends on that layout. -f lets aapt overwrite an existing apk.
    List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
        "--auto-add-overlay", "-M", req("manifest"), "-I", req("framework"), "-J", gen.toString(),
        "-F", apk.toString()));
    String appRes = opt.get("res");
    // The app's res dir is added before every library res dir, and the app's assets before every
    // library's assets.
    if (appRes != null && Files.isDirectory(Paths.get(appRes))) { cmd.add("-S"); cmd.add(appRes); }
    for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
    String appAssets = opt.get("assets");
    if (appAssets != null && Files.isDirectory(Paths.get(appAssets))) { cmd.add("-A"); cmd.add(appAssets); }
    for (Path a : assetDirs) { cmd.add("-A"); cmd.add(a.toString()); }
    String appPkg = opt.get("appPackage");
    // If appPackage= is not given, the package comes from the app manifest; a manifest with no
    // package attribute makes group(1) throw IllegalStateException.
    if (appPkg == null) { Matcher am = Pattern.compile("package=\"([^\"]+)\"").matcher(read(Paths.get(req("manifest")))); am.find(); appPkg = am.group(1); }
    // The app package is removed because aapt already writes its R.java.
    packages.remove(appPkg);
    System.out.println("[AarPrep] " + files.size() + " AARs, " + resDirs.size() + " res dirs, R packages: " + packages);
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    int rc = p.waitFor();
    // On failure the tool prints the full aapt command and exits with aapt's own code, so the
    // build step fails too.
    if (rc != 0) { System.err.println("[AarPrep] aapt failed (" + rc + "): " + String.join(" ", cmd)); System.exit(rc); }
    // library R classes (what aapt --extra-packages would write, but ~0.2 s per package faster):
    // rStubs=true: tiny subclasses of the app's R.* (JVM field lookup walks superclasses) -> much less javac work
    Path appR = gen.resolve(appPkg.replace('.', '/')).resolve("R.java");
    String r = read(appR);
    boolean stubs = Boolean.parseBoolean(opt.getOrDefault("rStubs", "false"));
    if (stubs) {
      // Removing final from the nested R classes lets the library stubs below extend them. The
      // app's R.java is rewritten before any compiler reads it.
      r = r.replace("public static final class ", "public static class ");
      Files.write(appR, r.getBytes(StandardCharsets.UTF_8));
    }
    // Collects the nested class names of R, such as attr, id and string, in source order. The
    // pattern accepts both final and non-final classes because r may already have been rewritten.
    Matcher inner = Pattern.compile("public static (?:final )?class (\\w+) \\{").matcher(r);
    List<String> kinds = new ArrayList<>();
    while (inner.find()) kinds.add(inner.group(1));
    // ownPackages are added even when no AAR declares them, and each one always gets a full copy
    // of R, never a stub.
    List<String> own = opt.containsKey("ownPackages") ? List.of(opt.get("ownPackages").split(",")) : List.of();
    packages.addAll(own);
    for (String pkg : packages) {
      String body;
      // For example, with pkg com.lib, app package com.app and kinds [id], a stub writes "public
      // static final class id extends com.app.R.id {}". com.lib.R.id.x then compiles because
      // static fields are inherited.
      if (stubs && !own.contains(pkg)) {
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (String k : kinds) sb.append("  public static final class ").append(k).append(" extends ").append(appPkg).append(".R.").append(k).append(" {}\n");
        body = sb.append("}\n").toString();
      } else {
        // Only the first package line is replaced; the rest of the R source is copied unchanged.
        body = r.replaceFirst("package " + Pattern.quote(appPkg) + ";", "package " + pkg + ";");
      }
      Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
      Files.createDirectories(out.getParent());
      Files.write(out, body.getBytes(StandardCharsets.UTF_8));
    }
  }

  /**
   * DOTALL with a lazy body makes each macro end at its own </macro>. Trailing whitespace is
   * included in the match, so removing a macro leaves no blank lines.
   */
  static final Pattern MACRO = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>\\s*", Pattern.DOTALL);
  static final Pattern STYLEABLE = Pattern.compile("<declare-styleable\\b.*?</declare-styleable>", Pattern.DOTALL);
  /**
   * Matches either a self-closing <attr .../> or an <attr> with a body that ends at the next
   * </attr>.
   */
  static final Pattern ATTR = Pattern.compile("<attr\\b[^>]*?/>|<attr\\b.*?</attr>", Pattern.DOTALL);
  static final Pattern ATTR_NAME = Pattern.compile("<attr\\b[^>]*\\bname=\"([^\"]+)\"");
  /**
   * Matches -v, then digits, then '-' or the end of the name: values-v31 gives 31, and
   * layout-sw600dp-v13 gives 13.
   */
  static final Pattern VQUAL = Pattern.compile("-v(\\d+)(-|$)");

  static void fixRes(Path res, int maxSdk) throws IOException {
    // resource dirs qualified for a newer API than the -I framework knows about: drop
    try (Stream<Path> s = Files.list(res)) {
      for (Path d : s.collect(Collectors.toList())) {
        Matcher m = VQUAL.matcher(d.getFileName().toString());
        if (m.find() && Integer.parseInt(m.group(1)) > maxSdk) deleteTree(d);
      }
    }
    List<Path> xmls;
    try (Stream<Path> s = Files.walk(res)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList()); }
    // All macros from every values* file are collected before anything is rewritten, because a
    // layout or another values file may refer to a macro defined elsewhere. A name defined twice
    // keeps the last definition read.
    Map<String, String> macros = new HashMap<>();
    for (Path f : xmls)
      if (f.getParent().getFileName().toString().startsWith("values")) {
        Matcher m = MACRO.matcher(read(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    for (Path f : xmls) {
      String s = read(f), o = s;
      if (f.getParent().getFileName().toString().startsWith("values")) {
        s = MACRO.matcher(s).replaceAll("");
        // <id name="x"/> becomes <item type="id" name="x"/>. The captured whitespace character is
        // kept, and only '<id' followed by whitespace is changed.
        s = s.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");
        s = replace(STYLEABLE, s, AarPrep::dedupeAttrs);
        // Removes format from android: attrs in both attribute orders, but only when name and
        // format are separated by exactly one space.
        s = s.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
        s = s.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        // For example, <dimen name="w">50%p</dimen> becomes a fraction item with value 50%p. A
        // plain number with no % does not match and stays a dimen.
        s = s.replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%p?)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // API 31 attr unknown to the API 29 framework-res: keep R.styleable.*_android_lStar as a local attr
        s = s.replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
      } else {
        // In non-values files, every "@id/ becomes "@+id/, so an id is declared wherever it is
        // first used.
        s = s.replace("\"@id/", "\"@+id/"); // aapt 1 rejects forward references to ids
      }
      // Up to five passes let a macro that refers to another macro resolve. An unknown name is
      // left as it is and keeps contains() true, which is why the loop has a limit.
      for (int i = 0; i < 5 && s.contains("@macro/"); i++)
        s = replace(Pattern.compile("@macro/([A-Za-z0-9_.]+)"), s, m -> macros.getOrDefault(m.group(1), m.group(0)));
      // Only changed files are written, so unchanged files keep their modification times.
      if (!s.equals(o)) Files.write(f, s.getBytes(StandardCharsets.UTF_8));
    }
  }

  /**
   * Within one declare-styleable, keeps the first attr of each name and removes the later ones. An
   * attr with no name attribute is kept. seen is new for each styleable, so the same attr in two
   * styleables stays in both.
   */
  static String dedupeAttrs(Matcher sm) {
    Set<String> seen = new HashSet<>();
    return replace(ATTR, sm.group(), m -> {
      Matcher n = ATTR_NAME.matcher(m.group());
      return (n.find() && !seen.add(n.group(1))) ? "" : m.group();
    });
  }

  /**
   * quoteReplacement makes $ and \ in the returned text literal; macro values and attr markup may
   * contain them.
   */
  static String replace(Pattern p, String s, java.util.function.Function<Matcher, String> f) {
    Matcher m = p.matcher(s);
    StringBuilder sb = new StringBuilder();
    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
    m.appendTail(sb);
    return sb.toString();
  }

  /**
   * Directory entries are skipped, and parent folders are created for each file. Each entry path
   * is normalized and must stay under dest; otherwise the whole unzip stops with an IOException.
   */
  static void unzip(Path zip, Path dest, java.util.function.Predicate<String> keep) throws IOException {
    try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        if (e.isDirectory() || !keep.test(e.getName())) continue;
        Path out = dest.resolve(e.getName()).normalize();
        if (!out.startsWith(dest)) throw new IOException("bad entry " + e.getName());
        Files.createDirectories(out.getParent());
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * Reverse path order deletes children before their parent directories, because Files.delete
   * fails on a directory that is not empty.
   */
  static void deleteTree(Path d) throws IOException {
    if (!Files.exists(d)) return;
    try (Stream<Path> s = Files.walk(d)) { for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p); }
  }

  static String read(Path p) throws IOException { return new String(Files.readAllBytes(p), StandardCharsets.UTF_8); }

  /**
   * Used for every option without a default, so a missing key stops the run with its name in the
   * message.
   */
  static String req(String k) {
    String v = opt.get(k);
    if (v == null) throw new IllegalArgumentException("missing " + k + "=");
    return v;
  }
}
