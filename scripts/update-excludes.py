#!/usr/bin/env python3
"""Finds the sources that do not compile yet and writes them into the pom's compiler excludes.

Compiles src/main/java and stubs/src/main/java with javac (no source path, so a file that needs a
left-out file fails too), leaves out every file with an error, and repeats until the rest compiles.
Needs one `mvn -B generate-sources dependency:build-classpath -Dmdep.outputFile=target/cp.txt` first.
"""
import os, re, subprocess, sys, tempfile
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
roots = ['src/main/java', 'stubs/src/main/java']
tmp = tempfile.mkdtemp()
subprocess.run(['bash', 'scripts/android-resources.sh', tmp + '/r'], check=True, capture_output=True)
files = sorted(os.path.join(d, f) for r in roots for d, _, fs in os.walk(r) for f in fs if f.endswith('.java'))
rfiles = [os.path.join(d, f) for d, _, fs in os.walk(tmp + '/r') for f in fs]
cp = 'target/classes:' + open('target/cp.txt').read().strip()
skip = set()
while True:
    todo = [f for f in files if f not in skip]
    with open(tmp + '/files', 'w') as fh:
        fh.write('\n'.join(todo + rfiles))
    res = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-proc:none',
                          '-d', tmp + '/out', '-cp', cp, '@' + tmp + '/files'], capture_output=True, text=True)
    bad = {m for m in re.findall(r'^(\S+\.java):\d+: error:', res.stdout + res.stderr, re.M)}
    bad = {os.path.normpath(b) for b in bad} & set(todo)
    print(len(todo), 'files,', len(bad), 'with errors', file=sys.stderr)
    if res.returncode == 0 or not bad:
        break
    skip |= bad
rel = sorted(re.sub(r'^(src/main/java|stubs/src/main/java)/', '', f) for f in skip)
pom = open('pom.xml').read()
block = ''.join('            <exclude>%s</exclude>\n' % r for r in rel) or '            <exclude>none</exclude>\n'
pom = re.sub(r'(<!-- not compiling yet[^\n]*\n)(\s*<exclude>[^\n]*\n)*', lambda m: m.group(1) + block, pom)
open('pom.xml', 'w').write(pom)
print(len(rel), 'excluded')
