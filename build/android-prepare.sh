#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources) after maven-dependency-plugin copied
# every AAR dependency to target/aar-files (main) and target/aar-files-test (test scope).
#  1. unpack each AAR into target/aar/<artifactId-version>/ (classes.jar, res/, AndroidManifest.xml, ...)
#  2. extract the AARs' classes.jar into target/classes (test-scoped AARs into target/test-classes),
#     where javac, surefire and exec:java all see them (Maven puts no AAR on a class path itself)
#  3. aapt (Debian's aapt v1): app res + every AAR's res -> R.java for the app package and for every
#     library package (same ids), and target/generated-sources/aapt/resources.ap_ for Robolectric.
# usage: android-prepare.sh <project-basedir> <build-dir>
set -euo pipefail
base=$1; target=$2
fw=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$fw" ] || { echo "$fw missing: apt-get install -y android-framework-res" >&2; exit 1; }

extract() { # extract <zip> <dest-dir> [entries...]
  local zip=$1 dest=$2; shift 2
  mkdir -p "$dest"
  if command -v unzip >/dev/null; then unzip -q -o "$zip" "$@" -d "$dest" || [ $? -eq 11 ]  # 11: no matching entry
  else (cd "$dest" && jar xf "$zip" "$@"); fi
}

# Newer AARs are built for aapt2; aapt1 rejects two things in them, rewritten here:
#  <id name="x"/>                          -> <item type="id" name="x"/>
#  <attr format="float" name="android:x"/> -> <attr name="android:x"/>  (android attrs can't be redefined)
#  "@id/x" in layouts etc.                 -> "@+id/x"  (aapt1 has no forward id references)
#  <attr name="android:lStar"/> in styleables -> dropped: API 31 attr, unknown to framework-res of API 29
#     (androidx.core >= 1.7); R.styleable.ColorStateListItem_android_lStar is aliased after aapt runs
aapt1_compat() {
  local f
  [ -d "$1/res" ] || return 0
  find "$1/res" -path '*/values*' -name '*.xml' -print0 | while IFS= read -r -d '' f; do
    sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
      -e 's#<attr name="android:lStar"/>##g' "$f"
  done
  # aapt1 resolves @id/x only if x was already defined: make every plain id reference a definition
  find "$1/res" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

unpack_aars() { # unpack_aars <aar-files-dir> <unpack-dir> <classes-dest>
  local src=$1 into=$2 classes=$3 aar name d
  [ -d "$src" ] || return 0
  for aar in "$src"/*.aar; do
    [ -e "$aar" ] || continue
    name=$(basename "$aar" .aar); d="$into/$name"
    if [ ! -f "$d/.done" ]; then
      rm -rf "$d"; extract "$aar" "$d"; aapt1_compat "$d"; touch "$d/.done"
    fi
    if [ -f "$d/classes.jar" ]; then extract "$d/classes.jar" "$classes"; fi
    for j in "$d"/libs/*.jar; do if [ -e "$j" ]; then extract "$j" "$classes"; fi; done
  done
}

unpack_aars "$target/aar-files" "$target/aar" "$target/classes"
unpack_aars "$target/aar-files-test" "$target/aar-test" "$target/test-classes"

# --- aapt ---
out="$target/generated-sources/aapt"
# the app's own res gets the same rewrites, in a copy
rm -rf "$target/app-res"; mkdir -p "$target/app-res"; cp -r "$base/src/main/res" "$target/app-res/res"
aapt1_compat "$target/app-res"
res_args=(-S "$target/app-res/res")
pkgs=()
for d in "$target"/aar/*/; do
  d=${d%/}
  [ -f "$d/classes.jar" ] || continue
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    res_args+=(-S "$d/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
    [ -n "$pkg" ] && pkgs+=("$pkg")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
assets=(); [ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")

rm -rf "$out"; mkdir -p "$out/r"
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$fw" \
  "${res_args[@]}" "${assets[@]}" \
  -J "$out/r" \
  --extra-packages "$extra" \
  -F "$out/resources.ap_"
# androidx.core >= 1.7 reads R.styleable.ColorStateListItem_android_lStar: alias it to the index of the
# app-namespace lStar attr of the same styleable (no-op for older core)
find "$out/r" -name R.java -print0 | xargs -0 -r sed -i -E \
  's#^( *)public static (final )?int ColorStateListItem_lStar *= *([0-9]+);#&\n\1public static \2int ColorStateListItem_android_lStar=\3;#'
