#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): stages the sources that are not on
left-out.txt, unpacks the AARs (classes onto the class path, res/ for aapt), makes R
with Debian's aapt and writes Robolectric's test_config.properties."""
import os, re, shutil, struct, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
STAGED, CLASSES, AARRES = f"{T}/staged", f"{T}/classes", f"{T}/aar-res"
GEN = f"{T}/generated-sources/r"
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# AndroidX names of the android.support classes that arouter-api was built against (as jetifier does)
JETIFY = {b"android/support/v4/app/Fragment": b"androidx/fragment/app/Fragment",
          b"android/support/v4/app/Activity": b"androidx/core/app/Activity",
          b"android/support/annotation/": b"androidx/annotation/",
          b"android.support.v4.app.Fragment": b"androidx.fragment.app.Fragment"}
# a material 1.4.0 layout that needs constraintlayout 2, which aapt v1 refuses
DROP = {"res/layout/material_timepicker_dialog.xml"}
R_USE = re.compile(r"\b((?:[a-z_][\w]*\.)+)R\.(?:layout|id|string|drawable|color|dimen|style|styleable|mipmap|anim|animator|array|raw|attr|xml|bool|integer|font|menu|plurals)\b")


def left_out():
    out = set()
    for line in open(os.path.join(ROOT, "left-out.txt"), encoding="utf-8"):
        line = line.split("#", 1)[0].strip()
        if line:
            out.add(line)
    return out


def stage():
    skip = left_out()
    shutil.rmtree(STAGED, ignore_errors=True)
    packages = set()
    for base in ("src/main/java", "stubs"):
        for d, _, files in os.walk(os.path.join(ROOT, base)):
            for f in files:
                src = os.path.join(d, f)
                rel = os.path.relpath(src, ROOT)
                if not f.endswith((".kt", ".java")) or rel in skip:
                    continue
                dst = os.path.join(STAGED, base.replace("/", "_"), os.path.relpath(src, os.path.join(ROOT, base)))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                os.link(src, dst)
                packages |= r_packages(open(src, encoding="utf-8", errors="replace").read())
    return packages


def r_packages(text):
    """The R packages a source file names: imported, written in full, or its own."""
    found = set(re.findall(r"^import\s+([\w.]+)\.R(?:\.\w+)?\s*;?\s*$", text, re.M))
    found |= {m.rstrip(".") for m in R_USE.findall(text)}
    own = re.search(r"^package\s+([\w.]+)", text, re.M)
    if own and re.search(r"(?<![\w.])R\.\w+\.", text):
        found.add(own.group(1))
    return {p for p in found if p != "android" and not p.startswith("android.")}


def jetify(data):
    """Renames android.support classes inside one class file's constant pool."""
    count = struct.unpack(">H", data[8:10])[0]
    out, i, n = bytearray(data[:10]), 10, 1
    while n < count:
        tag = data[i]
        if tag == 1:
            size = struct.unpack(">H", data[i + 1:i + 3])[0]
            s = data[i + 3:i + 3 + size]
            for old, new in JETIFY.items():
                s = s.replace(old, new)
            out += bytes([1]) + struct.pack(">H", len(s)) + s
            i += 3 + size
        else:
            size = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}[tag]
            out += data[i:i + 1 + size]
            i += 1 + size
        n += 2 if tag in (5, 6) else 1
    return bytes(out + data[i:])


def unpack_aars():
    packages, res_dirs = [], []
    aars = sorted(f for f in os.listdir(f"{T}/aars") if f.endswith(".aar"))
    for aar in aars:
        name = aar[:-4]
        with zipfile.ZipFile(f"{T}/aars/{aar}") as z:
            manifest = z.read("AndroidManifest.xml").decode()
            packages.append(re.search(r'package="([^"]+)"', manifest).group(1))
            res = f"{AARRES}/{name}"
            if any(n.startswith("res/") and not n.endswith("/") for n in z.namelist()):
                res_dirs.append(f"{res}/res")
            stamp = f"{res}/.done"
            if os.path.exists(stamp):
                continue
            for n in z.namelist():
                if n in DROP:
                    continue
                if n.startswith("res/") and not n.endswith("/"):
                    data = z.read(n)
                    if n.endswith(".xml") and "/values" in n:
                        data = re.sub(rb"<id\s+name=", b'<item type="id" name=', data)
                    elif n.endswith(".xml") and "/layout" in n:  # aapt v1 takes no forward @id
                        data = data.replace(b'"@id/', b'"@+id/')
                    path = f"{res}/{n}"
                    os.makedirs(os.path.dirname(path), exist_ok=True)
                    open(path, "wb").write(data)
                elif n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar")):
                    unpack_jar(z.read(n), "arouter" in name)
            os.makedirs(res, exist_ok=True)
            open(stamp, "w").close()
    return packages, res_dirs


def unpack_jar(data, rename):
    import io
    with zipfile.ZipFile(io.BytesIO(data)) as j:
        for n in j.namelist():
            if n.endswith("/") or n.startswith("META-INF/") and not n.endswith(".kotlin_module"):
                continue
            body = j.read(n)
            if rename and n.endswith(".class"):
                body = jetify(body)
            path = f"{CLASSES}/{n}"
            os.makedirs(os.path.dirname(path), exist_ok=True)
            open(path, "wb").write(body)


def aapt(packages, res_dirs):
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id", "-J", GEN,
           "-M", f"{ROOT}/src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-F", f"{T}/resources.ap_"]
    if os.path.isdir(f"{ROOT}/src/main/res"):
        cmd += ["-S", f"{ROOT}/src/main/res"]
    for d in res_dirs:
        cmd += ["-S", d]
    if os.path.isdir(f"{ROOT}/src/main/assets"):
        cmd += ["-A", f"{ROOT}/src/main/assets"]
    cmd += ["--extra-packages", ":".join(sorted(packages))]
    subprocess.run(cmd, check=True)
    os.makedirs(f"{CLASSES}/com/android/tools", exist_ok=True)
    with open(f"{CLASSES}/com/android/tools/test_config.properties", "w") as f:
        f.write(f"android_resource_apk={T}/resources.ap_\n"
                f"android_merged_manifest={ROOT}/src/main/AndroidManifest.xml\n"
                f"android_merged_assets={ROOT}/src/main/assets\n")


def main():
    os.makedirs(CLASSES, exist_ok=True)
    packages = stage()
    aar_packages, res_dirs = unpack_aars()
    for jar in os.listdir(f"{T}/processors"):  # arouter-compiler, renamed too, for build-tools/routes.py
        unpack_jar(open(f"{T}/processors/{jar}", "rb").read(), True)
    own = re.search(r'package="([^"]+)"', open(f"{ROOT}/src/main/AndroidManifest.xml").read()).group(1)
    aapt((packages | set(aar_packages)) - {own}, res_dirs)


if __name__ == "__main__":
    sys.exit(main())
