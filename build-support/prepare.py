#!/usr/bin/env python3
"""Android steps of the Maven build, run in generate-sources (see pom.xml).

1. target/src: a tree of links to src/main/java, less the files that README.md leaves out
   (the section "Left out of the build": lines "- `glob` ...").
2. The AARs are unpacked into target/aar; their classes (target/aar/*/classes.jar, libs/*.jar) go into target/classes,
   so that kotlinc, javac and the tests see them, less a class that a stand-in in stubs/libs/java is built in place of.
3. The AARs' res is copied to target/aar-res, less what Debian's aapt (Android 10) can't read:
   <macro> entries and android: attributes that API 29's framework lacks (in a declare-styleable such
   an attribute becomes the local attr android_NAME, so that R keeps its field).
4. aapt compiles src/main/res with the libraries' res against framework-res.apk: R (into target/src) for the app,
   for each com.cyravex part and each library package, and target/resources.ap_ for Robolectric.
"""
import fnmatch
import os
import re
import shutil
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
ANDROID_NS = "{http://schemas.android.com/apk/res/android}"


def left_out_globs():
    globs, inside = [], False
    for line in open(os.path.join(BASE, "README.md"), encoding="utf-8"):
        if line.startswith("## "):
            inside = line.strip().lower().startswith("## left out of the build")
            continue
        m = re.match(r"\s*- `([^`]+)`", line)
        if inside and m:
            globs.append(m.group(1))
    return globs


def link_sources():
    out = os.path.join(TARGET, "src")
    shutil.rmtree(out, ignore_errors=True)
    os.makedirs(out)
    globs = left_out_globs()
    root = os.path.join(BASE, "src/main/java")
    count = 0
    for d, _, files in os.walk(root):
        for f in files:
            path = os.path.join(d, f)
            rel = os.path.relpath(path, BASE)
            if any(fnmatch.fnmatch(rel, g) for g in globs):
                continue
            dest = os.path.join(out, os.path.relpath(path, root))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(path, dest)
            count += 1
    print("prepare: %d source files in the build" % count)


def aar_dirs():
    """Unpacks target/aar-files/*.aar (copied there by the dependency plugin) into target/aar/NAME."""
    files, root = os.path.join(TARGET, "aar-files"), os.path.join(TARGET, "aar")
    dirs = []
    for f in sorted(os.listdir(files)):
        d = os.path.join(root, f[:-4])
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(files, f)) as z:
                z.extractall(d)
        dirs.append(d)
    return dirs


def unpack_classes(aars):
    classes = os.path.join(TARGET, "classes")
    stamp = os.path.join(TARGET, "aar-classes.stamp")
    if os.path.exists(stamp) and os.path.isdir(classes):
        return
    os.makedirs(classes, exist_ok=True)
    stubs = os.path.join(BASE, "stubs/libs/java")
    stand_ins = {os.path.splitext(os.path.relpath(os.path.join(d, f), stubs))[0]
                 for d, _, files in os.walk(stubs) for f in files}
    for d in aars:
        jars = [os.path.join(d, "classes.jar")]
        libs = os.path.join(d, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        if n.endswith("/") or n.startswith("META-INF/versions/") or n == "module-info.class" \
                                or re.sub(r"(\$.*)?\.class$", "", n) in stand_ins:
                            continue
                        z.extract(n, classes)
    open(stamp, "w").close()


def framework_attrs():
    out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r"android:attr/([A-Za-z0-9_]+)", out))


def manifest_package(d):
    path = os.path.join(d, "AndroidManifest.xml")
    if not os.path.exists(path):
        return None
    return ET.parse(path).getroot().get("package")


def dedupe_attrs(block):
    """Keeps the first of an attr declared twice in one declare-styleable."""
    seen = set()

    def once(m):
        if m.group(1) in seen:
            return ""
        seen.add(m.group(1))
        return m.group(0)
    return re.sub(r'<attr name="([^"]+)"\s*/>', once, block.group(0))


def library_macros(src):
    """<macro name="a">@color/b</macro> of one library, resolved through each other."""
    macros = {}
    for d, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml") and os.path.basename(d).startswith("values"):
                text = open(os.path.join(d, f), encoding="utf-8").read()
                for name, value in re.findall(r'<macro name="([^"]+)">\s*(.*?)\s*</macro>', text, flags=re.S):
                    macros[name] = value
    for _ in range(5):
        for k, v in macros.items():
            if v.startswith("@macro/"):
                macros[k] = macros.get(v[7:], v)
    return macros


def filter_res(src, dest, known, newer):
    """Copies one library's res, less what API 29's aapt rejects."""
    macros = library_macros(src)
    for d, _, files in os.walk(src):
        qual = os.path.basename(d)
        m = re.search(r"-v(\d+)", qual)
        if m and int(m.group(1)) > 29:
            continue
        for f in files:
            s = os.path.join(d, f)
            t = os.path.join(dest, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copyfile(s, t)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r"<macro\b[^>]*>.*?</macro>|<macro\b[^>]*/>", "", text, flags=re.S)
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', text)
            text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            if "/layout" in d:
                text = text.replace('"@id/', '"@+id/')

            def unknown(name):
                return name not in known

            # <attr name="android:x"/> in declare-styleable, <item name="android:x"> in styles
            # an android attr newer than API 29 in a declare-styleable becomes the local attr android_x,
            # so that R keeps its field (Styleable_android_x); at run time it is simply never set
            def newer_attr(m):
                if not unknown(m.group(1)):
                    return m.group(0)
                newer.add(m.group(1))
                return '<attr name="android_%s"/>' % m.group(1)
            text = re.sub(r'<attr name="android:([A-Za-z0-9_]+)"\s*/>', newer_attr, text)
            text = re.sub(r'<item name="android:([A-Za-z0-9_]+)"[^>]*>.*?</item>|<item name="android:([A-Za-z0-9_]+)"[^>]*/>',
                          lambda m: "" if unknown(m.group(1) or m.group(2)) else m.group(0), text, flags=re.S)
            # android:x="..." attributes in layouts, drawables and colors
            text = re.sub(r'\sandroid:([A-Za-z0-9_]+)="[^"]*"',
                          lambda m: "" if unknown(m.group(1)) else m.group(0), text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r"<declare-styleable\b.*?</declare-styleable>", dedupe_attrs, text, flags=re.S)
            open(t, "w", encoding="utf-8").write(text)


