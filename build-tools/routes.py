#!/usr/bin/env python3
"""Build step run by Maven (process-classes): makes ARouter's route tables, as arouter-compiler
does in a Gradle build. javac runs arouter-compiler (unpacked and renamed to AndroidX by
prepare.py) over the compiled classes that carry @Route or @Interceptor (module
"app"), then compiles the tables (com.alibaba.android.arouter.routes.ARouter$$Root$$app ...)."""
import glob, os, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
CLASSES, GEN = f"{T}/classes", f"{T}/generated-sources/routes"
MARKS = (b"Lcom/alibaba/android/arouter/facade/annotation/Route;",
         b"Lcom/alibaba/android/arouter/facade/annotation/Interceptor;")
# no AutowiredProcessor: the tree holds its own $$ARouter$$Autowired classes
PROCESSORS = ",".join(f"com.alibaba.android.arouter.compiler.processor.{p}Processor" for p in ("Route", "Interceptor"))


def main():
    names = []
    dirs = {os.path.dirname(os.path.relpath(f, d)) for d in glob.glob(f"{T}/staged/*")
            for f in glob.glob(f"{d}/**/*.*", recursive=True)}  # the project's packages, not the libraries'
    for cls in (c for pkg in dirs for c in glob.glob(f"{CLASSES}/{pkg}/*.class")):
        if any(m in open(cls, "rb").read() for m in MARKS):
            names.append(os.path.relpath(cls, CLASSES)[:-6].replace("/", "."))
    names = sorted(set(n for n in names if "$" not in n))
    shutil.rmtree(GEN, ignore_errors=True)
    os.makedirs(GEN)
    if not names:
        return 0
    cp = CLASSES + os.pathsep + open(f"{T}/classpath.txt").read().strip()
    subprocess.run(["javac", "-proc:only", "-processor", PROCESSORS, "-AAROUTER_MODULE_NAME=app", "-cp", cp,
                    "-processorpath", cp, "-s", GEN, "-nowarn", *names], check=True)
    made = glob.glob(f"{GEN}/**/*.java", recursive=True)
    if made:
        subprocess.run(["javac", "--release", "17", "-nowarn", "-cp", cp, "-d", CLASSES, *made], check=True)
    print(f"routes.py: {len(names)} annotated classes, {len(made)} route classes")
    return 0


if __name__ == "__main__":
    sys.exit(main())
