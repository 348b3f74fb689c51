#!/bin/bash
# Resource step of the build (generate-sources): the unpacked AARs' classes go onto the class paths,
# Debian's aapt makes R for the app and for every library package from src/main/res (as build/databinding.py
# leaves it in target/res: data-binding layouts made plain) and the AARs' res,
# and Robolectric's test_config.properties points at the manifest and the packaged resources.
set -e
T=$(cd "$1" && pwd)
TOP=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"

for f in "$T"/aar-files/*.aar; do
  d="$T/aars/$(basename "$f" .aar)"
  [ -d "$d" ] || { mkdir -p "$d" && unzip -qo "$f" -d "$d"; }
done

RES=()
ASSETS=()
[ -d "$TOP/src/main/assets" ] && ASSETS=(-A "$TOP/src/main/assets")
PKGS="com.a3733.gamebox:cn.melsavio.libraries:com.qq.e"
for d in "$T"/aars/*/; do
  name=$(basename "$d")
  out="$T/classes"
  test=; case "$name" in monitor|espresso-idling-resource) test=1; out="$T/test-classes";; esac  # Robolectric's, tests only

  if [ ! -f "$d/.classes-unzipped" ]; then
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    # The video player's jar still names three support-library classes: relocate them to their
    # androidx twins (same-length names, so the class files' constant pools stay valid).
    [ "$name" = jiecaovideoplayer ] && find "$out/fm/jiecao" -name '*.class' -exec \
      perl -0777 -pi -e 's#android/support/v7/(app|view)/#androidx/appcompat/$1/#g' {} +
    touch "$d/.classes-unzipped"
  fi
  [ -n "$test" ] && continue
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS="$PKGS:$pkg"
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$TOP/src/main/AndroidManifest.xml" -S "$T/res" "${RES[@]}" \
  "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/app.ap_" --extra-packages "$PKGS"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$TOP/src/main/AndroidManifest.xml
android_resource_apk=$T/app.ap_
android_custom_package=com.a3733.zbyxh
EOF
