#!/bin/bash
# Turns the AARs that maven-dependency-plugin copied to target/aars into something javac,
# kotlinc and Robolectric can use. Run by exec-maven-plugin in generate-sources, cwd = ${basedir}.
#  1. classes.jar and libs/*.jar of every AAR -> unzipped into target/classes (on every class path)
#  2. res/ of every AAR + src/main/res -> one aapt (v1) run -> R.java for the app and each
#     library package (target/generated-sources/r) + target/resources.ap_
#  3. target/test-classes/com/android/tools/test_config.properties for Robolectric
set -euo pipefail
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
T=$PWD/target; FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar" "$T/generated-sources/r"; mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes"
# aapt1 resolves @id/x only after x was declared: pre-declare every @+id/ of the app's res in a values file
mkdir -p "$T/aapt-ids/values"
{ echo '<resources>'; { grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res stubs/res || true; } | sort -u | sed -E 's#@\+id/(.*)#<item type="id" name="\1"/>#'; echo '</resources>'; } > "$T/aapt-ids/values/ids.xml"
# stubs/res holds the resources of the stand-ins; com.wpf.tools is the stand-in package with an R
RES=(-S src/main/res -S stubs/res -S "$T/aapt-ids"); PKGS=(com.wpf.tools); [ -d src/main/assets ] && RES+=(-A src/main/assets)
for aar in "$T"/aars/*.aar; do
  d="$T/aar/$(basename "$aar" .aar)"; unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -d "$d/res" ] && RES+=(-S "$d/res")
  [ -d "$d/assets" ] && RES+=(-A "$d/assets")
  [ -s "$d/R.txt" ] && PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
# aapt2-only syntax in AAR values: <id name=".."/> and a format= on android: attrs in declare-styleable
find "$T/aar" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -vx "$APP_PKG" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${RES[@]}" \
  -I "$FW" -J "$T/generated-sources/r" --extra-packages "$EXTRA" -F "$T/resources.ap_"
# The app ships a hand-written top-level class R$drawable: drop the nested R.drawable of the app's R only.
P=${APP_PKG//.//}
[ -f "src/main/java/$P/R\$drawable.java" ] && sed -i '/^    public static final class drawable {/,/^    }/d' "$T/generated-sources/r/$P/R.java"
mkdir -p "$T/test-classes/com/android/tools"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' \
  "$PWD/src/main/AndroidManifest.xml" "$T/resources.ap_" "$APP_PKG" > "$T/test-classes/com/android/tools/test_config.properties"
