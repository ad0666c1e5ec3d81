#!/bin/bash
# Unpacks each AAR that Maven copied (and its classes.jar) into the class folders, then makes R
# for the app and the main AARs with aapt.
set -e
cd target
res=; pkgs=
for aar in aar/*/*.aar; do
    dir=aar-x/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -qo "$aar" -d "$dir"
    if [[ $aar == aar/test/* ]]; then
        unzip -qo "$dir/classes.jar" -d test-classes
        continue
    fi
    unzip -qo "$dir/classes.jar" -d classes
    [ -d "$dir/res" ] && res="$res -S $dir/res"
    pkgs="$pkgs $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
mkdir -p generated-sources/aapt
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/aapt -F resources.ap_ \
    --extra-packages "$(echo $pkgs | tr ' ' '\n' | sort -u | paste -sd:)"
