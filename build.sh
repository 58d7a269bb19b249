#!/usr/bin/env bash
# Builds the app and runs Maven with the given goals (default: test).
#   1. fetches the AndroidX/Hilt AARs once and stores each AAR's classes.jar beside it as a jar,
#      so that Maven can put it on the class path;
#   2. generates R for the app and every AAR package with Debian's aapt, and the resource apk
#      that Robolectric reads (target/resources.ap_);
#   3. runs mvn "$@".
set -euo pipefail
cd "$(dirname "$0")"
M2=${M2_REPO:-$HOME/.m2/repository}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk

if [ ! -f target/aar/.done ]; then
  mvn -q -B dependency:get -Dartifact=org.jetbrains.kotlin:kotlin-compose-compiler-plugin-embeddable:2.2.21 -Dtransitive=false
  mvn -q -B -Daar=aar dependency:copy-dependencies -DincludeTypes=aar -Dmdep.useRepositoryLayout=true \
      -DoutputDirectory=target/aar
  find target/aar -name '*.aar' | while read -r aar; do
    rel=${aar#target/aar/}
    unzip -p "$aar" classes.jar > "$M2/${rel%.aar}.jar"
    dir=target/aar-res/$(basename "$aar" .aar)
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
  done
  # aapt 1 reads neither <id name=".."/> nor the API 31 attribute android:lStar
  find target/aar-res -path '*/res/values*/*.xml' -exec sed -i \
      -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr name="android:lStar"\s*/>##g' {} +
  touch target/aar/.done
fi

if [ ! -f target/resources.ap_ ] || [ -n "$(find src/main/res src/main/AndroidManifest.xml -newer target/resources.ap_)" ]; then
  pkgs=(); res=()
  for d in target/aar-res/*; do
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    [ -d "$d/res" ] && res+=(-S "$d/res")
  done
  rm -rf target/generated-sources/r; mkdir -p target/generated-sources/r
  aapt package -f -m --auto-add-overlay --non-constant-id \
      --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
      -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -I "$FRAMEWORK" \
      -J target/generated-sources/r -F target/resources.ap_
fi

rm -rf target/app-src
mvn -B "${@:-test}"
