#!/bin/bash
# Opens the androidx AARs that Maven copied to target/aars, puts their classes into target/classes
# and compiles src/main/res with their res through aapt into the R classes and target/app.ap_.
set -e
cd target
rm -rf aar generated-sources/r
mkdir -p aar generated-sources/r classes
for file in aars/*.aar; do
    dir=aar/$(basename "$file" .aar)
    mkdir "$dir"
    (cd "$dir" && jar xf "../../$file")
    [ -f "$dir/classes.jar" ] && (cd classes && jar xf "../$dir/classes.jar")
    if [ -d "$dir/res" ]; then
        find "$dir/res" -name values.xml -exec sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|' {} +
        res="$res -S $dir/res"
        packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
    fi
done
aapt package -f -m --auto-add-overlay --non-constant-id -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res $res \
    -J generated-sources/r --extra-packages "${packages#:}" -F app.ap_
