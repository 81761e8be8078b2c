#!/bin/bash
# Generates the R classes (main package, --extra-packages and each AAR's package) and the resource apk
# (<target>/resources.ap_, which Robolectric reads) with Debian's aapt.
set -e
target=${1:-target}
gen="$target/generated-sources/r"
rm -rf "$gen" "$target/aar-res"; mkdir -p "$gen" "$target/aar-res"
ours="com.solnorix.dialog:com.lorvonix.lib.permission:com.fentadex.ymm.widget:com.yalantis.ucrop:androidx.activity:com.solnorix.plugin.resources"
extra=$ours
args=()
for dir in "$target"/aar/*/; do
    name=$(basename "$dir")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && case ":$extra:" in *":$pkg:"*) ;; *) extra="$extra:$pkg";; esac
    [ -d "$dir/res" ] || continue
    # aapt1 reads neither <id name=".."/> in values nor android:lStar (API 31)
    cp -r "$dir/res" "$target/aar-res/$name"
    find "$target/aar-res/$name" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
        -e '/<attr name="android:lStar"\s*\/>/d' -e 's|<item name="android:lStar">[^<]*</item>||g' \
        -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' {} +
    # and its ids must be declared before an @id/ reference
    find "$target/aar-res/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    args+=(-S "$target/aar-res/$name")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -J "$gen" --extra-packages "$extra" \
    -F "$target/resources.ap_"
