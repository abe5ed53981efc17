#!/usr/bin/env bash
# Builds the Android side that Maven cannot: unpacks the AARs that Maven copied to target/aars
# (classes into target/classes) and target/test-aars (classes into target/test-classes), compiles
# and links the resources with Debian's aapt2 against framework-res, keeps every resource at the id
# that the committed R.java gives it, writes the libraries' R classes, and tells Robolectric where
# the linked resources are.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_R=src/main/java/com/fenlatix/bluetoothscreen/R.java
PKG=com.fenlatix.bluetoothscreen

rm -rf $T/res $T/generated-sources/r
mkdir -p $T/res/flat $T/res/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

libs=()
packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/res/aar/$name
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d $T/classes
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$T/res/flat/$name.zip"
    libs+=("$T/res/flat/$name.zip")
    packages+=("$pkg")
  fi
done

for aar in $T/test-aars/*.aar; do
  unzip -qo "$aar" classes.jar -d $T/res/aar/test && unzip -qo $T/res/aar/test/classes.jar -d $T/test-classes
done

# Stable ids: every entry of the committed R.java at its own id (style Theme_X is Theme.X).
awk -v pkg=$PKG '
  /public static final class [a-z]+ / { type = $5 }
  type != "styleable" && /public static final int [A-Za-z0-9_]+ = [0-9]+;/ {
    name = $5; id = $7; sub(";", "", id)
    if (type == "style") sub(/^Theme_/, "Theme.", name)
    printf "%s:%s/%s = 0x%08x\n", pkg, type, name, id
  }' $APP_R > $T/res/stable-ids.txt

aapt2 compile --dir src/main/res -o $T/res/flat/app.zip
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I $FRAMEWORK --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  "${libs[@]}" -R $T/res/flat/app.zip \
  --stable-ids $T/res/stable-ids.txt --extra-packages "$extra" \
  --java $T/generated-sources/r -o $T/res/app.ap_

# The committed R.java stays the app's only R class: each resource that is defined must have
# the id that it gives.
generated=$T/generated-sources/r/${PKG//.//}/R.java
awk '
  /public static final class [a-z]+ / { type = $5 }
  /public static final int [A-Za-z0-9_]+ ?= ?0x[0-9a-f]+;/ {
    line = $0; sub(/.*int /, "", line); split(line, kv, / *= */); sub(";", "", kv[2])
    print type "/" kv[1], tolower(kv[2])
  }' "$generated" | sort > $T/res/linked-ids.txt
awk '
  /public static final class [a-z]+ / { type = $5 }
  /public static final int [A-Za-z0-9_]+ = [0-9]+;/ { id = $7; sub(";", "", id); printf "%s/%s 0x%08x\n", type, $5, id }
  ' $APP_R | sort > $T/res/committed-ids.txt
mismatch=$(join $T/res/committed-ids.txt $T/res/linked-ids.txt | awk '$2 != $3 { print $1 }')
if [ -n "$mismatch" ]; then
  echo "resources.sh: these resources did not keep the id that R.java gives them:" >&2
  echo "$mismatch" >&2
  exit 1
fi
rm "$generated"

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/res/app.ap_
android_custom_package=$PKG
EOF
