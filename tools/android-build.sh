#!/usr/bin/env bash
# The part of an Android build that Maven has no plugin for, run by pom.xml in generate-sources:
#  - the classes of every AAR dependency (Maven puts no AAR on the class path) are unpacked into
#    target/classes (test-scoped AARs into target/test-classes);
#  - the AARs' resources and src/main/res are compiled and linked by Debian's aapt2 into
#    target/aapt/resources.ap_; R.java is written from the linked symbols for the app and the
#    com.dornero.* modules (all symbols) and for every AAR package (the symbols of its R.txt);
#    androidx.cardview keeps the first commit's R.java, whose ids are pinned with --stable-ids;
#  - com/android/tools/test_config.properties tells Robolectric where the manifest, resources and
#    assets are.
# Debian's aapt2 predates the manifest's <queries> (the camera apps it asks to see), so manifest
# validation only warns.
set -euo pipefail
cd "$(dirname "$0")/.."
android_jar="$1"   # android-all 14: Debian's framework-res.apk (API 29) lacks android:attr/lStar
T=target
rm -rf $T/aapt $T/generated-sources/r
mkdir -p $T/aapt/flat $T/aapt/aar $T/generated-sources/r $T/classes $T/test-classes
res=()
packages=()
for scope in main test; do
    out=$T/classes
    [ $scope = test ] && out=$T/test-classes
    for aar in $T/aars/$scope/*.aar; do
        name=$(basename "$aar" .aar)
        dir=$T/aapt/aar/$name
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null || true
        done
        [ $scope = test ] && continue
        if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
            aapt2 compile --dir "$dir/res" -o $T/aapt/flat/$name.zip
            res+=(-R $T/aapt/flat/$name.zip)
        fi
        package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
        if [ -s "$dir/R.txt" ] && [ "$package" != androidx.cardview ]; then
            packages+=("$package:$dir/R.txt")
        fi
    done
done
if [ -d src/main/res ]; then
    aapt2 compile --dir src/main/res -o $T/aapt/flat/app.zip
    res+=(-R $T/aapt/flat/app.zip)
fi
# R.java of androidx.cardview is checked in with fixed ids: keep them.
sed -n 's/^ *public static final class \([a-z]*\) {/\1/p; s/^ *public static final int \([A-Za-z_]*\) = \(0x[0-9a-f]*\);/\1 \2/p' \
    src/main/java/androidx/cardview/R.java |
    awk 'NF == 1 { type = $1 } NF == 2 { print "com.norlenor.gauss:" type "/" $1 " = " $2 }' > $T/aapt/stable-ids.txt
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt2 link -o $T/aapt/resources.ap_ --manifest src/main/AndroidManifest.xml -I "$android_jar" \
    --warn-manifest-validation --auto-add-overlay "${res[@]}" "${assets[@]}" --stable-ids $T/aapt/stable-ids.txt \
    --output-text-symbols $T/aapt/R.txt
# R.java of a package from the linked symbols: all of them, or those that the given R.txt names
write_r() {
    local dir=$T/generated-sources/r/${1//.//}
    mkdir -p "$dir"
    awk -v package="$1" '
        NR == FNR { key = $2 " " $3; value = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", value)
                    values[key] = value; types[key] = $1; next }
        { key = $2 " " $3 }
        !(key in values) || (key in done) { next }
        { done[key] = 1
          if (!($2 in body)) order[++count] = $2
          body[$2] = body[$2] "        public static final " types[key] " " $3 " = " values[key] ";\n" }
        END { print "package " package ";\n\npublic final class R {"
              for (i = 1; i <= count; i++)
                  print "    public static final class " order[i] " {\n" body[order[i]] "    }"
              print "}" }' $T/aapt/R.txt "$2" > "$dir/R.java"
}
for package in com.norlenor.gauss com.dornero.framework com.dornero.image com.dornero.widget; do
    write_r $package $T/aapt/R.txt
done
for entry in "${packages[@]}"; do
    write_r "${entry%%:*}" "${entry#*:}"
done
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/src/main/assets
android_resource_apk=$PWD/$T/aapt/resources.ap_
android_custom_package=com.norlenor.gauss
PROPS
