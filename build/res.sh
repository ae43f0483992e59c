#!/bin/bash
# usage: res.sh TARGET BASEDIR PACKAGE
# Unpacks each AAR's classes.jar into target/classes (javac, tests) and target/aar-classes (Kotlin, which
# must not read its own output folder) and links the app's and the AARs' resources
# with Debian's aapt into R.java (target/gen) and the resource apk that Robolectric reads.
set -e; T=$1; B=$2; P=$3; cd $T; rm -rf aarx gen aar-classes; mkdir -p classes aarx gen aar-classes; S=""; X=""
for a in aar/*.aar; do n=$(basename $a .aar); mkdir -p aarx/$n; unzip -q -o $a -d aarx/$n
  [ -f aarx/$n/classes.jar ] && unzip -q -o aarx/$n/classes.jar -d classes -x 'META-INF/MANIFEST.MF' && unzip -q -o aarx/$n/classes.jar -d aar-classes -x 'META-INF/MANIFEST.MF'
  if [ -d aarx/$n/res ] && [ -n "$(ls aarx/$n/res)" ]; then S="$S -S aarx/$n/res"; p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' aarx/$n/AndroidManifest.xml | head -1); X="$X:$p"; fi
done
find aarx -path "*/res/values*/*.xml" -exec sed -i "s@<id name=\"\([^\"]*\)\"[ ]*/>@<item type=\"id\" name=\"\1\"/>@g" {} +
A=$B/src/main/assets; mkdir -p $A
aapt package -f -m --auto-add-overlay -M $B/src/main/AndroidManifest.xml -S $B/src/main/res $S -A $A -I /usr/share/android-framework-res/framework-res.apk -J gen -F resources.ap_ --extra-packages ${X#:}
mkdir -p test-classes/com/android/tools
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n' $B/src/main/AndroidManifest.xml $T/resources.ap_ $A $P > test-classes/com/android/tools/test_config.properties
