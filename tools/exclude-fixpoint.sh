#!/bin/bash
# Recomputes build-tools/excluded.txt: starting from the list given (default: empty), compile, add
# every source file that has a compile error, and repeat until the build passes. Prints one line per
# round; the first error of each file kept out goes to target/excluded-reasons.txt (for the README).
# usage: tools/exclude-fixpoint.sh [start-list]
cd "$(dirname "$0")/.."
if [ -n "$1" ]; then cp "$1" build-tools/excluded.txt; else : > build-tools/excluded.txt; fi
for i in $(seq 1 80); do
  mvn -B -q compile > target-fixpoint.log 2>&1
  if ! grep -q "BUILD FAILURE\|\[ERROR\]" target-fixpoint.log; then echo "round $i: compile OK"; break; fi
  new=$(grep -oE "^\[ERROR\] $PWD/target/src-main/[^:]+\.(kt|java)" target-fixpoint.log | sed "s#^\[ERROR\] $PWD/target/src-main/##" | sort -u)
  echo "round $i: $(echo "$new" | grep -c .) files with errors"
  [ -z "$new" ] && { echo "the build fails for another reason: see target-fixpoint.log"; exit 1; }
  echo "$new" >> build-tools/excluded.txt
  mkdir -p target
  grep -E "^\[ERROR\] $PWD/target/src-main/" target-fixpoint.log | sed "s#^\[ERROR\] $PWD/target/src-main/##" >> target/excluded-reasons.txt
done
rm -f target-fixpoint.log
