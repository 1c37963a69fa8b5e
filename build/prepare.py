#!/usr/bin/env python3
"""Build step that Maven runs in generate-sources (see pom.xml). Usage: prepare.py TARGET_DIR PACKAGES_LIST

1. Unpacks the AARs that copy-dependencies put in TARGET/aar: classes.jar and libs/*.jar go into TARGET/classes
   (with their .kotlin_module files, through which kotlinc finds top-level functions)
   (androidx.test ones into TARGET/test-classes), res/ is kept for aapt.
2. Links src/main/AndroidManifest.xml and src/main/res with the AARs' res through Debian's aapt against
   framework-res.apk: R for the app, for its own modules and for every library package (compiled into TARGET/classes
   here, since 40 copies of R as sources would slow both compilers), and the resource
   package that Robolectric loads (TARGET/resources.ap_, named in test_config.properties). Data-binding layouts
   (a <layout> root) are first turned into plain ones in TARGET/res, as the data-binding compiler does: <data> is
   dropped, the root gets the tag FOLDER/NAME_0 (layout/..., layout-w600dp/...) and each view with a @{...} expression, in document order, the tag
   binding_N (N from 1), which the binding classes' mapBindings reads; the expressions stay in the Impl classes.
3. Stages the packages named in PACKAGES_LIST (build/packages.txt): TARGET/staged holds one symlink per source file of each
   package, taken from src/main/java and stubs/. A line `pkg.*` takes the sub-packages too; `!path` leaves one
   file (relative to its root) out.
4. Runs Glide's annotation processor over a staged @GlideModule into TARGET/generated-sources/glide and links what it
   writes, but for its GlideOptions (the app has its own), into TARGET/staged, so that GlideApp stands beside the
   module before kotlinc runs (Kotlin sources call GlideApp too).
"""
import os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
OWN_R = ["com.bravatro.xchat_android_library", "com.bravatro.xchat_android_core", "com.talvatia.pay.bank.lib",
         "com.tordarel.core", "com.tordarel.utils", "com.chad.library", "com.lxj.xpopup", "com.lzf.easyfloat",
         "com.chinaums.pppay"]

base = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
target = os.path.abspath(sys.argv[1])
packages_list = sys.argv[2] if len(sys.argv) > 2 else os.path.join(base, "build", "packages.txt")


