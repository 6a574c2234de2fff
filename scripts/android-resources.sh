#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars: classes.jar into target/classes (the class path),
# res/ kept for aapt; then aapt makes R.java and the resource table that Robolectric reads (with the AARs' merged assets).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
R_OUT=$T/generated-sources/r
mkdir -p $T/classes $T/test-classes $T/aar "$R_OUT" $T/test-config/com/android/tools
res_args=()
pkgs="com.sylevo.mobile.commonlibrary:com.sylevo.mobile.jxhd:com.sylevo.mobile.school.portal"
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    out=$T/classes; case $name in androidx.test.*) out=$T/test-classes;; esac
    for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$j" ] && { unzip -q -o "$j" -d $out -x 'META-INF/*' || [ $? -eq 11 ]; }
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
mkdir -p $T/merged-assets
for a in $T/aar/*/assets; do if [ -d "$a" ]; then cp -r "$a"/. $T/merged-assets/; fi; done
aapt package -f -m --auto-add-overlay \
  -J "$R_OUT" -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A $T/merged-assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$pkgs" -F $T/resources.ap_
cat > $T/test-config/com/android/tools/test_config.properties <<EOT
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/merged-assets
android_custom_package=com.sylevo.tzyjy.teacher
EOT
