#!/usr/bin/env bash
# Puts the AARs to use (Maven leaves them off the class path): their classes go into target/classes,
# and Debian's aapt2 links their resources with the app's into target/resources.ap_, writing every R class.
set -euo pipefail
cd "$(dirname "$0")/.."
target=${1:-$PWD/target}
rm -rf "$target/flat" "$target/generated-sources/r" "$target/aar"
mkdir -p "$target/flat" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
packages=()
flats=()
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then (cd "$target/classes" && unzip -qo "$dir/classes.jar"); fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$target/flat/$name.zip"
    flats+=(-R "$target/flat/$name.zip")
  fi
  packages+=("$(tr '\n' ' ' < "$dir/AndroidManifest.xml" | sed -n 's/.*package="\([^"]*\)".*/\1/p')")
done
aapt2 compile --dir src/main/res -o "$target/flat/app.zip"
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --extra-packages "$(IFS=:; echo "${packages[*]}")" "${flats[@]}" -R "$target/flat/app.zip" \
  --java "$target/generated-sources/r" -o "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.dralefen.jxgj
PROPS
echo "$target/classes:$(tr : "\n" < "$target/cp-deps.txt" | grep -v "\.aar$" | paste -sd:)" > "$target/cp.txt"
