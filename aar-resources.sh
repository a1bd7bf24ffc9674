#!/usr/bin/env bash
# Run by Maven at generate-sources: unpacks each AAR's classes into target/classes and builds R
# and target/res.ap_ from src/main/res and the AARs' resources with Debian's aapt.
#   aar-resources.sh <dir of the copied AARs> <dir for the generated R sources>
set -euo pipefail
aars=$1; rdir=$2
base=$(cd "$(dirname "$0")" && pwd); target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$rdir"
resargs=(); packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar); out=$target/aar-unpacked/$name
  if [[ ! -d $out ]]; then
    mkdir -p "$out"; unzip -qo "$aar" -d "$out"
    [[ -f $out/classes.jar ]] && unzip -qo "$out/classes.jar" -d "$target/classes"
    # aapt2 writes <id name="x"/>; Debian's aapt takes only <item type="id" name="x"/>.
    [[ -d $out/res ]] && find "$out/res" -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' {} +
  fi
  if [[ -d $out/res ]] && [[ -n $(ls -A "$out/res") ]]; then
    resargs+=(-S "$out/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$out/AndroidManifest.xml" | head -n 1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${resargs[@]}" -I "$framework" -J "$rdir" -F "$target/res.ap_" ${extra:+--extra-packages "$extra"}
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/res.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=net.talnolix.my4d
EOF
