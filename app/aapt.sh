#!/usr/bin/env bash
# Packs the app's resources with every library's res into target/resources.ap_ (Robolectric reads
# it) and writes the R classes of the libraries; the app's own R is the committed R.java.
# Usage: aapt.sh <src/main> <target> <gen dir> <unpacked AARs>
set -euo pipefail
main=$1 target=$2 gen=$3 aars=$4
args=() pkgs=()
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] || continue
  args+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
rm -rf "$gen"; mkdir -p "$gen"
aapt package -f -m --auto-add-overlay --no-version-vectors --non-constant-id \
  -M "$main/AndroidManifest.xml" -S "$main/res" "${args[@]}" -A "$main/assets" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -F "$target/resources.ap_"
rm -f "$gen/kr/co/cyronix/exbus/R.java"
