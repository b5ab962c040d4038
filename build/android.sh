#!/usr/bin/env bash
# Puts the AARs to use (Maven leaves them off the class path): their classes go into target/classes,
# and Debian's aapt2 links their resources with the app's into target/resources.ap_, writing every R class.
set -euo pipefail
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}
rm -rf "$T/flat" "$T/generated-sources/r" "$T/aar"
mkdir -p "$T/flat" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"
packages=()
flats=()
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  d=$T/aar/$n
  mkdir -p "$d" && unzip -qo "$f" -d "$d"
  if [ -f "$d/classes.jar" ]; then (cd "$T/classes" && unzip -qo "$d/classes.jar"); fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$T/flat/$n.zip"
    flats+=(-R "$T/flat/$n.zip")
  fi
  packages+=("$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')")
done
aapt2 compile --dir src/main/res -o "$T/flat/app.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" "${flats[@]}" -R "$T/flat/app.zip" \
  --java "$T/generated-sources/r" -o "$T/resources.ap_"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.dralefen.jxgj
PROPS
echo "$T/classes:$(tr : "\n" < "$T/cp-deps.txt" | grep -v "\.aar$" | paste -sd:)" > "$T/cp.txt"
