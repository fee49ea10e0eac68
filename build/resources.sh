#!/usr/bin/env bash
# The resource step, run by Maven before compiling: unpacks every AAR, puts its classes on the class
# paths (target/classes), links the app's res with every AAR's res through Debian's aapt into the
# resources apk Robolectric reads, and writes the R classes of the library packages.
set -euo pipefail
cd "$(dirname "$0")/.."
out=target
app=com.galvetro.clap.phonefinder.lostphone
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/test-classes/com/android/tools"

res_args=()
packages=()
for file in "$out"/aars/*.aar; do
    aar=${file%.aar}
    rm -rf "$aar" && unzip -qo "$file" -d "$aar"
    [ -f "$aar/classes.jar" ] && unzip -qo "$aar/classes.jar" -d "$out/classes"
    [ -d "$aar/res" ] || continue
    # This aapt rejects what newer libraries write: formats on android: attrs in declare-styleable,
    # android:lStar, <id> tags, and forward @id/ references in layouts; the unpacked copies are
    # rewritten.
    find "$aar/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's/(<attr name="android:[A-Za-z]+") format="[^"]*"/\1/g' \
        -e 's/<attr format="[^"]*" (name="android:)/<attr \1/g' \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e '/<attr name="android:lStar"/d' {} +
    find "$aar/res" -path '*/color*/*.xml' -exec sed -i -E 's/ android:lStar="[^"]*"//g' {} +
    find "$aar/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
done

# This aapt knows Android 10's framework, which has none of the services' foreground types.
sed -E 's/ android:foregroundServiceType="[^"]*"//' src/main/AndroidManifest.xml > "$out/AndroidManifest.xml"
aapt package -f -m --auto-add-overlay \
    -M "$out/AndroidManifest.xml" -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -J "$out/generated-sources/r" -F "$out/resources.ap_"

# The committed R.java stays the app's R (public.xml pins its ids), so the generated one goes.
rm "$out/generated-sources/r/${app//.//}/R.java"
# androidx.core still reads the lStar index that was dropped above; it falls back to lStar's.
find "$out/generated-sources/r" -name R.java -exec sed -i -E \
    's/^(\s*public static final int )ColorStateListItem_lStar( = [0-9]+;)/&\n\1ColorStateListItem_android_lStar\2/' {} +

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$out/resources.ap_
android_custom_package=$app
EOF
