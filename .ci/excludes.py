#!/usr/bin/env python3
"""Finds the first-commit files that don't compile yet and writes them into pom.xml's compiler
excludes and README's list. Run from the project root after `mvn generate-sources` (R.java).
It compiles everything, leaves out each file under src/main/java with an error, and repeats until
the rest compiles. New files (stubs too) that fail are left out and marked (new)."""
import glob, os, re, subprocess, sys, tempfile

jh = "/usr/lib/jvm/temurin-25-jdk-amd64"
javac = os.path.join(jh, "bin", "javac") if os.path.exists(jh) else "javac"
first = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True).stdout.split()[-1]
orig = set(subprocess.run(["git", "ls-tree", "-r", "--name-only", first, "src/main/java"],
                          capture_output=True, text=True).stdout.split())
fd, cpf = tempfile.mkstemp(); os.close(fd)
subprocess.run(["mvn", "-o", "-q", "dependency:build-classpath", "-Dmdep.outputFile=" + cpf], check=True)
cp = open(cpf).read().strip()
srcs = sorted(set(glob.glob("src/main/java/**/*.java", recursive=True) + glob.glob("stubs/java/**/*.java", recursive=True)
                  + glob.glob("target/generated-sources/r/**/*.java", recursive=True)))
out = set()
why = {}
head = re.compile(r"^(\S+\.java):\d+: error: (.*)$")
sym = re.compile(r"^\s*symbol:\s+(?:class|variable|method|static) (\w+)")
while True:
    with tempfile.TemporaryDirectory() as tmp:
        open(tmp + "/srcs", "w").write("\n".join(s for s in srcs if s not in out))
        r = subprocess.run([javac, "-J-Xmx6g", "-d", tmp + "/o", "-cp", cp, "-proc:none", "-nowarn", "-encoding", "UTF-8",
                            "--release", "25", "-Xmaxerrs", "1000000", "-XDshould-stop.ifError=FLOW", "@" + tmp + "/srcs"],
                           capture_output=True, text=True)
    bad, cur = set(), None
    for line in (r.stdout + r.stderr).splitlines():
        m = head.match(line)
        if m:
            cur = m.group(1); bad.add(cur)
            if cur not in out and not m.group(2).startswith("cannot find symbol"):
                why.setdefault(cur, {}).setdefault(m.group(2)[:60], None)
        elif cur and sym.match(line) and cur not in out:
            why.setdefault(cur, {}).setdefault(sym.match(line).group(1), None)
    if r.returncode == 0 and not bad:
        break
    if not bad:
        print(r.stdout + r.stderr); sys.exit(1)
    out |= bad
rel = sorted(p.split("/java/", 1)[1] for p in out)
print("new files left out:", *sorted(p for p in out if p not in orig), sep="\n  ")
orig = {p.split("/java/", 1)[1] for p in orig}
why = {k.split("/java/", 1)[1]: v for k, v in why.items()}
pom = open("pom.xml").read()
block = "".join("            <exclude>%s</exclude>\n" % p for p in rel)
pom = re.sub(r"(<excludes>\n\s*<!--[^\n]*-->\n)(?:\s*<exclude>[^<]*</exclude>\n)*", lambda m: m.group(1) + block, pom)
open("pom.xml", "w").write(pom)
lines = "".join("- `%s`%s: %s\n" % (p, "" if p in orig else " (new)", ", ".join(list(why.get(p, {"waits on the files above": 0}))[:6])) for p in rel)
readme = open("README.md").read()
readme = re.sub(r"(<!-- excludes -->\n).*?(<!-- /excludes -->)", lambda m: m.group(1) + lines + m.group(2), readme, flags=re.S)
open("README.md", "w").write(readme)
print("%d of %d first-commit files left out" % (len(rel), len(orig)))
