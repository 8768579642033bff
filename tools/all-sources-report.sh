#!/usr/bin/env bash
# Compiles ALL of src/main/java, whatever staged-sources.txt says: Kotlin first, then javac on its own
# (so that javac's errors show even while Kotlin fails; it sees the classes of a staged build, so the Kotlin classes
# that compile are found). Writes the errors, with paths under
# src/main/java, to target/all-sources-report.txt.
cd "$(dirname "$0")/.." || exit 1
mkdir -p target
mvn -B -Pall-sources -pl app -am compile > target/all-sources-kotlin.log 2>&1
mvn -B -pl app -am compile > target/all-sources-staged.log 2>&1
mvn -B -Pall-sources -pl app -am compile -Dkotlin.phase=none -Djavac.fail=false -Dclasses.clean.dir="$PWD/app/target/none" > target/all-sources-javac.log 2>&1
staged="$PWD/app/target/staged/"
{
  grep -E '^\[ERROR\] file:' target/all-sources-kotlin.log | sed -e 's|^\[ERROR\] file://||'
  grep -E '^\[(ERROR|WARNING)\] /.*\.java:\[' target/all-sources-javac.log | sed -e 's|^\[[A-Z]*\] ||'
} | sed -e "s|$staged|src/main/java/|" > target/all-sources-report.txt
echo "$(wc -l < target/all-sources-report.txt) errors in target/all-sources-report.txt"