def unpack_aars():
    aar_dir, out = os.path.join(target, "aar"), os.path.join(target, "aar-unpacked")
    packages, res_dirs = [], []
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not name.endswith(".aar"):
            continue
        dest = os.path.join(out, name[:-4])
        classes = os.path.join(target, "test-classes" if name.startswith("androidx.test") else "classes")
        if not os.path.exists(os.path.join(dest, ".done")):
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(aar_dir, name)) as z:
                z.extractall(dest)
            jars = [os.path.join(dest, "classes.jar")] + [os.path.join(dest, "libs", j) for j in
                                                           (os.listdir(os.path.join(dest, "libs")) if os.path.isdir(os.path.join(dest, "libs")) else [])]
            for jar in jars:
                if jar.endswith(".jar") and os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        z.extractall(classes, [m for m in z.namelist() if not m.startswith("META-INF/")
                                               or m.endswith(".kotlin_module")])
            fix_res(os.path.join(dest, "res"))
            open(os.path.join(dest, ".done"), "w").close()
        manifest = open(os.path.join(dest, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res) and not name.startswith("androidx.test"):
            packages.append(package)
            res_dirs.append(res)
    return packages, res_dirs


def fix_res(res):
    """aapt 1 knows neither the <id name> short form, formats on android: attrs, forward @id refs nor v31 resources."""
    if not os.path.isdir(res):
        return
    for folder in os.listdir(res):
        path = os.path.join(res, folder)
        if re.search(r"-v3[1-9]", folder):
            shutil.rmtree(path)
            continue
        if folder.startswith("layout"):
            for f in os.listdir(path):
                p = os.path.join(path, f)
                text = open(p, encoding="utf-8").read()
                if '"@id/' in text:
                    open(p, "w", encoding="utf-8").write(text.replace('"@id/', '"@+id/'))
        if folder.startswith("values"):
            for f in os.listdir(path):
                p = os.path.join(path, f)
                text = open(p, encoding="utf-8").read()
                fixed = re.sub(r"<id name=", '<item type="id" name=', text).replace("</id>", "</item>")
                fixed = re.sub(r"<macro [^>]*>.*?</macro>", "", fixed, flags=re.S)
                fixed = re.sub(r'(<attr[^>]*name="android:[^"]*")\s*format="[^"]*"', r"\1", fixed)
                fixed = re.sub(r'(<attr)\s*format="[^"]*"(\s*name="android:[^"]*")', r"\1\2", fixed)
                if fixed != text:
                    open(p, "w", encoding="utf-8").write(fixed)


def process_layouts(src):
    out = os.path.join(target, "res")
    shutil.rmtree(out, ignore_errors=True)
    if not os.path.isdir(src):
        return out
    shutil.copytree(src, out)
    for folder in os.listdir(out):
        if not folder.startswith("layout"):
            continue
        for f in os.listdir(os.path.join(out, folder)):
            p = os.path.join(out, folder, f)
            text = open(p, encoding="utf-8").read()
            if not re.search(r"<layout[\s>]", text):
                continue
            text = re.sub(r"<data\s*/>|<data[\s>].*?</data>", "", text, flags=re.S)
            head = re.search(r"<layout([^>]*)>", text)
            text = text[:head.start()] + text[head.end():]
            text = re.sub(r"</layout>\s*$", "", text.rstrip()) + "\n"
            counter = [0]

            def tag(m):
                element, rest = m.group(1), m.group(2)
                if "@{" not in rest:
                    return m.group(0)
                counter[0] += 1
                rest = re.sub(r'\s+[\w:]+="@\{[^"]*\}"', "", rest)
                return '<%s android:tag="binding_%d"%s' % (element, counter[0], rest)

            root = re.search(r"<([\w.]+)", text[text.index("?>") + 2:] if "?>" in text else text)
            start = (text.index("?>") + 2 if "?>" in text else 0) + root.start()
            root_end = text.index(">", start)
            root_text = text[start:root_end]
            root_text = root_text.replace("<" + root.group(1), "<%s%s" % (root.group(1), head.group(1)), 1)
            if root.group(1) != "merge":
                root_text = re.sub(r'\s+[\w:]+="@\{[^"]*\}"', "", root_text)
                root_text += ' android:tag="%s/%s_0"' % (folder, f[:-4])
            body = re.sub(r"<([\w.]+)((?:\s+[\w:]+=\"[^\"]*\")*\s*/?>)", tag, text[root_end:])
            open(p, "w", encoding="utf-8").write(text[:start] + root_text + body)
    return out


def link_resources(packages, res_dirs):
    r_dir = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    app_res = process_layouts(os.path.join(base, "src", "main", "res"))
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src", "main", "AndroidManifest.xml"), "-I", FRAMEWORK, "-J", r_dir,
           "-F", os.path.join(target, "resources.ap_"),
           "--extra-packages", ":".join(sorted(set(OWN_R + packages) - {"com.bravatro.hanhan"}))]
    for res in [app_res] + res_dirs:
        if os.path.isdir(res):
            cmd += ["-S", res]
    assets = os.path.join(base, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    r_files = [os.path.join(d, f) for d, _, fs in os.walk(r_dir) for f in fs if f == "R.java"]
    subprocess.run(["javac", "-nowarn", "-d", os.path.join(target, "classes")] + r_files, check=True)


def stage():
    staged = os.path.join(target, "staged")
    shutil.rmtree(staged, ignore_errors=True)
    os.makedirs(staged)
    lines = [l.split("#")[0].strip() for l in open(packages_list, encoding="utf-8")]
    left_out = {l[1:] for l in lines if l.startswith("!")}
    for line in lines:
        if not line or line.startswith("!"):
            continue
        recursive = line.endswith(".*")
        rel_pkg = line[:-2].replace(".", "/") if recursive else line.replace(".", "/")
        for root in (os.path.join(base, "src", "main", "java"), os.path.join(base, "stubs")):
            top = os.path.join(root, rel_pkg)
            if not os.path.isdir(top):
                continue
            for folder, dirs, files in os.walk(top):
                if not recursive:
                    dirs.clear()
                for f in files:
                    rel = os.path.relpath(os.path.join(folder, f), root)
                    if not f.endswith((".java", ".kt")) or rel in left_out:
                        continue
                    link = os.path.join(staged, rel)
                    os.makedirs(os.path.dirname(link), exist_ok=True)
                    if not os.path.lexists(link):
                        os.symlink(os.path.join(folder, f), link)


def generate_glide_app():
    staged = os.path.join(target, "staged")
    modules = [os.path.join(d, f) for d, _, fs in os.walk(staged) for f in fs
               if f.endswith(".java") and "@GlideModule" in open(os.path.join(d, f), encoding="utf-8").read()]
    if not modules:
        return
    tools = os.path.join(target, "kotlin-plugins")
    processor = [os.path.join(tools, j) for j in ("compiler.jar", "annotations.jar")]
    classpath = open(os.path.join(target, "classpath.txt")).read().strip() + os.pathsep + os.path.join(target, "classes")
    # The module's own references to project classes are not resolved here (they are compiled later), so javac's
    # exit code is not the test: GlideApp written is.
    # It writes into a folder of its own (never through the staged links into src/); its GlideOptions is left out,
    # since the app has its own, and the rest is linked into TARGET/staged.
    out = os.path.join(target, "generated-sources", "glide")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    subprocess.run(["javac", "-proc:only", "-nowarn", "-XDsuppressNotes", "-Xmaxerrs", "0", "-processorpath",
                    os.pathsep.join(processor), "-cp", classpath, "-s", out] + modules, stderr=subprocess.DEVNULL)
    generated = [os.path.join(d, f) for d, _, fs in os.walk(out) for f in fs if f != "GlideOptions.java"]
    if not [f for f in generated if os.path.basename(f) == "GlideApp.java"]:
        sys.exit("Glide's processor wrote no GlideApp")
    for f in generated:
        link = os.path.join(staged, os.path.relpath(f, out))
        os.makedirs(os.path.dirname(link), exist_ok=True)
        if not os.path.lexists(link):
            os.symlink(f, link)


def write_test_config():
    """Robolectric's settings: the resource package, the manifest, the assets."""
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(base, "src", "main", "AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % os.path.join(base, "src", "main", "assets"))
        f.write("android_custom_package=com.bravatro.hanhan\n")


packages, res_dirs = unpack_aars()
link_resources(packages, res_dirs)
stage()
generate_glide_app()
write_test_config()
