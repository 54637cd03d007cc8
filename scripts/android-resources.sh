#!/usr/bin/env bash
# Unpacks the AARs copied to target/aar onto the class path (target/classes) and runs aapt once: R for the app
# and for every package that reads it, plus target/app.ap_, the resource APK Robolectric loads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes" "$T/generated-sources/r"
EXTRA=com.xyz.dom:com.shoveller.wxclean:com.orange.apple:com.lib.puller:com.milavia.ad.sdk.channel.mm:com.kuaiyi.cleaner.qingli.kyql
RES_ARGS=()
for aar in "$T"/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$T/classes"
    for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"; done
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr) format="[^"]*" (name="android:[^"]*")#\1 \2#g' {} +
      find "$dir/res" -path '*layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -f "$dir/classes.jar" ] && { unzip -p "$dir/classes.jar"; true; } | grep -aqF "${pkg//.//}/R\$"; then
      EXTRA="$EXTRA:$pkg"
    fi
  fi
done
{ grep -rlaF android/support/ "$T/classes/com/scwang" 2>/dev/null || true; } | python3 scripts/jetify.py
aapt package -f -m --auto-add-overlay --extra-packages "$EXTRA" -M src/main/AndroidManifest.xml \
  -S src/main/res "${RES_ARGS[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/app.ap_"
