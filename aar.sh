#!/bin/bash
# Unpacks the AARs that Maven copied to target/aar/files: their classes go into target/classes,
# which is on the compile and test class path, their res/ into the aapt run. aapt then makes R.java
# for the app and for each library's package, and the resource package that Robolectric loads.
set -euo pipefail
target=$1
framework_res=$2
base=$(cd "$(dirname "$0")" && pwd)
aar=$target/aar
rm -rf "$aar/unpacked" "$target/generated-sources/r"
mkdir -p "$aar/unpacked" "$target/classes" "$target/generated-sources/r"

res_args=(-S "$base/src/main/res")
packages=()
for file in "$aar"/files/*.aar; do
    name=$(basename "$file" .aar)
    dir=$aar/unpacked/$name
    unzip -q -o "$file" 'classes.jar' 'libs/*' 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -x "META-INF/*" -d "$target/classes" > /dev/null 2>&1
    done
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
    fi
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$base/src/main/AndroidManifest.xml" \
    "${res_args[@]}" \
    -I "$framework_res" \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" \
    -F "$aar/resources.ap_"
