#!/usr/bin/env bash
# sources.sh SRC_DIR LIST OUT_DIR
# Copies SRC_DIR (src/main/java) to OUT_DIR less the files that LIST names (one path a line, relative to
# the project root; '#' starts a comment). kotlin-maven-plugin has no excludes, so the build compiles the copy.
set -euo pipefail
src=${1:?src dir}; list=${2:?list}; out=${3:?out dir}
root=$(cd "$(dirname "$list")" && pwd)
rm -rf "$out"; mkdir -p "$out"
cp -r "$src"/. "$out"/
n=0
while IFS= read -r line || [ -n "$line" ]; do
  f=${line%%#*}; f=${f%"${f##*[![:space:]]}"}
  [ -n "$f" ] || continue
  rel=${f#src/main/java/}
  [ -f "$src/$rel" ] || { echo "sources.sh: $f is listed but not in $src" >&2; exit 1; }
  rm -f "$out/$rel"; n=$((n+1))
done < "$list"
echo "sources: $(find "$out" -type f | wc -l) files compiled, $n left out"
