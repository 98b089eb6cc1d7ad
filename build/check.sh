#!/bin/bash
# Developer aid: compiles the given Java files against the build's class path, with every source on the
# source path, and prints javac's errors. Needs one `mvn initialize` (target/classpath.txt, target/classes).
cd "$(dirname "$0")/.."
out=$(mktemp -d)
javac -nowarn -Xmaxerrs 2000 -encoding UTF-8 -d "$out" -implicit:none \
    -cp "target/classes:$(cat target/classpath.txt)" \
    -sourcepath "src/main/java:stubs:target/generated-sources/r" "$@" 2>&1 | grep -v '^Note:'
rm -rf "$out"
