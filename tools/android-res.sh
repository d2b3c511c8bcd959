#!/usr/bin/env bash
# Build step of pom.xml (exec-maven-plugin, generate-sources):  android-res.sh <basedir> <build-dir>
# Inputs : <build>/aars/main/*.aar (compile+runtime AARs), <build>/aars/all/*.aar (+ test ones),
#          copied there by maven-dependency-plugin:copy-dependencies in 'initialize'.
# Outputs: <build>/classes/        AAR classes.jar (+ libs/*.jar) contents of main AARs
#          <build>/test-classes/   same for test-only AARs, + com/android/tools/test_config.properties
#          <build>/aars/x/<name>/  each AAR unpacked (res/, AndroidManifest.xml, ...)
#          <build>/generated-sources/r/  R.java for the app package and every AAR package
#          <build>/android/resources.ap_  linked resources (resources.arsc + res/ + binary manifest)
set -euo pipefail
BASE=$1
OUT=$2
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install -y android-framework-res" >&2; exit 1; }

X=$OUT/aars/x
rm -rf "$X" "$OUT/generated-sources/r" "$OUT/android"
mkdir -p "$X" "$OUT/classes" "$OUT/test-classes" "$OUT/generated-sources/r" "$OUT/android"

unpack_classes() { # aar-dir dest
  local d=$1 dest=$2
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -x 'META-INF/MANIFEST.MF' 'META-INF/services/javax.annotation.processing.Processor' 2>/dev/null -d "$dest"; fi
  if [ -d "$d/libs" ]; then for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/services/javax.annotation.processing.Processor' 2>/dev/null -d "$dest"; done; fi
  return 0
}

RES_ARGS=()
PKGS=()
for aar in "$OUT"/aars/main/*.aar; do
  n=$(basename "$aar" .aar)
  d=$X/$n
  unzip -qo "$aar" -d "$d"
  unpack_classes "$d" "$OUT/classes"
  # aapt v1 (Debian, API 29) rejects two newer AAPT2-only forms in AAR values; rewrite them:
  #   <id name="x"/>                          -> <item type="id" name="x"/>
  #   <attr format="float" name="android:y"/> -> <attr name="android:y"/>  (no format on android: attrs)
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    #   "@id/x" used before x is declared (AAPT2 accepts it, aapt v1 does not) -> "@+id/x"
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_ARGS+=(-S "$d/res"); fi
  # a library needs its own R class only if it has resources (non-empty R.txt)
  if [ -s "$d/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && PKGS+=("$pkg")
  fi
done
for aar in "$OUT"/aars/all/*.aar; do
  n=$(basename "$aar" .aar)
  [ -f "$OUT/aars/main/$n.aar" ] && continue
  d=$X/test-$n
  unzip -qo "$aar" -d "$d"
  unpack_classes "$d" "$OUT/test-classes"
done

EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${RES_ARGS[@]}" -A "$BASE/src/main/assets" \
  -I "$FRAMEWORK" \
  -J "$OUT/generated-sources/r" \
  --extra-packages "$EXTRA" \
  -F "$OUT/android/resources.ap_"

mkdir -p "$OUT/test-classes/com/android/tools"
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$OUT/android/resources.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_custom_package=$APP_PKG
EOF
echo "android-res: ${#PKGS[@]} AAR packages, R.java in $OUT/generated-sources/r"
