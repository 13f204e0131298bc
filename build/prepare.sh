#!/usr/bin/env bash
# Runs at generate-sources: puts the AARs' classes on the class paths, compiles the resources with
# Debian's aapt (R classes for the libraries; the app keeps its committed R.java), builds the native
# stand-in of the protector library and tells Robolectric where the resources are.
set -euo pipefail
B=$(cd "$(dirname "$0")/.." && pwd)
T=$B/target
mkdir -p "$T/aar" "$T/classes" "$T/test-classes/com/android/tools" "$T/native" "$T/generated-sources/r" "$T/aapt"
for f in "$T"/aar-files/main/*.aar "$T"/aar-files/test/*.aar; do
  n=$(basename "$f" .aar)
  [ -d "$T/aar/$n" ] && continue
  unzip -qo "$f" -d "$T/aar/$n"
  case $f in */test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$T/aar/$n/classes.jar" "$T"/aar/"$n"/libs/*.jar; do
    [ -f "$j" ] && unzip -qqo "$j" -d "$out" -x "META-INF/*" 2>/dev/null || true
  done
done
if [ ! -f "$T/aar-res/packages" ]; then
  rm -rf "$T/aar-res" && mkdir -p "$T/aar-res"
  python3 "$B/build/prep_res.py" "$T/aar-res" $(ls -d "$T"/aar/* | grep -v -e monitor- -e espresso-) > "$T/aar-res/packages.tmp"
  mv "$T/aar-res/packages.tmp" "$T/aar-res/packages"
fi
rm -rf "$T/app-res" && cp -r "$B/src/main/res" "$T/app-res"
python3 "$B/build/public_xml.py" "$B/src/main/java/com/ralsavo/dev/R.java" "$T/app-res/values/public.xml"
libres=()
for d in "$T"/aar-res/*/res; do libres+=(-S "$d"); done
rm -rf "$T/generated-sources/r"/*
aapt package -f -m --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" -S "$T/app-res" "${libres[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(cat "$T/aar-res/packages")" \
  -J "$T/generated-sources/r" -F "$T/aapt/resources.ap_"
rm -f "$T/generated-sources/r/com/ralsavo/dev/R.java"
# androidx.core reads ColorStateListItem_android_lStar, an attr API 29 lacks: alias it to the app's lStar index.
find "$T/generated-sources/r" -name R.java -exec sed -i -E \
  's/^(\s*)public static final int ColorStateListItem_lStar = ([0-9]+);/&\n\1public static final int ColorStateListItem_android_lStar = \2;/' {} +
JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o "$T/native/libazzphucpro.so" "$B/stubs/native/azzphucpro.c"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/aapt/resources.ap_
android_custom_package=com.ralsavo.dev
P
