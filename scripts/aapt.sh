#!/bin/bash
# Makes R.java (app and library packages) and the resource apk with Debian's aapt.
set -euo pipefail   # usage: aapt.sh BASEDIR BUILDDIR
base=$1; build=$2; files=$build/aar-files; aars=$build/aar; gen=$build/generated-sources/r; apk=$build/aapt/resources.ap_
inputs=("$base/src/main/AndroidManifest.xml" "$files" "$0")
for x in res assets; do [ -d "$base/src/main/$x" ] && inputs+=("$base/src/main/$x"); done
if [ -f "$apk" ] && [ -z "$(find "${inputs[@]}" -newer "$apk" | head -1)" ]; then
  echo "aapt: up to date"; exit 0     # R.java untouched, so javac does not recompile everything
fi
rm -rf "$aars" "$gen" && mkdir -p "$aars" "$gen" "$(dirname "$apk")" "$build/classes"
res=(); [ -d "$base/src/main/res" ] && res=(-S "$base/src/main/res")   # first -S wins: app overrides libraries
pkgs=()
for f in "$files"/*.aar; do
  d=$aars/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$build/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")   # aapt2-only syntax aapt v1 rejects: <id name/>, format on android: attrs, forward @id/
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  fi
  if [ -d "$d/res" ] || [ -s "$d/R.txt" ]; then   # library code uses <its package>.R
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); fi
done
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$apk"
