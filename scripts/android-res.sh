#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the AARs that Maven copied to target/aars,
# puts their classes on the class path (target/classes), and runs Debian's aapt over src/main/res and
# every AAR's res. That one aapt run writes R for the app's packages and the AARs' packages, sharing one
# set of ids, and the resources apk that Robolectric reads (named in test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES=com.common.setting:com.common.withdraw:com.garrilix.ad.msdk:com.garrilix.answer:com.garrilix.ccjx:com.garrilix.common:com.garrilix.common_ui:com.garrilix.feed:com.garrilix.permission:com.garrilix.switch_manage:com.ralrolio.common_business
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

res=(-S src/main/res)
packages=$APP_PACKAGES
# The data-binding runtime stand-in (stubs/androidx/databinding) keys its view tag by this R's id dataBinding.
packages="$packages:androidx.databinding.library"
for f in "$T"/aars/*.aar; do
  n=$(basename "$f" .aar)
  d="$T/aar/$n"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d"
    # This aapt rejects <id name="..."/> in values; the same id as an item links.
    [ -f "$d/res/values/values.xml" ] && sed -i -E 's|<id name="([^"]+)"\s*/>|<item type="id" name="\1"/>|g' "$d/res/values/values.xml"
  fi
  if [ ! -f "$T/classes/.aar-$n" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -qo "$j" -d "$T/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class'
    done
    touch "$T/classes/.aar-$n"
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && packages="$packages:$p"
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$FRAMEWORK" -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$packages"

top=$(pwd)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_resource_apk=$top/$T/resources.ap_
android_merged_assets=$top/src/main/assets
android_custom_package=com.garrilix.walk
PROPS
