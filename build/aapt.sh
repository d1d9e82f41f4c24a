#!/usr/bin/env bash
# Android step of the Maven build. $1 is the AARs' paths, colon-separated (maven-dependency-plugin).
# Unpacks their classes into target/classes, then links the app's resources with theirs through
# Debian's aapt: final R ids into target/generated-sources/r and the resource apk target/app.ap_.
set -euo pipefail
out=target
rm -rf "$out/aar"
mkdir -p "$out/aar" "$out/classes" "$out/generated-sources/r"
res=() pkgs=()
IFS=: read -ra aars <<< "${1:-}"
for aar in "${aars[@]}"; do
  dir=$out/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out/classes"
  [ -d "$dir/res" ] || continue
  # aapt 10 does not read <id name="..."/> in values.
  find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name=\("[^"]*"\) *\/>/<item type="id" name=\1\/>/g' {} +
  res+=(-S "$dir/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J "$out/generated-sources/r" -F "$out/app.ap_"
