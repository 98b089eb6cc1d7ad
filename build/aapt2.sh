#!/bin/bash
# Compiles src/main/res and the AARs' res/ with Debian's aapt2, links them against framework-res.apk (API 29)
# with the ids pinned from the project's R classes, writes the library R classes and checks the pins.
set -euo pipefail
base=$1 target=$2 framework=$3 java=$4
out=$target/aapt
rm -rf "$out" "$target/generated-sources/r"
mkdir -p "$out/lib" "$out/gen" "$target/generated-sources/r"
"$java" "$base/build/Pins.java" gen "$base/src/main/java" "$base/src/main/res" "$out/stable-ids.txt"
overlays=() packages=()
for dir in "$target"/aar-res/*/; do
    name=$(basename "$dir")
    [ -d "$dir/res" ] || continue
    aapt2 compile --dir "$dir/res" -o "$out/lib/$name.zip"
    overlays+=(-R "$out/lib/$name.zip")
    [ -f "$dir/package" ] && packages+=("$(cat "$dir/package")")
done
app=()
if [ -d "$base/src/main/res" ]; then
    aapt2 compile --dir "$base/src/main/res" -o "$out/app.zip"
    app=(-R "$out/app.zip")
fi
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
# ThreeTenABP reads the time-zone rules from the assets (org/threeten/bp/TZDB.dat); threetenbp's jar carries them.
tzdb=$(tr ':' '\n' < "$target/classpath.txt" | grep '/threetenbp-[^/]*\.jar$' | head -1)
if [ -n "$tzdb" ]; then
    mkdir -p "$out/assets" && (cd "$out/assets" && unzip -oq "$tzdb" org/threeten/bp/TZDB.dat)
    assets+=(-A "$out/assets")
fi
extra=$(printf '%s\n' "${packages[@]}" net.torlevo.android.player.scenes.single | sort -u | paste -sd: -)
aapt2 link -I "$framework" --manifest "$base/src/main/AndroidManifest.xml" --auto-add-overlay \
    "${overlays[@]}" "${app[@]}" "${assets[@]}" \
    --stable-ids "$out/stable-ids.txt" --emit-ids "$out/emitted-ids.txt" \
    --java "$out/gen" --extra-packages "$extra" -o "$out/resources.ap_"
# The app's own R classes are hand-written; only the libraries' R classes are taken from aapt2.
(cd "$out/gen" && find . -name R.java ! -path ./com/syvavik/oblevia/R.java -exec cp --parents {} "$target/generated-sources/r/" \;)
"$java" "$base/build/Pins.java" check "$base/src/main/java" "$base/src/main/res" "$out/emitted-ids.txt"
