#!/usr/bin/env bash
# Android build steps that Maven has no plugin for (see README): unpacks the aars that
# maven-dependency-plugin copied, compiles the resources with Debian's aapt into the app's R, one R
# class per library and target/resources.ap_ (read by Robolectric), and builds the native-lib stand-in.
set -euo pipefail
target=$1 framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
aar=$target/aar gen=$target/generated-sources/r
rm -rf "$aar" "$gen" && mkdir -p "$aar" "$gen" "$target/classes" "$target/test-classes" "$target/native"

# Classes of every aar go to the class directories (javac never looks inside an aar); those only the
# tests need go to the test classes.
for f in "$target"/aars-all/*.aar; do
  name=$(basename "$f" .aar) dir=$aar/$name
  mkdir -p "$dir" && (cd "$dir" && jar xf "$f")
  out=$target/test-classes
  [ -e "$target/aars/$name.aar" ] && out=$target/classes
  for j in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -e "$j" ] && (cd "$out" && jar xf "$j" && rm -rf META-INF)
  done
  # aapt v1 reads neither the aapt2-era spellings below nor resources qualified for API 30 and up.
  if [ -d "$dir/res" ] && [ -e "$target/aars/$name.aar" ]; then
    find "$dir/res" -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
    find "$dir/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[^/]*/>#<item type="id" name="\1"/>#g' \
      -e 's#"@id/#"@+id/#g' {} +
    find "$dir/res/values" -name '*.xml' -exec perl -0pi -e \
      's#(<declare-styleable.*?</declare-styleable>)#($x=$1)=~s/<attr (?:format="[^"]*" )?(name="android:[^"]*")(?: format="[^"]*")?/<attr $1/g;$x#gse' {} +
  fi
done

# One aapt run: the app's R (final ids), the symbol table and the resources apk with the assets.
res_args=(-S "$base/src/main/res")
for dir in "$aar"/*/; do
  [ -e "$target/aars/$(basename "$dir").aar" ] && [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
done
assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -I "$framework" \
  -J "$gen" -F "$target/resources.ap_" --output-text-symbols "$target" "${res_args[@]}" "${assets[@]}"

# Each library reads its own R: its R.txt names the entries, the app's symbol table gives their ids.
for dir in "$aar"/*/; do
  [ -s "$dir/R.txt" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  cat "$dir/R.txt" >> "$aar/$pkg.txt"
done
for list in "$aar"/*.txt; do
  pkg=$(basename "$list" .txt)
  mkdir -p "$gen/${pkg//.//}"
  sort -u -k2,2 -k3,3 "$list" | awk -v pkg="$pkg" '
    FNR == NR { n = $2 " " $3; sub(/^[^ ]+ [^ ]+ [^ ]+ /, ""); id[n] = $0; next }
    { n = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); if (n in id) v = id[n]
      if ($2 != type) { if (type != "") print "  }"; type = $2; print "  public static final class " type " {" }
      print "    public static final " $1 " " $3 " = " v ";" }
    BEGIN { print "package " pkg ";\npublic final class R {" }
    END { print "  }\n}" }' "$target/R.txt" - > "$gen/${pkg//.//}/R.java"
done

# The stand-in for the app's JNI library native-lib (stubs/native-lib.c).
if [ -e "$base/stubs/native-lib.c" ]; then
  jdk=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
  gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" -o "$target/native/libnative-lib.so" "$base/stubs/native-lib.c"
fi
