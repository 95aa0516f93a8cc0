#!/usr/bin/env bash
# Run by Maven before compiling: unpacks the AARs that copy-dependencies left in target/aar (their
# classes onto the class path), links the app's and their resources with aapt into R.java files and
# a resource APK, and tells Robolectric where that APK and the manifest are.
set -e
t=$PWD/target
rm -rf "$t/aars" "$t/gen"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/gen"
res=()
for aar in "$t"/aar/*.aar; do
  dir=$t/aars/$(basename "$aar" .aar)
  mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  case $dir in */androidx.test*) out=$t/test-classes ;; *) out=$t/classes ;; esac
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d "$out"
  [ ! -d "$dir/res" ] || res+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/gen" -F "$t/resources.ap_" \
  --extra-packages android.support.v7.appcompat:android.support.compat:android.support.constraint:android.support.coordinatorlayout:com.bumptech.glide
cat > "$t/test-classes/com/android/tools/test_config.properties" <<END
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.sj33333.wisdomtown.lunjiao
END
