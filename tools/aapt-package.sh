#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar, puts their classes on the build's class path,
# and packages the app's and the AARs' resources with Debian's aapt into target/resources.ap_,
# writing the libraries' R classes to target/generated-sources/r.
# Usage: tools/aapt-package.sh <project dir> <build dir>
set -euo pipefail
base=$1; out=$2
aars=$out/aars; libres=$out/aar-res; gen=$out/generated-sources/r
mkdir -p "$aars" "$libres" "$out/classes" "$out/test-classes"
rm -rf "$gen" "$libres"; mkdir -p "$gen" "$libres"

resdirs=(); pkgs=()
for aar in "$out"/aar/*.aar "$out"/aar-test/*.aar; do
  [ -f "$aar" ] || continue
  name=$(basename "$aar" .aar); dir=$aars/$name
  [ -d "$dir" ] || { mkdir -p "$dir"; unzip -q -o "$aar" -d "$dir"; }
  case "$aar" in */aar-test/*) dest=$out/test-classes;; *) dest=$out/classes;; esac
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$dest" -x 'META-INF/*'
  # Kotlin finds a library's top-level functions (koin's viewModel, core-ktx's bundleOf) through its .kotlin_module
  [ -f "$dir/classes.jar" ] && { unzip -q -o "$dir/classes.jar" 'META-INF/*.kotlin_module' -d "$dest" || true; }
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$dest" -x 'META-INF/*'; done
  [ "$dest" = "$out/test-classes" ] && continue
  if [ -s "$dir/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$dir/res" ]; then
    r=$libres/$name; cp -r "$dir/res" "$r"
    # aapt v1 does not take <id name=".."/>, nor a format on an android: attr inside declare-styleable
    find "$r" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
    # declare up front every id that the library's own layouts name (forward references)
    ids=$(grep -rhoE '@\+?id/[A-Za-z0-9_.]+' "$r" --include='*.xml' 2>/dev/null | sed -E 's#@\+?id/##' | sort -u || true)
    if [ -n "$ids" ]; then
      mkdir -p "$r/values"
      { echo '<resources>'; for i in $ids; do echo "  <item type=\"id\" name=\"$i\"/>"; done; echo '</resources>'; } > "$r/values/zz_layout_ids.xml"
    fi
    resdirs+=(-S "$r")
  fi
done

extra=$(printf '%s\n' "${pkgs[@]}" com.wxiwei.office.officereader | sort -u | paste -sd: -)
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S "$base/src/main/res" "${resdirs[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$gen" -F "$out/resources.ap_"
# the app's own R is the committed one
rm -f "$gen/itech/pdfreader/editor/alldocumentsreadernew/R.java"
