#!/usr/bin/env bash
# Unpacks the AARs that Maven copied (classes into the class paths, res beside them), then has
# Debian's aapt make R for the app, com.zt.player and each AAR package, and the resources apk
# that Robolectric reads (target/app.ap_).
set -euo pipefail
T=target
rm -rf "$T/aar" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
res=(-S src/main/res)
pkgs=com.zt.player
unpack() { # aar, class dir
  local d="$T/aar/$(basename "$1" .aar)"
  unzip -qo "$1" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$2"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$2"; done
  return 0
}
for a in "$T"/aars/*.aar; do
  unpack "$a" "$T/classes"
  d="$T/aar/$(basename "$a" .aar)"
  pkgs+=":$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # aapt 1 reads neither aapt2's <id name=".."/> shorthand nor android:lStar (API 31).
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i \
      -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|name="android:lStar"|name="android_lStar" format="float"|g' {} +
    res+=(-S "$d/res")
  fi
done
for a in "$T"/aars-test/*.aar; do [ -f "$a" ] && unpack "$a" "$T/test-classes"; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  -J "$T/generated-sources/r" --extra-packages "$pkgs" -F "$T/app.ap_"
