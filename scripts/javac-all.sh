#!/usr/bin/env bash
# Compiles every source (src/main/java, stubs) with javac alone, against a fresh R, and writes the
# errors to $1 (default target/javac-errors.txt); prints the error count. Files named in
# target/javac-skip.txt (one path a line) are left out. Needs one `mvn -B generate-sources` first.
set -u
cd "$(dirname "$0")/.."
out=${1:-target/javac-errors.txt}
d=$(mktemp -d)
bash scripts/android-resources.sh $d/r > $d/aapt.log 2>&1 || { cat $d/aapt.log; echo "aapt failed"; rm -rf $d; exit 1; }
find src/main/java stubs/src/main/java $d/r -name '*.java' | sort > $d/all
if [ -f target/javac-skip.txt ]; then grep -vxFf target/javac-skip.txt $d/all > $d/files; else cp $d/all $d/files; fi
javac -nowarn -Xmaxerrs 100000 -encoding UTF-8 -proc:none -d $d/out \
  -cp "target/classes:$(cat target/cp.txt)" @$d/files > "$out" 2>&1
grep -c 'error:' "$out"
rm -rf $d
