#!/bin/sh
set -e
out=target; aars=../aars/target/aar
rm -rf $out/flat $out/generated-sources/r; mkdir -p $out/flat $out/generated-sources/r $out/test-classes/com/android/tools
pkgs=""
for d in $aars/*/; do
  a=$(basename $d)
  if [ -d $d/res ] && [ -n "$(ls $d/res)" ]; then
    aapt2 compile --dir $d/res -o $out/flat/$a.zip
    pkgs="$pkgs:$(unzip -p $aars/$a.aar AndroidManifest.xml | sed -n 's/.*package="\([^"]*\)".*/\1/p' | head -1)"
  fi
done
aapt2 compile --dir ../../src/main/res -o $out/flat-app.zip
aapt2 link -o $out/resources.ap_ -I /usr/share/android-framework-res/framework-res.apk --manifest ../../src/main/AndroidManifest.xml \
  --auto-add-overlay $(for f in $out/flat/*.zip; do echo "-R $f"; done) -R $out/flat-app.zip \
  --java $out/generated-sources/r --extra-packages "${pkgs#:}" 2>&1 | grep -v '^warn' || true
test -f $out/resources.ap_
cat > $out/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$(pwd)/$out/resources.ap_
android_merged_manifest=$(pwd)/../../src/main/AndroidManifest.xml
android_custom_package=com.ralvotro.reality
P