def part_packages():
    root = os.path.join(BASE, "src/main/java/com/cyravex")
    return ["com.cyravex." + p for p in sorted(os.listdir(root)) if p != "app"]


def run_aapt(aars):
    known = framework_attrs()
    res_root = os.path.join(TARGET, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    res_dirs, packages, newer = [], [], set()
    for d in aars:
        pkg = manifest_package(d)
        if pkg and pkg not in packages:
            packages.append(pkg)
        if os.path.isdir(os.path.join(d, "res")):
            dest = os.path.join(res_root, os.path.basename(d))
            filter_res(os.path.join(d, "res"), dest, known, newer)
            if os.path.isdir(dest):
                res_dirs.append(dest)
    compat = os.path.join(res_root, "_newer-android-attrs/values")
    os.makedirs(compat)
    with open(os.path.join(compat, "attrs.xml"), "w") as f:
        f.write("<resources>\n")
        for name in sorted(newer):
            f.write('    <attr name="android_%s" format="reference|string|integer|float|boolean|color|dimension|fraction"/>\n' % name)
        f.write("</resources>\n")
    res_dirs.append(os.path.dirname(compat))
    gen = os.path.join(TARGET, "src")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(BASE, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(TARGET, "resources.ap_"),
           "--extra-packages", ":".join(part_packages() + packages),
           "-S", stage_main_res()]
    for r in res_dirs:
        cmd += ["-S", r]
    assets = os.path.join(BASE, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr)
        sys.exit("prepare: aapt failed")
    add_navigation_to_r(gen)


def stage_main_res():
    """Copies src/main/res to target/res-main with res/navigation/X.xml as res/xml/X.xml:
    Debian's aapt (Android 10) has no navigation resource type. add_navigation_to_r then gives
    each R a class navigation with the ids of those xml resources, which NavInflater reads alike."""
    staged = os.path.join(TARGET, "res-main")
    shutil.rmtree(staged, ignore_errors=True)
    shutil.copytree(os.path.join(BASE, "src/main/res"), staged)
    nav = os.path.join(staged, "navigation")
    if os.path.isdir(nav):
        xml = os.path.join(staged, "xml")
        os.makedirs(xml, exist_ok=True)
        for f in os.listdir(nav):
            if os.path.exists(os.path.join(xml, f)):
                sys.exit("prepare: res/xml/%s and res/navigation/%s clash" % (f, f))
            shutil.move(os.path.join(nav, f), os.path.join(xml, f))
        os.rmdir(nav)
    # References to the graphs follow them to the xml type; this aapt also wants @+id for an id
    # that a layout or graph names before it is declared.
    for d, _, files in os.walk(staged):
        for f in files:
            if f.endswith(".xml"):
                p = os.path.join(d, f)
                text = open(p, encoding="utf-8").read()
                new = text.replace("@navigation/", "@xml/")
                if os.path.basename(d).startswith("layout") or "<navigation" in new:
                    new = new.replace('"@id/', '"@+id/')
                if new != text:
                    open(p, "w", encoding="utf-8").write(new)
    return staged


def add_navigation_to_r(gen):
    nav = os.path.join(BASE, "src/main/res/navigation")
    names = sorted(f[:-4] for f in os.listdir(nav) if f.endswith(".xml")) if os.path.isdir(nav) else []
    if not names:
        return
    for d, _, files in os.walk(gen):
        if "R.java" not in files:
            continue
        path = os.path.join(d, "R.java")
        src = open(path, encoding="utf-8").read()
        m = re.search(r"public static final class xml \{(.*?)\n    \}", src, re.S)
        if not m or "class navigation" in src:
            continue
        ids = dict(re.findall(r"public static (?:final )?int (\w+)=(0x[0-9a-f]+);", m.group(1)))
        body = "".join("        public static final int %s=%s;\n" % (n, ids[n]) for n in names if n in ids)
        src = src.replace("    public static final class xml {",
                          "    public static final class navigation {\n" + body + "    }\n    public static final class xml {", 1)
        open(path, "w", encoding="utf-8").write(src)


def write_test_config():
    conf = os.path.join(TARGET, "test-classes/com/android/tools")
    os.makedirs(conf, exist_ok=True)
    with open(os.path.join(conf, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % os.path.join(BASE, "src/main/AndroidManifest.xml"))
        f.write("android_merged_resources=%s\n" % os.path.join(TARGET, "res-main"))
        f.write("android_merged_assets=%s\n" % os.path.join(BASE, "src/main/assets"))
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=com.cyravex.app\n")


def main():
    link_sources()
    aars = aar_dirs()
    unpack_classes(aars)
    run_aapt(aars)
    write_test_config()


if __name__ == "__main__":
    main()
