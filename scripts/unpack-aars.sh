#!/usr/bin/env bash
# unpack-aars.sh AAR_FILES_DIR UNPACK_DIR CLASSES_DIR
# Unzips every AAR in AAR_FILES_DIR (put there by dependency:copy-dependencies) into
# UNPACK_DIR/<file name>/ and the AAR's classes.jar and libs/*.jar into CLASSES_DIR
# (target/classes or target/test-classes: on kotlinc's, javac's and surefire's class path).
set -euo pipefail
src=${1:?aar files dir}; out=${2:?unpack dir}; classes=${3:?classes dir}
command -v unzip >/dev/null || { echo "unzip not found: apt-get install unzip" >&2; exit 1; }
mkdir -p "$out" "$classes"

# Newer AARs are merged by aapt2, which writes two things Debian's aapt (v1) rejects:
#   <id name="x"/>                                (v1 wants <item type="id" name="x"/>)
#   <attr format="float" name="android:alpha"/>    in a declare-styleable ("already been defined")
fix_res_for_aapt1() {
  local res=$1 f
  [ -d "$res" ] || return 0
  for f in "$res"/values*/*.xml; do
    [ -f "$f" ] || continue
    sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
      "$f"
  done
}
n=0
shopt -s nullglob
for aar in "$src"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$out/$name"
  # re-extract only when the .aar is newer than its stamp
  if [ ! -f "$dir/.stamp" ] || [ "$aar" -nt "$dir/.stamp" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    fix_res_for_aapt1 "$dir/res"
    touch "$dir/.stamp"
  fi
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qq -o "$jar" -d "$classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*'
  done
  n=$((n+1))
done
echo "unpack-aars: $n AARs from $src -> $out, classes -> $classes"
