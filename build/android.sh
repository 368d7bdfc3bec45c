#!/bin/bash
# Unpacks the AAR libraries onto the class path and links all resources with aapt.
set -euo pipefail
t=target; rm -rf $t/aar $t/generated-sources/r; mkdir -p $t/aar $t/classes $t/generated-sources/r
res=(-S src/main/res); pkgs=()
for a in $t/libs/*.aar; do
  n=$(basename "$a" .aar); d=$t/aar/$n; mkdir -p $d; unzip -qo "$a" -d $d
  # unzip exits 11 on a jar with no classes (support-v4)
  if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $t/classes -x 'META-INF/*' || [ $? -eq 11 ]; fi
  if [ -d $d/res ] && [ -n "$(ls -A $d/res)" ]; then
    res+=(-S $d/res)
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1); pkgs+=($p)
  fi
done
for a in $t/test-libs/*.aar; do
  [ -f $t/libs/$(basename "$a") ] && continue
  d=$t/aar/$(basename "$a" .aar); mkdir -p $d $t/test-classes; unzip -qo "$a" -d $d
  if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $t/test-classes -x 'META-INF/*' || [ $? -eq 11 ]; fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/generated-sources/r -A src/main/assets \
  ${extra:+--extra-packages $extra} -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.ixdedor.smartorder
P
