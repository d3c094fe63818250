#!/usr/bin/env bash
# Run by pom.xml in generate-sources: unpacks the AndroidX AARs into target/classes (test-only ones
# into target/test-classes), links the app's and the libraries' resources with Debian's aapt2 into
# the resource apk that Robolectric reads, and compiles the libraries' R classes. The app's own R.java
# is committed and compiled as it is; public.xml pins its ids.
# Arguments: framework-res.apk, the main AARs and all test AARs (each a path list).
set -euo pipefail
cd "$(dirname "$0")/.."
framework=$1; main=$2; all=$3
out=$PWD/target/aapt
rm -rf "$out"; mkdir -p "$out/flat" "$out/gen" target/classes target/test-classes target/tmp
flats=(); pkgs=()

unpack() {  # $1 = aar, $2 = classes folder
  local dir=$out/aar/$(basename "$1" .aar)
  mkdir -p "$dir"; unzip -qo "$1" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d "$2"; fi
  done
  if [ "$2" = target/classes ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    if [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
      aapt2 compile --dir "$dir/res" -o "$out/flat/$(basename "$dir").zip"
      flats=(-R "$out/flat/$(basename "$dir").zip" "${flats[@]}")  # dependencies first
    fi
  fi
}

IFS=: read -ra mains <<< "$main"
IFS=: read -ra alls <<< "$all"
for aar in "${mains[@]}"; do unpack "$aar" target/classes; done
for aar in "${alls[@]}"; do
  [[ ":$main:" == *":$aar:"* ]] || unpack "$aar" target/test-classes
done

aapt2 compile --dir src/main/res -o "$out/flat/app.zip"
extra=$(IFS=:; echo "${pkgs[*]:1}")
aapt2 link -o "$out/resources.ap_" -I "$framework" --manifest src/main/AndroidManifest.xml \
  "${flats[@]}" -R "$out/flat/app.zip" --auto-add-overlay -A src/main/assets \
  --java "$out/gen" --custom-package "${pkgs[0]}" --extra-packages "$extra"
javac --release 17 -nowarn -d target/classes $(find "$out/gen" -name R.java)

mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=prirotra.com.www.afahasibtum.and.azan.wazifa
EOF
