#!/usr/bin/env bash
# Android build steps Maven has no plugin for; exec-maven-plugin runs this at
# generate-sources, after maven-dependency-plugin:build-classpath wrote the AAR lists
# (see pom.xml). No Android SDK: Debian's aapt (v1) + framework-res (API 29).
#   1. unpack every AAR to <build>/aars/<artifactId>-<version>/
#   2. class path: unzip each AAR's classes.jar (+ libs/*.jar) into target/classes
#      (test-only AARs into target/test-classes); kotlinc, javac and surefire all see them
#   3. copy each AAR's res/ with the text fixes aapt v1 needs
#   4. aapt package: R.java for the app, R.txt, and the resource package (.ap_) that
#      Robolectric loads (android_resource_apk in test_config.properties)
#   5. R.java for every library package: the symbols of the AAR's own R.txt with the
#      app's final ids (what AGP does), instead of aapt --extra-packages, which writes
#      the full R (~2 MB) into every one of ~40 packages
#
# usage: android-res.sh <project basedir> <build dir> <R output dir> <resource package .ap_> [<pkg:pkg…>]
#        the last argument names packages of the app's own sources that read the app's R under
#        their own name (aapt --extra-packages)
# env:   AAPT (aapt), ANDROID_FRAMEWORK_RES (/usr/share/android-framework-res/framework-res.apk),
#        R_MODE=extra-packages to use aapt --extra-packages instead of step 5
set -euo pipefail

BASE=$1
OUT=$2
GEN=$3
APK=$4
APP_EXTRA=${5:-}
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}
R_MODE=${R_MODE:-rtxt}
AARS=$OUT/aars                 # one folder per AAR
FIXED=$OUT/aar-res             # res/ copies with the aapt v1 fixes
RTXT=$OUT/r-txt                # aapt --output-text-symbols
CLASSES=$OUT/classes
TEST_CLASSES=$OUT/test-classes
MANIFEST=$BASE/src/main/AndroidManifest.xml
LIST=$OUT/aars.classpath       # compile+runtime AARs, Maven's resolution order
TEST_LIST=$OUT/aars-test.classpath   # all AARs incl. test scope
STAMP=$OUT/android-res.stamp

for tool in "$AAPT" unzip; do
  command -v "$tool" >/dev/null || { echo "android-res.sh: '$tool' not found: apt-get install -y aapt android-framework-res unzip" >&2; exit 1; }
done
[ -f "$FRAMEWORK" ] || { echo "android-res.sh: $FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }
[ -f "$LIST" ] || { echo "android-res.sh: $LIST missing (dependency:build-classpath runs first)" >&2; exit 1; }

# Up to date? (inputs: app res, manifest, assets, the AAR lists, this script)
if [ -f "$STAMP" ] && [ -f "$APK" ] && [ -d "$GEN" ] && [ -z "$(find "$BASE/src/main/res" "$MANIFEST" \
     $( [ -d "$BASE/src/main/assets" ] && echo "$BASE/src/main/assets" ) "$LIST" "$(dirname "$0")" \
     $( [ -f "$TEST_LIST" ] && echo "$TEST_LIST" ) -newer "$STAMP" -print -quit)" ]; then
  echo "android-res.sh: up to date"
  exit 0
fi

rm -rf "$FIXED" "$GEN" "$RTXT"
mkdir -p "$AARS" "$FIXED" "$GEN" "$RTXT" "$CLASSES" "$TEST_CLASSES" "$(dirname "$APK")"

unpack() {  # <aar> -> prints the folder
  local aar=$1 dir
  dir=$AARS/$(basename "$aar" .aar)
  if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    touch "$dir/.unpacked"
  fi
  echo "$dir"
}
add_classes() {  # <unpacked aar> <class folder>
  local jar
  for jar in "$1/classes.jar" "$1"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
  done
}
manifest_pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }

app_pkg=$(manifest_pkg "$MANIFEST")
res_args=(-S "$BASE/src/main/res")   # aapt: the first -S wins, so app resources override libraries
declare -A lib_rtxt=()               # package -> R.txt files
main_aars=()

IFS=: read -r -a aar_files < "$LIST" || true
for aar in "${aar_files[@]}"; do
  [ -f "$aar" ] || continue
  main_aars+=("$aar")
  dir=$(unpack "$aar")
  add_classes "$dir" "$CLASSES"
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(manifest_pkg "$dir/AndroidManifest.xml")
  if [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ]; then
    lib_rtxt[$pkg]="${lib_rtxt[$pkg]:-} $dir/R.txt"
  fi
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  name=$(basename "$dir")
  cp -r "$dir/res" "$FIXED/$name"
  # --- aapt v1 fixes (AGP's aapt2 accepts these, aapt v1 does not) ---
  # values: <id name="x"/> -> <item type="id" name="x"/>
  find "$FIXED/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<id name="([^"]+)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' {} +
  # declare-styleable: <attr format="..." name="android:x"/> -> <attr name="android:x"/> (constraintlayout)
  find "$FIXED/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#(<attr [^>]*)format="[^"]*"([^>]*name="android:)#\1\2#g' \
    -e 's#(<attr [^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' {} +
  # layouts: "@id/x" -> "@+id/x" (material refers to ids it never declares)
  find "$FIXED/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  # android:lStar (API 31) is unknown to the API 29 framework-res (core 1.8.0)
  { grep -rl 'android:lStar' "$FIXED/$name" || true; } | xargs -r sed -i '/android:lStar/d'
  res_args+=(-S "$FIXED/$name")
done

# test-only AARs (e.g. androidx.test:monitor from Robolectric): classes only, into test-classes
if [ -f "$TEST_LIST" ]; then
  IFS=: read -r -a test_files < "$TEST_LIST" || true
  for aar in "${test_files[@]}"; do
    [ -f "$aar" ] || continue
    case " ${main_aars[*]} " in *" $aar "*) continue ;; esac
    add_classes "$(unpack "$aar")" "$TEST_CLASSES"
  done
fi
rm -f "$CLASSES/META-INF/MANIFEST.MF" "$TEST_CLASSES/META-INF/MANIFEST.MF"

asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")
extra_args=()
if [ "$R_MODE" = extra-packages ]; then
  extra_args=(--extra-packages "$(printf '%s\n' "${!lib_rtxt[@]}" | sort | paste -sd: -)${APP_EXTRA:+:$APP_EXTRA}")
elif [ -n "$APP_EXTRA" ]; then
  extra_args=(--extra-packages "$APP_EXTRA")
fi

echo "android-res.sh: ${#main_aars[@]} AARs, ${#lib_rtxt[@]} library R packages, R_MODE=$R_MODE"
"$AAPT" package -f -m \
  -M "$MANIFEST" \
  -I "$FRAMEWORK" \
  "${res_args[@]}" \
  "${asset_args[@]}" \
  --auto-add-overlay \
  "${extra_args[@]}" \
  -J "$GEN" \
  --output-text-symbols "$RTXT" \
  -F "$APK"

if [ "$R_MODE" != extra-packages ]; then
  for pkg in "${!lib_rtxt[@]}"; do
    # shellcheck disable=SC2086
    files=$(ls ${lib_rtxt[$pkg]} 2>/dev/null || true)
    [ -n "$files" ] || continue
    out=$GEN/${pkg//.//}/R.java
    mkdir -p "$(dirname "$out")"
    # shellcheck disable=SC2086
    sort -u $files | awk -v pkg="$pkg" -f "$(dirname "$0")/lib-r.awk" "$RTXT/R.txt" - > "$out"
  done
fi
touch "$STAMP"
