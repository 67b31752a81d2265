#!/bin/bash
# Runs in generate-sources (pom.xml): unpacks the AARs that maven-dependency-plugin copied into
# target/aars, puts their classes on the class paths, links src/main/res with their resources
# through Debian's aapt into R.java and the resource package Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
root=$PWD
t=$root/target
framework=/usr/share/android-framework-res/framework-res.apk
res_dirs=()
packages=androidx.databinding.library

for scope in main test; do
    classes=$t/classes
    [ $scope = test ] && classes=$t/test-classes
    mkdir -p "$classes"
    for aar in "$t"/aars/$scope/*.aar; do
        [ -e "$aar" ] || continue
        # test-only AARs: the rest are on the main class path already
        [ $scope = test ] && [ -e "$t/aars/main/$(basename "$aar")" ] && continue
        dir=$t/aar/$(basename "$aar" .aar)
        rm -rf "$dir" && mkdir -p "$dir"
        (cd "$dir" && jar xf "$aar")
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && (cd "$classes" && jar xf "$jar")
        done
        [ $scope = main ] || continue
        if [ -d "$dir/res" ]; then
            # aapt 10 rejects the short <id name="x"/> form that some AARs use
            find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
            res_dirs+=(-S "$dir/res")
        fi
        # each AAR with resources of its own reads them from its own R class
        if [ -s "$dir/R.txt" ]; then
            packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
        fi
    done
done

mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" -A src/main/assets \
    -I "$framework" --extra-packages "$packages" \
    -J "$t/generated-sources/r" -F "$t/resources.apk"

mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.apk
EOF
