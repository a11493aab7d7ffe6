#!/usr/bin/env python3
"""Compile; put every file with errors on left-out.txt (with its first error); repeat until the build compiles.
Run from the repo root: python3 build-tools/triage.py [rounds]. The last log is /tmp/triage-last.log."""
import re, subprocess, sys, os, collections
root = os.getcwd()
rounds = int(sys.argv[1]) if len(sys.argv) > 1 else 20
for r in range(rounds):
    p = subprocess.run(["mvn", "-o", "-B", "compile"], capture_output=True, text=True)
    out = p.stdout
    open("/tmp/triage-last.log", "w").write(out)
    errs = collections.OrderedDict()
    for m in re.finditer(r"^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java)):\[?(\d+)[,:]\d+\]? (.*)$", out, re.M):
        path = m.group(1)
        rel = path.split("/target/staged/", 1)[1] if "/target/staged/" in path else None
        if not rel:
            continue
        base, rest = rel.split("/", 1)
        rel = base.replace("_", "/", 1).replace("src/main_java", "src/main/java") + "/" + rest if base != "stubs" else "stubs/" + rest
        errs.setdefault(rel, m.group(3).strip()[:150])
    if p.returncode == 0:
        print("BUILD OK after", r, "rounds"); break
    if not errs:
        print("failed without file errors"); print(out[-3000:]); break
    with open("left-out.txt", "a") as f:
        for rel, msg in errs.items():
            f.write(f"{rel}  # {msg}\n")
    print(f"round {r}: left out {len(errs)} more", flush=True)
